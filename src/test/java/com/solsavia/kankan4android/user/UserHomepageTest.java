/*
 * Exercises another user's profile screen and the report screen against the in-process server,
 * mostly by writing users, photos, moods and posts straight into the server's state before opening
 * a screen by intent. Each setup logs in a fresh user and creates Lily with a birthday, an icon,
 * one photo and a mood. Tests tap through the profile's photos, like button, more sheet,
 * mood-people dialogs and post rows, then check the server's likes, blacks, posts, mood comments
 * and reports. Dialog helpers wait for the dialog holding a given view id. Some checks read
 * private activity fields by reflection where the state is not on screen.
 */
package com.solsavia.kankan4android.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.solsavia.kankan4android.AppTest;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.mvp.model.entity.MineBean;
import com.solsavia.kankan4android.mvp.ui.activity.ChatActivity;
import com.solsavia.kankan4android.mvp.ui.activity.LargerPictureActivity;
import com.solsavia.kankan4android.mvp.ui.activity.PhotoListActivity;
import com.solsavia.kankan4android.mvp.ui.activity.ReportActivity;
import com.solsavia.kankan4android.mvp.ui.activity.UserHomepageActivity;

import java.io.File;
import java.nio.file.Files;

import kankan.server.Feeds;
import kankan.server.State;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Another user's profile, and reporting a user. */
public class UserHomepageTest extends AppTest {

  /**
   * Static, so numbers stay unique across tests; each setup takes two, and each test that adds Tom
   * takes a third.
   */
  private static int phones;
  private State.User me;
  private State.User lily;

  /** The server lives as long as the class: every test brings its own phone numbers. */
  private static String phone() {
    // Pads the counter to four digits: the third call gives "13900000003".
    return String.format("1390000%04d", ++phones);
  }

  @Before
  public void users() {
    String phone = phone();
    loginAs(phone, "pw");
    me = server.state.byPhone(phone);
    // Set on the server's user object after login; the profile screen later reads it from there.
    me.birthday = "1995-03-02";
    // Stored with the md5 of her password, and with her icon and one photo under the server's base
    // address.
    lily = server.state.addUser(phone(), State.md5("pw"), "Lily", 1);
    lily.birthday = "1998-05-20";
    lily.icon = server.baseUrl() + "lily.png";
    State.Photo photo = new State.Photo();
    photo.filePath = server.baseUrl() + "p1.png";
    lily.photos.add(photo);
    mood(lily, "想看海");
  }

  private void mood(State.User who, String text) {
    // Every mood gets the same label and location, so any two users with moods share both. That is
    // what puts Tom in Lily's same-place and same-label lists. Moods are keyed by user id, so a
    // second call replaces the first.
    Feeds.Mood mood = new Feeds.Mood();
    mood.userId = who.id;
    mood.mood = text;
    mood.label = "开心";
    mood.location = "西湖";
    server.feeds.moods.put(who.id, mood);
  }

  private Feeds.Post post(State.User author) {
    Feeds.Post post = new Feeds.Post();
    // A fixed id 900 with no pictures; putting it replaces any earlier post 900.
    post.id = 900;
    post.userId = author.id;
    post.content = "今天去爬山";
    post.filePath = "";
    server.feeds.posts.put(post.id, post);
    return post;
  }

  /** The profile as the like list and the blacklist open it. */
  private UserHomepageActivity profile(State.User who) {
    Intent intent = new Intent(app(), UserHomepageActivity.class);
    // Opens the profile with the extras those screens pass, then waits until the name shows the
    // user's nickname, meaning the profile has loaded.
    intent.putExtra("hisId", who.id);
    intent.putExtra("position", 0);
    UserHomepageActivity screen = open(UserHomepageActivity.class, intent);
    waitUntil(() -> who.nickName.equals(text(screen, R.id.tv_name)));
    return screen;
  }

  private static String text(Activity screen, int id) {
    return ((TextView) screen.findViewById(id)).getText().toString();
  }

