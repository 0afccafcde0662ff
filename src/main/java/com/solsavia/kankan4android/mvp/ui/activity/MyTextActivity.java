/*
 * Shows the same images in a horizontal RecyclerView and in a ViewPager. Both draw them from
 * imageResIds by position. imageList holds one placeholder string per resource id and only sets
 * how many items there are. The recycler adapter copies the list, while the pager adapter keeps a
 * reference to the same list. CenterLayoutManager2 makes every smooth scroll end with the target
 * item centred. That layout manager is also handed to the page-change listener.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.di.component.DaggerMyTextComponent;
import com.solsavia.kankan4android.mvp.contract.ShareContract;
import com.solsavia.kankan4android.mvp.presenter.MyTextPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class MyTextActivity extends BaseActivity<MyTextPresenter> implements ShareContract.View2 {

    @BindView(R.id.recycler)
    RecyclerView recyclercler;
    @BindView(R.id.viewpage)
    ViewPager viewpage;
    private int currentPage = 0;
    /**
     * Shared state: ImagePagerAdapter reads this list directly, while ImageRecyclerAdapter reads
     * its own copy, which changes only through setImages.
     */
    private List<String> imageList = new ArrayList<>();
    private ImageRecyclerAdapter imageAdapter;
    /**
     * Both adapters index this array by adapter position, so neither adapter's item count may
     * exceed its length.
     */
    private int[] imageResIds = new int[0];

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyTextComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_text;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The string content is never read; binding uses imageResIds[i]. With the array at length
        // zero, nothing is added and both adapters report no items.
        for (int i = 0; i < imageResIds.length; i++) {
            imageList.add("asd");
        }
        imageAdapter = new ImageRecyclerAdapter(this);
        // Horizontal, not reversed, so position 0 is at the left edge.
        CenterLayoutManager2 centerLayoutManager = new CenterLayoutManager2(this, LinearLayoutManager.HORIZONTAL, false);
        recyclercler.setLayoutManager(centerLayoutManager);
        recyclercler.setAdapter(imageAdapter);
        viewpage.setCurrentItem(1073741820);
        refreshImages(currentPage);
        initViewPager();

        viewpage.addOnPageChangeListener(new MyTextPageListener(this, centerLayoutManager));

    }


    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    class ImageRecyclerAdapter extends RecyclerView.Adapter {

        private Context context;
        /**
         * A list owned by this adapter; setImages replaces its contents instead of keeping the
         * caller's list.
         */
        private List<String> images;

        public ImageRecyclerAdapter(Context context) {
            this.context = context;
            this.images = new ArrayList<>();
        }

        public void setImages(List<String> images) {
            // A null argument leaves the list empty; notifyDataSetChanged then rebinds every
            // visible row.
            this.images.clear();
            if (images != null)
                this.images.addAll(images);
            this.notifyDataSetChanged();
        }

        @NonNull
        public ImageViewHolder inflateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Inflating with a null root means layout_* attributes on the item layout's root are
            // not applied by the parent.
            return new ImageViewHolder(
                    View.inflate(context, R.layout.dialog_user_image_recycler, null));
        }

        public void bindImageView(@NonNull ImageViewHolder imageViewHolder, int i) {
            // Position i must be below imageResIds.length, or the array access throws
            // ArrayIndexOutOfBoundsException.
            imageViewHolder.imageView.setBackgroundResource(imageResIds[i]);
        }


        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            bindImageView((ImageViewHolder) viewHolder, i);
        }

        @Override
        public int getItemCount() {
            return this.images.size();
        }


        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return inflateViewHolder(viewGroup, i);
        }

        public class ImageViewHolder extends RecyclerView.ViewHolder {
            private final ImageView imageView;

            public ImageViewHolder(@NonNull View itemView) {
                super(itemView);
                this.imageView = (ImageView) itemView.findViewById(R.id.image);
            }
        }
    }

    private void refreshImages(int i) {
        // Copies imageList into the recycler adapter and refreshes it; the pager needs no copy
        // because it reads imageList itself.
        imageAdapter.setImages(imageList);
    }

    private void initViewPager() {
        ViewPager viewPager = viewpage;
        ImagePagerAdapter imagePagerAdapter = new ImagePagerAdapter(this, imageList);
        viewPager.setAdapter(imagePagerAdapter);
    }

    class ImagePagerAdapter extends PagerAdapter {

        private Context context;
        private List<String> images;

        public ImagePagerAdapter(Context context, List<String> images) {
            this.context = context;
            // Keeps the caller's list itself, so getCount follows any later change to imageList.
            this.images = images;
        }


        @Override
        public int getCount() {
            // One page per image: positions all index imageResIds.
            return images.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // instantiateItem returns the inflated page view as its key, so an identity check
            // matches a page to its key.
            return view == o;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup viewGroup, int position, @NonNull Object object) {
            // Removes the same view that instantiateItem added for this position.
            viewGroup.removeView((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup viewGroup, int position) {
            View view = View.inflate(this.context, R.layout.dialog_user_image_viewpager, null);
            ImageView v = (ImageView) view.findViewById(R.id.iv_image);
            // Uses the same position index into imageResIds as the recycler, so page n and row n
            // show the same image.
            v.setBackgroundResource(imageResIds[position]);
            viewGroup.addView(view);
            return view;
        }
    }


    class CenterLayoutManager2 extends LinearLayoutManager {

        public CenterLayoutManager2(Context context) {
            super(context);
        }

        public CenterLayoutManager2(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }


        public CenterLayoutManager2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
            // Every smooth scroll on this layout manager uses CenterSmoothScroller, so no caller
            // can ask for start or end alignment.
            RecyclerView.SmoothScroller smoothScroller = new CenterSmoothScroller(recyclerView.getContext());
            smoothScroller.setTargetPosition(position);
            startSmoothScroll(smoothScroller);
        }

        //滚动到中间位置
        private class CenterSmoothScroller extends LinearSmoothScroller {

            public CenterSmoothScroller(Context context) {
                super(context);
            }


            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                // Moves the view's centre onto the box's centre, whatever snapPreference says: box
                // 0..1000 and view 100..300 give 500 - 200 = 300.
                return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Milliseconds per pixel: at 480 dpi this is about 0.21 ms, so a 1000 px scroll
                // takes about 208 ms.
                return 100f / displayMetrics.densityDpi;
            }

        }
    }


}
