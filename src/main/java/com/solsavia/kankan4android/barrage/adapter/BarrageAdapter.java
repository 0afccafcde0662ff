package com.solsavia.kankan4android.barrage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.solsavia.kankan4android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A barrage adapter over items of type T: the screen says which layout an item uses and makes a
 * holder for it; items added with addList scroll across the attached BarrageView in order.
 * Views are pooled per layout.
 */
public abstract class BarrageAdapter<T> extends BarrageViewAdapter {

    protected final BarrageListener<T> listener;
    protected final Context context;
    private final List<T> data = new ArrayList<>();

    public abstract static class BarrageViewHolder<T> extends BarrageViewAdapter.BarrageViewHolder {
        T item;

        public BarrageViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Shows the item in itemView.
         */
        protected abstract void bind(T item);
    }

    public BarrageAdapter(BarrageListener<T> listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    public abstract int getItemLayoutId(T item);

    public abstract BarrageViewHolder<T> onCreateViewHolder(View view, int viewType);

    /**
     * Appends the items; they are shown after those already waiting.
     */
    public void addList(List<T> list) {
        data.addAll(list);
        if (barrageView != null) {
            barrageView.start();
        }
    }

    public List<T> getData() {
        return data;
    }

    /**
     * Drops the items and takes every barrage off the view.
     */
    public void clearBarrages() {
        data.clear();
        if (barrageView != null) {
            barrageView.clear();
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position) {
        T item = data.get(position);
        final int type = getItemLayoutId(item);
        View view = barrageView.getCacheView(type);
        BarrageViewHolder<T> holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(type, barrageView, false);
            holder = onCreateViewHolder(view, type);
            view.setTag(R.id.barrage_view_holder, holder);
        } else {
            holder = (BarrageViewHolder<T>) view.getTag(R.id.barrage_view_holder);
        }
        holder.data = () -> type;
        holder.item = item;
        holder.bind(item);
        return view;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBarrageClick(View view) {
        BarrageViewHolder<T> holder = (BarrageViewHolder<T>) view.getTag(R.id.barrage_view_holder);
        listener.onBarrageClick(view, holder, holder.item);
    }

    @Override
    public void onLastShown() {
        listener.onLoadMore();
    }

    @Override
    public void onBarragesEnd() {
        listener.onBarrageEnd();
    }
}
