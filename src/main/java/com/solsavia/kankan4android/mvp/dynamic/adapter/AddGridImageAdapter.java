/*
 * Fills a picture grid from a shared list of image paths, appending an add cell while fewer than
 * selectMax images are present. Both cell kinds inflate one layout; the view type decides whether
 * a cell shows the add icon and calls onAddPicClick, or shows an image with a delete button.
 * Deleting edits the list in place, sends RecyclerView change notices, then calls onDelPicClick.
 */
package com.solsavia.kankan4android.mvp.dynamic.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.utils.ScreenUtils;
import com.solsavia.kankan4android.mvp.dynamic.utila.GlideUtils;
import com.solsavia.kankan4android.mvp.dynamic.utila.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布动态时选择图片的网格适配器，末尾带一个添加按钮
 */
public class AddGridImageAdapter extends RecyclerView.Adapter<AddGridImageAdapter.ViewHolder> {
    /**
     * View type of the trailing add cell; it has no image entry of its own.
     */
    public static final int TYPE_CAMERA = 1;    // 类型
    public static final int TYPE_PICTURE = 2;    // 类型
    protected OnItemClickListener mItemClickListener;    //设置选择回调
    private LayoutInflater mInflater;
    private List<String> list = new ArrayList<>();
    /**
     * Default cap of nine images; once the list holds this many the add cell disappears.
     */
    private int selectMax = 9;

    private onAddPicClickListener mOnAddPicClickListener;
    private Context context;

    public AddGridImageAdapter(Context mContext, onAddPicClickListener onAddPicClickListener) {
        this.context = mContext;
        mInflater = LayoutInflater.from(mContext);
        this.mOnAddPicClickListener = onAddPicClickListener;
    }

    /**
     * 自定义点击AddPic接口
     */
    public interface onAddPicClickListener {
        void onAddPicClick();

        void onDelPicClick();
    }

    /**
     * 设置可加载最大图片数
     */
    public void setSelectMax(int max) {
        // Sends no change notice, so the grid reflects the new cap only once the adapter is
        // refreshed.
        this.selectMax = max;
    }

    /**
     * 更新图片集
     */
    public void setList(List<String> list) {
        // Keeps the caller's list object rather than a copy, so deletions made here also change
        // the caller's list; no change notice is sent.
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // Example with selectMax 9: 3 images give 4 cells including the add cell, while 9 images
        // give 9 cells and no add cell.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    public AddGridImageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.add_dynamic_image, parent, false);
        return new ViewHolder(view);
    }

    private boolean isShowAddItem(int position) {
        // The add cell always sits at index list.size(), right after the last image, e.g. index 3
        // for three images.
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        int imgHeight = Math.round((ScreenUtils.getScreenWidth(context) * 1200 / 1920));
        if (getItemViewType(position) == TYPE_CAMERA) {

            GlideUtils.loadImage(holder.mImg,"",R.mipmap.icon_add_img, R.mipmap.icon_add_img);

            holder.mImg.setOnClickListener(view -> mOnAddPicClickListener.onAddPicClick());
            holder.ll_del.setVisibility(View.INVISIBLE);
        } else {
            holder.ll_del.setVisibility(View.VISIBLE);
            holder.ll_del.setOnClickListener(view -> {
                int index = holder.getAdapterPosition();
                // getAdapterPosition() 可能返回 -1，直接作为下标会越界，所以在这里进行判断
                if (index != RecyclerView.NO_POSITION) {
                    // At least one image must remain, so deleting the only image is refused with a
                    // toast.
                    if (list.size() == 1) {
                        ToastUtils.showToast("必须要发布一张图片");
                    } else {
                        list.remove(index);
                        notifyItemRemoved(index);
                        // Below the limit again, the add cell comes back at the end.
                        if (list.size() == selectMax - 1) notifyItemInserted(list.size());
                        // Example with selectMax 9 and nine images: deleting index 2 leaves eight,
                        // so the add cell is inserted at position 8, then cells from index 2
                        // onward are rebound to show their shifted images.
                        notifyItemRangeChanged(index, list.size());
                        mOnAddPicClickListener.onDelPicClick();
                    }

                }
            });
            GlideUtils.loadImage(holder.mImg, list.get(position),R.mipmap.ic_about_logo, R.mipmap.ic_about_logo);

            if (mItemClickListener != null) {
                holder.itemView.setOnClickListener(v -> {
                    // Reads the position at click time, so it stays correct after earlier
                    // deletions shifted this cell.
                    int adapterPosition = holder.getAdapterPosition();
                    mItemClickListener.onItemClick(adapterPosition, v);
                });
            }
        }
    }

    //设置回调监听
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    //回调接口
    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        ImageView ll_del;
        TextView tv_duration;

        public ViewHolder(View itemView) {
            super(itemView);
            mImg = (ImageView) itemView.findViewById(R.id.fiv);
            ll_del = (ImageView) itemView.findViewById(R.id.ll_del);
            tv_duration = (TextView) itemView.findViewById(R.id.tv_duration);
        }
    }

}
