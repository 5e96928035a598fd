/*
 * Lets the user pay for one order by Alipay, WeChat or the option labelled yue, after loading the
 * order's details. initData requests order info with the traderno and orderid extras, and the
 * "saomapay" reply fills the views and stores saomaPayModel, which the pay button needs. The
 * button calls a payment presenter with the order's code_no and a method code, and the reply
 * returns through onSuccessAddMoney or onSuccessAddMoneyWeiXin. Alipay runs payV2 on a worker
 * thread and hands the result to mHandler on the main thread. WeChat hands a PayReq to the WeChat
 * app, and this screen moves on only when onMessage receives a "paywx" CloseBase event.
 */
package com.eltero.printhood.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.eltero.printhood.R;
import com.eltero.printhood.base.BaseActivity;
import com.eltero.printhood.base.CloseBase;
import com.eltero.printhood.network.BaseResponse;
import com.eltero.printhood.network.listener.AddMoneyListener;
import com.eltero.printhood.network.listener.AddMoneyWeiXinListener;
import com.eltero.printhood.network.mode.AddMoneyModel;
import com.eltero.printhood.network.mode.AddMoneyWeiXinModel;
import com.eltero.printhood.network.mode.SaomaPayModel;
import com.eltero.printhood.network.presenter.impl.AddMoneyImpl;
import com.eltero.printhood.network.presenter.impl.DingDanPayImpl;
import com.eltero.printhood.network.presenter.impl.DingDanWXImpl;
import com.eltero.printhood.network.presenter.impl.GetDingDanXinImpl;
import com.eltero.printhood.pay.PayResult;
import com.eltero.printhood.utils.AToast;
import com.eltero.printhood.utils.DateUtil;
import com.eltero.printhood.utils.GlideImageLoader;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConfirmPaymentActivity extends BaseActivity implements AddMoneyListener, AddMoneyWeiXinListener {

    @BindView(R.id.confirmiv_filestyle)
    ImageView confirmivFilestyle;
    @BindView(R.id.confirm_filename)
    TextView confirmFilename;
    @BindView(R.id.confirm_filenum)
    TextView confirmFilenum;
    @BindView(R.id.confirm_payment_lin)
    LinearLayout confirmPaymentLin;
    @BindView(R.id.confirm_totalmoney)
    TextView confirmTotalmoney;
    @BindView(R.id.confirm_payment_sel_lin)
    AutoLinearLayout confirmPaymentSelLin;
    @BindView(R.id.confirm_pay_btn)
    Button confirmPayBtn;
    @BindView(R.id.confirm_checkalpay)
    CheckBox confirmCheckalpay;
    @BindView(R.id.confirm_check_weixin)
    CheckBox confirmCheckWeixin;
    @BindView(R.id.confirm_check_yue)
    CheckBox confirmCheckYue;
    /**
     * Payment presenters built in initData with this activity as both context and listener.
     * dingDanPayImpl serves the Alipay code 3 and the yue code 1, and dingDanWXimpl serves the
     * WeChat code 2.
     */
    private DingDanPayImpl dingDanPayImpl;
    private GetDingDanXinImpl getDingDanXinimpl;
    private DingDanWXImpl dingDanWXimpl;

    private IWXAPI api;
    /**
     * Order details from the "saomapay" reply. This stays null until that reply arrives, and the
     * pay button does nothing while it or its code_no is missing.
     */
    private SaomaPayModel saomaPayModel;
    /**
     * Marks the message the Alipay worker thread sends to mHandler, so handleMessage can tell it
     * apart from any other message.
     */
    private static final int SDK_PAY_FLAG = 1;
    private AddMoneyImpl addMoneyimpl;

    @Override
    protected String title() {
        return "确认支付";
    }

    @Override
    protected boolean controlTitle() {
        return true;
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_confirm_payment;
    }

    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();
        String trankno = intent.getStringExtra("traderno");
        String orderid = intent.getStringExtra("orderid");
        dingDanWXimpl = new DingDanWXImpl(this, this);
        dingDanPayImpl = new DingDanPayImpl(this, this);
        getDingDanXinimpl = new GetDingDanXinImpl(this, this);
        // The order request goes out only when both extras are present and non-empty. Otherwise
        // saomaPayModel stays null, the views keep their layout defaults and paying is impossible.
        if (trankno != null && !trankno.equals("") && orderid != null && !orderid.equals("")) {
            getDingDanXinimpl.getdingdanxin(trankno, orderid);
        }

        // Alipay is preselected, so a pay tap without touching the boxes takes the code 3 path.
        confirmCheckalpay.setChecked(true);
    }

    @Override
    public void onSuccess(String state, BaseResponse response) {
        if (response != null) {
            // Only the "saomapay" state is handled. Each view is filled only when its value is
            // non-null, so a missing field keeps its previous text or image.
            switch (state) {
                case "saomapay":
                    saomaPayModel = (SaomaPayModel) response;
                    if (saomaPayModel.getContentX().getLogo() != null) {
                        new GlideImageLoader().displayImage(this, saomaPayModel.getContentX().getLogo(), confirmivFilestyle);
                    }
                    if (saomaPayModel.getContentX().getFilename() != null) {
                        confirmFilename.setText(saomaPayModel.getContentX().getFilename());
                    }
                    if (saomaPayModel.getContentX().getAddtime() != null) {
                        confirmFilenum.setText(DateUtil.timeStamp2Date(saomaPayModel.getContentX().getAddtime(), null));
                    }
                    if (saomaPayModel.getContentX().getTotal() != null) {
                        // The total is shown as given with a yuan suffix; for example, a total of
                        // 12.5 displays as 12.5元.
                        confirmTotalmoney.setText(saomaPayModel.getContentX().getTotal() + "元");
                    }
                    break;
            }
        }
    }


    @Override
    public void onSuccessNoBody(String state, String msg, String code) {
        // Any reply without a body closes this screen, whatever its state, message or code.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.confirm_checkalpay, R.id.confirm_check_weixin, R.id.confirm_check_yue, R.id.confirm_pay_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The three boxes behave as one radio group: each branch checks the tapped box and
            // clears the other two, so after any tap exactly one box is checked.
            case R.id.confirm_checkalpay:
                confirmCheckalpay.setChecked(true);
                confirmCheckWeixin.setChecked(false);
                confirmCheckYue.setChecked(false);
                break;
            case R.id.confirm_check_weixin:
                confirmCheckWeixin.setChecked(true);
                confirmCheckYue.setChecked(false);
                confirmCheckalpay.setChecked(false);
                break;
            case R.id.confirm_check_yue:
                confirmCheckYue.setChecked(true);
                confirmCheckalpay.setChecked(false);
                confirmCheckWeixin.setChecked(false);
                break;
            case R.id.confirm_pay_btn:
                // order info has not been loaded yet
                if (saomaPayModel == null || saomaPayModel.getContentX() == null
                        || saomaPayModel.getContentX().getCode_no() == null) {
                    break;
                }
                // The method code sent with code_no is 3 for Alipay, 2 for WeChat and 1 for yue.
                // These match the items confirmpay3, confirmpay2 and confirmpay1 that the
                // callbacks below switch on. If no box is checked, nothing is sent.
                if (confirmCheckalpay.isChecked()) {

                    dingDanPayImpl.dingdanpay("confirmpay", saomaPayModel.getContentX().getCode_no(), "3");
                } else if (confirmCheckWeixin.isChecked()) {
                    dingDanWXimpl.dingdanpaywx("confirmpay", saomaPayModel.getContentX().getCode_no(), "2");
                } else if (confirmCheckYue.isChecked()) {
                    dingDanPayImpl.dingdanpay("confirmpay", saomaPayModel.getContentX().getCode_no(), "1");
                }
                break;
        }
    }

    @Override
    public void onSuccessAddMoney(String item, String info, final AddMoneyModel addMoneyModel) {
        if (addMoneyModel != null) {
            switch (item) {
                case "confirmpay3":
                    if (addMoneyModel.getContent() != null) {
                        // payV2 blocks until the Alipay flow ends, so it runs on a new thread with
                        // the reply content as the order string. Its result map travels back
                        // through mHandler.
                        Runnable payRunnable = new Runnable() {
                            @Override
                            public void run() {
                                PayTask alipay = new PayTask(ConfirmPaymentActivity.this);
                                Map<String, String> result = alipay.payV2(addMoneyModel.getContent(), true);
                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                mHandler.sendMessage(msg);
                            }
                        };
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    } else {
                        // A reply with no content starts no payment and only shows a timeout
                        // toast.
                        AToast.showTextToastShor("支付超时！");

                    }

                    break;
                case "confirmpay1":
                    // For the yue code 1, the reply itself counts as success, so the success
                    // screen opens straight away.
                    startThisActivity(PaySucessActivity.class);
                    break;
                case "confirmpay2":
                    //微信支付是在回调里进入支付结果成功界面的
                    break;
            }

        }
    }

    @Override
    public void onFailureLoadNews() {

    }


    @Override
    public void onSuccessAddMoneyWeiXin(String info, AddMoneyWeiXinModel addMoneyWeiXinModel) {
        if (addMoneyWeiXinModel != null) {
            switch (info) {
                case "confirmpay2":
                    // Only appid, mch_id and prepay_id are checked. nonce_str, timestamp and sign
                    // go into the request as they are, with the timestamp passed through
                    // String.valueOf.
                    if (addMoneyWeiXinModel.getContent() != null&&addMoneyWeiXinModel.getContent()
                            .getAppid()!=null&&addMoneyWeiXinModel.getContent().getMch_id()!=null&&addMoneyWeiXinModel.getContent().getPrepay_id()!=null) {

                        // The API object is created and registered on every WeChat payment and
                        // kept in api.
                        api = WXAPIFactory.createWXAPI(ConfirmPaymentActivity.this, "YOUR_WECHAT_APP_ID");
                        api.registerApp("YOUR_WECHAT_APP_ID");
                        PayReq req = new PayReq();
                        req.appId = addMoneyWeiXinModel.getContent().getAppid();
                        req.partnerId = addMoneyWeiXinModel.getContent().getMch_id();
                        req.prepayId = addMoneyWeiXinModel.getContent().getPrepay_id();
                        req.nonceStr = addMoneyWeiXinModel.getContent().getNonce_str();
                        req.timeStamp = String.valueOf(addMoneyWeiXinModel.getContent().getTimestamp());//时间戳
                        // packageValue is a fixed string, not a value taken from the reply.
                        req.packageValue = "Sign=WXPay";
                        req.sign = addMoneyWeiXinModel.getContent().getSign();
                        // sendReq only hands the request to the WeChat app, so the outcome is not
                        // seen here. This screen leaves through onMessage when a "paywx" event
                        // arrives.
                        api.sendReq(req);
                    } else {
                        AToast.showTextToastShor("支付超时！");
                    }
                    break;
            }
        }

    }


    @Override
    public void onFailureAddMoneyWX() {

    }

    /**
     * Created on the main thread with the no-argument constructor, so handleMessage runs there and
     * may touch views and start activities.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(ConfirmPaymentActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        // On success the screen finishes, a "closeorder" CloseBase is posted for
                        // other subscribers, and the success screen starts. startActivity still
                        // works after finish because the activity remains a valid context until it
                        // is destroyed.
                        finish();
                        EventBus.getDefault().post(new CloseBase("closeorder"));
                        startActivity(new Intent(ConfirmPaymentActivity.this, PaySucessActivity.class));
                    } else {
                        // Every status other than the success one, including a user cancel, shows
                        // the same failure toast and leaves the screen open for another try.
                        Toast.makeText(ConfirmPaymentActivity.this, "支付失败", Toast.LENGTH_SHORT).show();

                    }
                    break;
                }

                default:
                    break;
            }
        }
    };
    /**
     * Runs on the main thread for each CloseBase posted while this activity is registered with
     * EventBus. Only "paywx" acts, opening the success screen and closing this one; other values
     * such as "closeorder" are ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(CloseBase closeBase) {
        if (closeBase.getCloseBase().equals("paywx")) {
            startThisActivity(PaySucessActivity.class);
            finish();

        }
    }
}
