/*
 * Checks the messages tab end to end against the in-process server state and the chat client.
 * writes() plays the other side of a chat: it adds the message to the server's state and delivers
 * a matching received message to the chat client. me() logs in through the app's screens and then
 * into chat, and each test calls it before adding other users and messages. Only after that does a
 * test open the tab. row(), badge() and shows() read the list back by visible text, and
 * forgetUsers() wipes the shared state after each test.
 */
package com.solsavia.kankan4android.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.solsavia.kankan4android.AppTest;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.utils.chat.ChatUtil;
import com.solsavia.kankan4android.db.ChatDao;
import com.solsavia.kankan4android.mvp.model.entity.MessageFragmentBean;
import com.solsavia.kankan4android.mvp.ui.activity.ChatActivity;
import com.solsavia.kankan4android.mvp.ui.activity.HelloListActivity;
import com.solsavia.kankan4android.mvp.ui.activity.MainActivity;

import kankan.server.State;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The messages tab and the greetings, and the way a chat message reaches this phone: through
 * ChatUtil's listener while the main screen is up, through ChatHelper's otherwise, stored once.
 */
public class MessagesTest extends AppTest {

  /**
   * What the other user's phone and the backend do when `from` writes to `to`: the server keeps the
   * message and the chat service brings it here (isFriend 1: a greeting not answered yet).
   */
  static void writes(State state, State.User from, State.User to, String text, int isFriend) {
    // The server's copy, with sender, receiver and the current time;
    // swipeDeleteRemovesTheConversation later checks its read flag.
    State.Message m = new State.Message();
    m.from = from.id;
    m.to = to.id;
    m.msg = text;
    m.time = System.currentTimeMillis();
    // Locks the same State object that forgetUsers locks, so adding here and clearing there cannot
    // interleave.
    synchronized (state) {
      state.messages.add(m);
    }
    // The chat client's copy, built as a received text message between the two users' chat names;
    // deliverMessage hands it to the client as an arrival, and the attributes travel with it.
    EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
    message.setFrom(from.hxUserName());
    message.setTo(to.hxUserName());
    message.addBody(new EMTextMessageBody(text));
    // The sender's id goes in as a string, made by concatenating it onto an empty string.
    message.setAttribute("userId", "" + from.id);
    message.setAttribute("nickName", from.nickName);
    message.setAttribute("icon", from.icon);
    message.setAttribute("isFriend", isFriend);
    EMClient.getInstance().chatManager().deliverMessage(message);
  }

  /** Logged in as the login screens leave it, the chat service included. */
  static State.User signIn(State state, String phone) {
    // Looks up the user an earlier login created and logs the chat client in with that user's chat
    // name as both account and password; a failure reaches error() and is raised as an
    // AssertionError carrying the client's message.
    State.User me = state.byPhone(phone);
    ChatUtil.chatLogin(RuntimeEnvironment.getApplication(), me.hxUserName(), me.hxUserName(),
        new ChatUtil.ChatLoginInterface() {
          @Override
          public void success() {
          }

          @Override
          public void error(int i, String s) {
            throw new AssertionError(s);
          }
        });
    return me;
  }

  /**
   * Runs after each test: keeps only staff users and empties messages and likes, so the next test
   * can add the same phones and start with no friendships or old conversations.
   */
  @After
  public void forgetUsers() {
    synchronized (server.state) {
      server.state.users.values().removeIf(u -> !u.staff);
      server.state.messages.clear();
      server.state.likes.clear();
    }
  }

  /**
   * Logs in through the app's screens, then into chat, and returns the server's user for that
   * phone.
   */
  private State.User me() {
    loginAs("13900001501", "pw");
    return signIn(server.state, "13900001501");
  }

  /**
   * Adds a user and a like in each direction, keyed liker>liked, which makes the two mutual; the
   * last addUser argument is the sex, as HomeTest's other() also passes it.
   */
  private State.User friend(State.User me, String phone, String nick) {
    State.User u = server.state.addUser(phone, State.md5("pw"), nick, 1);
    server.state.likes.put(me.id + ">" + u.id, 1L);
    server.state.likes.put(u.id + ">" + me.id, 1L);
    return u;
  }

  /**
   * Opens the main screen and switches it to the messages tab by clicking that radio button.
   */
  private MainActivity messagesTab() {
    MainActivity main = open(MainActivity.class);
    main.findViewById(R.id.rb_message).performClick();
    return main;
  }

  /** The row of the list that shows text, once it is shown. */
  private View row(RecyclerView list, String text) {
    // A one-slot array because the lambda cannot assign a local; only rows currently attached to
    // the list are scanned, so a row scrolled out of view is not found.
    View[] found = new View[1];
    waitUntil(() -> {
      for (int i = 0; i < list.getChildCount(); i++) {
        if (shows(list.getChildAt(i), text)) {
          found[0] = list.getChildAt(i);
          return true;
        }
      }
      return false;
    });
    return found[0];
  }

