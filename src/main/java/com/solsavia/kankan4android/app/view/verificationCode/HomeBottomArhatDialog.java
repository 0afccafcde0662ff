package com.solsavia.kankan4android.app.view.verificationCode;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.utils.chat.ChatUtil;
import com.solsavia.kankan4android.db.entity.ChatBean;
import com.solsavia.kankan4android.mvp.model.entity.HomeUserListBesn;
import com.solsavia.kankan4android.mvp.ui.adapter.HomeBottomArhatAdapter;

import java.util.List;

public class HomeBottomArhatDialog {
    private Activity activity;
    private List<HomeUserListBesn> beans;
    public Dialog bottomDialog;
    Interface anInterface;
    HomeBottomArhatAdapter homeBottomArhatAdapter;
    int basePosition;

    public HomeBottomArhatDialog showDialog(Activity activity, int basePosition, List<HomeUserListBesn> beans, Interface anInterface) {
        this.activity = activity;
        this.beans = beans;
        this.basePosition = basePosition;
        this.anInterface = anInterface;
        if (bottomDialog == null && !activity.isFinishing()) {
            bottomDialog = new Dialog(activity, R.style.edit_AlertDialog_style);
            View view = LayoutInflater.from(activity).inflate(R.layout.dialog_home_bottom_arhat, null);
            initView(view);
            bottomDialog.setContentView(view);
            bottomDialog.setCanceledOnTouchOutside(true);
            bottomDialog.setCancelable(true);
            bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
            bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
            bottomDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    for (int i = 0; i < homeBottomArhatAdapter.getData().size(); i++) {
                    }
                }
            });
            bottomDialog.show();

            Window window = bottomDialog.getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        } else {
            bottomDialog.show();
        }
        return this;
    }

    private void initView(View view) {
        TextView text_title = view.findViewById(R.id.tv_count);
        text_title.setText(("这个地方还有" + beans.size()) + "个人");

        RecyclerView recycler = view.findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        recycler.setHasFixedSize(true);
        homeBottomArhatAdapter = new HomeBottomArhatAdapter(R.layout.item_like_list, beans, new HomeBottomArhatAdapter.HomeActionListener() {
            @Override
            public void headerClick(int position) {
                anInterface.clickHeader(homeBottomArhatAdapter, basePosition, position, HomeBottomArhatDialog.this);
            }

            @Override
            public void addClick(BaseViewHolder viewHolder, int position) {
                anInterface.clickAdd(homeBottomArhatAdapter, viewHolder, position, HomeBottomArhatDialog.this);
            }

            @Override
            public void skipChat(BaseViewHolder viewHolder, int position) {
                anInterface.skipChat(homeBottomArhatAdapter, viewHolder, position, HomeBottomArhatDialog.this);
            }

            @Override
            public void chatClick(int position) {
                anInterface.clickChat(homeBottomArhatAdapter, position, HomeBottomArhatDialog.this);
            }
        });
        recycler.setAdapter(homeBottomArhatAdapter);
    }

    public void setRelation(int i) {


        homeBottomArhatAdapter.getData().get(i).setRelation(0);
        homeBottomArhatAdapter.notifyItemChanged(i);
    }

    public void cancle() {
        if (bottomDialog == null)
            return;
        bottomDialog.dismiss();
    }

    public void show() {
        if (bottomDialog == null)
            return;
        bottomDialog.show();
    }

    public boolean isShowing() {
        if (bottomDialog.isShowing()) {
            return true;
        } else {
            return false;
        }
    }

    public void refreshMessage(ChatBean chatBean) {
        for (int i = 0; i < homeBottomArhatAdapter.getData().size(); i++) {
            if (homeBottomArhatAdapter.getData().get(i).getHxUserName().equals(chatBean.getChatOtherId())) {
                handler.sendEmptyMessage(i);
            }
        }
    }

    public void resume() {
        for (int i = 0; i < homeBottomArhatAdapter.getData().size(); i++) {
            handler.sendEmptyMessage(i);
        }
    }


    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int count = ChatUtil.getChatUnreadMsgCount(homeBottomArhatAdapter.getData().get(msg.what).getHxUserName());
            try {
                BaseViewHolder viewHolder = homeBottomArhatAdapter.getHolders().get(msg.what);
                ImageView iv_add = viewHolder.getView(R.id.iv_add);
                LottieAnimationView iv_refresh = viewHolder.getView(R.id.iv_refresh);
                LottieAnimationView iv_refresh_message = viewHolder.getView(R.id.iv_refresh_message);
                ImageView iv_bg_message = viewHolder.getView(R.id.iv_bg_message);
                if (count > 0) {
                    iv_add.setVisibility(View.GONE);
                    iv_refresh.setVisibility(View.GONE);
                    iv_bg_message.setVisibility(View.VISIBLE);
                    iv_refresh_message.setVisibility(View.VISIBLE);
                    iv_refresh_message.playAnimation();
                } else {
                    iv_add.setVisibility(View.VISIBLE);
                    iv_refresh.setVisibility(View.VISIBLE);
                    iv_bg_message.setVisibility(View.GONE);
                    iv_refresh_message.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };

    public void setOnClickListener(Interface anInterface) {
        this.anInterface = anInterface;
    }

    public HomeBottomArhatDialog getDialog() {
        return this;
    }

    public interface Interface {
        void clickAdd(HomeBottomArhatAdapter adapter, BaseViewHolder viewHolder, int position, HomeBottomArhatDialog dialog);

        void clickHeader(HomeBottomArhatAdapter adapter, int basePosition, int position, HomeBottomArhatDialog dialog);

        void skipChat(HomeBottomArhatAdapter adapter, BaseViewHolder viewHolder, int position, HomeBottomArhatDialog dialog);

        void clickChat(HomeBottomArhatAdapter adapter, int position, HomeBottomArhatDialog dialog);
    }
}
