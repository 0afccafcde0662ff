/*
 * Robolectric tests that drive MainActivity's home-tab mood map, its dialogs and the mood reply
 * screen against an in-process server, whose state and feeds each test seeds and then checks
 * directly. people() logs in as one user and adds Lily. mood() puts a mood into server.feeds.moods
 * keyed by user id. main() records every controller it builds in opened, so closeAndForget can
 * destroy those activities before removing non-staff users and both mood feeds. With the
 * Choreographer paused, waitFor moves the main looper on 20 ms per poll. row, barrage and
 * dialogWith find views by their text.
 */
package com.solsavia.kankan4android.mood;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solsavia.kankan4android.AppTest;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.utils.SPUtils;
import com.solsavia.kankan4android.mvp.ui.activity.DanMessageActivity;
import com.solsavia.kankan4android.mvp.ui.activity.MainActivity;
import com.solsavia.kankan4android.mvp.ui.activity.MoodSearchLocationActivity;
import com.solsavia.kankan4android.mvp.ui.activity.SelectPeopleActivity;
import com.solsavia.kankan4android.mvp.ui.activity.UserHomepageActivity;
import com.solsavia.kankan4android.mvp.ui.fragment.DanMuFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

import kankan.server.Feeds;
import kankan.server.State;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/** The mood map and its barrage, posting a mood, and replies to moods. */
public class MoodTest extends AppTest {

  private final List<ActivityController<MainActivity>> opened = new ArrayList<>();
  private State.User me;
  private State.User lily;

  /**
   * Frames (layout, animations) run only as the clock is moved on in waitFor: a barrage then stays
   * on the view long enough to be seen, and the map's reloads cannot outrun the test.
   */
  @Before
  public void framesFollowTheClock() {
    ShadowChoreographer.setPaused(true);
  }

  @Before
  public void people() {
    // loginAs leaves no user object here, so the logged-in user is looked up afterwards by the
    // same phone number.
    loginAs("13900001401", "pw");
    me = server.state.byPhone("13900001401");
    lily = server.state.addUser("13900001402", State.md5("pw"), "Lily", 1);
  }

  @After
  public void closeAndForget() {
    // Each recorded activity is paused, stopped and destroyed in the order the Android lifecycle
    // requires.
    for (ActivityController<MainActivity> controller : opened) {
      controller.pause().stop().destroy();
    }
    // The removals run while holding the monitor of server.state, so they form one block with
    // respect to any other code that synchronizes on it.
    synchronized (server.state) {
      // Only staff users survive; me, Lily and any user a test added are dropped so the next test
      // can add the same phone numbers again.
      server.state.users.values().removeIf(u -> !u.staff);
      server.feeds.moods.clear();
      server.feeds.moodComments.clear();
    }
  }

  /**
   * Every mood gets the fixed location 国贸 and the current time; because the map is keyed by user
   * id, a second call for the same user replaces the first mood. It is package-visible so
   * SearchTest can seed moods the same way.
   */
  static void mood(State.User who, String text, String label, String city) {
    Feeds.Mood m = new Feeds.Mood();
    m.userId = who.id;
    m.mood = text;
    m.label = label;
    m.city = city;
    m.location = "国贸";
    m.time = System.currentTimeMillis();
    server.feeds.moods.put(who.id, m);
  }

  /**
   * Each poll first runs the main-looper work due within the next 20 ms of simulated time and then
   * tests the condition; how long polling goes on is decided by waitUntil.
   */
  private void waitFor(BooleanSupplier condition) {
    waitUntil(() -> {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
      return condition.getAsBoolean();
    });
  }

  private MainActivity main() {
    // The location permission is granted before setup so that it is already held while the
    // activity is being created.
    shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    ActivityController<MainActivity> controller =
        Robolectric.buildActivity(MainActivity.class, new Intent(app(), MainActivity.class)).setup();
    opened.add(controller);
    return controller.get();
  }

