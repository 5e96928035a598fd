/*
 * Tests the three lists under the "待打印" tab (pending, finished and cancelled jobs) and what a
 * pending row's button does for each order state. Orders are seeded straight into the server. Rows
 * are located by their file name, scrolling the RecyclerView until the row is attached. Rows are
 * also rebound by hand through the adapter, as recycling would, to check that a button acts on its
 * own job and a reused row clears fields its new job lacks.
 */
package com.eltero.printhood;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltero.printhood.activity.PrintingActivity;
import com.eltero.printhood.fragment.ToPrintFragmentFactory;
import com.eltero.printhood.network.mode.LiJiModel;
import com.eltero.printhood.recyclerview.PullRecycler;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import server.PrintServer;

/** J24-J25: the "待打印" tab's lists of pending, finished and cancelled jobs. */
public class ToPrintTest extends AppTest {

    /**
     * Shared by every test in the class and never reset, so each order's id and file name stay
     * distinct within one run.
     */
    private static int jobs = 0;

    /** An order of the account on printer A1001, in the state the app and printer left it. */
    private static PrintServer.Order order(PrintServer.Account account, String status) {
        PrintServer.Order o = new PrintServer.Order();
        // The third order made for mobile 13912345678 gets id "t313912345678", so the counter and
        // the account together keep ids apart.
        o.id = "t" + (++jobs) + account.mobile;
        o.uid = account.id;
        o.type = "2";
        o.filename = "照片" + jobs + ".jpg";
        o.logo = "http://127.0.0.1/static/jpg.png";
        o.file = o.logo;
        o.ext = "jpg";
        o.client = "A1001";
        o.price = "0.50";
        o.total = "0.50";
        // codeNo is built from the id, so it is as unique as the id and lets a test match an
        // Intent's order to its row.
        o.codeNo = "20240101" + o.id;
        o.status = status;
        o.addtime = String.valueOf(System.currentTimeMillis() / 1000);
        synchronized (server) {
            server.orders.put(o.id, o);
        }
        return o;
    }

