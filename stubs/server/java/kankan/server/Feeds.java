/*
 * Part of the stand-in for the app's backend "kankan-server" (see KankanServer): moods (the barrage
 * and map home, each user's current mood, replies to moods, mood tags, hot places) and the square
 * (posts, their likes and comments, and the notices these send to a post's author).
 */
package kankan.server;

import kankan.server.KankanServer.Fail;
import kankan.server.KankanServer.Req;
import kankan.server.State.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static kankan.server.State.date;
import static kankan.server.State.obj;
import static kankan.server.State.page;
import static kankan.server.State.refuse;

public class Feeds {

    /** The catalogue of mood tags that commone/getBulletTag offers. */
    static final String[] TAGS = {"开心", "想你", "加班", "失眠", "旅行", "美食"};

    public static class Mood {
        public int userId;
        public String mood, label, city, location;
        public double latitude, longitude;
        public long time;
    }

    public static class MoodComment {
        public int from, to;
        public String mood, content;
        public long time;
    }

    public static class Post {
        public int id, userId, width, height;
        public String content, filePath;
        public long time;
    }

    public static class Comment {
        public int id, postId, userId, parentId, replyUserId;
        public String content;
        public long time;
    }

    /** Sent to a post's author: type 0 a like, 1 a comment. */
    public static class Notice {
        public int id, to, from, type, postId, commentId, replyUserId;
        public String commentContent;
        public long time;
        /**
         * Set only by notices(), once the notice has been listed to its receiver.
         */
        public boolean read;
    }

    final State state;
    /**
     * Insertion order stands for save order, because saveMood removes the entry before putting it;
     * visibleMoods reverses this order to give newest first.
     */
    public final Map<Integer, Mood> moods = new LinkedHashMap<>();          // user id -> current mood
    public final List<MoodComment> moodComments = new ArrayList<>();
    public final Map<Integer, Post> posts = new LinkedHashMap<>();
    public final Map<Integer, Comment> comments = new LinkedHashMap<>();
    /**
     * The inner maps are LinkedHashMaps made by likesOf, so they keep like order; the value is the
     * like's time in millis.
     */
    public final Map<Integer, Map<Integer, Long>> postLikes = new HashMap<>(); // post -> liker -> time
    public final List<Notice> notices = new ArrayList<>();
    /**
     * Shared by posts, comments and notices, so an id is unique across all three and starts at 1;
     * 0 therefore means "none" in parentId, commentId and replyUserId.
     */
    private int nextId = 1;

    Feeds(State state) {
        this.state = state;
        // Constructing a Feeds is what wires it into State; nothing else sets state.feeds here.
        state.feeds = this;
    }

    // ---------------------------------------------------------------- moods

    /** MoodBean: the user's current mood, or null. */
    Map<String, Object> moodOf(User u) {
        // A null user gives null, the same as a user with no current mood.
        Mood m = u == null ? null : moods.get(u.id);
        return m == null ? null : obj("exists", true, "mood", m.mood, "label", m.label, "city", m.city,
                "location", m.location, "latitude", m.latitude, "longitude", m.longitude, "addTime", m.time);
    }

    /** MoodListBean / ActivitysPeopleBean / SearchMoodList: the person and their mood. */
    Map<String, Object> moodItem(Mood m, User me) {
        User u = state.users.get(m.userId);
        Map<String, Object> row = state.person(u, me);
        row.put("gender", u.sex);
        row.put("mood", m.mood);
        row.put("lable", m.label);
        row.put("location", m.location);
        row.put("addTime", m.time);
        return row;
    }

    /** Current moods, newest first, without those of people blacklisted either way. */
    List<Mood> visibleMoods(User me) {
        List<Mood> list = new ArrayList<>();
        for (Mood m : moods.values()) {
            // Inserting at index 0 reverses the map's save order. For example, moods saved by
            // users 3 then 5 come out as 5, 3.
            if (!state.blocked(me, state.users.get(m.userId))) list.add(0, m);
        }
        return list;
    }

