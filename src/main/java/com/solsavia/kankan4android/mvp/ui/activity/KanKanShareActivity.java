/*
 * Shows a share card for the user passed in the starting intent and shares that user's profile to
 * one of five platforms. initData fills the card from the MineBean extra. onResume puts a randomly
 * chosen line from sentences into sj each time the screen comes back. Each platform button goes
 * through onViewClicked to a storage-permission request, and once it is granted the platform code
 * 1 to 5 is posted as an empty message to handler. The nested Handler maps those codes to
 * ShareLinkUtils calls using mineBean's icon, nickname and signature, while onActivityResult
 * passes results back to the Umeng share SDK.
 */
package com.solsavia.kankan4android.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.solsavia.kankan4android.R;
import com.solsavia.kankan4android.app.AppConstants;
import com.solsavia.kankan4android.app.utils.ShareLinkUtils;
import com.solsavia.kankan4android.di.component.DaggerKanKanShareComponent;
import com.solsavia.kankan4android.mvp.contract.SettingsContract2;
import com.solsavia.kankan4android.mvp.model.entity.MineBean;
import com.solsavia.kankan4android.mvp.presenter.KanKanSharePresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMShareAPI;

import java.util.Random;

import org.simple.eventbus.Subscriber;

import static com.jess.arms.utils.Preconditions.checkNotNull;

