/*
 * Walks the printing flows end to end against the test server: choosing a printer by its QR code,
 * placing the order, and paying by balance, Alipay or WeChat. It also covers the upload screens
 * that lead there: phone storage, WeChat and QQ folders, earlier uploads, USB and copy jobs.
 * Screens are chained by building each activity from the intent the previous one started, and
 * scanner results are fed back through scan. The static helpers create server files and orders
 * keyed by the account's mobile number, open the printer choice and payment screens in a settled
 * state, and look up what the app sent to the server; PrintRulesTest reuses them.
 */
package com.eltero.printhood;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.View;

import com.eltero.printhood.activity.ConfirmPaymentActivity;
import com.eltero.printhood.activity.LocalFileActivity;
import com.eltero.printhood.activity.PaySucessActivity;
import com.eltero.printhood.activity.PrintingActivity;
import com.eltero.printhood.activity.QqFileSelActivity;
import com.eltero.printhood.activity.SecondActivity;
import com.eltero.printhood.activity.SelectFileActivity;
import com.eltero.printhood.activity.SelectPrintActivity;
import com.eltero.printhood.activity.UpLoadListActivity;
import com.eltero.printhood.activity.WebViewActivity;
import com.eltero.printhood.activity.WeiXinFileSelActivity;
import com.eltero.printhood.network.mode.CreateOrderModel;
import com.eltero.printhood.network.mode.UpLoadListModel;
import com.eltero.printhood.network.mode.UpLoadModel;
import com.eltero.printhood.wxapi.WXPayEntryActivity;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import server.PrintServer;

/** Printing: P1-P3 and the jobs that lead into them (J14-J16, J21-J23). */
public class PrintTest extends AppTest {

    /**
     * The serial A1001 is the text after the last slash; choosePrinter waits for it on screen, and
     * a placed order's client must equal it.
     */
    static final String QR = "printhood://client/A1001";

    // ------------------------------------------------------------------ P1-P3

    @Test
    public void printerIsChosenByItsQrAndTheUploadIsOrdered() {
        // An earlier upload of this account, whose id goes into the JSON bean just as an upload
        // reply would carry it.
        PrintServer.Account me = loggedIn();
        PrintServer.StoredFile file = stored(me, "report.pdf");
        SelectPrintActivity select = selectPrint(new Intent().putExtra("uploadmodel",
                new Gson().fromJson("{\"id\":\"" + file.id + "\",\"type\":\"1\",\"file_name\":\"report.pdf\","
                        + "\"file_path\":\"/file/" + file.id + "\",\"addtime\":\"1700000000\"}", UpLoadModel.ContentBean.class)));
        assertEquals("report.pdf", text(select, R.id.selprint_filename));
        // the upload time, sent in seconds, as a local date and time
        assertTrue(text(select, R.id.selprint_filenum).matches("2023-11-1[45] \\d\\d:[14]3:20"));
        click(select, R.id.selprint_filestate);
        // The file-state button previews the upload's file_path in a web view.
        assertEquals("/file/" + file.id, started(select, WebViewActivity.class).getStringExtra("url"));

        choosePrinter(select, QR);
        // The price shown once a printer is chosen is carried on to the printing screen as
        // "priceitem".
        assertEquals("0.50", text(select, R.id.selprint_file_price));

        click(select, R.id.select_print_btn);
        Intent printing = started(select, PrintingActivity.class);
        assertEquals("0.50", printing.getStringExtra("priceitem"));
        // The bean under "contentbean" carries the server's order id, which placed resolves.
        PrintServer.Order placed = placed(printing, "contentbean");
        assertEquals(file.id, placed.fileid);
        assertEquals("A1001", placed.client);
        assertEquals(me.id, placed.uid);
    }