  /** The row's unread count, "" when none is shown. */
  static String badge(View row) {
    // A hidden count reads as "" even if it still holds text, so a cleared badge shows up as an
    // empty string.
    TextView count = row.findViewById(R.id.tv_greet_sb_count);
    return count.getVisibility() == View.VISIBLE ? count.getText().toString() : "";
  }

  /**
   * Depth-first: a visible TextView is judged by its exact text and not searched further, a group
   * is searched child by child, and hidden TextViews and other views give false. Only the
   * TextView's own visibility is checked, so a visible label inside a hidden parent still matches.
   */
  static boolean shows(View view, String text) {
    if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
      return text.equals(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
      }
    }
    return false;
  }

  @Test
  public void anArrivingMessageIsStoredOnceCountedUnreadAndListed() {
    State.User me = me();
    State.User bob = friend(me, "13900001502", "Bob");
    writes(server.state, bob, me, "first", 0); // no main screen: ChatHelper stores it

    MainActivity main = messagesTab();
    RecyclerView list = main.messageFragment.getView().findViewById(R.id.recycler);
    // One unread message gives the badge "1", and iv_message_sport becomes visible.
    assertEquals("1", badge(row(list, "first")));
    assertEquals(View.VISIBLE, main.findViewById(R.id.iv_message_sport).getVisibility());

    writes(server.state, bob, me, "second", 0); // main screen up: ChatUtil stores it
    // Two stored rows for two messages mean neither path stored a duplicate, and the unread count
    // agrees.
    assertEquals(2, ChatDao.getMessagesByUserAndOther(app(), me.hxUserName(), bob.hxUserName()).size());
    assertEquals(2, ChatUtil.getChatUnreadMsgCount(bob.hxUserName()));
    View row = row(list, "second");
    assertEquals("2", badge(row));

    // Tapping the row opens ChatActivity with from 0 (the greetings list passes 1) and Bob's chat
    // name and id in the userBean parcel.
    row.findViewById(R.id.rl_system).performClick();
    Intent chat = nextScreen();
    assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
    assertEquals(0, chat.getIntExtra("from", -1));
    MessageFragmentBean.ListBean bean = chat.getParcelableExtra("userBean");
    assertEquals(bob.hxUserName(), bean.getHxUserName());
    assertEquals(bob.id, bean.getUserId());
  }

  @Test
  public void swipeDeleteRemovesTheConversation() {
    State.User me = me();
    State.User bob = friend(me, "13900001502", "Bob");
    writes(server.state, bob, me, "bye", 0);

    MainActivity main = messagesTab();
    RecyclerView list = main.messageFragment.getView().findViewById(R.id.recycler);
    View row = row(list, "bye");
    // The two side buttons of the row delete the conversation; the checks below cover the list,
    // the server's read flag, the local store and the unread count.
    row.findViewById(R.id.right_text).performClick();
    row.findViewById(R.id.right_text2).performClick();

    waitUntil(() -> list.getAdapter().getItemCount() == 0);
    // Index 0 is the only message, since forgetUsers emptied the list after the previous test.
    assertTrue(server.state.messages.get(0).read);
    // The store answers null, not an empty list, when a conversation has no rows, as ChatDaoTest
    // also shows.
    assertNull(ChatDao.getMessagesByUserAndOther(app(), me.hxUserName(), bob.hxUserName()));
    assertEquals(0, ChatUtil.getChatUnreadMsgCount(bob.hxUserName()));
  }

  @Test
  public void aGreetingIsListedAndReadWhenOpened() {
    State.User me = me();
    // Carol has no likes with me and writes with isFriend 1, so her message is counted on the
    // greetings entry and listed in HelloListActivity.
    State.User carol = server.state.addUser("13900001503", State.md5("pw"), "Carol", 0);
    writes(server.state, carol, me, "hi there", 1);

    MainActivity main = messagesTab();
    TextView greetings = main.messageFragment.getView().findViewById(R.id.tv_greet_sb_count);
    // The greetings count fills in only once the tab has loaded, hence the wait.
    waitUntil(() -> "1".equals(greetings.getText().toString()));
    assertEquals(View.VISIBLE, greetings.getVisibility());

    main.findViewById(R.id.rl_greet_sb).performClick();
    // Built with a controller rather than open() so this same screen can be paused and resumed
    // later.
    ActivityController<HelloListActivity> hello = Robolectric.buildActivity(HelloListActivity.class, nextScreen()).setup();
    RecyclerView list = hello.get().findViewById(R.id.recycler);
    View row = row(list, "hi there");
    assertEquals("1", badge(row));

    row.findViewById(R.id.rl_system).performClick();
    Intent chat = nextScreen();
    assertEquals(1, chat.getIntExtra("from", -1));
    open(ChatActivity.class, chat);
    // Opening the chat clears Carol's unread count in the chat client.
    assertEquals(0, ChatUtil.getChatUnreadMsgCount(carol.hxUserName()));

    // Pausing and resuming makes the greetings list refresh; its single row then shows no badge.
    hello.pause().resume();
    waitUntil(() -> list.getChildCount() == 1 && badge(list.getChildAt(0)).isEmpty());
  }
}
