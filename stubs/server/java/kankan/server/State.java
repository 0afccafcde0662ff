/*
 * Part of the stand-in for the app's backend "kankan-server" (see KankanServer): its in-memory state
 * and the account, SMS code, token, profile, photo, upload, label, vocation, relation, blacklist,
 * message, report, version and other "commone/..." endpoints. Moods and the square are in Feeds.
 * Entities keep public fields so tests can check what the server holds; the public methods at the
 * top are the test API (seed users, read the last SMS code, WeChat codes, invitation codes, version).
 */
package kankan.server;

import kankan.server.KankanServer.Fail;
import kankan.server.KankanServer.Req;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

public class State {

    public static final int MAX_GREETINGS = 3;      // messages to someone who has not answered yet
    public static final int MAX_FAST_A_DAY = 3;     // quick greetings a day
    public static final int MAX_LIKES_A_DAY = 20;   // new likes a day (relation/s2/myLike)
    public static final int LIKE_REMIND_AT = 15;    // the count at which the app warns
    public static final int MAX_PHOTOS = 9;
    public static final long CODE_TTL_MS = 10 * 60 * 1000L;
    public static final String APK_NAME = "kankan.apk";
    static final int REFUSED = 400, NOT_FOUND = 404, MESSAGE_REJECTED = 1021;

    public static class User {
        public int id;
        public String phone, prefix = "+86", password, token, openId, invite;
        // an account made without a birthday gets 2000-01-01 (every screen parses the one it is given)
        public String nickName = "", icon = "", birthday = "2000-01-01", autograph = "", city = "";
        public int sex, searchSex = 2, vaguePosition, vocationId;
        public boolean complete, staff, located;
        public double latitude, longitude, latitudeActual, longitudeActual;
        public List<Integer> labels = new ArrayList<>();
        public List<Photo> photos = new ArrayList<>();
        long fansSeen, commentsSeen;
        final Map<Integer, Long> chatsClearedAt = new HashMap<>();

        public String hxUserName() {
            return "kk" + id;
        }
    }

    public static class Photo {
        public int id, sort, burndown;
        public String filePath;
    }

    public static class Upload {
        public final String name, type;
        public final byte[] bytes;

        public Upload(String name, String type, byte[] bytes) {
            this.name = name;
            this.type = type;
            this.bytes = bytes;
        }
    }

    public static class Message {
        public int id, from, to, type, duration;
        public String uid, msg, filePath, address, aoiName;
        public double latitude, longitude;
        public long time;
        public boolean read, fast;
    }

    public static class Report {
        public int from, target;
        public String content, fileUrl;
        public long time;
    }

    private static class Code {
        final String code;
        final long time;

        Code(String code, long time) {
            this.code = code;
            this.time = time;
        }
    }

    public final Map<Integer, User> users = new LinkedHashMap<>();
    public final Map<String, Long> likes = new LinkedHashMap<>();   // "from>to" -> time
    public final Set<String> dislikes = new HashSet<>();            // "from>to"
    public final Map<String, Long> blacks = new LinkedHashMap<>();  // "from>to" -> time
    public final List<Message> messages = new ArrayList<>();
    public final List<Report> reports = new ArrayList<>();
    public final Map<String, Upload> uploads = new HashMap<>();
    public final Map<Integer, Map<String, Object>> appData = new HashMap<>();
    private final Map<String, User> byToken = new HashMap<>();
    private final Map<String, Code> pendingCodes = new HashMap<>();  // "phone/type"
    private final Map<String, String> sentCodes = new HashMap<>();   // "phone/type" -> last code sent
    private final Set<String> verifiedPhones = new HashSet<>();
    private final Map<String, Map<String, Object>> wxCodes = new HashMap<>();
    private final Set<String> wxOpenIds = new HashSet<>();
    private final Set<String> inviteCodes = new HashSet<>();
    private final Random random = new Random();
    private int nextId = 1;
    Feeds feeds;                      // set by Feeds, which keeps the moods and the square
    String baseUrl = "http://127.0.0.1/";
    byte[] apk;
    private String versionName = "", versionNotes = "";
    private int versionCode;
    private boolean versionForced;
    public final User customerService;

    static final String[][] PREFIXES = {
            {"中国", "+86", "zhongguo"}, {"中国香港", "+852", "xianggang"}, {"中国澳门", "+853", "aomen"},
            {"中国台湾", "+886", "taiwan"}, {"美国", "+1", "meiguo"}, {"加拿大", "+1", "jianada"},
            {"日本", "+81", "riben"}, {"韩国", "+82", "hanguo"}, {"新加坡", "+65", "xinjiapo"},
            {"马来西亚", "+60", "malaixiya"}, {"英国", "+44", "yingguo"}, {"澳大利亚", "+61", "aodaliya"}};
    static final String[] VOCATIONS = {"学生", "IT/互联网", "金融", "教育", "医疗", "设计", "销售", "自由职业"};
    static final String[] CHARACTER_LABELS = {"开朗", "温柔", "安静", "幽默", "靠谱", "文艺"};
    static final String[] HOBBY_LABELS = {"旅行", "美食", "电影", "音乐", "健身", "摄影"};

    public State() {
        customerService = newUser(null, null);
        customerService.staff = true;
        customerService.complete = true;
        customerService.nickName = "问题反馈";
    }