    List<Object> items(List<Mood> list, User me) {
        List<Object> rows = new ArrayList<>();
        for (Mood m : list) rows.add(moodItem(m, me));
        return rows;
    }

    static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    /** v1/mood/save {mood, label, city, location, latitude, longitude}: replaces my current mood. */
    Object saveMood(Req r) {
        Mood m = new Mood();
        m.userId = r.me.id;
        m.mood = r.need("mood");
        // Optional fields fall back to "" and, for city and coordinates, to the caller's profile
        // values.
        m.label = r.has("label") ? r.str("label") : "";
        m.city = r.has("city") ? r.str("city") : r.me.city;
        m.location = r.has("location") ? r.str("location") : "";
        m.latitude = r.dbl("latitude", r.me.latitude);
        m.longitude = r.dbl("longitude", r.me.longitude);
        m.time = System.currentTimeMillis();
        // Removing first moves the user to the end of the LinkedHashMap; a plain put over an
        // existing key would keep the old position, and the new mood would not come first in
        // visibleMoods.
        moods.remove(r.me.id);
        moods.put(r.me.id, m);
        return null;
    }

    Object myMood(Req r) {
        Map<String, Object> m = moodOf(r.me);
        return m != null ? m : obj("exists", false);
    }

    Object deleteMood(Req r) {
        // Deleting when no mood exists fails with NOT_FOUND rather than doing nothing.
        if (moods.remove(r.me.id) == null) throw new Fail(State.NOT_FOUND, "还没有发布心情");
        return null;
    }

    /** v1/mood/listAll: BarrageData of every current mood. */
    Object allMoods(Req r) {
        List<Object> list = new ArrayList<>();
        for (Mood m : visibleMoods(r.me)) {
            User u = state.users.get(m.userId);
            list.add(obj("userId", u.id, "nickName", u.nickName, "icon", u.icon, "mood", m.mood,
                    "location", m.location, "latitude", m.latitude, "longitude", m.longitude, "addTime", m.time));
        }
        return list;
    }

    /** v1/mood/moodByScreen {city, searchSex (0 men, 1 women, else all), page, pageSize}: MoodByScreenBean. */
    Object moodsByScreen(Req r) {
        state.rememberSearchSex(r);
        String city = r.str("city");
        // Default 2 means no sex filter. In the test below, && binds tighter than ||. So searchSex
        // 1 keeps only authors with sex 1, while 2 or any other value keeps everyone.
        int sex = r.num("searchSex", 2);
        List<Mood> list = new ArrayList<>();
        for (Mood m : visibleMoods(r.me)) {
            if ((empty(city) || city.equals(m.city)) && (sex != 0 && sex != 1 || state.users.get(m.userId).sex == sex)) list.add(m);
        }
        List<Object> sameCity = new ArrayList<>();
        for (User u : state.users.values()) {
            // Filled only when a city is given: up to 10 other, unblocked users whose profile city
            // matches. This list is not paged.
            if (!empty(city) && city.equals(u.city) && u != r.me && !state.blocked(r.me, u) && sameCity.size() < 10) {
                sameCity.add(obj("userId", u.id, "pic", u.icon));
            }
        }
        // number is the size of the whole filtered list before paging, sent as a string.
        return obj("moodList", items(page(list, r), r.me), "number", String.valueOf(list.size()),
                "place", empty(city) ? "全部" : city, "sameCityList", sameCity);
    }

    /** v1/mood/moodByCity {page, pageSize}: ActivitysPeopleBean of the moods in my city. */
    Object moodsByCity(Req r) {
        List<Mood> list = new ArrayList<>();
        for (Mood m : visibleMoods(r.me)) {
            // With no city in my profile, every visible mood is returned.
            if (empty(r.me.city) || r.me.city.equals(m.city)) list.add(m);
        }
        return items(page(list, r), r.me);
    }

