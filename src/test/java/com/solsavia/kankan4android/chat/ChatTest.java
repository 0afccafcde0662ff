/*
 * Tests the one-to-one chat end to end against the in-process KankanServer. Each test logs "me"
 * in, adds Bob on the server and opens ChatActivity with the extras Bob's profile passes. Results
 * are checked in three places: the server's message list, the rows of the chat's RecyclerView, and
 * the ChatDao records with their status. Messages are sent through the input's editor action, an
 * album result, touch events on the talk button, or the map screen's result. After each test,
 * forgetUsers empties the server's messages, so sent(n) counts from one again.
 */
package com.solsavia.kankan4android.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.solsavia.kankan4android.AppTest;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.utils.chat.ChatUtil;
import com.solsavia.kankan4android.app.view.EaseVoiceRecorderView;
import com.solsavia.kankan4android.app.view.voice.EaseChatRowVoicePlayer;
import com.solsavia.kankan4android.db.ChatDao;
import com.solsavia.kankan4android.db.entity.ChatBean;
import com.solsavia.kankan4android.mvp.ui.activity.ChatActivity;
import com.solsavia.kankan4android.mvp.ui.activity.LargerPictureActivity;
import com.solsavia.kankan4android.mvp.ui.activity.MainActivity;
import com.solsavia.kankan4android.mvp.ui.activity.SendLocationActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

import kankan.server.State;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The one-to-one chat: text, pictures, voice, location, quick replies, customer service. */
public class ChatTest extends AppTest {
  /**
   * Set by meAndBob: the signed-in account and the partner every test chats with.
   */
  private State.User me;
  private State.User bob;

  @After
  public void forgetUsers() {
    // Synchronized on the state object so the removal does not interleave with other code holding
    // that lock. Staff users, such as the customer-service account, are kept; all other users are
    // removed so the next test can add the same phone numbers again.
    synchronized (server.state) {
      server.state.users.values().removeIf(u -> !u.staff);
      server.state.messages.clear();
      server.state.blacks.clear();
    }
    // Drops the error handler that aQuickReplyAnsweredAfterLeavingTheChatDoesNotCrash installs, so
    // later tests get RxJava's default handling again.
    RxJavaPlugins.setErrorHandler(null);
  }

  private void meAndBob() {
    // The local login is stored first, then MessagesTest.signIn signs the chat client in with the
    // same phone. Bob exists only on the server and is not signed in here.
    loginAs("13900001801", "pw");
    me = MessagesTest.signIn(server.state, "13900001801");
    bob = server.state.addUser("13900001802", State.md5("pw"), "Bob", 1);
  }

  /** The chat as the "chat" button of Bob's profile opens it. */
  private ChatActivity chatWithBob() {
    Intent intent = new Intent(app(), ChatActivity.class);
    // from 4 and the -1 counts and positions are what the profile's chat button passes; the
    // customer-service chat uses from 5 instead.
    intent.putExtra("from", 4);
    intent.putExtra("userId", bob.id);
    intent.putExtra("nickName", bob.nickName);
    intent.putExtra("icon", bob.icon);
    intent.putExtra("hxUserName", bob.hxUserName());
    intent.putExtra("hellowMessageCount", -1);
    intent.putExtra("basePosition", -1);
    intent.putExtra("position", -1);
    return open(ChatActivity.class, intent);
  }

  private static void send(ChatActivity chat, String text) {
    EditText input = chat.findViewById(R.id.et_chat);
    input.setText(text);
    // Sending is triggered by the editor action, so this goes through the same path as the
    // keyboard's send key.
    input.onEditorAction(EditorInfo.IME_ACTION_SEND);
  }

  /**
   * Polls until the server holds exactly count messages, then returns the last one. For example,
   * sent(2) returns the second message, so the first must already have arrived.
   */
  private State.Message sent(int count) {
    waitUntil(() -> server.state.messages.size() == count);
    return server.state.messages.get(count - 1);
  }

  private List<ChatBean> stored() {
    // Returns null while nothing has been stored for this pair, as the empty-text test asserts.
    return ChatDao.getMessagesByUserAndOther(app(), me.hxUserName(), bob.hxUserName());
  }

  private View row(ChatActivity chat, int position) {
    RecyclerView list = chat.findViewById(R.id.blacklist_recycler);
    // Rows are bound later on the main looper, so this polls until the adapter position has a view
    // holder.
    waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
    return list.findViewHolderForAdapterPosition(position).itemView;
  }