  /** The home tab's mood map, as its radio button shows it. */
  private View moodMap(MainActivity main) {
    // Clicking the rb_dm radio button switches the home fragment to the map; the map is then found
    // among its child fragments as the DanMuFragment's view.
    click(main.homeFragment.getView().findViewById(R.id.rb_dm));
    for (Fragment fragment : main.homeFragment.getChildFragmentManager().getFragments()) {
      if (fragment instanceof DanMuFragment) return fragment.getView();
    }
    throw new AssertionError("no mood map");
  }

  /** The barrage flying across the map whose text ends with the mood, or null. */
  private static View barrage(View map, String mood) {
    // Only direct children of the barrage container are checked, and matching uses endsWith, so
    // text shown in the tag before the mood does not prevent a match.
    ViewGroup barrages = map.findViewById(R.id.barrage);
    for (int i = 0; i < barrages.getChildCount(); i++) {
      TextView tag = barrages.getChildAt(i).findViewById(R.id.tv_tag);
      if (tag.getText().toString().endsWith(mood)) return barrages.getChildAt(i);
    }
    return null;
  }

  /** The row of the list that shows the text, or null. */
  static View row(View list, String text) {
    // Only direct children are searched, each through its whole subtree by withText; in a
    // RecyclerView this means only rows currently bound to views can be found.
    ViewGroup rows = (ViewGroup) list;
    for (int i = 0; i < rows.getChildCount(); i++) {
      if (withText(rows.getChildAt(i), text) != null) return rows.getChildAt(i);
    }
    return null;
  }

  /** The latest showing dialog that has a view showing the text, or null. */
  private static Dialog dialogWith(String text) {
    List<Dialog> shown = ShadowDialog.getShownDialogs();
    // Dialogs are scanned newest first and only showing ones count, so a dismissed dialog with the
    // same text is skipped.
    for (int i = shown.size() - 1; i >= 0; i--) {
      if (shown.get(i).isShowing() && withText(shown.get(i).getWindow().getDecorView(), text) != null) {
        return shown.get(i);
      }
    }
    return null;
  }

  private static String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  /** The heart on the people-dialog row of name, as its image resource (0 while rows change). */
  private static int heart(RecyclerView people, String name) {
    // While the list is animating, rows may be moving or rebinding, so 0 is returned and a waitFor
    // comparing against a resource id simply polls again.
    if (people.isAnimating()) return 0;
    // getCreatedFromResId gives the drawable resource the heart was loaded from, which is how the
    // test tells the like, like2 and chat hearts apart.
    return shadowOf(((ImageView) row(people, name).findViewById(R.id.iv_like)).getDrawable()).getCreatedFromResId();
  }

