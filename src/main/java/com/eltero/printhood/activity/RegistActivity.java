/*
 * Single-screen phone registration. The captcha link checks the phone number and asks
 * RequestCaptchaImpl for a code tagged "regist"; onSuccessLoadCaptcha stores the returned number
 * and starts a 60-second countdown on the link. The register button proceeds only after such a
 * code has arrived and sends the phone, password and typed code through RegistImpl tagged
 * "phoneregist". On success onSuccess stores the new user id, opens MainActivity and closes this
 * screen.
 */
package com.eltero.printhood.activity;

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
import com.eltero.printhood.network.BaseResponse;
import com.eltero.printhood.network.listener.OnCaptchaListener;
import com.eltero.printhood.network.mode.RegisterResponse;
import com.eltero.printhood.network.presenter.impl.RegistImpl;
import com.eltero.printhood.network.presenter.impl.RequestCaptchaImpl;
import com.eltero.printhood.utils.ASPUtils;
import com.eltero.printhood.utils.AToast;
import com.eltero.printhood.utils.CountDownTimerUtils;
import com.eltero.printhood.utils.UIUtils;

public class RegistActivity extends BaseActivity implements OnCaptchaListener {
    @BindView(R.id.regist_phone_et)
    EditText registPhoneEt;
    @BindView(R.id.regist_captch_et)
    EditText registCaptchEt;
    @BindView(R.id.regist_agin_captcha)
    AppCompatTextView registAginCaptcha;
    @BindView(R.id.regist_psw_et)
    EditText registPswEt;
    @BindView(R.id.regist_btn)
    Button registBtn;
    /**
     * Number returned by the captcha request, kept as text; the register button checks only that
     * it is set, and the typed code is what gets sent.
     */
    private String sentCaptcha;
    private RequestCaptchaImpl requestCaptchaimpl;
    private RegistImpl registimpl;
    private String phone;
    private String code;
    private CountDownTimerUtils mCountDownTimerUtils;

    @Override
    protected String title() {
        return "免费注册";
    }

    @Override
    protected boolean controlTitle() {
        return true;
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_regist;

    }

    @Override
    protected void initData() {
        super.initData();
        // Both presenters are given this activity twice, and their results come back through
        // onSuccess and the OnCaptchaListener methods.
        registimpl = new RegistImpl(this,this);
        requestCaptchaimpl = new RequestCaptchaImpl(this,this);


    }



    @Override
    public void onSuccess(String state, BaseResponse baseResponse){
        if (baseResponse!=null){
            switch (state){
                case "phoneregist":
                    // The cast relies on the "phoneregist" request producing a RegisterResponse.
                    RegisterResponse response = (RegisterResponse) baseResponse;
                    // The id is kept both in preferences under "loginid" and in the App.USER_ID
                    // static for the running process.
                    ASPUtils.saveString("loginid",response.getContentX().getId());
                    App.USER_ID = response.getContentX().getId();
                    startThisActivity(MainActivity.class);
                    finish();
                    break;

            }

        }

    }

    @Override
    public void onSuccessNoBody(String state, String message, String content) {
        super.onSuccessNoBody(state, message, content);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }



    @OnClick({R.id.regist_agin_captcha, R.id.regist_btn})
    public void onViewClicked(View view) {
        // Inputs are re-read and trimmed on every click, so registration uses the phone as typed
        // at that moment, not the one the code was requested for.
        phone = registPhoneEt.getText().toString().trim();
        String captch = registCaptchEt.getText().toString().trim();
        String paw = registPswEt.getText().toString().trim();
        switch (view.getId()) {
            case R.id.regist_agin_captcha:
                if(phone.length()==0){
                    AToast.showTextToast("请填写手机号");
                }else if(!UIUtils.isMobileNO(phone)){
                    AToast.showTextToast("请输入正确的手机号");
                }else{
                    requestCaptchaimpl.captcha(phone,"regist");
                }
                break;
            case R.id.regist_btn:
                // sentCaptcha is non-null only after a "regist" captcha succeeded; until then the
                // error message is shown and no request is made.
                if(sentCaptcha!=null){
                    registimpl.register("phoneregist",phone,paw,"","","","",captch);
                }else{
                    AToast.showTextToastShor("验证码错误！");
                }
                break;
        }

    }

    @Override
    public void onSuccessLoadCaptcha(String item, int content) {
        switch (item){
            case "regist":
                // For example, content 4821 is stored as "4821".
                sentCaptcha = String.valueOf(content);
                // 60000 ms total with a 1000 ms tick, drawn on the resend link.
                mCountDownTimerUtils = new CountDownTimerUtils(registAginCaptcha,
                        60000, 1000);
                mCountDownTimerUtils.start();
                break;

        }
    }

    @Override
    public void onFailureLoadCaptcha() {


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it does not keep updating a destroyed screen; the timer is null
        // when no code ever arrived.
        if (mCountDownTimerUtils!=null) mCountDownTimerUtils.cancel();
    }
}
