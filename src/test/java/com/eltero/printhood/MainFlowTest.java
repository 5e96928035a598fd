/*
 * Tests the paths around MainActivity: a saved log-in carried from the splash to the home screen,
 * tab switching and the two-press Back exit, the JPush receiver fed hand-built intents, and
 * CloseBase events posted on the default EventBus. push calls JPushReceiver.onReceive directly and
 * runs the looper, and startedByApp reads launches from the Application's shadow, while started
 * reads them from an activity. Whether the app counts as in the foreground or background is
 * switched by replacing ActivityManager's process list in its shadow.
 */
package com.eltero.printhood;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;

import com.eltero.printhood.activity.ChoosePhotoNextActivity;
import com.eltero.printhood.activity.LoginActivity;
import com.eltero.printhood.activity.MessageActivity;
import com.eltero.printhood.activity.SelectFileActivity;
import com.eltero.printhood.activity.SignerActivity;
import com.eltero.printhood.activity.SplashActivity;
import com.eltero.printhood.base.CloseBase;
import com.eltero.printhood.receiver.JPushReceiver;
import com.eltero.printhood.utils.ASPUtils;

import cn.jpush.android.api.JPushInterface;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.PrintServer;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

/** N1–N3: the logged-in start, MainActivity's tabs and Back, the push receiver and the EventBus events. */
public class MainFlowTest extends AppTest {

    private static void back(MainActivity main) {
        // Only an ACTION_DOWN event is sent; idling the looper then runs posted work such as the
        // toast.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void push(String action, String extra) {
        // The category is the app's package name, and the optional extra travels under JPush's
        // extra key.
        Intent intent = new Intent(action).addCategory("com.eltero.printhood");
        if (extra != null) {
            intent.putExtra("cn.jpush.android.EXTRA", extra);
        }
        new JPushReceiver().onReceive(RuntimeEnvironment.getApplication(), intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen the app (not an activity) started last, as the receiver starts them. */
    private static void startedByApp(Class<?> screen) {
        assertEquals(screen.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void loggedInStartOpensMain() {
        PrintServer.Account me = loggedIn();
        // USER_ID is cleared after logging in, so the splash must restore it from the saved login
        // id, as the check after the start shows.
        App.USER_ID = "";
        ASPUtils.saveBoolean(app(), "guide_is_first", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // the user denies what the splash asks for: it moves on after 1 s all the same
        String[] asked = shadowOf(splash).getLastRequestedPermission().requestedPermissions;
        // Every requested permission is answered as denied, with the same request code the splash
        // used.
        int[] denied = new int[asked.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        splash.onRequestPermissionsResult(shadowOf(splash).getLastRequestedPermission().requestCode, asked, denied);
        // idleFor advances the looper clock by 1 s, running the splash's delayed start of
        // MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Intent main = started(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
        assertEquals(me.id, App.USER_ID);

        // MainActivity is built from the splash's own intent before the JPush alias is read.
        Robolectric.buildActivity(MainActivity.class, main).setup();
        // pushes are addressed to the logged-in user
        assertEquals(me.id, JPushInterface.getAlias());
    }

    @Test
    public void tabsSwitchPagesAndBackTwiceExits() {
        loggedIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pages = main.findViewById(R.id.main_vp);
        int[] tabs = {R.id.main_first_root, R.id.main_doument_root, R.id.main_toprint_root, R.id.main_me_root};
        // The order 1, 2, 3, 0 clicks each tab from another one and ends back on the first; tab
        // index equals page index, and exactly one tab is selected each time.
        for (int page : new int[]{1, 2, 3, 0}) {
            click(main, tabs[page]);
            assertEquals(page, pages.getCurrentItem());
            for (int tab = 0; tab < tabs.length; tab++) {
                assertEquals(tab == page, main.findViewById(tabs[tab]).isSelected());
            }
        }

        // the window is read from the wall clock (System.currentTimeMillis), which idleFor does not move
        back(main);
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        try {
            // Sleeping 2.1 s of real time moves the first press out of the exit window, since only
            // the wall clock counts.
            Thread.sleep(2100);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        ShadowToast.reset();
        back(main);
        assertEquals("past the window a press only warns again", "再按一次退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // A second press right after the repeated warning falls inside the new window and finishes
        // the activity.
        back(main);
        assertTrue(main.isFinishing());
    }

    @Test
    public void openedPushShowsSigningOrMessages() {
        loggedIn();
        // A custom message with no extra only shows the toast checked below.
        push("cn.jpush.android.intent.MESSAGE_RECEIVED", null);
        assertEquals("接受到自定义消息", ShadowToast.getTextOfLatestToast());

        // in the foreground the screen opens at once
        push("cn.jpush.android.intent.NOTIFICATION_OPENED", "{\"did\":1}");
        // "did":1 opens SignerActivity and "did":2 opens MessageActivity.
        startedByApp(SignerActivity.class);
        push("cn.jpush.android.intent.NOTIFICATION_OPENED", "{\"did\":2}");
        startedByApp(MessageActivity.class);

        // in the background MainActivity comes up and opens the screen
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActivityManager manager = (ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE);
        // The app's only process is marked IMPORTANCE_CACHED, so the receiver treats it as being
        // in the background.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.processName = app().getPackageName();
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf(manager).setProcesses(Collections.singletonList(process));
        push("cn.jpush.android.intent.NOTIFICATION_OPENED", "{\"did\":1}");
        // In the background each push causes two launches: the app starts MainActivity, and that
        // activity starts the target screen.
        started(main, SignerActivity.class);
        startedByApp(MainActivity.class);
        // An extra without "did" leads to MessageActivity.
        push("cn.jpush.android.intent.NOTIFICATION_OPENED", "{}");
        started(main, MessageActivity.class);
        startedByApp(MainActivity.class);
    }

    @Test
    public void closingEventsReachTheirScreens() {
        loggedIn();
        // All five screens exist before any event is posted, so each post can be checked against
        // all of them.
        SelectFileActivity select = Robolectric.buildActivity(SelectFileActivity.class).setup().get();
        ChoosePhotoNextActivity photo = Robolectric.buildActivity(ChoosePhotoNextActivity.class,
                new Intent().putExtra("item", "1")).setup().get();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SignerActivity signer = Robolectric.buildActivity(SignerActivity.class).setup().get();

        // Each tag finishes its own set of screens: "closeorder" ends the file and photo choosers,
        // "login" ends the log-in screen, and the third tag ends the home and signing screens.
        EventBus.getDefault().post(new CloseBase("closeorder"));  // an order was paid
        assertTrue(select.isFinishing());
        assertTrue(photo.isFinishing());
        assertFalse(login.isFinishing());
        assertFalse(main.isFinishing());

        EventBus.getDefault().post(new CloseBase("login"));  // the account was bound
        assertTrue(login.isFinishing());
        assertFalse(main.isFinishing());

        EventBus.getDefault().post(new CloseBase("colosebaseactivity"));
        assertTrue(main.isFinishing());
        assertTrue(signer.isFinishing());
    }
}
