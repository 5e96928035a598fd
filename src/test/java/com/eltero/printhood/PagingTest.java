package com.eltero.printhood;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.eltero.printhood.activity.MessageActivity;
import com.eltero.printhood.fragment.DocumentFragmentFactory;
import com.eltero.printhood.recyclerview.PullRecycler;

import org.junit.Test;
import org.robolectric.Robolectric;

import server.PrintServer;

/**
 * Paging of BaseListActivity and BaseListFragment against the server's pages of 10: a refresh
 * loads page 1 in place of the list, scrolling to the end appends page 2, and paging stops at the
 * last page the server gave.
 */
public class PagingTest extends AppTest {

    private static int files = 0;

    @Test
    public void listActivityPagesMessages() {
        PrintServer.Account a = loggedIn();
        for (int i = 0; i < 13; i++) message(a);
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        PullRecycler pull = messages.findViewById(R.id.pullRecycler);
        pages(pull, () -> {
            for (int i = 0; i < 9; i++) message(a);
        });
    }

    @Test
    public void listFragmentPagesDocuments() {
        PrintServer.Account a = loggedIn();
        for (int i = 0; i < 13; i++) document(a);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.main_doument_root);
        PullRecycler pull = DocumentFragmentFactory.fragmentMap.get(0).getView().findViewById(R.id.pullRecycler);
        pages(pull, () -> {
            for (int i = 0; i < 9; i++) document(a);
        });
    }

    @Test
    public void listFragmentKeepsItsRowsWhenTheNextPageIsEmpty() {
        PrintServer.Account a = loggedIn();
        for (int i = 0; i < 11; i++) document(a);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.main_doument_root);
        PullRecycler pull = DocumentFragmentFactory.fragmentMap.get(0).getView().findViewById(R.id.pullRecycler);
        RecyclerView list = (RecyclerView) ((SwipeRefreshLayout) pull.getChildAt(0)).getChildAt(0);
        waitFor(() -> list.getAdapter().getItemCount() == 10);

        // one document is deleted elsewhere, so page 2 comes back empty
        synchronized (server) {
            server.files.remove("paging-" + files);
        }
        boolean[] answered = {false};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                answered[0] = true;
            }
        });
        scrollToEnd(list);
        waitFor(() -> answered[0]);
        assertEquals(10, list.getAdapter().getItemCount());
    }

    /** 13 items on the server: page 1 (10), then page 2 appended (13); then 9 more items appear. */
    private static void pages(PullRecycler pull, Runnable nineMore) {
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) pull.getChildAt(0);
        RecyclerView list = (RecyclerView) swipe.getChildAt(0);
        waitFor(() -> list.getAdapter().getItemCount() == 10);

        scrollToEnd(list);
        waitFor(() -> list.getAdapter().getItemCount() == 13);

        // page 2 was the last page the server gave: scrolling on asks for no page 3
        nineMore.run();
        scrollToEnd(list);
        assertEquals(13, list.getAdapter().getItemCount());

        // a pull (at the top) loads page 1 again in place of the list; paging goes on to the new last page
        list.scrollBy(0, -100000);
        pull.setRefreshing();
        waitFor(() -> list.getAdapter().getItemCount() == 10 && !swipe.isRefreshing());
        scrollToEnd(list);
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        scrollToEnd(list);
        waitFor(() -> list.getAdapter().getItemCount() == 22);
    }

    private static void scrollToEnd(RecyclerView list) {
        list.scrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void message(PrintServer.Account a) {
        PrintServer.Message m = new PrintServer.Message();
        m.uid = a.id;
        m.type = "3";
        m.addtime = "2024-01-01 10:00";
        synchronized (server) {
            server.messages.add(m);
        }
    }

    private static void document(PrintServer.Account a) {
        PrintServer.StoredFile f = new PrintServer.StoredFile();
        f.id = "paging-" + (++files);
        f.uid = a.id;
        f.type = "1";
        f.size = "";
        f.name = "文档" + files + ".pdf";
        f.ext = "pdf";
        f.data = new byte[]{1};
        f.addtime = "1700000000";
        synchronized (server) {
            server.files.put(f.id, f);
        }
    }
}
