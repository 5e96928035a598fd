package com.eltero.printhood;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.eltero.printhood.fragment.DocumentFragmentFactory;
import com.eltero.printhood.fragment.MainFragmentFactory;
import com.eltero.printhood.fragment.MyMoneyFragmentFactory;
import com.eltero.printhood.fragment.SignerFactory;
import com.eltero.printhood.fragment.ToPrintFragmentFactory;
import com.eltero.printhood.utils.ASPUtils;
import com.tencent.bugly.crashreport.CrashReport;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import server.PrintServer;

/**
 * Base of the app's tests: the stand-in server of stubs/server on the port of the base_url
 * setting, started once in-process, and helpers to wait for the app's answers on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static PrintServer server;
    private static int phones = 0;

    /**
     * Each test starts as a new process of the app: nobody logged in, and no pages left in the
     * pager factories' static maps.
     */
    @Before
    public void startServer() {
        App.USER_ID = "";
        MainFragmentFactory.fragmentMap.clear();
        DocumentFragmentFactory.fragmentMap.clear();
        ToPrintFragmentFactory.fragmentMap.clear();
        MyMoneyFragmentFactory.fragmentMap.clear();
        SignerFactory.fragmentMap.clear();
        if (server == null) {
            // Bugly's crash handler would end the test JVM on an uncaught exception of a thread
            CrashReport.closeCrashReport();
            // the port of the app's base_url setting (http://127.0.0.1:<port>/)
            String url = RuntimeEnvironment.getApplication().getString(R.string.base_url);
            server = PrintServer.start(Integer.parseInt(url.replaceAll(".*:(\\d+)/?$", "$1")));
        }
    }

    /** Runs the main looper until the condition holds, as the app's answers arrive from the server. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Waits for the activity to start another screen, and checks which one. */
    protected static Intent started(Activity activity, Class<?> screen) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    protected static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The home screen, as the app opens it after log-in. */
    protected static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A fresh phone number for each account a test makes. */
    protected static synchronized String newPhone() {
        return String.format("1380000%04d", ++phones);
    }

    /** Registers an account on the server and logs the app in as it, as LoginActivity does. */
    protected static PrintServer.Account loggedIn() {
        PrintServer.Account account = new PrintServer.Account();
        account.mobile = newPhone();
        account.id = "u" + account.mobile;
        account.password = "secret";
        account.nickname = "用户" + account.mobile.substring(7);
        synchronized (server) {
            server.accounts.put(account.id, account);
        }
        ASPUtils.saveString("loginid", account.id);
        App.USER_ID = account.id;
        return account;
    }
}