    // ---------------------------------------------------------------- test API

    /** A registered user with a complete profile; passwordMd5 as the app sends it (see md5). */
    public synchronized User addUser(String phone, String passwordMd5, String nickName, int sex) {
        if (byPhone(phone) != null) throw new IllegalArgumentException("already registered: " + phone);
        User u = newUser(phone, "+86");
        u.password = passwordMd5;
        u.nickName = nickName;
        u.sex = sex;
        u.complete = true;
        return u;
    }

    /** Logs the user in as the app would and returns the new token (the previous one stops working). */
    public synchronized String tokenFor(String phone) {
        if (byPhone(phone) == null) throw new IllegalArgumentException("no account: " + phone);
        return issueToken(byPhone(phone));
    }

    public synchronized User byPhone(String phone) {
        for (User u : users.values()) {
            if (phone != null && phone.equals(u.phone)) return u;
        }
        return null;
    }

    /** The last SMS code sent to the phone for the type (1 register, 2 reset password, 3 bind WeChat). */
    public synchronized String lastCode(String phone, int type) {
        return sentCodes.get(phone + "/" + type);
    }

    /** A WeChat authorization code the app may bring to v1/user/wxuserinfo (each code works once). */
    public synchronized void addWxCode(String code, String openId, String nickname, String headImgUrl, int sex) {
        wxCodes.put(code, obj("openid", openId, "nickname", nickname, "headimgurl", headImgUrl, "sex", sex));
    }

    public synchronized void addInviteCode(String code) {
        inviteCodes.add(code);
    }

    /** The newest release: clients with a lower versionCode are offered it (forced: must update). */
    public synchronized void setVersion(String name, int code, String notes, boolean forced) {
        versionName = name;
        versionCode = code;
        versionNotes = notes;
        versionForced = forced;
    }

    /** The apk served at kankan-server/download/kankan.apk. */
    public synchronized void setApk(byte[] bytes) {
        apk = bytes;
    }

    public static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- helpers

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    static Fail refuse(String msg) {
        return new Fail(REFUSED, msg);
    }

    static String date(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
    }

    static boolean sameDay(long a, long b) {
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd");
        return f.format(new Date(a)).equals(f.format(new Date(b)));
    }

