package com.solvalia.lalifa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.solvalia.lalifa.utils.PreferencesManager;
import com.solvalia.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

/**
 * Base of the screen tests: a fresh stand-in server for each test, the app pointed at it through
 * lalifa.api, and helpers to log in, start screens, click and wait for the server's replies.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty("lalifa.api", server.baseUrl());
        // State that outlives a test in statics: the preferences' context and ButterKnife's click gate.
        java.lang.reflect.Field prefs = PreferencesManager.class.getDeclaredField("instance_");
        prefs.setAccessible(true);
        prefs.set(null, null);
        java.lang.reflect.Field gate = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        gate.setAccessible(true);
        gate.set(null, true);
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("lalifa.api");
    }

    /** Logs a seed user in (password 123456) and stores the login as LoginActivity does. */
    protected void login(String mobile) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/api/login/login").openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("mobile=" + mobile + "&password=123456").getBytes(StandardCharsets.UTF_8));
        }
        String body = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next();
        String token = body.replaceAll("(?s).*\"token\"\\s*:\\s*\"([^\"]+)\".*", "$1");
        PreferencesManager.getInstance().putString("userToken", token);
        PreferencesManager.getInstance().putBoolean("firsttime", false);
        PreferencesManager.getInstance().putBoolean("isLogin", true);
    }

    /** Marks the terms agreed, so the app starts on its main screen. */
    protected void agreeTerms() {
        PreferencesManager.getInstance().setProtcal(false);
    }

    protected <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    protected <T extends Activity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** The next screen the app asked to open, which must be {@code screen}; it is started. */
    protected <T extends Activity> T next(Class<T> screen) {
        Intent intent = nextIntent();
        assertNotNull("no screen was opened", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return start(screen, intent);
    }

    protected Intent nextIntent() {
        idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected void click(View view) {
        view.performClick();
        idle();
    }

    /** Row {@code position} of a list, laid out on a tall page so rows below the fold exist too. */
    protected View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main thread until {@code done} holds, while the server's replies come in (10 s at most). */
    protected void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out waiting");
    }
}
