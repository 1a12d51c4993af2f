/*
 * Robolectric end-to-end tests of the account screens, most started from MainActivity's me tab,
 * with requests answered by Backend. The helpers at the end set text, tap only enabled controls,
 * wait through Backend.idleUntil for toasts and started screens, and skip permission prompts.
 * Screens that a tap starts are not run by Robolectric, so tapTo builds each one from its captured
 * Intent. Results are passed back with receiveResult. Tests share the stored token and Backend's
 * accounts, and newUser and Backend.newMobile give a test an account of its own.
 */
package com.cysarix.lihua_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.cysarix.lihua_android.api.LiHuaUser;
import com.cysarix.lihua_android.ui.activity.groupbuying.list.GroupBuyListActivity;
import com.cysarix.lihua_android.ui.activity.life.QuJieSuanActivity;
import com.cysarix.lihua_android.ui.activity.login.LoginActivity;
import com.cysarix.lihua_android.ui.activity.login.WebAgreementActivity;
import com.cysarix.lihua_android.ui.activity.me.FaLvTiaoKuanActivity;
import com.cysarix.lihua_android.ui.activity.me.SetNickNameActivity;
import com.cysarix.lihua_android.ui.activity.me.SettingActivity;
import com.cysarix.lihua_android.ui.activity.me.UserInfoActivity;
import com.cysarix.lihua_android.ui.activity.me.ticket.MyTicktAllActivity;
import com.cysarix.lihua_android.ui.activity.pwd.UpPwdActivity;
import com.cysarix.lihua_android.ui.activity.pwd.UpPwdActivity2;
import com.cysarix.lihua_android.ui.activity.register.RegisterActivity01;
import com.cysarix.lihua_android.ui.activity.register.RegisterActivity02;
import com.cysarix.lihua_android.ui.activity.register.RegisterActivity03;
import com.cysarix.lihua_android.ui.activity.register.RegisterActivity04;
import com.cysarix.lihua_android.ui.activity.shaidan.MyShaiDanActivity;
import com.cysarix.lihua_android.ui.activity.shangmao.JieSuanActivity;
import com.cysarix.lihua_android.ui.activity.skip.SkipActivity;
import com.cysarix.lihua_android.ui.activity.travel.LvYouInfoAvtivity;
import com.cysarix.lihua_android.widget.dialog.QuanDialog;
import com.evletor.library.utils.SharedPreferencesUtil;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