    /** Page p (from 0) of pageSize (default 10) items; "pageNum" is read where "page" is absent. */
    static <T> List<T> page(List<T> all, Req r) {
        int size = Math.max(r.num("pageSize", 10), 1);
        int from = Math.max(r.num("page", r.num("pageNum", 0)), 0) * size;
        return from >= all.size() ? new ArrayList<T>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static String key(int from, int to) {
        return from + ">" + to;
    }

    User newUser(String phone, String prefix) {
        User u = new User();
        u.id = nextId++;
        u.phone = phone;
        if (prefix != null && !prefix.isEmpty()) u.prefix = prefix;
        users.put(u.id, u);
        return u;
    }

    User userByToken(String token) {
        return token == null ? null : byToken.get(token);
    }

    String issueToken(User u) {
        if (u.token != null) byToken.remove(u.token);
        u.token = UUID.randomUUID().toString().replace("-", "");
        byToken.put(u.token, u);
        return u.token;
    }

    User user(int id) {
        User u = users.get(id);
        if (u == null) throw new Fail(NOT_FOUND, "用户不存在");
        return u;
    }

    static String phone(String s) {
        return s == null ? null : s.replace(" ", "");
    }

    boolean likes(User a, User b) {
        return likes.containsKey(key(a.id, b.id));
    }

    /** Either one has blacklisted the other. */
    boolean blocked(User a, User b) {
        return a != null && b != null && (blacks.containsKey(key(a.id, b.id)) || blacks.containsKey(key(b.id, a.id)));
    }

    /** 0 both like each other, 1 only they like me, 2 only I like them, 3 neither. */
    int relation(User me, User other) {
        if (me == null) return 3;
        boolean mine = likes(me, other), theirs = likes(other, me);
        return mine && theirs ? 0 : theirs ? 1 : mine ? 2 : 3;
    }

    /**
     * Greetings I may still send them: -1 (no limit) once they have written to me. Liking each other
     * opens the chat (LikeListItemClickListener, UserHomepageActivity) but the greetings stay counted.
     */
    int greetingsLeft(User me, User other) {
        if (me == null || other.staff || me == other) return -1;
        int sent = 0;
        for (Message m : messages) {
            if (m.from == other.id && m.to == me.id) return -1;
            if (m.from == me.id && m.to == other.id && !m.fast) sent++;
        }
        return Math.max(MAX_GREETINGS - sent, 0);
    }

    int fastLeft(User me) {
        int used = 0;
        long now = System.currentTimeMillis();
        for (Message m : messages) {
            if (m.fast && m.from == me.id && sameDay(m.time, now)) used++;
        }
        return Math.max(MAX_FAST_A_DAY - used, 0);
    }

    boolean talked(User a, User b) {
        for (Message m : messages) {
            if ((m.from == a.id && m.to == b.id) || (m.from == b.id && m.to == a.id)) return true;
        }
        return false;
    }

    boolean unreadFrom(User me, User other) {
        for (Message m : messages) {
            if (m.from == other.id && m.to == me.id && !m.read) return true;
        }
        return false;
    }

    static int age(String birthday) {
        String[] p = birthday == null ? new String[0] : birthday.split("-");
        if (p.length < 3) return 0;
        try {
            int y = Integer.parseInt(p[0].trim()), m = Integer.parseInt(p[1].trim()), d = Integer.parseInt(p[2].trim());
            String[] now = new SimpleDateFormat("yyyy-M-d").format(new Date()).split("-");
            int age = Integer.parseInt(now[0]) - y;
            int nm = Integer.parseInt(now[1]), nd = Integer.parseInt(now[2]);
            return nm < m || (nm == m && nd < d) ? age - 1 : age;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static final String[] SIGNS = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座",
            "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
    private static final int[] SIGN_STARTS = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};

    static String constellation(String birthday) {
        String[] p = birthday == null ? new String[0] : birthday.split("-");
        if (p.length < 3) return "";
        try {
            int m = Integer.parseInt(p[1].trim()), d = Integer.parseInt(p[2].trim());
            return m < 1 || m > 12 ? "" : d < SIGN_STARTS[m - 1] ? SIGNS[m - 1] : SIGNS[m];
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /** "3.2km" between two located users, "" when either has no position. */
    static String distance(User me, User other) {
        if (me == null || me == other || !me.located || !other.located) return "";
        return distance(me.latitude, me.longitude, other.latitude, other.longitude);
    }

    static String distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return String.format("%.1fkm", 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }

    // ---------------------------------------------------------------- views (JSON keys = bean getters)

    /** What every user row shows, seen by me (me may be null). */
    Map<String, Object> person(User u, User me) {
        return obj("userId", u.id, "nickName", u.nickName, "icon", u.icon, "sex", u.sex, "age", age(u.birthday),
                "birthday", u.birthday, "constellation", constellation(u.birthday), "autograph", u.autograph,
                "hxUserName", u.hxUserName(), "distance", distance(me, u), "relation", relation(me, u),
                "isSecond", me != null && talked(me, u) ? 1 : 0, "msgCount", greetingsLeft(me, u));
    }

    /** LoginBean: status 1 = the profile is not complete yet (or WeChat not bound to a phone). */
    Map<String, Object> loginBean(User u, Map<String, Object> wx) {
        Map<String, Object> m = obj("status", u == null || !u.complete ? 1 : 0);
        if (u != null) {
            m.put("userId", u.id);
            m.put("token", issueToken(u));
            m.put("hxUserName", u.hxUserName());
        }
        if (wx != null) m.put("jsonObject", wx);
        return m;
    }

    Map<String, Object> vocation(User u) {
        return obj("vocationId", u.vocationId, "name", u.vocationId > 0 ? VOCATIONS[u.vocationId - 1] : "");
    }

    Map<String, Object> photo(Photo p) {
        return obj("id", p.id, "filePath", p.filePath, "sort", p.sort, "browse", 0, "burndown", p.burndown, "type", 0);
    }

    /** MineBean (v1/user/myInfo, v1/user/userInfo). */
    Map<String, Object> mineBean(User u, User me, Map<String, Object> mood) {
        Map<String, Object> m = person(u, me);
        List<Object> labels = new ArrayList<>();
        for (int id : u.labels) labels.add(label(id, false));
        List<Object> photos = new ArrayList<>();
        for (Photo p : u.photos) photos.add(photo(p));
        int likeMe = 0, myLike = 0;
        for (String k : likes.keySet()) {
            if (k.endsWith(">" + u.id)) likeMe++;
            if (k.startsWith(u.id + ">")) myLike++;
        }
        m.put("account", String.valueOf(100000 + u.id));
        m.put("signature", u.autograph);
        m.put("city", u.city);
        m.put("list", labels);
        m.put("photoList", photos);
        m.put("mood", mood);
        // As the mine tab reads them: "likeMe" is shown under 我喜欢的 (the people I like), "myLike" under 喜欢我的.
        m.put("likeMe", myLike);
        m.put("myLike", likeMe);
        m.put("blacklist", me != null && blacks.containsKey(key(me.id, u.id)) ? 0 : 1);
        m.put("searchSex", u.searchSex);
        m.put("vaguePosition", u.vaguePosition);
        m.put("vocation", vocation(u));
        return m;
    }

    /** DialogUserPageBean (user cards, v1/user/userInfoByHead). */
    Map<String, Object> card(User u, User me, Map<String, Object> mood) {
        Map<String, Object> m = person(u, me);
        List<Object> photos = new ArrayList<>();
        for (Photo p : u.photos) photos.add(obj("filePath", p.filePath));
        if (photos.isEmpty()) photos.add(obj("filePath", u.icon));   // no album yet: the avatar
        m.put("list", photos);
        m.put("mood", mood);
        m.put("vocation", vocation(u));
        m.put("address", obj("city", u.city, "district", ""));
        return m;
    }

    // ---------------------------------------------------------------- commone

    Object mobilePrefixes(Req r) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] p : PREFIXES) list.add(obj("country", p[0], "prefix", p[1], "initials", p[2]));
        // sorted by initials: PhonePrefixActivity's A-Z side bar jumps to the first row of a letter
        list.sort((a, b) -> ((String) a.get("initials")).compareTo((String) b.get("initials")));
        return list;
    }

    /** commone/getCode {mobile, type}: 1 register or code login, 2 reset password (needs an account), 3 bind WeChat. */
    Object getCode(Req r) {
        String phone = phone(r.need("mobile"));
        int type = r.num("type", 1);
        if (type < 1 || type > 3) throw refuse("验证码类型错误");
        if (type == 2 && byPhone(phone) == null) throw refuse("该手机号未注册");
        sendCode(phone, type);
        return null;
    }

    private void sendCode(String phone, int type) {
        String code = String.format("%04d", random.nextInt(10000));
        pendingCodes.put(phone + "/" + type, new Code(code, System.currentTimeMillis()));
        sentCodes.put(phone + "/" + type, code);
        System.out.println("kankan-server: SMS to " + phone + " (type " + type + "): " + code);
    }

    /** Accepts the code last sent for phone and type once; a wrong or old code is refused. */
    private void useCode(String phone, int type, String code) {
        Code c = pendingCodes.get(phone + "/" + type);
        if (c == null || code == null || !c.code.equals(code.trim())) throw refuse("验证码错误");
        pendingCodes.remove(phone + "/" + type);
        if (System.currentTimeMillis() - c.time > CODE_TTL_MS) throw refuse("验证码已过期");
    }

    Object version(Req r) {
        boolean newer = versionCode > r.num("versionCode", 0);
        return obj("enabled", newer && !versionForced, "checked", newer && versionForced, "subtitle", versionName,
                "content", versionNotes, "title", baseUrl + "kankan-server/download/" + APK_NAME);
    }

    Object vocations(Req r) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < VOCATIONS.length; i++) {
            list.add(obj("id", i + 1, "name", VOCATIONS[i], "select", r.me != null && r.me.vocationId == i + 1));
        }
        return list;
    }

    Map<String, Object> label(int id, boolean select) {
        boolean character = id <= CHARACTER_LABELS.length;
        String name = character ? CHARACTER_LABELS[id - 1] : HOBBY_LABELS[id - 1 - CHARACTER_LABELS.length];
        return obj("id", id, "labelName", name, "effect", character ? 1 : 2, "sort", id, "select", select);
    }

    /** TableTypeBean: the label dictionary, "select" marking the caller's own labels. */
    Object dictLabels(Req r) {
        List<Object> character = new ArrayList<>(), hobby = new ArrayList<>();
        for (int id = 1; id <= CHARACTER_LABELS.length + HOBBY_LABELS.length; id++) {
            (id <= CHARACTER_LABELS.length ? character : hobby).add(label(id, r.me != null && r.me.labels.contains(id)));
        }
        return obj("character", character, "hobby", hobby);
    }

    String store(Upload f) {
        int dot = f.name.lastIndexOf('.');
        String id = "f" + (uploads.size() + 1) + (dot >= 0 ? f.name.substring(dot) : "");
        uploads.put(id, f);
        return baseUrl + "kankan-server/files/" + id;
    }

    private Upload file(Req r) {
        Upload f = r.files.get("file");
        if (f == null && !r.files.isEmpty()) f = r.files.values().iterator().next();
        if (f == null) throw refuse("请选择文件");
        return f;
    }

    /** commone/upload: the URL of the stored file. */
    Object upload(Req r) {
        return store(file(r));
    }

    /** commone/s1/upload (avatar while signing up): HeardBean {filePath}. */
    Object uploadHead(Req r) {
        return obj("filePath", store(file(r)));
    }

    // ---------------------------------------------------------------- sign-up and login

    /**
     * v1/user/s2/checkMobile {mobile, code (the country prefix)}: true when the phone has no account
     * yet, and then the sign-up SMS (type 1) is sent, whose countdown RegistActivity starts on arrival.
     * A number that is not a mobile number of its country is refused.
     */
    Object checkMobile(Req r) {
        String phone = phone(r.need("mobile"));
        boolean china = !r.has("code") || "+86".equals(r.str("code"));
        if (!phone.matches(china ? "1\\d{10}" : "\\d{5,15}")) throw refuse("请检查手机号格式");
        User u = byPhone(phone);
        if (u != null && u.complete) return false;
        sendCode(phone, 1);
        return true;
    }

    /** v1/user/checkCode {mobile, code}: checks a register code; the phone may then insertBaseInfo. */
    Object checkCode(Req r) {
        String phone = phone(r.need("mobile"));
        useCode(phone, 1, r.str("code"));
        verifiedPhones.add(phone);
        return true;
    }

    /** v1/user/register {mobile, code}: code login; a new phone gets an account still to complete. */
    Object register(Req r) {
        String phone = phone(r.need("mobile"));
        useCode(phone, 1, r.str("code"));
        verifiedPhones.add(phone);
        User u = byPhone(phone);
        return loginBean(u != null ? u : newUser(phone, r.str("prefix")), null);
    }

    Object accountLogin(Req r) {
        User u = byPhone(phone(r.need("mobile")));
        if (u == null) throw refuse("该手机号未注册");
        if (u.password == null || !u.password.equalsIgnoreCase(r.need("password"))) throw refuse("密码错误");
        return loginBean(u, null);
    }

    /** v1/user/wxuserinfo {code}: a bound WeChat logs in; an unbound one answers status 1 and its profile. */
    Object wxUserInfo(Req r) {
        Map<String, Object> wx = wxCodes.remove(r.need("code"));
        if (wx == null) throw refuse("微信授权失败");
        wxOpenIds.add((String) wx.get("openid"));
        for (User u : users.values()) {
            if (wx.get("openid").equals(u.openId)) return loginBean(u, wx);
        }
        return loginBean(null, wx);
    }

    /** v1/user/bondWchatNumber {mobile, code (type 3), openId, nickName, picPath, gender, prefix}. */
    Object bindWechat(Req r) {
        String phone = phone(r.need("mobile"));
        String openId = r.need("openId");
        if (!wxOpenIds.contains(openId)) throw refuse("微信授权已失效");
        useCode(phone, 3, r.str("code"));
        for (User other : users.values()) {
            if (openId.equals(other.openId) && !phone.equals(other.phone)) throw refuse("该微信已绑定其他手机号");
        }
        User u = byPhone(phone);
        if (u == null) {
            u = newUser(phone, r.str("prefix"));
            u.nickName = r.has("nickName") ? r.str("nickName") : "";
            u.icon = r.has("picPath") ? r.str("picPath") : "";
            u.sex = r.num("gender", 0);
        } else if (u.openId != null && !u.openId.equals(openId)) {
            throw refuse("该手机号已绑定其他微信");
        }
        u.openId = openId;
        verifiedPhones.add(phone);
        return loginBean(u, null);
    }

    Object checkInvite(Req r) {
        if (!inviteCodes.contains(r.need("invite"))) throw refuse("邀请码无效");
        return null;
    }

    /**
     * v1/user/insertBaseInfo: completes an account. Caller: a token, or a phone whose code was checked.
     * Keys: mobile, prefix, nickName (needed), password (MD5), gender (0 man, 1 woman), birthday
     * (yyyy-MM-dd), icon, ids (label ids "1,2"), openId, invite.
     */
    Object insertBaseInfo(Req r) {
        User u = r.me;
        if (u == null) {
            String phone = phone(r.str("mobile"));
            if (phone == null || !verifiedPhones.contains(phone)) throw refuse("请先验证手机号");
            u = byPhone(phone);
            if (u == null) u = newUser(phone, r.str("prefix"));
            else if (u.complete) throw refuse("该手机号已注册");
        }
        if (r.has("invite") && !inviteCodes.contains(r.str("invite"))) throw refuse("邀请码无效");
        if (r.has("nickName")) u.nickName = r.str("nickName");
        if (u.nickName.isEmpty()) throw refuse("请填写昵称");
        if (r.has("password")) u.password = r.str("password");
        if (r.has("gender")) u.sex = r.num("gender", 0);
        if (r.has("birthday")) u.birthday = r.str("birthday");
        if (r.has("icon")) u.icon = r.str("icon");
        if (r.has("ids")) u.labels = labelIds(r.str("ids"));
        if (r.has("openId") && wxOpenIds.contains(r.str("openId"))) u.openId = r.str("openId");
        if (r.has("prefix")) u.prefix = r.str("prefix");
        if (r.has("invite")) u.invite = r.str("invite");
        u.complete = true;
        verifiedPhones.remove(u.phone);
        return loginBean(u, null);
    }

    /** v1/user/updatePassword: {mobile, code (type 2), password} resets; with a token {oldPassword, newPassword}. */
    Object updatePassword(Req r) {
        if (r.has("mobile")) {
            String phone = phone(r.str("mobile"));
            User u = byPhone(phone);
            if (u == null) throw refuse("该手机号未注册");
            useCode(phone, 2, r.str("code"));
            u.password = r.need("password");
            return loginBean(u, null);
        }
        if (r.me == null) throw new Fail(KankanServer.TOKEN_INVALID, "登录已失效，请重新登录");
        updatePwd(r);
        return loginBean(r.me, null);
    }

    Object updatePwd(Req r) {
        if (r.me.password != null && !r.me.password.equalsIgnoreCase(r.need("oldPassword"))) throw refuse("原密码错误");
        r.me.password = r.need("newPassword");
        return null;
    }

    // ---------------------------------------------------------------- profile

    Object myInfo(Req r) {
        return mineBean(r.me, r.me, feedsMood(r.me));
    }

    /** v1/user/userInfo {id}. */
    Object userInfo(Req r) {
        User u = user(r.num("id", r.num("userId", 0)));
        return mineBean(u, r.me, feedsMood(u));
    }

    Object userInfoByHead(Req r) {
        User u = user(r.num("userId", r.num("id", 0)));
        return card(u, r.me, feedsMood(u));
    }

    Map<String, Object> feedsMood(User u) {
        return feeds.moodOf(u);
    }

    /**
     * Users the caller may meet: not self, staff, blacklisted either way, disliked or already liked;
     * searchSex 0 men or 1 women only, anything else (2, or -1 when the app has none stored) everyone.
     */
    List<User> candidates(User me, int searchSex) {
        List<User> list = new ArrayList<>();
        for (User u : users.values()) {
            if (u == me || u.staff || !u.complete || blocked(me, u) || likes(me, u)
                    || dislikes.contains(key(me.id, u.id)) || ((searchSex == 0 || searchSex == 1) && u.sex != searchSex)) continue;
            list.add(u);
        }
        return list;
    }

    /** The search filter (0 men, 1 women, 2 all) the app searches with is the one its user keeps (myInfo's searchSex). */
    void rememberSearchSex(Req r) {
        int sex = r.num("searchSex", -1);
        if (r.me != null && sex >= 0 && sex <= 2) r.me.searchSex = sex;
    }

    /** v1/user/s1/userCardsList {page, pageSize, searchSex}: DialogUserPageBean cards to swipe. */
    Object userCards(Req r) {
        rememberSearchSex(r);
        List<Object> list = new ArrayList<>();
        for (User u : page(candidates(r.me, r.num("searchSex", 2)), r)) list.add(card(u, r.me, feedsMood(u)));
        return list;
    }

    /** v1/user/listByMap {city}: HomeUserListBesn for users in the city (all cities when none). */
    Object usersByMap(Req r) {
        String city = r.str("city");
        List<Object> list = new ArrayList<>();
        for (User u : users.values()) {
            if (u == r.me || u.staff || !u.complete || blocked(r.me, u)) continue;
            if (city != null && !city.isEmpty() && !city.equals(u.city)) continue;
            list.add(person(u, r.me));
        }
        return list;
    }

    /** v1/user/updateUser: any of nickName, autograph, birthday, icon, gender, city, vaguePosition, searchSex. */
    Object updateUser(Req r) {
        User u = r.me;
        if (r.params.containsKey("nickName")) {
            if (!r.has("nickName")) throw refuse("昵称不能为空");
            u.nickName = r.str("nickName");
        }
        if (r.params.containsKey("autograph")) u.autograph = r.str("autograph") == null ? "" : r.str("autograph");
        if (r.has("birthday")) u.birthday = r.str("birthday");
        if (r.has("icon")) u.icon = r.str("icon");
        if (r.has("gender")) u.sex = r.num("gender", u.sex);
        if (r.has("city")) u.city = r.str("city");
        if (r.has("vaguePosition")) u.vaguePosition = r.num("vaguePosition", 0);
        if (r.has("searchSex")) u.searchSex = r.num("searchSex", 2);
        return true;
    }

    List<Integer> labelIds(String ids) {
        List<Integer> list = new ArrayList<>();
        for (String s : ids.split(",")) {
            if (s.trim().isEmpty()) continue;
            int id;
            try {
                id = (int) Double.parseDouble(s.trim());
            } catch (NumberFormatException e) {
                throw refuse("标签不存在");
            }
            if (id < 1 || id > CHARACTER_LABELS.length + HOBBY_LABELS.length) throw refuse("标签不存在");
            if (!list.contains(id)) list.add(id);
        }
        return list;
    }

    /** v1/user/updateUserLabel {ids: "1,2,7"}. */
    Object updateUserLabel(Req r) {
        r.me.labels = labelIds(r.str("ids") == null ? "" : r.str("ids"));
        return true;
    }

    /** v1/position/update {latitude, longitude (shown), latitudeActual, longitudeActual, city}. */
    Object updatePosition(Req r) {
        User u = r.me;
        u.latitude = r.dbl("latitude", r.dbl("latitudeActual", u.latitude));
        u.longitude = r.dbl("longitude", r.dbl("longitudeActual", u.longitude));
        u.latitudeActual = r.dbl("latitudeActual", u.latitude);
        u.longitudeActual = r.dbl("longitudeActual", u.longitude);
        u.located = r.has("latitude") || r.has("latitudeActual") || u.located;
        if (r.has("city")) u.city = r.str("city");
        return true;
    }

    Object updateVocation(Req r) {
        int id = r.num("id", 0);
        if (id < 1 || id > VOCATIONS.length) throw refuse("职业不存在");
        r.me.vocationId = id;
        return null;
    }

    /** v1/photo/save {filePath, sort}: PhotoListBean of the added photo. */
    Object savePhoto(Req r) {
        if (r.me.photos.size() >= MAX_PHOTOS) throw refuse("最多上传" + MAX_PHOTOS + "张照片");
        Photo p = new Photo();
        p.id = nextId++;
        p.filePath = r.need("filePath");
        p.sort = r.num("sort", r.me.photos.size());
        r.me.photos.add(p);
        avatarFromPhotos(r.me);
        return photo(p);
    }

    Photo myPhoto(User me, int id) {
        for (Photo p : me.photos) {
            if (p.id == id) return p;
        }
        throw new Fail(NOT_FOUND, "照片不存在");
    }

    /** The first of my photos is my avatar (the app's photo grid labels it so). */
    void avatarFromPhotos(User u) {
        if (!u.photos.isEmpty()) u.icon = u.photos.get(0).filePath;
    }

    Object deletePhoto(Req r) {
        r.me.photos.remove(myPhoto(r.me, r.num("id", 0)));
        avatarFromPhotos(r.me);
        return null;
    }

    /** v1/photo/s2/update: {list: [{id, sort}, ...]} reorders my photos; {icon} makes a photo the avatar. */
    Object updatePhoto(Req r) {
        Object list = r.params.get("list");
        if (list instanceof List) {
            for (Object o : (List<?>) list) {
                if (!(o instanceof Map)) continue;
                Map<?, ?> m = (Map<?, ?>) o;
                if (m.get("id") instanceof Number && m.get("sort") instanceof Number) {
                    myPhoto(r.me, ((Number) m.get("id")).intValue()).sort = ((Number) m.get("sort")).intValue();
                }
            }
            Collections.sort(r.me.photos, (a, b) -> a.sort - b.sort);
            avatarFromPhotos(r.me);
        }
        if (r.has("icon")) r.me.icon = r.str("icon");
        return true;
    }

    // ---------------------------------------------------------------- relations and blacklist

    User target(Req r) {
        User u = user(r.num("userId", r.num("hisId", 0)));
        if (u == r.me) throw refuse("不能对自己操作");
        return u;
    }

    /** v1/relation/setRelation {userId}: like / unlike (follow) someone; true when I now like them. */
    Object setRelation(Req r) {
        User u = target(r);
        if (likes.remove(key(r.me.id, u.id)) != null) return false;
        likes.put(key(r.me.id, u.id), System.currentTimeMillis());
        return true;
    }

    /** v1/relation/s2/myLike {userId | hisId}: like someone, MAX_LIKES_A_DAY new likes a day. */
    Object myLike(Req r) {
        User u = target(r);
        long now = System.currentTimeMillis();
        int today = 0;
        for (Map.Entry<String, Long> e : likes.entrySet()) {
            if (e.getKey().startsWith(r.me.id + ">") && sameDay(e.getValue(), now)) today++;
        }
        if (!likes(r.me, u)) {
            if (today >= MAX_LIKES_A_DAY) throw refuse("今日喜欢次数已用完");
            likes.put(key(r.me.id, u.id), now);
            dislikes.remove(key(r.me.id, u.id));
            today++;
        }
        return obj("myLikeCount", today, "maxCount", MAX_LIKES_A_DAY, "remindCount", LIKE_REMIND_AT, "relation", relation(r.me, u));
    }

    /** v1/relation/dislike {userId}: the user no longer comes up in my cards. */
    Object dislike(Req r) {
        dislikes.add(key(r.me.id, target(r).id));
        return true;
    }

    /** LikeListBean of the users on one side of my likes, newest first. */
    Map<String, Object> likeList(Req r, boolean liked) {
        List<Map.Entry<String, Long>> entries = new ArrayList<>(likes.entrySet());
        Collections.reverse(entries);
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, Long> e : entries) {
            String[] ft = e.getKey().split(">");
            int other = Integer.parseInt(liked ? ft[1] : ft[0]);
            if (Integer.parseInt(liked ? ft[0] : ft[1]) != r.me.id || blocked(r.me, users.get(other))) continue;
            User u = users.get(other);
            Map<String, Object> m = person(u, r.me);
            m.put("id", u.id);
            m.put("hasUnRead", unreadFrom(r.me, u));
            m.put("header", new SimpleDateFormat("yyyy-MM-dd").format(new Date(e.getValue())));
            list.add(m);
        }
        return obj("countNum", list.size(), "list", page(list, r));
    }

    /** getMyFriendList: the users I like. */
    Object likedList(Req r) {
        return likeList(r, true);
    }

    /** getFansList: the users who like me; seeing it clears the "likes me" red spot. */
    Object fansList(Req r) {
        r.me.fansSeen = System.currentTimeMillis();
        return likeList(r, false);
    }

    Object redSpot(Req r) {
        boolean newFans = false;
        for (Map.Entry<String, Long> e : likes.entrySet()) {
            if (e.getKey().endsWith(">" + r.me.id) && e.getValue() >= r.me.fansSeen) newFans = true;
        }
        return obj("likeMeStatus", newFans, "moodCountStatus", feeds.unreadMoodComments(r.me));
    }

    /**
     * v1/relation/setBlack {userId}: blacklist / take back. true when done either way: the app
     * (BlacklistBoolSubscriber, HomepageMessageSubscriber) flips its flag only on true.
     */
    Object setBlack(Req r) {
        User u = target(r);
        if (blacks.remove(key(r.me.id, u.id)) == null) blacks.put(key(r.me.id, u.id), System.currentTimeMillis());
        return true;
    }

    Object blackList(Req r) {
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, Long> e : blacks.entrySet()) {
            String[] ft = e.getKey().split(">");
            if (Integer.parseInt(ft[0]) != r.me.id) continue;
            User u = users.get(Integer.parseInt(ft[1]));
            list.add(0, obj("id", u.id, "name", u.nickName, "icon", u.icon, "addTime", date(e.getValue()), "remove", false));
        }
        return obj("countNum", list.size(), "list", page(list, r));
    }

    // ---------------------------------------------------------------- messages and reports

    private Map<String, Object> chatResult(String uid, User me, User to) {
        return obj("uid", uid, "number", obj("fastCount", fastLeft(me), "msgCount", greetingsLeft(me, to)));
    }

    /**
     * v1/message/send, form {recevierId, type, uid, msg | longitude, latitude, address, aoiName} or
     * multipart {recevierId, type, uid, duration, file}. type 0 text, 1 image, 2 voice, 3 location, 4 video;
     * text to customer service is 10, a quick-contact text 40.
     * Answers ChatResultBean {uid, number {fastCount, msgCount}}; a refusal carries it too (the app
     * reads it then): 1021 when the receiver has blacklisted me, 400 when the greetings to someone who
     * has not answered are used up or the message is empty.
     */
    Object sendMessage(Req r) {
        return send(r, false);
    }

    /** v1/message/sendFastMsg {recevierId, msg}: a quick greeting, MAX_FAST_A_DAY a day. */
    Object sendFastMessage(Req r) {
        return send(r, true);
    }

    private Object send(Req r, boolean fastRoute) {
        boolean fast = fastRoute || r.num("type", 0) == 40;  // a quick-contact text counts as a quick greeting
        User to = user(r.num("recevierId", r.num("userId", 0)));
        String uid = r.has("uid") ? r.str("uid") : UUID.randomUUID().toString().replace("-", "");
        if (to == r.me) throw new Fail(REFUSED, "不能给自己发消息", chatResult(uid, r.me, to));
        if (blacks.containsKey(key(to.id, r.me.id))) {
            throw new Fail(MESSAGE_REJECTED, "对方已拒收你的消息", chatResult(uid, r.me, to));
        }
        if (fast ? fastLeft(r.me) == 0 : greetingsLeft(r.me, to) == 0) {
            throw new Fail(REFUSED, fast ? "今日快速打招呼次数已用完" : "打招呼次数已用完", chatResult(uid, r.me, to));
        }
        Message m = new Message();
        m.from = r.me.id;
        m.to = to.id;
        m.uid = uid;
        m.fast = fast;
        m.type = fastRoute ? 0 : r.num("type", 0);
        m.msg = r.str("msg");
        m.duration = r.num("duration", 0);
        m.time = System.currentTimeMillis();
        if (m.type == 3) {
            m.latitude = r.dbl("latitude", 0);
            m.longitude = r.dbl("longitude", 0);
            m.address = r.str("address");
            m.aoiName = r.str("aoiName");
        } else if (m.type == 1 || m.type == 2 || m.type == 4) {
            if (r.files.isEmpty()) throw new Fail(REFUSED, "请选择文件", chatResult(uid, r.me, to));
            m.filePath = store(file(r));
        } else if (m.msg == null || m.msg.isEmpty()) {
            throw new Fail(REFUSED, "消息不能为空", chatResult(uid, r.me, to));
        }
        m.id = nextId++;
        for (Message earlier : messages) {
            if (earlier.from == to.id && earlier.to == r.me.id) earlier.read = true;  // answering reads them
        }
        messages.add(m);
        ChatRelay.deliver(m, r.me, to, relation(to, r.me) != 0 && greetingsLeft(r.me, to) != -1);
        return chatResult(uid, r.me, to);
    }

    private static String preview(Message m) {
        switch (m.type) {
            case 1: return "[图片]";
            case 2: return "[语音]";
            case 3: return "[位置]";
            case 4: return "[视频]";
            default: return m.msg;
        }
    }

    /**
     * v1/message/list: MessageFragmentBean {list: conversations, helloList: greetings from people I
     * have not answered, customer: the feedback account}; rows {userId, nickName, icon, hxUserName,
     * messageContent, time (ms), unReadCount}, newest first.
     */
    Object messageList(Req r) {
        Map<Integer, Message> last = new LinkedHashMap<>();
        Map<Integer, Integer> unread = new HashMap<>();
        Set<Integer> answered = new HashSet<>();
        for (Message m : messages) {
            if (m.from != r.me.id && m.to != r.me.id) continue;
            int peer = m.from == r.me.id ? m.to : m.from;
            Long cleared = r.me.chatsClearedAt.get(peer);
            if (cleared != null && m.time <= cleared) continue;
            last.remove(peer);
            last.put(peer, m);
            if (m.from == r.me.id) answered.add(peer);
            if (m.to == r.me.id && !m.read) unread.merge(peer, 1, Integer::sum);
        }
        List<Object> list = new ArrayList<>(), hello = new ArrayList<>();
        for (Map.Entry<Integer, Message> e : last.entrySet()) {
            User u = users.get(e.getKey());
            if (blacks.containsKey(key(r.me.id, u.id))) continue;
            Map<String, Object> row = obj("userId", u.id, "nickName", u.nickName, "icon", u.icon,
                    "hxUserName", u.hxUserName(), "messageContent", preview(e.getValue()), "time", e.getValue().time,
                    "unReadCount", unread.containsKey(u.id) ? unread.get(u.id) : 0);
            (answered.contains(u.id) || relation(r.me, u) == 0 || u.staff ? list : hello).add(0, row);
        }
        return obj("list", list, "helloList", hello, "customer",
                obj("userId", customerService.id, "icon", customerService.icon, "hxUserName", customerService.hxUserName()));
    }

    /** v1/message/delete {userId, type}: removes the conversation from my list and reads it. */
    Object deleteMessage(Req r) {
        User u = user(r.num("userId", 0));
        for (Message m : messages) {
            if (m.from == u.id && m.to == r.me.id) m.read = true;
        }
        r.me.chatsClearedAt.put(u.id, System.currentTimeMillis());
        return null;
    }

    /** v1/report/save {id (reported user), content, fileUrl}. */
    Object saveReport(Req r) {
        Report rep = new Report();
        rep.from = r.me.id;
        rep.target = user(r.num("id", r.num("userId", 0))).id;
        rep.content = r.need("content");
        rep.fileUrl = r.str("fileUrl");
        rep.time = System.currentTimeMillis();
        reports.add(rep);
        return null;
    }

    /** v1/app/save: whatever the client uploads about itself, kept per user. */
    Object saveApp(Req r) {
        appData.put(r.me.id, new LinkedHashMap<>(r.params));
        return null;
    }
}
