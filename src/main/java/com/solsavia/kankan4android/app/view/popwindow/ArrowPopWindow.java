/*
 * Shows a small non-focusable popup with copy and delete buttons next to an anchor view, and
 * reports taps through PopupWindowInterface with the position the caller passed in.
 * showTipPopupWindow inflates one of two layouts chosen by isTopArrow and measures it to size the
 * window. It then wires the buttons and checks the space below the anchor. That check decides
 * whether the popup hangs below the anchor with the up arrow visible or sits above it with the
 * down arrow visible. The created PopupWindow is returned, and the caller is responsible for
 * dismissing it.
 */
package com.solsavia.kankan4android.app.view.popwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.utils.ScreenUtils;
import com.jess.arms.utils.ArmsUtils;

public class ArrowPopWindow {
    /**
     * The inflated layout must contain tv_delete, up_arrow and down_arrow, because they are used
     * without null checks; tv_copy may be absent. The callback is only invoked on a tap, so its
     * methods run later, not during this call.
     */
    public static PopupWindow showTipPopupWindow(final Context context, final View view, final int position, boolean isTopArrow, final PopupWindowInterface popupWindowInterface) {
        View contentView = null;
        if(isTopArrow) {
            contentView= LayoutInflater.from(view.getContext()).inflate(R.layout.popuw_content_top_arrow_layout, null);
        }else {
            contentView = LayoutInflater.from(view.getContext()).inflate(R.layout.popuw_content_top_arrow_layout2, null);
        }



        // Measuring with no constraints gives the content its natural size, which is used both for
        // the window size and for the x and y offsets below.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        final PopupWindow popupWindow = new PopupWindow(contentView, contentView.getMeasuredWidth(),
                contentView.getMeasuredHeight(), false);

        View tvCopy = contentView.findViewById(R.id.tv_copy);
        View tvDelete = contentView.findViewById(R.id.tv_delete);
        View upArrow = contentView.findViewById(R.id.up_arrow);
        View downArrow = contentView.findViewById(R.id.down_arrow);


        // Only the copy button is null-checked, so a layout variant without it still works and
        // simply never triggers popCopy.
        if(tvCopy!=null) {
            tvCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindowInterface.popCopy(position);
                }
            });
        }

        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowInterface.popDelete(position);
            }
        });
        // PopupWindow needs a background for outsideTouchable to dismiss it on older platform
        // versions, so an empty ColorDrawable is set.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // Not focusable, so the screen underneath keeps input focus while the popup is shown.
        popupWindow.setFocusable(false);
        // Returning false consumes nothing, so every touch continues to the popup's normal
        // handling.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });


        // location[1] is the anchor's top edge on screen, which is used in the room check below.
        int[] location = new int[2];
        view.getLocationOnScreen(location);

        // Horizontal offset from the anchor's left edge: half of the anchor width minus
        // ArmsUtils.dip2px(context,8) minus the popup width. It goes negative when the popup is wider,
        // shifting it left.
        int x = (view.getWidth() - ArmsUtils.dip2px(context,8) - contentView.getMeasuredWidth()) / 2;
        // Example for x: a 200px anchor, 8dp at 16px and a 120px popup give (200-16-120)/2 = 32px
        // to the right of the anchor's left edge.
        int y = 0;

        // Not enough room below the anchor: show the popup above it with the arrow pointing down
        if (ScreenUtils.getScreenHeight(context) - ArmsUtils.dip2px(context,70) - location[1] < view.getMeasuredHeight()) {
            // Example: screen 1920px, 70dp at 210px, anchor top 1600 and anchor height 150 give
            // 1920-210-1600 = 110, which is less than 150, so this branch runs.
            upArrow.setVisibility(View.INVISIBLE);
            downArrow.setVisibility(View.VISIBLE);
            // showAsDropDown starts at the anchor's bottom edge. Subtracting the anchor height
            // moves to its top edge, and subtracting the popup height puts the popup's bottom at
            // that edge; for example, 150 and 100 give y = -250.
            y = -view.getMeasuredHeight() - contentView.getMeasuredHeight();
            popupWindow.showAsDropDown(view, x, y);
        } else {
            // Enough room: the popup is placed directly at the anchor's bottom edge with the up
            // arrow showing.
            upArrow.setVisibility(View.VISIBLE);
            downArrow.setVisibility(View.INVISIBLE);
            y = 0;
            popupWindow.showAsDropDown(view, x, y);
        }
        return popupWindow;
    }



    private static void autoAdjustArrowPos(PopupWindow popupWindow, View contentView,
                                            View anchorView) {
        View upArrow = contentView.findViewById(R.id.up_arrow);
        View downArrow =contentView.findViewById(R.id.down_arrow);

        int[] contentViewLocation = new int[2];
        contentView.getLocationOnScreen(contentViewLocation);
        int contentViewX = contentViewLocation[0];

        int[] anchorViewLocation = new int[2];
        anchorView.getLocationOnScreen(anchorViewLocation);
        int anchorViewX = anchorViewLocation[0];

        int arrowOffset = anchorViewX - contentViewX + anchorView.getWidth() / 2
                - upArrow.getWidth() / 2;

        upArrow.setVisibility(popupWindow.isAboveAnchor() ? View.INVISIBLE : View.VISIBLE);
        downArrow.setVisibility(popupWindow.isAboveAnchor() ? View.VISIBLE : View.INVISIBLE);

        RelativeLayout.LayoutParams upArrowParams = (RelativeLayout.LayoutParams) upArrow
                .getLayoutParams();
        upArrowParams.leftMargin = arrowOffset;
        RelativeLayout.LayoutParams downArrowParams = (RelativeLayout.LayoutParams) downArrow
                .getLayoutParams();
        downArrowParams.leftMargin = arrowOffset;
    }

    /**
     * Both methods receive the position given to showTipPopupWindow; popCopy fires only when the
     * layout has tv_copy.
     */
    public interface PopupWindowInterface{
        void popCopy(int position);
        void popDelete(int position);
    }
}
