package com.pridenor.fuqi.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.module.core.user.event.QjAuthEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.simple.eventbus.EventBus;

import unnamed.KvStore;

/**
 * WeChat's answers come here (WeChat starts the app's {@code .wxapi.WXEntryActivity}): a sign-in answer's code is
 * kept for the sign-in request and the screens waiting for it are told whether WeChat authorized.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeChatFactory.api(this).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        WeChatFactory.api(this).handleIntent(intent, this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            boolean authorized = resp.errCode == BaseResp.ErrCode.ERR_OK;
            if (authorized) {
                KvStore.putString(KvStore.KEY_USER_CODE, ((SendAuth.Resp) resp).code);
            }
            EventBus.getDefault().post(new QjAuthEvent(authorized));
        }
    }
}
