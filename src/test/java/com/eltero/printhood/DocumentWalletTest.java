/*
 * Drives the document, wallet, top-up, print-record and message screens against the in-process
 * PrintServer that AppTest starts once and keeps for the whole JVM. Each test seeds the server's
 * maps and lists directly under its monitor, or through HTTP posts to its routes in paidOrder,
 * then opens a screen through MainActivity's tabs or Robolectric and polls with waitFor until the
 * rendered texts match. The texts and recyclerIn helpers walk view trees, so assertions read what
 * is actually shown on screen. A static counter gives each seeded file a unique id across tests,
 * because the server and its maps outlive each test.
 */
package com.eltero.printhood;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.eltero.printhood.activity.AddMoneyActivity;
import com.eltero.printhood.activity.MessageActivity;
import com.eltero.printhood.activity.MyMoneyActivity;
import com.eltero.printhood.activity.PrintRecordActivity;
import com.eltero.printhood.activity.PrintRecordDetailsActivity;
import com.eltero.printhood.activity.WebViewActivity;
import com.eltero.printhood.fragment.DocumentFragmentFactory;
import com.eltero.printhood.fragment.MyMoneyFragmentFactory;
import com.eltero.printhood.network.mode.PrintRecordResponse;
import com.eltero.printhood.recyclerview.PullRecycler;
import com.eltero.printhood.wxapi.WXPayEntryActivity;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import server.PrintServer;

/** J26-J30: documents, wallet, top-up, print records and messages, from their screens. */
public class DocumentWalletTest extends AppTest {

    /**
     * Never reset, since the server keeps files from earlier tests; ids such as "wallet-1",
     * "wallet-2" keep growing so no two seeded files collide.
     */
    private static int files = 0;

    @Test
    public void documentsBrowsePreviewAndDelete() {
        // Four files over three types; the two type "1" files land on the first documents page,
        // the others on the second and third.
        PrintServer.Account a = loggedIn();
        PrintServer.StoredFile report = file(a, "1", "报告.pdf");
        file(a, "1", "简历.docx");
        PrintServer.StoredFile photo = file(a, "2", "照片.jpg");
        photo.mix = new byte[]{2};
        file(a, "3", "身份证.jpg");
        MainActivity main = main();
        // The page views are read from DocumentFragmentFactory.fragmentMap after this tab opens;
        // AppTest cleared the map, so index 0 is this test's first page.
        click(main, R.id.main_doument_root);

        View word = DocumentFragmentFactory.fragmentMap.get(0).getView();
        // Both names are awaited because rows arrive asynchronously from the server, and a partial
        // list would make the row indexes below wrong.
        waitFor(() -> texts(word).contains("报告.pdf") && texts(word).contains("简历.docx"));
        // newest first: row 1 is the report, previewed from its file
        RecyclerView list = recyclerIn(word);
        list.getChildAt(1).performClick();
        assertEquals(base() + "file/" + report.id, started(main, WebViewActivity.class).getStringExtra("url"));
        // The delete button sits inside the same row; afterwards both the visible list and the
        // server's map must have lost the report while the résumé stays.
        list.getChildAt(1).findViewById(R.id.docufile_delte).performClick();
        waitFor(() -> !texts(word).contains("报告.pdf"));
        assertTrue(texts(word).contains("简历.docx"));
        assertFalse(server.files.containsKey(report.id));

        // the photo page previews the print layout; the ID-card page is the third tab
        tab(main, "我的照片");
        View photos = DocumentFragmentFactory.fragmentMap.get(1).getView();
        waitFor(() -> texts(photos).contains("照片.jpg"));
        recyclerIn(photos).getChildAt(0).performClick();
        // Unlike the document page, the photo row's preview URL ends in "/mix" after the file id.
        assertEquals(base() + "file/" + photo.id + "/mix", started(main, WebViewActivity.class).getStringExtra("url"));
        tab(main, "身份证");
        View idcards = DocumentFragmentFactory.fragmentMap.get(2).getView();
        waitFor(() -> texts(idcards).contains("身份证.jpg"));
        // findViewById on the page root returns the first delete button, which is the only row on
        // this page.
        idcards.findViewById(R.id.idcardfile_delte).performClick();
        waitFor(() -> !texts(idcards).contains("身份证.jpg"));
    }

