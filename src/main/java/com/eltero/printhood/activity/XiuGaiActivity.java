/*
 * Edits one account field (nickname, phone number or password), chosen by the "item" extra "1",
 * "2" or "3", which sets the title and the only visible input section. The save button checks that
 * section and calls ChangeNameImpl with App.USER_ID; onSuccessChangeName shows the server message
 * and finishes. In phone mode the captcha button asks ChangePhoneCodeImpl for a code;
 * onSuccessLoadCaptcha stores it and starts a 60-second countdown on that button, which onDestroy
 * cancels.
 */
package com.eltero.printhood.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eltero.printhood.App;
import com.eltero.printhood.R;
import com.eltero.printhood.network.BaseResponse;
import com.eltero.printhood.network.listener.ChangeNameListener;
import com.eltero.printhood.network.listener.OnCaptchaListener;
import com.eltero.printhood.network.mode.ChangeModel;
import com.eltero.printhood.network.presenter.impl.ChangeNameImpl;
import com.eltero.printhood.network.presenter.impl.ChangePhoneCodeImpl;
import com.eltero.printhood.utils.AToast;
import com.eltero.printhood.utils.CountDownTimerUtils;
import com.eltero.printhood.utils.UIUtils;

public class XiuGaiActivity extends AppCompatActivity implements ChangeNameListener,OnCaptchaListener{

    @BindView(R.id.xiugai_left_view)
    ImageView xiugaiLeftView;
    @BindView(R.id.xiugai_back_rel)
    RelativeLayout xiugaiBackRel;
    @BindView(R.id.xiugai_title_view)
    TextView xiugaiTitleView;
    @BindView(R.id.xiugai_cun)
    TextView xiugaiCun;
    @BindView(R.id.xiugai_et_zhicheng)
    EditText xiugaiEtZhicheng;
    @BindView(R.id.xiugai_linear_zhicheng)
    LinearLayout xiugaiLinearZhicheng;
    @BindView(R.id.xiugai_et_shoujihao)
    EditText xiugaiEtShoujihao;
    @BindView(R.id.xiugaiphone_captch_et)
    EditText xiugaiphoneCaptchEt;
    @BindView(R.id.xiugaiphone_agin_captcha)
    AppCompatTextView xiugaiphoneAginCaptcha;
    @BindView(R.id.xiugai_linear_shoujihao)
    LinearLayout xiugaiLinearShoujihao;
    @BindView(R.id.xiugai_et_oldmima)
    EditText xiugaiEtOldmima;
    @BindView(R.id.xiugai_et_mima)
    EditText xiugaiEtMima;
    @BindView(R.id.xiugai_linear_mima)
    LinearLayout xiugaiLinearMima;
    /**
     * The activity must be started with the "item" extra, since onCreate and onViewClicked call
     * equals on it and a null would throw.
     */
    private String item;
    private ChangeNameImpl changeNameimpl;
    private ChangePhoneCodeImpl changePhoneCodeimpl;

