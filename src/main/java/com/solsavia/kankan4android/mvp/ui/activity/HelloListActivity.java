/*
 * Shows the list of greeting conversations for the logged-in account, built from the local chat
 * database and not from the presenter. loadHelloList reads the latest chats from ChatDao and turns
 * each one into a HelloListBean with an unread count and a preview text. It then clears and
 * refills the shared helloList and posts a message to HelloListHandler, which hands helloList to
 * the adapter. The list is built in initData and rebuilt in every onResume. showResult, the
 * presenter callback, clears one conversation in the database and removes that row by position.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import static com.jess.arms.utils.Preconditions.checkNotNull;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.utils.SPUtils;
import com.solsavia.kankan4android.app.utils.chat.ChatUtil;
import com.solsavia.kankan4android.db.ChatDao;
import com.solsavia.kankan4android.db.entity.ChatBean;
import com.solsavia.kankan4android.di.component.HelloListComponent;
import com.solsavia.kankan4android.mvp.contract.SubmitContract;
import com.solsavia.kankan4android.mvp.model.entity.MessageFragmentBean;
import com.solsavia.kankan4android.mvp.presenter.HelloListPresenter;
import com.solsavia.kankan4android.mvp.ui.adapter.MessageHellowAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 打招呼
 */

public class HelloListActivity extends BaseActivity<HelloListPresenter> implements SubmitContract.View2 {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    MessageHellowAdapter adapter;
    /**
     * The same list is reused on every reload: loadHelloList clears and refills it, and the
     * handler passes this instance to the adapter.
     */
    List<MessageFragmentBean.HelloListBean> helloList = new ArrayList<>();
    private boolean firstLoad = true;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        HelloListComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_hello_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("打招呼");
        initRecycler();
        // A null lastChat means every text row shows the content stored in the database, with no
        // override.
        loadHelloList((ChatBean) null);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilds the rows and unread counts from the database each time the screen returns to
        // the foreground.
        loadHelloList((ChatBean)null);
    }

    private void initRecycler() {
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycler.setHasFixedSize(true);
        // Row clicks and child-view clicks go to two separate listener classes, each given this
        // activity.
        adapter = new MessageHellowAdapter(R.layout.item_message_list, new HelloListItemClickListener(this));
        recycler.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new HelloListItemChildClickListener(this));

        // The empty view's cancel text closes the screen rather than leaving it blank.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        ((TextView) emptyView.findViewById(R.id.tv_cancle)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The adapter shows this when its data is empty, for example when the database returns no
        // chats or showResult removes the last row.
        adapter.setEmptyView(emptyView);
    }

    @Override
    public void showLoading() {

    }


    @Override
    public void hideLoading() {
    }


    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        finish();
    }

    /**
     * lastChat lets a caller supply a newer message for one conversation. A TXT row whose
     * chatOtherId equals lastChat's shows lastChat's content; with null, every TXT row shows its
     * stored content. Example: a lastChat from peer A saying "hi" makes A's row read "hi", while
     * peer B's row keeps its database text.
     */
    public void loadHelloList(final ChatBean lastChat) {

        // The account name is read from preferences under "hx_useraccount", and the two trailing 1
        // arguments go to the DAO as they are.
        ArrayList<ChatBean> hellosChat = ChatDao.getLatestChatsByType(this, SPUtils.getInstance().getString("hx_useraccount"), 1, 1);
        //数据填充
        helloList.clear();
        // A null or empty result leaves helloList empty, but the handler message is still sent, so
        // the adapter receives an empty list and shows the empty view.
        if (hellosChat != null && hellosChat.size() > 0) {
            for (int i = 0; i < hellosChat.size(); i++) {
                ChatBean chat = hellosChat.get(i);
                // The unread count is looked up for each conversation by its peer id; it is not
                // taken from the chat row.
                int unReadCount = ChatUtil.getChatUnreadMsgCount(hellosChat.get(i).getChatOtherId());
                MessageFragmentBean.HelloListBean helloListBean = new MessageFragmentBean.HelloListBean();
                //对象数据
                helloListBean.setHxUserName(chat.getChatOtherId());
                // parseInt throws NumberFormatException if otherUserId is null or not numeric,
                // which ends the reload before the handler message is sent.
                helloListBean.setUserId(Integer.parseInt(chat.getOtherUserId()));
                helloListBean.setIcon(chat.getIcon());
                helloListBean.setNickName(chat.getNickName());
                helloListBean.setTime(chat.getTime());
                helloListBean.setUnReadCount(unReadCount);

                //判断消息类型
                switch (chat.getType()) {
                    // Only text messages show their own content as the preview. Images, voice and
                    // location get fixed placeholder labels, and any other type leaves the content
                    // unset.
                    case "TXT":
                        //消息内容
                        if (lastChat == null) {
                            if (!TextUtils.isEmpty(chat.getChatOtherId())) {
                                ChatUtil.getLastMessage(chat.getChatOtherId());
                            }
                            helloListBean.setMessageContent(chat.getContent());
                        } else {
                            // This calls equals on lastChat's id, so a non-null lastChat must have
                            // a non-null chatOtherId.
                            if (lastChat.getChatOtherId().equals(chat.getChatOtherId())) {
                                helloListBean.setMessageContent(lastChat.getContent());
                            } else {
                                helloListBean.setMessageContent(chat.getContent());
                            }

                        }
                        break;
                    case "IMAGE":
                        helloListBean.setMessageContent("[图片]");
                        break;
                    case "VOICE":
                        helloListBean.setMessageContent("[语音]");
                        break;
                    case "LOCATION":
                        helloListBean.setMessageContent("[位置]");
                        break;
                }
                //添加到数据集
                helloList.add(helloListBean);
            }
        }
        // The adapter is refreshed through the handler rather than directly, so setNewData runs on
        // the handler's looper.
        handler.sendEmptyMessage(0);
    }

    /**
     * The field initializer runs when the activity is constructed, which ties the handler to the
     * looper of the thread that constructs it.
     */
    private Handler handler = new HelloListHandler(this);

    /**
     * The class is static and holds only a weak reference, so pending messages do not keep a
     * finished activity alive; if the activity has been collected, the message is ignored.
     */
    private static class HelloListHandler extends Handler {
        private WeakReference<HelloListActivity> gesActivity;

        public HelloListHandler(HelloListActivity activity) {
            gesActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            HelloListActivity activity = gesActivity.get();
            if (activity != null) {
                // The message's content is ignored; any message triggers a refresh with whatever
                // helloList holds at that moment.
                activity.adapter.setNewData(activity.helloList);
            }
        }
    }

        @Override
        public void showResult(Map map,int position){
            MessageFragmentBean.HelloListBean bean = adapter.getData().get(position);
            String userName = SPUtils.getInstance().getString("hx_useraccount");
            String chatUserName = bean.getHxUserName();
            ChatDao.updateChatByKeys(HelloListActivity.this,userName,chatUserName);
            adapter.getData().remove(position);
            adapter.notifyDataSetChanged();
        }

}
