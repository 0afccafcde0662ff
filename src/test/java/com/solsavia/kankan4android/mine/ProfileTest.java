/*
 * Tests the profile editor, the photo grid, the photo viewer and card sharing against the test
 * server. Screens are built through start, which records each controller for closeScreens. child
 * opens one of the editor's child screens and stores the started request in the request field;
 * back then waits for that child to finish and hands its result to the parent with the same
 * request, so each child call must be followed by its own back before the next. A small content
 * provider answers media-store queries with rows that the test adds. After every test, non-staff
 * users are removed.
 */
package com.solsavia.kankan4android.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.chad.library.adapter.base.DraggableController;
import com.google.gson.Gson;
import com.solsavia.kankan4android.AppTest;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.mvp.model.entity.MineBean;
import com.solsavia.kankan4android.mvp.ui.activity.KanKanShareActivity;
import com.solsavia.kankan4android.mvp.ui.activity.LabelSelectActivity;
import com.solsavia.kankan4android.mvp.ui.activity.MainActivity;
import com.solsavia.kankan4android.mvp.ui.activity.PersonalizedSignatureActivity;
import com.solsavia.kankan4android.mvp.ui.activity.PhotoListActivity;
import com.solsavia.kankan4android.mvp.ui.activity.ProfessionListActivity;
import com.solsavia.kankan4android.mvp.ui.activity.UpdateBirthdayActivity;
import com.solsavia.kankan4android.mvp.ui.activity.UpdateUserInfoActivity;
import com.solsavia.kankan4android.mvp.ui.adapter.UserPhotoAdpter2;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import kankan.server.State;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

/** Editing my profile and photos, the photo viewer, sharing my card. */
public class ProfileTest extends AppTest {

  private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();
  /**
   * Kept as a controller so the main screen can be paused and resumed to reload the mine tab.
   */
  private ActivityController<MainActivity> main;
  private Intent request;

  @After
  public void closeScreens() {
    for (ActivityController<? extends Activity> controller : opened) {
      controller.pause().stop().destroy();
    }
    synchronized (server.state) {
      server.state.users.values().removeIf(u -> !u.staff);
    }
  }

  private <T extends Activity> ActivityController<T> start(Class<T> type, Intent intent) {
    ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
    opened.add(controller);
    return controller;
  }

  private State.User me(String phone) {
    loginAs(phone, "secret1");
    State.User me = server.state.byPhone(phone);
    me.birthday = "1995-03-07";
    // Vocation 1 is what the editor shows as the student label.
    me.vocationId = 1;
    return me;
  }

  private View mineTab() {
    main = start(MainActivity.class, new Intent(app(), MainActivity.class));
    click(main.get().findViewById(R.id.rb_mine));
    View tab = main.get().mineFragment.getView();
    // Waits until the code label holds more than its prefix, that is, until the profile has been
    // shown.
    waitUntil(() -> !text(tab, R.id.tv_kk_code).equals("知欢号："));
    while (nextScreen() != null) {
      // the screens MainActivity asked for (permissions)
    }
    return tab;
  }

  /** The profile editor as the mine tab's name opens it. */
  private UpdateUserInfoActivity editor() {
    click(mineTab().findViewById(R.id.tv_name));
    return start(UpdateUserInfoActivity.class, nextScreen()).get();
  }

  /** The screen the editor opens for a result when the row is tapped. */
  private <T extends Activity> T child(Activity parent, int row, Class<T> type) {
    click(parent.findViewById(row));
    do {
      // Permission requests and other screens may be started for a result first, so requests are
      // taken one by one until one names the wanted class. The click must have started such a
      // request, since each one's intent is read in turn.
      request = shadowOf(parent).getNextStartedActivityForResult().intent;
    } while (request.getComponent() == null || !type.getName().equals(request.getComponent().getClassName()));
    return start(type, request).get();
  }

