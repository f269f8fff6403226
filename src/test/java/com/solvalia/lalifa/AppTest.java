package com.solvalia.lalifa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvalia.lalifa.utils.PreferencesManager;
import com.solvalia.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

/**
 * Base of the screen tests: a fresh stand-in server for each test, the app pointed at it through
 * lalifa.api, and helpers to log in, start screens, click and wait for the server's replies.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected StubServer server;
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty("lalifa.api", server.baseUrl());
        forgetPreferences();
        // State that outlives a test in statics: ButterKnife's click gate.
        java.lang.reflect.Field gate = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        gate.setAccessible(true);
        gate.set(null, true);
    }

    @After
    public void stopServer() throws Exception {
        // Screens left open would keep listening on the app's static event bus in later tests.
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        server.stop();
        System.clearProperty("lalifa.api");
        forgetPreferences();
    }

    /** The preferences keep the context of the test that first used them; later tests need their own. */
    private static void forgetPreferences() throws Exception {
        java.lang.reflect.Field prefs = PreferencesManager.class.getDeclaredField("instance_");
        prefs.setAccessible(true);
        prefs.set(null, null);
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
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        idle();
        return controller.get();
    }

    /** The next screen the app asked to open, which must be {@code screen}; it is started. */
    protected <T extends Activity> T next(Class<T> screen) {
        return start(screen, opened(screen));
    }

    /** The next screen the app asked to open, which must be {@code screen}; its Intent, not started. */
    protected Intent opened(Class<? extends Activity> screen) {
        Intent intent = nextIntent();
        assertNotNull("no screen was opened", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The fragment of class {@code type} that {@code screen} shows. */
    protected <F extends Fragment> F fragment(FragmentActivity screen, Class<F> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    protected Intent nextIntent() {
        idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected void click(View view) {
        view.performClick();
        idle();
    }

    /** The text of the text view {@code id} inside {@code root}. */
    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The texts a view shows: its own, or those of the shown text views inside it, in order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** The popup of this type, which must be the topmost one over {@code screen}. */
    protected <T extends View> T pop(Activity screen, Class<T> type) {
        ViewGroup decor = (ViewGroup) screen.getWindow().getDecorView();
        View top = decor.getChildAt(decor.getChildCount() - 1);
        assertTrue(type.getSimpleName() + " is not shown", type.isInstance(top));
        return type.cast(top);
    }

    /** Row {@code i} of a list, scrolled into view. */
    protected View row(RecyclerView list, int i) {
        list.scrollToPosition(i);
        waitFor(() -> list.findViewHolderForAdapterPosition(i) != null);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main thread until {@code done} holds, while the server's replies come in (30 s at most). */
    protected void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30000;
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

    /** Posts a form to the server as the stored user; the reply's body. */
    protected String post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestProperty("Authorization", "Bearer " + PreferencesManager.getInstance().getString("userToken", ""));
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next();
    }

    /** Row {@code position} of {@code list}, laid out so that it can be clicked. */
    protected View item(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 10000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The view of class {@code type} shown in {@code screen}'s window, e.g. an open popup. */
    protected <V extends View> V shown(Activity screen, Class<V> type) {
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>();
        views.add(screen.getWindow().getDecorView());
        while (!views.isEmpty()) {
            View v = views.poll();
            if (type.isInstance(v)) {
                return type.cast(v);
            }
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    views.add(((ViewGroup) v).getChildAt(i));
                }
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }
}
