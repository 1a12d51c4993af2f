/*
 * Robolectric tests of what the account screens refuse and how the network helpers sign requests
 * and read answers. The four screen tests drive login, registration and password reset with
 * AccountTest's type, tap, tapTo and toast helpers. Each wrong input is met by a set toast. Codes
 * come from Backend.lastSmsCode, with "1" put in front to make them wrong. The last two tests send
 * a NovateUtils.Post to a loopback HttpServer to check the signature and token headers, and feed
 * bodies to WkBaseSubscriber and MyBaseSubscriber to see which callback each answer reaches.
 */
package com.cysarix.lihua_android;

import static com.cysarix.lihua_android.AccountTest.tap;
import static com.cysarix.lihua_android.AccountTest.toast;
import static com.cysarix.lihua_android.AccountTest.tapTo;
import static com.cysarix.lihua_android.AccountTest.type;
import static com.cysarix.lihua_android.AccountTest.userWaits;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.cysarix.lihua_android.ui.activity.login.LoginActivity;
import com.cysarix.lihua_android.ui.activity.pwd.UpPwdActivity;
import com.cysarix.lihua_android.ui.activity.pwd.UpPwdActivity2;
import com.cysarix.lihua_android.ui.activity.register.RegisterActivity01;
import com.cysarix.lihua_android.ui.activity.register.RegisterActivity02;
import com.cysarix.lihua_android.ui.activity.register.RegisterActivity03;
import com.cysarix.lihua_android.ui.bean.LoginBean;
import com.evletor.library.api.MyBaseSubscriber;
import com.evletor.library.api.NovateUtils;
import com.evletor.library.api.WkBaseSubscriber;
import com.evletor.library.utils.SharedPreferencesUtil;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