    @Test
    public void printingScreenSendsThePrintersPaymentQrToPayment() {
        PrintServer.Order o = order(loggedIn());
        // Mimics the intent SelectPrintActivity sends after placing an order, with the bean parsed
        // from JSON.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrintingActivity.class)
                .putExtra("contentbean", new Gson().fromJson("{\"id\":\"" + o.id + "\",\"filename\":\"report.pdf\","
                        + "\"client\":\"A1001\",\"price\":\"0.50\",\"type\":\"1\",\"file\":\"/file/1\"}",
                        CreateOrderModel.ContentBean.class))
                .putExtra("priceitem", "0.50");
        PrintingActivity printing = Robolectric.buildActivity(PrintingActivity.class, intent).setup().get();
        assertEquals("report.pdf", text(printing, R.id.printing_name));
        assertEquals("A1001", text(printing, R.id.printrecord_details_dayinji));
        assertEquals("0.50", text(printing, R.id.printing_price));
        click(printing, R.id.printing_yulan);
        assertEquals("/file/1", started(printing, WebViewActivity.class).getStringExtra("url"));

        click(printing, R.id.printing_saomiao);
        // Request 1 is the payment scan on this screen; the scanned text becomes the trade number,
        // and the order id comes from the bean.
        scan(printing, 1, 1, "T20240101");
        Intent confirm = started(printing, ConfirmPaymentActivity.class);
        assertEquals("T20240101", confirm.getStringExtra("traderno"));
        assertEquals(o.id, confirm.getStringExtra("orderid"));
    }