    /** UserMoodBean: one page of moods and what they were found by. */
    Map<String, Object> userMoods(List<Mood> list, Req r, String place, String location, String tag) {
        List<Object> rows = items(page(list, r), r.me);
        // The same page of rows is sent under both moodList and list.
        return obj("moodList", rows, "list", rows, "number", String.valueOf(list.size()), "place", place,
                "location", location, "bulletTag", tag);
    }

    /**
     * v1/mood/moodByRange {commonId, page, pageSize}: commonId a user id -> the moods at that user's
     * mood location; another text -> the moods with that label; empty -> all moods.
     */
    Object moodsByRange(Req r) {
        String id = r.str("commonId");
        Mood around = null;
        // Only an all-digit commonId is read as a user id, so "12a" is treated as a label. A digit
        // id with no current mood is an error rather than an empty result.
        if (!empty(id) && id.matches("\\d+")) {
            around = moods.get(Integer.parseInt(id));
            if (around == null) throw new Fail(State.NOT_FOUND, "TA还没有发布心情");
        }
        List<Mood> list = new ArrayList<>();
        for (Mood m : visibleMoods(r.me)) {
            // Parsed as around != null ? (same location) : (empty(id) || same label). With no
            // commonId, this keeps every visible mood.
            if (around != null ? around.location.equals(m.location) : empty(id) || id.equals(m.label)) list.add(m);
        }
        // When searching around a user, that user's mood location is sent as both place and
        // location, and the tag is empty.
        if (around != null) return userMoods(list, r, around.location, around.location, "");
        return userMoods(list, r, empty(id) ? "全部" : id, "", empty(id) ? "" : id);
    }

    /** v1/mood/moodByLable {content | bulletTag, page, pageSize}: the moods with that label. */
    Object moodsByLabel(Req r) {
        // content takes priority over bulletTag when a request carries both.
        String label = r.has("content") ? r.str("content") : r.str("bulletTag");
        if (empty(label)) throw refuse("请选择标签");
        List<Mood> list = new ArrayList<>();
        for (Mood m : visibleMoods(r.me)) {
            if (label.equals(m.label)) list.add(m);
        }
        return userMoods(list, r, label, "", label);
    }

    /** v1/mood/listByKeyword {keyword, latitude, longitude, pageNum}: moods whose text, label, place or author match. */
    Object moodsByKeyword(Req r) {
        String k = r.need("keyword");
        List<Object> rows = new ArrayList<>();
        List<Mood> list = new ArrayList<>();
        for (Mood m : visibleMoods(r.me)) {
            User u = state.users.get(m.userId);
            // The match uses plain, case-sensitive substring tests on mood text, label, location
            // and the author's nickname.
            if (m.mood.contains(k) || m.label.contains(k) || m.location.contains(k) || u.nickName.contains(k)) list.add(m);
        }
        // Paging happens before distances are added, so only returned rows get a distance, and
        // only when both latitude and longitude were sent.
        for (Mood m : page(list, r)) {
            Map<String, Object> row = moodItem(m, r.me);
            if (r.has("latitude") && r.has("longitude")) {
                row.put("distance", State.distance(r.dbl("latitude", 0), r.dbl("longitude", 0), m.latitude, m.longitude));
            }
            rows.add(row);
        }
        return rows;
    }

    /** The texts most used in the current moods' field; labels then the rest of the tag catalogue. */
    private List<String> mostUsed(boolean labels) {
        final Map<String, Integer> counts = new LinkedHashMap<>();
        for (Mood m : moods.values()) {
            String s = labels ? m.label : m.location;
            if (!empty(s)) counts.merge(s, 1, Integer::sum);
        }
        List<String> list = new ArrayList<>(counts.keySet());
        // Sorts by descending count; Collections.sort is stable, so ties keep first-seen order.
        // For example, counts {开心:2, 旅行:1} give [开心, 旅行], then the rest of TAGS is appended in
        // catalogue order without repeats.
        Collections.sort(list, (a, b) -> counts.get(b) - counts.get(a));
        // Locations get no catalogue padding, so hotAddresses can return fewer than 10, or none.
        for (String t : labels ? TAGS : new String[0]) {
            if (!list.contains(t)) list.add(t);
        }
        // Capped to the first 10 entries.
        return list.size() > 10 ? list.subList(0, 10) : list;
    }

