/*
 * Runs the password reset screen: the user enters a phone number to get a captcha, then submits
 * phone, captcha and new password. RequestCaptchaImpl and ForgetPwdImpl are both built in initData
 * with this activity as their listener, and they report back through onSuccessLoadCaptcha and
 * onSuccess, each filtered by a tag string. The submit button sends nothing until a captcha has
 * arrived. A successful reset clears the stored login and closes the screen.
 */
package com.eltero.printhood.activity;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.eltero.printhood.App;
import com.eltero.printhood.R;
import com.eltero.printhood.base.BaseActivity;
import com.eltero.printhood.network.BaseResponse;
import com.eltero.printhood.network.listener.OnCaptchaListener;
import com.eltero.printhood.network.presenter.impl.ForgetPwdImpl;
import com.eltero.printhood.network.presenter.impl.RequestCaptchaImpl;
import com.eltero.printhood.utils.ASPUtils;
import com.eltero.printhood.utils.AToast;
import com.eltero.printhood.utils.CountDownTimerUtils;
import com.eltero.printhood.utils.UIUtils;

public class ForGetPwdActivity extends BaseActivity implements OnCaptchaListener {


    @BindView(R.id.forgetpwd_phone_et)
    EditText forgetpwdPhoneEt;
    @BindView(R.id.forgetpwd_captch_et)
    EditText forgetpwdCaptchEt;
    @BindView(R.id.forgetpwd_agin_captcha)
    AppCompatTextView forgetpwdAginCaptcha;
    @BindView(R.id.forgetpwd_psw_et)
    EditText forgetpwdPswEt;
    @BindView(R.id.forgetpwd_btn)
    Button forgetpwdBtn;
    private RequestCaptchaImpl requestCaptchaimpl;

    private ForgetPwdImpl forgetPwdimpl;
    /**
     * Captcha from the last successful request; the submit button only checks that it is non-null,
     * and the typed captcha is what goes to the server.
     */
    private String forgetcode;
    private CountDownTimerUtils mCountDownTimerUtils;

    @Override
    protected String title() {
        return "忘记密码";
    }

    @Override
    protected boolean controlTitle() {
        return true;
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_for_get_pwd;
    }

    @Override
    protected void initData() {
        super.initData();
        requestCaptchaimpl = new RequestCaptchaImpl(this, this);
        forgetPwdimpl = new ForgetPwdImpl(this, this);
    }

    @Override
    public void onSuccess(String item, BaseResponse response) {
        if (response != null) {
            switch (item) {
                case "forgeta":
                    App.USER_ID = "";
                    ASPUtils.saveString("loginid", "");
                    finish();
                    break;
            }
        }
    }

    @Override
    public void onSuccessLoadCaptcha(String item, int captcha) {
        // Reacts only to the "forgetpwd" tag that onViewClicked passes with the request. It stores
        // the captcha and starts a timer on the resend text view with the values 60000 and 1000,
        // replacing any earlier timer reference.
        if (item.equals("forgetpwd")) {
            forgetcode = String.valueOf(captcha);
            mCountDownTimerUtils =
                    new CountDownTimerUtils(forgetpwdAginCaptcha, 60000, 1000);
            mCountDownTimerUtils.start();
        }
    }

    @Override
    public void onFailureLoadCaptcha() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the timer so it stops driving the resend view once the activity is gone; the
        // field is null when no captcha was ever received.
        if (mCountDownTimerUtils != null) mCountDownTimerUtils.cancel();
    }

    @OnClick({R.id.forgetpwd_agin_captcha, R.id.forgetpwd_btn})
    public void onViewClicked(View view) {
        // All three fields are read and trimmed on every click, even though the resend click only
        // uses the phone.
        String phone = forgetpwdPhoneEt.getText().toString().trim();
        String captch = forgetpwdCaptchEt.getText().toString().trim();
        String pwd = forgetpwdPswEt.getText().toString().trim();
        switch (view.getId()) {
            case R.id.forgetpwd_agin_captcha:
                // An empty phone is rejected before the format check, so input of only spaces
                // trims to empty and gets its own message.
                if (phone.length() == 0) {
                    AToast.showTextToast("请填写手机号");
                } else if (!UIUtils.isMobileNO(phone)) {
                    AToast.showTextToast("请输入正确的手机号");
                } else {
                    requestCaptchaimpl.captcha(phone,"forgetpwd");
                }
                break;
            case R.id.forgetpwd_btn:
                // Before any captcha has arrived, submitting only shows a toast; after that,
                // phone, password and the typed captcha are sent as entered.
                if (forgetcode == null) {
                    AToast.showTextToastShor("验证码错误！");
                } else {
                    forgetPwdimpl.forgetpwd(phone,pwd,captch);
                }
                break;
        }
    }
}
