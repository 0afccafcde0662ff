/*
 * Drives the like lists and the blacklist against the test server: each test seeds server.state
 * with likes or blacks keyed "from>to" by user id, opens its screen, taps a button in the row that
 * shows Lily's name, then waits for the server state or the list to change. users() runs before
 * every test and logs in a fresh phone number, then adds Lily, so no two tests share users.
 * Seeding always comes before the screen is opened.
 */
package com.solsavia.kankan4android.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.solsavia.kankan4android.AppTest;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.db.ChatDao;
import com.solsavia.kankan4android.mvp.ui.activity.BlacklistActivity;
import com.solsavia.kankan4android.mvp.ui.activity.LikeListActivity;

import java.util.concurrent.TimeUnit;

import kankan.server.State;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

/** The "I like" / "Likes me" lists, opened from the mine tab, and the blacklist, from settings. */
public class UserListsTest extends AppTest {

  /**
   * Static so the counter keeps rising across the class's tests, giving each test phone numbers no
   * earlier test used on the long-lived server.
   */
  private static int phones;
  private State.User me;
  private State.User lily;

  /** The server lives as long as the class: every test brings its own users. */
  @Before
  public void users() {
    // With phones at 0 the first test logs in as 13800000001 and adds Lily as 13800000002; the
    // next test gets ...03 and ...04.
    String phone = String.format("1380000%04d", ++phones);
    loginAs(phone, "pw");
    // The logged-in user's server record, whose id builds the like keys.
    me = server.state.byPhone(phone);
    lily = server.state.addUser(String.format("1380000%04d", ++phones), State.md5("pw"), "Lily", 1);
  }

  private LikeListActivity likeList(int from) {
    Intent intent = new Intent(app(), LikeListActivity.class);
    intent.putExtra("from", from);
    return open(LikeListActivity.class, intent);
  }

  @Test
  public void likesMeListLikesBack() {
    // Keys read liker>liked, so this seeds Lily liking me.
    server.state.likes.put(lily.id + ">" + me.id, System.currentTimeMillis());

    LikeListActivity screen = likeList(1);
    View row = rowWith(screen.findViewById(R.id.recycler), "Lily");
    row.findViewById(R.id.iv_add).performClick();

    // The refresh icon appearing marks the like-back as done, after which the server holds my like
    // of Lily.
    waitUntil(() -> row.findViewById(R.id.iv_refresh).getVisibility() == View.VISIBLE);
    assertTrue(server.state.likes.containsKey(me.id + ">" + lily.id));
    assertEquals(View.GONE, row.findViewById(R.id.iv_add).getVisibility());
  }

  @Test
  public void greetingFromTheListIsSentAndSaved() {
    // Both directions are seeded so Lily is a mutual like; here the row's button leads to a
    // greeting, while with only my like it unlikes.
    server.state.likes.put(me.id + ">" + lily.id, System.currentTimeMillis());
    server.state.likes.put(lily.id + ">" + me.id, System.currentTimeMillis());

    LikeListActivity screen = likeList(0);
    rowWith(screen.findViewById(R.id.recycler), "Lily").findViewById(R.id.iv_add).performClick();
    // The first greeting shows the intro overlay; tapping it brings up the greeting sheet shortly after.
    waitUntil(() -> dialogWith(R.id.rl_zs_chat_base) != null);
    dialogWith(R.id.rl_zs_chat_base).findViewById(R.id.rl_zs_chat_base).performClick();
    // Runs the main looper 50 ms ahead so the delayed greeting sheet is up before it is looked up.
    ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
    Dialog sheet = dialogWith(R.id.et_message);
    type(sheet.findViewById(R.id.et_message), "你好呀");
    sheet.findViewById(R.id.tv_greet_sb).performClick();

    waitUntil(() -> !server.state.messages.isEmpty());
    assertEquals("你好呀", server.state.messages.get(0).msg);
    assertEquals(lily.id, server.state.messages.get(0).to);
    // The message must also be in the local chat store, under the two users' chat names.
    assertEquals("你好呀", ChatDao.getMessagesByUserAndOther(screen, me.hxUserName(), lily.hxUserName()).get(0).getContent());
  }

  @Test
  public void unlikingEmptiesTheILikeList() {
    server.state.likes.put(me.id + ">" + lily.id, System.currentTimeMillis());

    LikeListActivity screen = likeList(0);
    rowWith(screen.findViewById(R.id.recycler), "Lily").findViewById(R.id.iv_add).performClick();
    waitUntil(() -> !server.state.likes.containsKey(me.id + ">" + lily.id));

    // A fresh screen reloads the list, which now shows the empty-list text instead of Lily.
    LikeListActivity again = likeList(0);
    waitUntil(() -> withText(again.findViewById(R.id.recycler), "这里还没有人") != null);
    assertNull(withText(again.findViewById(R.id.recycler), "Lily"));
  }

  @Test
  public void blacklistRemovesAUser() {
    server.state.blacks.put(me.id + ">" + lily.id, System.currentTimeMillis());

    BlacklistActivity screen = open(BlacklistActivity.class);
    View row = rowWith(screen.findViewById(R.id.blacklist_recycler), "Lily");
    // The remove label confirms Lily starts out blacklisted.
    assertNotNull(withText(row, "移出"));
    row.findViewById(R.id.tv_black_or_remove).performClick();

    // Taken off: the row's button now puts the user back.
    waitUntil(() -> withText(screen.findViewById(R.id.blacklist_recycler), "拉黑") != null);
    assertFalse(server.state.blacks.containsKey(me.id + ">" + lily.id));
  }
}
