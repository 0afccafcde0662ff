/*
 * Drives the app's square screens under Robolectric against an in-process server whose feed and
 * user state the tests read and write directly. Each test seeds posts, comments or likes on the
 * server, then opens the main screen's square tab or a screen reached from it. It acts through
 * taps, synthetic touch drags and dialog clicks, then waits until lists or toasts show the outcome
 * and checks the server's maps. The helpers force layout at a fixed 480 x 800 size so recycler
 * rows exist, and scroll or drag the refresh layouts to trigger paging and refresh.
 */
package com.solsavia.kankan4android.square;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsavia.kankan4android.AppTest;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.mvp.dynamic.uia.AttentionFragment;
import com.solsavia.kankan4android.mvp.dynamic.uia.RecommendFragment;
import com.solsavia.kankan4android.mvp.dynamic.uia.ReleaseDynamicActivity;
import com.solsavia.kankan4android.mvp.dynamic.uia.SquareDetailsActivity;
import com.solsavia.kankan4android.mvp.dynamic.uia.SquareFragment;
import com.solsavia.kankan4android.mvp.dynamic.uia.SquareLikeActivity;
import com.solsavia.kankan4android.mvp.dynamic.uia.SquareMsgActivity;
import com.solsavia.kankan4android.mvp.dynamic.uia.SquareSearchActivity;
import com.solsavia.kankan4android.mvp.ui.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashSet;
import java.util.Set;

import kankan.server.Feeds;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The square tab of the main screen, its feeds, search, notices, likers, posts and comments. */
public class SquareTest extends AppTest {
  /**
   * Static, so it keeps counting across test instances. Each setup bumps it once, giving both
   * users phone numbers no earlier test used.
   */
  private static int users;
  /**
   * Session tokens: me is what the app's own login returned, her is fetched from the server for a
   * user the app never logs in as.
   */
  private String me;
  private String her;
  private int myId;
  private int herId;

  @Before
  public void twoUsersAndAnEmptySquare() {
    // Clears the four feed collections while holding the same server-state lock the test takes
    // before changing uploads, so no holder of that lock sees a half-cleared feed.
    synchronized (server.state) {
      server.feeds.posts.clear();
      server.feeds.comments.clear();
      server.feeds.postLikes.clear();
      server.feeds.notices.clear();
    }
    // For example, the first setup gives n = "10000001", so her phone is "13710000001" and mine
    // "13810000001".
    String n = String.valueOf(10000000 + ++users);
    // She is registered on the server only; tests act as her through server.call with her token.
    server.state.addUser("137" + n, "x", "小红", 1);
    her = server.state.tokenFor("137" + n);
    herId = server.state.byPhone("137" + n).id;
    // Logging in through the app makes me the app's current user, so every tap in these tests is
    // mine.
    me = loginAs("138" + n, "secret1");
    myId = server.state.byPhone("138" + n).id;
  }

  private void post(String token, String content) {
    // Posts through the server's save endpoint as the token's owner, so the post gets a
    // server-assigned id like one made in the app.
    server.call("v1/dynamic/save", token, "content", content);
  }

  /**
   * Takes the largest post id, which these tests use as the latest post; with keys {3, 4} it
   * returns 4, and 0 when there are no posts.
   */
  private int newestPost() {
    int newest = 0;
    for (int id : server.feeds.posts.keySet()) {
      newest = Math.max(newest, id);
    }
    return newest;
  }

  /** The main screen on its square tab, as the user taps it. */
  private SquareFragment openSquare() {
    MainActivity main = open(MainActivity.class);
    // Clicks the tab's radio button as a user would, then lays the window out so the square's
    // child fragments get measured views.
    main.findViewById(R.id.rb_square).performClick();
    layout(main.getWindow().getDecorView());
    return main.squareFragment;
  }

