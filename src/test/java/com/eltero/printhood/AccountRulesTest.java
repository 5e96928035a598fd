/*
 * Drives the account screens under Robolectric against the PrintServer. It checks that codes are
 * refused when never requested, typed wrong, or used for another phone; that the register screen
 * requests a code; that a non-"200" answer shows the server's message; and that "401" clears the
 * stored login. Each test types into fields, clicks buttons, then checks the latest toast and the
 * server's accounts. Some toasts are read straight after the click and others through
 * waitForToast. server, loggedIn, newPhone, type, click and waitForToast are inherited from
 * AppTest.
 */
package com.eltero.printhood;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.eltero.printhood.activity.BangDingActivity;
import com.eltero.printhood.activity.ForGetPwdActivity;
import com.eltero.printhood.activity.LoginActivity;
import com.eltero.printhood.activity.RegistActivity;
import com.eltero.printhood.activity.RegisterActivity;
import com.eltero.printhood.activity.SettingActivity;
import com.eltero.printhood.activity.XiuGaiActivity;
import com.eltero.printhood.network.mode.QQLoginResponse;
import com.eltero.printhood.utils.ASPUtils;
import com.eltero.printhood.utils.ObjectSaveUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import server.PrintServer;

/** The rules the account jobs rest on: the server's captcha check and MyCallBack's codes. */
public class AccountRulesTest extends AppTest {

    /** A code that was not requested, or is not the one sent, changes nothing. */
    @Test
    public void wrongCaptchaIsRefused() {
        PrintServer.Account account = loggedIn();
        ForGetPwdActivity forget = Robolectric.buildActivity(ForGetPwdActivity.class).setup().get();
        type(forget, R.id.forgetpwd_phone_et, account.mobile);
        // No code was requested for this phone, so "1234" matches nothing, and the refusal is read
        // at once from the latest toast.
        type(forget, R.id.forgetpwd_captch_et, "1234");
        type(forget, R.id.forgetpwd_psw_et, "other");
        click(forget, R.id.forgetpwd_btn);
        assertEquals("验证码错误！", ShadowToast.getTextOfLatestToast());

        String phone = newPhone();
        RegistActivity regist = Robolectric.buildActivity(RegistActivity.class).setup().get();
        type(regist, R.id.regist_phone_et, phone);
        // A real code is sent first, so the refusal below is about the typed "0000" not matching
        // it.
        click(regist, R.id.regist_agin_captcha);
        waitForToast("验证码已发送");
        type(regist, R.id.regist_captch_et, "0000");
        type(regist, R.id.regist_psw_et, "secret");
        click(regist, R.id.regist_btn);
        waitForToast("验证码错误！");

        BangDingActivity bind = bind();
        type(bind, R.id.bang_phone_et, phone);
        click(bind, R.id.bang_agin_captcha);
        waitForToast("验证码已发送");
        type(bind, R.id.bang_captch_et, "0000");
        type(bind, R.id.bang_psw_et, "secret");
        click(bind, R.id.bang_btn);
        waitForToast("验证码错误！");

        // The phone-change fields used here belong to the screen opened with item "2".
        XiuGaiActivity edit = Robolectric.buildActivity(XiuGaiActivity.class,
                new Intent().putExtra("item", "2")).setup().get();
        type(edit, R.id.xiugai_et_shoujihao, phone);
        // Saving before any code is requested is refused with its own text, checked at once.
        click(edit, R.id.xiugai_cun);
        assertEquals("验证码不正确", ShadowToast.getTextOfLatestToast());
        click(edit, R.id.xiugaiphone_agin_captcha);
        waitForToast("验证码已发送");
        type(edit, R.id.xiugaiphone_captch_et, "0000");
        click(edit, R.id.xiugai_cun);
        waitForToast("验证码错误！");

        // None of the four attempts may create an account for the new phone, change the password
        // or close its screen.
        assertNull(server.accountByMobile(phone));
        assertEquals("secret", account.password);
        assertFalse(forget.isFinishing() || regist.isFinishing() || bind.isFinishing() || edit.isFinishing());
    }

