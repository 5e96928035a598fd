/*
 * Checks the refusals and failure paths around printing: a printer choice without a known printer
 * or without the camera, unreadable payment QR codes, payment without enough balance or of an
 * order already paid, and the local file list when it is empty or no one is logged in. Each case
 * asserts the toast shown and, where it matters, that no next screen was started or that the
 * screen is finishing. Scanner answers, orders and payment screens come from the PrintTest
 * helpers, so their request codes and waits hold here as well.
 */
package com.eltero.printhood;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.eltero.printhood.activity.ConfirmPaymentActivity;
import com.eltero.printhood.activity.LocalFileActivity;
import com.eltero.printhood.activity.PrintingActivity;
import com.eltero.printhood.activity.SelectPrintActivity;
import com.eltero.printhood.network.mode.CopyAndUsbModel;
import com.eltero.printhood.wxapi.WXPayEntryActivity;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.file.Files;

import server.PrintServer;

/** The error paths and rules the printing jobs rest on. */
public class PrintRulesTest extends AppTest {

    /**
     * A copy job whose bean is parsed from JSON with type "5", so no upload is needed before the
     * printer choice.
     */
    @Test
    public void printerChoiceNeedsAKnownScannedPrinter() {
        loggedIn();
        SelectPrintActivity select = PrintTest.selectPrint(new Intent().putExtra("fuyinmodel",
                new Gson().fromJson("{\"name\":\"扫描复印\",\"type\":\"5\"}", CopyAndUsbModel.ContentBean.class)));
        click(select, R.id.select_print_btn);
        // Printing before any scan is refused.
        assertEquals("请扫描打印机", ShadowToast.getTextOfLatestToast());

        click(select, R.id.select_printdayinji_rel);
        // Result type 2 with no text is the scanner's failure answer; the screen only shows a
        // toast and keeps no printer.
        PrintTest.scan(select, 0, 2, null);
        assertTrue(ShadowToast.showedToast("解析二维码失败"));

        click(select, R.id.select_printdayinji_rel);
        // A well-formed QR code naming a printer the server does not know.
        PrintTest.scan(select, 0, 1, "printhood://client/Z9999");
        waitForToast("打印机不存在");
        // After the unknown printer the flow ends with the server's message alone: the printer
        // text stays empty and printing is still refused.
        assertFalse(ShadowToast.showedToast("请扫描打印机二维码"));  // no check followed the failed scan
        assertEquals("", PrintTest.text(select, R.id.select_printdayinji_tv));
        click(select, R.id.select_print_btn);
        assertEquals("请扫描打印机", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(select).getNextStartedActivity());
    }

    /**
     * The camera is denied before the screen is built, so SelectPrintActivity asks for it while
     * being created; the test then answers that request with a denial.
     */
    @Test
    public void printerChoiceClosesWithoutTheCamera() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).denyPermissions("android.permission.CAMERA");
        SelectPrintActivity select = Robolectric.buildActivity(SelectPrintActivity.class).setup().get();
        String[] asked = shadowOf(select).getLastRequestedPermission().requestedPermissions;
        assertEquals("android.permission.CAMERA", asked[0]);
        // The callback is called directly with 700, the request code the screen expects; a denial
        // shows the settings hint and finishes the screen.
        select.onRequestPermissionsResult(700, asked, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("请在设置中打开权限", ShadowToast.getTextOfLatestToast());
        assertTrue(select.isFinishing());
    }

    /**
     * On PrintingActivity an empty success text asks for a new scan and a type 2 answer shows the
     * decode failure; neither one starts a next screen.
     */
    @Test
    public void printingScreenNeedsAReadablePaymentQr() {
        PrintingActivity printing = Robolectric.buildActivity(PrintingActivity.class).setup().get();
        click(printing, R.id.printing_saomiao);
        PrintTest.scan(printing, 1, 1, "");
        assertEquals("请重新扫描！", ShadowToast.getTextOfLatestToast());
        click(printing, R.id.printing_saomiao);
        PrintTest.scan(printing, 1, 2, null);
        assertEquals("解析二维码失败", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(printing).getNextStartedActivity());
    }

    /**
     * The order from PrintTest.order costs 0.50, which the account's starting balance does not
     * cover, so paying by balance only shows a toast.
     */
    @Test
    public void paymentNeedsEnoughBalanceAndAnUnpaidOrder() {
        PrintServer.Account me = loggedIn();
        PrintServer.Order o = PrintTest.order(me);
        ConfirmPaymentActivity pay = PrintTest.confirmPayment(o);
        click(pay, R.id.confirm_check_yue);
        click(pay, R.id.confirm_pay_btn);
        waitForToast("余额不足，请充值");
        assertNull(shadowOf(pay).getNextStartedActivity());

        // a WeChat payment that failed leaves the screen open
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = PayResp.ErrCode.ERR_USER_CANCEL;
        entry.onResp(resp);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(pay).getNextStartedActivity());

        // once paid, the order cannot be loaded for payment again: the screen closes
        synchronized (server) {
            // A balance of 1 covers the 0.50 total, so the next balance payment goes through and
            // starts the next screen.
            me.balance = new BigDecimal("1");
        }
        click(pay, R.id.confirm_pay_btn);
        waitFor(() -> shadowOf(pay).getNextStartedActivity() != null);
        // A second payment screen for the same order id: the server reports the order as paid and
        // the screen closes.
        ConfirmPaymentActivity again = Robolectric.buildActivity(ConfirmPaymentActivity.class, new Intent()
                .putExtra("traderno", "T2").putExtra("orderid", o.id)).setup().get();
        waitForToast("订单已支付");
        assertTrue(again.isFinishing());
    }

    /**
     * This test never calls loggedIn, which is what the last tap depends on.
     */
    @Test
    public void fileListSaysWhenThereIsNothingAndUploadNeedsALogin() throws IOException {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        // The storage root must exist for the listing to read it.
        Environment.getExternalStorageDirectory().mkdirs();
        Robolectric.buildActivity(LocalFileActivity.class).setup().get();
        waitForToast("暂无文件");

        // One document in the storage root is enough for a listed row.
        Files.write(new File(Environment.getExternalStorageDirectory(), "a.pdf").toPath(), new byte[]{1});
        LocalFileActivity local = Robolectric.buildActivity(LocalFileActivity.class).setup().get();
        // Tapping the row without a login only shows a toast; nothing is started.
        PrintTest.shown(local, R.id.item_filepath_lin).performClick();
        waitForToast("请先登录");
        assertNull(shadowOf(local).getNextStartedActivity());
    }
}
