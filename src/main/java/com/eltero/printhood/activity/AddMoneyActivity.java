/*
 * Runs the balance top-up screen: it loads four preset recharge tiers from the server, lets the
 * user pick a tier or type an amount, pick WeChat or Alipay, and starts that payment. initData
 * fires the tier request, and onSuccessGetMoney fills the rows and keeps the list in
 * contentBeanList. Clicks arrive through onViewClicked, which reads the shared money field and the
 * selected states of the rows to build a request. The Alipay reply is paid on a worker thread and
 * reported back through mHandler. The WeChat reply is handed to the WeChat SDK, and the screen
 * closes when a "closewx" bus event arrives.
 */
package com.eltero.printhood.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.eltero.printhood.App;
import com.eltero.printhood.R;
import com.eltero.printhood.base.BaseActivity;
import com.eltero.printhood.base.CloseBase;
import com.eltero.printhood.network.BaseResponse;
import com.eltero.printhood.network.listener.AddMoneyListener;
import com.eltero.printhood.network.listener.AddMoneyWeiXinListener;
import com.eltero.printhood.network.listener.GetMoneyListener;
import com.eltero.printhood.network.mode.AddMoneyModel;
import com.eltero.printhood.network.mode.AddMoneyWeiXinModel;
import com.eltero.printhood.network.mode.GetMoneyModel;
import com.eltero.printhood.network.presenter.impl.AddMoneyImpl;
import com.eltero.printhood.network.presenter.impl.AddMoneyWXImpl;
import com.eltero.printhood.network.presenter.impl.GetMoneyImpl;
import com.eltero.printhood.pay.PayResult;
import com.eltero.printhood.utils.AToast;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 余额充值
 */
public class AddMoneyActivity extends BaseActivity implements AddMoneyListener, GetMoneyListener, AddMoneyWeiXinListener {


    @BindView(R.id.addmoney_lin1)
    LinearLayout addmoneyLin1;
    @BindView(R.id.addmoney_lin2)
    LinearLayout addmoneyLin2;
    @BindView(R.id.addmoney_lin3)
    LinearLayout addmoneyLin3;
    @BindView(R.id.addmoney_lin4)
    LinearLayout addmoneyLin4;
    @BindView(R.id.addmoney_lin1_tv1)
    TextView addmoneyLin1Tv1;
    @BindView(R.id.addmoney_lin1_tv2)
    TextView addmoneyLin1Tv2;
    @BindView(R.id.addmoney_lin2_tv1)
    TextView addmoneyLin2Tv1;
    @BindView(R.id.addmoney_lin2_tv2)
    TextView addmoneyLin2Tv2;
    @BindView(R.id.addmoney_lin3_tv1)
    TextView addmoneyLin3Tv1;
    @BindView(R.id.addmoney_lin3_tv2)
    TextView addmoneyLin3Tv2;
    @BindView(R.id.addmoney_lin4_tv1)
    TextView addmoneyLin4Tv1;
    @BindView(R.id.addmoney_lin4_tv2)
    TextView addmoneyLin4Tv2;
    @BindView(R.id.addmoney_lin_fangshi_weixin)
    LinearLayout addmoneyLinFangshiWeixin;
    @BindView(R.id.addmoney_lin_fangshi_apy)
    LinearLayout addmoneyLinFangshiApy;
    @BindView(R.id.addmoney_edit)
    EditText addmoneyEdit;
    @BindView(R.id.addmoney_btn)
    Button addmoneyBtn;
    /**
     * Each presenter reports back through one of the listener interfaces this activity implements:
     * the tier list, the Alipay order and the WeChat order.
     */
    private AddMoneyImpl addMoneyimpl;
    private GetMoneyImpl getMoneyimpl;
    private AddMoneyWXImpl addMoneyWXimpl;
    /**
     * Created only when a WeChat order comes back.
     */
    private IWXAPI api;//微信支付

