/*
 * handleIntent reads the result that WeChat puts in the launch intent and calls back onReq or
 * onResp on this activity. onResp shows the payment outcome and broadcasts success. Only
 * COMMAND_PAY_BY_WX responses are looked at, and every response reaching onResp closes the screen.
 */
package com.eltero.printhood.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.eltero.printhood.base.CloseBase;
import com.eltero.printhood.utils.AToast;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat opens this screen with the result of a payment started by ConfirmPaymentActivity or
 * AddMoneyActivity. On success "paywx" and "closewx" are posted for those screens; the screen
 * then closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so that getIntent returns this latest intent when the activity is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    /**
     * Requests from WeChat are ignored; only responses are handled.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                AToast.showTextToastShor("支付成功");
                // Both events go out on the default EventBus only on success; a failure shows the
                // toast and posts nothing.
                EventBus.getDefault().post(new CloseBase("paywx"));
                EventBus.getDefault().post(new CloseBase("closewx"));
            } else {
                AToast.showTextToastShor("支付失败");
            }
        }
        finish();
    }
}
