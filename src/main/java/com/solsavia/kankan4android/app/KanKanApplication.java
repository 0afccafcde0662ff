package com.solsavia.kankan4android.app;

import com.jess.arms.base.BaseApplication;
import com.solsavia.kankan4android.app.chat.ChatHelper;
import com.solsavia.kankan4android.app.utils.UmengUtils;
import com.umeng.commonsdk.UMConfigure;

import cn.jpush.android.api.JPushInterface;

/**
 * The application: MVPArms builds the AppComponent from GlobalConfiguration, then the chat client,
 * JPush and the Umeng share SDK are set up.
 */
public class KanKanApplication extends BaseApplication {

    public KanKanApplication() {
        super(new GlobalConfiguration());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ChatHelper.getInstance().init(this);
        JPushInterface.init(this);
        UMConfigure.init(this, "YOUR_UMENG_APPKEY", UmengUtils.getAppMetaData(this, "UMENG_CHANNEL"),
                UMConfigure.DEVICE_TYPE_PHONE, "");
    }
}
