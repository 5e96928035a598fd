/*
 * Walks the account jobs J1-J13 screen by screen under Robolectric. Each test builds the activity,
 * types and clicks as a user would, then checks toasts, the started intent, App.USER_ID, the
 * stored "loginid" and the PrintServer's accounts. Robolectric only records started activities, so
 * the next screen is built by hand, often after started has confirmed its class. The server is a
 * static field inherited from AppTest and so shared, which is why the outage in
 * phoneCodeFailureIsShown is undone in a finally block.
 */
package com.eltero.printhood;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.eltero.printhood.activity.AboutWeActivity;
import com.eltero.printhood.activity.BangDingActivity;
import com.eltero.printhood.activity.ForGetPwdActivity;
import com.eltero.printhood.activity.LoginActivity;
import com.eltero.printhood.activity.RegistActivity;
import com.eltero.printhood.activity.SettingActivity;
import com.eltero.printhood.activity.XiuGaiActivity;
import com.eltero.printhood.fragment.MainFragmentFactory;
import com.eltero.printhood.utils.ASPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import server.PrintServer;

/** The account jobs J1-J13, each from its screen against the stand-in server. */
public class AccountTest extends AppTest {

    /** J1: checks in order, then a phone log-in opens the main screen as that user. */
    @Test
    public void phoneLogInOpensMain() {
        PrintServer.Account account = account();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Checks run in order: an empty phone, then "12345", which fails the 11-digit pattern,
        // then a missing password. Each one stops the log-in with its own toast.
        click(login, R.id.login_btn);
        assertEquals("请填写手机号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.login_phone_et, "12345");
        click(login, R.id.login_btn);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.login_phone_et, account.mobile);
        click(login, R.id.login_btn);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        type(login, R.id.login_psw_et, "secret");
        click(login, R.id.login_btn);
        started(login, MainActivity.class);
        // The last request the server saw must not hold the typed password as plain text.
        assertFalse(server.lastQuery.contains("secret"));
        // A successful log-in leaves the id both in App.USER_ID and in the stored "loginid", and
        // closes the login screen.
        assertEquals(account.id, App.USER_ID);
        assertEquals(account.id, ASPUtils.getString("loginid"));
        assertTrue(login.isFinishing());
    }