public class KanKanShareActivity extends BaseActivity<KanKanSharePresenter> implements SettingsContract2.View2 {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back_image)
    ImageView ivBackImage;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_kk_code)
    TextView tvKkCode;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.tv_pyq)
    TextView tvPyq;
    @BindView(R.id.tv_qq)
    TextView tvQq;
    @BindView(R.id.tv_qq_kj)
    TextView tvQqKj;
    @BindView(R.id.tv_wb)
    TextView tvWb;
    @BindView(R.id.rl_share)
    RelativeLayout rlShare;
    @BindView(R.id.view_shadow)
    View viewShadow;
    @BindView(R.id.rl_card_bottom)
    RelativeLayout rlCardBottom;
    @BindView(R.id.sj)
    TextView sj;
    @BindView(R.id.iv_logo)
    ImageView iv_logo;
    /**
     * The user shown on the card and shared. It is set once in initData from the "userBean" extra
     * and read again by the share handler.
     */
    private MineBean mineBean;

    /**
     * Pool of card captions. onResume picks one index uniformly from 0 to length-1, which is 0 to
     * 28 for these 29 lines.
     */
    private String[] sentences = {
            "众生皆苦 我是草莓味儿的",
            "光是遇见 就已经很好了",
            "好吃的东西要吃进肚子里 可爱的人要放在心里",
            "近朱者赤 近我者甜",
            "愿你被世界温柔以待 实在不行 我做你的世界",
            "今天的阳光像我 今天的风像我  像我喜欢你",
            "我想要两个西柚 --I want to see you",
            "我觊觎着宇宙 但仍放不下这平庸的人间烟火",
            "我眼里有春和秋 胜过你见过的一切山川河流",
            "林深时见鹿 海蓝时见鲸 梦醒时见我",
            "希望晚风可以吹来很多夏天的好消息",
            "无关青云路 无关诗书 无我处无江湖",
            "所见皆是草木 为我是青山",
            "有空时不要闲着 帮我研究下我为什么这么可爱",
            "冬有板栗 夏有芒果 而你四季有我",
            "人间太吵 来我心里叭～",
            "跟我比起来  真是小可爱见大可爱了",
            "零食归你 你归我",
            "我站的地方 连风吹过来都是暖的",
            "你喜欢喝水吗 那你已经喜欢上70%的我了",
            "亿万星辰犹不及 余生满满都是我 ",
            "何以解忧 唯有抱抱我",
            "可爱不是长久之计 可爱我是～",
            "苦海无涯 回头是我",
            "海底月是天上月 眼前时人是心上人",
            "农夫山泉 没我甜",
            "我以为世上最甜的是冰淇淋 没想到是我叭～",
            "确认过眼神 你是我的人～",
            "何以解忧 唯有爱我"
    };
    /**
     * Builds the Dagger component from the app-wide component and this view, then injects the
     * presenter into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerKanKanShareComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_kan_kan_share; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请return 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("分享");
        // The caller must put a MineBean under "userBean". If it is absent, mineBean is null and
        // the getter calls below throw.
        mineBean= getIntent().getParcelableExtra("userBean");


        // Fills the card background with the user's icon, center-cropped to ivBackImage's bounds.
        Glide.with(this).load(mineBean.getIcon()).apply(new RequestOptions().transform(new CenterCrop())).into(ivBackImage);
        // Cropping runs before rounding, so the 3 dp corners are cut on the already cropped image.
        // dip2px converts 3 dp to pixels for this screen.
        Glide.with(this).load(R.mipmap.ic_launcher).apply(new RequestOptions().transform(new CenterCrop(),new RoundedCorners( ArmsUtils.dip2px(this,3.0F)))).into(iv_logo);
        tvNickname.setText(mineBean.getNickName());
        tvKkCode.setText("知欢号："+mineBean.getAccount());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new caption is chosen on every resume, not only on first creation, so coming back from
        // a share app can change it.
        Random random = new Random();
        int suiJi = random.nextInt(sentences.length);
        try
        {

            sj.setText(sentences[suiJi]);
        }
        catch (Exception e)
        {
            e.printStackTrace();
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
        // Messages appear as a snackbar through ArmsUtils rather than as a toast.
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the @BindView fields and the @OnClick method to this activity's views.
        ButterKnife.bind(this);
    }
    /**
     * Receives the platform code from onSharePermissionResult as msg.what. It is constructed with
     * this activity.
     */
    private android.os.Handler handler= new KanKanShareHandler(this);
    @OnClick({R.id.iv_back, R.id.tv_wx, R.id.tv_pyq, R.id.tv_qq, R.id.tv_qq_kj, R.id.tv_wb})
    public void onViewClicked(View view) {
        // Each button maps to a fixed code: tv_wx 1, tv_pyq 2, tv_qq 3, tv_qq_kj 4, tv_wb 5. These
        // must stay in step with the cases in the handler's switch.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_wx:
                // Only the tv_wx path sets shareType. Its value equals the tag on shareEvent's
                // subscription.
                AppConstants.shareType="KanKanShareActivity";
                requestSharePermission(1);
                break;
            case R.id.tv_pyq:
                requestSharePermission(2);
                break;
            case R.id.tv_qq:
                requestSharePermission(3);
                break;
            case R.id.tv_qq_kj:
                requestSharePermission(4);
                break;
            case R.id.tv_wb:
                requestSharePermission(5);
                break;
        }

    }

    /**
     * RxPermissions emits one combined result for both permissions, and it is true only when both
     * read and write storage are granted.
     */
    private void requestSharePermission(int type) {
        new RxPermissions(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> onSharePermissionResult(type,granted));
    }

    /**
     * Declared to throw Exception so it fits the RxJava consumer lambda. On grant,
     * sendEmptyMessage queues the share to run in a later main-thread loop rather than inside the
     * permission callback. On denial the user only sees a toast.
     */
    private void onSharePermissionResult(int type,Boolean granted) throws Exception {
        if(granted){
            handler.sendEmptyMessage(type);
        }else{
            Toast.makeText(this,"图片读写权限未授予，分享功能咱不能使用",Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The Umeng SDK's share and authorization screens report back through this callback, so
        // their results must be forwarded here.
        super.onActivityResult(requestCode, resultCode, data);
        //授权处理
        UMShareAPI.get(KanKanShareActivity.this).onActivityResult(requestCode, resultCode, data);

    }
    @Subscriber(tag = "KanKanShareActivity")
    public void shareEvent(boolean isShareSuccess){
    }

    // Opens the share for the platform given by msg.what
    class Handler extends android.os.Handler{
        /**
         * The activity passed to every ShareLinkUtils call. The profile data itself is read from
         * the outer mineBean.
         */
        KanKanShareActivity activity;
        public Handler(KanKanShareActivity activity) {
            this.activity=activity;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Codes outside 1 to 5 fall through to default and do nothing.
            switch (msg.what){
                case 1:
                    ShareLinkUtils.openShare(activity,mineBean.getIcon(),mineBean.getNickName(), mineBean.getSignature());
                    break;
                case 2:
                    ShareLinkUtils.OpenWxPyqShare(activity,mineBean.getIcon(), mineBean.getNickName(),mineBean.getSignature());
                    break;
                case 3:
                    ShareLinkUtils.openShareToQQ(activity,mineBean.getIcon(), mineBean.getNickName(),mineBean.getSignature());
                    break;
                case 4:
                    ShareLinkUtils.openShareToQzone(activity,mineBean.getIcon(),mineBean.getNickName(), mineBean.getSignature());
                    break;
                case 5:
                    ShareLinkUtils.OpenWbShare(activity,mineBean.getIcon(), mineBean.getNickName(),mineBean.getSignature());
                    break;
                default:
            }
        }
    }
}
