/*
 * Runs the launcher path from SplashActivity with the listed permissions already granted. A first
 * start opens the welcome guide and finishes the splash, the guide's button leads to login, and a
 * second start goes straight to login.
 */
package com.eltero.printhood;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.eltero.printhood.activity.LoginActivity;
import com.eltero.printhood.activity.SplashActivity;
import com.eltero.printhood.activity.WelcomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** N1: the launcher flow, from SplashActivity as the host starts it. */
public class StartTest extends AppTest {

    /**
     * Granted before each launch so the splash runs with all of these permissions held.
     */
    private static final String[] PERMISSIONS = {"android.permission.READ_PHONE_STATE",
            "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_NETWORK_STATE",
            "android.permission.ACCESS_WIFI_STATE", "android.permission.READ_LOGS",
            "android.permission.REQUEST_INSTALL_PACKAGES", "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.CAMERA", "android.permission.WRITE_SETTINGS"};

    private SplashActivity launch() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advancing the main looper one second lets work the splash posts within that time run
        // before the caller checks which activity it started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        return splash;
    }

    @Test
    public void firstStartShowsTheGuideThenLogin() {
        SplashActivity splash = launch();
        started(splash, WelcomeActivity.class);
        assertTrue(splash.isFinishing());

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        click(welcome, R.id.but_wel);
        started(welcome, LoginActivity.class);
        // the guide is seen once: the next start goes straight to the login screen
        started(launch(), LoginActivity.class);
    }
}
