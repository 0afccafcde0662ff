package com.solsavia.kankan4android.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.utils.SPUtils;
import com.solsavia.kankan4android.app.utils.chat.ChatUtil;
import com.solsavia.kankan4android.db.ChatDao;
import com.solsavia.kankan4android.db.entity.ChatBean;
import com.solsavia.kankan4android.di.component.DaggerMessageComponent;
import com.solsavia.kankan4android.mvp.contract.MessageContract2;
import com.solsavia.kankan4android.mvp.model.entity.MessageFragmentBean;
import com.solsavia.kankan4android.mvp.model.entity.RedReputStatusBean;
import com.solsavia.kankan4android.mvp.presenter.MessagePresenter;
import com.solsavia.kankan4android.mvp.ui.activity.ChatActivity;
import com.solsavia.kankan4android.mvp.ui.activity.DanMessageActivity;
import com.solsavia.kankan4android.mvp.ui.activity.HelloListActivity;
import com.solsavia.kankan4android.mvp.ui.adapter.MessageAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.Map;

/**
 * 消息: the feedback (customer service) row, the greetings row, the mood replies row and the list
 * of conversations. Rows open the chat; a swiped row can be deleted.
 */
public class MessageFragment extends BaseFragment<MessagePresenter> implements MessageContract2.View2 {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.customer_name)
    TextView customerName;
    @BindView(R.id.tv_kf_count)
    TextView tvKfCount;
    @BindView(R.id.rl_system)
    RelativeLayout rlSystem;
    @BindView(R.id.tv_count_like)
    TextView tvCountLike;
    @BindView(R.id.tv_greet_sb_count)
    TextView tvGreetSbCount;
    @BindView(R.id.rl_greet_sb)
    RelativeLayout rlGreetSb;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_dan_sb_counts)
    TextView tvDanSbCount;
    @BindView(R.id.rl_dan_sb)
    RelativeLayout rlDanSb;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.iv_tag)
    ImageView ivTag;

    MessageAdapter adapter;
    MessageFragmentBean messageBean;
    /**
     * The last reply of the message list; other screens take the feedback account from it.
     */
    public MessageFragmentBean customerInfo;
    /**
     * Unread greetings.
     */
    int unreadCount;
    private Handler handler = new MessageFragmentHandler(this);

    public static MessageFragment newInstance() {
        MessageFragment fragment = new MessageFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMessageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_message, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new MessageAdapter(R.layout.item_message_list, new MessageAdapterClickListener(this));
        recycler.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new MessageItemChildClickListener(this));
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Reloads on every resume, so the counts follow what was read in the screens opened from here.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadMessages();
    }

    private void loadMessages() {
        if (mPresenter != null) {
            mPresenter.getUnreadCount();
            mPresenter.getMessageList();
        }
    }

    /**
     * A chat message arrived while the main screen is shown.
     */
    public void onNewMessage(ChatBean chatBean) {
        loadMessages();
    }

    /**
     * The rows come from the server; their unread counts from the chat service, where the chat
     * screen marks a conversation read.
     */
    @Override
    public void showMessageInfo(MessageFragmentBean data) {
        messageBean = data;
        customerInfo = data;
        unreadCount = 0;
        if (data.getList() != null) {
            for (MessageFragmentBean.ListBean row : data.getList()) {
                row.setUnReadCount(ChatUtil.getChatUnreadMsgCount(row.getHxUserName()));
            }
        }
        if (data.getHelloList() != null) {
            for (MessageFragmentBean.HelloListBean hello : data.getHelloList()) {
                unreadCount += ChatUtil.getChatUnreadMsgCount(hello.getHxUserName());
            }
        }
        handler.sendEmptyMessage(0);
        handler.sendEmptyMessage(1);
        handler.sendEmptyMessage(3);
    }

    /**
     * Unread messages of the feedback account, from the chat service.
     */
    void updateKfCount(MessageFragmentBean bean) {
        int count = bean.getCustomer() == null ? 0 : ChatUtil.getChatUnreadMsgCount(bean.getCustomer().getHxUserName());
        if (count > 0) {
            tvKfCount.setVisibility(View.VISIBLE);
            tvKfCount.setText(count > 99 ? "99+" : count + "");
        } else {
            tvKfCount.setVisibility(View.GONE);
        }
    }

    /**
     * moodCountStatus is the number of mood replies not seen yet.
     */
    @Override
    public void showRedReputStatus(RedReputStatusBean data) {
        if (data.isMoodCountStatus() > 0) {
            tvDanSbCount.setVisibility(View.VISIBLE);
            tvDanSbCount.setText(data.isMoodCountStatus() + "");
        } else {
            tvDanSbCount.setVisibility(View.GONE);
        }
    }

    /**
     * The conversation at position was deleted on the server; its local messages and chat
     * conversation go too.
     */
    @Override
    public void onMarkResult(Map map, int position) {
        if (position >= 0 && position < adapter.getData().size()) {
            String hxUserName = ((MessageFragmentBean.ListBean) adapter.getData().get(position)).getHxUserName();
            ChatDao.updateChatByKeys(getActivity(), SPUtils.getInstance().getString("hx_useraccount"), hxUserName);
            ChatUtil.deleteConversationByUser(hxUserName);
            adapter.remove(position);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(getActivity(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @OnClick({R.id.rl_system, R.id.rl_greet_sb, R.id.rl_dan_sb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_system://问题反馈
                if (messageBean != null && messageBean.getCustomer() != null) {
                    Intent intent = new Intent(getActivity(), ChatActivity.class);
                    intent.putExtra("from", 5);
                    intent.putExtra("customerBean", messageBean.getCustomer());
                    startActivity(intent);
                }
                break;
            case R.id.rl_greet_sb://打招呼
                startActivity(new Intent(getActivity(), HelloListActivity.class));
                break;
            case R.id.rl_dan_sb://心情回复
                startActivity(new Intent(getActivity(), DanMessageActivity.class));
                break;
        }
    }
}
