/*
 * Shows recommended users as a swipeable card stack and pages through them from the presenter.
 * initData draws the user's avatar, starts the scan animation, wires the swipe view and requests
 * the current page. showUserList rebuilds the deck when page is 0, otherwise appends de-duplicated
 * users, then advances page. A left swipe reports the user through getRecommendMore, and a right
 * swipe or like tap sends a like through getRecommendFiltered unless the flag stored under
 * AppConstants.Days is set; showLikeDetail then applies the returned counts and may show a limit
 * or match dialog. Taps on a card's edge zones step through its photos.
 */
package com.solsavia.kankan4android.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.ArmsUtils;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.AppConstants;
import com.solsavia.kankan4android.app.utils.SPUtils;
import com.solsavia.kankan4android.app.utils.YRotateLastAnimation;
import com.solsavia.kankan4android.app.utils.YRotateNextAnimation;
import com.solsavia.kankan4android.app.utils.dialog.DialogUtils;
import com.solsavia.kankan4android.app.view.DialogRelativeLayout;
import com.solsavia.kankan4android.app.view.NoScrollViewPager;
import com.solsavia.kankan4android.app.view.dialog.InfoShowDialog;
import com.solsavia.kankan4android.di.component.FragmentComponent2;
import com.solsavia.kankan4android.mvp.contract.UserListContract;
import com.solsavia.kankan4android.mvp.model.entity.DialogUserPageBean;
import com.solsavia.kankan4android.mvp.model.entity.MyLikeBean;
import com.solsavia.kankan4android.mvp.presenter.TuiJianPresenter;
import com.solsavia.kankan4android.mvp.ui.activity.UserHomepageActivity;
import com.solsavia.kankan4android.mvp.ui.adapter.ImagePagerAdapter;

import flingswipe.SwipeFlingAdapterView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

/**
 * <p>
 * 推荐列表
 */
public class TuiJianFragment extends BaseFragment<TuiJianPresenter> implements UserListContract.View2, SwipeFlingAdapterView.onFlingListener, SwipeFlingAdapterView.OnItemClickListener {

    @BindView(R.id.swipe_view)
    SwipeFlingAdapterView swipeView;

    @BindView(R.id.iv_big_scan)
    LottieAnimationView ivBigScan;

    @BindView(R.id.tv_tag)
    TextView tv_tag;

    @BindView(R.id.iv_header)
    ImageView ivHeader;

    /**
     * Never changed in this class, so every card opens on photo 0.
     */
    private int pagerIndex = 0;//页数索引

    /**
     * Next page to request. A value of 0 means the next answer replaces the whole deck.
     * showUserList increments it after a page adds users, and it is reset by an empty page or a
     * sex change.
     */
    private int page = 0;

    /**
     * Only showLikeDetail clears it, and nothing in this class sets it back.
     */
    private boolean swipeEnabled = true;//达到喜欢上限后为false，此时性别变更不再刷新推荐列表

    public static TuiJianFragment newInstance() {
        TuiJianFragment fragment = new TuiJianFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Injection here supplies mPresenter, which loadUsers and the swipe callbacks call.
        FragmentComponent2.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tui_jian, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        String userIcon = SPUtils.getInstance().getString("userIcon");

        // The avatar is center-cropped and then circle-cropped; a failed load shows the round
        // launcher icon.
        Glide.with(mContext)
                .load(userIcon)
                .apply(new RequestOptions()
                        .transform(new CenterCrop(), new CircleCrop())
                        .error(R.mipmap.ic_launcher_round))
                .into(ivHeader);

        ivBigScan.addAnimatorListener(new ScanAnimationListener(this));
        ivBigScan.playAnimation();

        setupSwipeView();

        loadUsers();
    }

    /**
     * Created only in showUserList when page is 0, so it stays null until the first page-0 answer
     * arrives.
     */
    private CardAdapter adapter;

    /**
     * Shows the scanning animation and waiting text, then asks for 10 users of page `page` using
     * the stored search sex.
     */
    private void loadUsers() {
        ivBigScan.setVisibility(View.VISIBLE);
        tv_tag.setText("正在努力你寻找推荐用户，请稍后…");

        Map<String, Object> params = new HashMap<>();
        params.put("commonId", "0");
        params.put("page", page);
        params.put("searchSex", SPUtils.getInstance().getInt("searchsex"));
        params.put("pageSize", 10);
        // With no city set, no request is sent, so the animation and waiting text stay on screen.
        if (!TextUtils.isEmpty(AppConstants.City)) {
            mPresenter.getRecommendList(params);
        }
    }