  @Test
  public void textIsSentSavedWithItsStateAndAnswersArrive() {
    meAndBob();
    open(MainActivity.class);
    ChatActivity chat = chatWithBob();

    send(chat, "hi Bob");
    // Type 0 is plain text. The stored record's status reaching 0 is the state expected once the
    // server has accepted it.
    State.Message m = sent(1);
    assertEquals("hi Bob", m.msg);
    assertEquals(0, m.type);
    assertEquals(bob.id, m.to);
    assertTrue(MessagesTest.shows(row(chat, 0), "hi Bob"));
    waitUntil(() -> stored().get(0).getStatus() == 0);
    // A successful send empties the input field.
    assertEquals("", ((TextView) chat.findViewById(R.id.et_chat)).getText().toString());

    // MessagesTest.writes delivers a message from Bob through the server; it becomes the second
    // row and the second stored record.
    MessagesTest.writes(server.state, bob, me, "hello back", 0);
    assertTrue(MessagesTest.shows(row(chat, 1), "hello back"));
    assertEquals(2, stored().size());

    // On Bob's phone: the backend passed the text on through the chat service.
    ChatUtil.chatLogout(app(), true, null);
    // Logging the chat client out and back in as Bob shows what Bob's device received from the
    // backend.
    MessagesTest.signIn(server.state, "13900001802");
    EMMessage got = EMClient.getInstance().chatManager().getConversation(me.hxUserName()).getLastMessage();
    assertEquals("hi Bob", ((EMTextMessageBody) got.getBody()).getMessage());
  }

  @Test
  public void emptyTextIsNotSentAndARefusedSendIsMarkedFailed() {
    meAndBob();
    ChatActivity chat = chatWithBob();
    // Text made only of spaces counts as empty: it is refused with a toast, and nothing is listed,
    // stored or sent.
    send(chat, "   ");
    assertEquals("发送内容不能为空", lastToast());
    assertEquals(0, ((RecyclerView) chat.findViewById(R.id.blacklist_recycler)).getAdapter().getItemCount());
    assertNull(stored());

    // An entry keyed by Bob's id, ">", then my id makes the server refuse my messages to Bob. The
    // record goes to status 3, the row's tv_js marker shows, and the server's list stays empty.
    server.state.blacks.put(bob.id + ">" + me.id, System.currentTimeMillis());
    send(chat, "are you there");
    waitUntil(() -> stored().get(0).getStatus() == 3);
    assertEquals(View.VISIBLE, row(chat, 0).findViewById(R.id.tv_js).getVisibility());
    assertTrue(server.state.messages.isEmpty());
  }

  @Test
  public void pictureAndVoiceAreUploadedAndShown() throws Exception {
    meAndBob();
    // The permissions are granted beforehand so the album and recorder paths run without asking.
    shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.RECORD_AUDIO);
    ChatActivity chat = chatWithBob();

    File photo = sendPicture(chat);
    // Type 1 is a picture message.
    assertEquals(1, sent(1).type);
    row(chat, 0).findViewById(R.id.me_image).performClick();
    Intent larger = nextScreen();
    assertEquals(LargerPictureActivity.class.getName(), larger.getComponent().getClassName());
    // The larger view is given the local file path of the picked photo.
    assertEquals(photo.getPath(), larger.getStringExtra("imagePath"));
    LargerPictureActivity picture = open(LargerPictureActivity.class, larger);
    picture.findViewById(R.id.iv_image).performClick();
    // Tapping the large picture closes its screen.
    assertTrue(picture.isFinishing());

    // Hold to talk for a bit over a second; Robolectric's recorder writes nothing, so the test is the
    // microphone and fills the file it records into.
    View talk = chat.findViewById(R.id.btn_voice);
    // The ACTION_UP is timed 1100 ms after the press, which gives the recorded duration of 1
    // asserted below.
    long down = holdToTalk(chat, talk);
    talk.dispatchTouchEvent(MotionEvent.obtain(down, down + 1100, MotionEvent.ACTION_UP, 5, 5, 0));
    State.Message voice = sent(2);
    assertEquals(2, voice.type);
    assertEquals(1, voice.duration);
    assertEquals(2, stored().size());
    // Robolectric's media player only plays a source that has registered media info: here 1000 ms
    // long with no preparation delay, keyed by the stored local path.
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(stored().get(1).getLocalPath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
    row(chat, 1).findViewById(R.id.me_voice).performClick();
    assertTrue(EaseChatRowVoicePlayer.getInstance(chat).isPlaying());
  }

