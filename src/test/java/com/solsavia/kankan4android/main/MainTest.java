/*
 * Drives MainActivity against the in-process test server. Server state is arranged first, then a
 * user is signed in and the screen is opened, and each test waits on views or on the intents the
 * app starts. The tests cover switching tabs and the square's unread dot, being logged out when
 * the token is refused or the chat service removes or kicks the account, and the update download
 * with its handoff to the installer.
 */
package com.solsavia.kankan4android.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.TextView;

import com.hyphenate.EMError;
import com.hyphenate.chat.EMClient;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.utils.SPUtils;
import com.solsavia.kankan4android.app.utils.chat.ChatUtil;
import com.solsavia.kankan4android.mvp.ui.activity.LoginActivity;
import com.solsavia.kankan4android.mvp.ui.activity.MainActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import kankan.server.Feeds;
import kankan.server.State;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The main shell (tabs, the square's dot, being logged out) and the app update. */
public class MainTest extends MainScreens {
  private static final String PHONE = "13900000901";

  @Test
  public void tabsSwitchAndTheSquareDotFollowsUnreadNotices() {
    // A notice to the signed-in user from the customer-service account. While it stays unread, the
    // dot by the square tab must show; it is marked read further down.
    Feeds.Notice notice = new Feeds.Notice();
    notice.to = signIn(PHONE).id;
    notice.from = server.state.customerService.id;
    notice.time = System.currentTimeMillis();
    server.feeds.notices.add(notice);

    ActivityController<MainActivity> controller = main(new Intent(app(), MainActivity.class));
    MainActivity main = controller.get();
    View dot = main.findViewById(R.id.iv_square_sport);
    // The dot follows the answer to the notice check, so the test waits for it instead of
    // asserting at once.
    waitUntil(() -> dot.getVisibility() == View.VISIBLE);

    click(main, R.id.rb_square);
    assertShown(main, main.squareFragment);
    click(main, R.id.rb_message);
    assertShown(main, main.messageFragment);
    click(main, R.id.rb_mine);
    assertShown(main, main.mineFragment);
    click(main, R.id.rb_home);
    assertShown(main, main.homeFragment);

    // Marking the server's own notice object read is enough. Pausing and resuming the screen makes
    // it ask again, and then the dot must go.
    notice.read = true;
    controller.pause().resume();
    waitUntil(() -> dot.getVisibility() == View.GONE);
  }

  @Test
  public void aTokenRefusedByTheServerLogsOut() {
    signIn(PHONE);
    server.state.tokenFor(PHONE); // signed in on another phone: the stored token stops working
    main();
    // The refused request makes the app start the login screen, and afterwards the stored token
    // and userId must both be empty strings.
    Intent next = waitForNextScreen();
    assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("", SPUtils.getInstance().getString("token"));
    assertEquals("", SPUtils.getInstance().getString("userId"));
  }

  @Test
  public void aRemovalOrKickByTheChatServiceLogsOut() {
    chatLogin(signIn(PHONE));
    main();
    // USER_REMOVED makes the chat listener start a screen with account_removed set. A new
    // MainActivity given that intent must finish at once and open the login.
    EMClient.getInstance().disconnect(EMError.USER_REMOVED);
    Intent removed = screenOpenedByTheChatListeners();
    assertTrue(removed.getBooleanExtra("account_removed", false));
    MainActivity gone = main(removed).get();
    assertTrue(gone.isFinishing());
    assertEquals(LoginActivity.class.getName(), nextScreen().getComponent().getClassName());
    assertEquals("", SPUtils.getInstance().getString("token"));

    chatLogin(signIn("13900000902"));
    main();
    // USER_LOGIN_ANOTHER_DEVICE sets conflict instead. That screen stays open and shows the
    // conflict dialog, and it has already cleared the token before OK is pressed.
    EMClient.getInstance().disconnect(EMError.USER_LOGIN_ANOTHER_DEVICE);
    Intent kicked = screenOpenedByTheChatListeners();
    assertTrue(kicked.getBooleanExtra("conflict", false));
    MainActivity again = main(kicked).get();
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals(again.getString(R.string.connect_conflict), shadowOf(dialog).getMessage().toString());
    assertEquals("", SPUtils.getInstance().getString("token"));
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    boolean toLogin = false;
    // Several intents may be queued, so all of them are drained. The test passes if any one opens
    // LoginActivity with FLAG_ACTIVITY_CLEAR_TASK.
    for (Intent next = nextScreen(); next != null; next = nextScreen()) {
      // besides the OK button's, the refused requests of the logged-out screens may open the login too
      toLogin |= next.getComponent() != null && next.getComponent().getClassName().equals(LoginActivity.class.getName())
          && (next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0;
    }
    assertTrue(toLogin);
  }

  @Test
  public void aNewerVersionIsDownloadedAndHandedToTheInstaller() throws Exception {
    byte[] apk = apk();
    server.state.setApk(apk);
    // Version 1.2.0 with code 18, not forced. The update dialog shows its title and the anim_btn2
    // download button, which turns to the install label when the download is done.
    server.state.setVersion("1.2.0", 18, "更快更稳", false);
    signIn(PHONE);
    MainActivity main = main();
    waitUntil(() -> main.findViewById(R.id.anim_btn2) != null);
    assertEquals("知欢v1.2.0来啦", ((TextView) main.findViewById(R.id.beta_title)).getText().toString());

    TextView button = main.findViewById(R.id.anim_btn2);
    button.performClick();
    List<String> shown = new ArrayList<>();
    // The text the button shows is recorded at each step of the looper, which catches the 100%
    // state that a full idle would pass over.
    Intent install = runUntilInstaller(() -> shown.add(button.getText().toString()));
    assertTrue(shown.toString(), shown.contains("下载中100%"));
    assertEquals("安装", button.getText().toString());
    // The file must sit in the external cache dir under State.APK_NAME with exactly the served
    // bytes. The install intent must reach it through the app's FileProvider authority.
    File saved = new File(main.getExternalCacheDir(), State.APK_NAME);
    assertArrayEquals(apk, Files.readAllBytes(saved.toPath()));
    assertEquals(FileProvider.getUriForFile(main, "com.solsavia.kankan4android.fileProvider", saved), install.getData());
  }

  @Test
  public void aForcedUpdateShowsTheDownloadInTheNotifications() throws Exception {
    byte[] apk = apk();
    server.state.setApk(apk);
    // With forced set to true, the dialog shows beta_confirm_button instead, and the progress
    // appears as notifications.
    server.state.setVersion("1.2.0", 18, "必须更新", true);
    signIn(PHONE);
    MainActivity main = main();
    waitUntil(() -> main.findViewById(R.id.beta_confirm_button) != null);
    main.findViewById(R.id.beta_confirm_button).performClick();

    NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
    List<String> shown = new ArrayList<>();
    runUntilInstaller(() -> {
      for (Notification n : shadowOf(manager).getAllNotifications()) {
        NotificationChannel channel = manager.getNotificationChannel(n.getChannelId());
        // A notification on a missing channel, or on one at IMPORTANCE_NONE, would not be seen, so
        // each notification's channel is checked at every step.
        assertTrue(channel != null && channel.getImportance() > NotificationManager.IMPORTANCE_NONE);
        shown.add(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));
      }
    });
    assertTrue(shown.toString(), shown.contains("正在连接服务器") && shown.contains("100%"));
    assertArrayEquals(apk, Files.readAllBytes(new File(main.getExternalCacheDir(), State.APK_NAME).toPath()));
  }

  @Test
  public void theSameVersionShowsNoUpdate() {
    // The test expects 1.1.9 with code 17 to match the app itself, so no update dialog appears.
    server.state.setVersion("1.1.9", 17, "", false);
    signIn(PHONE);
    MainActivity main = main();
    TextView tag = main.homeFragment.getView().findViewById(R.id.tv_tag);
    // answered after the version check, which onResume sends first
    waitUntil(() -> tag.getText().toString().startsWith("没有更多用户推荐了"));
    assertNull(main.findViewById(R.id.beta_title));
  }

  /** As the login screens do after the server's login (ChatUtil.chatLogin). */
  private void chatLogin(State.User user) {
    ChatUtil.chatLogin(app(), user.hxUserName(), "secret9", new ChatUtil.ChatLoginInterface() {
      @Override
      public void success() {
      }

      @Override
      public void error(int code, String message) {
        throw new AssertionError(message);
      }
    });
  }

  /** ChatHelper's listener opens it. */
  private Intent screenOpenedByTheChatListeners() {
    // The listener may start the same screen more than once. The first intent is kept and the rest
    // are drained, so later nextScreen calls see only new intents.
    Intent first = waitForNextScreen();
    while (nextScreen() != null) {
      // the same screen again
    }
    return first;
  }

  /** Runs the main looper task by task, showing each state to the observer, until the installer opens. */
  private Intent runUntilInstaller(Runnable observer) throws InterruptedException {
    long end = System.currentTimeMillis() + 10000;
    while (System.currentTimeMillis() < end) {
      observer.run();
      // When the looper is idle, the download thread gets 10 ms to post more work; otherwise
      // exactly one task runs, so the observer sees every intermediate state. Ten seconds without
      // an ACTION_VIEW fails the test.
      if (shadowOf(Looper.getMainLooper()).isIdle()) {
        Thread.sleep(10);
      } else {
        shadowOf(Looper.getMainLooper()).runOneTask();
      }
      // Any other started intent is consumed here and dropped.
      Intent next = nextScreen();
      if (next != null && Intent.ACTION_VIEW.equals(next.getAction())) {
        assertEquals("application/vnd.android.package-archive", next.getType());
        return next;
      }
    }
    throw new AssertionError("the installer was not opened");
  }

  private static byte[] apk() {
    // 200 KiB (204800 bytes) in which byte i is i*31 cut to eight bits. For example, i=9 gives
    // 279, which is stored as 23, so a shifted or truncated copy fails the comparison.
    byte[] apk = new byte[200 * 1024];
    for (int i = 0; i < apk.length; i++) {
      apk[i] = (byte) (i * 31);
    }
    return apk;
  }

  private static void click(MainActivity main, int id) {
    main.findViewById(id).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static void assertShown(MainActivity main, Fragment shown) {
    for (Fragment tab : new Fragment[] {main.homeFragment, main.squareFragment, main.messageFragment, main.mineFragment}) {
      // For the shown tab, tab == shown is true, so isHidden must be false. For the other three
      // tabs both sides flip, so exactly that one tab is visible.
      assertNotEquals(tab == shown, tab.isHidden());
    }
  }
}
