/*
 * Restores a static like icon once a GIF playback finishes or fails. Both callbacks hide the
 * animated view, show the static one and load an icon resource chosen by the item's clickAlready
 * flag.
 */
package com.solsavia.kankan4android.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.mvp.dynamic.mvp.bean.RedynamicBean;
import com.solsavia.kankan4android.mvp.dynamic.utila.GifLoader;
import com.solsavia.kankan4android.mvp.dynamic.utila.GlideUtils;

class GifLoadCallback implements GifLoader.OnLoadListener {

    final RecommendSquareAdapter adapter;
    final ImageView tempIcon;
    final ImageView iconGif;
    final RedynamicBean.ListBean item;

    GifLoadCallback(RecommendSquareAdapter adapter, ImageView tempIcon, ImageView iconGif, RedynamicBean.ListBean item) {
        this.adapter=adapter;
        this.tempIcon=tempIcon;
        this.iconGif=iconGif;
        this.item=item;
    }

    @Override
    public void onFinished(int count) {
        tempIcon.setVisibility(View.VISIBLE);
        iconGif.setVisibility(View.GONE);
        // Passes an empty path and the same resource twice. The resource is icon_likeb when
        // clickAlready is 1 and icon_likea for any other value, such as 0.
        GlideUtils.loadImage(tempIcon,"",item.clickAlready==1?R.mipmap.icon_likeb:R.mipmap.icon_likea,item.clickAlready==1?R.mipmap.icon_likeb:R.mipmap.icon_likea);
    }

    @Override
    public void onError(String error) {
        // Takes the same steps as onFinished, so a failed GIF leaves the views in the same state
        // as a finished one.
        tempIcon.setVisibility(View.VISIBLE);
        iconGif.setVisibility(View.GONE);
        GlideUtils.loadImage(tempIcon,"",item.clickAlready==1?R.mipmap.icon_likeb:R.mipmap.icon_likea,item.clickAlready==1?R.mipmap.icon_likeb:R.mipmap.icon_likea);
    }
}
