package com.solsavia.kankan4android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.solsavia.kankan4android.app.AppConstants;
import com.solsavia.kankan4android.app.chat.ChatHelper;
import com.solsavia.kankan4android.app.utils.chat.ChatUtil;
import com.solsavia.kankan4android.app.utils.SPUtils;
import com.solsavia.kankan4android.db.DBHelper;

import java.lang.reflect.Field;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import kankan.server.KankanServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Base of the job tests: the server stand-in runs on a free local port and the app (the manifest's
 * Application) is pointed at it by the "kankan.server" setting, as a user's start would be.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
  protected static KankanServer server;

  /** Tasks on RxJava's io scheduler (where the app's requests run) not yet finished. */
  private static final AtomicInteger ioTasks = new AtomicInteger();

  static {
    ExecutorService pool = Executors.newCachedThreadPool(task -> {
      Thread thread = new Thread(task, "io");
      thread.setDaemon(true);
      return thread;
    });
    Executor counted = task -> {
      ioTasks.incrementAndGet();
      pool.execute(() -> {
        try {
          task.run();
        } finally {
          ioTasks.decrementAndGet();
        }
      });
    };
    io.reactivex.Scheduler io2 = io.reactivex.schedulers.Schedulers.from(counted);
    io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(scheduler -> io2);
    rx.Scheduler io1 = rx.schedulers.Schedulers.from(counted);
    rx.plugins.RxJavaHooks.setOnIOScheduler(scheduler -> io1);
  }

  @BeforeClass
  public static void startServer() throws Exception {
    server = new KankanServer().start(0);
    System.setProperty("kankan.server", server.baseUrl());
  }

  @AfterClass
  public static void stopServer() {
    server.stop();
    System.clearProperty("kankan.server");
  }

  @Before
  public void freshDatabase() throws Exception {
    Field instance = DBHelper.class.getDeclaredField("instance");
    instance.setAccessible(true);
    instance.set(null, null);
  }

  /** FileProvider keeps the roots it resolved (each test has other app folders) in a static cache. */
  @Before
  public void forgetFileProviderRoots() throws Exception {
    Field cache = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
    cache.setAccessible(true);
    ((java.util.Map<?, ?>) cache.get(null)).clear();
  }

  /** Each test's process starts without a location fix (the app keeps the last one in statics). */
  @Before
  public void noLocationYet() {
    AppConstants.Latitude = AppConstants.Longitude = AppConstants.vagueLatitude = AppConstants.vagueLongitude = 0;
    AppConstants.City = AppConstants.ADDRESS = AppConstants.AoiName = AppConstants.shareType = null;
    AppConstants.Days = "Days";
  }

  @After
  public void logOutOfChat() {
    // First the answers still on their way land, in this test (a late login would sign the chat in again).
    settle();
    if (EMClient.getInstance().isLoggedInBefore()) {
      EMClient.getInstance().logout(true, null);
    }
    // Each test's Application registers ChatHelper's message listener again, MainActivity ChatUtil's.
    ChatUtil.removeMessageListener();
    try {
      Field listener = ChatHelper.class.getDeclaredField("messageListener");
      listener.setAccessible(true);
      EMClient.getInstance().chatManager().removeMessageListener((EMMessageListener) listener.get(ChatHelper.getInstance()));
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
    // The chat stand-in is one client for the whole run: it forgets the accounts (their passwords),
    // conversations and undelivered messages of this test, and the listeners of its application
    // (ChatHelper's, which would open this test's screens again) and screens.
    clear(EMClient.getInstance(), "passwords");
    clear(EMClient.getInstance().chatManager(), "conversationsByAccount");
    clear(EMClient.getInstance().chatManager(), "waiting");
    clear(EMClient.getInstance(), "connectionListeners");
    clear(EMClient.getInstance(), "clientListeners");
    clear(EMClient.getInstance(), "multiDeviceListeners");
  }

  private static void clear(Object owner, String field) {
    try {
      Field member = owner.getClass().getDeclaredField(field);
      member.setAccessible(true);
      synchronized (owner) {
        Object value = member.get(owner);
        if (value instanceof java.util.Map) {
          ((java.util.Map<?, ?>) value).clear();
        } else {
          ((java.util.Collection<?>) value).clear();
        }
      }
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
  }

  /** ButterKnife's click guard is re-armed by a posted task, lost when a test ends before it runs. */
  @Before
  public void armClicks() throws Exception {
    Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
    enabled.setAccessible(true);
    enabled.set(null, true);
  }

  /** Screens are never destroyed here: unregister them from the process-wide event buses. */
  @After
  public void leaveEventBus() throws Exception {
    Field subscriptions = org.simple.eventbus.EventBus.class.getDeclaredField("subscriptions");
    subscriptions.setAccessible(true);
    synchronized (org.simple.eventbus.EventBus.getDefault()) {
      ((java.util.List<?>) subscriptions.get(org.simple.eventbus.EventBus.getDefault())).clear();
    }
    for (String name : new String[] {"subscriptionsByEventType", "typesBySubscriber"}) {
      Field map = org.greenrobot.eventbus.EventBus.class.getDeclaredField(name);
      map.setAccessible(true);
      ((java.util.Map<?, ?>) map.get(org.greenrobot.eventbus.EventBus.getDefault())).clear();
    }
  }

  protected Application app() {
    return RuntimeEnvironment.getApplication();
  }

  /** A user the server knows, logged in on this device as the login screens leave it. */
  protected String loginAs(String phone, String password) {
    server.state.addUser(phone, kankan.server.State.md5(password), "user" + phone, 0);
    String token = server.state.tokenFor(phone);
    kankan.server.State.User user = server.state.byPhone(phone);
    SPUtils.getInstance().put("token", token);
    SPUtils.getInstance().put("userId", user.id);
    SPUtils.getInstance().put("hx_useraccount", user.hxUserName());
    return token;
  }

  /** Runs the main looper until the condition holds (background requests answer meanwhile). */
  protected void waitUntil(BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 10000;
    while (true) {
      shadowOf(Looper.getMainLooper()).idle();
      if (condition.getAsBoolean()) {
        return;
      }
      if (System.currentTimeMillis() > end) {
        throw new AssertionError("condition not met within 10 s");
      }
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
  }

  /** Runs the main looper until the requests on their way have answered and the answers have landed. */
  protected void settle() {
    waitUntil(() -> ioTasks.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
  }

  protected <T extends Activity> T open(Class<T> type, Intent intent) {
    ActivityController<T> controller = Robolectric.buildActivity(type, intent);
    return controller.setup().get();
  }

  protected <T extends Activity> T open(Class<T> type) {
    return open(type, new Intent(app(), type));
  }

  /** The next screen the app started, or null. */
  protected Intent nextScreen() {
    return shadowOf(app()).getNextStartedActivity();
  }

  protected Intent waitForNextScreen() {
    Intent[] next = new Intent[1];
    waitUntil(() -> (next[0] = nextScreen()) != null);
    return next[0];
  }

  protected String lastToast() {
    return ShadowToast.getTextOfLatestToast();
  }

  protected static void type(View view, String text) {
    ((TextView) view).setText(text);
  }

  /** A tap; the looper then runs, which also re-arms ButterKnife's one-click-at-a-time guard. */
  protected static void click(View view) {
    view.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Waits for the next screen the app starts, checks its class and opens it with the app's Intent. */
  protected <T extends Activity> T openNext(Class<T> type) {
    Intent next = waitForNextScreen();
    org.junit.Assert.assertEquals(type.getName(), next.getComponent().getClassName());
    return open(type, next);
  }

  /** The newest dialog on screen holding a view with the id (loading dialogs come and go), or null. */
  protected static android.app.Dialog dialogWith(int viewId) {
    java.util.List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
    for (int i = shown.size() - 1; i >= 0; i--) {
      if (shown.get(i).isShowing() && shown.get(i).findViewById(viewId) != null) return shown.get(i);
    }
    return null;
  }

  /** Waits for the row of the list that shows text, and returns it. */
  protected View rowWith(android.support.v7.widget.RecyclerView list, String text) {
    waitUntil(() -> withText(list, text) != null);
    for (int i = 0; ; i++) {
      if (withText(list.getChildAt(i), text) != null) return list.getChildAt(i);
    }
  }

  /** The first shown view under root (itself included) whose text is text, or null. */
  protected static View withText(View root, String text) {
    if (root.getVisibility() != View.VISIBLE) return null;
    if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
    if (root instanceof android.view.ViewGroup) {
      android.view.ViewGroup group = (android.view.ViewGroup) root;
      for (int i = 0; i < group.getChildCount(); i++) {
        View found = withText(group.getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }
}