    /** commone/getBulletTag: BulletTagBean {bullerTag}. */
    Object bulletTags(Req r) {
        return obj("bullerTag", mostUsed(true));
    }

    /** commone/hotAddress: HotSpotsBean {address}. */
    Object hotAddresses(Req r) {
        return obj("address", mostUsed(false));
    }

    /** v1/moodComment/save {targetUserId, mood, content}: a reply to someone's mood. */
    Object saveMoodComment(Req r) {
        User to = state.user(r.num("targetUserId", 0));
        // Checks run before anything is stored, so refused replies leave moodComments unchanged;
        // the self test compares user objects by identity.
        if (to == r.me) throw refuse("不能回复自己");
        if (state.blocked(r.me, to)) throw refuse("对方已拒收你的消息");
        MoodComment c = new MoodComment();
        c.from = r.me.id;
        c.to = to.id;
        c.mood = r.has("mood") ? r.str("mood") : "";
        c.content = r.need("content");
        c.time = System.currentTimeMillis();
        moodComments.add(c);
        return null;
    }

    int unreadMoodComments(User me) {
        int n = 0;
        for (MoodComment c : moodComments) {
            // A reply counts as unread when its time is at or after the user's commentsSeen mark.
            if (c.to == me.id && c.time >= me.commentsSeen) n++;
        }
        return n;
    }

    /** v1/moodComment/list {page, pageSize}: DanMessageBean of the replies to my moods, newest first. */
    Object moodComments(Req r) {
        List<Object> list = new ArrayList<>();
        for (MoodComment c : moodComments) {
            User u = state.users.get(c.from);
            if (c.to != r.me.id || state.blocked(r.me, u)) continue;
            list.add(0, obj("userId", u.id, "nickName", u.nickName, "pic", u.icon, "mood", c.mood,
                    "content", c.content, "addTime", c.time));
        }
        // The +1 matters because unreadMoodComments tests time >= commentsSeen. Listing at t=1000
        // sets 1001, so a reply stored at 1000, already listed, is not counted again. The mark
        // covers every reply, not only the page returned.
        r.me.commentsSeen = System.currentTimeMillis() + 1;
        return page(list, r);
    }

    // ---------------------------------------------------------------- the square

    Map<Integer, Long> likesOf(Post p) {
        Map<Integer, Long> m = postLikes.get(p.id);
        // Creates and stores an empty map on first use, so even read-only calls such as postView
        // add an entry for the post.
        if (m == null) postLikes.put(p.id, m = new LinkedHashMap<>());
        return m;
    }

    /** RedynamicBean.ListBean. */
    Map<String, Object> postView(Post p, User me) {
        User u = state.users.get(p.userId);
        List<Object> likers = new ArrayList<>();
        for (int id : likesOf(p).keySet()) likers.add(obj("commonId", id, "pic", state.users.get(id).icon));
        List<Object> latest = new ArrayList<>();
        int count = 0;
        for (Comment c : comments.values()) {
            if (c.postId != p.id) continue;
            count++;
            // Counts every comment of the post, replies included; latest is newest first and only
            // its first 3 are sent in list.
            latest.add(0, obj("nickName", state.users.get(c.userId).nickName, "content", c.content));
        }
        return obj("commonId", p.id, "userId", u.id, "nickName", u.nickName, "icon", u.icon,
                "hxUserName", u.hxUserName(), "content", p.content, "filePath", p.filePath, "width", p.width,
                "height", p.height, "addTime", date(p.time), "fabulousCount", likers.size(),
                "clickAlready", likesOf(p).containsKey(me.id) ? 1 : 0, "fabulousList", likers,
                "commentCount", count, "list", latest.size() > 3 ? latest.subList(0, 3) : latest,
                "followStatus", state.likes(me, u) ? 1 : 0);
    }

