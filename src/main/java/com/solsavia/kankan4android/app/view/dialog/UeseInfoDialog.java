/*
 * Shows a full-screen bottom dialog holding a stack of swipeable user cards, each with a photo
 * pager, a thumbnail strip, city, distance and name. showDialog stores its arguments and fills the
 * inner adapter, and the swipe view then drives the fling and click callbacks here. A right swipe
 * records a relation through the presenter unless setRelationSuccess already did, then saves a
 * greeting chat message locally and resends it through the presenter. When the stack runs low, the
 * presenter is asked for the page held in pages. addData appends the next users and noData closes
 * the dialog. Taps on a card are routed by which child region contains the touch point.
 */
package com.solsavia.kankan4android.app.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Vibrator;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.utils.DataUtil;
import com.solsavia.kankan4android.app.utils.SPUtils;
import com.solsavia.kankan4android.app.utils.Utils;
import com.solsavia.kankan4android.app.utils.YRotateLastAnimation;
import com.solsavia.kankan4android.app.utils.YRotateNextAnimation;
import com.solsavia.kankan4android.app.view.CenterLayoutManager;
import com.solsavia.kankan4android.app.view.DialogRelativeLayout;
import com.solsavia.kankan4android.app.view.NoScrollViewPager;
import com.solsavia.kankan4android.app.view.verificationCode.HomeBottomArhatDialog;
import com.solsavia.kankan4android.db.ChatDao;
import com.solsavia.kankan4android.db.entity.ChatBean;
import com.solsavia.kankan4android.mvp.model.entity.DialogUserPageBean;
import com.solsavia.kankan4android.mvp.presenter.HomePresenter;
import com.solsavia.kankan4android.mvp.ui.activity.ChatActivity;
import com.solsavia.kankan4android.mvp.ui.activity.UserHomepageActivity;
import com.solsavia.kankan4android.mvp.ui.adapter.ImagePagerAdapter;
import com.solsavia.kankan4android.mvp.ui.adapter.SelectableImageAdapter;
import com.orhanobut.dialogplus.DialogPlus;

import flingswipe.SwipeFlingAdapterView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Listens to DialogRelativeLayout drag callbacks, which are left empty here, and to the swipe
 * view's fling and item-click events.
 */
public class UeseInfoDialog implements DialogRelativeLayout.OnMovePicture, SwipeFlingAdapterView.onFlingListener, SwipeFlingAdapterView.OnItemClickListener {


    /**
     * Page each card's photo pager opens on in getView; nothing in this class changes it from 0.
     */
    private int countPosition = 0;
    private long firstClick = 0;
    private long firstClick2 = 0;
    /**
     * Id whose search pages are requested in onAdapterAboutToEmpty, sent as a string.
     */
    private int userId;
    /**
     * Passed unchanged to UserHomepageActivity together with basePosition when the bottom or photo
     * area is tapped.
     */
    private int position;
    private int basePosition;

    /**
     * Next page to request when the stack runs low; addData sets it to 0 when a reply has fewer
     * than 10 users, otherwise to the reply's page plus one, so page 3 with 10 users gives 4.
     */
    private int pages = 1;

    /**
     * Initial card list given to showDialog and copied into the adapter by initView.
     */
    private List<DialogUserPageBean> slidebean;

    private SwipeFlingAdapterView swipeView;

    public DialogPlus dialog;
    private DialogUserPageBean bean;

    private UserInfoDialogInterface infoDialogInterface;

    public Dialog bottomDialog;
    private Activity activity;

    RelativeLayout rlBase;

    RelativeLayout rlAdd;

    RelativeLayout rlPhoto;

    ImageView ivTop;

    ImageView ivBottom;

    private String distance;

    /**
     * Set by setRelationSuccess just before it forces a right swipe, so onRightCardExit skips the
     * presenter relation call that one time and then resets it.
     */
    boolean from = false;

    private InnerAdapter adapter;

    private HomePresenter presenter;

    /**
     * Keeps the presenter for relation, message and paging calls, and the id used for paging.
     */
    public UeseInfoDialog(HomePresenter presenter, int userId) {
        this.presenter = presenter;
        this.userId = userId;
    }

