/*
 * Drives the home tab of the main screen against the in-process server. The location comes from
 * the kankan.lat, kankan.lng and kankan.city system properties, which one test sets and
 * realLocation clears after every test. The gender filter is kept under searchsex in SPUtils. The
 * card deck is worked by synthetic touch events from tap() and swipe(), and waitForDeck is the
 * common sync point: it waits for the deck's exact names and for the text behind the cards to say
 * no more users follow. signIn() fills me before home() opens the tab.
 */
package com.solsavia.kankan4android.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.TextView;

import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.utils.SPUtils;
import com.solsavia.kankan4android.mvp.model.entity.DialogUserPageBean;
import com.solsavia.kankan4android.mvp.ui.activity.ChatActivity;
import com.solsavia.kankan4android.mvp.ui.activity.UserHomepageActivity;

import flingswipe.SwipeFlingAdapterView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kankan.server.State;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The home tab reports my location and filters by gender; the recommended cards. */
public class HomeTest extends MainScreens {

  /**
   * The signed-in user, set by signIn(); the location test reads the reported position back from
   * it.
   */
  private State.User me;

  private View home() {
    return main().homeFragment.getView();
  }

  private State.User other(String phone, String name, int sex) {
    // Every other user shares one password hash; sex 1 is the value the woman filter keeps, as
    // theGenderFilterIsStoredAndReloadsTheCards shows.
    return server.state.addUser(phone, State.md5("secret9"), name, sex);
  }

  private void signIn() {
    me = signIn("13900000801");
  }

  @After
  public void realLocation() {
    System.clearProperty("kankan.lat");
    System.clearProperty("kankan.lng");
    System.clearProperty("kankan.city");
  }

  @Test
  public void theLocationIsSentRealAndFuzzed() {
    System.setProperty("kankan.lat", "31.230416");
    System.setProperty("kankan.lng", "121.473701");
    System.setProperty("kankan.city", "上海市");
    signIn();
    me.vaguePosition = 1; // "fuzzy location" on, as SettingActivity saves it: on the server and here
    SPUtils.getInstance().put("virtual_position", true);
    home();
    // The real coordinates match to within 1e-9, while the public ones, with fuzzy location on,
    // differ yet stay within 0.03 of them.
    waitUntil(() -> me.located);
    assertEquals(31.230416, me.latitudeActual, 1e-9);
    assertEquals(121.473701, me.longitudeActual, 1e-9);
    assertEquals("上海市", me.city);
    // Compared as one string, so a change in either coordinate alone is enough to pass.
    assertNotEquals(me.latitudeActual + "," + me.longitudeActual, me.latitude + "," + me.longitude);
    assertEquals(me.latitudeActual, me.latitude, 0.03);
    assertEquals(me.longitudeActual, me.longitude, 0.03);
  }

  @Test
  public void theGenderFilterIsStoredAndReloadsTheCards() {
    // Choosing woman stores 1 under searchsex and reloads the deck with Lily alone, and Tom's
    // replaced card must not count as a dislike.
    signIn();
    other("13900000802", "Lily", 1);
    other("13900000803", "Tom", 0);
    View home = home();
    waitForDeck(home, "Lily", "Tom");

    home.findViewById(R.id.tv_sex).performClick();
    ShadowDialog.getLatestDialog().findViewById(R.id.woman).performClick();
    assertEquals(1, SPUtils.getInstance().getInt("searchsex"));
    waitForDeck(home, "Lily");
    assertTrue(server.state.dislikes.isEmpty()); // the card the reload replaced was not skipped
  }