  private View firstRow(Activity screen, int listId) {
    RecyclerView list = screen.findViewById(listId);
    // Takes the first laid-out child, not an adapter position, after waiting for any row to
    // appear.
    waitUntil(() -> list.getChildCount() > 0);
    return list.getChildAt(0);
  }

  /** A screen's field the user does not see until the next tap (the picture's address, the profile). */
  private static Object field(Activity screen, String name) {
    try {
      // Looks only at fields declared on the screen's own class, not inherited ones; any
      // reflection failure fails the test.
      java.lang.reflect.Field field = screen.getClass().getDeclaredField(name);
      field.setAccessible(true);
      return field.get(screen);
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
  }

  @Test
  public void profileShowsTheUserAndOpensPhotos() {
    UserHomepageActivity screen = profile(lily);
    // An unliked user's profile shows the like button label.
    assertEquals("喜欢TA", text(screen, R.id.tv_chat));

    firstRow(screen, R.id.recyclers_photo).performClick();
    Intent photos = nextScreen();
    assertEquals(PhotoListActivity.class.getName(), photos.getComponent().getClassName());
    PhotoListActivity viewer = open(PhotoListActivity.class, photos);
    // With one photo the viewer's page counter reads 1 of 1.
    assertEquals("1/1", text(viewer, R.id.tv_page));

    screen.findViewById(R.id.iv_header).performClick();
    Intent larger = nextScreen();
    assertEquals(LargerPictureActivity.class.getName(), larger.getComponent().getClassName());
    // The header opens the enlarged picture with the user's icon address.
    assertEquals(lily.icon, larger.getStringExtra("imagePath"));
  }

  @Test
  public void theFifthPhotoCountsThePhotosNotShown() {
    // Adds seven photos to her first one, eight in all.
    for (int i = 2; i <= 8; i++) {
      State.Photo photo = new State.Photo();
      photo.filePath = server.baseUrl() + "p" + i + ".png";
      lily.photos.add(photo);
    }
    UserHomepageActivity screen = profile(lily);
    RecyclerView photos = screen.findViewById(R.id.recyclers_photo);
    photos.scrollToPosition(4);
    waitUntil(() -> photos.findViewHolderForAdapterPosition(4) != null);
    // The fifth cell stands for the photos beyond it: 8 photos minus 5 cells gives +3.
    assertEquals("+3", ((TextView) photos.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.tv_number)).getText().toString());
  }

  @Test
  public void likingTheUserWhoLikesMeMatchesAndOpensTheChat() {
    // Lily already likes me under the "from>to" key, so my like makes a match.
    server.state.likes.put(lily.id + ">" + me.id, System.currentTimeMillis());
    UserHomepageActivity screen = profile(lily);

    screen.findViewById(R.id.tv_chat).performClick();
    // After the match the button turns into chat, both likes exist and a dialog announces it.
    waitUntil(() -> "聊天".equals(text(screen, R.id.tv_chat)));
    assertTrue(server.state.likes.containsKey(me.id + ">" + lily.id));
    assertNotNull(shown("Lily  也喜欢了你"));

    screen.findViewById(R.id.tv_chat).performClick();
    Intent chat = nextScreen();
    assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
    // A second tap opens the chat addressed to Lily's chat user name.
    assertEquals(lily.hxUserName(), chat.getStringExtra("hxUserName"));
  }

  @Test
  public void postsCanBeLikedAndTheirAuthorFollowed() {
    Feeds.Post post = post(lily);
    UserHomepageActivity screen = profile(lily);
    View row = rowWith(screen.findViewById(R.id.mood_recycler), "今天去爬山");

    row.findViewById(R.id.like_iv).performClick();
    // No like entry exists for the post until the first like, so the wait checks for null first.
    waitUntil(() -> server.feeds.postLikes.get(post.id) != null && server.feeds.postLikes.get(post.id).containsKey(me.id));

    row.findViewById(R.id.fuction_iv).performClick();
    // The action dialog's follow option adds a like from me to the author.
    tapInDialog(R.id.nolike_tv);
    waitUntil(() -> server.state.likes.containsKey(me.id + ">" + lily.id));
  }