    Post post(int id) {
        Post p = posts.get(id);
        if (p == null) throw new Fail(State.NOT_FOUND, "动态不存在");
        return p;
    }

    int unreadNotices(User me) {
        int n = 0;
        for (Notice x : notices) {
            if (x.to == me.id && !x.read) n++;
        }
        return n;
    }

    /** RedynamicBean {list, msgCount (unread notices), recList (people to like when the first page is empty)}. */
    Map<String, Object> feed(List<Post> all, Req r) {
        List<Object> list = new ArrayList<>();
        for (Post p : page(all, r)) list.add(postView(p, r.me));
        List<Object> rec = new ArrayList<>();
        // recList is filled only when the filtered list has no posts at all. A page past the end
        // of a non-empty list gets no recommendations.
        if (all.isEmpty()) {
            for (User u : state.candidates(r.me, 2)) {
                if (rec.size() < 10) rec.add(obj("userId", u.id, "nickName", u.nickName, "icon", u.icon, "gender", u.sex,
                        "age", State.age(u.birthday), "autograph", u.autograph, "hxUserName", u.hxUserName()));
            }
        }
        // msgCount only counts unread notices; it does not mark them read.
        return obj("list", list, "msgCount", unreadNotices(r.me), "recList", rec);
    }

    /**
     * v1/dynamic/followList {entrance, type, userId, page, pageSize}: entrance 0 posts of the people I
     * like; 1 the posts of userId (0 = me), type 1 the posts that user liked instead; else all posts.
     */
    Object followList(Req r) {
        // Default 2 falls through to "all posts".
        int entrance = r.num("entrance", 2);
        // userId is only read for entrance 1; 0 or absent means the caller.
        User who = entrance == 1 && r.num("userId", 0) != 0 ? state.user(r.num("userId", 0)) : r.me;
        List<Post> list = new ArrayList<>();
        // Liked posts are ordered by like time, newest first. For example, likes at 500 on post 1
        // and 900 on post 2 list post 2 first.
        if (entrance == 1 && r.num("type", 0) == 1) {
            List<Map.Entry<Post, Long>> liked = new ArrayList<>();
            for (Post p : posts.values()) {
                Long t = likesOf(p).get(who.id);
                if (t != null) liked.add(new java.util.AbstractMap.SimpleEntry<>(p, t));
            }
            Collections.sort(liked, (a, b) -> Long.compare(b.getValue(), a.getValue()));
            for (Map.Entry<Post, Long> e : liked) list.add(e.getKey());
        } else {
            for (Post p : posts.values()) {
                User author = state.users.get(p.userId);
                boolean wanted = entrance == 0 ? state.likes(r.me, author) : entrance != 1 || author == who;
                if (wanted) list.add(0, p);
            }
        }
        // Blocked authors are removed after selection, so this applies to every entrance,
        // including the liked-posts list.
        for (Iterator<Post> it = list.iterator(); it.hasNext(); ) {
            if (state.blocked(r.me, state.users.get(it.next().userId))) it.remove();
        }
        return feed(list, r);
    }

    Object postInfo(Req r) {
        return postView(post(r.num("commonId", 0)), r.me);
    }

    /** v1/dynamic/save {content, filePath ("url,url"), width, height}. */
    Object savePost(Req r) {
        // Either content or filePath is enough; the missing one is stored as "".
        if (!r.has("content") && !r.has("filePath")) throw refuse("请输入内容或选择图片");
        Post p = new Post();
        p.id = nextId++;
        p.userId = r.me.id;
        p.content = r.has("content") ? r.str("content") : "";
        p.filePath = r.has("filePath") ? r.str("filePath") : "";
        // Width and height default to 0 when absent.
        p.width = r.num("width", 0);
        p.height = r.num("height", 0);
        p.time = System.currentTimeMillis();
        posts.put(p.id, p);
        return null;
    }