    /** The home screen with the "待打印" tab chosen. */
    private static MainActivity toPrintTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.main_toprint_root);
        return main;
    }

    /** The row of the list on page `page` of the "待打印" tab that shows this order, scrolled to once loaded. */
    private static View row(int page, PrintServer.Order order) {
        // Single-element arrays let the polling lambda keep the found row and the scroll position
        // between attempts.
        View[] found = new View[1];
        int[] next = {0};
        waitFor(() -> {
            // Each poll idles the looper 20 ms so loads, adapter updates and layout can run before
            // the list is searched.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // fragmentMap is keyed by page index: 0 pending, 1 finished, 2 cancelled, as the tests
            // use it.
            RecyclerView list = find(ToPrintFragmentFactory.fragmentMap.get(page).getView(), RecyclerView.class);
            for (int i = 0; i < list.getChildCount(); i++) {
                // Only attached children are searched, since the RecyclerView holds views just for
                // rows on screen.
                if (find(list.getChildAt(i), TextView.class, order.filename) != null) found[0] = list.getChildAt(i);
            }
            int count = list.getAdapter().getItemCount();
            // When not found, each poll scrolls one position further, wrapping with the item
            // count; with 4 items it visits 0, 1, 2, 3, 0 and so on. An empty list is not scrolled
            // and simply waited on.
            if (found[0] == null && count > 0) list.scrollToPosition(next[0]++ % count);
            return found[0] != null;
        });
        return found[0];
    }

    /** Binds job `to` into the row that shows `from`, as the list does when it reuses a row. */
    private static View rebind(int page, PrintServer.Order from, PrintServer.Order to) {
        // Both rows are located first; the row showing `from` is then bound to the adapter
        // position of the row showing `to`.
        View row = row(page, from), other = row(page, to);
        RecyclerView list = (RecyclerView) row.getParent();
        list.getAdapter().bindViewHolder(list.getChildViewHolder(row), list.getChildAdapterPosition(other));
        return row;
    }

    /** The first view of this class under root (with this text, if given). */
    private static <T extends View> T find(View root, Class<T> type, String... text) {
        // Pre-order, depth-first search: the root is tested before its children, and the first
        // match returns. A text filter compares with contentEquals, so it works with any
        // CharSequence the view holds.
        if (type.isInstance(root) && (text.length == 0 || text[0].contentEquals(((TextView) root).getText()))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T t = find(((ViewGroup) root).getChildAt(i), type, text);
                if (t != null) return t;
            }
        }
        return null;
    }

    @Test
    public void pendingJobIsPrintedAgainFromItsRow() {
        PrintServer.Account me = loggedIn();
        PrintServer.Order job = order(me, "0");
        MainActivity main = toPrintTab();
        View row = row(0, job);
        // A pending row shows the printer number recorded on its order.
        assertEquals("A1001", text(row, R.id.item_daidayin_toprint_ding_number_tv));

        row.findViewById(R.id.item_daidayin_but).performClick();
        // The row's button starts PrintingActivity with the order as the serializable "liji"
        // extra; its code ties it to this job.
        LiJiModel.ContentBean order = (LiJiModel.ContentBean) started(main, PrintingActivity.class).getSerializableExtra("liji");
        assertEquals("请扫描打印机屏幕上的二维码", ShadowToast.getTextOfLatestToast());
        assertEquals(job.codeNo, order.getCode_no());
    }

    @Test
    public void pendingJobButtonOrdersTheJobOfItsRow() {
        PrintServer.Account me = loggedIn();
        // older is created first, so the two orders get consecutive ids and file names.
        PrintServer.Order older = order(me, "0"), newer = order(me, "0");
        MainActivity main = toPrintTab();
        View first = row(0, newer), second = row(0, older);
        RecyclerView list = (RecyclerView) first.getParent();
        first.findViewById(R.id.item_daidayin_but).performClick();
        // the list binds the other row again (a scroll) before the printer check answers
        list.getAdapter().bindViewHolder(list.getChildViewHolder(second), list.getChildAdapterPosition(second));
        LiJiModel.ContentBean order = (LiJiModel.ContentBean) started(main, PrintingActivity.class).getSerializableExtra("liji");
        assertEquals(newer.codeNo, order.getCode_no());
    }

    @Test
    public void pendingJobButtonGoesWhereTheOrderStateSays() {
        PrintServer.Account me = loggedIn();
        PrintServer.Order unpaid = order(me, "1"), paid = order(me, "2"), printed = order(me, "2"),
                cancelled = order(me, "0");
        MainActivity main = toPrintTab();
        row(0, cancelled);
        // the printer finished one and the shop cancelled another since the list was loaded
        printed.status = "3";
        cancelled.status = "4";

        row(0, unpaid).findViewById(R.id.item_daidayin_but).performClick();
        started(main, PrintingActivity.class);  // 205
        row(0, paid).findViewById(R.id.item_daidayin_but).performClick();
        started(main, PrintingActivity.class);  // 204

        row(0, printed).findViewById(R.id.item_daidayin_but).performClick();
        waitForToast("订单已打印完成");  // 206: stays on the list
        // A printed job keeps the user on the list and starts no activity.
        assertNull(shadowOf(main).getNextStartedActivity());

        row(0, cancelled).findViewById(R.id.item_daidayin_but).performClick();
        waitForToast("订单已取消，请联系客服");  // 207: the customer-service call dialog
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The dialog's text is read from the window's decor view, where its content view sits.
        assertEquals("客服电话4000000000", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                R.id.dialog_commom_content));
    }

    @Test
    public void finishedAndCancelledJobsAreListedUnderTheirTabs() {
        PrintServer.Account me = loggedIn();
        PrintServer.Order done = order(me, "3"), cancelled = order(me, "4");
        MainActivity main = toPrintTab();
        // The TabLayout's first child is the strip of tab views, so clicking child n selects tab
        // n.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) find(main.findViewById(R.id.toprint_xtabl),
                android.support.design.widget.TabLayout.class)).getChildAt(0);

        tabs.getChildAt(1).performClick();
        View doneRow = row(1, done);
        assertEquals("已完成", text(doneRow, R.id.item_complete_toprint_style));
        // Only one finished order exists for this account, so the finished list holds exactly one
        // item.
        assertEquals(1, find(ToPrintFragmentFactory.fragmentMap.get(1).getView(), RecyclerView.class)
                .getAdapter().getItemCount());

        tabs.getChildAt(2).performClick();
        assertEquals("已取消", text(row(2, cancelled), R.id.item_canrel_toprint_style));

        // the shop removes the cancelled job: a pull empties the list
        synchronized (server) {
            server.orders.remove(cancelled.id);
        }
        View canrel = ToPrintFragmentFactory.fragmentMap.get(2).getView();
        // Starting a refresh reloads the list from the server, which no longer has the cancelled
        // job.
        find(canrel, PullRecycler.class).setRefreshing();
        waitFor(() -> find(canrel, RecyclerView.class).getAdapter().getItemCount() == 0);
    }

    @Test
    public void reusedRowsShowOnlyTheirOwnJob() {
        PrintServer.Account me = loggedIn();
        PrintServer.Order done = order(me, "3"), doneHere = order(me, "3"),
                cancelled = order(me, "4"), cancelledHere = order(me, "4");
        // Both orders get an empty printer number, so their rows must show nothing in that field.
        doneHere.client = cancelledHere.client = "";  // no printer recorded
        MainActivity main = toPrintTab();
        ViewGroup tabs = (ViewGroup) ((ViewGroup) find(main.findViewById(R.id.toprint_xtabl),
                android.support.design.widget.TabLayout.class)).getChildAt(0);
        tabs.getChildAt(1).performClick();
        // A row first bound to a job on A1001 and then rebound to one with no printer must show
        // "", not keep the old number.
        assertEquals("", text(rebind(1, done, doneHere), R.id.item_complete_toprint_ding_number_tv));
        tabs.getChildAt(2).performClick();
        assertEquals("", text(rebind(2, cancelled, cancelledHere), R.id.item_canrel_toprint_ding_number_tv));
    }
}