    private void setupSwipeView() {
        swipeView.a(true);
        swipeView.setOnItemClickListener((SwipeFlingAdapterView.OnItemClickListener) this);
        swipeView.setFlingListener((SwipeFlingAdapterView.onFlingListener) this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here rather than inside the snackbar call.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }


    /**
     * Drops the top card's user and holder. The deck is refilled early once fewer than 3 users
     * remain, but only when page > 0; a page-0 answer would rebuild the deck instead of appending
     * to it.
     */
    @Override
    public void removeFirstObjectInAdapter() {
        adapter.removeUserAt(0);

        if (adapter.getUsers().size() < 3 && page > 0) {
            loadUsers();
        }
    }

    /**
     * Reports a skipped user by id. A null or wrong-type object makes the cast or getUserId throw,
     * which is caught and printed, so no request is sent.
     */
    @Override
    public void onLeftCardExit(Object o) {
        try {
            DialogUserPageBean tempBean = (DialogUserPageBean) o;
            Map<String, Object> params = new HashMap<>();
            params.put("userId", tempBean.getUserId());
            mPresenter.getRecommendMore(params);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Null objects are ignored. While the limit flag is set, no like is sent and the dialog shows
     * the stored maximum (default 100) as both of its values. Otherwise the like request carries
     * the user's id, nickname, hx user name and icon.
     */
    @Override
    public void onRightCardExit(Object o) {
        if (o != null) {
            int limitCount = SPUtils.getInstance().getInt(AppConstants.maxConnt, 100);
            boolean isLimited = SPUtils.getInstance().getBoolean(AppConstants.Days, false);
            if (isLimited) {
                new InfoShowDialog().showDialog(getActivity(), limitCount + "", limitCount + "");
            } else {
                DialogUserPageBean tempBean = (DialogUserPageBean) o;
                Map<String, Object> params = new HashMap<>();
                params.put("userId", tempBean.getUserId());

                mPresenter.getRecommendFiltered(params, tempBean.getUserId(), tempBean.getNickName(), tempBean.getHxUserName(), tempBean.getIcon());

            }
        }
    }

    /**
     * Refills as the stack nears empty, but only after a first page, so the answer is appended to
     * the deck.
     */
    @Override
    public void onAdapterAboutToEmpty(int itemsInAdapter) {
        if (page > 0) {
            loadUsers();
        }
    }

    /**
     * The sign of maxRange picks the indicator. For example, -0.4 sets the right indicator's alpha
     * to 0.4 and hides the left one, while 0.7 sets the left indicator's alpha to 0.7.
     */
    @Override
    public void onScroll(View view, float progress, float maxRange) {
        View rightIndicator = view.findViewById(R.id.item_swipe_right_indicator);
        rightIndicator.setAlpha(maxRange < 0 ? -maxRange : 0);
        View leftIndicator = view.findViewById(R.id.item_swipe_left_indicator);
        leftIndicator.setAlpha(maxRange > 0 ? maxRange : 0);
    }

    /**
     * Routes a tap by the first region that contains the raw screen point, tested in this order:
     * dislike icon, like icon, bottom area, left zone, right zone. Views whose tag is not a
     * CardViewHolder are ignored.
     */
    @Override
    public void onItemClicked(MotionEvent event, View v, Object dataObject) {

        if (v.getTag() instanceof TuiJianFragment.CardViewHolder) {
            int X = (int) event.getRawX();
            int Y = (int) event.getRawY();


            TuiJianFragment.CardViewHolder holder = (TuiJianFragment.CardViewHolder) v.getTag();

            View baseLayout = holder.bottomLayout;
            View imageViewCancle = holder.noLikeIcon;
            View imageViewLike = holder.likeIcon;
            View viewLeft = holder.leftView;

            View viewRight = holder.rightView;

            Rect baseRect = new Rect();
            Rect cancleRect = new Rect();
            Rect likeRect = new Rect();
            Rect leftRect = new Rect();
            Rect rightRect = new Rect();

            baseLayout.getGlobalVisibleRect(baseRect);
            imageViewLike.getGlobalVisibleRect(likeRect);
            imageViewCancle.getGlobalVisibleRect(cancleRect);
            viewLeft.getGlobalVisibleRect(leftRect);

            viewRight.getGlobalVisibleRect(rightRect);

            // The icons are tested before the bottom area, so an icon lying inside that area still
            // wins the tap.
            if (cancleRect.contains(X, Y)) {
                swipeView.getTopCardListener().selectLeft();
            } else if (likeRect.contains(X, Y)) {
                // This is the same limit check as a right swipe, but the dialog always shows 100
                // and the card stays in place.
                boolean isLimited = SPUtils.getInstance().getBoolean(AppConstants.Days, false);
                if (isLimited) {
                    new InfoShowDialog().showDialog(getActivity(), "100", "100");
                    return;
                }

                swipeView.getTopCardListener().selectRight();
            } else if (baseRect.contains(X, Y)) {
                // Adapter index 0 is taken as the top card. Because startActivityForResult is
                // called on the activity, request 951 comes back to the activity rather than to
                // this fragment.
                DialogUserPageBean tempBean = adapter.getUser(0);

                Intent intent2 = new Intent(getActivity(), UserHomepageActivity.class);
                intent2.putExtra("hisId", tempBean.getUserId());
                intent2.putExtra("fromTuijian", true);
                this.getActivity().startActivityForResult(intent2, 951);

            } else if (leftRect.contains(X, Y)) {
                // Steps back one photo without smooth scrolling and moves the enabled dot: from
                // photo 2, item 1 is shown, dot 2 is disabled and dot 1 is enabled. On photo 0 the
                // page stays put and the rotation plays twice (repeat count 1).
                View view = swipeView.getSelectedView();
                Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                // Cancels any running vibration before a 30 ms pulse.
                vibrator.cancel();
                vibrator.vibrate(30);
                YRotateLastAnimation rotation = new YRotateLastAnimation();

                ViewPager viewPager = view.findViewById(R.id.viewpage);
                LinearLayout point_l = view.findViewById(R.id.recycler);
                int temp = viewPager.getCurrentItem();
                if (temp != 0) {

                    viewPager.setCurrentItem(temp - 1, false);

                    point_l.getChildAt(temp).setEnabled(false);
                    point_l.getChildAt(temp - 1).setEnabled(true);


                    rotation.setRepeatCount(0);
                    swipeView.startAnimation(rotation);
                } else {
                    rotation.setRepeatCount(1);
                    swipeView.startAnimation(rotation);
                }
            } else if (rightRect.contains(X, Y)) {
                // The page change goes through holders.get(0) while the current item and dots come
                // from the selected view, so both must belong to the top card.
                View view = swipeView.getSelectedView();
                ViewPager viewPager = view.findViewById(R.id.viewpage);
                LinearLayout point_l = view.findViewById(R.id.recycler);
                Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.cancel();
                vibrator.vibrate(30);
                YRotateNextAnimation rotation = new YRotateNextAnimation();
                int temp = viewPager.getCurrentItem();
                // With 3 photos, photo 1 moves to photo 2; on photo 2, the last one, only the
                // rotation plays, twice.
                if (temp != adapter.getUser(0).getList().size() - 1) {

                    CardViewHolder holder2 = adapter.getHolders().get(0);
                    holder2.photoPager.setCurrentItem(temp + 1, false);

                    point_l.getChildAt(temp).setEnabled(false);
                    point_l.getChildAt(temp + 1).setEnabled(true);

                    rotation.setRepeatCount(0);
                    swipeView.startAnimation(rotation);


                } else {
                    rotation.setRepeatCount(1);
                    swipeView.startAnimation(rotation);
                }
            }

        }
    }

    /**
     * On an empty answer, shows the no-more text and hides the scan. Page 0 replaces the adapter
     * and empties the swipe view before the users are added; later pages first drop users already
     * in the deck.
     */
    @Override
    public void showUserList(List<DialogUserPageBean> list) {

        // Captured before de-duplication so the page reset below can tell an empty answer from a
        // filtered one.
        int received = list.size();
        if (list.size() < 1) {
            tv_tag.setText("没有更多用户推荐了，请稍后再试~");
            ivBigScan.setVisibility(View.GONE);
        }

        if (page == 0) {
            adapter = new CardAdapter();
            adapter.clearUsers();
            // If any teardown step throws, the later ones are skipped, but the fling listener is
            // still reattached after the block.
            try {
                adapter.notifyDataSetInvalidated();
                swipeView.setAdapter(null);
                // The old top card leaves unheard: its exit would report that user as skipped and
                // remove the first card of the new deck.
                swipeView.setFlingListener(null);
                swipeView.getTopCardListener().selectLeft();
                swipeView.removeAllViews();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reattached outside the try so swipes on the new deck report again even when teardown
            // failed.
            swipeView.setFlingListener(this);
            swipeView.requestLayout();

        } else {
            // For each deck user, removes the first entry in list with the same id. For example,
            // deck [5,7] with list [7,8,5] leaves [8]; an id repeated within list is removed only
            // once.
            if (adapter != null && adapter.getUsers() != null && adapter.getUsers().size() > 0) {
                for (int i = 0; i < adapter.getUsers().size(); i++) {
                    for (int j = 0; j < list.size(); j++) {
                        if (adapter.getUsers().get(i).getUserId() == list.get(j).getUserId()) {
                            list.remove(j);
                            break;
                        }
                    }
                }
            }
        }
        // adapter is not null here, because page only becomes positive inside this method after a
        // page-0 call has created it.
        adapter.addUsers(list);

        if (page == 0) {
            // Set only for page 0. Later pages append to the same adapter, and addUsers notifies
            // only when the adapter was empty.
            swipeView.setAdapter(adapter);
        }

        // This is checked after de-duplication. A page made up only of duplicates, such as the
        // answer to a second request for the same page, keeps page; only an empty page resets it.
        if (list.size() > 0) {
            page = page + 1;
        } else if (received == 0) {
            page = 0;
        }
    }

    /**
     * Stores the server maximum for the right-swipe dialog. Equal like and remind counts show the
     * reminder dialog. Otherwise, once likes reach the maximum, b(true) is called, sex changes
     * stop reloading and the limit flag is saved, so later likes are refused before any request.
     * Because this is an else-if, when the remind count equals the maximum, reaching it only shows
     * the reminder. For example, with max 100 and remind 90, 90 likes show the reminder and 100
     * set the limit.
     */
    @Override
    public void showLikeDetail(MyLikeBean myLikeBean, int userId, String mNickName, String hxUserName, String mIcon) {
        SPUtils.getInstance().put(AppConstants.maxConnt, myLikeBean.getMaxCount());
        if (myLikeBean.getMyLikeCount() == myLikeBean.getRemindCount()) {
            new InfoShowDialog().showDialog(getActivity(), myLikeBean.getMaxCount() + "", myLikeBean.getRemindCount() + "");
        } else if (myLikeBean.getMyLikeCount() >= myLikeBean.getMaxCount()) {
            swipeView.b(true);
            swipeEnabled = false;
            SPUtils.getInstance().put(AppConstants.Days, true);
            new InfoShowDialog().showDialog(getActivity(), myLikeBean.getMaxCount() + "", myLikeBean.getMaxCount() + "");
        }

        // Relation 0 shows the match dialog, independent of the count branches above.
        if (myLikeBean.getRelation() == 0) {
            Dialog dialog = DialogUtils.showPipei(getActivity());
            ImageView ivMyHeader = dialog.findViewById(R.id.my_header);
            ImageView ivOtherHear = dialog.findViewById(R.id.other_header);
            TextView tvName = dialog.findViewById(R.id.tv_name);
            TextView tvCloes = dialog.findViewById(R.id.tv_close);
            TextView tvChat = dialog.findViewById(R.id.tv_chat);

            String myIcon = SPUtils.getInstance().getString("userIcon");
            // Your own avatar is loaded only when one is stored; the other user's icon is always
            // requested.
            if (!TextUtils.isEmpty(myIcon)) {
                Glide.with(getContext()).load(myIcon).apply(new RequestOptions().transform(new CenterCrop(), new CircleCrop())).into(ivMyHeader);
            }
            Glide.with(getContext()).load(mIcon).apply(new RequestOptions().transform(new CenterCrop(), new CircleCrop())).into(ivOtherHear);
            tvName.setText(mNickName + "  也喜欢了你");
            tvCloes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            tvChat.setOnClickListener(new TuiJianChatClickListener(this, userId, mNickName, mIcon, hxUserName, dialog));
            dialog.show();
        }
    }

    public void releaseResources() {

    }

    /**
     * Reloads only while page is 0, meaning nothing has loaded yet or the last answer was empty;
     * otherwise the current deck is kept.
     */
    public void refreshIfFirstPage() {
        if (page == 0) {
            loadUsers();
        }
    }

    //性别更新后，重新加载推荐内容
    @Subscriber(tag = "updateSex")
    public void updateSex(int id) {
        System.out.println("========isSwipClick==========" + swipeEnabled);
        if (swipeEnabled) {

            // Resetting page makes the answer rebuild the deck instead of appending to it.
            page = 0;
            loadUsers();
        }
    }

    @Subscriber(tag = "reightOther")
    public void reightOther(Boolean isClick) {
        // Swipes the top card right like a tap on the like icon, but without that tap's limit
        // check.
        swipeView.getTopCardListener().selectRight();
    }


    /**
     * Holds the deck's users in swipe order, with index 0 as the top card, and builds each card
     * view.
     */
    private  class CardAdapter extends BaseAdapter {

        /**
         * Maps a position to the last holder built for it. removeUserAt deletes only key 0 and
         * shifts no keys, so the keys match user indices again only once getView runs for them.
         */
        private Map<Integer, CardViewHolder> holders = new HashMap<>();

        /**
         * The holder made by the latest getView call.
         */
        CardViewHolder currentHolder;

        ArrayList<DialogUserPageBean> users = new ArrayList<>();

        @Override
        public Object getItem(int position) {
            return getUser(position);
        }

        public CardAdapter() {
        }


        public Map<Integer, CardViewHolder> getHolders() {
            return holders;
        }

        public CardViewHolder getCurrentHolder() {
            return currentHolder;
        }

        public ArrayList<DialogUserPageBean> getUsers() {
            return users;
        }

        /**
         * Appending to a non-empty deck sends no change notification.
         */
        public void addUsers(Collection<DialogUserPageBean> users) {
            if (isEmpty()) {
                this.users.addAll(users);
                notifyDataSetChanged();
            } else {
                this.users.addAll(users);
            }
        }

        public void clearUsers() {
            this.users.clear();
            notifyDataSetChanged();
        }

        @Override
        public boolean isEmpty() {
            return this.users.isEmpty();
        }

        /**
         * Out-of-range positions are ignored.
         */
        public void removeUserAt(int position) {
            if (position > -1 && position < users.size()) {
                users.remove(position);
                holders.remove(position);
                notifyDataSetChanged();
            }
        }

        @Override
        public int getCount() {
            return users.size();
        }

        /**
         * Returns null for an empty list but throws for an out-of-range index on a non-empty one,
         * for example getUser(5) with 2 users.
         */
        public DialogUserPageBean getUser(int position) {
            return users == null || users.size() == 0 ? null : users.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Creates a new holder on every call, even for a recycled view, tags the view with it and
         * stores it under position.
         */
        @Override
        public View getView(final int position, View contentView, ViewGroup parent) {
            DialogUserPageBean bean = getUser(position);
            if (contentView == null) {
                contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_user_info, parent, false);
            }
            currentHolder = new CardViewHolder();
            contentView.setTag(currentHolder);
            holders.put(position, currentHolder);
            currentHolder.position = position;

            currentHolder.moodLayout = contentView.findViewById(R.id.rl_mood);
            currentHolder.likeIcon = contentView.findViewById(R.id.iv_like);
            currentHolder.noLikeIcon = contentView.findViewById(R.id.iv_no_like);
            currentHolder.danmuText = contentView.findViewById(R.id.tv_danmu);
            currentHolder.photoPager = contentView.findViewById(R.id.viewpage);
            currentHolder.city = contentView.findViewById(R.id.tv_city);
            currentHolder.bottomLayout = contentView.findViewById(R.id.rl_bottom);
            currentHolder.photoDots = contentView.findViewById(R.id.recycler);
            currentHolder.line = contentView.findViewById(R.id.tv_line);
            currentHolder.addIcon = contentView.findViewById(R.id.iv_add);
            currentHolder.autograph = contentView.findViewById(R.id.tv_wenan);
            currentHolder.addLayout = contentView.findViewById(R.id.rl_add);
            currentHolder.cardLayout = contentView.findViewById(R.id.rl_card);
            currentHolder.baseLayout = contentView.findViewById(R.id.rl_base);
            currentHolder.topIcon = contentView.findViewById(R.id.iv_top);

            currentHolder.bottomIcon = contentView.findViewById(R.id.iv_bottom);
            currentHolder.distanceText = contentView.findViewById(R.id.tv_distance);
            currentHolder.leftView = contentView.findViewById(R.id.view_left);
            currentHolder.rightView = contentView.findViewById(R.id.view_right);
            currentHolder.ageAndIndustry = contentView.findViewById(R.id.tv_age_and_industry);
            currentHolder.leftIndicator = contentView.findViewById(R.id.item_swipe_left_indicator);
            currentHolder.rightIndicator = contentView.findViewById(R.id.item_swipe_right_indicator);
            currentHolder.photoLayout = contentView.findViewById(R.id.rl_photo);
            currentHolder.nameText = contentView.findViewById(R.id.tv_name);


            currentHolder.autograph.setText(bean.getAutograph());

            // Sex 0 shows 男; any other value shows 女.
            String a = bean.getSex() == 0 ? "男" : "女";
            // getVocation() must not be null.
            String ageAndIndustry = a + " / " + bean.getAge() + "岁 / " + bean.getVocation().getName() + " / ";
            currentHolder.ageAndIndustry.setText(ageAndIndustry);
            // INVISIBLE hides the mood block but keeps its space in the layout.
            if (bean.getMood() == null) {
                currentHolder.moodLayout.setVisibility(View.INVISIBLE);
            } else {
                currentHolder.moodLayout.setVisibility(View.VISIBLE);
                currentHolder.danmuText.setText(bean.getMood().getMood());
                if (TextUtils.isEmpty(bean.getMood().getLocation())) {
                    currentHolder.city.setVisibility(View.INVISIBLE);
                } else {
                    currentHolder.city.setVisibility(View.VISIBLE);
                    currentHolder.city.setText(bean.getMood().getLocation());
                }
            }
            if (TextUtils.isEmpty(bean.getDistance())) {
                currentHolder.distanceText.setText("");
            } else {
                currentHolder.distanceText.setText(bean.getDistance());
            }

            ImagePagerAdapter vpadapter = new ImagePagerAdapter(getActivity(), bean.getList());
            // Keeping every photo page alive lets the edge-zone taps switch pages with no loading.
            // ViewPager raises values below 1 to 1.
            currentHolder.photoPager.setOffscreenPageLimit(bean.getList().size());
            currentHolder.photoPager.setAdapter(vpadapter);

            currentHolder.nameText.setText(bean.getNickName());

            // Recycled views still hold the previous card's dots.
            currentHolder.photoDots.removeAllViews();

            //添加指示点
            for (int i = 0; i < bean.getList().size(); i++) {


                //创建点
                View point = new View(getActivity());
                point.setBackgroundResource(R.drawable.selecotr_kapai_recycler_photo);
                point.setEnabled(false);
                //给点设置宽高和边距
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ArmsUtils.dip2px(getContext(), 3),1);
                layoutParams.leftMargin = ArmsUtils.dip2px(getContext(), 2);
                layoutParams.rightMargin = ArmsUtils.dip2px(getContext(), 2);
                point.setLayoutParams(layoutParams);
                //添加点
                currentHolder.photoDots.addView(point);
            }
            // A single photo needs no position dots.
            if (bean.getList().size() == 1) {
                currentHolder.photoDots.setVisibility(View.GONE);
            } else {
                currentHolder.photoDots.setVisibility(View.VISIBLE);
            }
            //默认选中第0个
            currentHolder.photoDots.getChildAt(0).setEnabled(true);
            currentHolder.photoPager.setCurrentItem(pagerIndex);

            return contentView;
        }
    }


    /**
     * View references for one card, set as the card view's tag so onItemClicked can find its hit
     * regions.
     */
    private static class CardViewHolder {

        int position;
        RelativeLayout baseLayout;
        LinearLayout photoDots;
        DialogRelativeLayout recycler;
        NoScrollViewPager photoPager;
        TextView line;
        ImageView topIcon;
        ImageView bottomIcon;
        TextView nameText;
        TextView autograph;
        TextView city;
        TextView distanceText;
        TextView tvSpare;
        RelativeLayout addLayout;
        ImageView addIcon;
        ImageView noLikeIcon;
        ImageView likeIcon;
        RelativeLayout bottomLayout;
        TextView tvSpare2;
        TextView tvSpare3;
        TextView ageAndIndustry;
        RelativeLayout moodLayout;
        TextView danmuText;
        RelativeLayout photoLayout;
        View leftIndicator;
        View rightIndicator;
        View leftView;
        View rightView;
        RelativeLayout cardLayout;

    }
}