    /** v1/dynamic/delete {commonId}: only the author; its likes, comments and notices go with it. */
    Object deletePost(Req r) {
        Post p = post(r.num("commonId", 0));
        // post() has already failed with NOT_FOUND for an unknown id, so this test only sees
        // existing posts.
        if (p.userId != r.me.id) throw refuse("只能删除自己的动态");
        posts.remove(p.id);
        postLikes.remove(p.id);
        // Removes every comment of the post, replies included, and every like or comment notice
        // that points at it.
        comments.values().removeIf(c -> c.postId == p.id);
        notices.removeIf(n -> n.postId == p.id);
        return null;
    }

    /** v1/dynamic/searchDynamic {content, page, pageSize}: posts whose text or author's name contains it. */
    Object searchPosts(Req r) {
        // A missing content becomes "", which String.contains matches for every post, so the
        // search lists all unblocked posts newest first.
        String k = r.has("content") ? r.str("content") : "";
        List<Post> list = new ArrayList<>();
        for (Post p : posts.values()) {
            User u = state.users.get(p.userId);
            if (!state.blocked(r.me, u) && (p.content.contains(k) || u.nickName.contains(k))) list.add(0, p);
        }
        return feed(list, r);
    }

    /** v1/fabulous/clickOrCancel {commonId}: like / unlike a post; true when I now like it. */
    Object toggleLike(Req r) {
        Post p = post(r.num("commonId", 0));
        Map<Integer, Long> likes = likesOf(p);
        // remove returns the earlier like time or null, which makes this a toggle. Unliking drops
        // only my like notice for this post; comment notices stay.
        if (likes.remove(r.me.id) != null) {
            notices.removeIf(n -> n.type == 0 && n.postId == p.id && n.from == r.me.id);
            return false;
        }
        likes.put(r.me.id, System.currentTimeMillis());
        notify(p.userId, r.me.id, 0, p.id, null);
        return true;
    }

    private void notify(int to, int from, int type, int postId, Comment c) {
        if (to == from) return;
        Notice n = new Notice();
        // Notice ids also advance nextId, so post and comment ids are not consecutive.
        n.id = nextId++;
        n.to = to;
        n.from = from;
        n.type = type;
        n.postId = postId;
        n.time = System.currentTimeMillis();
        // Like notices pass null, so they keep commentId 0, commentContent null and replyUserId 0.
        if (c != null) {
            n.commentId = c.id;
            n.commentContent = c.content;
            n.replyUserId = c.replyUserId;
        }
        notices.add(n);
    }

    /** v1/fabulous/fabulousList {commonId, page, pageSize}: DynamicLikeBean of the likers, newest first. */
    Object likers(Req r) {
        List<Object> list = new ArrayList<>();
        for (Map.Entry<Integer, Long> e : likesOf(post(r.num("commonId", 0))).entrySet()) {
            User u = state.users.get(e.getKey());
            // Inserting at 0 turns like order into newest first; addTime is the like's time, not
            // the post's.
            list.add(0, obj("commonId", u.id, "nickName", u.nickName, "pic", u.icon, "autograph", u.autograph,
                    "addTime", date(e.getValue())));
        }
        return page(list, r);
    }

    Map<String, Object> commentView(Comment c) {
        User u = state.users.get(c.userId);
        // replyNickName falls back to "" when replyUserId matches no user.
        User to = state.users.get(c.replyUserId);
        return obj("commonId", c.id, "userId", u.id, "nickName", u.nickName, "icon", u.icon, "parentId", c.parentId,
                "replyUserId", c.replyUserId, "replyNickName", to == null ? "" : to.nickName,
                "content", c.content, "commoneTime", date(c.time));
    }

