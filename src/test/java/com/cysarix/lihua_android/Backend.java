package com.cysarix.lihua_android;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.BackendServer;

import com.evletor.library.utils.SharedPreferencesUtil;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/**
 * The tests' one helper: the backend stand-in in this JVM on a free loopback port, the app's
 * setting pointed at it, waiting on the main looper, and a logged-in user.
 */
public final class Backend {

    private static BackendServer server;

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