    @Test
    public void walletShowsBalanceAndRecords() {
        PrintServer.Account a = loggedIn();
        // Starting at 20 and paying 0.50 for the order in paidOrder gives the 19.50 awaited below
        // (20 − 0.50 = 19.50).
        a.balance = new java.math.BigDecimal("20");
        PrintServer.Order o = paidOrder(a, "合同.pdf");
        PrintServer.WalletRecord copy = new PrintServer.WalletRecord();  // a payment with no order number or file
        copy.uid = a.id;
        copy.title = "扫描复印";
        copy.price = "0.20";
        copy.type = "6";
        copy.addtime = "1700000000";
        // The record goes straight into the server's list, not through a payment route, so the
        // balance stays at 19.50 while the list gains a second row.
        synchronized (server) {
            server.records.add(copy);
        }
        MyMoneyActivity wallet = fromMe(R.id.me_fragment_money_lin, MyMoneyActivity.class);
        waitFor(() -> ((TextView) wallet.findViewById(R.id.mymoney_tv)).getText().toString().equals("19.50"));
        View all = MyMoneyFragmentFactory.fragmentMap.get(0).getView();
        waitFor(() -> texts(all).contains("-0.50"));
        assertTrue(texts(all).contains("订单编号：" + o.codeNo));
        assertTrue(texts(all).contains("文件名称：合同.pdf"));
        RecyclerView rows = recyclerIn(all);
        // The first row must span the list's full width, so a row layout that wraps its content
        // fails here.
        assertEquals(rows.getWidth(), rows.getChildAt(0).getWidth());

        // the expense tab lists the same payment
        tab(wallet, "消费记录");
        View expense = MyMoneyFragmentFactory.fragmentMap.get(1).getView();
        waitFor(() -> texts(expense).contains("订单编号：" + o.codeNo));
        // the paid order's row, reused for the copy (newest first), keeps nothing of the order
        RecyclerView spent = recyclerIn(expense);
        // Binding child 1's holder to position 0, the copy record with no order number or file,
        // checks that the adapter clears those fields instead of leaving the order's text from the
        // earlier bind.
        View reused = spent.getChildAt(1);
        spent.getAdapter().bindViewHolder(spent.getChildViewHolder(reused), 0);
        assertFalse(texts(reused).contains("订单编号：" + o.codeNo));
        assertFalse(texts(reused).contains("文件名称：合同.pdf"));

        click(wallet, R.id.my_money_add_tv);
        started(wallet, AddMoneyActivity.class);
    }

