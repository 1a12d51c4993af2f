package com.cysarix.lihua_android;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.widget.AdapterView;

import backend.BackendServer;

import com.evletor.library.utils.ButtonUtils;
import com.evletor.library.utils.SharedPreferencesUtil;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The tests' one helper: the backend stand-in in this JVM on a free loopback port, the app's
 * setting pointed at it, waiting on the main looper, and a logged-in user.
 */
public final class Backend {

    private static BackendServer server;
    private static int users;

    private Backend() {
    }

    /** Starts the stand-in once; BaseApp reads backend.url when the application starts. */
    public static synchronized BackendServer start() {
        if (server == null) {
            server = BackendServer.start(0);
            System.setProperty("backend.url", "http://127.0.0.1:" + server.port());
        }
        return server;
    }

    /** A new user's mobile: the prefix and this run's next number, whatever the machine's clock or uptime. */
    public static synchronized String newMobile(String prefix) {
        return prefix + String.format("%08d", ++users);
    }

    /** Runs the main looper until the condition holds, for at most 10 s. */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting on the main looper");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Brings a view into sight as a user does, scrolled by the scrolling parents that hold it, and fails
     * unless it is then shown, starts within the screen's height and has a width and a height.
     */
    public static View shown(View view) {
        return shown(view, -1);
    }

    /** As shown(View); a gesture that needs only the view's top rows of pixels in sight gives their count. */
    private static View shown(View view, int rows) {
        int[] at = new int[2];
        int screen = view.getResources().getDisplayMetrics().heightPixels;
        // a screen that has just changed is laid out in its next frames, which a user waits for
        for (int frame = 0; ; frame++) {
            idleUntil(() -> true);
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), rows < 0 ? view.getHeight() : rows), true);
            idleUntil(() -> true);
            view.getLocationOnScreen(at);
            if (view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && at[1] >= 0 && at[1] < screen) {
                return view;
            }
            if (frame == 20) {
                String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceName(view.getId());
                throw new AssertionError(name + " can't be tapped: shown " + view.isShown() + ", " + view.getWidth() + "x"
                        + view.getHeight() + " at y " + at[1] + " on a screen " + screen + " high");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /** Taps a view that a user can see and reach; the app's double-tap filter forgets the last tap first. */
    public static boolean tap(View view) {
        shown(view);
        ButtonUtils.isFastDoubleClick(0, 0);
        boolean heard = view.performClick();
        idleUntil(() -> true);
        return heard;
    }

    /** Taps a list's row as a user does: the row scrolled into sight, then checked and tapped as tap() does. */
    public static void tapItem(AdapterView<?> list, int position) {
        list.setSelection(position);
        idleUntil(() -> list.getChildAt(position - list.getFirstVisiblePosition()) != null);
        View row = shown(list.getChildAt(position - list.getFirstVisiblePosition()));
        ButtonUtils.isFastDoubleClick(0, 0);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        idleUntil(() -> true);
    }

    /** Holds a finger on a view a user can reach until the press is a long one, then lifts it. */
    public static void longPress(View view) {
        shown(view);
        long down = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() * 2L));
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        idleUntil(() -> true);
    }

    /** Pulls a view a user can reach down by 300 px, as a list is pulled to refresh it. */
    public static void pullDown(View view) {
        shown(view, 40);
        long down = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 40}, {MotionEvent.ACTION_MOVE, 310}, {MotionEvent.ACTION_UP, 310}}) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), step[0], x, step[1], 0));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        if (view instanceof SwipeRefreshLayout && ((SwipeRefreshLayout) view).isRefreshing()) {
            // Robolectric draws no frames, so the spinner's animation never reaches its end, where the layout
            // hands the pull to its listener: end it as the next frame would.
            try {
                Field spinnerEnd = SwipeRefreshLayout.class.getDeclaredField("mRefreshListener");
                spinnerEnd.setAccessible(true);
                ((Animation.AnimationListener) spinnerEnd.get(view)).onAnimationEnd(null);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        idleUntil(() -> true);
    }

    /** Logs the phone in by SMS code at the stand-in and keeps the token where the app reads it. */
    public static String logIn(String mobile) throws Exception {
        post("/interface/app/sendLoginCode", "mobile=" + mobile + "&token=");
        String code = start().lastSmsCode(mobile);
        String body = post("/interface/app/login/code", "mobile=" + mobile + "&code=" + code + "&token=");
        String token = new JSONObject(body).getJSONObject("data").getString("token");
        SharedPreferencesUtil.saveData(RuntimeEnvironment.getApplication(), "token", token);
        return token;
    }

    /** Posts a form to the stand-in and returns the body. */
    public static String post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + start().port() + path).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            return bytes.toString(StandardCharsets.UTF_8);
        }
    }
}
