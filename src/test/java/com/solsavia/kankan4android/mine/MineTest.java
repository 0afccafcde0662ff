/*
 * Exercises the mine tab and the screens it leads to against the test server. A user is logged in
 * through AppTest, posts and likes are put straight into the server's maps, and each test drives
 * the screens by clicks, then checks both the views and the server state. Screens are built
 * through start so that closeScreens can destroy them. mineTab sets the main field that myPosts
 * and settings read, so it must run before them. Teardown also removes non-staff users and clears
 * likes, posts and post likes.
 */
package com.solsavia.kankan4android.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.solsavia.kankan4android.AppTest;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.utils.SPUtils;
import com.solsavia.kankan4android.mvp.dynamic.uia.SquareDetailsActivity;
import com.solsavia.kankan4android.mvp.model.entity.MessageFragmentBean;
import com.solsavia.kankan4android.mvp.ui.activity.AboutKKActivity;
import com.solsavia.kankan4android.mvp.ui.activity.BlacklistActivity;
import com.solsavia.kankan4android.mvp.ui.activity.ChatActivity;
import com.solsavia.kankan4android.mvp.ui.activity.LoginActivity;
import com.solsavia.kankan4android.mvp.ui.activity.LoginPassActivity;
import com.solsavia.kankan4android.mvp.ui.activity.MainActivity;
import com.solsavia.kankan4android.mvp.ui.activity.SettingActivity;
import com.solsavia.kankan4android.mvp.ui.activity.UserUpdatePassActivity;
import com.solsavia.kankan4android.mvp.ui.fragment.MineDynamicFragment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

import kankan.server.Feeds;
import kankan.server.State;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The mine tab and my posts, settings and logging out, changing the password. */
public class MineTest extends AppTest {

  private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();
  private MainActivity main;

  @After
  public void closeScreens() {
    for (ActivityController<? extends Activity> controller : opened) {
      controller.pause().stop().destroy();
    }
    // Puts back RxJava's default error handling after the comment test installs its own handler.
    RxJavaPlugins.setErrorHandler(null);
    synchronized (server.state) {
      server.state.users.values().removeIf(u -> !u.staff);
      server.state.likes.clear();
      server.feeds.posts.clear();
      server.feeds.postLikes.clear();
    }
  }

  private <T extends Activity> T start(Class<T> type, Intent intent) {
    ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
    opened.add(controller);
    return controller.get();
  }

  private State.User me(String phone) {
    // Logs in with "secret1", which the password tests use as the old password; the birthday is
    // set after the login.
    loginAs(phone, "secret1");
    State.User me = server.state.byPhone(phone);
    me.birthday = "1995-03-07";
    return me;
  }

  /** The main screen with the mine tab chosen, once my profile has been shown on it. */
  private View mineTab() {
    main = start(MainActivity.class, new Intent(app(), MainActivity.class));
    click(main.findViewById(R.id.rb_mine));
    View tab = main.mineFragment.getView();
    // The code label holds only its prefix until the profile answer arrives, so this waits until
    // the profile has been shown.
    waitUntil(() -> !text(tab, R.id.tv_kk_code).equals("知欢号："));
    while (nextScreen() != null) {
      // the screens MainActivity asked for (permissions)
    }
    return tab;
  }

  /** The list of the mine tab's post page of the type (0 my posts, 1 the posts I liked). */
  private RecyclerView myPosts(int type) {
    // A one-slot array is used because the lambda can only write through an effectively final
    // variable. The pages are created asynchronously, so the wait repeats until a
    // MineDynamicFragment with the wanted type argument has a view.
    RecyclerView[] list = new RecyclerView[1];
    waitUntil(() -> {
      for (Fragment page : main.mineFragment.getChildFragmentManager().getFragments()) {
        if (page instanceof MineDynamicFragment && page.getArguments().getInt("type") == type && page.getView() != null) {
          list[0] = page.getView().findViewById(R.id.mood_recycler);
        }
      }
      return list[0] != null;
    });
    return list[0];
  }

