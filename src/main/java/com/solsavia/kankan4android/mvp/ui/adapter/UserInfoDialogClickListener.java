/*
 * Handles taps on a user-info dialog card. The first tap ever only records a flag in SPUtils,
 * swaps in the card background and hides both hint images. Later taps vibrate briefly and flip the
 * card with a Y-rotation animation, advancing the ViewPager by one page unless the SlideAdpter's
 * position is already at the last entry. The adapter's position field is the shared page index
 * that this listener reads and increments.
 */
package com.solsavia.kankan4android.mvp.ui.adapter;

import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.utils.SPUtils;
import com.solsavia.kankan4android.app.utils.YRotateNextAnimation;
import com.solsavia.kankan4android.app.view.MyViewPager2;
import com.solsavia.kankan4android.mvp.model.entity.DialogUserPageBean;

class UserInfoDialogClickListener implements View.OnClickListener {
    final SlideAdpter adapter;
    final DialogUserPageBean pageBean;
    final MyViewPager2 viewPager;
    final RelativeLayout rlBackground;
    final RelativeLayout rl;
    final ImageView hintbefore;
    final ImageView hintAfter;

    UserInfoDialogClickListener(SlideAdpter slideAdpter, DialogUserPageBean dialogUserPageBean, MyViewPager2 viewPager2,RelativeLayout rl, RelativeLayout rlBackground, ImageView hintBefore,ImageView hintAfter) {
        this.adapter=slideAdpter;
        this.pageBean=dialogUserPageBean;
        viewPager=viewPager2;
        this.rl=rl;
        this.rlBackground=rlBackground;
        this.hintbefore = hintBefore;
        this.hintAfter = hintAfter;
    }

    @Override
    public void onClick(View v) {
        if (SPUtils.getInstance().getBoolean("first_userinfo_dialog", false)){
            Vibrator vibrator = (Vibrator) adapter.mContext.getSystemService(adapter.mContext.VIBRATOR_SERVICE);
            // Cancels any vibration in progress before starting a 30 ms pulse, so each tap gives
            // one short pulse.
            vibrator.cancel();
            vibrator.vibrate(30L);
            YRotateNextAnimation animation= new YRotateNextAnimation();
            // For example, with 5 entries, positions 0 to 3 advance to 1 to 4 and flip once; at
            // position 4 the index stays put and the repeat count of 1 makes the flip play twice.
            if (adapter.position != pageBean.getList().size() - 1){
                adapter.position+=1;
                // Passing false jumps to the page without the pager's scroll, leaving the card's
                // rotation as the only motion.
                viewPager.setCurrentItem(adapter.position, false);
                animation.setRepeatCount(0);
                rl.startAnimation(animation);
            }else {
                animation.setRepeatCount(1);
                rl.startAnimation(animation);
            }
            Log.d("UeseInfoDialog", "=============next===============");
        }else {
            // The flag is written before the visual changes, so the next tap takes the
            // vibrate-and-advance branch.
            SPUtils.getInstance().put("first_userinfo_dialog", true);
            rlBackground.setBackgroundResource(R.mipmap.bg_user_info_dialog_mb);
            hintbefore.setVisibility(View.INVISIBLE);
            hintAfter.setVisibility(View.INVISIBLE);
        }
    }
}
