/*
 * Drives the app's activities under Robolectric against the PrintServer fake, covering the signing
 * flow (sending an image to sign, signing one with a drawn stroke, printing a signed file), invite
 * sharing, home banners, unavailable shortcuts and the customer-service call for a cancelled job.
 * Each test seeds the server directly, holding its lock while it does, and then builds activities.
 * It chains screens by taking the Intent one activity started and building the next activity from
 * it. Asynchronous results are awaited through toasts, view text or finishing activities rather
 * than asserted at once.
 */
package com.eltero.printhood;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.eltero.printhood.activity.BannerWebViewActivity;
import com.eltero.printhood.activity.FaSongSignerActivity;
import com.eltero.printhood.activity.PrintingActivity;
import com.eltero.printhood.activity.SecondActivity;
import com.eltero.printhood.activity.SelectPrintActivity;
import com.eltero.printhood.activity.SignImageViewActivity;
import com.eltero.printhood.activity.SignViewActivity;
import com.eltero.printhood.activity.SignerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;

import javax.imageio.ImageIO;

import server.PrintServer;

/** F–G: signing, sharing, banner, mini program, placeholder and customer service (J31–J38). */
public class SignShareTest extends AppTest {

    /** A small PNG in the app's cache, as the system picker hands one back. */
    private static Uri png() throws Exception {
        File file = File.createTempFile("pick", ".png", RuntimeEnvironment.getApplication().getCacheDir());
        // A blank 40×60 RGB image written as a real PNG, so the picked file decodes as an image
        // and the upload carries non-empty bytes.
        ImageIO.write(new BufferedImage(40, 60, BufferedImage.TYPE_INT_RGB), "png", file);
        return Uri.fromFile(file);
    }

    /** A file the sender asked the mobile's owner to sign (J31), and whether it has been signed. */
    private static PrintServer.SignRequest signRequest(String sender, String mobile, String name, boolean signed) {
        // Both the stored file and the request are added under the server's lock, so no code
        // holding the same lock sees a request whose fileid is not yet in files.
        synchronized (server) {
            PrintServer.StoredFile file = new PrintServer.StoredFile();
            // nanoTime gives each call its own file id; the request id below uses it too, with a
            // different prefix.
            file.id = "f" + System.nanoTime();
            file.uid = sender;
            file.type = "2";
            file.size = "10";
            file.name = name;
            file.ext = "jpg";
            file.data = new byte[]{1, 2, 3};
            server.files.put(file.id, file);
            PrintServer.SignRequest request = new PrintServer.SignRequest();
            request.id = "s" + System.nanoTime();
            request.uid = sender;
            request.mobile = mobile;
            request.fileid = file.id;
            request.name = name;
            request.time = "2024-01-01 10:00";
            // A signed request points signedFileid back at the same stored file, while null marks
            // it as still waiting for a signature.
            request.signedFileid = signed ? file.id : null;
            server.signs.add(request);
            return request;
        }
    }

    /**
     * The id names a container whose first child is the TabLayout. The main looper is idled after
     * select() so work posted by the tab change runs before the caller reads the views.
     */
    private static void selectTab(Activity activity, int tabLayout, int index) {
        ((TabLayout) ((ViewGroup) activity.findViewById(tabLayout)).getChildAt(0)).getTabAt(index).select();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void sendAnImageForSigning() throws Exception {
        PrintServer.Account me = loggedIn();
        SignerActivity signer = Robolectric.buildActivity(SignerActivity.class).setup().get();
        click(signer, R.id.signer_fasong);
        FaSongSignerActivity send = Robolectric.buildActivity(FaSongSignerActivity.class,
                started(signer, FaSongSignerActivity.class)).setup().get();

        // Validation is checked in order: phone, then file name, then image. Each click is made
        // with exactly one more field filled, so each toast shows the first missing one.
        click(send, R.id.fasong_signer);
        waitForToast("请添加手机号");
        type(send, R.id.dasong_editphone, "13912345678");
        type(send, R.id.dasong_editname, "\uD83D\uDE00");  // emoji are dropped from the name
        click(send, R.id.fasong_signer);
        // The name held only an emoji, and it still fails as "no file name", so a name made only
        // of dropped characters counts as empty.
        waitForToast("请填写文件名");
        type(send, R.id.dasong_editname, "合同");
        click(send, R.id.fasong_signer);
        waitForToast("请选择图片");

        click(send, R.id.fasong_addpic);
        // The add-picture button starts a GET_CONTENT picker for a result. Replying RESULT_OK with
        // the PNG's Uri delivers it to the activity as the chosen image.
        Intent pick = shadowOf(send).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(send).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(png()));
        click(send, R.id.fasong_signer);
        // The send screen finishing is the sign the upload and request succeeded, and only then
        // are the toast and server state checked.
        waitFor(send::isFinishing);
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        // Requests are appended to signs, so the last one is the request this send just created.
        PrintServer.SignRequest sent = server.signs.get(server.signs.size() - 1);
        assertEquals(me.id, sent.uid);
        assertEquals("13912345678", sent.mobile);
        assertEquals("合同", sent.name);
        // The stored file behind the request must hold the uploaded image bytes, not an empty
        // body.
        assertTrue(server.files.get(sent.fileid).data.length > 0);
        // "signerrefresh" reloads my files
        waitFor(() -> signer.findViewById(R.id.mysigner_filename) != null
                && "合同".equals(((TextView) signer.findViewById(R.id.mysigner_filename)).getText().toString()));
    }