  /** Settings as the mine tab's gear opens them (with the customer-service account). */
  private SettingActivity settings() {
    View tab = mineTab();
    // The feedback row in settings uses the customer-service account held by the message tab, so
    // settings are opened only once that account is known.
    waitUntil(() -> main.messageFragment.customerInfo != null);
    click(tab.findViewById(R.id.iv_setting));
    // The gear click only records the intent; the test builds the screen from it.
    return start(SettingActivity.class, nextScreen());
  }

  private static String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  /**
   * Lets a test name a view by id on a screen; the text goes through AppTest's overload that takes
   * a view.
   */
  private static void type(Activity screen, int id, String text) {
    type(screen.findViewById(id), text);
  }

  @Test
  public void mineTabShowsMyProfileAndWhoLikesMe() {
    State.User me = me("13700000001");
    me.autograph = "今天也要开心";
    State.User fan = server.state.addUser("13700000002", State.md5("pw"), "fan", 1);
    server.state.likes.put(fan.id + ">" + me.id, System.currentTimeMillis());

    View tab = mineTab();
    assertEquals("user13700000001", text(tab, R.id.tv_name));
    assertEquals("今天也要开心", text(tab, R.id.tv_slogan));
    // The constellation is derived from the birthday 1995-03-07 that me sets.
    assertEquals("双鱼座", text(tab, R.id.tv_constellation));
    assertEquals("0人", text(tab, R.id.tv_mylike));
    assertEquals("1人", text(tab, R.id.tv_likeme));
    waitUntil(() -> tab.findViewById(R.id.iv_red_sport).getVisibility() == View.VISIBLE);

    click(tab.findViewById(R.id.ll_likeme));
    // Tapping it opens the list of people who like me, with from set to 1.
    assertEquals(1, nextScreen().getIntExtra("from", -1));
  }

  private static Feeds.Post post(int id, State.User author, String content) {
    Feeds.Post post = new Feeds.Post();
    post.id = id;
    post.userId = author.id;
    post.content = content;
    // An empty filePath makes a text-only post; posts are stored by id.
    post.filePath = "";
    post.time = System.currentTimeMillis();
    server.feeds.posts.put(post.id, post);
    return post;
  }

  @Test
  public void myPostIsLikedThenDeleted() {
    State.User me = me("13700000003");
    post(9001, me, "我的第一条动态");
    State.User friend = server.state.addUser("13700000009", State.md5("pw"), "friend", 1);
    Feeds.Post liked = post(9002, friend, "朋友的动态");
    // A mutable HashMap from user id to like time, so the server can later add or remove likes in
    // it. This makes me a liker of the friend's post.
    server.feeds.postLikes.put(liked.id, new java.util.HashMap<>(java.util.Collections.singletonMap(me.id, liked.time)));

    mineTab();
    View likedPosts = myPosts(1);
    waitUntil(() -> withText(likedPosts, "朋友的动态") != null);
    assertNull(withText(likedPosts, "我的第一条动态"));
    RecyclerView posts = myPosts(0);
    View row = rowWith(posts, "我的第一条动态");
    // Liked on the post's detail, the like shows in my list; unliked again from the list.
    click(row);
    SquareDetailsActivity detail = start(SquareDetailsActivity.class, nextScreen());
    waitUntil(() -> "我的第一条动态".equals(detail.mBinding.contentTv.getText().toString()));
    click(detail.mBinding.likeIv);
    // The like made on the detail screen must show in my list's row, and the server must have
    // recorded it.
    waitUntil(() -> withText(row, "等 1 次赞") != null);
    assertTrue(server.feeds.postLikes.get(9001).containsKey(me.id));
    click(row.findViewById(R.id.like_iv));
    waitUntil(() -> !server.feeds.postLikes.get(9001).containsKey(me.id));

    // The row's menu offers delete; after it is confirmed, the post must leave both the list and
    // the server.
    click(row.findViewById(R.id.fuction_iv));
    click(dialogWith(R.id.del_tv).findViewById(R.id.del_tv));
    waitUntil(() -> withText(posts, "我的第一条动态") == null);
    assertFalse(server.feeds.posts.containsKey(9001));
  }