    /**
     * Holds the four server tiers in row order, so index 0 belongs to row 1 and index 3 to row 4;
     * it stays null until a valid reply arrives.
     */
    private List<GetMoneyModel.ContentBean> contentBeanList;

    @Override
    protected String title() {
        return "余额充值";
    }

    @Override
    protected boolean controlTitle() {
        return true;
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_add_money;
    }

    /**
     * Holds the typed amount, kept in step with the edit box by the TextWatcher below; the pay
     * button also writes a tier's recharge value into it when the box is empty.
     */
    String money = "";

    @Override
    protected void initData() {
        super.initData();
        // WeChat and tier 1 start selected, so pressing pay without touching anything charges tier
        // 1 through WeChat once the tiers have loaded.
        addmoneyLinFangshiWeixin.setSelected(true);
        addmoneyLin1.setSelected(true);

        addMoneyWXimpl = new AddMoneyWXImpl(this, this);
        getMoneyimpl = new GetMoneyImpl(this, this);
        addMoneyimpl = new AddMoneyImpl(this, this);
        // Only this request is sent at startup; the pay button needs its reply before a preset
        // tier can be paid.
        getMoneyimpl.getmoney();


        addmoneyEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Replaces rather than appends, so money always mirrors the whole box, and
                // clearing the box resets it to "".
                money = s.toString();
            }
        });
    }

    @Override
    public void onSuccess(String code, BaseResponse reason) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and wires every @OnClick id to onViewClicked through
        // AddMoneyActivity_ViewBinding.
        ButterKnife.bind(this);
    }


    /**
     * The four tier rows behave like one radio group: a click selects the row and both of its
     * texts and deselects the rest. The two payment rows toggle as a pair, and the button decides
     * between the typed amount and the selected tier.
     */
    @OnClick({R.id.addmoney_lin1, R.id.addmoney_lin2, R.id.addmoney_lin3, R.id.addmoney_lin4, R.id.addmoney_lin_fangshi_weixin, R.id.addmoney_lin_fangshi_apy, R.id.addmoney_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addmoney_lin1:
                // Clearing the box fires afterTextChanged, which empties money, so a preset tier
                // wins over an earlier typed amount.
                addmoneyEdit.setText("");
                addmoneyLin1.setSelected(true);
                addmoneyLin1Tv1.setSelected(true);
                addmoneyLin1Tv2.setSelected(true);

                addmoneyLin2.setSelected(false);
                addmoneyLin2Tv1.setSelected(false);
                addmoneyLin2Tv2.setSelected(false);

                addmoneyLin3.setSelected(false);
                addmoneyLin3Tv1.setSelected(false);
                addmoneyLin3Tv2.setSelected(false);

                addmoneyLin4.setSelected(false);
                addmoneyLin4Tv1.setSelected(false);
                addmoneyLin4Tv2.setSelected(false);
                break;
            case R.id.addmoney_lin2:
                addmoneyEdit.setText("");
                addmoneyLin1.setSelected(false);
                addmoneyLin1Tv1.setSelected(false);
                addmoneyLin1Tv2.setSelected(false);

                addmoneyLin2.setSelected(true);
                addmoneyLin2Tv1.setSelected(true);
                addmoneyLin2Tv2.setSelected(true);

                addmoneyLin3.setSelected(false);
                addmoneyLin3Tv1.setSelected(false);
                addmoneyLin3Tv2.setSelected(false);

                addmoneyLin4.setSelected(false);
                addmoneyLin4Tv1.setSelected(false);
                addmoneyLin4Tv2.setSelected(false);
                break;
            case R.id.addmoney_lin3:
                addmoneyEdit.setText("");
                addmoneyLin1.setSelected(false);
                addmoneyLin1Tv1.setSelected(false);
                addmoneyLin1Tv2.setSelected(false);

                addmoneyLin2.setSelected(false);
                addmoneyLin2Tv1.setSelected(false);
                addmoneyLin2Tv2.setSelected(false);

                addmoneyLin3.setSelected(true);
                addmoneyLin3Tv1.setSelected(true);
                addmoneyLin3Tv2.setSelected(true);

                addmoneyLin4.setSelected(false);
                addmoneyLin4Tv1.setSelected(false);
                addmoneyLin4Tv2.setSelected(false);
                break;
            case R.id.addmoney_lin4:
                addmoneyEdit.setText("");
                addmoneyLin1.setSelected(false);
                addmoneyLin1Tv1.setSelected(false);
                addmoneyLin1Tv2.setSelected(false);

                addmoneyLin2.setSelected(false);
                addmoneyLin2Tv1.setSelected(false);
                addmoneyLin2Tv2.setSelected(false);

                addmoneyLin3.setSelected(false);
                addmoneyLin3Tv1.setSelected(false);
                addmoneyLin3Tv2.setSelected(false);

                addmoneyLin4.setSelected(true);
                addmoneyLin4Tv1.setSelected(true);
                addmoneyLin4Tv2.setSelected(true);
                break;
            case R.id.addmoney_lin_fangshi_weixin:
                addmoneyLinFangshiWeixin.setSelected(true);
                addmoneyLinFangshiApy.setSelected(false);
                break;
            case R.id.addmoney_lin_fangshi_apy:
                addmoneyLinFangshiWeixin.setSelected(false);
                addmoneyLinFangshiApy.setSelected(true);
                break;

            case R.id.addmoney_btn:
                // A typed amount takes priority; the tier branch runs only when money is empty,
                // and if contentBeanList is still null the click does nothing.
                if (money.equals("") || money == null || TextUtils.isEmpty(money)) {
                    if (contentBeanList != null) {
                        if (addmoneyLin1.isSelected()) {
                            // Row order matches list order: with tier 2 selected and entry 1
                            // having recharge "50", money becomes "50" before the request is sent.
                            money = contentBeanList.get(0).getRecharge();
                        } else if (addmoneyLin2.isSelected()) {
                            money = contentBeanList.get(1).getRecharge();
                        } else if (addmoneyLin3.isSelected()) {
                            money = contentBeanList.get(2).getRecharge();
                        } else if (addmoneyLin4.isSelected()) {
                            money = contentBeanList.get(3).getRecharge();
                        } else {
                            Toast.makeText(this, "请选择或填写充值金额", Toast.LENGTH_LONG).show();
                            return;
                        }
                        if (addmoneyLinFangshiWeixin.isSelected()) {
                            // The WeChat request carries type "2" and the Alipay one "3"; both use
                            // the "addmoney" code that the success callbacks switch on.
                            addMoneyWXimpl.addmoneywx("addmoney", App.USER_ID, money, "2");
                        } else if (addmoneyLinFangshiApy.isSelected()) {
                            addMoneyimpl.addmoney("addmoney", App.USER_ID, money, "3");
                        } else {
                            Toast.makeText(this, "请选择支付方式", Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                } else {
                    if (addmoneyLinFangshiWeixin.isSelected()) {
                        addMoneyWXimpl.addmoneywx("addmoney", App.USER_ID, money, "2");
                    } else if (addmoneyLinFangshiApy.isSelected()) {
                        addMoneyimpl.addmoney("addmoney", App.USER_ID, money, "3");
                    } else {
                        Toast.makeText(this, "请选择支付方式", Toast.LENGTH_LONG).show();
                        return;
                    }
                }
                break;
        }
    }

    @Override
    public void onSuccessAddMoney(String code, String reason, final AddMoneyModel addMoneyModel) {
        // Only the "addmoney" code is handled; a null model or another code is ignored.
        if (addMoneyModel != null) {
            switch (code) {
                case "addmoney":
                    if (addMoneyModel.getContent() != null) {
                        // payV2 blocks until the Alipay flow finishes, so it runs on its own
                        // thread, and the result map is posted to mHandler to touch the UI.
                        Runnable payRunnable = new Runnable() {
                            @Override
                            public void run() {
                                PayTask alipay = new PayTask(AddMoneyActivity.this);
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
                        // An order with no content string shows a timeout toast and does not start
                        // Alipay.
                        AToast.showTextToastShor("支付超时！");
                    }
                    break;
            }
        }
    }

    @Override
    public void onFailureLoadNews() {

    }

    @Override
    public void onSuccessGetMoney(String code, String reason, List<GetMoneyModel.ContentBean> content) {
        // The rows are filled only when exactly four tiers come back, one per row; with any other
        // count contentBeanList stays as it was and a timeout toast shows.
        if (code.equals("200")) {
            if (content != null && content.size() == 4) {
                contentBeanList = content;
                // Each row shows the recharge and the credited amount: an entry with recharge
                // "100" and account "110" shows "充值100" and "实到110".
                addmoneyLin1Tv1.setText("充值" + contentBeanList.get(0).getRecharge());
                addmoneyLin1Tv2.setText("实到" + contentBeanList.get(0).getAccount());

                addmoneyLin2Tv1.setText("充值" + contentBeanList.get(1).getRecharge());
                addmoneyLin2Tv2.setText("实到" + contentBeanList.get(1).getAccount());

                addmoneyLin3Tv1.setText("充值" + contentBeanList.get(2).getRecharge());
                addmoneyLin3Tv2.setText("实到" + contentBeanList.get(2).getAccount());

                addmoneyLin4Tv1.setText("充值" + contentBeanList.get(3).getRecharge());
                addmoneyLin4Tv2.setText("实到" + contentBeanList.get(3).getAccount());
            } else {
                AToast.showTextToastShor("网络超时！");
            }
        }

    }

    @Override
    public void onFailureGetMoney() {

    }


    private static final int SDK_PAY_FLAG = 1;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // The map from payV2 is wrapped in PayResult so its resultStatus can be read.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(AddMoneyActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        // Only a successful payment closes the screen; a failure leaves it open
                        // for another try.
                        finish();
                    } else {
                        Toast.makeText(AddMoneyActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    @Override
    public void onSuccessAddMoneyWeiXin(String code, AddMoneyWeiXinModel addMoneyWeiXinModel) {
        if (addMoneyWeiXinModel != null) {
            switch (code) {
                case "addmoney":
                    // The WeChat app is opened only when the order has content and an app id,
                    // merchant id and prepay id; otherwise a timeout toast shows.
                    if ((addMoneyWeiXinModel.getContent() != null) &&
                            (addMoneyWeiXinModel.getContent().getAppid() != null) &&
                            (addMoneyWeiXinModel.getContent().getMch_id() != null) &&
                            (addMoneyWeiXinModel.getContent().getPrepay_id() != null)) {
                        // The API object is created and registered before sendReq, because the
                        // request goes through the registered app.
                        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
                        api.registerApp("YOUR_WECHAT_APP_ID");
                        PayReq req = new PayReq();
                        // Each PayReq field is copied from the server order, so the server must
                        // sign exactly these values; the timestamp is turned into a string and the
                        // package value is fixed as "Sign=WXPay".
                        req.appId = addMoneyWeiXinModel.getContent().getAppid();
                        req.partnerId = addMoneyWeiXinModel.getContent().getMch_id();
                        req.prepayId = addMoneyWeiXinModel.getContent().getPrepay_id();
                        req.nonceStr = addMoneyWeiXinModel.getContent().getNonce_str();
                        req.timeStamp = String.valueOf(addMoneyWeiXinModel.getContent().getTimestamp());
                        req.packageValue = "Sign=WXPay";
                        req.sign = addMoneyWeiXinModel.getContent().getSign();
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
     * Bus events are delivered on the main thread, so finish() can be called directly; any other
     * close value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(CloseBase closeBase) {
        if (closeBase.getCloseBase().equals("closewx")) {
            finish();
        }
    }
}