    /** The server checks a code against the phone it was sent to, not the one typed after it. */
    @Test
    public void codeCountsOnlyForItsPhone() {
        PrintServer.Account account = loggedIn();
        String own = newPhone(), other = newPhone();
        ForGetPwdActivity forget = Robolectric.buildActivity(ForGetPwdActivity.class).setup().get();
        // own is a new number whose code is then typed next to the logged-in account's phone.
        codeThenOtherPhone(forget, R.id.forgetpwd_phone_et, R.id.forgetpwd_agin_captcha,
                R.id.forgetpwd_captch_et, own, account.mobile);
        type(forget, R.id.forgetpwd_psw_et, "other");
        click(forget, R.id.forgetpwd_btn);
        waitForToast("验证码错误！");

        RegistActivity regist = Robolectric.buildActivity(RegistActivity.class).setup().get();
        codeThenOtherPhone(regist, R.id.regist_phone_et, R.id.regist_agin_captcha, R.id.regist_captch_et, own, other);
        type(regist, R.id.regist_psw_et, "secret");
        click(regist, R.id.regist_btn);
        waitForToast("验证码错误！");

        BangDingActivity bind = bind();
        codeThenOtherPhone(bind, R.id.bang_phone_et, R.id.bang_agin_captcha, R.id.bang_captch_et, own, other);
        type(bind, R.id.bang_psw_et, "secret");
        click(bind, R.id.bang_btn);
        waitForToast("验证码错误！");

        XiuGaiActivity edit = Robolectric.buildActivity(XiuGaiActivity.class,
                new Intent().putExtra("item", "2")).setup().get();
        codeThenOtherPhone(edit, R.id.xiugai_et_shoujihao, R.id.xiugaiphone_agin_captcha,
                R.id.xiugaiphone_captch_et, own, other);
        click(edit, R.id.xiugai_cun);
        waitForToast("验证码错误！");

        // A code issued for own must not register or bind other, nor reset the password.
        assertNull(server.accountByMobile(other));
        assertEquals("secret", account.password);
        assertFalse(account.mobile.equals(other));
    }

    /** RegisterActivity's captcha button has the server send a code. */
    @Test
    public void registerScreenRequestsCaptcha() {
        String phone = newPhone();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.register_input_phone, phone);
        click(register, R.id.register_agin_captcha);
        waitForToast("验证码发送成功");
        // captchas is keyed by phone, so the entry shows that a code was made for this number.
        assertTrue(server.captchas.containsKey(phone));
    }

    /** A code other than "200" shows the server's message and goes nowhere. */
    @Test
    public void serverMessageIsShown() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login_phone_et, newPhone());
        type(login, R.id.login_psw_et, "secret");
        click(login, R.id.login_btn);
        // The login phone was never registered, so the server answers with its not-registered
        // message.
        waitForToast("该手机号未注册");
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", App.USER_ID);
        assertFalse(login.isFinishing());
    }

    /** "401" tells the user to log in again and forgets the stored login. */
    @Test
    public void expiredAccountIsForgotten() {
        // An id the server does not know, together with a ticket, so the request SettingActivity
        // makes on start is expected to come back "401".
        App.USER_ID = "gone";
        ASPUtils.saveString("loginid", "gone");
        ASPUtils.saveString("ticket", "t");
        Robolectric.buildActivity(SettingActivity.class).setup();
        waitForToast("您的账户已过期，请重新登录");
        // Both stored keys must be emptied, not left holding the old values.
        assertEquals("", ASPUtils.getString("loginid"));
        assertEquals("", ASPUtils.getString("ticket"));
    }

    /** Requests a code for one phone on the screen, then types another phone and that code. */
    private static void codeThenOtherPhone(Activity screen, int phoneEt, int button, int codeEt, String phone, String other) {
        type(screen, phoneEt, phone);
        click(screen, button);
        waitForToast("验证码已发送");
        type(screen, phoneEt, other);
        // String.valueOf turns a missing entry into "null", which would then be typed as the code.
        type(screen, codeEt, String.valueOf(server.captchas.get(phone)));
    }

    /** BangDingActivity with the WeChat account that LoginActivity saved before opening it. */
    private static BangDingActivity bind() {
        QQLoginResponse weChat = new QQLoginResponse();
        weChat.setType("1");
        weChat.setWxid("wx1");
        BangDingActivity bind = Robolectric.buildActivity(BangDingActivity.class).setup().get();
        // Saved after setup(), so the screen must read it when the bind button is pressed, not
        // while it is being created.
        ObjectSaveUtil.saveObject(bind, "qqorweixin", weChat);
        return bind;
    }
}
