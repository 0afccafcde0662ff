/*
 * Receives WeChat's callbacks through the Intents that start this activity: onCreate and
 * onNewIntent both hand the current Intent to IWXAPI.handleIntent, which then calls onReq or
 * onResp on this object. Both callbacks end with finish(), so the activity only lasts for one
 * delivery. Only a SendAuth response with ERR_OK goes any further; every other request or response
 * is dropped.
 */
package com.solsavia.kankan4android.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.simple.eventbus.EventBus;

/**
 * WeChat calls back here after the SendAuth request of LoginActivity. A granted authorization's
 * code is posted on the EventBus tag "weixin_code", where LoginActivity.getSuccess takes it.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI wxApi;
    private String wxAppId = "YOUR_WECHAT_APP_ID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API object has to exist before any handleIntent call, and onNewIntent depends on
        // this field being set here.
        wxApi = WXAPIFactory.createWXAPI(this, wxAppId, false);
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current when the same activity instance receives a later
        // callback.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // The cast to SendAuth.Resp is valid only because the type check runs first. A cancelled
        // or denied login posts nothing, so the "weixin_code" subscriber never hears about it.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(((SendAuth.Resp) resp).code, "weixin_code");
        }
        finish();
    }
}