  @Test
  public void theMapShowsTheMoodsAroundAsBarragesToReplyToAndOpenTheirUser() {
    lily.city = "北京市";
    mood(lily, "今天好开心", "开心", "北京市");
    MainActivity main = main();
    View map = moodMap(main);
    waitFor(() -> barrage(map, "今天好开心") != null);
    assertEquals("北京市", text(map, R.id.tv_city));
    // Lily's mood is the only one seeded, so the map counts one person.
    assertEquals("1", text(map, R.id.tv_people_num));
    // People of the same city are marked on the map.
    assertEquals(1, ((RecyclerView) map.findViewById(R.id.recycler)).getAdapter().getItemCount());
    assertEquals("Lily", text(barrage(map, "今天好开心"), R.id.tv_name));
    click(barrage(map, "今天好开心").findViewById(R.id.item_barrage_base));
    // Tapping the barrage opens Lily's homepage, with her id passed in the hisId extra.
    Intent next = waitForNextScreen();
    assertEquals(UserHomepageActivity.class.getName(), next.getComponent().getClassName());
    assertEquals(lily.id, next.getIntExtra("hisId", 0));

    // Back on the map: showing men only reloads the map without her; everyone again brings her back.
    click(main.homeFragment.getView().findViewById(R.id.tv_sex));
    click(dialogWith(R.id.man).findViewById(R.id.man));
    // Choosing men only removes Lily; waiting on the people counter reaching "0" shows that the
    // reload has finished.
    waitFor(() -> "0".equals(text(map, R.id.tv_people_num)));
    click(main.homeFragment.getView().findViewById(R.id.tv_sex));
    click(dialogWith(R.id.nosex).findViewById(R.id.nosex));
    waitFor(() -> barrage(map, "今天好开心") != null);

    // Her barrage's reply button opens the reply sheet for her mood.
    click(barrage(map, "今天好开心").findViewById(R.id.iv_button));
    Dialog reply = dialogWith(R.id.et_message);
    assertNotNull(reply);
    assertEquals("Lily", text(reply.getWindow().getDecorView(), R.id.tv_name));
    type(reply.findViewById(R.id.et_message), "一起开心");
    click(reply.findViewById(R.id.tv_mood_send));
    // The comment list is cleared after every test, so the reply is the single entry at index 0.
    waitFor(() -> server.feeds.moodComments.size() == 1);
    Feeds.MoodComment sent = server.feeds.moodComments.get(0);
    assertEquals(lily.id, sent.to);
    assertEquals("今天好开心", sent.mood);
    assertEquals("一起开心", sent.content);
  }

  @Test
  public void labelAndCityFiltersListTheirPeopleToLikeAndOpen() {
    // Likes are keyed "from>to"; this one is my one-way like of Lily.
    server.state.likes.put(me.id + ">" + lily.id, System.currentTimeMillis());
    State.User tom = server.state.addUser("13900001403", State.md5("pw"), "Tom", 0);
    mood(lily, "今天好开心", "开心", "北京市");
    mood(tom, "还在公司", "加班", "上海市");
    View map = moodMap(main());
    RecyclerView labels = map.findViewById(R.id.lable_recycler);
    // the map's moods have landed too: the people list opens only from them
    waitFor(() -> row(labels, "加班") != null && "北京市".equals(me.city) && "北京市".equals(text(map, R.id.tv_city)));

    click(row(labels, "加班"));
    waitFor(() -> dialogWith("Tom") != null);
    Dialog byLabel = dialogWith("Tom");
    assertEquals("加班", text(byLabel.getWindow().getDecorView(), R.id.tv_city));
    // The label dialog lists only people with that label, so Lily, who posted under 开心, must be
    // absent.
    assertNull(withText(byLabel.getWindow().getDecorView(), "Lily"));
    byLabel.cancel();
    // A short idle lets the cancelled dialog finish closing before the map is clicked again.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

    click(map.findViewById(R.id.ll_master));
    waitFor(() -> dialogWith("北京市活跃的人") != null);
    View byCity = dialogWith("北京市活跃的人").getWindow().getDecorView();
    waitFor(() -> withText(byCity, "Lily") != null);
    assertNull(withText(byCity, "Tom"));

    // Her heart takes my like back, then gives it again (she likes me meanwhile: a match);
    // her row opens her page.
    RecyclerView people = byCity.findViewById(R.id.recycler);
    // like2 is the heart shown for a like from me that Lily has not returned.
    assertEquals(R.mipmap.iv_dialog_people_like2, heart(people, "Lily"));
    click(row(people, "Lily").findViewById(R.id.iv_like));
    // The first tap withdraws my like, so both the heart and the server entry change back.
    waitFor(() -> heart(people, "Lily") == R.mipmap.iv_dialog_people_like);
    assertFalse(server.state.likes.containsKey(me.id + ">" + lily.id));
    server.state.likes.put(lily.id + ">" + me.id, System.currentTimeMillis());
    click(row(people, "Lily").findViewById(R.id.iv_like));
    // Lily now likes me, so liking her again makes the like mutual and the row shows the chat
    // heart.
    waitFor(() -> heart(people, "Lily") == R.mipmap.iv_dialog_people_chat);
    assertTrue(server.state.likes.containsKey(me.id + ">" + lily.id));
    click(row(people, "Lily"));
    Intent next = waitForNextScreen();
    assertEquals(UserHomepageActivity.class.getName(), next.getComponent().getClassName());
    assertEquals(lily.id, next.getIntExtra("hisId", 0));
  }