    @Test
    public void orderIsPaidFromTheBalance() throws PackageManager.NameNotFoundException {
        PrintServer.Account me = loggedIn();
        synchronized (server) {
            // 2.00 covers the 0.50 order and should leave 1.50.
            me.balance = new BigDecimal("2.00");
        }
        PrintServer.Order o = order(me);
        ConfirmPaymentActivity pay = confirmPayment(o);
        click(pay, R.id.confirm_check_yue);
        click(pay, R.id.confirm_pay_btn);
        started(pay, PaySucessActivity.class);
        synchronized (server) {
            assertEquals("3", o.status);
            // BigDecimal.equals also compares scale, so the balance must come back as 1.50 with
            // two decimals; 1.5 would fail.
            assertEquals(new BigDecimal("1.50"), me.balance);
        }

        PaySucessActivity done = Robolectric.buildActivity(PaySucessActivity.class).setup().get();
        click(done, R.id.paysucress_but);
        Intent home = started(done, MainActivity.class);
        // the home screen comes back to the front instead of a second one
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK,
                done.getPackageManager().getActivityInfo(home.getComponent(), 0).launchMode);
    }

    @Test
    public void alipayGetsTheOrderStringAndNothingIsPaid() {
        PrintServer.Order o = order(loggedIn());
        ConfirmPaymentActivity pay = confirmPayment(o);
        click(pay, R.id.confirm_pay_btn);  // Alipay is preselected
        // payment waits until the server holds a payment whose ref is the order's code number, so
        // the request has reached the server.
        PrintServer.Payment p = payment(o);
        // the SDK is handed the order string and answers that nothing was paid
        waitForToast("支付失败");
        assertNull(shadowOf(pay).getNextStartedActivity());
        synchronized (server) {
            // The payment record keeps Alipay's paytype "3", and neither it nor the order changes
            // after the failed answer.
            assertEquals("3", p.paytype);
            assertFalse(p.paid);
            assertEquals("1", o.status);
        }
    }

    @Test
    public void wechatPayRequestIsSentAndItsResultOpensTheSuccessScreen() {
        PrintServer.Order o = order(loggedIn());
        ConfirmPaymentActivity pay = confirmPayment(o);
        click(pay, R.id.confirm_check_weixin);
        click(pay, R.id.confirm_pay_btn);
        PrintServer.Payment p = payment(o);
        // The WeChat SDK logs under this tag; a message starting with sendReq shows the pay
        // request was handed to the SDK.
        waitFor(() -> ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .anyMatch(log -> log.msg.startsWith("sendReq")));
        synchronized (server) {
            assertEquals("2", p.paytype);
            assertFalse(p.paid);
            assertEquals("1", o.status);
        }

        // WeChat answers through its result screen
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = PayResp.ErrCode.ERR_OK;
        // onResp is called directly; with ERR_OK the payment screen opened earlier starts the
        // success screen and finishes.
        entry.onResp(resp);
        started(pay, PaySucessActivity.class);
        assertTrue(pay.isFinishing());
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
    }

    // ------------------------------------------------------------------ J14-J16, J21-J23

    @Test
    public void phoneDocumentIsUploadedThenPrinted() throws IOException {
        // The three upload cases differ only in the entry on the file choice, the screen it opens,
        // the folder under external storage that screen lists, and the upload toast.
        uploadFrom(R.id.choose_file_phone, LocalFileActivity.class, "Documents", "notes.doc", "本地文件上传成功");
    }

    @Test
    public void wechatFileIsUploadedThenPrinted() throws IOException {
        uploadFrom(R.id.choose_file_weixin, WeiXinFileSelActivity.class, "tencent/MicroMsg/Download", "invoice.pdf",
                "微信上传成功");
    }

    @Test
    public void qqFileIsUploadedThenPrinted() throws IOException {
        uploadFrom(R.id.choose_file_qq, QqFileSelActivity.class, "tencent/QQfile_recv", "table.xls", "QQ上传成功");
    }

    @Test
    public void earlierUploadIsPickedFromTheListAndOrdered() {
        PrintServer.Account me = loggedIn();
        // stored gives this account one earlier upload, which the list must show as its row.
        PrintServer.StoredFile file = stored(me, "old.docx");
        SelectFileActivity selectFile = Robolectric.buildActivity(SelectFileActivity.class).setup().get();
        click(selectFile, R.id.choose_file_yiupload);
        UpLoadListActivity list = Robolectric.buildActivity(UpLoadListActivity.class,
                started(selectFile, UpLoadListActivity.class)).setup().get();
        // shown lays the screen out, so the list has bound its first row before it is read.
        assertEquals("old.docx", text(shown(list, R.id.item_uploadlist_relall), R.id.uploadlist_filename));
        shown(list, R.id.item_uploadlist_relall).performClick();
        Intent next = started(list, SelectPrintActivity.class);
        // The list passes its own bean type under "uploadlist", not "uploadmodel".
        assertEquals(file.id, ((UpLoadListModel.ContentBeanX.ContentBean) next.getSerializableExtra("uploadlist")).getId());

        SelectPrintActivity select = selectPrint(next);
        choosePrinter(select, QR);
        click(select, R.id.select_print_btn);
        assertEquals(file.id, placed(started(select, PrintingActivity.class), "contentbean").fileid);
    }

    @Test
    public void usbJobIsOrderedAtTheScannedPrinter() {
        loggedIn();
        SelectFileActivity selectFile = Robolectric.buildActivity(SelectFileActivity.class).setup().get();
        click(selectFile, R.id.choose_file_upan);
        SelectPrintActivity select = selectPrint(started(selectFile, SelectPrintActivity.class));
        // The USB entry needs no file; the printer choice shows a fixed name instead.
        assertEquals("U盘打印", text(select, R.id.selprint_filename));
        choosePrinter(select, "printhood://client/B2001");
        click(select, R.id.select_print_btn);
        Intent printing = started(select, PrintingActivity.class);
        // USB orders travel under "usbmodel" and are placed with type "4".
        PrintServer.Order placed = placed(printing, "usbmodel");
        assertEquals("4", placed.type);
        assertEquals("B2001", placed.client);
    }

    @Test
    public void copyJobShowsTheAnimationThenIsOrdered() {
        loggedIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.first_pager_fuyin_lin);
        SelectPrintActivity select = selectPrint(started(main, SelectPrintActivity.class));
        assertEquals("扫描复印", text(select, R.id.selprint_filename));
        choosePrinter(select, QR);
        click(select, R.id.select_print_btn);
        // For a copy job the print button first shows the animation overlay; the order is placed
        // only after its button is pressed, which also hides the overlay again.
        assertEquals(View.VISIBLE, select.findViewById(R.id.rel_sel_bg).getVisibility());
        click(select, R.id.donghua_btn);
        PrintServer.Order placed = placed(started(select, PrintingActivity.class), "fuyinmodel");
        assertEquals("5", placed.type);
        assertEquals(View.GONE, select.findViewById(R.id.rel_sel_bg).getVisibility());
    }

    // ------------------------------------------------------------------ helpers

    /** Puts a file on the server as an earlier upload of `me` would have. */
    static PrintServer.StoredFile stored(PrintServer.Account me, String name) {
        PrintServer.StoredFile f = new PrintServer.StoredFile();
        // The id depends only on the mobile number, so a second call for the same account replaces
        // the first file in the map.
        f.id = "f" + me.mobile;
        f.uid = me.id;
        f.type = "1";
        f.size = "";
        f.name = name;
        // The text after the last dot; a name without a dot gives lastIndexOf -1, so the whole
        // name becomes the extension.
        f.ext = name.substring(name.lastIndexOf('.') + 1);
        // Every name gets the same PDF header as content.
        f.data = "%PDF-1.4".getBytes(StandardCharsets.UTF_8);
        f.addtime = "1700000000";
        synchronized (server) {
            server.files.put(f.id, f);
        }
        return f;
    }

    /** An order of `me` at printer A1001, as the server leaves it after E20a. */
    static PrintServer.Order order(PrintServer.Account me) {
        PrintServer.Order o = new PrintServer.Order();
        // Order id and code number derive from the mobile number; payment later finds the server's
        // payment record by codeNo.
        o.id = "o" + me.mobile;
        o.uid = me.id;
        o.type = "1";
        o.filename = "report.pdf";
        o.logo = "";
        o.file = "";
        o.ext = "pdf";
        o.client = "A1001";
        // confirmPayment waits for this total, shown as "0.50元".
        o.price = "0.50";
        o.total = "0.50";
        o.codeNo = "N" + me.mobile;
        o.addtime = "1700000000";
        synchronized (server) {
            server.orders.put(o.id, o);
        }
        return o;
    }

    static SelectPrintActivity selectPrint(Intent intent) {
        // Granting the camera before the build keeps the screen from asking for it while being
        // created; PrintRulesTest shows a denial there finishes the screen.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        // setClass retargets any given intent, including one read back through started, at
        // SelectPrintActivity.
        intent.setClass(RuntimeEnvironment.getApplication(), SelectPrintActivity.class);
        return Robolectric.buildActivity(SelectPrintActivity.class, intent).setup().get();
    }

    /** Scans a printer's QR code on the printer choice and waits for its serial. */
    static void choosePrinter(SelectPrintActivity select, String qr) {
        click(select, R.id.select_printdayinji_rel);
        // Request 0 is the printer scan, and type 1 is a successful decode.
        scan(select, 0, 1, qr);
        String serial = qr.substring(qr.lastIndexOf('/') + 1);
        // The serial appears only after the app has looked the printer up; for an unknown printer
        // the text stays empty and would never match.
        waitFor(() -> serial.equals(text(select, R.id.select_printdayinji_tv)));
    }

    /** Answers the scanner the screen started for this request, as the scanner does. */
    static void scan(Activity activity, int request, int type, String text) {
        // The scanner start is in both the for-result queue and the started list; taking it off
        // both lets the next started lookup see what follows the scan.
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SecondActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(request, asked.requestCode);
        // The scanner replies with result_type and result_string; PrintRulesTest passes type 2
        // with null text for a failed decode, and an empty text for a bad code.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK,
                new Intent().putExtra("result_type", type).putExtra("result_string", text));
    }

    /** The payment screen for the printer's QR text and the order, after it showed the order. */
    static ConfirmPaymentActivity confirmPayment(PrintServer.Order o) {
        // The trade number is "T" plus the order id, in place of scanned text from the printing
        // screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmPaymentActivity.class)
                .putExtra("traderno", "T" + o.id).putExtra("orderid", o.id);
        ConfirmPaymentActivity pay = Robolectric.buildActivity(ConfirmPaymentActivity.class, intent).setup().get();
        // The payment screen loads the order from the server; the total showing means it arrived,
        // and it matches only orders made by order.
        waitFor(() -> "0.50元".equals(text(pay, R.id.confirm_totalmoney)));
        assertEquals(o.filename, text(pay, R.id.confirm_filename));
        return pay;
    }

    static PrintServer.Payment payment(PrintServer.Order o) {
        // A one-element array lets the polling lambda hand back what it found.
        PrintServer.Payment[] found = new PrintServer.Payment[1];
        waitFor(() -> {
            synchronized (server) {
                // If several payments share the ref, the last one in the list wins.
                for (PrintServer.Payment p : server.payments) if (p.ref.equals(o.codeNo)) found[0] = p;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The server's order behind the order model that PrintingActivity was started with. */
    static PrintServer.Order placed(Intent printing, String extra) {
        // Gson turns whatever bean class the extra holds into a JSON tree, so one lookup of its id
        // works for contentbean, usbmodel and fuyinmodel alike.
        String id = new Gson().toJsonTree(printing.getSerializableExtra(extra)).getAsJsonObject().get("id").getAsString();
        synchronized (server) {
            return server.orders.get(id);
        }
    }

    /**
     * J14-J16: a document left in `dir` of the phone's storage is listed by the file screen opened
     * from the file choice, uploaded on a tap, and offered for printing.
     */
    static void uploadFrom(int choice, Class<? extends Activity> screen, String dir, String name, String toast)
            throws IOException {
        PrintServer.Account me = loggedIn();
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        // dir is relative to external storage, e.g. "tencent/QQfile_recv" for QQ.
        File folder = new File(Environment.getExternalStorageDirectory(), dir);
        folder.mkdirs();
        // Content unique to the name, later compared with what the server stored to show the
        // upload carried the file itself.
        byte[] bytes = ("document " + name).getBytes(StandardCharsets.UTF_8);
        Files.write(new File(folder, name).toPath(), bytes);

        SelectFileActivity selectFile = Robolectric.buildActivity(SelectFileActivity.class).setup().get();
        click(selectFile, choice);
        // The file screen is built from the intent SelectFileActivity started, so it keeps
        // whatever extras the choice added.
        Activity files = Robolectric.buildActivity(screen, started(selectFile, screen)).setup().get();
        View row = shown(files, R.id.item_filepath_lin);
        assertEquals(name, text(row, R.id.item_filepath));
        // A tap uploads the file and then opens the printer choice with the reply's bean.
        row.performClick();
        Intent next = started(files, SelectPrintActivity.class);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        PrintServer.StoredFile f;
        synchronized (server) {
            f = server.files.get(((UpLoadModel.ContentBean) next.getSerializableExtra("uploadmodel")).getId());
        }
        assertEquals(me.id, f.uid);
        assertEquals(name, f.name);
        // Arrays.equals compares contents, where assertEquals on two arrays would compare
        // references.
        assertTrue(java.util.Arrays.equals(bytes, f.data));
        // The same intent is retargeted to the printer choice, which must show the uploaded name.
        assertEquals(name, text(selectPrint(next), R.id.selprint_filename));
    }

    /** Waits until a view of that id is laid out on the screen. */
    static View shown(Activity activity, int id) {
        View[] found = new View[1];
        waitFor(() -> {
            // Each poll measures and lays out the whole window at 720x1280, since a RecyclerView
            // creates its rows only during layout.
            View root = activity.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 1280);
            // The first view with that id, e.g. a list's first row.
            return (found[0] = activity.findViewById(id)) != null;
        });
        return found[0];
    }

    /** P3: a payment the server fails ends in the timeout message, by balance and by WeChat. */
    @Test
    public void paymentFailureIsShown() {
        ConfirmPaymentActivity pay = confirmPayment(order(loggedIn()));
        // Requests to this path fail on the server while it is listed, for both payment types
        // tried below.
        server.down.add("shareapi/payment/index");
        try {
            click(pay, R.id.confirm_check_yue);
            click(pay, R.id.confirm_pay_btn);
            waitForToast("网络超时！");
            // Clears the first toast, so the second wait needs a new one.
            ShadowToast.reset();
            click(pay, R.id.confirm_check_weixin);
            click(pay, R.id.confirm_pay_btn);
            waitForToast("网络超时！");
            assertNull(shadowOf(pay).getNextStartedActivity());
        } finally {
            // The down list is shared server state; clearing it in finally keeps later tests clear
            // of the outage even when an assertion fails.
            server.down.clear();
        }
    }
}