  @Test
  public void myOwnPostCanBeDeleted() {
    // Deleting my own post is offered on my own profile, which here needs a mood of mine too.
    post(me);
    mood(me, "好困");
    UserHomepageActivity screen = profile(me);

    rowWith(screen.findViewById(R.id.mood_recycler), "今天去爬山").findViewById(R.id.fuction_iv).performClick();
    tapInDialog(R.id.del_tv);
    waitUntil(() -> server.feeds.posts.isEmpty());
    RecyclerView list = screen.findViewById(R.id.mood_recycler);
    // The row leaves the list only after the server has dropped the post.
    waitUntil(() -> withText(list, "今天去爬山") == null);
  }

  /** The view showing text in a dialog on screen, or null. */
  private static View shown(String text) {
    for (Dialog dialog : ShadowDialog.getShownDialogs()) {
      // Skips dialogs created but no longer showing, and returns the first match.
      View view = dialog.isShowing() ? withText(dialog.getWindow().getDecorView(), text) : null;
      if (view != null) return view;
    }
    return null;
  }

  /** Taps the view with the id in the dialog on screen that holds it (loading dialogs come and go). */
  private void tapInDialog(int id) {
    waitUntil(() -> dialogWith(id) != null);
    // Looks the dialog up again after the wait, since the one found by the wait may have been
    // replaced.
    dialogWith(id).findViewById(id).performClick();
  }

  @Test
  public void sameMoodListsAndAReplyToTheMood() {
    // Tom's mood shares Lily's place and label, so he appears in both people lists.
    State.User tom = server.state.addUser(phone(), State.md5("pw"), "Tom", 0);
    mood(tom, "湖边散步");
    UserHomepageActivity screen = profile(lily);

    // The people at the same place; liking one from the list.
    screen.findViewById(R.id.tv_city2).performClick();
    waitUntil(() -> shown("西湖活跃的人") != null);
    Dialog people = dialogWith(R.id.tv_people_num);
    ((View) shown("Tom").getParent()).findViewById(R.id.iv_like).performClick();
    waitUntil(() -> server.state.likes.containsKey(me.id + ">" + tom.id));
    people.dismiss();
    // Idling lets the dismissal finish before the next list opens.
    ShadowLooper.idleMainLooper();
    // The people with the same mood label.
    screen.findViewById(R.id.tv_lable).performClick();
    waitUntil(() -> shown("开心") != null && shown("Tom") != null);
    dialogWith(R.id.tv_people_num).dismiss();

    screen.findViewById(R.id.iv_chat2).performClick();
    // The reply goes to Lily and stores her mood text with it.
    Dialog reply = dialogWith(R.id.et_message);
    type(reply.findViewById(R.id.et_message), "我也想去");
    reply.findViewById(R.id.tv_mood_send).performClick();
    waitUntil(() -> !server.feeds.moodComments.isEmpty());
    Feeds.MoodComment comment = server.feeds.moodComments.get(0);
    assertEquals("我也想去", comment.content);
    assertEquals(lily.id, comment.to);
    assertEquals("想看海", comment.mood);
  }

  @Test
  public void theLabelListReopenedAfterThePlaceListShowsMyLikeOnItsRow() {
    State.User tom = server.state.addUser(phone(), State.md5("pw"), "Tom", 0);
    mood(tom, "湖边散步");
    UserHomepageActivity screen = profile(lily);
    screen.findViewById(R.id.tv_lable).performClick();
    waitUntil(() -> shown("Tom") != null);
    dialogWith(R.id.tv_people_num).dismiss();
    ShadowLooper.idleMainLooper();
    screen.findViewById(R.id.tv_city2).performClick();
    waitUntil(() -> shown("西湖活跃的人") != null);
    dialogWith(R.id.tv_people_num).dismiss();
    ShadowLooper.idleMainLooper();

    screen.findViewById(R.id.tv_lable).performClick();
    waitUntil(() -> shown("Tom") != null);
    ((View) shown("Tom").getParent()).findViewById(R.id.iv_like).performClick();
    waitUntil(() -> shown("Tom") != null && shadowOf(((android.widget.ImageView) ((View) shown("Tom").getParent())
        .findViewById(R.id.iv_like)).getDrawable()).getCreatedFromResId() == R.mipmap.iv_dialog_people_like2);
    assertTrue(server.state.likes.containsKey(me.id + ">" + tom.id));
  }

