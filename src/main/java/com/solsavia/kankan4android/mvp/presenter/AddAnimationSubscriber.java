/*
 * Handles the server reply to an add request for one list row and, on success, runs a three-stage
 * animation on that row. First the add icon plays anim_relation. Then AddAnimationListener swaps
 * the icon for the Lottie loading view. When Lottie ends, AddAnimatorListener brings the icon back
 * with a new image. The holder, position and adapter passed in identify the row, and the presenter
 * supplies the view used for context, messages and the adapter update.
 */
package com.solsavia.kankan4android.mvp.presenter;

import android.support.v4.view.animation.FastOutLinearInInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.mvp.model.entity.BaseResponse;
import com.solsavia.kankan4android.mvp.ui.adapter.HomeBottomArhatAdapter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 成功后播放添加动画
 */
class AddAnimationSubscriber extends ErrorHandleSubscriber<BaseResponse<Boolean>> {
    final HomePresenter presenter;
    final BaseViewHolder holder;
    final int position;
    final HomeBottomArhatAdapter adapter;

    AddAnimationSubscriber(HomePresenter homePresenter, RxErrorHandler errorHandler, BaseViewHolder baseViewHolder, int i, HomeBottomArhatAdapter homeBottomArhatAdapter) {
        super(errorHandler);
        presenter = homePresenter;
        holder = baseViewHolder;
        position = i;
        adapter = homeBottomArhatAdapter;
    }

    @Override
    public void onNext(BaseResponse<Boolean> obj) {
        handleResponse(obj);
    }

    public void handleResponse(BaseResponse<Boolean> baseResponse) {
        // The animation runs only when both the success flag and the data value are true; any
        // other reply shows the server message instead.
        if (baseResponse.isSuccess()&&baseResponse.getData()) {
            final ImageView imageView = holder.getView(R.id.iv_add);
            final LottieAnimationView lottieAnimationView = holder.getView(R.id.iv_refresh);
            //loading  真正结束
            lottieAnimationView.addAnimatorListener(new AddAnimatorListener(this, imageView, lottieAnimationView));
            Animation anim = AnimationUtils.loadAnimation(presenter.mRootView.getContext2(), R.anim.anim_relation);
            anim.setInterpolator(new FastOutLinearInInterpolator());
            anim.setAnimationListener(new AddAnimationListener(this, imageView,lottieAnimationView));
            imageView.startAnimation(anim);
            // The adapter update is requested right after the icon animation starts, not when it
            // ends, so it runs while the animation is still playing.
            presenter.mRootView.setAdapter(position, adapter);
        }else {
            presenter.mRootView.showMessage(baseResponse.getMsg());
        }
    }
}
