/*
 * Drives the registration screen: clicks on the resend-code text and the register button arrive
 * through onViewClicked, which checks the phone field before anything else. A valid number goes to
 * RequestCaptchaImpl, which reports back through onSuccessLoadCaptcha or onFailureLoadCaptcha; on
 * success a 60-second countdown starts on the resend text. RegistImpl reports through onSuccess,
 * where the "regist" tag shows the server message and opens MainActivity. phoneStr is shared by
 * both click paths and is read from the field again on each click.
 */
package com.eltero.printhood.activity;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.eltero.printhood.MainActivity;
import com.eltero.printhood.R;
import com.eltero.printhood.base.BaseActivity;
import com.eltero.printhood.network.BaseResponse;
import com.eltero.printhood.network.listener.OnCaptchaListener;
import com.eltero.printhood.network.mode.RegisterResponse;
import com.eltero.printhood.network.presenter.impl.RegistImpl;
import com.eltero.printhood.network.presenter.impl.RequestCaptchaImpl;
import com.eltero.printhood.utils.AToast;
import com.eltero.printhood.utils.CountDownTimerUtils;
import com.eltero.printhood.utils.UIUtils;

/**
 * Description: 注册界面
 */

public class RegisterActivity extends BaseActivity implements OnCaptchaListener{


    @BindView(R.id.register_input_phone)
    EditText registerInputPhone;
    @BindView(R.id.register_input_captcha)
    AppCompatEditText registerInputCaptcha;
    @BindView(R.id.register_agin_captcha)
    AppCompatTextView registerAginCaptcha;
    @BindView(R.id.register_input_psw)
    EditText registerInputPsw;

    private  RegistImpl registPresenter;
    private RequestCaptchaImpl requestCaptchaPresenter;
    private CountDownTimerUtils mCountDownTimerUtils;

    @Override
    protected String title() {
        return "注册";
    }

    @Override
    protected boolean controlTitle() {
        return true;
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initData() {
        super.initData();
        // Each presenter receives this activity twice, as context and as the listener whose
        // callbacks below receive its results.
        registPresenter = new RegistImpl(RegisterActivity.this,this);
        requestCaptchaPresenter = new RequestCaptchaImpl(RegisterActivity.this,this);
    }

    @Override
    public void onSuccess(String state, BaseResponse response) {
        // A null response is ignored, and of the state tags only "regist" is acted on.
        if (response != null) {
            switch (state) {
                case "regist":
                    RegisterResponse response1 = (RegisterResponse) response;
                    AToast.showTextToastShor(response.message);
                    startThisActivity(MainActivity.class);
                    break;
            }
        }
    }


    @OnClick({R.id.register_agin_captcha, R.id.register_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.register_agin_captcha:
                captchaMethod();
                break;
            case R.id.register_btn:
                registerMethod();
                break;
        }
    }

    private String phoneStr;

    /**
     * 校验手机号并获取验证码
     */
    private void captchaMethod() {
        phoneStr = UIUtils.getEditText(registerInputPhone);
                // The empty check comes first so a blank field gets its own prompt instead of the
                // format error.
                if (phoneStr.length() == 0) {
                    AToast.showTextToast("请输入手机号");
                }else if (!UIUtils.isMobileNO(phoneStr)){
                    AToast.showTextToast("请输入正确的手机号码");
                } else {
                    // The countdown starts in onSuccessLoadCaptcha once the code is sent.
                    requestCaptchaPresenter.captcha(phoneStr,"re");

                }
    }

    /**
     * 注册
     */
    private void registerMethod() {
        phoneStr = UIUtils.getEditText(registerInputPhone);
        String captchaStr = UIUtils.getEditText(registerInputCaptcha);
        String pswStr = UIUtils.getEditText(registerInputPsw);
        if (phoneStr.length() == 0) {
            AToast.showTextToast("请输入手机号");
        } else if (!UIUtils.isMobileNO(phoneStr)){
            AToast.showTextToast("请输入正确的手机号码");
        } else if (captchaStr.length() != 4) {
            AToast.showTextToast("验证码为4位数字");
        }
    }

    @Override
    public void onSuccessLoadCaptcha(String item, int code) {
        // Only the "re" tag, which captchaMethod sends, shows the toast; the countdown below
        // starts on every successful send.
        if (item.equals("re")){
            AToast.showTextToast("验证码发送成功");
        }
        // A new timer is built on each success, counting 60000 ms in 1000 ms steps against the
        // resend text view.
        mCountDownTimerUtils = new CountDownTimerUtils(registerAginCaptcha, 60000, 1000);
        mCountDownTimerUtils.start();
    }

    @Override
    public void onFailureLoadCaptcha() {
        AToast.showTextToast("验证码发送失败");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a screen where no code was ever sent, so no timer exists to
        // cancel.
        if (mCountDownTimerUtils != null) mCountDownTimerUtils.cancel();
    }
}