/** The checks and error paths the account jobs rest on, and how requests are signed and answers read. */
@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest {

    @Test
    public void loginRefusesUnknownPhoneWrongCodeAndWrongPassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // This number is not registered, so asking for a code is refused before any code is sent.
        type(login, R.id.phone, "13700000000");
        tap(login, R.id.get_code);
        toast("该手机号未注册");
        type(login, R.id.phone, "13800000003");
        // Without this wait, a second tap on get_code within a second would be ignored.
        userWaits();
        tap(login, R.id.get_code);
        toast("验证码发送成功");
        // Putting "1" in front makes the entry one character longer than the code that was sent,
        // so it can never match.
        type(login, R.id.code, "1" + Backend.start().lastSmsCode("13800000003"));
        tap(login, R.id.bt_login);
        toast("验证码错误");
        tap(login, R.id.ll_pwd_btn);
        type(login, R.id.et_pwd, "wrong");
        userWaits();
        tap(login, R.id.bt_login);
        toast("密码错误");
        // After all the refusals the screen stays open, and the token is still the "" default,
        // meaning no login was stored.
        assertFalse(login.isFinishing());
        assertEquals("", SharedPreferencesUtil.getData(login, "token", ""));
    }

    @Test
    public void loginChecksThePhoneAndEmptyFieldsBeforeAsking() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With the phone field empty, asking for a code is not possible.
        assertFalse(login.findViewById(R.id.get_code).isEnabled());
        // Eleven digits, but starting with "12", so the number is refused as malformed before any
        // request.
        type(login, R.id.phone, "12345678901");
        tap(login, R.id.get_code);
        toast("请输入正确的手机号");
        type(login, R.id.phone, "13800000003");
        // Login is enabled only once the code field has text.
        assertFalse(login.findViewById(R.id.bt_login).isEnabled());
        type(login, R.id.code, "123456");
        assertTrue(login.findViewById(R.id.bt_login).isEnabled());
        tap(login, R.id.ll_pwd_btn);
        // Switching to password mode disables login again, because the password field is empty.
        assertFalse(login.findViewById(R.id.bt_login).isEnabled());
        // Spaces alone enable the button, but the password is refused as blank when login is
        // tapped.
        type(login, R.id.et_pwd, "   ");
        tap(login, R.id.bt_login);
        toast("请输入密码");
    }

    @Test
    public void registerRefusesUntickedAgreementTakenPhoneWrongCodeAndEmptyPassword() {
        RegisterActivity01 step1 = Robolectric.buildActivity(RegisterActivity01.class).setup().get();
        type(step1, R.id.et_phone, "13800000001");
        // The agreement box is not ticked yet, so registration stops at once.
        tap(step1, R.id.mButton);
        toast("请阅读并勾选用户注册协议、隐私条款");
        tap(step1, R.id.mCheckBox);
        // With the box ticked, this number is refused because it is already registered.
        tap(step1, R.id.mButton);
        toast("该手机号已注册");

        String mobile = Backend.newMobile("139");
        // Step 2 is built directly with the extras step 1 would pass, using a fresh number so the
        // code request succeeds.
        Intent intent = new Intent().putExtra("phone", mobile).putExtra("parentId", "0");
        RegisterActivity02 step2 = Robolectric.buildActivity(RegisterActivity02.class, intent).setup().get();
        tap(step2, R.id.tv_codeGet);
        toast("获取成功");
        // A code of only spaces counts as no code.
        type(step2, R.id.et_code, "    ");
        tap(step2, R.id.mButton);
        toast("请输入验证码");
        type(step2, R.id.et_code, "1" + Backend.start().lastSmsCode(mobile));
        tap(step2, R.id.mButton);
        toast("验证码错误");

        // Step 3 takes the same extras; a password of one space counts as none.
        RegisterActivity03 step3 = Robolectric.buildActivity(RegisterActivity03.class, intent).setup().get();
        type(step3, R.id.et_pwd, " ");
        tap(step3, R.id.mButton);
        toast("请输入密码");
    }

    @Test
    public void resetRefusesUnknownPhoneWrongCodeAndEmptyPassword() {
        UpPwdActivity reset = Robolectric.buildActivity(UpPwdActivity.class).setup().get();
        type(reset, R.id.et_phone, "13700000000");
        tap(reset, R.id.tv_codeGet);
        toast("该手机号未注册");
        type(reset, R.id.et_phone, "13800000003");
        userWaits();
        tap(reset, R.id.tv_codeGet);
        toast("验证码发送成功");
        type(reset, R.id.et_code, "1" + Backend.start().lastSmsCode("13800000003"));
        // The wrong code still leads to the second screen; it is refused only when the new
        // password is sent.
        UpPwdActivity2 reset2 = tapTo(reset, R.id.mButton, UpPwdActivity2.class);
        tap(reset2, R.id.mButton);
        toast("请输入密码");
        type(reset2, R.id.et_pwd, "newpass");
        tap(reset2, R.id.mButton);
        toast("验证码错误");
        assertFalse(reset2.isFinishing());
    }

    @Test
    public void postSignsTheSortedParametersAndSendsTheToken() throws Exception {
        Map<String, String> seen = new HashMap<>();
        // Port 0 lets the system pick a free loopback port, which the test reads back for the URL.
        HttpServer capture = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        capture.createContext("/", exchange -> {
            // The handler runs on the server's thread, so the map is locked for both writing and
            // the later reads.
            synchronized (seen) {
                seen.put("signature", exchange.getRequestHeaders().getFirst("signature"));
                seen.put("token", exchange.getRequestHeaders().getFirst("token"));
            }
            // Code "0" is what Post's answers count as success, so the callback fires and the wait
            // below ends.
            byte[] body = "{\"code\":\"0\",\"data\":\"\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        capture.start();
        String url = NovateUtils.Url;
        // The base URL is static, so it is swapped here and restored in finally even if the
        // request fails.
        NovateUtils.Url = "http://127.0.0.1:" + capture.getAddress().getPort();
        try {
            // The token stored in preferences is expected back as the "token" header.
            SharedPreferencesUtil.saveData(RuntimeEnvironment.getApplication(), "token", "t-1");
            Map<String, Object> map = new HashMap<>();
            map.put("shopId", "s1");
            map.put("orderNo", "N1");
            List<String> answers = new ArrayList<>();
            NovateUtils.getInstance().Post(RuntimeEnvironment.getApplication(), "/api/x", map, callback(answers));
            // Waits until the callback has recorded an answer, which means the server has seen the
            // request.
            Backend.idleUntil(() -> !answers.isEmpty());
        } finally {
            NovateUtils.Url = url;
            capture.stop(0);
        }
        // The keys are sorted, so orderNo comes before shopId, and each is followed by its value:
        // NovateUtils.sign + "orderNoN1" + "shopIds1".
        byte[] md5 = MessageDigest.getInstance("MD5").digest((NovateUtils.sign + "orderNoN1shopIds1").getBytes(StandardCharsets.UTF_8));
        synchronized (seen) {
            // %032x on a positive BigInteger gives lowercase hex padded to 32 digits, so a digest
            // that starts with zero bits keeps its leading zeros.
            assertEquals(String.format("%032x", new BigInteger(1, md5)), seen.get("signature"));
            assertEquals("t-1", seen.get("token"));
        }
    }

    @Test
    public void post2AnswersAreReadBy200AndPostAnswersBy0() {
        List<String> answers = new ArrayList<>();
        // WkBaseSubscriber treats "200" as success: a data object gives its token, "ok abc".
        read(new WkBaseSubscriber(RuntimeEnvironment.getApplication(), "/x", callback(answers)),
                "{\"code\":\"200\",\"message\":\"成功\",\"data\":{\"token\":\"abc\"}}");
        // Data that is an empty string gives a null bean, "ok null".
        read(new WkBaseSubscriber(RuntimeEnvironment.getApplication(), "/x", callback(answers)),
                "{\"code\":\"200\",\"message\":\"成功\",\"data\":\"\"}");
        // Any other code reports the body's message, "error 验证码错误".
        read(new WkBaseSubscriber(RuntimeEnvironment.getApplication(), "/x", callback(answers)),
                "{\"code\":\"400\",\"message\":\"验证码错误\",\"data\":\"\"}");
        // Data that is a plain string is still success, but gives no bean, "ok null".
        read(new WkBaseSubscriber(RuntimeEnvironment.getApplication(), "/x", callback(answers)),
                "{\"code\":\"200\",\"message\":\"成功\",\"data\":\"已领取\"}");
        // MyBaseSubscriber treats "0" as success and reads the token, "ok def".
        read(new MyBaseSubscriber(RuntimeEnvironment.getApplication(), "/x", callback(answers)),
                "{\"code\":\"0\",\"msg\":\"ok\",\"data\":{\"token\":\"def\"}}");
        // For MyBaseSubscriber, "200" is an error carrying the msg field.
        read(new MyBaseSubscriber(RuntimeEnvironment.getApplication(), "/x", callback(answers)),
                "{\"code\":\"200\",\"msg\":\"请先登录\",\"data\":\"\"}");
        assertEquals(List.of("ok abc", "ok null", "error 验证码错误", "ok null", "ok def", "error 请先登录"), answers);
    }

    private static void read(com.tamic.novate.BaseSubscriber<ResponseBody> subscriber, String body) {
        // onStart comes before onNext, in the order a real subscription calls them; the body is
        // handed over with no network.
        subscriber.onStart();
        subscriber.onNext(ResponseBody.create(MediaType.parse("application/json"), body));
    }

    private static NovateUtils.setRequestReturn<LoginBean> callback(List<String> answers) {
        return new NovateUtils.setRequestReturn<LoginBean>() {
            @Override
            public void onSuccee(LoginBean bean) {
                // A null bean is recorded as "ok null", so a success without data can still be
                // told apart from an error.
                answers.add("ok " + (bean == null ? null : bean.getToken()));
            }

            @Override
            public void onError(com.tamic.novate.Throwable e) {
                answers.add("error " + e.getMessage());
            }
        };
    }
}
