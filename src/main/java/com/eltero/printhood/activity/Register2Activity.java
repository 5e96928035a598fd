/*
 * Second registration step. It shows the phone number passed as the "r1phone" extra and lets the
 * user request the captcha again with the tag "regist2"; a successful request starts a 60-second
 * countdown on the resend link. The next button opens Register3Activity with no extras, and that
 * screen reads the phone number from preferences instead.
 */
package com.eltero.printhood.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eltero.printhood.R;
import com.eltero.printhood.base.BaseActivity;
import com.eltero.printhood.network.BaseResponse;
import com.eltero.printhood.network.listener.OnCaptchaListener;
import com.eltero.printhood.network.presenter.impl.RequestCaptchaImpl;
import com.eltero.printhood.utils.CountDownTimerUtils;

public class Register2Activity extends BaseActivity implements OnCaptchaListener{


    @BindView(R.id.register2_phone_tv)
    TextView register2PhoneTv;
    @BindView(R.id.regiser2_captchecode_edit)
    EditText regiser2CaptchecodeEdit;
    @BindView(R.id.regiser2_agin_captcha)
    AppCompatTextView regiser2AginCaptcha;
    /**
     * This screen's next button uses the id register1_next_btn, which the click handler matches.
     */
    @BindView(R.id.register1_next_btn)
    Button register1NextBtn;
    private String phone;
    private RequestCaptchaImpl requestCaptchaimpl;
    private String capatchCode;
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
        return R.layout.activity_register2;
    }

    @Override
    protected void initData() {
        super.initData();
        // The "r1phone" extra set by Register1Activity; if it is absent, phone is null and the
        // captcha request is made with null.
        phone = getIntent().getStringExtra("r1phone");
        register2PhoneTv.setText(phone);
        requestCaptchaimpl = new RequestCaptchaImpl(this,this);

    }

    @Override
    public void onSuccess(String state, BaseResponse baseResponse){

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }



    @OnClick({R.id.regiser2_agin_captcha, R.id.register1_next_btn})
    public void onViewClicked(View view) {
        // Read on every click, before the switch, whichever view was tapped.
        capatchCode = regiser2CaptchecodeEdit.getText().toString();
        switch (view.getId()) {
            case R.id.regiser2_agin_captcha:
                //点击重新获取验证码
                requestCaptchaimpl.captcha(phone,"regist2");

                break;
            case R.id.register1_next_btn:
                //下一步
                Intent intent = new Intent(this,Register3Activity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onSuccessLoadCaptcha(String item, int content) {
        // Only the "regist2" tag starts the countdown, so other results leave the link as it is.
        if(item.equals("regist2")){
            mCountDownTimerUtils = new CountDownTimerUtils(regiser2AginCaptcha,
                    60000, 1000);
            mCountDownTimerUtils.start();
        }

    }

    @Override
    public void onFailureLoadCaptcha() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown so it stops when the screen is destroyed; the timer is null if no
        // code arrived.
        if (mCountDownTimerUtils != null) mCountDownTimerUtils.cancel();
    }
}
