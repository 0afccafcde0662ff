/*
 * Abstract binding for the activity_square_details layout, exposing 22 of its views, including the
 * root, as public final fields. Its static factories inflate the layout or bind an existing root,
 * and all of them pass the layout id to DataBindingUtil or the inherited bind.
 * DataBinderMapperImpl then requires the tag "layout/activity_square_details_0" and builds
 * ActivitySquareDetailsBindingImpl. The overloads without a DataBindingComponent supply the
 * default one.
 */
package com.solsavia.kankan4android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.mvp.dynamic.view.RankView;
import com.solsavia.kankan4android.mvp.dynamic.view.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class ActivitySquareDetailsBinding extends ViewDataBinding {

    @NonNull
    public final TextView attentionTv;

    @NonNull
    public final Banner banner;

    @NonNull
    public final TextView commentsCountTv;

    @NonNull
    public final ImageView commentsIv;

    @NonNull
    public final LinearLayout commentsLayout;

    @NonNull
    public final TextView commentsTv;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Unlike the release and search bindings, the root itself is a public field here; it is filled
     * from slot 0 of the mapped views.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView functionIv;

    /**
     * Typed as plain View, so the mapped view needs no more specific type.
     */
    @NonNull
    public final View emptyGreyView;

    @NonNull
    public final ImageView headerIv;

    @NonNull
    public final TextView likeCountTv;

    @NonNull
    public final ImageView likeIv;

    @NonNull
    public final ImageView likeIvA;

    /**
     * RankView and TitleBar are this app's own views. The cast in the implementation requires the
     * layout to use exactly these classes at those ids.
     */
    @NonNull
    public final RankView likeList;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView sendTv;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final TextView timeTv;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Parameter order must match the argument order in ActivitySquareDetailsBindingImpl. Many
     * parameters share a type (eight TextViews, five ImageViews and three LinearLayouts), so
     * swapping two of them would still compile but would wire the wrong views.
     */
    protected ActivitySquareDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                           TextView attentionTv, Banner banner, TextView commentsCountTv,
                                           ImageView commentsIv, LinearLayout commentsLayout, TextView commentsTv,
                                           TextView contentTv, LinearLayout contentLayout, LinearLayout rootLayout,
                                           ImageView functionIv, View emptyGreyView, ImageView headerIv,
                                           TextView likeCountTv, ImageView likeIv, ImageView likeIvA,
                                           RankView likeList, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
                                           TextView sendTv, TextView nameTv, TextView timeTv,
                                           TitleBar titleBar) {
        // The local field count is passed on to ViewDataBinding before any view is stored, and the
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.attentionTv = attentionTv;
        this.banner = banner;
        this.commentsCountTv = commentsCountTv;
        this.commentsIv = commentsIv;
        this.commentsLayout = commentsLayout;
        this.commentsTv = commentsTv;
        this.contentTv = contentTv;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.functionIv = functionIv;
        this.emptyGreyView = emptyGreyView;
        this.headerIv = headerIv;
        this.likeCountTv = likeCountTv;
        this.likeIv = likeIv;
        this.likeIvA = likeIvA;
        this.likeList = likeList;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.sendTv = sendTv;
        this.nameTv = nameTv;
        this.timeTv = timeTv;
        this.titleBar = titleBar;
    }

    @NonNull
    public static ActivitySquareDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Keeps the caller's parent and attachment choice and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySquareDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent _bindingComponent) {
        return DataBindingUtil.<ActivitySquareDetailsBinding>inflate(inflater,
                R.layout.activity_square_details, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivitySquareDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySquareDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable final DataBindingComponent _bindingComponent) {
        // Null parent and false mean the inflated root is returned detached.
        return DataBindingUtil
                .<ActivitySquareDetailsBinding>inflate(inflater, R.layout.activity_square_details,
                        null, false, _bindingComponent);
    }

    public static ActivitySquareDetailsBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySquareDetailsBinding bind(@NonNull final View view,
                                                    @Nullable final DataBindingComponent _bindingComponent) {
        // Resolves through the mapper by layout id. A mismatched tag throws there, and for this id
        // the mapper returns ActivitySquareDetailsBindingImpl, so the cast holds.
        return (ActivitySquareDetailsBinding) bind(_bindingComponent, view, R.layout.activity_square_details);
    }

}