  @Test
  @Config(qualifiers = "w360dp-h800dp") // the whole card on screen, name included
  public void swipeLeftDislikesAndSwipeRightLikesAndMatches() {
    signIn();
    State.User lily = other("13900000802", "Lily", 1);
    State.User tom = other("13900000803", "Tom", 0);
    // Tom already likes me, so liking him back is a match, while Lily only collects a dislike.
    server.state.likes.put(tom.id + ">" + me.id, System.currentTimeMillis());
    View home = home();
    SwipeFlingAdapterView deck = home.findViewById(R.id.swipe_view);
    waitForDeck(home, "Lily", "Tom");
    // Tapping the top card's name opens Lily's profile, which shows Lily is on top.
    Intent profile = screenAfter(() -> tap(deck, R.id.tv_name));
    assertEquals(UserHomepageActivity.class.getName(), profile.getComponent().getClassName());
    assertEquals(lily.id, profile.getIntExtra("hisId", 0));

    swipe(deck, -1);
    // A left swipe records me>lily in dislikes; the right swipe on Tom then records the like and
    // raises the match dialog with its chat button.
    waitUntil(() -> server.state.dislikes.contains(me.id + ">" + lily.id));
    swipe(deck, 1);
    waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_chat) != null);
    assertTrue(server.state.likes.containsKey(me.id + ">" + tom.id));
    Dialog match = ShadowDialog.getLatestDialog();
    assertEquals("Tom  也喜欢了你", ((TextView) match.findViewById(R.id.tv_name)).getText().toString());
    Intent chat = screenAfter(() -> match.findViewById(R.id.tv_chat).performClick());
    assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
    assertEquals(tom.hxUserName(), chat.getStringExtra("hxUserName"));
    assertEquals(tom.id, chat.getIntExtra("userId", 0));

    waitForDeck(home()); // neither comes back
  }

  @Test
  public void noOneToRecommendSaysSo() {
    signIn();
    View home = home();
    waitForDeck(home);
    // An empty first page shows the no-more text behind the deck and hides iv_big_scan.
    assertEquals("没有更多用户推荐了，请稍后再试~", ((TextView) home.findViewById(R.id.tv_tag)).getText().toString());
    assertEquals(View.GONE, home.findViewById(R.id.iv_big_scan).getVisibility());
  }

  /** The deck holds these cards, and the next page came back empty (the text behind the cards says so). */
  private void waitForDeck(View home, String... cards) {
    SwipeFlingAdapterView deck = home.findViewById(R.id.swipe_view);
    TextView tag = home.findViewById(R.id.tv_tag);
    // The names must match in order, since List.equals compares position by position.
    waitUntil(() -> names(deck).equals(Arrays.asList(cards)) && tag.getText().toString().startsWith("没有更多用户推荐了"));
  }

  private static List<String> names(SwipeFlingAdapterView deck) {
    List<String> names = new ArrayList<>();
    Adapter adapter = deck.getAdapter();
    // A deck with no adapter yet gives an empty list, so a wait for an empty deck can pass before
    // any adapter is set.
    for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
      names.add(((DialogUserPageBean) adapter.getItem(i)).getNickName());
    }
    return names;
  }

  private Intent screenAfter(Runnable action) {
    // Drains Intents started earlier so the one returned belongs to the action; it is null if the
    // action opened nothing.
    while (nextScreen() != null) {
      // only the screen the action opens is wanted
    }
    action.run();
    return nextScreen();
  }

  /** A tap on the top card, where the view with that id is. */
  private static void tap(SwipeFlingAdapterView deck, int id) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // a frame: the deck lays out its cards
    Rect where = new Rect();
    // The view needs at least part of itself on screen to report a visible rect, which is why the
    // swipe test uses the tall screen qualifier.
    assertTrue(deck.getSelectedView().findViewById(id).getGlobalVisibleRect(where));
    long t = SystemClock.uptimeMillis();
    // Down and up at the same centre point, 50 ms apart, so the card receives a tap with no
    // movement.
    deck.getSelectedView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, where.centerX(), where.centerY(), 0));
    deck.getSelectedView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, where.centerX(), where.centerY(), 0));
  }

  /** A finger drag of the top card past half the deck's width, to the left (-1) or right (1). */
  private static void swipe(SwipeFlingAdapterView deck, int direction) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // a frame: the deck lays out its cards
    View card = deck.getSelectedView();
    // Starts at the deck's centre and ends half its width away, at its edge: for a 720-pixel deck,
    // a right swipe goes from 360 through 540 to 720, and a left swipe goes through 180 to 0.
    float x = deck.getWidth() / 2f;
    float y = deck.getHeight() / 2f;
    float to = x + direction * deck.getWidth() / 2f;
    long t = SystemClock.uptimeMillis();
    card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
    card.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (x + to) / 2, y, 0));
    card.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, to, y, 0));
    card.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, to, y, 0));
    // Lets the main looper run the work the fling leaves queued before the test checks its result.
    shadowOf(Looper.getMainLooper()).idle();
  }
}
