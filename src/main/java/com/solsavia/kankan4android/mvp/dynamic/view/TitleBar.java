/*
 * A reusable title bar that inflates its own layout, caches its five child views and applies XML
 * attributes for the title, right text, icons, text sizes, title color and background. After
 * construction, callers change texts and icons through setters or take the child views directly to
 * attach listeners. onMeasure forces a fixed height unless the parent gives an exact one.
 */
package com.solsavia.kankan4android.mvp.dynamic.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.mvp.dynamic.utila.ViewBindUtils;

/**
 * description:通用标题
 */
public class TitleBar extends ConstraintLayout {

    private TextView mTitleTv;
    private ImageView mLeftIv;
    private ImageView mLeftVolleyIv;
    private ImageView mRightIv;
    private TextView mRightTv;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as root attaches the layout's views as children, which the
        // findViewById calls below rely on.
        inflate(context, R.layout.layout_title_bar, this);

        mTitleTv = findViewById(R.id.title_tv);
        mLeftIv = findViewById(R.id.back_iv);
        mLeftVolleyIv = findViewById(R.id.back_volley_iv);
        mRightIv = findViewById(R.id.right_iv);
        mRightTv = findViewById(R.id.right_tv);


        // styleable indices of R.styleable.TitleBar
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        // Values are read by fixed position in R.styleable.TitleBar, so each index must match the
        // position of its attribute in that array.
        String title = typedArray.getString(6);
        // The left icon shows unless the attribute sets false.
        boolean leftVisibility = typedArray.getBoolean(2, true);
        int leftImgResId = typedArray.getResourceId(1, 0);
        int rightImgResId = typedArray.getResourceId(3, 0);
        int bgColorResId = typedArray.getResourceId(0, 0);
        int titleColor = typedArray.getColor(7, 0xFF333333);
        int titleTextSize = typedArray.getDimensionPixelSize(8, 0);
        int rightTextSize = typedArray.getDimensionPixelSize(5, 0);
        String rightText = typedArray.getString(4);

        // The array is recycled only after every value has been copied into locals.
        typedArray.recycle();
        setTitle(title);
        setRightText(rightText);
        ViewBindUtils.setVisible(mLeftIv, leftVisibility);
        // A zero resource id or size means unset, so the layout's own image or text size is kept;
        // the background instead falls back to R.color.white.
        if (leftImgResId != 0) {
            mLeftIv.setImageResource(leftImgResId);
        }
        if (rightImgResId != 0) {
            mRightIv.setImageResource(rightImgResId);
        }
        if (bgColorResId == 0) {
            bgColorResId = R.color.white;
        }
        if (titleTextSize != 0) {
            // getDimensionPixelSize already returns pixels, so COMPLEX_UNIT_PX stops the size from
            // being scaled a second time.
            mTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        }
        if (rightTextSize != 0) {
            mRightTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
        }
        setBackgroundResource(bgColorResId);
        mTitleTv.setTextColor(titleColor);
    }

    /**
     * 设置标题字符串
     */
    public void setTitle(String title) {
        mTitleTv.setText(title);
    }

    /**
     * 设置右边文本
     */
    public void setRightText(String rightText) {
        mRightTv.setText(rightText);
    }

    public ImageView getLeftImg() {
        return mLeftIv;
    }

    public ImageView getLeftVolleyImg() {
        return mLeftVolleyIv;
    }

    public ImageView getRightImg() {
        return mRightIv;
    }

    public TextView getRightTv() {
        return mRightTv;
    }

    public TextView getTitleTv() {
        return mTitleTv;
    }

    public void setRightImgRes(@DrawableRes int resId) {
        mRightIv.setImageResource(resId);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int height = heightSize;
        // Wrap-content or unconstrained heights are replaced with the title_height dimension,
        // while an exact height from the parent is kept. In both cases the layout is measured with
        // an EXACTLY spec; for example, AT_MOST 1920 becomes EXACTLY title_height.
        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED){
            height = getContext().getResources().getDimensionPixelSize(R.dimen.title_height);
        }
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