    /** v1/comment/pagComment {commonId (post), page, pageSize}: DetailCommentBean, replies in twoList. */
    Object comments(Req r) {
        Post p = post(r.num("commonId", 0));
        List<Object> list = new ArrayList<>();
        for (Comment c : comments.values()) {
            // Only top-level comments are paged, newest first. Each carries, in twoList, the
            // comments whose parentId is its id, in creation order.
            if (c.postId != p.id || c.parentId != 0) continue;
            Map<String, Object> row = commentView(c);
            List<Object> replies = new ArrayList<>();
            for (Comment reply : comments.values()) {
                if (reply.parentId == c.id) replies.add(commentView(reply));
            }
            row.put("twoList", replies);
            list.add(0, row);
        }
        return page(list, r);
    }

    /** v1/comment/save {dynamicId, content, parentId (a comment of the post, for a reply), targetUserId}. */
    Object saveComment(Req r) {
        Post p = post(r.num("dynamicId", 0));
        Comment c = new Comment();
        c.postId = p.id;
        c.userId = r.me.id;
        c.content = r.need("content");
        c.parentId = r.num("parentId", 0);
        if (c.parentId != 0) {
            Comment parent = comments.get(c.parentId);
            if (parent == null || parent.postId != p.id) throw new Fail(State.NOT_FOUND, "评论不存在");
            // A reply targets targetUserId when given, otherwise the parent's author; a top-level
            // comment keeps replyUserId 0.
            c.replyUserId = r.has("targetUserId") ? state.user(r.num("targetUserId", 0)).id : parent.userId;
        }
        // The id is taken only after the checks pass, so a rejected comment does not use up an id.
        c.id = nextId++;
        c.time = System.currentTimeMillis();
        comments.put(c.id, c);
        notify(p.userId, r.me.id, 1, p.id, c);
        // The post's author is notified first. A reply target other than the author gets a second
        // notice. For example, B replying to C on A's post notifies A and C, while replying to A
        // notifies A once.
        if (c.replyUserId != 0 && c.replyUserId != p.userId) notify(c.replyUserId, r.me.id, 1, p.id, c);
        return null;
    }

    /** v1/comment/delete {commonId (comment)}: by its author or the post's author; its replies go too. */
    Object deleteComment(Req r) {
        Comment c = comments.get(r.num("commonId", 0));
        if (c == null) throw new Fail(State.NOT_FOUND, "评论不存在");
        // Either the comment's author or the post's author may delete.
        if (c.userId != r.me.id && post(c.postId).userId != r.me.id) throw refuse("只能删除自己的评论");
        // Removes the comment and the comments whose parentId is its id.
        comments.values().removeIf(x -> x.id == c.id || x.parentId == c.id);
        // Like notices carry commentId 0, and ids start at 1, so they never match here.
        notices.removeIf(n -> n.commentId == c.id);
        return null;
    }

    /** v1/notice/list {page, pageSize}: DynamicMsgBean of my notices, newest first; they become read. */
    Object notices(Req r) {
        List<Object> list = new ArrayList<>();
        for (Notice n : notices) {
            // Every notice of mine is marked read, not only those on the returned page. Because
            // read is set after its row is built, status shows the state from before this call.
            if (n.to != r.me.id) continue;
            User u = state.users.get(n.from);
            Post p = posts.get(n.postId);
            // commonId here is the sender's user id, the same as userId.
            list.add(0, obj("userId", u.id, "commonId", u.id, "nickName", u.nickName, "icon", u.icon,
                    "autograph", u.autograph, "type", n.type, "status", n.read ? 1 : 0, "addTime", date(n.time),
                    "dynamicId", n.postId, "dynamicPic", p.filePath, "content", p.content, "commentId", n.commentId,
                    "commentContent", n.commentContent, "replyUserId", n.replyUserId));
            n.read = true;
        }
        return page(list, r);
    }
}