    /**
     * The captcha returned by the server, kept as a string; a phone save is refused while it is
     * null or empty, meaning before any code has arrived.
     */
    private String code;
    private CountDownTimerUtils mCountDownTimerUtils;
  

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiu_gai);
        ButterKnife.bind(this);
        changeNameimpl = new ChangeNameImpl(this, this);
        changePhoneCodeimpl=new ChangePhoneCodeImpl(this,this);
        item = getIntent().getStringExtra("item");
        // Any other value leaves all three sections hidden, and the save button does nothing.
        if (item.equals("1")) {
            xiugaiTitleView.setText("修改昵称");
            xiugaiLinearZhicheng.setVisibility(View.VISIBLE);
        } else if (item.equals("2")) {
            xiugaiTitleView.setText("修改手机号");
            xiugaiLinearShoujihao.setVisibility(View.VISIBLE);
        } else if (item.equals("3")) {
            xiugaiTitleView.setText("修改密码");
            xiugaiLinearMima.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.xiugai_back_rel, R.id.xiugai_cun,R.id.xiugaiphone_agin_captcha})
    public void onViewClicked(View view) {

        // All five inputs are read on every click, including back, even though each branch uses
        // only its own.
        String nickname = xiugaiEtZhicheng.getText().toString().trim();
        String phone = xiugaiEtShoujihao.getText().toString().trim();
        String oldpwd = xiugaiEtOldmima.getText().toString().trim();
        String pwd = xiugaiEtMima.getText().toString().trim();
        String codephone = xiugaiphoneCaptchEt.getText().toString().trim();
        switch (view.getId()) {
            case R.id.xiugai_back_rel:
                finish();
                break;
            case R.id.xiugai_cun:
                if (item.equals("1")) {
                    if (nickname.equals("")) {
                        AToast.showTextToastShor("昵称不能为空");
                    } else {
                        changeNameimpl.changename(nickname, App.USER_ID);
                    }
                } else if (item.equals("2")) {
                    if (phone.equals("")) {
                        AToast.showTextToastShor("手机号不能为空");
                    } else if (!UIUtils.isMobileNO(phone)) {
                        AToast.showTextToastShor("手机号格式不对");
                    } else if (code==null|| code.equals("")){
                        AToast.showTextToastShor("验证码不正确");
                    } else {
                        changeNameimpl.changephone(phone,App.USER_ID,codephone);
                    }
                } else if (item.equals("3")) {
                    if (oldpwd.equals("") || pwd.equals("")) {
                        AToast.showTextToastShor("密码不能为空");
                    } else {
                        if (!oldpwd.equals(pwd)) {
                            AToast.showTextToastShor("请检查两次密码是否一致");
                        }
                        changeNameimpl.changepwd(oldpwd, pwd, App.USER_ID);
                    }
                }
                break;
            case R.id.xiugaiphone_agin_captcha:
                // The captcha button acts only in phone mode, with the same empty and format
                // checks as saving but without the code check.
                if (item.equals("2")){
                    if (phone.equals("")) {
                        AToast.showTextToastShor("手机号不能为空");
                    } else if (!UIUtils.isMobileNO(phone)) {
                        AToast.showTextToastShor("手机号格式不对");
                    } else {
                        // The tag "changphone" has to match the case label in
                        // onSuccessLoadCaptcha, or the code is never stored and the countdown
                        // never starts.
                        changePhoneCodeimpl.changephonecode("changphone",phone);
                    }
                }
                break;
        }
    }

    @Override
    public void onSuccessChangeName(String item, ChangeModel changeModel) {
        // A null model shows nothing and keeps the activity open; with a model, every tag, even
        // one not listed, ends in finish.
        if (changeModel!=null) {
            switch (item){
                case "changename":
                    AToast.showTextToastShor(changeModel.getMessage());
                    break;
                case "changepwd":
                    AToast.showTextToastShor(changeModel.getMessage());
                    break;
                case "changephone":
                    AToast.showTextToastShor(changeModel.getMessage());
                    break;
            }
            finish();
        }
    }

    @Override
    public void onFailureChangeName() {

    }

    @Override
    public void onSuccess(String state, BaseResponse response) {

    }

    @Override
    public void onSuccessNoBody(String item, String message, String code) {

    }

    @Override
    public void onException() {

    }

    @Override
    public void onSuccessLoadCaptcha(String item, int captcha) {
        switch (item){
            case "changphone":
                code=String.valueOf(captcha);
                // 60000 ms in total with 1000 ms ticks gives 60 ticks on the captcha button.
                mCountDownTimerUtils =new CountDownTimerUtils(xiugaiphoneAginCaptcha,60000L,1000L);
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
        // Null when no captcha ever arrived; otherwise it is cancelled so the timer stops updating
        // the button after the activity is gone.
        if (mCountDownTimerUtils!=null) mCountDownTimerUtils.cancel();
    }

}