  @Test
  public void withNoPostsOfMineACommentElsewhereReloadsMyListWithOneHeader() {
    State.User me = me("13700000005");
    State.User friend = server.state.addUser("13700000006", State.md5("pw"), "friend", 1);
    Feeds.Post liked = post(9003, friend, "朋友的动态");
    server.feeds.postLikes.put(liked.id, new java.util.HashMap<>(java.util.Collections.singletonMap(me.id, liked.time)));
    mineTab();
    BaseQuickAdapter<?, ?> mine = (BaseQuickAdapter<?, ?>) myPosts(0).getAdapter();
    // With no posts of my own, the list must hold exactly one header before the comment is sent
    // elsewhere.
    waitUntil(() -> mine.getHeaderLayoutCount() == 1);
    // what an answer's handler throws on the main thread (on a phone, the app closes)
    List<Throwable> crashes = new ArrayList<>();
    RxJavaPlugins.setErrorHandler(crashes::add);
    click(rowWith(myPosts(1), "朋友的动态"));
    SquareDetailsActivity detail = start(SquareDetailsActivity.class, nextScreen());
    click(detail.mBinding.commentsLayout);
    // The comment box lives in a popup window, and its submit button is found through the box's
    // parent.
    View box = shadowOf(detail.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.put_content);
    type(box, "好看");
    click(((View) box.getParent()).findViewById(R.id.submit_tv));
    waitUntil(() -> !server.feeds.comments.isEmpty());
    // Lets any answers still in flight land, so that a throw in their handlers has been collected
    // before the check.
    settle();
    assertEquals("[]", crashes.toString());
  }

  @Test
  public void settingsHoldFuzzyLocationAndSearchGender() {
    State.User me = me("13700000004");
    SettingActivity settings = settings();

    ((Switch) settings.findViewById(R.id.bt_switch)).setChecked(true);
    // Switching on must reach the server as vaguePosition 1 and set the local "virtual_position"
    // flag; switching off sends 0.
    waitUntil(() -> me.vaguePosition == 1);
    waitUntil(() -> SPUtils.getInstance().getBoolean("virtual_position"));
    ((Switch) settings.findViewById(R.id.bt_switch)).setChecked(false);
    waitUntil(() -> me.vaguePosition == 0);

    click(settings.findViewById(R.id.rl_search_sex));
    // Choosing the woman option stores searchsex 1 locally and updates the label at once. The
    // server's value follows later.
    click(dialogWith(R.id.woman).findViewById(R.id.woman));
    assertEquals("只看女生", text(settings.getWindow().getDecorView(), R.id.tv_search_sex));
    assertEquals(1, SPUtils.getInstance().getInt("searchsex"));
    // The home tab searches again with it, so the server keeps it for the mine tab to bring back.
    waitUntil(() -> me.searchSex == 1);
  }

  @Test
  public void settingsClearTheCacheAndOpenTheirScreens() throws Exception {
    me("13700000005");
    SettingActivity settings = settings();
    java.io.File junk = new java.io.File(app().getCacheDir(), "junk.bin");
    // 300 KiB of zeros in the cache dir, which clearing the cache must delete and report in a
    // toast.
    java.nio.file.Files.write(junk.toPath(), new byte[300 * 1024]);

    click(settings.findViewById(R.id.rl_clear_cache));
    assertFalse(junk.exists());
    assertTrue(lastToast().startsWith("清除了"));

    click(settings.findViewById(R.id.rl_couple_back));
    Intent chat = nextScreen();
    assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
    // The feedback row opens ChatActivity with from set to 5 and the customer-service account as
    // its customerBean.
    assertEquals(5, chat.getIntExtra("from", 0));
    MessageFragmentBean.Customer customer = chat.getParcelableExtra("customerBean");
    assertEquals(server.state.customerService.id, customer.getUserId());
    assertEquals("问题反馈", text(start(ChatActivity.class, chat).getWindow().getDecorView(), R.id.tv_title));

    // Parallel arrays: row i must open screens[i]. For example, rl_blacklist opens
    // BlacklistActivity.
    int[] rows = {R.id.rl_about_kk, R.id.rl_blacklist, R.id.rl_update_pass};
    Class<?>[] screens = {AboutKKActivity.class, BlacklistActivity.class, UserUpdatePassActivity.class};
    for (int i = 0; i < rows.length; i++) {
      click(settings.findViewById(rows[i]));
      assertEquals(screens[i].getName(), nextScreen().getComponent().getClassName());
    }
  }