  /** Waits for the child to finish and hands its result to the parent. */
  private void back(Activity parent, Activity child) {
    waitUntil(child::isFinishing);
    // Delivers the child's result code and data to the parent, as the system would when the child
    // finishes.
    shadowOf(parent).receiveResult(request, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
  }

  /** The list row (the recycler's child) showing text. */
  private View row(RecyclerView list, String text) {
    waitUntil(() -> withText(list, text) != null);
    View view = withText(list, text);
    // Climbs from the matching text view up to the list's direct child, which is the row whose
    // click the adapter handles.
    while (view.getParent() != list) {
      view = (View) view.getParent();
    }
    return view;
  }

  private static String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  /**
   * Looks through the screen's whole window.
   */
  private static String text(Activity screen, int id) {
    return text(screen.getWindow().getDecorView(), id);
  }

  private void nickname(UpdateUserInfoActivity edit, String name) {
    // Opens the name dialog, types the name and confirms it with the dialog's send button.
    click(edit.findViewById(R.id.rl_name));
    Dialog sheet = dialogWith(R.id.et_message);
    type(sheet.findViewById(R.id.et_message), name);
    click(sheet.findViewById(R.id.tv_greet_sb));
  }

  @Test
  public void profileChangesAreHeldAndShownOnTheMineTab() {
    State.User me = me("13600000001");
    UpdateUserInfoActivity edit = editor();
    // The editor shows the vocation that me sets.
    assertEquals("学生", text(edit, R.id.tv_profession));

    nickname(edit, "小鹿");
    waitUntil(() -> "小鹿".equals(text(edit, R.id.tv_name))); // shown when the server's answer lands
    assertEquals("小鹿", me.nickName);

    PersonalizedSignatureActivity signature = child(edit, R.id.rl_slogan, PersonalizedSignatureActivity.class);
    type(signature.findViewById(R.id.et_signature), "慢慢来");
    click(signature.findViewById(R.id.tv_commit));
    back(edit, signature);
    assertEquals("慢慢来", me.autograph);
    assertEquals("慢慢来", text(edit, R.id.tv_slogan));

    UpdateBirthdayActivity birthday = child(edit, R.id.rl_birthday, UpdateBirthdayActivity.class);
    // The year picker is the first child of the date view.
    NumberPicker year = (NumberPicker) ((ViewGroup) birthday.findViewById(R.id.date_nopop)).getChildAt(0);
    year.setValue(1990);
    // NumberPicker.setValue does not notify the listener, so the change from 1995 to 1990 is
    // delivered by hand, as a user's scroll would deliver it.
    shadowOf(year).getOnValueChangeListener().onValueChange(year, 1995, 1990);
    click(birthday.findViewById(R.id.commit));
    back(edit, birthday);
    // The server stores the date unpadded, as 1990-3-7, while the editor pads the month and day in
    // its display.
    assertEquals("1990-3-7", me.birthday);
    assertEquals("1990年03月07日", text(edit, R.id.tv_birthday));

    ProfessionListActivity profession = child(edit, R.id.rl_profession, ProfessionListActivity.class);
    click(row(profession.findViewById(R.id.recycler), "设计"));
    click(profession.findViewById(R.id.tv_commit));
    back(edit, profession);
    // Picking the row labelled 设计 stores vocation id 6.
    assertEquals(6, me.vocationId);
    assertEquals("设计", text(edit, R.id.tv_profession));

    LabelSelectActivity labels = child(edit, R.id.rl_label, LabelSelectActivity.class);
    click(labels.findViewById(R.id.tv_iknow));
    RecyclerView labelList = labels.findViewById(R.id.label_recycler);
    click(row(labelList, "幽默"));
    click(row(labelList, "旅行"));
    click(labels.findViewById(R.id.tv_commit));
    back(edit, labels);
    // A TreeSet sorts the labels and drops duplicates, so the check does not depend on the order
    // the server keeps them in. The two picks must be ids 4 and 7.
    assertEquals(Arrays.asList(4, 7), new ArrayList<>(new java.util.TreeSet<>(me.labels)));
    waitUntil(() -> withText(edit.findViewById(R.id.label_recycler), "旅行") != null);

    edit.finish();
    // Closing the editor and resuming main makes the mine tab fetch the profile again and show all
    // the changes.
    main.pause().resume();
    View tab = main.get().mineFragment.getView();
    waitUntil(() -> "小鹿".equals(text(tab, R.id.tv_name)));
    assertEquals("慢慢来", text(tab, R.id.tv_slogan));
    assertEquals("设计", text(tab, R.id.tv_occupation));
    Calendar now = Calendar.getInstance();
    // Age from the birthday 1990-03-07. Calendar.MONTH counts from 0, so month*100+day equals 207
    // on March 7, and before that day one year is taken off. For example, on February 10 of year Y
    // the value is 110 < 207, giving Y-1991; from March 7 on, the result is Y-1990.
    int age = now.get(Calendar.YEAR) - 1990 - (now.get(Calendar.MONTH) * 100 + now.get(Calendar.DAY_OF_MONTH) < 207 ? 1 : 0);
    assertEquals(String.valueOf(age), text(tab, R.id.tv_age));
    assertTrue(withText(tab.findViewById(R.id.label_recycler), "幽默") != null);
  }

  @Test
  public void labelsChosenByAUserWithoutAnyAreReturned() {
    State.User me = me("13600000008");
    // A bean with only the user id, so the label list is absent and the screen must build one for
    // the picked label.
    MineBean bean = new Gson().fromJson("{\"userId\":" + me.id + "}", MineBean.class); // no label list
    LabelSelectActivity labels = start(LabelSelectActivity.class,
        new Intent(app(), LabelSelectActivity.class).putExtra("mineBean", bean)).get();
    click(labels.findViewById(R.id.tv_iknow));
    click(row(labels.findViewById(R.id.label_recycler), "旅行"));
    click(labels.findViewById(R.id.tv_commit));
    waitUntil(labels::isFinishing);
    // The screen finishes with result code 987 and puts the updated bean under userBean.
    assertEquals(987, shadowOf(labels).getResultCode());
    MineBean saved = shadowOf(labels).getResultIntent().getParcelableExtra("userBean");
    assertEquals("旅行", saved.getList().get(0).getLabelName());
  }

  @Test
  public void emptyNicknameOrSignatureIsRefused() {
    State.User me = me("13600000002");
    UpdateUserInfoActivity edit = editor();
    // A name of only spaces is refused with a toast, and the shown name stays as it was.
    nickname(edit, "   ");
    assertEquals("昵称不能为空", lastToast());
    assertEquals("user13600000002", text(edit, R.id.tv_name));

    PersonalizedSignatureActivity signature = child(edit, R.id.rl_slogan, PersonalizedSignatureActivity.class);
    // Submitting an empty signature gives a toast and leaves the screen open.
    click(signature.findViewById(R.id.tv_commit));
    assertEquals("签名不能为空", lastToast());
    assertFalse(signature.isFinishing());
    assertEquals("user13600000002", me.nickName);
  }

  /** Picks one picture from the album through the editor's first empty photo slot. */
  private void addPhoto(UpdateUserInfoActivity edit, int slot, String name) throws Exception {
    RecyclerView grid = edit.findViewById(R.id.grid_photo);
    // Taps the slot at the given grid position, chooses the album in the dialog, and answers the
    // picker with a file URI. The file's content is its own name, which lets a test match the
    // upload.
    click(grid.findViewHolderForAdapterPosition(slot).itemView.findViewById(R.id.rl_photo));
    click(dialogWith(R.id.album).findViewById(R.id.album));
    ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
    File picture = new File(app().getCacheDir(), name);
    Files.write(picture.toPath(), name.getBytes());
    shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
  }

  /** My editor with two photos added from the album, first.jpg then second.jpg. */
  private UpdateUserInfoActivity editorWithTwoPhotos(State.User me) throws Exception {
    // Granted up front so that the photo dialog works without a permission prompt.
    shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    UpdateUserInfoActivity edit = editor();
    addPhoto(edit, 0, "first.jpg");
    waitUntil(() -> me.photos.size() == 1);
    // Lets all answers for the first photo land before the second one is picked.
    settle();
    addPhoto(edit, 1, "second.jpg");
    waitUntil(() -> me.photos.size() == 2);
    return edit;
  }

  /** Drags the grid's photo at one position onto another. */
  private static void drag(RecyclerView grid, int from, int to) {
    // Calls the adapter's drag controller in the order a drag runs: start on the moved holder, one
    // move over the target holder, then end.
    DraggableController drag = ((UserPhotoAdpter2) grid.getAdapter()).getDragController();
    RecyclerView.ViewHolder moved = grid.findViewHolderForAdapterPosition(from);
    drag.onItemDragStart(moved);
    drag.onItemDragMoving(moved, grid.findViewHolderForAdapterPosition(to));
    drag.onItemDragEnd(moved);
  }

  @Test
  public void photosAreAddedReorderedAndDeleted() throws Exception {
    State.User me = me("13600000003");
    UpdateUserInfoActivity edit = editorWithTwoPhotos(me);
    RecyclerView grid = edit.findViewById(R.id.grid_photo);
    String first = me.photos.get(0).filePath, second = me.photos.get(1).filePath;
    // The first photo added becomes the avatar.
    assertEquals(first, me.icon);
    // Uploads are stored under the last path segment of the photo's path, and the second upload's
    // bytes must spell its own file name.
    assertEquals("second.jpg", new String(server.state.uploads.get(second.substring(second.lastIndexOf('/') + 1)).bytes));
    // Both cells must be bound before dragging; otherwise findViewHolderForAdapterPosition would
    // return no holder to drag.
    waitUntil(() -> grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_photo) != null);

    // Dragging the second photo to the front makes it the avatar (the cover).
    drag(grid, 1, 0);
    waitUntil(() -> second.equals(me.photos.get(0).filePath));
    assertEquals(second, me.icon);

    // Runs the posted work so that the grid's holders match the new order before the tap.
    shadowOf(android.os.Looper.getMainLooper()).idle();
    click(grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_photo));
    click(dialogWith(R.id.delete).findViewById(R.id.delete));
    waitUntil(() -> me.photos.size() == 1);
    // Deleting the front photo leaves only the first upload.
    assertEquals(first, me.photos.get(0).filePath);
  }

  @Test
  public void addedPhotosAreSavedInTheirGridOrder() throws Exception {
    State.User me = me("13600000005");
    editorWithTwoPhotos(me);
    // Sort values follow the grid order, starting at 0.
    assertEquals(0, me.photos.get(0).sort);
    assertEquals(1, me.photos.get(1).sort);
  }

  @Test
  public void aBurnPhotoIsTaggedInTheEditor() {
    State.User me = me("13600000007");
    for (int burndown = 0; burndown <= 1; burndown++) {
      State.Photo photo = new State.Photo();
      // Two photos at the server's base URL, the first with burndown 0 and the second with 1, so
      // grid position 1 holds the burn photo.
      photo.filePath = server.baseUrl() + "p" + burndown + ".png";
      photo.burndown = burndown;
      me.photos.add(photo);
    }
    RecyclerView grid = editor().findViewById(R.id.grid_photo);
    waitUntil(() -> grid.findViewHolderForAdapterPosition(1) != null);
    TextView tag = grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_header);
    assertEquals(View.VISIBLE, tag.getVisibility());
    assertEquals("阅后即焚", tag.getText().toString());
  }

  @Test
  public void aPhotoDraggedOntoAnEmptySlotGoesLast() throws Exception {
    State.User me = me("13600000006");
    RecyclerView grid = editorWithTwoPhotos(me).findViewById(R.id.grid_photo);
    String first = me.photos.get(0).filePath, second = me.photos.get(1).filePath;
    waitUntil(() -> grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_photo) != null);

    // Position 2 is the empty slot after the two photos. The dragged first photo must end up last,
    // which moves the second photo to the front.
    drag(grid, 0, 2);
    waitUntil(() -> second.equals(me.photos.get(0).filePath));
    assertEquals(first, me.photos.get(1).filePath);
  }

  /** Pictures the media store holds, answered to the screenshot listener's query. */
  public static class MediaStoreProvider extends ContentProvider {
    /**
     * Static so that the test can add rows after the provider is created. Every query gets all
     * rows, whatever its uri, selection or sort.
     */
    static final List<Object[]> ROWS = new ArrayList<>();

    @Override
    public boolean onCreate() {
      return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
      // The columns come from the caller's projection and each row's values are taken in that
      // order, so a row must match the listener's projection.
      MatrixCursor cursor = new MatrixCursor(projection);
      for (Object[] row : ROWS) {
        cursor.addRow(row);
      }
      return cursor;
    }

    @Override
    public String getType(Uri uri) {
      return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
      return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
      return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
      return 0;
    }
  }

  @Test
  public void photoViewerPagesThroughPhotosAndNoticesAScreenshot() {
    shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    MineBean user = new Gson().fromJson("{\"userId\":5,\"photoList\":[{\"id\":1,\"filePath\":\"a.jpg\"},"
        + "{\"id\":2,\"filePath\":\"b.jpg\"},{\"id\":3,\"filePath\":\"c.jpg\"}]}", MineBean.class);
    Intent intent = new Intent(app(), PhotoListActivity.class)
        .putExtra("position", 0).putExtra("photoList", user).putExtra("isShowYhjf", true);
    PhotoListActivity viewer = start(PhotoListActivity.class, intent).get();
    // The page label is the current index plus one over the count, so index 0 of 3 shows 1/3.
    assertEquals("1/3", text(viewer, R.id.tv_page));

    ((ViewPager) viewer.findViewById(R.id.viewpage)).setCurrentItem(2);
    assertEquals("3/3", text(viewer, R.id.tv_page));
    RecyclerView thumbnails = viewer.findViewById(R.id.recycler);
    shadowOf(android.os.Looper.getMainLooper()).idle();
    // Tapping the thumbnail at index 1 moves the pager there, which shows 2/3.
    click(thumbnails.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.image));
    assertEquals(1, ((ViewPager) viewer.findViewById(R.id.viewpage)).getCurrentItem());
    assertEquals("2/3", text(viewer, R.id.tv_page));

    // Registered under the media store authority so that the app's queries on media-store URIs
    // reach this provider.
    Robolectric.buildContentProvider(MediaStoreProvider.class).create(MediaStore.AUTHORITY);
    // One screenshot path with the current time in seconds. The change notice on the external
    // images URI then wakes the app's observer, which logs the path.
    MediaStoreProvider.ROWS.add(new Object[] {"/sdcard/Pictures/Screenshots/Screenshot_1.png", System.currentTimeMillis() / 1000});
    app().getContentResolver().notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null);
    waitUntil(() -> !ShadowLog.getLogsForTag("my_main_activity").isEmpty());
    assertEquals("地址是:/sdcard/Pictures/Screenshots/Screenshot_1.png", ShadowLog.getLogsForTag("my_main_activity").get(0).msg);
  }

  @Test
  public void aBurnPhotoPagedToIsShownWhileHeldAndThenBurned() {
    MineBean user = new Gson().fromJson("{\"userId\":5,\"photoList\":[{\"id\":1,\"filePath\":\"a.jpg\"},"
        + "{\"id\":2,\"filePath\":\"b.jpg\"},{\"id\":3,\"filePath\":\"c.jpg\"},"
        + "{\"id\":4,\"filePath\":\"d.jpg\",\"burndown\":1}]}", MineBean.class);
    Intent intent = new Intent(app(), PhotoListActivity.class)
        .putExtra("position", 0).putExtra("photoList", user).putExtra("isShowYhjf", true);
    PhotoListActivity viewer = start(PhotoListActivity.class, intent).get();
    ViewPager pager = viewer.findViewById(R.id.viewpage);
    // Pages one at a time to the fourth photo, the burn one, idling after each step so that each
    // page is set up.
    for (int page = 1; page <= 3; page++) {
      pager.setCurrentItem(page);
      shadowOf(android.os.Looper.getMainLooper()).idle();
    }
    assertEquals("4/4", text(viewer, R.id.tv_page));
    // The burn photo's hint, found before the photo is held.
    TextView hint = (TextView) withText(pager, "阅后即焚\n长按查看照片");

    // Held: the photo shows without its hint; let go: it is burned.
    pager.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
    // The press goes down at time 0 and a second passes, long enough for the hold to show the
    // photo and hide the hint.
    shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    assertEquals(View.GONE, hint.getVisibility());
    // Letting go at 1000 ms brings the hint back with the burned text.
    pager.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 1000, android.view.MotionEvent.ACTION_UP, 10, 10, 0));
    assertEquals(View.VISIBLE, hint.getVisibility());
    assertEquals("照片已焚毁\n感兴趣快来聊聊吧～", hint.getText().toString());
  }

  @Test
  public void myCardIsSharedToWeChat() {
    me("13600000004");
    shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    click(mineTab().findViewById(R.id.iv_share));
    KanKanShareActivity share = start(KanKanShareActivity.class, nextScreen()).get();
    assertEquals("user13600000004", text(share, R.id.tv_nickname));
    // The card's code is 100000 plus the user id; for example, id 7 shows 100007.
    assertEquals("知欢号：" + (100000 + server.state.byPhone("13600000004").id), text(share, R.id.tv_kk_code));

    click(share.findViewById(R.id.tv_wx));
    Intent sent = waitForNextScreen();
    assertEquals(Intent.ACTION_SEND, sent.getAction());
    // Sharing sends an ACTION_SEND carrying a JPEG image, aimed straight at the single package
    // named here.
    assertEquals("com.tencent.mm", sent.getPackage());
    assertEquals("image/jpeg", sent.getType());
  }
}