    /** J2: QQ log-in needs the QQ client; with it, a bound QQ account logs in. */
    @Test
    public void qqLogInOpensMain() {
        PrintServer.Account account = account();
        // Type "2" is the QQ openid slot; the same id is held for QQ in ShareSDK, so the log-in
        // can reach this account.
        account.openids.put("2", "qq" + account.mobile);
        ShareSDK.holdAccount(QQ.NAME, "qq" + account.mobile, "QQ用户", "http://127.0.0.1/icon.png");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.login_qq);
        // Without the QQ package the button refuses. install registers the package with the shadow
        // package manager, so a getPackageInfo lookup like the one in ThreeLoginInAvilibleUtils
        // then finds it.
        assertEquals("请安装QQ后再试!", ShadowToast.getTextOfLatestToast());
        install("com.tencent.mobileqq");
        click(login, R.id.login_qq);
        started(login, MainActivity.class);
        assertEquals(account.id, App.USER_ID);
    }

    /** J3: a new WeChat account gets "202", binds a phone with its code and logs in. */
    @Test
    public void weChatAccountBindsPhone() {
        String phone = newPhone();
        ShareSDK.holdAccount(Wechat.NAME, "wx" + phone, "微信用户", "http://127.0.0.1/icon.png");
        install("com.tencent.mm");
        // The controller is kept so the login screen can still be checked at the end, after
        // binding.
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        click(login.get(), R.id.login_weixin);
        // An unknown WeChat id leads to BangDingActivity rather than MainActivity.
        started(login.get(), BangDingActivity.class);

        BangDingActivity bind = Robolectric.buildActivity(BangDingActivity.class).setup().get();
        type(bind, R.id.bang_phone_et, phone);
        click(bind, R.id.bang_agin_captcha);
        type(bind, R.id.bang_captch_et, code(phone));
        type(bind, R.id.bang_psw_et, "secret");
        click(bind, R.id.bang_btn);
        started(bind, MainActivity.class);
        PrintServer.Account account = server.accountByMobile(phone);
        // Binding creates the account with the WeChat id under type "1" and the nickname of that
        // WeChat user.
        assertEquals("wx" + phone, account.openids.get("1"));
        assertEquals("微信用户", account.nickname);
        assertEquals(account.id, App.USER_ID);
        // Binding also closes the login screen that was left open behind it.
        assertTrue(login.get().isFinishing());
    }

    /** J4: register from the login screen with the SMS code. */
    @Test
    public void registerWithCaptcha() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.login_register_tv);
        started(login, RegistActivity.class);

        String phone = newPhone();
        RegistActivity regist = Robolectric.buildActivity(RegistActivity.class).setup().get();
        type(regist, R.id.regist_phone_et, phone);
        click(regist, R.id.regist_agin_captcha);
        type(regist, R.id.regist_captch_et, code(phone));
        type(regist, R.id.regist_psw_et, "secret");
        click(regist, R.id.regist_btn);
        started(regist, MainActivity.class);
        assertEquals(server.accountByMobile(phone).id, App.USER_ID);
        // Neither the password nor a "code=" parameter may show up in the last request.
        assertFalse(server.lastQuery.contains("secret") || server.lastQuery.contains("code="));
    }

    /** J5: a forgotten password is reset with the SMS code, back to the login screen. */
    @Test
    public void forgottenPasswordIsReset() {
        PrintServer.Account account = account();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.login_forgetpaw);
        started(login, ForGetPwdActivity.class);

        ForGetPwdActivity forget = Robolectric.buildActivity(ForGetPwdActivity.class).setup().get();
        type(forget, R.id.forgetpwd_phone_et, account.mobile);
        click(forget, R.id.forgetpwd_agin_captcha);
        type(forget, R.id.forgetpwd_captch_et, code(account.mobile));
        type(forget, R.id.forgetpwd_psw_et, "newsecret");
        click(forget, R.id.forgetpwd_btn);
        // The reset screen closes on success; the server's password changes, and no login is
        // stored.
        waitFor(forget::isFinishing);
        assertEquals("newsecret", account.password);
        assertEquals("", ASPUtils.getString("loginid"));
    }

    /** J6: the nickname is changed, and settings show it on return. */
    @Test
    public void nicknameIsChanged() {
        PrintServer.Account account = loggedIn();
        ActivityController<SettingActivity> setting = Robolectric.buildActivity(SettingActivity.class).setup();
        // edit() also checks the title, so a wrong row fails here.
        XiuGaiActivity edit = edit(setting.get(), R.id.set_name_rel, "修改昵称");
        click(edit, R.id.xiugai_cun);
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.xiugai_et_zhicheng, "新昵称");
        click(edit, R.id.xiugai_cun);
        waitForToast("昵称修改成功");
        assertTrue(edit.isFinishing());
        // pause().resume() runs the settings screen's return path, which must reload and show the
        // new nickname.
        setting.pause().resume();
        waitFor(() -> "新昵称".equals(text(setting.get(), R.id.set_name)));
        assertEquals("新昵称", account.nickname);
    }

    /** J7: the phone number is changed with the code sent to the new number. */
    @Test
    public void phoneIsChangedWithCaptcha() {
        PrintServer.Account account = loggedIn();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        XiuGaiActivity edit = edit(setting, R.id.set_phone_rel, "修改手机号");
        String phone = newPhone();
        type(edit, R.id.xiugai_et_shoujihao, phone);
        click(edit, R.id.xiugaiphone_agin_captcha);
        waitForToast("验证码已发送");
        // The code is read from the server directly; the toast wait above makes sure it has been
        // issued.
        type(edit, R.id.xiugaiphone_captch_et, String.valueOf(server.captchas.get(phone)));
        click(edit, R.id.xiugai_cun);
        waitForToast("手机号修改成功");
        assertTrue(edit.isFinishing());
        assertEquals(phone, account.mobile);
    }

    /** J8: the password is changed (the screen warns that the two differ, and still sends). */
    @Test
    public void passwordIsChanged() {
        PrintServer.Account account = loggedIn();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        XiuGaiActivity edit = edit(setting, R.id.set_mima_rel, "修改密码");
        type(edit, R.id.xiugai_et_oldmima, "secret");
        type(edit, R.id.xiugai_et_mima, "newsecret");
        click(edit, R.id.xiugai_cun);
        waitForToast("密码修改成功");
        assertTrue(edit.isFinishing());
        assertEquals("newsecret", account.password);
    }

    /** J9: a picked picture becomes the avatar. */
    @Test
    public void avatarIsUploaded() throws Exception {
        PrintServer.Account account = loggedIn();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting, R.id.set_touxiang_rel);
        // The picker intent started for a result is captured so that this same request can be
        // answered.
        Intent pick = shadowOf(setting).getNextStartedActivityForResult().intent;
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "avatar.png");
        // A 40x40 PNG is written with javax ImageIO, which runs on the test JVM, and is returned
        // as the picked file's URI.
        ImageIO.write(new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "png", png);
        shadowOf(setting).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        waitForToast("头像修改成功");
        // The avatar must no longer be empty.
        assertNotEquals("", account.avatar);
    }

    /** J10: the Me tab shows the nickname and unread count; settings show the profile. */
    @Test
    public void profileAndUnreadCountAreShown() {
        PrintServer.Account account = loggedIn();
        // Two unread messages, so the badge below must read "2".
        unread(account);
        unread(account);
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = home.get();
        click(main, R.id.main_me_root);
        // Fragment 3 in the factory's map is the one the Me tab shows.
        View me = MainFragmentFactory.fragmentMap.get(3).getView();
        TextView badge = me.findViewById(R.id.main_psw_num_tv);
        waitFor(() -> "2".equals(badge.getText().toString()));
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals(account.nickname, ((TextView) me.findViewById(R.id.getme_name)).getText().toString());

        me.findViewById(R.id.me_fragment_set_iv).performClick();
        started(main, SettingActivity.class);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Settings fill in the phone and nickname from the server's profile.
        waitFor(() -> account.mobile.equals(text(setting, R.id.set_phone)));
        assertEquals(account.nickname, text(setting, R.id.set_name));

        // back on the Me tab once the messages are read, the badge is hidden
        synchronized (server) {
            // Messages are changed under the server's lock, the same one unread() takes when
            // adding.
            for (PrintServer.Message m : server.messages) if (m.uid.equals(account.id)) m.read = true;
        }
        // Returning to the main screen refreshes the count; with nothing unread, the badge must
        // go.
        home.pause().resume();
        waitFor(() -> badge.getVisibility() == View.GONE);
    }

    /** J11: log-out forgets the user, opens the login screen and closes the main screen. */
    @Test
    public void logOutClosesMain() {
        loggedIn();
        // The main screen is opened first so the test can see log-out close it too.
        MainActivity main = main();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting, R.id.set_quit);
        started(setting, LoginActivity.class);
        // Log-out must clear both the in-memory id and the stored one.
        assertEquals("", App.USER_ID);
        assertEquals("", ASPUtils.getString("loginid"));
        assertTrue(setting.isFinishing());
        assertTrue(main.isFinishing());
    }

    /** J12: the update check runs without leaving the settings screen. */
    @Test
    public void updateCheckRuns() {
        loggedIn();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting, R.id.set_update_rel);
        // Only checks that the screen stays open; the outcome of the update check is not examined.
        assertFalse(setting.isFinishing());
    }

    /** J13: About loads the server's About page. */
    @Test
    public void aboutLoadsServerPage() {
        loggedIn();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting, R.id.set_aboutme_rel);
        started(setting, AboutWeActivity.class);
        AboutWeActivity about = Robolectric.buildActivity(AboutWeActivity.class).setup().get();
        WebView web = about.findViewById(R.id.aboutwe_webview);
        // The expected page is the base_url resource with the About path appended.
        assertEquals(about.getString(R.string.base_url) + "index.php?r=Shareapi/index/about",
                shadowOf(web).getLastLoadedUrl());
    }

    /** An account on the server that the app is not logged in as. */
    private static PrintServer.Account account() {
        // Reuses loggedIn to get a server account, then clears both the in-memory and the stored
        // id so that screens start logged out.
        PrintServer.Account account = loggedIn();
        App.USER_ID = "";
        ASPUtils.saveString("loginid", "");
        return account;
    }

    private static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // Registers a minimal PackageInfo with the shadow package manager, which is enough for
        // getPackageInfo to succeed for that name.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** Waits for the SMS code the server sent to the phone. */
    private static String code(String phone) {
        // Waiting for the toast first means the code is in captchas before it is read.
        waitForToast("验证码已发送");
        return String.valueOf(server.captchas.get(phone));
    }

    /** Opens XiuGaiActivity from the settings row, as SettingActivity sends it. */
    private static XiuGaiActivity edit(SettingActivity setting, int row, String title) {
        click(setting, row);
        // started returns the intent SettingActivity sent, so its extras pick the edit mode, and
        // the title check confirms it.
        Intent intent = started(setting, XiuGaiActivity.class);
        XiuGaiActivity edit = Robolectric.buildActivity(XiuGaiActivity.class, intent).setup().get();
        assertEquals(title, text(edit, R.id.xiugai_title_view));
        return edit;
    }

    private static void unread(PrintServer.Account account) {
        PrintServer.Message message = new PrintServer.Message();
        message.uid = account.id;
        // Type "1" with the account's uid; J10 counts these as unread until read is set.
        message.type = "1";
        synchronized (server) {
            server.messages.add(message);
        }
    }

    /** J7: a code request the server fails ends in the timeout message. */
    @Test
    public void phoneCodeFailureIsShown() {
        loggedIn();
        // A path in down makes the server fail that request; finally clears the set so the shared
        // server works for later tests.
        server.down.add("shareapi/user/changemobilecode");
        try {
            XiuGaiActivity edit = Robolectric.buildActivity(XiuGaiActivity.class,
                    new Intent().putExtra("item", "2")).setup().get();
            type(edit, R.id.xiugai_et_shoujihao, newPhone());
            click(edit, R.id.xiugaiphone_agin_captcha);
            waitForToast("网络超时");
        } finally {
            server.down.clear();
        }
    }
}
