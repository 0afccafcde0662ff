/*
 * Binds the single image view of LargerPictureActivity and sends its clicks to a
 * LargerPictureClickListener; unbind clears the field and the listener, and throws if it is run
 * twice.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsavia.kankan4android.R;

public class LargerPictureActivity_ViewBinding implements Unbinder {
    private LargerPictureActivity target;

    /**
     * Kept so that unbind can detach the click listener.
     */
    private View imageView;

    @UiThread
    public LargerPictureActivity_ViewBinding(LargerPictureActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LargerPictureActivity_ViewBinding(final LargerPictureActivity target, View source) {
        this.target = target;

        View view;
        // Throws while binding if the layout lacks iv_image or if that view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_image, "field 'ivImage' and method 'onViewClicked'");
        target.ivImage = Utils.castView(view, R.id.iv_image, "field 'ivImage'", ImageView.class);
        imageView = view;
        view.setOnClickListener(new LargerPictureClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        LargerPictureActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivImage = null;

        imageView.setOnClickListener(null);
        imageView = null;
    }
}