  @Test
  public void aRefusedPictureScrolledOutOfSightIsStoredFailed() throws Exception {
    meAndBob();
    shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    ChatActivity chat = chatWithBob();
    RecyclerView list = chat.findViewById(R.id.blacklist_recycler);
    // Twenty texts make the list long enough to scroll. All of them must leave status 1 before the
    // block is added, so that only the picture is refused.
    for (int i = 0; i < 20; i++) {
      send(chat, "line " + i); // after three greetings Bob has not answered, refused, but listed
    }
    waitUntil(() -> stored().size() == 20 && stored().stream().noneMatch(m -> m.getStatus() == 1));
    server.state.blacks.put(bob.id + ">" + me.id, System.currentTimeMillis());

    // The list is scrolled back up as the picture's row is added, so that row is never laid out.
    list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
      @Override
      public void onItemRangeInserted(int start, int count) {
        list.post(() -> list.scrollToPosition(0));
      }
    });
    sendPicture(chat);
    // Index 20 is the 21st record, the picture's.
    waitUntil(() -> stored().size() == 21 && stored().get(20).getStatus() == 3);
  }

  /** Picks a small photo from the album for the chat; returns its file. */
  private File sendPicture(ChatActivity chat) throws Exception {
    File photo = new File(app().getCacheDir(), "photo.jpg");
    // A three-byte file is written so the path returned as the album result exists.
    Files.write(photo.toPath(), new byte[] {1, 2, 3});
    chat.findViewById(R.id.ll_picture).performClick();
    ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
    // The click starts the album picker for a result. Answering with the file's Uri reaches
    // ChatActivity's result handling just as a real pick would.
    shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    return photo;
  }

  /** Presses the talk button down and records into its file for a bit over a second; returns the press time. */
  private static long holdToTalk(ChatActivity chat, View talk) throws Exception {
    // Idling first re-arms ButterKnife's click guard left over from an earlier click.
    shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click a frame
    talk.performClick();
    long down = SystemClock.uptimeMillis();
    talk.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5, 5, 0));
    // The recorder's private voiceFile is read by reflection and filled with bytes, because the
    // shadow recorder writes nothing.
    Field recording = EaseVoiceRecorderView.class.getDeclaredField("voiceFile");
    recording.setAccessible(true);
    Files.write(((File) recording.get(chat.findViewById(R.id.voice_recorder))).toPath(), new byte[] {4, 5, 6});
    // Besides the event times, the thread really sleeps 1100 ms, so time read from the clock also
    // exceeds one second.
    Thread.sleep(1100);
    return down;
  }

  @Test
  public void aSecondFingerOnTheTalkButtonDoesNotCancelTheVoice() throws Exception {
    meAndBob();
    shadowOf(app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    ChatActivity chat = chatWithBob();
    View talk = chat.findViewById(R.id.btn_voice);
    long down = holdToTalk(chat, talk);
    // A second finger touches the screen and lifts again while the first still holds the button.
    talk.dispatchTouchEvent(twoFingers(down, MotionEvent.ACTION_POINTER_DOWN));
    talk.dispatchTouchEvent(twoFingers(down, MotionEvent.ACTION_POINTER_UP));
    talk.dispatchTouchEvent(MotionEvent.obtain(down, down + 1100, MotionEvent.ACTION_UP, 5, 5, 0));
    State.Message voice = sent(1);
    assertEquals(2, voice.type);
  }

  private static MotionEvent twoFingers(long down, int action) {
    MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
    ids[1].id = 1;
    MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
    at[0].x = at[0].y = 5;
    at[1].x = at[1].y = 50;
    // The pointer index 1 is shifted into the action, so the event concerns the second finger (id
    // 1 at 50,50) while the first stays at 5,5.
    return MotionEvent.obtain(down, down + 500, action | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
        2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0);
  }

  @Test
  public void aPlaceFromTheMapIsSentAsALocationRow() {
    meAndBob();
    shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
    ChatActivity chat = chatWithBob();
    chat.findViewById(R.id.ll_location).performClick();
    ShadowActivity.IntentForResult request = shadowOf(chat).getNextStartedActivityForResult();
    assertEquals(SendLocationActivity.class.getName(), request.intent.getComponent().getClassName());

    SendLocationActivity map = open(SendLocationActivity.class, request.intent);
    View sendButton = map.findViewById(R.id.tv_send);
    // The send button becomes clickable only once the map has a place to send, so the test polls
    // for it.
    waitUntil(sendButton::isClickable);
    sendButton.performClick();
    // The map screen answers with result code 852, and the chat is fed that same code together
    // with the result Intent.
    assertEquals(852, shadowOf(map).getResultCode());
    Intent place = shadowOf(map).getResultIntent();
    shadowOf(chat).receiveResult(request.intent, 852, place);

    State.Message m = sent(1);
    assertEquals(3, m.type);
    // The place's "title" extra becomes the message's aoiName and the row's text; type 3 is a
    // location message.
    assertEquals(place.getStringExtra("title"), m.aoiName);
    assertTrue(MessagesTest.shows(row(chat, 0), place.getStringExtra("title")));
    assertEquals("LOCATION", stored().get(0).getType());
  }

  @Test
  public void aSearchedPlaceTappedOnTheMapIsTheOneSent() {
    // No login is needed here: the map screen is opened on its own.
    SendLocationActivity map = open(SendLocationActivity.class);
    View sendButton = map.findViewById(R.id.tv_send);
    waitUntil(sendButton::isClickable);
    map.findViewById(R.id.et_search).requestFocus();
    type(map.findViewById(R.id.et_search), "外滩");
    click(rowWith(map.findViewById(R.id.recycler), "外滩"));
    // settle lets the work started by tapping the search row finish before the send, so the result
    // holds the tapped place.
    settle();
    sendButton.performClick();
    assertEquals("外滩", shadowOf(map).getResultIntent().getStringExtra("title"));
  }

  @Test
  public void aQuickReplyIsSentMarked() {
    meAndBob();
    ChatActivity chat = chatWithBob();
    // ll_jslx opens the quick-reply dialog; rb3 selects one of its preset texts and tv_commit
    // sends it.
    chat.findViewById(R.id.ll_jslx).performClick();
    Dialog dialog = ShadowDialog.getLatestDialog();
    TextView choice = dialog.findViewById(R.id.rb3);
    choice.performClick();
    dialog.findViewById(R.id.tv_commit).performClick();

    State.Message m = sent(1);
    assertEquals(choice.getText().toString(), m.msg);
    // The server receives the bare text, while the local record carries the "极速联系:" prefix.
    assertEquals("极速联系:" + m.msg, stored().get(0).getContent());
    waitUntil(() -> ShadowDialog.getLatestDialog() != dialog);
    // After the send, a new dialog replaces the first one and shows the text asserted here.
    assertTrue(MessagesTest.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "今日还能发送2条"));
  }

  @Test
  public void aQuickReplyAnsweredAfterLeavingTheChatDoesNotCrash() {
    meAndBob();
    ChatActivity chat = chatWithBob();
    chat.findViewById(R.id.ll_jslx).performClick();
    Dialog dialog = ShadowDialog.getLatestDialog();
    dialog.findViewById(R.id.rb3).performClick();
    dialog.findViewById(R.id.tv_commit).performClick();
    // what an answer's handler throws on the main thread (on a phone, the app closes)
    List<Throwable> crashes = new ArrayList<>();
    // Errors that escape RxJava are collected instead of thrown, so a failure in the late answer's
    // handler shows up as an entry.
    RxJavaPlugins.setErrorHandler(crashes::add);
    chat.finish(); // back, before the answer lands
    // Waits until the message reaches the server after the chat has finished, then settles so the
    // answer is handled before the check.
    sent(1);
    settle();
    assertEquals("[]", crashes.toString());
  }

  @Test
  public void customerServiceIsReachedFromTheMessagesTab() {
    meAndBob();
    MainActivity main = open(MainActivity.class);
    main.findViewById(R.id.rb_message).performClick();
    // customerInfo is filled by a request, so the system row is clicked only after that request
    // has answered.
    waitUntil(() -> main.messageFragment.customerInfo != null);
    main.messageFragment.getView().findViewById(R.id.rl_system).performClick();
    Intent intent = nextScreen();
    // from 5 opens the chat as the customer-service conversation.
    assertEquals(5, intent.getIntExtra("from", -1));
    ChatActivity chat = open(ChatActivity.class, intent);
    assertEquals("问题反馈", ((TextView) chat.findViewById(R.id.tv_title)).getText().toString());

    send(chat, "the map is slow");
    State.Message m = sent(1);
    assertEquals(server.state.customerService.id, m.to);
    // The receiver is the customer-service account, and the message has type 10 rather than the 0
    // used for a text to Bob.
    assertEquals(10, m.type);
    assertEquals("the map is slow", m.msg);
  }
}
