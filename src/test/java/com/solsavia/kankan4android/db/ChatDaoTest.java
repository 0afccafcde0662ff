/*
 * Exercises ChatDao directly on Robolectric's application context. It covers chat rows saved out
 * of order and read back per conversation, status updates by message id and deletes by message id.
 * It also covers the search history, in both its de-duplicated and full listings.
 */
package com.solsavia.kankan4android.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.solsavia.kankan4android.db.entity.ChatBean;
import com.solsavia.kankan4android.db.entity.SearchBean;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The SQLite store in db/: chat rows of a conversation and the search history. */
@RunWith(RobolectricTestRunner.class)
public class ChatDaoTest {
  private final Context context = RuntimeEnvironment.getApplication();

  /**
   * Every row is a text message from "me"; status is never set, which is why an untouched row
   * reads back 0.
   */
  private static ChatBean message(String id, String other, long time, String text) {
    ChatBean bean = new ChatBean();
    bean.setMessageId(id);
    bean.setChatUserId("me");
    bean.setChatOtherId(other);
    bean.setType("txt");
    bean.setContent(text);
    bean.setTime(time);
    return bean;
  }

  @Test
  public void conversationIsSavedUpdatedAndReadInTimeOrder() {
    // Saved newest first so the read below proves sorting by time; m3 belongs to another
    // conversation and must not be returned.
    assertTrue(ChatDao.saveChatMessage(context, message("m2", "bob", 2000, "second")));
    assertTrue(ChatDao.saveChatMessage(context, message("m1", "bob", 1000, "first")));
    assertTrue(ChatDao.saveChatMessage(context, message("m3", "eve", 1500, "other chat")));

    // Sets the status of the row with id m2 to 2, while m1 keeps its default.
    assertTrue(ChatDao.saveChatKeyedInt(context, "m2", 2));

    List<ChatBean> chat = ChatDao.getMessagesByUserAndOther(context, "me", "bob");
    assertEquals(2, chat.size());
    assertEquals("first", chat.get(0).getContent());
    assertEquals("second", chat.get(1).getContent());
    assertEquals(2, chat.get(1).getStatus());
    assertEquals(0, chat.get(0).getStatus());

    // The chat screen's delete passes a message id.
    ChatDao.deleteChatsByUser(context, "m1");
    assertEquals("second", ChatDao.getMessagesByUserAndOther(context, "me", "bob").get(0).getContent());
    ChatDao.deleteChatsByUser(context, "m2");
    // With the last row gone the query returns null rather than an empty list.
    assertNull(ChatDao.getMessagesByUserAndOther(context, "me", "bob"));
  }

  @Test
  public void searchHistoryKeepsOneRowPerTextNewestFirst() {
    // "park" is saved twice, with times 101 and 102, after "cafe" at 100. The recent list folds
    // the two into one row and puts it first, while getAllSearches keeps all three.
    String[] texts = {"cafe", "park", "park"};
    for (int i = 0; i < texts.length; i++) {
      SearchBean bean = new SearchBean();
      bean.setSearchId("s" + i);
      bean.setSearchContent(texts[i]);
      bean.setTimg(100 + i);
      assertTrue(ChatDao.saveSearchRecord(context, bean));
    }
    List<SearchBean> recent = ChatDao.getRecentSearches(context);
    assertEquals(2, recent.size());
    assertEquals("park", recent.get(0).getSearchContent());
    assertEquals("cafe", recent.get(1).getSearchContent());
    assertEquals(3, ChatDao.getAllSearches(context).size());
  }
}