  @Test
  public void blacklistingAsksFirstAndUnblockingDoesNot() {
    UserHomepageActivity screen = profile(lily);

    screen.findViewById(R.id.iv_more).performClick();
    tapInDialog(R.id.blacklist);
    assertNotNull(shown("确定要拉黑Ta吗？"));
    tapInDialog(R.id.tv_commit);
    // The block shows nothing on screen, so the wait reads the screen's private user object;
    // blacks use the same "from>to" key form as likes.
    waitUntil(() -> ((MineBean) field(screen, "user")).getBlacklist() == 0);
    assertTrue(server.state.blacks.containsKey(me.id + ">" + lily.id));

    screen.findViewById(R.id.iv_more).performClick();
    assertNotNull(shown("取消拉黑"));
    // Once blocked, the sheet offers unblocking, and it acts without a confirmation dialog.
    tapInDialog(R.id.blacklist);
    waitUntil(() -> !server.state.blacks.containsKey(me.id + ">" + lily.id));
  }

  @Test
  public void followingFromTheMoreSheetAndUnfollowingAgain() {
    UserHomepageActivity screen = profile(lily);

    screen.findViewById(R.id.iv_more).performClick();
    // The same sheet item follows Lily and, once she is followed, unfollows her.
    tapInDialog(R.id.unfollow);
    waitUntil(() -> "已喜欢".equals(text(screen, R.id.tv_chat)));
    assertTrue(server.state.likes.containsKey(me.id + ">" + lily.id));
    // While followed, the button reads as liked and cannot be clicked.
    assertFalse(screen.findViewById(R.id.tv_chat).isClickable());

    screen.findViewById(R.id.iv_more).performClick();
    tapInDialog(R.id.unfollow);
    waitUntil(() -> "喜欢TA".equals(text(screen, R.id.tv_chat)));
    assertFalse(server.state.likes.containsKey(me.id + ">" + lily.id));
  }

  private ReportActivity report() {
    Intent intent = new Intent(app(), ReportActivity.class);
    // The report targets Lily, passed as the userId extra.
    intent.putExtra("userId", lily.id);
    return open(ReportActivity.class, intent);
  }


  @Test
  public void reportWithAPictureIsSaved() throws Exception {
    shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    File picture = new File(app().getCacheDir(), "proof.png");
    // Three raw bytes are enough here; the test only needs the file uploaded.
    Files.write(picture.toPath(), new byte[] {1, 2, 3});
    ReportActivity screen = report();

    screen.findViewById(R.id.iv_report).performClick();
    tapInDialog(R.id.album);
    Intent pick = nextScreen();
    shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    // fileUrl is set once the upload returns, so the commit is sent only after that.
    waitUntil(() -> field(screen, "fileUrl") != null);
    type(screen.findViewById(R.id.et_report), "发广告");
    screen.findViewById(R.id.tv_commit).performClick();

    waitUntil(screen::isFinishing);
    State.Report saved = server.state.reports.get(0);
    assertEquals(lily.id, saved.target);
    assertEquals("发广告", saved.content);
    assertTrue(saved.fileUrl.startsWith(server.baseUrl()));
    assertEquals("举报成功", lastToast());
  }

  @Test
  public void reportWithoutAReasonIsRefused() {
    ReportActivity screen = report();
    screen.findViewById(R.id.tv_commit).performClick();
    // With no reason typed, the toast is checked straight after the tap; the screen stays open and
    // no report from me is stored.
    assertEquals("请输入投诉内容", lastToast());
    assertFalse(screen.isFinishing());
    assertTrue(server.state.reports.stream().noneMatch(saved -> saved.from == me.id));
  }
}
