/*
 * Robolectric tests of SearchPageActivity against the in-process server, with a single mood
 * seeded: Lily's 想去看海 at 外滩 in 上海市. waitFor moves the main looper on 50 ms per poll, and shownRow
 * waits until a list exists and has a row with the given text, reusing MoodTest.row. Search
 * keywords are stored through ChatDao, so a page opened later in the same test sees the history
 * left by an earlier one. The @After method removes non-staff users and all moods.
 */
package com.solsavia.kankan4android.mood;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.solsavia.kankan4android.AppTest;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.db.ChatDao;
import com.solsavia.kankan4android.db.entity.SearchBean;
import com.solsavia.kankan4android.mvp.ui.activity.SearchPageActivity;
import com.solsavia.kankan4android.mvp.ui.activity.UserHomepageActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import kankan.server.State;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The search page (opened from the old map home): hot places, places, moods, history. */
public class SearchTest extends AppTest {

  private State.User lily;

  @Before
  public void people() {
    loginAs("13900001601", "pw");
    lily = server.state.addUser("13900001602", State.md5("pw"), "Lily", 1);
    MoodTest.mood(lily, "想去看海", "旅行", "上海市");
    // mood() always sets 国贸, so the location is overwritten afterwards; 外滩 is the place the hot
    // list and place search should show.
    server.feeds.moods.get(lily.id).location = "外滩";
  }

  @After
  public void forget() {
    synchronized (server.state) {
      server.state.users.values().removeIf(u -> !u.staff);
      server.feeds.moods.clear();
    }
  }

  private void waitFor(BooleanSupplier condition) {
    waitUntil(() -> {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      return condition.getAsBoolean();
    });
  }

  private View shownRow(SearchPageActivity page, int listId, String text) {
    // The list may not exist yet while its pager page is being created, so the view is checked for
    // null before its rows are searched.
    waitFor(() -> page.findViewById(listId) != null && MoodTest.row(page.findViewById(listId), text) != null);
    return MoodTest.row(page.findViewById(listId), text);
  }

  @Test
  public void searchShowsHotPlacesPlacesAndMoodsAndKeepsTheKeyword() {
    SearchPageActivity page = open(SearchPageActivity.class);
    shownRow(page, R.id.recycler_hot, "外滩");

    type(page.findViewById(R.id.et_search), "海");
    // The keyword 海 matches both the place list and Lily's mood text.
    shownRow(page, R.id.site_recycler, "海");
    click(page.findViewById(R.id.tv_mood));
    click(shownRow(page, R.id.mood_recycler, "想去看海"));
    Intent next = waitForNextScreen();
    assertEquals(UserHomepageActivity.class.getName(), next.getComponent().getClassName());
    assertEquals(lily.id, next.getIntExtra("hisId", 0));

    SearchPageActivity again = open(SearchPageActivity.class);
    click(shownRow(again, R.id.recycler_search_history, "海"));
    assertEquals("海", ((TextView) again.findViewById(R.id.et_search)).getText().toString());
    // A history keyword fills the search field again and moves the pager to index 1 instead of
    // leaving it on the first page.
    assertEquals(1, ((ViewPager) again.findViewById(R.id.viewPager)).getCurrentItem());
  }

  @Test
  public void aKeywordWithoutMoodsEmptiesTheList() {
    SearchPageActivity page = open(SearchPageActivity.class);
    type(page.findViewById(R.id.et_search), "海");
    click(page.findViewById(R.id.tv_mood));
    shownRow(page, R.id.mood_recycler, "想去看海");

    type(page.findViewById(R.id.et_search), "山");
    // 没有找到相关内容 is the only row shown when nothing matches, and the earlier mood row must be gone.
    shownRow(page, R.id.mood_recycler, "没有找到相关内容");
    assertNull(MoodTest.row(page.findViewById(R.id.mood_recycler), "想去看海"));
  }

  @Test
  public void aDeletedKeywordLeavesTheHistory() {
    SearchBean saved = new SearchBean();
    saved.setSearchId("s1");
    saved.setSearchContent("外滩");
    saved.setSearchType(0);
    saved.setTimg(System.currentTimeMillis());
    // The history record is written straight to the database so the page shows it when it opens.
    ChatDao.saveSearchRecord(app(), saved);

    SearchPageActivity page = open(SearchPageActivity.class);
    click(shownRow(page, R.id.recycler_search_history, "外滩").findViewById(R.id.iv_delete));
    assertNull(MoodTest.row(page.findViewById(R.id.recycler_search_history), "外滩"));
    // After the last record is deleted, getAllSearches returns null, not an empty list.
    assertNull(ChatDao.getAllSearches(app()));

    SearchPageActivity again = open(SearchPageActivity.class);
    // With no stored history, the whole history section is hidden on the next open.
    assertEquals(View.GONE, again.findViewById(R.id.ll_search_history).getVisibility());
  }
}