    /**
     * Fields must be assigned before initView runs, because initView reads slidebean. The dialog
     * is built, shown and resized in one pass, and this is returned so callers can keep the
     * instance for addData and noData.
     */
    public UeseInfoDialog showDialog(final Activity activity, String distance, int basePosition, int position, List<DialogUserPageBean> bean, DialogUserPageBean dialogUserPageBean, final HomeBottomArhatDialog dialog, final UserInfoDialogInterface infoDialogInterface) {
        this.bean = dialogUserPageBean;
        this.slidebean = bean;
        this.activity = activity;
        this.basePosition = basePosition;
        this.position = position;
        this.infoDialogInterface = infoDialogInterface;
        this.distance = distance;
        bottomDialog = new Dialog(activity, R.style.user_AlertDialog_style);
        View view = LayoutInflater.from(activity).inflate(R.layout.item_dialog_slide, null);
        initView(view);

        bottomDialog.setContentView(view);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.setCancelable(true);
        Window window = bottomDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        // Dismiss and show events are forwarded to the callback interface, so infoDialogInterface
        // must not be null.
        bottomDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                infoDialogInterface.dialogDismiss();
            }
        });
        bottomDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                infoDialogInterface.dialogShow();
            }
        });
        bottomDialog.show();
        // Padding and size are applied to the same window after show(), which leaves the dialog
        // covering the whole screen with no decor padding.
        Window w = bottomDialog
                .getWindow();
        w.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        w.setAttributes(lp);
        return this;
    }

    RelativeLayout rlCard;

    /**
     * Registers this object as click and fling listener, then attaches a new adapter. Because
     * addAll on the empty adapter notifies, the first cards are drawn at once; a null slidebean
     * makes ArrayList.addAll throw.
     */
    private void initView(View view) {
        swipeView = view.findViewById(R.id.swipe_view);
        swipeView.a(true);
        swipeView.setOnItemClickListener((SwipeFlingAdapterView.OnItemClickListener) this);
        swipeView.setFlingListener((SwipeFlingAdapterView.onFlingListener) this);
        adapter = new InnerAdapter();
        swipeView.setAdapter(adapter);
        adapter.addAll(slidebean);
    }


    @Override
    public void last() {

    }


    /**
     * Stores the first_userinfo_dialog flag in preferences, swaps the base background and hides
     * the top and bottom images.
     */
    private void hideShade() {
        SPUtils.getInstance().put("first_userinfo_dialog", true);
        rlBase.setBackgroundResource(R.mipmap.bg_user_info_dialog_mb);
        ivTop.setVisibility(View.INVISIBLE);
        ivBottom.setVisibility(View.INVISIBLE);
    }


    @Override
    public void next() {

    }


    @Override
    public void click() {

    }

    /**
     * Does nothing when showDialog has not run yet; otherwise dismisses, which also fires
     * dialogDismiss on the interface.
     */
    private void cancle() {
        if (bottomDialog == null) {
            return;
        }
        bottomDialog.dismiss();
    }


    /**
     * Swipe view callback after the top card leaves; the top card is always index 0, so the next
     * card becomes the new top.
     */
    @Override
    public void removeFirstObjectInAdapter() {
        adapter.remove(0);
    }

    @Override
    public void onLeftCardExit(Object dataObject) {

    }


    /**
     * Backs the swipe view with the cards in objs, top card at index 0. holderMap keeps the last
     * holder built for each position, and holder keeps the most recent one.
     */
    class InnerAdapter extends BaseAdapter {

        ViewHolder holder;
        private Map<Integer, ViewHolder> holderMap = new HashMap<>();
        ArrayList<DialogUserPageBean> objs = new ArrayList<>();

        public InnerAdapter() {
        }

        public Map<Integer, ViewHolder> getHolderMap() {
            return holderMap;
        }

        public ViewHolder getHolder() {
            return holder;
        }

        /**
         * Notifies only when the list was empty before; otherwise the new cards are appended
         * silently and appear at the next notifyDataSetChanged, such as the one in remove.
         */
        public void addAll(Collection<DialogUserPageBean> collection) {
            if (isEmpty()) {
                objs.addAll(collection);
                notifyDataSetChanged();
            } else {
                objs.addAll(collection);
            }
        }

        public void clear() {
            objs.clear();
            notifyDataSetChanged();
        }

        @Override
        public boolean isEmpty() {
            return objs.isEmpty();
        }

        /**
         * Ignores indexes outside 0 to size-1. Only that key is removed from holderMap; the other
         * entries keep their old keys until getView overwrites them.
         */
        public void remove(int index) {
            if (index > -1 && index < objs.size()) {
                objs.remove(index);
                holderMap.remove(index);
                notifyDataSetChanged();


            }
        }

        @Override
        public int getCount() {
            return objs.size();
        }

        /**
         * Returns null on an empty list; an index past the end still throws from ArrayList.get.
         */
        @Override
        public DialogUserPageBean getItem(int position) {
            if (objs == null || objs.size() == 0) {
                return null;
            } else {
                return objs.get(position);
            }
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * A new ViewHolder is built on every call, even when convertView is reused, and stored as
         * the view tag, in holder and under this position in holderMap. onItemClicked reads that
         * tag.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final DialogUserPageBean item = getItem(position);
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.dialog_user_info, parent, false);
            }
            final ViewHolder cardHolder = new ViewHolder();
            holder = cardHolder;
            convertView.setTag(holder);

            holderMap.put(position, holder);
            holder.position = position;
            holder.viewpage = convertView.findViewById(R.id.viewpage);
            holder.tv_city = convertView.findViewById(R.id.tv_city);
            holder.rlBottom = convertView.findViewById(R.id.rl_bottom);
            holder.recycler = convertView.findViewById(R.id.recycler);
            holder.tvLine = convertView.findViewById(R.id.tv_line);
            holder.ivAdd = convertView.findViewById(R.id.iv_add);
            holder.rlAdd = convertView.findViewById(R.id.rl_add);
            holder.rlCard = convertView.findViewById(R.id.rl_card);
            holder.rlBase = convertView.findViewById(R.id.rl_base);
            holder.ivTop = convertView.findViewById(R.id.iv_top);
            holder.ivBottom = convertView.findViewById(R.id.iv_bottom);
            holder.tvDistance = convertView.findViewById(R.id.tv_distance);

            holder.left = convertView.findViewById(R.id.view_left);
            holder.right = convertView.findViewById(R.id.view_right);
            holder.item_swipe_left_indicator = convertView.findViewById(R.id.item_swipe_left_indicator);
            holder.item_swipe_right_indicator = convertView.findViewById(R.id.item_swipe_right_indicator);
            holder.rlPhoto = convertView.findViewById(R.id.rl_photo);
            holder.tvName = convertView.findViewById(R.id.tv_name);
            // City text is "city | district" when both exist, one of them alone when the other is
            // empty, and hidden when both are empty or the address is null; city "A" with an empty
            // district shows "A".
            if (item.getAddress() != null) {
                holder.tv_city.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(item.getAddress().getCity())) {
                    if (TextUtils.isEmpty(item.getAddress().getDistrict())) {
                        holder.tv_city.setVisibility(View.GONE);
                    } else {
                        holder.tv_city.setText(item.getAddress().getDistrict());
                    }
                } else {
                    if (TextUtils.isEmpty(item.getAddress().getDistrict())) {
                        holder.tv_city.setText(item.getAddress().getCity());
                    } else {
                        holder.tv_city.setText(item.getAddress().getCity() + " | " + item.getAddress().getDistrict());
                    }
                }
            } else {
                holder.tv_city.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(item.getDistance())) {
                holder.tvDistance.setText("");
            } else {
                holder.tvDistance.setText(item.getDistance());
            }
            // The pager and the thumbnail strip share the item's photo list, so selection flags
            // set on list entries show in both. The offscreen limit equals the photo count, so
            // every page stays alive.
            final SelectableImageAdapter photoListRecyclerAdapter = new SelectableImageAdapter(activity);
            final CenterLayoutManager linearLayoutManager = new CenterLayoutManager(activity, 0, false);
            holder.recycler.setLayoutManager(linearLayoutManager);
            final ImagePagerAdapter pagerAdapter = new ImagePagerAdapter(activity, item.getList());
            holder.viewpage.setOffscreenPageLimit(item.getList().size());
            holder.viewpage.setAdapter(pagerAdapter);
            holder.recycler.setAdapter(photoListRecyclerAdapter);
            StringBuilder sb = new StringBuilder();
            // getVocation() and getList() must be non-null for this card, or building it throws.
            sb.append(item.getSex() == 0 ? "男" : "女").append("/").append(item.getConstellation()).append("/").append(DataUtil.getAgeSection(item.getBirthday())).append("/").append(item.getVocation().getName());
            holder.tvName.setText(item.getNickName());
            // A relation of 0 shows the chat icon and any other value the relation icon;
            // onItemClicked uses the same test to choose chat or loading user info.
            if (item.getRelation() == 0) {
                holder.ivAdd.setBackgroundResource(R.mipmap.ic_chat_2);
            } else {
                holder.ivAdd.setBackgroundResource(R.mipmap.ic_relation_2);
            }

            holder.viewpage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                // Clears the select flag on every thumbnail, marks thumbnail i, refreshes the
                // strip and scrolls it to i. The page counter is updated only when that view is
                // set.
                @Override
                public void onPageSelected(int i) {
                    if (cardHolder.tvCountryPage != null) {
                        cardHolder.tvCountryPage.setText("" + (i + 1));
                    }
                    for (int j = 0; j < photoListRecyclerAdapter.getItems().size(); j++) {
                        photoListRecyclerAdapter.getItems().get(j).setSelect(false);
                    }
                    photoListRecyclerAdapter.getItems().get(i).setSelect(true);
                    photoListRecyclerAdapter.notifyDataSetChanged();
                    linearLayoutManager.smoothScrollToPosition(cardHolder.recycler, new RecyclerView.State(), i);

                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
            // The first photo is preselected before setItems, matching the pager's start page of
            // countPosition, which is 0.
            if (item.getList().size() > 0) {
                item.getList().get(0).setSelect(true);
            }
            photoListRecyclerAdapter.setItems(item.getList());
            holder.viewpage.setCurrentItem(countPosition);
            return convertView;
        }

    }

    static class ViewHolder {
        RecyclerView recycler;
        ImageView ivTop;
        ImageView ivBottom;
        ImageView ivAdd;
        RelativeLayout rlAdd;
        RelativeLayout rlCard;
        RelativeLayout rlBase;
        RelativeLayout rlBottom;
        TextView tvName;
        TextView tvLabel;
        TextView tvTotalCount;
        TextView tvLine;
        TextView tvDistance;
        TextView tv_city;
        TextView tvCountryPage;
        DialogRelativeLayout baseRelativeLayout;
        NoScrollViewPager viewpage;
        RelativeLayout rlPhoto;
        int position;
        View left;
        View right;
        View item_swipe_left_indicator;
        View item_swipe_right_indicator;

        private ViewHolder() {
        }
    }

    /**
     * A reply shorter than 10 users is taken as the last page; pages becomes 0 and the users are
     * still appended.
     */
    public void addData(List<DialogUserPageBean> dialogUserPageBeans, int responsePage) {
        if (dialogUserPageBeans.size() < 10) {
            pages = 0;
        } else {
            pages = responsePage + 1;
        }
        adapter.addAll(dialogUserPageBeans);
    }

    /**
     * Shows a short toast and closes the dialog.
     */
    public void noData(int pager) {
        Toast.makeText(activity, "没有更多数据了", Toast.LENGTH_SHORT).show();
        cancle();
    }

    /**
     * Sets from and then selects right on the top card, which ends in onRightCardExit without a
     * second relation call to the presenter.
     */
    public void setRelationSuccess() {
        from = true;
        swipeView.getTopCardListener().selectRight();
    }

    /**
     * Callbacks the host supplies to showDialog; dialogShow and dialogDismiss follow the dialog's
     * own show and dismiss events.
     */
    public static interface UserInfoDialogInterface {
        void dialogShow();

        void dialogDismiss();

        boolean setRelation(View v, int userId, int basePosition, DialogUserPageBean mHP, HomeBottomArhatDialog dialog);

        void userInfoChat(DialogUserPageBean mHP);

    }

    /**
     * Fired by the swipe view when a card leaves to the right. The card's relation is set to 0
     * before the check, so the greeting is built each time.
     */
    @Override
    public void onRightCardExit(Object dataObject) {
        final DialogUserPageBean bean = (DialogUserPageBean) dataObject;
        if (!from) {
            Map<String, Object> params = new HashMap<>();
            params.put("userId", bean.getUserId());
            presenter.setRelation(params);
        }
        from = false;
        bean.setRelation(0);
        if (bean.getRelation() == 0) {
            String s = "";
            String[] notes = {"人潮拥挤，真的不想错过你。", "可以让一下吗， 去你心里的路被挡住了。", "你得负责！因为你撞到了我的心。"
                    , "想知道我和你之间的距离吗，是你回复我的距离…", "可以回复我吗？人多易走散。", "Hi，小夜猫子，还没睡吗？", ""};
            Random random = new Random();
            // nextInt(5) returns 0 to 4, so one of the first five notes is chosen.
            int i = random.nextInt(5);
            try {
                s = notes[i];
            } catch (Exception e) {
                e.printStackTrace();
                s = "你得负责！因为你撞到了我的心。";

            }
            //生成随机数Id
            final String messageId = Utils.getUUID32();
            ChatBean chatBean = new ChatBean();
            chatBean.setMessageId(messageId);
            chatBean.setChatUserId(SPUtils.getInstance().getString("hx_useraccount"));
            chatBean.setChatOtherId(bean.getHxUserName());
            chatBean.setContent("极速联系:" + s);
            chatBean.setType("TXT");
            // With a message count of -1, a chat-type record of 0 is saved for this pair.
            // Otherwise it is saved only when getLatestChatsByType returns at least one row.
            // isFriend is 0 in every branch.
            if (bean.getMsgCount() == -1) {
                chatBean.setIsFriend(0);
                ChatDao.saveChatTypeRecord(activity, SPUtils.getInstance().getString("hx_useraccount"), bean.getHxUserName(), 0);
            } else {
                ArrayList<ChatBean> sayHiObjs = ChatDao.getLatestChatsByType(activity,
                        SPUtils.getInstance().getString("hx_useraccount"), 1, 1);
                if (sayHiObjs != null && sayHiObjs.size() > 0) {
                    chatBean.setIsFriend(0);
                    ChatDao.saveChatTypeRecord(activity, SPUtils.getInstance().getString("hx_useraccount"), bean.getHxUserName(), 0);
                } else {
                    chatBean.setIsFriend(0);
                }
            }
            chatBean.setOtherUserId(bean.getUserId() + "");
            chatBean.setNickName(bean.getNickName());
            chatBean.setIcon(bean.getIcon());
            // Status 0 and the current time are set before the row is saved, and then the
            // presenter resends the same note text with 40 passed as given.
            chatBean.setStatus(0);
            chatBean.setTime(System.currentTimeMillis());
            ChatDao.saveChatMessage(activity, chatBean);
            presenter.resendTextMessage(s, bean.getUserId(), 40, messageId);
        }
    }

    @Override
    public void onScroll(View view, float v, float v1) {

    }

    /**
     * Requests the page held in pages for userId, passing this dialog to the presenter.
     */
    @Override
    public void onAdapterAboutToEmpty(int i) {
        presenter.loadUserSearchPage(userId + "", pages, UeseInfoDialog.this);
    }


    /**
     * Raw screen coordinates of the touch are tested against the global visible rectangles of five
     * regions in a fixed order: the add area first, then the bottom or photo area, then the left
     * zone and then the right zone. The first match wins where regions overlap, and a touch in
     * none of them dismisses the dialog.
     */
    @Override
    public void onItemClicked(MotionEvent motionEvent, View view, Object data) {
        if (view.getTag() instanceof ViewHolder) {
            int x = (int) motionEvent.getRawX();
            int y = (int) motionEvent.getRawY();
            ViewHolder holder = ((ViewHolder) view.getTag());
            View bottom = holder.rlBottom;
            View rlPhoto = holder.rlPhoto;
            View rlAdd = holder.rlAdd;
            View left = holder.left;
            View right = holder.right;

            Rect frame = new Rect();
            Rect frame2 = new Rect();
            Rect frame3 = new Rect();

            Rect frame4 = new Rect();
            Rect frame5 = new Rect();
            bottom.getGlobalVisibleRect(frame2);
            rlPhoto.getGlobalVisibleRect(frame3);
            rlAdd.getGlobalVisibleRect(frame);
            left.getGlobalVisibleRect(frame4);
            right.getGlobalVisibleRect(frame5);
            if (frame.contains(x, y)) {
                ImageView addView = swipeView.getSelectedView().findViewById(R.id.iv_add);
                // Item 0 is the top card, the one the user tapped.
                DialogUserPageBean item = adapter.getItem(0);
                // Relation 0 opens the chat screen with the card's identity and message count; any
                // other value asks the presenter to load user info for this dialog.
                if (item.getRelation() == 0) {
                    Intent intent = new Intent(activity, ChatActivity.class);

                    intent.putExtra("from", 4);
                    intent.putExtra("userId", item.getUserId());
                    intent.putExtra("nickName", item.getNickName());
                    intent.putExtra("icon", item.getIcon());
                    intent.putExtra("hxUserName", item.getHxUserName());

                    intent.putExtra("hellowMessageCount", item.getMsgCount());
                    activity.startActivity(intent);
                } else {
                    Map<String, Object> params = new HashMap<>();
                    params.put("userId", item.getUserId());
                    presenter.loadUserInfoForDialog(params, UeseInfoDialog.this);
                }
            } else if (frame2.contains(x, y) || frame3.contains(x, y)) {
                DialogUserPageBean item = adapter.getItem(0);
                // Opens the user's home page for a result, carrying the positions given to
                // showDialog.
                Intent intent = new Intent(activity, UserHomepageActivity.class);
                intent.putExtra("hisId", item.getUserId());
                intent.putExtra("basePosition", basePosition);
                intent.putExtra("position", position);
                activity.startActivityForResult(intent, 951);
            } else if (frame4.contains(x, y)) {
                // The left zone vibrates for 30 ms and steps the top card's pager back one page
                // without smooth scrolling, playing the rotation once. On page 0 the page stays
                // put and the animation repeats once, so the user feels the edge.
                View view1 = swipeView.getSelectedView();
                Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.cancel();
                vibrator.vibrate(30);
                YRotateLastAnimation animation = new YRotateLastAnimation();
                ViewPager viewPager = view1.findViewById(R.id.viewpage);
                int currentItem = viewPager.getCurrentItem();
                if (currentItem != 0) {
                    viewPager.setCurrentItem(currentItem - 1, false);
                    animation.setRepeatCount(0);
                    swipeView.startAnimation(animation);
                } else {
                    animation.setRepeatCount(1);
                    swipeView.startAnimation(animation);
                }
            } else if (frame5.contains(x, y)) {
                // The right zone mirrors the left one. With 4 photos the last index is 3, so on
                // page 3 the page stays and the animation repeats once; on any earlier page, the
                // pager stored under key 0 in holderMap moves forward one page.
                View view1 = swipeView.getSelectedView();
                ViewPager viewPager = view1.findViewById(R.id.viewpage);
                Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.cancel();
                vibrator.vibrate(30);
                YRotateNextAnimation animation = new YRotateNextAnimation();
                int currentItem = viewPager.getCurrentItem();
                if (currentItem != adapter.getItem(0).getList().size() - 1) {
                    adapter.getHolderMap().get(0).viewpage.setCurrentItem(currentItem + 1, false);
                    animation.setRepeatCount(0);
                    swipeView.startAnimation(animation);
                } else {
                    animation.setRepeatCount(1);
                    swipeView.startAnimation(animation);
                }
            } else {
                cancle();
            }
        }
    }
}