    @Test
    public void topUpByWeChatStaysUnpaidUntilWeChatAnswers() {
        PrintServer.Account a = loggedIn();
        AddMoneyActivity top = Robolectric.buildActivity(AddMoneyActivity.class).setup().get();
        // The tier rows are filled from the server asynchronously, so the test waits for the third
        // tier's text before tapping it.
        waitFor(() -> ((TextView) top.findViewById(R.id.addmoney_lin3_tv2)).getText().toString().equals("实到52"));
        click(top, R.id.addmoney_lin3);
        click(top, R.id.addmoney_btn);
        // payment polls the server until the top-up request appears; the assertions pin the amount
        // and pay type it was recorded with.
        PrintServer.Payment p = payment(a);
        assertEquals("50.00", p.amount);
        assertEquals("2", p.paytype);
        // the app hands the PayReq to the WeChat SDK, which finds no WeChat here
        waitFor(() -> ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .anyMatch(l -> l.msg.startsWith("sendReq")));
        // The top-up screen must stay open while the payment is unanswered.
        assertFalse(top.isFinishing());

        // WeChat hands its result to the app's WXPayEntryActivity
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        // A successful PayResp is handed straight to onResp, as WeChat would deliver it, then the
        // looper runs the resulting toast and finishes.
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        entry.onResp(resp);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());
        assertTrue(top.isFinishing());
        // the billing stand-in never pays
        assertFalse(p.paid);
        // BigDecimal.equals compares scale too, so a balance of 0.00 would fail this check even
        // though it is numerically zero.
        assertEquals(java.math.BigDecimal.ZERO, a.balance);
    }

    @Test
    public void topUpByAlipayStaysUnpaid() {
        PrintServer.Account a = loggedIn();
        AddMoneyActivity top = Robolectric.buildActivity(AddMoneyActivity.class).setup().get();
        waitFor(() -> ((TextView) top.findViewById(R.id.addmoney_lin1_tv1)).getText().toString().equals("充值10"));
        // This selects the other payment method, then a custom amount of 25 is typed, which the
        // server records as "25.00".
        click(top, R.id.addmoney_lin_fangshi_apy);
        ((EditText) top.findViewById(R.id.addmoney_edit)).setText("25");
        click(top, R.id.addmoney_btn);
        PrintServer.Payment p = payment(a);
        assertEquals("25.00", p.amount);
        assertEquals("3", p.paytype);
        // On the failure toast the payment stays unpaid and the top-up screen stays open.
        waitForToast("支付失败");
        assertFalse(p.paid);
        assertFalse(top.isFinishing());
    }

    @Test
    public void printRecordsAndDetails() {
        PrintServer.Account a = loggedIn();
        a.balance = new java.math.BigDecimal("5");
        PrintServer.Order o = paidOrder(a, "发票.pdf");
        PrintRecordActivity records = fromMe(R.id.me_fragment_printrecord_lin, PrintRecordActivity.class);
        View root = records.findViewById(R.id.pullRecycler);
        waitFor(() -> texts(root).contains("发票.pdf"));
        assertTrue(texts(root).contains(o.codeNo));
        // findViewById on the activity returns the first row's container, the only record here.
        records.findViewById(R.id.item_printrecord_lin_all).performClick();
        android.content.Intent details = started(records, PrintRecordDetailsActivity.class);

        // The details screen is built from the intent the list started, so its extras carry the
        // chosen record.
        PrintRecordDetailsActivity d = Robolectric.buildActivity(PrintRecordDetailsActivity.class, details).setup().get();
        // The total of ￥0.50 matches the amount paidOrder charged to the balance.
        waitFor(() -> ((TextView) d.findViewById(R.id.printdetails_totalprice)).getText().toString().equals("￥0.50"));
        assertEquals("发票.pdf", ((TextView) d.findViewById(R.id.printdetails_filename)).getText().toString());
        assertEquals(o.codeNo, ((TextView) d.findViewById(R.id.printdetails_filenum)).getText().toString());
        assertEquals("A1001", ((TextView) d.findViewById(R.id.printdetails_printnum)).getText().toString());
        assertEquals("已完成", ((TextView) d.findViewById(R.id.printdetails_style)).getText().toString());

        // a load-more answered with no list (past the last page) keeps the record shown
        records.onRefresh(PullRecycler.ACTION_LOAD_MORE_REFRESH);
        // onSuccess is called directly with a parsed response that has a page count but no list,
        // skipping the network.
        records.onSuccess("printrecord", new Gson().fromJson("{\"code\":\"200\",\"content\":{\"totalpage\":1}}",
                PrintRecordResponse.class));
        assertEquals(1, recyclerIn(root).getAdapter().getItemCount());
    }

    @Test
    public void messagesShowThePrintNotice() {
        PrintServer.Account a = loggedIn();
        a.balance = new java.math.BigDecimal("5");
        PrintServer.Order o = paidOrder(a, "海报.pdf");
        MessageActivity messages = fromMe(R.id.me_fragment_message_lin, MessageActivity.class);
        View root = messages.findViewById(R.id.pullRecycler);
        waitFor(() -> texts(root).contains("打印成功通知"));
        assertTrue(texts(root).contains("海报.pdf"));
        assertTrue(texts(root).contains(o.codeNo));
        assertTrue(texts(root).contains("余额支付："));
        assertTrue(texts(root).contains("0.50"));

        // a newer invite comes first after a pull; the notice's row, bound again to it, keeps none of the notice
        PrintServer.Message invite = new PrintServer.Message();
        invite.uid = a.id;
        invite.type = "3";
        synchronized (server) {
            server.messages.add(invite);
        }
        ((PullRecycler) root).setRefreshing();
        RecyclerView list = recyclerIn(root);
        // Besides two items, the wait needs position 1 laid out, otherwise
        // findViewHolderForAdapterPosition returns null.
        waitFor(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(1) != null);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(1);
        list.getAdapter().onBindViewHolder(row, 0);
        // The list is compared in full and in view order, including the empty second text, so any
        // leftover field from the notice would show as an extra or changed entry.
        assertEquals(List.of("邀请奖励通知", "", "您成功邀请了一位好友", "邀请奖励已存入您的钱包"), texts(row.itemView));
    }

    /** Opens the screen as the "me" tab of MainActivity does. */
    private static <T extends android.app.Activity> T fromMe(int item, Class<T> screen) {
        // Each call builds a fresh MainActivity; started asserts the target class, and the screen
        // is then built from that same intent.
        MainActivity main = main();
        click(main, R.id.main_me_root);
        click(main, item);
        return Robolectric.buildActivity(screen, started(main, screen)).setup().get();
    }

    private static String base() {
        return "http://127.0.0.1:" + server.port() + "/";
    }

    /** An order for a new document on printer A1001, paid by balance through the server's routes. */
    private PrintServer.Order paidOrder(PrintServer.Account a, String name) {
        // The order is created with an empty trade_no, then found by uid; each test account here
        // creates exactly one order, so the match is unique.
        PrintServer.StoredFile f = file(a, "1", name);
        post("Shareapi/order/create", "uid", a.id, "fileid", f.id, "client", "A1001", "trade_no", "");
        PrintServer.Order o = null;
        synchronized (server) {
            for (PrintServer.Order x : server.orders.values()) if (x.uid.equals(a.id)) o = x;
        }
        // Paying goes through two routes in order: order_pay with "SCREEN" plus the order id, then
        // payment/index with the order's code number, whose JSON answer must contain "200".
        post("Shareapi/order/order_pay", "trade_no", "SCREEN" + o.id, "order_id", o.id);
        assertTrue(post("Shareapi/payment/index", "trade_no", o.codeNo, "paytype", "1").contains("\"200\""));
        return o;
    }

    private static String post(String route, String... kv) {
        try {
            // Every parameter travels in the query string, values URL-encoded as UTF-8, and the
            // POST carries no body.
            StringBuilder url = new StringBuilder("http://127.0.0.1:" + server.port() + "/index.php?r=" + route);
            for (int i = 0; i < kv.length; i += 2) url.append('&').append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
            HttpURLConnection c = (HttpURLConnection) new URL(url.toString()).openConnection();
            c.setRequestMethod("POST");
            // getInputStream throws IOException on an error status, which is rethrown unchecked so
            // the test fails at once.
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** Waits for the top-up the app asked the server for, as the billing stand-in recorded it. */
    private static PrintServer.Payment payment(PrintServer.Account a) {
        // A one-element array lets the lambda hand its result out; the scan runs under the
        // server's lock, and the last matching top-up wins.
        PrintServer.Payment[] p = new PrintServer.Payment[1];
        waitFor(() -> {
            synchronized (server) {
                for (PrintServer.Payment x : server.payments) if (x.uid.equals(a.id) && x.what.equals("topup")) p[0] = x;
            }
            return p[0] != null;
        });
        return p[0];
    }

    /** Taps the tab with this title. */
    private static void tab(android.app.Activity activity, String title) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches by contained text, ignoring case; the first match's parent
        // is the clickable tab, so it is the parent that gets clicked.
        activity.getWindow().getDecorView().findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(0).getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private PrintServer.StoredFile file(PrintServer.Account a, String type, String name) {
        PrintServer.StoredFile f = new PrintServer.StoredFile();
        f.id = "wallet-" + (++files);
        f.uid = a.id;
        f.type = type;
        // Only type "2" files get a size; all others keep an empty size.
        f.size = type.equals("2") ? "7" : "";
        f.name = name;
        // The extension is what follows the last dot, e.g. "报告.pdf" gives "pdf"; a name with no
        // dot gives the whole name, since lastIndexOf returns −1 and −1 + 1 = 0.
        f.ext = name.substring(name.lastIndexOf('.') + 1);
        f.data = new byte[]{1};
        f.addtime = "1700000000";
        synchronized (server) {
            server.files.put(f.id, f);
        }
        return f;
    }

    private static RecyclerView recyclerIn(View root) {
        // Depth-first, the first RecyclerView found wins; null means the tree has none.
        if (root instanceof RecyclerView) return (RecyclerView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView r = recyclerIn(((ViewGroup) root).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // isShown is false for a GONE or INVISIBLE view or one under a hidden ancestor, so hidden
        // fields never appear; the list follows depth-first child order.
        if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** J28: tiers the server fails to send and a refused WeChat amount end in their messages. */
    @Test
    public void topUpFailuresAreShown() {
        loggedIn();
        // Marking the recharge route down makes the tier request fail; the finally block clears it
        // because the server and its down set are shared with later tests.
        server.down.add("shareapi/user/recharge");
        try {
            AddMoneyActivity top = Robolectric.buildActivity(AddMoneyActivity.class).setup().get();
            waitForToast("获取金额失败");
            ((EditText) top.findViewById(R.id.addmoney_edit)).setText("0");
            click(top, R.id.addmoney_btn);
            waitForToast("请输入正确的金额");
        } finally {
            server.down.clear();
        }
    }
}
