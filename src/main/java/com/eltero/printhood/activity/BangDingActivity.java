/*
 * Binds a phone number to an account created from a saved third-party login. RequestCaptchaImpl
 * and RegistImpl both get this activity as their listener. The captcha callback records that a
 * code arrived and starts a 60-second countdown on the resend view. The register button then sends
 * the phone, password, typed code and the saved third-party profile. A successful "thirdregist"
 * response stores the returned user id, opens MainActivity, posts a "login" CloseBase event and
 * finishes this screen.
 */
package com.eltero.printhood.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eltero.printhood.App;
import com.eltero.printhood.MainActivity;
import com.eltero.printhood.R;
import com.eltero.printhood.base.BaseActivity;
import com.eltero.printhood.base.CloseBase;
import com.eltero.printhood.network.BaseResponse;
import com.eltero.printhood.network.listener.OnCaptchaListener;
import com.eltero.printhood.network.mode.QQLoginResponse;
import com.eltero.printhood.network.mode.RegisterResponse;
import com.eltero.printhood.network.presenter.impl.RegistImpl;
import com.eltero.printhood.network.presenter.impl.RequestCaptchaImpl;
import com.eltero.printhood.utils.ASPUtils;
import com.eltero.printhood.utils.AToast;
import com.eltero.printhood.utils.CountDownTimerUtils;
import com.eltero.printhood.utils.ObjectSaveUtil;

import org.greenrobot.eventbus.EventBus;

public class BangDingActivity extends BaseActivity implements OnCaptchaListener {


    @BindView(R.id.bang_phone_et)
    EditText bangPhoneEt;
    @BindView(R.id.bang_captch_et)
    EditText bangCaptchEt;
    @BindView(R.id.bang_agin_captcha)
    AppCompatTextView bangAginCaptcha;
    @BindView(R.id.bang_psw_et)
    EditText bangPswEt;
    @BindView(R.id.bang_btn)
    Button bangBtn;
    /**
     * Both presenters are created in initData with this activity as context and callback target,
     * so onSuccess and the captcha callbacks arrive here.
     */
    private RequestCaptchaImpl requestCaptchaimpl;
    private RegistImpl registimpl;
    private String phone;
    /**
     * Set only by onSuccessLoadCaptcha; while it is null the bind button shows an error toast
     * instead of sending the register request.
     */
    private String sentCaptcha;
    private CountDownTimerUtils mCountDownTimerUtils;

    @Override
    protected String title() {
        return "绑定手机号";
    }

    @Override
    protected boolean controlTitle() {
        return true;
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_bang_ding;
    }

    @Override
    protected void initData() {
        super.initData();
        requestCaptchaimpl=new RequestCaptchaImpl(this,this);
        registimpl=new RegistImpl(this,this);
    }

    @Override
    public void onSuccess(String state, BaseResponse response) {
        if (response!=null){
            // Only the "thirdregist" tag is handled; any other state and a null response are
            // ignored.
            switch (state){
                case "thirdregist":
                    RegisterResponse registerResponse= (RegisterResponse) response;
                    // App.USER_ID holds the id for the running process, and the next line also
                    // stores it under "loginid".
                    App.USER_ID=registerResponse.getContentX().getId();
                    //保存登录id
                    ASPUtils.saveString("loginid",registerResponse.getContentX().getId());
                    Intent intent=new Intent(BangDingActivity.this,MainActivity.class);
                    startActivity(intent);
                    // The "login" CloseBase event goes to any EventBus subscribers of CloseBase
                    // before this activity finishes, leaving MainActivity on top.
                    EventBus.getDefault().post(new CloseBase("login"));
                    finish();

                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }



    @OnClick({R.id.bang_agin_captcha, R.id.bang_btn})
    public void onViewClicked(View view) {
        // All three inputs are read and trimmed on every click, even for the resend view; phone is
        // kept in a field while password and code stay local.
        phone= bangPhoneEt.getText().toString().trim();
        String paw=bangPswEt.getText().toString().trim();
        String code=bangCaptchEt.getText().toString().trim();
        switch (view.getId()) {
            case R.id.bang_agin_captcha:
                // The "bangding" tag comes back in onSuccessLoadCaptcha, where it is the only tag
                // that records the code and starts the countdown.
                requestCaptchaimpl.captcha(phone,"bangding");
                break;
            case R.id.bang_btn:
                // The third-party profile is read from the object saved under "qqorweixin"; its
                // type decides whether getWxid or getQqid is sent.
                QQLoginResponse qqLoginResponse= (QQLoginResponse) ObjectSaveUtil.readObject(this,"qqorweixin");
                if (sentCaptcha!=null) {
                    // type 为 "1" 时用微信 id，否则用 QQ id
                    if (qqLoginResponse.getType().equals("1")) {
                        registimpl.register("thirdregist",phone,paw,qqLoginResponse.getWxid(),qqLoginResponse.getNickname(),qqLoginResponse.getIcon(),qqLoginResponse.getType(),code);
                    } else {
                        registimpl.register("thirdregist",phone, paw, qqLoginResponse.getQqid(),qqLoginResponse.getNickname(),qqLoginResponse.getIcon(),qqLoginResponse.getType(),code);
                    }
                }else {
                    AToast.showTextToastShor("验证码错误！");
                }

                break;
        }
    }

    @Override
    public void onSuccessLoadCaptcha(String item, int code) {
        if (item.equals("bangding")){
            // The code is stored as a string (4821 becomes "4821") and is only tested for null in
            // onViewClicked. The timer runs 60000 ms in 1000 ms steps, 60 ticks, on the resend
            // view.
            sentCaptcha=code+"";
            mCountDownTimerUtils=new CountDownTimerUtils(bangAginCaptcha,60000,1000);
            mCountDownTimerUtils.start();
        }
    }

    @Override
    public void onFailureLoadCaptcha() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown from touching bangAginCaptcha after the activity is gone; the timer
        // is still null if no captcha ever arrived.
        if (mCountDownTimerUtils!=null) mCountDownTimerUtils.cancel();
    }
}