  private static <T extends Fragment> T child(SquareFragment square, Class<T> type) {
    // Returns the first child fragment of the given type, and fails the test with the type's
    // simple name when none exists.
    for (Fragment f : square.getChildFragmentManager().getFragments()) {
      if (type.isInstance(f)) {
        return type.cast(f);
      }
    }
    throw new AssertionError("no " + type.getSimpleName());
  }

  private static RecyclerView list(Fragment feed) {
    return feed.getView().findViewById(R.id.mood_recycler);
  }

  private static int size(RecyclerView list) {
    // Counts the adapter's data, not the laid-out rows, so rows scrolled off screen still count;
    // the cast assumes the list uses a BaseQuickAdapter.
    return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
  }

  /** Lays the view's window out on a 480 x 800 px screen, as a frame would. */
  private static void layout(View view) {
    View root = view.getRootView();
    // Measures the whole window at exactly 480 x 800 px, then lays it out. Idling the main looper
    // runs the work that binding and layout posted.
    root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
    root.layout(0, 0, 480, 800);
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The row at the position, scrolled into view. */
  private static View row(RecyclerView list, int position) {
    // Scrolls first so the view holder for the position is bound, then lays out to create it.
    list.scrollToPosition(position);
    layout(list);
    layout(list); // the first pass may only resize the list to the 480 x 800 screen
    return list.findViewHolderForAdapterPosition(position).itemView;
  }

  private static String text(View row, int id) {
    View v = row.findViewById(id);
    // Null stands for a view that is hidden or gone; the like test relies on this to see an empty
    // like count disappear.
    return v.getVisibility() == View.VISIBLE ? ((TextView) v).getText().toString() : null;
  }

  private static boolean shows(View view, String text) {
    // Depth-first search. isShown also requires every ancestor to be visible, so text inside a
    // hidden container does not match.
    if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) {
      return true;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        if (shows(((ViewGroup) view).getChildAt(i), text)) {
          return true;
        }
      }
    }
    return false;
  }

  /** Swipes the refresh layout's content to its end and drags on: load more. */
  private void pullUpAtTheEnd(View refreshLayout) {
    // The refresh layout's first child is taken as the scrolling content. It is scrolled by 1000
    // px up to 50 times, with a layout after each step so new rows bind, and stops once it cannot
    // scroll further down.
    View content = ((ViewGroup) refreshLayout).getChildAt(0);
    for (int i = 0; i < 50 && content.canScrollVertically(1); i++) {
      content.scrollBy(0, 1000);
      layout(content);
    }
    // A negative dy drags upward, and at the end of the content that asks for the next page.
    pull(refreshLayout, -300);
  }

  /** Drags the refresh layout's content down (dy > 0): refresh. */
  private void pull(View refreshLayout, float dy) {
    long t = SystemClock.uptimeMillis();
    // Down, move and up share one timestamp, at x = 10 and the layout's vertical middle; with an
    // 800 px tall layout and dy = 300 the finger goes from y = 400 to 700.
    float y = refreshLayout.getHeight() / 2f;
    refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
    refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, y + dy, 0));
    refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, y + dy, 0));
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The screen of that type the app opened next. */
  private <T extends Activity> T follow(Class<T> type) {
    Intent next;
    do {
      // Skips started intents that name no component or name another class, so screens opened
      // along the way do not stop the search.
      next = waitForNextScreen();
    } while (next.getComponent() == null || !type.getName().equals(next.getComponent().getClassName()));
    return open(type, next);
  }

  private static void clickInDialog(int id) {
    // Acts on the most recently created dialog, so it must come right after the tap that opened
    // it.
    ShadowDialog.getLatestDialog().findViewById(id).performClick();
  }

  // ---------------------------------------------------------------- feeds, search, notices, likers

  @Test
  public void feedShowsPostsToLikeAndItsAuthorToFollow() {
    post(her, "今天天气不错");
    SquareFragment square = openSquare();
    RecyclerView feed = list(child(square, RecommendFragment.class));
    waitUntil(() -> size(feed) == 1);
    assertEquals("今天天气不错", text(row(feed, 0), R.id.content));

    // A first tap adds my like and a second removes it; when no likes remain the count view is
    // hidden, so text() returns null.
    row(feed, 0).findViewById(R.id.like_iv).performClick();
    waitUntil(() -> "等 1 次赞".equals(text(row(feed, 0), R.id.like_count)));
    // postLikes maps post id to the liking users' ids.
    assertTrue(server.feeds.postLikes.get(newestPost()).containsKey(myId));
    row(feed, 0).findViewById(R.id.like_iv).performClick();
    waitUntil(() -> text(row(feed, 0), R.id.like_count) == null);
    assertTrue(server.feeds.postLikes.get(newestPost()).isEmpty());

    AttentionFragment following = child(square, AttentionFragment.class);
    waitUntil(() -> shows(following.getView(), "暂无动态"));
    row(feed, 0).findViewById(R.id.fuction_iv).performClick();
    // The delete option stays hidden in the action dialog for someone else's post.
    assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.del_tv).getVisibility());
    clickInDialog(R.id.nolike_tv);
    // Follows are stored in likes under "followerId>followedId".
    waitUntil(() -> server.state.likes.containsKey(myId + ">" + herId));
    // Pulling down refreshes the following tab, which now holds her post.
    pull(following.getView().findViewById(R.id.refreshLayout), 300);
    waitUntil(() -> size(list(following)) == 1);
  }

  @Test
  public void myPostDeletedFromTheFeedIsGone() {
    // Posted in this order, the newer post is shown first, so row 0 is the one deleted.
    post(me, "留着我");
    post(me, "删掉我");
    RecyclerView feed = list(child(openSquare(), RecommendFragment.class));
    waitUntil(() -> size(feed) == 2);
    row(feed, 0).findViewById(R.id.fuction_iv).performClick();
    clickInDialog(R.id.del_tv);
    waitUntil(() -> size(feed) == 1);
    // Relays out after the removal so row 0 is bound to the post that remains.
    layout(feed);
    assertEquals("留着我", text(row(feed, 0), R.id.content));
    assertEquals(1, server.feeds.posts.size());
  }

  @Test
  public void aRefusedLikeShowsTheServersReason() {
    post(her, "马上删");
    RecyclerView feed = list(child(openSquare(), RecommendFragment.class));
    waitUntil(() -> size(feed) == 1);
    // The post is deleted on the server after the feed loaded, so the app still shows it and the
    // like call fails with the server's message as a toast.
    server.call("v1/dynamic/delete", her, "commonId", newestPost());
    row(feed, 0).findViewById(R.id.like_iv).performClick();
    waitUntil(() -> "动态不存在".equals(lastToast()));
  }

  @Test
  public void feedLoadsMoreAtItsEndUntilNoneAreLeft() {
    // Twelve posts, newest first: the first page holds 10, so row 0 is the 12th post.
    for (int i = 1; i <= 12; i++) {
      post(her, "第" + i + "条");
    }
    Fragment recommend = child(openSquare(), RecommendFragment.class);
    RecyclerView feed = list(recommend);
    waitUntil(() -> size(feed) == 10);
    assertEquals("第12条", text(row(feed, 0), R.id.content));
    View refresh = recommend.getView().findViewById(R.id.refreshLayout);
    // Loading more brings the last two, so the oldest post ends at row 11.
    pullUpAtTheEnd(refresh);
    waitUntil(() -> size(feed) == 12);
    assertEquals("第1条", text(row(feed, 11), R.id.content));
    // A further page is empty, which shows a toast and leaves the list at 12.
    pullUpAtTheEnd(refresh);
    waitUntil(() -> "没有更多数据了".equals(lastToast()));
    assertEquals(12, size(feed));
  }

  private SquareSearchActivity search(String keyword) {
    // Opens search from the square's search bar; the done action submits the typed keyword.
    openSquare().getView().findViewById(R.id.rl_home_search).performClick();
    SquareSearchActivity search = follow(SquareSearchActivity.class);
    type(search.mBinding.searchEdit, keyword);
    search.mBinding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_DONE);
    return search;
  }

  @Test
  public void searchFindsPostsByKeyword() {
    post(her, "周末去爬山");
    post(her, "今天加班");
    SquareSearchActivity search = search("爬山");
    waitUntil(() -> size(search.mBinding.moodRecycler) == 1);
    assertEquals("周末去爬山", text(row(search.mBinding.moodRecycler, 0), R.id.content));
  }

  @Test
  public void aNewSearchAfterPagingStartsAtTheFirstPage() {
    // Eleven posts match the first keyword and one matches the second. If a new search kept the
    // page reached by paging, asking for page 2 of the second keyword would come back empty and
    // the final wait would fail.
    for (int i = 1; i <= 11; i++) {
      post(her, "爬山" + i);
    }
    post(her, "看海");
    SquareSearchActivity search = search("爬山");
    waitUntil(() -> size(search.mBinding.moodRecycler) == 10);
    pullUpAtTheEnd(search.mBinding.refreshLayout);
    waitUntil(() -> size(search.mBinding.moodRecycler) == 11);
    type(search.mBinding.searchEdit, "看海");
    search.mBinding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_DONE);
    waitUntil(() -> size(search.mBinding.moodRecycler) == 1);
    assertEquals("看海", text(row(search.mBinding.moodRecycler, 0), R.id.content));
  }

  @Test
  public void searchWithoutResultsShowsTheEmptyView() {
    post(her, "周末去爬山");
    SquareSearchActivity search = search("潜水");
    // The empty view is found inside the recycler's own view tree, while the adapter holds no
    // data.
    waitUntil(() -> shows(search.mBinding.moodRecycler, "没有找到相关内容"));
    assertEquals(0, size(search.mBinding.moodRecycler));
  }

  @Test
  public void aRefreshedSearchWithoutResultsDropsTheOldOnes() {
    post(her, "周末去爬山");
    SquareSearchActivity search = search("爬山");
    waitUntil(() -> size(search.mBinding.moodRecycler) == 1);
    // Removing the only match and pulling to refresh checks that the previous results are cleared
    // when the new result is empty.
    server.call("v1/dynamic/delete", her, "commonId", newestPost());
    pull(search.mBinding.refreshLayout, 300);
    waitUntil(() -> shows(search.mBinding.moodRecycler, "没有找到相关内容"));
    assertEquals(0, size(search.mBinding.moodRecycler));
  }

  @Test
  public void noticesListLikesAndCommentsOnMyPosts() {
    post(me, "我的动态");
    // Her like and her comment on my post make two notices, which the badge on the square shows as
    // 2.
    server.call("v1/fabulous/clickOrCancel", her, "commonId", newestPost());
    server.call("v1/comment/save", her, "dynamicId", newestPost(), "content", "写得好");
    SquareFragment square = openSquare();
    View count = square.getView().findViewById(R.id.msgCount);
    waitUntil(() -> count.isShown() && "2".equals(((TextView) count).getText().toString()));

    square.getView().findViewById(R.id.square_msg).performClick();
    SquareMsgActivity notices = follow(SquareMsgActivity.class);
    RecyclerView list = notices.mBinding.recyclerView;
    waitUntil(() -> size(list) == 2);
    // Newest first: the comment sits in row 0 and the earlier like in row 1, shown by her
    // nickname.
    assertEquals("写得好", text(row(list, 0), R.id.content_tv));
    assertEquals("小红", text(row(list, 1), R.id.name_tv));
    // Opening the notice list marks every notice read on the server.
    assertTrue(server.feeds.notices.stream().allMatch(notice -> notice.read));
  }

  @Test
  public void likersOfAPostAreListed() {
    post(me, "我的动态");
    server.call("v1/fabulous/clickOrCancel", her, "commonId", newestPost());
    RecyclerView feed = list(child(openSquare(), RecommendFragment.class));
    waitUntil(() -> size(feed) == 1);
    // Tapping the like area of a post opens the list of users who liked it.
    row(feed, 0).findViewById(R.id.like_ll).performClick();
    SquareLikeActivity likers = follow(SquareLikeActivity.class);
    waitUntil(() -> size(likers.mBinding.recyclerView) == 1);
    assertEquals("小红", text(row(likers.mBinding.recyclerView, 0), R.id.name_tv));
  }

  // ---------------------------------------------------------------- post detail, comments, new post

  private SquareDetailsActivity openPost() {
    // Expects exactly one post in the feed and opens its detail by tapping the row.
    RecyclerView feed = list(child(openSquare(), RecommendFragment.class));
    waitUntil(() -> size(feed) == 1);
    row(feed, 0).performClick();
    SquareDetailsActivity detail = follow(SquareDetailsActivity.class);
    settle(); // the post has loaded
    return detail;
  }

  /** Her post with twelve comments, opened: the first page of ten has landed. */
  private SquareDetailsActivity openPostWithTwelveComments() {
    post(her, "看看这个");
    for (int i = 1; i <= 12; i++) {
      // Every comment is hers and newest comes first, so the first page of ten runs down from the
      // 12th comment.
      server.call("v1/comment/save", her, "dynamicId", newestPost(), "content", "评论" + i);
    }
    SquareDetailsActivity detail = openPost();
    waitUntil(() -> size(detail.mBinding.recyclerView) == 10);
    return detail;
  }

  @Test
  public void postDetailShowsThePostAndItsCommentsPageByPage() {
    SquareDetailsActivity detail = openPostWithTwelveComments();
    RecyclerView comments = detail.mBinding.recyclerView;
    assertEquals("看看这个", detail.mBinding.contentTv.getText().toString());
    assertEquals("评论12", text(row(comments, 0), R.id.content_tv));
    // A nonzero height shows the comment row was really measured, not just bound.
    assertTrue(row(comments, 0).findViewById(R.id.content_tv).getHeight() > 0);
    pullUpAtTheEnd(detail.mBinding.refreshLayout);
    waitUntil(() -> size(comments) == 12);
    assertEquals("评论1", text(row(comments, 11), R.id.content_tv));
  }

  @Test
  public void aPageOfCommentsThatFailedIsAskedAgain() {
    SquareDetailsActivity detail = openPostWithTwelveComments();
    RecyclerView comments = detail.mBinding.recyclerView;
    int id = newestPost();
    // Taking the post out of the server map makes the next comment page fail, and putting the same
    // post back lets the retry succeed. Reaching 12 proves the failed page 2 was asked again
    // rather than skipped.
    Feeds.Post away = server.feeds.posts.remove(id);
    pullUpAtTheEnd(detail.mBinding.refreshLayout);
    waitUntil(() -> "动态不存在".equals(lastToast()));
    server.feeds.posts.put(id, away);
    pullUpAtTheEnd(detail.mBinding.refreshLayout);
    waitUntil(() -> size(comments) == 12);
  }

  private EditText commentBox(SquareDetailsActivity detail) {
    // The comment box lives in a popup window, not in the activity, so idling lets the popup show
    // before it is looked up.
    detail.mBinding.commentsLayout.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    return shadowOf(detail.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.put_content);
  }

  @Test
  public void commentAddedToAPostAndDeletedAgain() {
    post(her, "看看这个");
    SquareDetailsActivity detail = openPost();
    RecyclerView comments = detail.mBinding.recyclerView;
    EditText box = commentBox(detail);
    type(box, "好看");
    ((View) box.getParent()).findViewById(R.id.submit_tv).performClick();
    waitUntil(() -> size(comments) == 1);
    settle();
    assertEquals("评论成功", lastToast());
    assertEquals("好看", server.feeds.comments.values().iterator().next().content);

    // Long-pressing my own comment opens a dialog whose action button reads delete.
    row(comments, 0).performLongClick();
    assertEquals("删除", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.report_tv)).getText().toString());
    clickInDialog(R.id.report_tv);
    waitUntil(() -> size(comments) == 0);
    assertTrue(server.feeds.comments.isEmpty());
  }

  @Test
  public void emptyCommentIsRefused() {
    post(her, "看看这个");
    SquareDetailsActivity detail = openPost();
    EditText box = commentBox(detail);
    // Whitespace only is refused before any request: the toast is checked straight after the tap,
    // and no comment reaches the server.
    type(box, "   ");
    ((View) box.getParent()).findViewById(R.id.submit_tv).performClick();
    assertEquals("请输入评论内容", lastToast());
    assertTrue(server.feeds.comments.isEmpty());
  }

  @Test
  public void newPostWithTextAndPictureShowsInTheFeed() throws Exception {
    // Grants storage and camera permissions and writes a real 40 x 30 PNG into the cache, so the
    // picture the release screen picks can be decoded.
    shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE);
    File picture = new File(app().getCacheDir(), "sea.png");
    try (FileOutputStream out = new FileOutputStream(picture)) {
      android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
          .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
    }
    SquareFragment square = openSquare();
    // Taken before the release screen opens; the same list later shows the new post.
    RecyclerView feed = list(child(square, RecommendFragment.class));
    square.getView().findViewById(R.id.release_dynamic).performClick();
    ReleaseDynamicActivity release = follow(ReleaseDynamicActivity.class);
    // The release screen starts a content picker on open. The test answers it with the cached
    // file's URI, as the picker would.
    Intent pick = shadowOf(release).getNextStartedActivityForResult().intent;
    assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
    shadowOf(release).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    type(release.mBinding.textEdit, "看海");
    release.mBinding.redyTv.performClick();
    waitUntil(() -> release.isFinishing());

    Feeds.Post saved = server.feeds.posts.get(newestPost());
    assertEquals("看海", saved.content);
    // The picture is uploaded first, and the post stores the server's file address.
    assertTrue(saved.filePath.startsWith(server.baseUrl() + "kankan-server/files/"));
    waitUntil(() -> size(feed) == 1);
    assertEquals("看海", text(row(feed, 0), R.id.content));
  }

  @Test
  public void aPostWhosePictureFailedToLoadIsSentOnTheNextTap() throws Exception {
    shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE);
    File picture = new File(app().getCacheDir(), "sea.png");
    try (FileOutputStream out = new FileOutputStream(picture)) {
      android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
          .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
    }
    openSquare().getView().findViewById(R.id.release_dynamic).performClick();
    ReleaseDynamicActivity release = follow(ReleaseDynamicActivity.class);
    Intent pick = shadowOf(release).getNextStartedActivityForResult().intent;
    shadowOf(release).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    Set<String> before = new HashSet<>(server.state.uploads.keySet());
    // Remembers the upload keys before sending, so the upload this tap adds can be told apart.
    release.mBinding.redyTv.performClick();
    // the picture is stored, but gone again when the app loads it back
    while (server.state.uploads.size() == before.size()) {
      // Polls until the server records one more upload.
      Thread.sleep(10);
    }
    synchronized (server.state) {
      // Removes the new upload under the state lock, so the app's load of the picture it just
      // stored fails.
      server.state.uploads.keySet().retainAll(before);
    }
    waitUntil(() -> "图片加载失败，请重试".equals(lastToast()));
    Thread.sleep(500); // the button takes one tap in 500 ms
    release.mBinding.redyTv.performClick();
    waitUntil(() -> release.isFinishing());
    // The saved post keeps its pictures as a comma-separated list and holds only one after the
    // retry.
    assertEquals(1, server.feeds.posts.get(newestPost()).filePath.split(",").length);
  }
}
