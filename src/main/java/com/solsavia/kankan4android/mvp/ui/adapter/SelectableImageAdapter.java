/*
 * RecyclerView adapter whose cells show only a selection state. Each bind sets the container's
 * selected flag from the bean's isSelect, and no image is loaded here. setItems copies the beans
 * in and refreshes the whole list. getItems returns the adapter's own list, so a flag changed
 * through it shows only after a notify call.
 */
package com.solsavia.kankan4android.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.mvp.model.entity.DialogUserPageBean;

import java.util.ArrayList;
import java.util.List;

public class SelectableImageAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<DialogUserPageBean.ListBean> mImageBeans;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder is the only source of holders.
        bindHolder((SelectableImageHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public SelectableImageAdapter(Context context) {
        this.mContext = context;
        mImageBeans = new ArrayList<>();
    }

    public void setItems(List<DialogUserPageBean.ListBean> sample) {
        // Clearing and then copying means the caller's list is not kept; a null argument leaves
        // the list empty.
        this.mImageBeans.clear();
        if (sample != null)
            this.mImageBeans.addAll(sample);
        notifyDataSetChanged();
    }

    public List<DialogUserPageBean.ListBean> getItems() {
        return mImageBeans;
    }

    @NonNull
    public SelectableImageHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = View.inflate(mContext, R.layout.dialog_user_image_recycler2, null);
        return new SelectableImageHolder(itemView);
    }

    public void bindHolder(@NonNull SelectableImageHolder holder, int position) {

        // Both branches set the state explicitly because holders are reused across positions.
        if (mImageBeans.get(position).isSelect()) {
            System.out.println("===========11111111111======");
            holder.container.setSelected(true);
        } else {
            System.out.println("===========222222222222======");
            holder.container.setSelected(false);
        }
    }

    @Override
    public int getItemCount() {
        return mImageBeans.size();
    }

    public class SelectableImageHolder extends RecyclerView.ViewHolder {

        private final View container;

        public SelectableImageHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.ll);
        }
    }
}
