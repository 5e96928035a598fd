/*
 * Signs the user in with phone and password or through QQ or WeChat, and routes to registration or
 * password recovery. A phone login validates the fields and then calls LoginImpl. A third-party
 * login goes through ThreeLoginImpl, and its success reply is fed back into LoginImpl.Login with
 * the platform id, nickname, icon and type in place of phone and password. A "login" reply stores
 * the user id, opens MainActivity and closes this screen; a body-less reply with code "202" opens
 * BangDingActivity. A CloseBase event tagged "login" also closes the screen.
 */
package com.eltero.printhood.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.eltero.printhood.App;
import com.eltero.printhood.MainActivity;
import com.eltero.printhood.R;
import com.eltero.printhood.base.BaseActivity;
import com.eltero.printhood.base.CloseBase;
import com.eltero.printhood.network.BaseResponse;
import com.eltero.printhood.network.listener.OnThreeLoginListener;
import com.eltero.printhood.network.mode.LoginRespone;
import com.eltero.printhood.network.mode.QQLoginResponse;
import com.eltero.printhood.network.presenter.ThreeLoginPresenter;
import com.eltero.printhood.network.presenter.impl.LoginImpl;
import com.eltero.printhood.network.presenter.impl.ThreeLoginImpl;
import com.eltero.printhood.utils.ASPUtils;
import com.eltero.printhood.utils.AToast;
import com.eltero.printhood.utils.DialogUtils;
import com.eltero.printhood.utils.ObjectSaveUtil;
import com.eltero.printhood.utils.UIUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity implements OnThreeLoginListener {
    private LoginImpl loginimpl;
    @BindView(R.id.login_phone_et)
    EditText loginPhoneEt;
    @BindView(R.id.login_psw_et)
    EditText loginPswEt;
    private String phoneStr;
    private ThreeLoginPresenter threeLoginPresenter;
    private Dialog loadingDialog;

    @Override
    protected void initData() {
        super.initData();
        loginimpl = new LoginImpl(this, this);
        threeLoginPresenter=new ThreeLoginImpl(LoginActivity.this,LoginActivity.this);
    }



    @Override
    protected int getViewId() {
        return R.layout.activity_login;
    }

    @OnClick({R.id.login_btn, R.id.login_register_tv, R.id.login_forgetpaw,R.id.login_weixin,R.id.login_qq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_btn:
                loginMethod();
                break;

            case R.id.login_qq:
                // Each tap creates a new dialog. loadingDismiss closes it when the third-party
                // login reports success or failure.
                loadingDialog = DialogUtils.createLoadingDialog(this, "加载中~~~~");
                loadingDialog.setCancelable(true);
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                    loadingDialog.show();
                }
                ASPUtils.remove(this, "");
                // The stored "ticket" entry is dropped before a new third-party login starts.
                ASPUtils.remove(this, "ticket");
                threeLoginPresenter.threeLogin(QQ.NAME);
                break;
            case R.id.login_weixin:
                loadingDialog = DialogUtils.createLoadingDialog(this, "加载中~~~~");
                loadingDialog.setCancelable(true);
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                    loadingDialog.show();
                }
                ASPUtils.remove(this, "");
                ASPUtils.remove(this, "ticket");
                threeLoginPresenter.threeLogin(Wechat.NAME);
                break;
            case R.id.login_register_tv:
                startThisActivity(RegistActivity.class);
                break;

            case R.id.login_forgetpaw:
                startThisActivity(ForGetPwdActivity.class);
                break;
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CloseBase base) {
        if (base != null) {
            // Only the "login" tag closes this screen; other tags are ignored.
            if (base.getCloseBase().equals("login")) {
                finish();
            }
        }
    }


    /**
     * 登录
     */
    private void loginMethod() {
        phoneStr = UIUtils.getEditText(loginPhoneEt);
        String pswStr = UIUtils.getEditText(loginPswEt);
        // The checks run in order and stop at the first failure: empty phone, then a phone
        // rejected by UIUtils.isMobileNO, then an empty password.
        if (phoneStr.length() == 0) {
            AToast.showTextToast("请填写手机号");
        } else if (!UIUtils.isMobileNO(phoneStr)) {
            AToast.showTextToast("请输入正确的手机号");
        } else if (pswStr.length() == 0) {
            AToast.showTextToast("请输入密码");
        } else {
            // The four trailing empty strings fill the id, nickname, icon and type slots that
            // qqLoginSuccess uses for a third-party login.
            loginimpl.Login(phoneStr, pswStr,"","","","");
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void onSuccess(String item, BaseResponse baseResponse) {
        if (baseResponse != null) {
            switch (item) {
                case "login":
                    LoginRespone loginRespone = (LoginRespone) baseResponse;
                    // The id is kept both in preferences under "loginid" and in App.USER_ID, which
                    // MessageActivity reads for its requests.
                    ASPUtils.saveString("loginid", loginRespone.getContentX().getId());
                    App.USER_ID = loginRespone.getContentX().getId();
                    startThisActivity(MainActivity.class);
                    finish();
                    break;
            }
        }
    }
    @Override
    public void onSuccessNoBody(String item, String message, String code) {
        super.onSuccessNoBody(item, message, code);
        // On a body-less reply only code "202" leads anywhere, to BangDingActivity; any other code
        // gets just the base handling.
        if (code != null && !code.equals("")) {
            if (code.equals("202")) {
                startThisActivity(BangDingActivity.class);
            }
        }
    }


    @Override
    protected String title() {
        return null;
    }


    @Override
    protected boolean controlTitle() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }



    @Override
    public void qqLoginSuccess(final QQLoginResponse loginBean) {
        // The third-party profile is saved under "qqorweixin" before the follow-up login starts.
        ObjectSaveUtil.saveObject(this, "qqorweixin", loginBean);
        loadingDismiss();
        // runOnUiThread runs the block at once when already on the UI thread and posts it
        // otherwise.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Type "1" sends getWxid and any other type sends getQqid, in the id slot that a
                // phone login leaves empty.
                if (loginBean.getType().equals("1")) {
                    loginimpl.Login("", "", loginBean.getWxid(), loginBean.getNickname(), loginBean.getIcon(), loginBean.getType());
                } else {
                    loginimpl.Login("", "", loginBean.getQqid(), loginBean.getNickname(), loginBean.getIcon(), loginBean.getType());
                }
            }

        });
    }

    @Override
    public void qqLoginException() {
        loadingDismiss();
    }

    /**
     * The field is cleared after dismissing, so a later tap builds a new dialog and a repeated
     * call does nothing.
     */
    private void loadingDismiss() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