/** The account jobs M3, M5-M10, M19, M20, M23, M24, each run from the screen a user starts it on. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Test
    public void sharedLinkOpensTheProductOrLogin() throws Exception {
        // Type 1 names a product, and parentId names the user who shared the link.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("lihua://skip?type=1&productId=p1&parentId=u1"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        Context app = RuntimeEnvironment.getApplication();
        // The system resolves this scheme and host to SkipActivity.
        assertEquals(SkipActivity.class.getName(), app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        // While logged out, the link leads to login and carries the sharer's id as parentId.
        Intent login = next(Robolectric.buildActivity(SkipActivity.class, link).setup().get());
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("u1", login.getStringExtra("parentId"));
        Backend.logIn("13800000002");
        // Once logged in, the same link opens the product page with its productId.
        Intent product = next(Robolectric.buildActivity(SkipActivity.class, link).setup().get());
        assertEquals(LvYouInfoAvtivity.class.getName(), product.getComponent().getClassName());
        assertEquals("p1", product.getStringExtra("productId"));
        // Any other type falls back to MainActivity.
        Intent other = new Intent(Intent.ACTION_VIEW, Uri.parse("lihua://skip?type=2"));
        assertEquals(MainActivity.class.getName(),
                next(Robolectric.buildActivity(SkipActivity.class, other).setup().get()).getComponent().getClassName());
    }

    @Test
    public void logInWithSmsCode() {
        ActivityController<MainActivity> main = meTab();
        LoginActivity login = tapTo(main.get(), R.id.iv_to_login, LoginActivity.class);
        type(login, R.id.phone, "13800000003");
        tap(login, R.id.get_code);
        toast("验证码发送成功");
        // This time the code is entered exactly as sent.
        type(login, R.id.code, Backend.start().lastSmsCode("13800000003"));
        tap(login, R.id.bt_login);
        // Login closes its own screen on success.
        Backend.idleUntil(login::isFinishing);
        // Pausing and resuming MainActivity makes the me tab reload, after which it shows the
        // mobile number.
        main.pause().resume();
        Backend.idleUntil(() -> "13800000003".equals(text(main.get(), R.id.tv_content)));
        assertEquals(View.GONE, main.get().findViewById(R.id.iv_to_login).getVisibility());
    }

    @Test
    public void logInWithPassword() throws Exception {
        LoginActivity login = tapTo(meTab().get(), R.id.iv_to_login, LoginActivity.class);
        // Switches to password mode before typing, since login needs a code otherwise.
        tap(login, R.id.ll_pwd_btn);
        type(login, R.id.phone, "13800000002");
        type(login, R.id.et_pwd, "123456");
        tap(login, R.id.bt_login);
        Backend.idleUntil(login::isFinishing);
        // The profile fetched with the stored token belongs to this number, so the login stored
        // the right token.
        assertEquals("13800000002", profile().getString("mobile"));
    }

    @Test
    public void registerInFourStepsThenTheGiftOpensTheCoupons() throws Exception {
        String mobile = Backend.newMobile("139");
        meTab().pause().stop().destroy(); // the app was opened and closed once before
        ActivityController<MainActivity> main = meTab();
        LoginActivity login = tapTo(main.get(), R.id.iv_to_login, LoginActivity.class);
        RegisterActivity01 step1 = tapTo(login, R.id.tv_register, RegisterActivity01.class);
        type(step1, R.id.et_phone, mobile);
        tap(step1, R.id.mCheckBox);
        // tapTo asserts that mButton is enabled, which needs the agreement ticked first.
        RegisterActivity02 step2 = tapTo(step1, R.id.mButton, RegisterActivity02.class);
        tap(step2, R.id.tv_codeGet);
        toast("获取成功");
        type(step2, R.id.et_code, Backend.start().lastSmsCode(mobile));
        RegisterActivity03 step3 = tapTo(step2, R.id.mButton, RegisterActivity03.class);
        type(step3, R.id.et_pwd, "abc123");
        RegisterActivity04 step4 = tapTo(step3, R.id.mButton, RegisterActivity04.class);
        tap(step4, R.id.mButton);
        // Finishing registration closes step 4 and shows a dialog, checked below as the coupon
        // gift.
        Backend.idleUntil(() -> step4.isFinishing() && ShadowDialog.getLatestDialog() != null);
        // Registering closes the whole chain, login included.
        assertTrue(login.isFinishing() && step1.isFinishing() && step2.isFinishing() && step3.isFinishing());
        assertEquals(mobile, profile().getString("mobile"));
        String coupons = Backend.post("/interface/app/getUserPlatfromCoupons", "status=1&token=" + token());
        // The server gave the new account at least one coupon with status 1.
        assertTrue(new JSONObject(coupons).getJSONArray("data").length() > 0);
        Dialog gift = ShadowDialog.getLatestDialog();
        // Confirming the gift opens the coupon list from MainActivity and closes the dialog.
        Backend.tap(gift.findViewById(R.id.ll_ok));
        assertEquals(MyTicktAllActivity.class.getName(), next(main.get()).getComponent().getClassName());
        assertTrue(!gift.isShowing());
        // Only one QuanDialog appears during the whole run, even though MainActivity was built
        // twice.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof QuanDialog).count());
    }

    @Test
    public void resetThePasswordWithACode() throws Exception {
        String mobile = newUser();
        // Clearing the token logs the app out while the account stays registered.
        SharedPreferencesUtil.saveData(RuntimeEnvironment.getApplication(), "token", "");
        LoginActivity login = tapTo(meTab().get(), R.id.iv_to_login, LoginActivity.class);
        UpPwdActivity reset = tapTo(login, R.id.tv_upPwd, UpPwdActivity.class);
        type(reset, R.id.et_phone, mobile);
        tap(reset, R.id.tv_codeGet);
        toast("验证码发送成功");
        type(reset, R.id.et_code, Backend.start().lastSmsCode(mobile));
        tap(reset, R.id.mButton);
        // The intent is taken by hand, not through tapTo, because the same intent is needed later
        // to hand reset2's result back to reset.
        Intent next = next(reset);
        UpPwdActivity2 reset2 = Robolectric.buildActivity(UpPwdActivity2.class, next).setup().get();
        type(reset2, R.id.et_pwd, "newpass");
        tap(reset2, R.id.mButton);
        toast("重置成功");
        // Robolectric does not deliver results by itself; passing reset2's result back is what
        // makes reset finish.
        shadowOf(reset).receiveResult(next, shadowOf(reset2).getResultCode(), shadowOf(reset2).getResultIntent());
        assertTrue(reset2.isFinishing() && reset.isFinishing());
        // The login endpoint now accepts the new password and answers with code "200".
        String body = Backend.post("/interface/app/login", "mobile=" + mobile + "&pwd=newpass");
        assertEquals("200", new JSONObject(body).getString("code"));
    }

    @Test
    public void meShowsTheServersProfile() throws Exception {
        Backend.logIn("13800000001");
        JSONObject user = profile();
        MainActivity main = meTab().get();
        // Waits until the profile has loaded before comparing name and level with the server's.
        Backend.idleUntil(() -> "13800000001".equals(text(main, R.id.tv_content)));
        assertEquals(user.getString("nickName"), text(main, R.id.tv_user_name));
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_dengji).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.iv_to_login).getVisibility());
        // LiHuaUser holds the same userId as the server's profile.
        assertEquals(user.getString("userId"), LiHuaUser.getUser().getUserId());
    }

    @Test
    public void editNicknameSexAndHeadPicture() throws Exception {
        newUser();
        ActivityController<MainActivity> main = meTab();
        // Waits until the user is loaded so the info screen has data to edit.
        Backend.idleUntil(() -> LiHuaUser.getUser().getUserId() != null);
        UserInfoActivity info = tapTo(main.get(), R.id.ll_in_userInfo, UserInfoActivity.class);
        tap(info, R.id.rl_set_nickname);
        Intent edit = next(info);
        SetNickNameActivity nick = Robolectric.buildActivity(SetNickNameActivity.class, edit).setup().get();
        type(nick, R.id.et_nickName, "新昵称");
        userWaits();
        tap(nick, R.id.tv_queding);
        // The nickname comes back as a result, and the info screen then saves it and shows the
        // toast.
        shadowOf(info).receiveResult(edit, shadowOf(nick).getResultCode(), shadowOf(nick).getResultIntent());
        toast("保存成功");
        assertEquals("新昵称", profile().getString("nickName"));

        userWaits();
        tap(info, R.id.rl_set_sex);
        // The latest popup is the sex picker, and tapping the woman option sends its label.
        Backend.tap(popupView().findViewById(R.id.tv_sex_woman));
        // profileOrNull gives null while a fetch fails, so the loop keeps waiting rather than
        // failing.
        Backend.idleUntil(() -> "女".equals(profileOrNull("sex")));

        userWaits();
        String before = profile().getString("headPicUrl");
        // The head picture row opens the picture popup, and choosing the album starts
        // ACTION_GET_CONTENT on behalf of the info screen.
        tap(info, R.id.rl_in_we);
        Backend.tap(popupView().findViewById(R.id.tv_take_album));
        Intent pick = next(info);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File picture = new File(info.getCacheDir(), "head.png");
        Files.copy(Paths.get("stubs/server/data/images/red.png"), picture.toPath());
        // A file Uri is used where it lies, with no copy. The result goes through the info screen
        // to the fragment that asked for it.
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Passes once the server holds a different head picture URL, meaning the upload was
        // stored.
        Backend.idleUntil(() -> !before.equals(profileOrNull("headPicUrl")));

        main.pause().resume();
        // After resuming, the me tab shows the new nickname.
        Backend.idleUntil(() -> "新昵称".equals(text(main.get(), R.id.tv_user_name)));
    }

    @Test
    public void settingsShowTheLegalPagesAndLogOut() throws Exception {
        Backend.logIn("13800000002");
        ActivityController<MainActivity> main = meTab();
        Backend.idleUntil(() -> LiHuaUser.getUser().getUserId() != null);
        SettingActivity settings = tapTo(main.get(), R.id.rl_in_setting, SettingActivity.class);
        FaLvTiaoKuanActivity legal = tapTo(settings, R.id.rl_tiaokuan, FaLvTiaoKuanActivity.class);
        WebAgreementActivity page = tapTo(legal, R.id.rl_user_xieyi, WebAgreementActivity.class);
        // The agreement page is titled 用户协议 (user agreement).
        assertEquals("用户协议", text(page, R.id.iv_title_act));
        String url = shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
        // Asks Backend for the page's path from "/api/" onward and checks that the agreement text
        // is served there.
        assertTrue(Backend.post(url.substring(url.indexOf("/api/")), "").contains("注册即表示您同意"));
        // Logging out closes settings, clears the token and empties LiHuaUser.
        tap(settings, R.id.rl_out_login);
        assertTrue(settings.isFinishing());
        assertEquals("", token());
        assertEquals(null, LiHuaUser.getUser().getUserId());
        main.pause().resume();
        // After resuming, the me tab looks logged out: the login icon shows, the number is hidden
        // and the name is empty.
        assertEquals(View.VISIBLE, main.get().findViewById(R.id.iv_to_login).getVisibility());
        assertEquals(View.GONE, main.get().findViewById(R.id.tv_content).getVisibility());
        assertEquals("", text(main.get(), R.id.tv_user_name));
    }

    @Test
    public void contactCustomerServiceByPhoneOrMail() {
        MainActivity main = meTab().get();
        tap(main, R.id.tv_kefu_tel);
        // The phone row asks through a PromptDialog; confirming it starts ACTION_DIAL with the
        // service number.
        Backend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_prompt_confirm));
        Intent dial = next(main);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:01000000000", dial.getDataString());
        tap(main, R.id.tv_kefu_youxiang);
        // The mail row copies the address to the clipboard and confirms it with a toast.
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("service@mail.example", clipboard.getText().toString());
        assertEquals("邮箱号复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void meShortcutsOpenTheOtherModules() throws Exception {
        MainActivity main = meTab().get();
        // While logged out, a shortcut leads to login instead of its module.
        tapTo(main, R.id.rl_in_myshaidan, LoginActivity.class);
        Backend.logIn("13800000002");
        // Each shortcut is tapped through started, which waits between taps.
        assertEquals(MyShaiDanActivity.class.getName(), started(main, R.id.rl_in_myshaidan));
        assertEquals(QuJieSuanActivity.class.getName(), started(main, R.id.rl_in_gouwuche));
        assertEquals(JieSuanActivity.class.getName(), started(main, R.id.rl_in_shangmao_gouwuche));
        assertEquals(GroupBuyListActivity.class.getName(), started(main, R.id.tv_in_group_order));
    }

    // --- the user's hands and eyes

    static ActivityController<MainActivity> meTab() {
        // setup runs the activity through create, start and resume.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Switches to the me tab before any test looks at its views.
        Backend.tap(main.get().findViewById(R.id.me_button));
        Backend.idleUntil(() -> true);
        return main;
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Taps a control, which a user can do only while it is enabled. */
    static void tap(Activity activity, int id) {
        // A tap on a disabled control fails the test instead of being ignored.
        assertTrue(activity.findViewById(id).isEnabled());
        Backend.tap(activity.findViewById(id));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void toast(String text) {
        // If the latest toast already has this text, the wait ends at once.
        Backend.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Taps the view, waits for the screen it starts and builds that screen as the host would. */
    static <T extends Activity> T tapTo(Activity activity, int id, Class<T> type) {
        assertTrue(activity.findViewById(id).isEnabled());
        Backend.tap(activity.findViewById(id));
        // The lambda cannot assign a local variable, so it stores the Intent in this one-slot
        // array.
        Intent[] next = new Intent[1];
        try {
            // Each call to next takes an Intent off the queue, so the one found is kept here.
            Backend.idleUntil(() -> (next[0] = next(activity)) != null);
        } catch (AssertionError e) {
            // Reports the latest toast, which usually says why no screen opened.
            throw new AssertionError("no screen started; last toast: " + ShadowToast.getTextOfLatestToast());
        }
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        // The new screen is built on its own, so any result it sets must be passed back by the
        // test.
        return Robolectric.buildActivity(type, next[0]).setup().get();
    }

    /** The next screen started, past the permission prompts the home tab asks for. */
    static Intent next(Activity activity) {
        // getNextStartedActivity removes the Intent it returns, so repeated calls walk through the
        // started screens in order.
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Skips the permission prompts that MainActivity starts.
        while (next != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    static String started(Activity activity, int id) {
        // Waits first, so tapping several shortcuts in a row is not taken as repeat taps.
        userWaits();
        Backend.tap(activity.findViewById(id));
        return next(activity).getComponent().getClassName();
    }

    static View popupView() {
        // The most recently shown popup in the application, whatever screen showed it.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Taps on the same control are ignored for a second (ButtonUtils): a user takes that long. */
    static void userWaits() {
        // Measured in wall-clock time, so the wait lasts just over 1000 ms.
        long until = System.currentTimeMillis() + 1000;
        Backend.idleUntil(() -> System.currentTimeMillis() > until);
    }

    // --- the stand-in's side

    static String token() {
        // "" when no token has been stored.
        return (String) SharedPreferencesUtil.getData(RuntimeEnvironment.getApplication(), "token", "");
    }

    /** The profile the stand-in keeps for the stored token. */
    static JSONObject profile() throws Exception {
        // Sends the stored token to userInfo and reads data.user from the answer.
        return new JSONObject(Backend.post("/interface/app/userInfo", "token=" + token())).getJSONObject("data").getJSONObject("user");
    }

    static String profileOrNull(String field) {
        try {
            return profile().getString(field);
        } catch (Exception e) {
            // Any failure, such as a missing field or a failed request, gives null.
            return null;
        }
    }

    /** A user of this test's own, registered and logged in at the stand-in; returns the mobile. */
    static String newUser() throws Exception {
        String mobile = Backend.newMobile("139");
        // Registers with the code Backend recorded for this number, then logs in so the token is
        // stored.
        Backend.post("/interface/app/sendPhoneCode", "mobile=" + mobile);
        Backend.post("/interface/app/register", "mobile=" + mobile + "&pwd=123456&code=" + Backend.start().lastSmsCode(mobile));
        Backend.logIn(mobile);
        return mobile;
    }
}