  @Test
  public void theCityListReopenedAfterALabelListShowsMyLikeOnItsRow() {
    State.User tom = server.state.addUser("13900001403", State.md5("pw"), "Tom", 0);
    mood(lily, "今天好开心", "开心", "北京市");
    mood(tom, "还在公司", "加班", "上海市");
    View map = moodMap(main());
    RecyclerView labels = map.findViewById(R.id.lable_recycler);
    waitFor(() -> row(labels, "加班") != null && "北京市".equals(text(map, R.id.tv_city)));
    click(map.findViewById(R.id.ll_master));
    waitFor(() -> dialogWith("北京市活跃的人") != null);
    Dialog byCity = dialogWith("北京市活跃的人");
    byCity.cancel();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    click(row(labels, "加班"));
    waitFor(() -> dialogWith("Tom") != null);
    dialogWith("Tom").cancel();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

    // The city list again: liking her turns her own row's heart.
    click(map.findViewById(R.id.ll_master));
    // The same Dialog object is waited on, so this test relies on the city list reusing its dialog
    // when reopened.
    waitFor(() -> byCity.isShowing());
    RecyclerView people = byCity.findViewById(R.id.recycler);
    waitFor(() -> row(people, "Lily") != null);
    click(row(people, "Lily").findViewById(R.id.iv_like));
    // Lily has not liked me here, so my like gives the one-sided like2 heart rather than the chat
    // heart.
    waitFor(() -> heart(people, "Lily") == R.mipmap.iv_dialog_people_like2);
    assertTrue(server.state.likes.containsKey(me.id + ">" + lily.id));
  }