    @Test
    public void viewAndSignAFile() {
        PrintServer.Account sender = loggedIn();
        // The request below targets this second account's mobile, with the first account as
        // sender.
        PrintServer.Account me = loggedIn();
        PrintServer.SignRequest request = signRequest(sender.id, me.mobile, "租约.jpg", false);
        SignerActivity signer = Robolectric.buildActivity(SignerActivity.class).setup().get();
        selectTab(signer, R.id.signer_xtablayout, 1);
        // Rows load asynchronously after the tab switch, so the test waits for the row before
        // reading its name and state.
        waitFor(() -> signer.findViewById(R.id.item_saisigner_relall) != null);
        assertEquals("租约.jpg", ((TextView) signer.findViewById(R.id.daisigner_filename)).getText().toString());
        assertEquals("待签名", ((TextView) signer.findViewById(R.id.daisigner_state)).getText().toString());
        click(signer, R.id.item_saisigner_relall);
        Intent open = started(signer, SignImageViewActivity.class);
        // signershow "true" tells the viewer this file may be signed by the current user.
        assertEquals("true", open.getStringExtra("signershow"));

        SignImageViewActivity view = Robolectric.buildActivity(SignImageViewActivity.class, open).setup().get();
        assertEquals("签名文件", ((TextView) view.findViewById(R.id.base_title_tv)).getText().toString());
        // The submit button in the title bar only toasts while no signature has been returned yet.
        click(view, R.id.base_title_right_tv);
        waitForToast("请先签名");
        click(view, R.id.quqianming);
        Intent pad = started(view, SignViewActivity.class);

        SignViewActivity sign = Robolectric.buildActivity(SignViewActivity.class, pad).setup().get();
        View signView = sign.findViewById(R.id.signview);
        // One down–move–up stroke from (20,20) through (80,60) to (120,40) leaves a drawn line on
        // the pad, so saving it has a signature to return.
        signView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 20, 0));
        signView.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 80, 60, 0));
        signView.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 120, 40, 0));
        click(sign, R.id.base_title_right_tv);
        assertTrue(sign.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(sign).getResultCode());
        // The pad's result Intent is handed back to the viewer as the reply to the request that
        // opened the pad.
        shadowOf(view).receiveResult(pad, Activity.RESULT_OK, shadowOf(sign).getResultIntent());

        click(view, R.id.base_title_right_tv);
        waitFor(view::isFinishing);
        assertEquals("签名成功", ShadowToast.getTextOfLatestToast());
        // After submitting, the request's signedFileid must name a file the server stored.
        assertTrue(server.files.containsKey(request.signedFileid));
        // "signerrefresh" reloads the open lists: the file is no longer waiting
        waitFor(() -> "已签名".equals(((TextView) signer.findViewById(R.id.daisigner_state)).getText().toString()));
    }

    @Test
    public void onlyAFileWaitingForMeCanBeSigned() {
        PrintServer.Account me = loggedIn();
        signRequest(me.id, newPhone(), "我发的.jpg", false);
        signRequest(newPhone(), me.mobile, "已签的.jpg", true);
        SignerActivity signer = Robolectric.buildActivity(SignerActivity.class).setup().get();
        selectTab(signer, R.id.signer_xtablayout, 1);
        waitFor(() -> signer.findViewById(R.id.item_mysigner_relall) != null
                && signer.findViewById(R.id.item_saisigner_relall) != null);
        // Each target, including the state label on my own sent row, opens the viewer with
        // signershow "false", and every time both the sign button and the submit button are
        // hidden.
        for (int row : new int[]{R.id.item_mysigner_relall, R.id.mysigner_state, R.id.item_saisigner_relall}) {
            click(signer, row);
            Intent open = started(signer, SignImageViewActivity.class);
            assertEquals("false", open.getStringExtra("signershow"));
            SignImageViewActivity view = Robolectric.buildActivity(SignImageViewActivity.class, open).setup().get();
            assertEquals(View.GONE, view.findViewById(R.id.quqianming).getVisibility());
            assertEquals(View.GONE, view.findViewById(R.id.base_title_right_tv).getVisibility());
        }
    }

    @Test
    public void printASignedFile() {
        PrintServer.Account me = loggedIn();
        PrintServer.SignRequest request = signRequest(me.id, newPhone(), "报价单.jpg", true);
        SignerActivity signer = Robolectric.buildActivity(SignerActivity.class).setup().get();
        // No tab is selected, so the rows of the default tab are read once they load.
        waitFor(() -> signer.findViewById(R.id.mysigner_state) != null);
        assertEquals("已签名", ((TextView) signer.findViewById(R.id.mysigner_state)).getText().toString());
        // Tapping the state of a signed file leads to print selection instead of the signing
        // viewer.
        click(signer, R.id.mysigner_state);
        Intent print = started(signer, SelectPrintActivity.class);

        // CAMERA is granted before the screen is built, so the printer button can go straight to
        // the scanner activity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        SelectPrintActivity select = Robolectric.buildActivity(SelectPrintActivity.class, print).setup().get();
        assertEquals("报价单.jpg", ((TextView) select.findViewById(R.id.selprint_filename)).getText().toString());
        click(select, R.id.select_printdayinji_rel);
        Intent scan = started(select, SecondActivity.class);
        // A scan result of type 1 with this link makes the printer field show A1001, the link's
        // last path segment, as the wait below confirms.
        shadowOf(select).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra("result_type", 1).putExtra("result_string", "printhood://client/A1001"));
        TextView printer = select.findViewById(R.id.select_printdayinji_tv);
        waitFor(() -> "A1001".equals(printer.getText().toString()));
        click(select, R.id.select_print_btn);
        started(select, PrintingActivity.class);
        PrintServer.Order order = null;
        // Picks my order from all orders; the order created by the print button must print the
        // signed file's id.
        for (PrintServer.Order o : server.orders.values()) if (o.uid.equals(me.id)) order = o;
        assertEquals(request.signedFileid, order.fileid);
    }

    @Test
    public void inviteFriendsByShare() {
        loggedIn();
        MainActivity main;
        // After this block releases the lock, the share message can arrive, and later taps
        // succeed.
        synchronized (server) {  // the share message (E11) cannot arrive yet
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
            click(main, R.id.main_me_root);
            click(main, R.id.me_fragment_invate_lin);
            assertEquals("获取分享消息失败！", ShadowToast.getTextOfLatestToast());
        }
        // The effectively final copy lets the lambda below use the activity.
        MainActivity home = main;
        PopupWindow[] pop = new PopupWindow[1];
        // The tap is retried until the share message has loaded and a popup is showing, because
        // the first tap after the lock only failed.
        waitFor(() -> {
            home.findViewById(R.id.me_fragment_invate_lin).performClick();
            pop[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return pop[0] != null && pop[0].isShowing();
        });
        // Back closes the popup first
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Back closes the showing popup and is used up there, so the activity keeps running.
        assertFalse(pop[0].isShowing());
        assertFalse(main.isFinishing());

        click(main, R.id.me_fragment_invate_lin);
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The WeChat-friend option reports success and also dismisses the popup.
        share.getContentView().findViewById(R.id.share_wechat_friend).performClick();
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        assertFalse(share.isShowing());
    }

    @Test
    public void bannerWithALinkOpensItsPage() {
        loggedIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.first_banner)).getChildAt(0);
        // Banner data loads asynchronously; the test waits until the pager's adapter holds all
        // three pages.
        waitFor(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 3);
        // the first banners have no link: a tap does nothing
        for (int i = 0; i < banner.getChildCount(); i++) banner.getChildAt(i).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());

        // After two automatic advances the pager rests on item 2, the banner that carries a link.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));  // two turns of 3 s
        assertEquals(2, banner.getCurrentItem());
        // Every attached child is clicked because which child shows the current page is not fixed;
        // only the linked banner starts an activity.
        for (int i = 0; i < banner.getChildCount(); i++) banner.getChildAt(i).performClick();
        BannerWebViewActivity page = Robolectric.buildActivity(BannerWebViewActivity.class,
                started(main, BannerWebViewActivity.class)).setup().get();
        assertEquals("关于我们", ((TextView) page.findViewById(R.id.bannerweb_title_tv)).getText().toString());
        WebView web = page.findViewById(R.id.banner_webview);
        // The page title comes from the banner, and the WebView loads the banner's link under the
        // about path.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("index.php?r=Shareapi/index/about"));
    }

    @Test
    public void homeAndMeShortcutsWithoutAService() {
        loggedIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // WeChat is not installed here
        click(main, R.id.first_pager_yingdaoprinting_rel);
        assertEquals("请安装微信后再试！", ShadowToast.getTextOfLatestToast());
        click(main, R.id.main_me_root);
        // The picture-recognition entry on the Me page only toasts "coming soon".
        click(main, R.id.me_fragment_tupianshizi);
        assertEquals("敬请期待！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancelledJobOffersACallToCustomerService() {
        PrintServer.Account me = loggedIn();
        PrintServer.Order order = new PrintServer.Order();
        synchronized (server) {
            order.id = "o" + System.nanoTime();
            order.uid = me.id;
            order.type = "2";
            order.filename = "照片.jpg";
            // Both the list icon and the file point at a static image under the app's base_url.
            order.logo = order.file = RuntimeEnvironment.getApplication().getString(R.string.base_url) + "static/jpg.png";
            order.ext = "jpg";
            order.client = "A1001";
            order.price = order.total = "0.50";
            order.codeNo = "C" + System.nanoTime();
            order.addtime = String.valueOf(System.currentTimeMillis() / 1000);
            server.orders.put(order.id, order);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.main_toprint_root);
        waitFor(() -> main.findViewById(R.id.item_daidayin_but) != null);
        synchronized (server) {
            // The status changes after the list shows the job as pending, so the row still offers
            // its button while the server check answers "cancelled".
            order.status = "4";  // the shop cancels the job meanwhile
        }
        click(main, R.id.item_daidayin_but);
        waitForToast("订单已取消，请联系客服");
        Dialog call = ShadowDialog.getLatestDialog();
        assertEquals("客服电话" + main.getString(R.string.phone),
                ((TextView) call.findViewById(R.id.dialog_commom_content)).getText().toString());
        // without the phone permission the dialog only closes
        call.findViewById(R.id.dialog_commom_left).performClick();
        assertFalse(call.isShowing());
        // Without CALL_PHONE, the left button starts no dial Intent.
        assertNull(shadowOf(main).getNextStartedActivity());

        // With the permission granted, the same button is tapped again to bring up a fresh dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(main, R.id.item_daidayin_but);
        // The wait requires a dialog other than the closed first one, and it must be showing and
        // laid out with its button.
        waitFor(() -> ShadowDialog.getLatestDialog() != call && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_commom_left) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_commom_left).performClick();
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        // The call goes straight to the tel: Uri built from the phone string resource.
        assertEquals("tel:" + main.getString(R.string.phone), dial.getDataString());
    }

    /** J35: a banner the server fails to send ends in its message. */
    @Test
    public void bannerFailureIsShown() {
        loggedIn();
        // Marking the banner endpoint down before the home screen opens makes its load fail, which
        // shows the failure toast.
        server.down.add("shareapi/index/adv");
        try {
            main();
            waitForToast("banner获取失败");
        } finally {
            // down is cleared in finally so that a failed wait does not leave the endpoint down
            // for later tests on the same server.
            server.down.clear();
        }
    }
}