  @Test
  public void logOutEndsChatAndPushAndClearsTheLogin() {
    me("13700000006");
    // The chat client is logged in and a push alias is stored in the "jpush" preferences, so
    // logging out has both to undo.
    EMClient.getInstance().login(server.state.byPhone("13700000006").hxUserName(), "x", new EMCallBack() {
      @Override
      public void onSuccess() {
      }

      @Override
      public void onError(int code, String message) {
      }

      @Override
      public void onProgress(int progress, String status) {
      }
    });
    assertTrue(EMClient.getInstance().isLoggedInBefore());
    app().getSharedPreferences("jpush", Context.MODE_PRIVATE).edit().putString("alias", "kk").apply();
    SettingActivity settings = settings();

    click(settings.findViewById(R.id.tv_quit));
    // The delete button on the quit sheet is the confirmation.
    Dialog sheet = dialogWith(R.id.delete);
    assertEquals("含泪退出", text(sheet.getWindow().getDecorView(), R.id.delete));
    click(sheet.findViewById(R.id.delete));

    waitUntil(settings::isFinishing);
    assertEquals(LoginActivity.class.getName(), nextScreen().getComponent().getClassName());
    // Once the screen finishes, the chat client must be logged out and the alias removed. The
    // token and chat account in SPUtils must be empty strings.
    assertFalse(EMClient.getInstance().isLoggedInBefore());
    assertNull(app().getSharedPreferences("jpush", Context.MODE_PRIVATE).getString("alias", null));
    assertEquals("", SPUtils.getInstance().getString("token"));
    assertEquals("", SPUtils.getInstance().getString("hx_useraccount"));
  }

  /**
   * Fills in the old, new and repeated password and submits, then returns the screen so the caller
   * can check whether it finished.
   */
  private UserUpdatePassActivity changePassword(String old, String next, String again) {
    UserUpdatePassActivity screen = start(UserUpdatePassActivity.class, new Intent(app(), UserUpdatePassActivity.class));
    type(screen, R.id.et_pass, old);
    type(screen, R.id.et_new_pass, next);
    type(screen, R.id.et_again_pass, again);
    click(screen.findViewById(R.id.tv_commit));
    return screen;
  }

  @Test
  public void changedPasswordIsTheOneThatLogsIn() {
    me("13700000007");
    UserUpdatePassActivity screen = changePassword("secret1", "newpass2", "newpass2");
    waitUntil(screen::isFinishing);
    assertEquals("修改密码成功", lastToast());

    // The phone number is passed with spaces and the +86 code. The new password must log in and
    // open MainActivity.
    LoginPassActivity login = start(LoginPassActivity.class, new Intent(app(), LoginPassActivity.class)
        .putExtra("mobile", "137 0000 0007").putExtra("code", "+86"));
    type(login, R.id.et_pass, "newpass2");
    click(login.findViewById(R.id.login));
    assertEquals(MainActivity.class.getName(), waitForNextScreen().getComponent().getClassName());
  }

  @Test
  public void wrongOldPasswordOrMismatchedConfirmationIsRefused() {
    State.User me = me("13700000008");
    changePassword("secret1", "newpass2", "newpass3");
    // The toast is read without waiting, so the mismatch must be reported straight after the
    // click.
    assertEquals("两次密码不一致", lastToast());

    UserUpdatePassActivity screen = changePassword("wrong99", "newpass2", "newpass2");
    // A wrong old password is reported only once the answer arrives, so this waits for the toast.
    // The screen must stay open, and the stored hash must still be that of secret1.
    waitUntil(() -> "原密码错误".equals(lastToast()));
    assertFalse(screen.isFinishing());
    assertEquals(State.md5("secret1"), me.password);
  }
}