  @Test
  public void theDailyCheckInPostsAMoodOncePerDay() {
    main();
    // The check-in dialog comes up on its own when the main screen starts.
    waitFor(() -> dialogWith(R.id.tv_commit) != null);
    Dialog checkIn = dialogWith(R.id.tv_commit);
    click(checkIn.findViewById(R.id.tv_commit));
    waitFor(() -> server.feeds.moods.containsKey(me.id));
    assertEquals("#每日签到", server.feeds.moods.get(me.id).label);
    assertEquals("北京市", server.feeds.moods.get(me.id).city);
    assertFalse(checkIn.isShowing());
    // The day of the month saved under DAY is what marks today's check-in as done.
    assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_MONTH), SPUtils.getInstance().getInt("DAY"));

    main();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    // ShadowDialog keeps dismissed dialogs in its list, so a count of exactly 1 means that the
    // second launch on the same day showed no new check-in dialog.
    assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.tv_commit) != null).count());
  }

  @Test
  public void aMoodFromTheComposerIsSavedWithItsLabelAndPlaceAndShownOnTheMap() {
    MainActivity main = main(); // a fresh server: the tags offered are its catalogue
    View map = moodMap(main);
    click(map.findViewById(R.id.tv_send_danmu));
    Dialog composer = dialogWith(R.id.et_mood);

    click(composer.findViewById(R.id.tv_jing));
    SelectPeopleActivity labels = openNext(SelectPeopleActivity.class);
    waitFor(() -> row(labels.findViewById(R.id.recycler), "旅行") != null);
    click(row(labels.findViewById(R.id.recycler), "旅行"));
    assertTrue(labels.isFinishing());
    assertEquals("旅行", text(composer.getWindow().getDecorView(), R.id.tv_jing));

    click(composer.findViewById(R.id.tv_location));
    // The location picker is started for a result; Robolectric does not hand that result back by
    // itself, so receiveResult below passes the finished picker's code and intent to main.
    Intent request = waitForNextScreen();
    MoodSearchLocationActivity places = open(MoodSearchLocationActivity.class, request);
    type(places.findViewById(R.id.et_search), "三里屯");
    waitFor(() -> row(places.findViewById(R.id.site_recycler), "三里屯") != null);
    click(row(places.findViewById(R.id.site_recycler), "三里屯"));
    assertTrue(places.isFinishing());
    shadowOf(main).receiveResult(request, shadowOf(places).getResultCode(), shadowOf(places).getResultIntent());
    assertEquals("三里屯", text(composer.getWindow().getDecorView(), R.id.tv_location));

    type(composer.findViewById(R.id.et_mood), "想去看海");
    click(composer.findViewById(R.id.tv_mood_send));
    waitFor(() -> server.feeds.moods.containsKey(me.id));
    Feeds.Mood saved = server.feeds.moods.get(me.id);
    assertEquals("想去看海", saved.mood);
    assertEquals("旅行", saved.label);
    assertEquals("三里屯", saved.location);
    assertEquals("北京市", saved.city);
    assertFalse(composer.isShowing());

    // The map shows it the next time the tab is shown.
    click(main.homeFragment.getView().findViewById(R.id.rb_tj));
    click(main.homeFragment.getView().findViewById(R.id.rb_dm));
    waitFor(() -> barrage(map, "想去看海") != null);
  }

  @Test
  public void anEmptyMoodIsNotSent() {
    View map = moodMap(main());
    click(map.findViewById(R.id.tv_send_danmu));
    Dialog composer = dialogWith(R.id.et_mood);
    // A text of only spaces counts as empty, so the send button stays disabled.
    type(composer.findViewById(R.id.et_mood), "   ");
    assertFalse(composer.findViewById(R.id.tv_mood_send).isEnabled());
    click(composer.findViewById(R.id.tv_mood_send));
    // A second of simulated time gives any send that had started enough time to reach the server
    // before the checks.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertTrue(composer.isShowing());
    assertFalse(server.feeds.moods.containsKey(me.id));
  }

  @Test
  public void aReplyToAMoodCommentIsSavedAndListedForItsAuthor() {
    Feeds.MoodComment comment = new Feeds.MoodComment();
    comment.from = lily.id;
    comment.to = me.id;
    comment.mood = "下雨了";
    comment.content = "我也想出去玩";
    comment.time = System.currentTimeMillis();
    // Lily's comment on my mood is seeded directly, so my message list has one entry to reply to.
    server.feeds.moodComments.add(comment);

    DanMessageActivity mine = open(DanMessageActivity.class);
    waitFor(() -> row(mine.findViewById(R.id.recycler), "我也想出去玩") != null);
    View row = row(mine.findViewById(R.id.recycler), "我也想出去玩");
    assertNotNull(withText(row, "Lily"));
    click(row.findViewById(R.id.tv_huifu));
    Dialog reply = dialogWith(R.id.et_message);
    type(reply.findViewById(R.id.et_message), "一起去吧");
    click(reply.findViewById(R.id.tv_mood_send));
    // The list now holds the seeded comment plus my reply, which comes second.
    waitFor(() -> server.feeds.moodComments.size() == 2);
    Feeds.MoodComment sent = server.feeds.moodComments.get(1);
    assertEquals(me.id, sent.from);
    assertEquals(lily.id, sent.to);
    assertEquals("下雨了", sent.mood);
    assertEquals("一起去吧", sent.content);

    // Replacing the saved token and user id makes the next screen act as Lily, whose list must
    // show my reply.
    SPUtils.getInstance().put("token", server.state.tokenFor("13900001402"));
    SPUtils.getInstance().put("userId", lily.id);
    DanMessageActivity hers = open(DanMessageActivity.class);
    waitFor(() -> row(hers.findViewById(R.id.recycler), "一起去吧") != null);
  }
}
