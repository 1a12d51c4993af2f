/*
 * Runs the life and trade malls as a user runs them: browsing shops and goods, filling carts,
 * confirming orders and paying. Each test opens activities through open, which records every
 * controller so the @After method can destroy them in reverse and clear PayTask.paidForTests and
 * sticky EventBus events. Tests that need a user call newUser first, which registers a fresh
 * mobile and saves its token, so carts, addresses and orders start empty; addToCart and addAddress
 * then set up data through api before any screen opens. Navigation is checked by reading the
 * application's queue of started intents (started) and, where the next screen matters, building it
 * from that intent (next). Waits go through waitFor, which advances the main looper in 10 ms steps
 * until a condition holds.
 */
package com.cysarix.lihua_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.cysarix.lihua_android.ui.activity.kefu.ChatActivity;
import com.cysarix.lihua_android.ui.activity.life.DownOrderActivity;
import com.cysarix.lihua_android.ui.activity.life.LifeActivity;
import com.cysarix.lihua_android.ui.activity.life.LifeSearchActivity;
import com.cysarix.lihua_android.ui.activity.life.NoCarShopGoodsInfoAvtivity;
import com.cysarix.lihua_android.ui.activity.life.NoCarShopsGoodsActivity;
import com.cysarix.lihua_android.ui.activity.life.QuJieSuanActivity;
import com.cysarix.lihua_android.ui.activity.life.ShopGoodsInfoAvtivity;
import com.cysarix.lihua_android.ui.activity.life.ShopsGoodsActivity;
import com.cysarix.lihua_android.ui.activity.life.ShopsListActivity;
import com.cysarix.lihua_android.ui.activity.login.LoginActivity;
import com.cysarix.lihua_android.ui.activity.login.WebAgreementActivity;
import com.cysarix.lihua_android.ui.activity.me.AddrListActivity;
import com.cysarix.lihua_android.ui.activity.me.LvYouOrderActivity;
import com.cysarix.lihua_android.ui.activity.me.ShangMaoOrderActivity;
import com.cysarix.lihua_android.ui.activity.me.ShopsGoodsOrderActivity;
import com.cysarix.lihua_android.ui.activity.pay.PayActivity;
import com.cysarix.lihua_android.ui.activity.pay.PayEndActivity;
import com.cysarix.lihua_android.ui.activity.pay.TravelPayActivity;
import com.cysarix.lihua_android.ui.activity.shangmao.JieSuanActivity;
import com.cysarix.lihua_android.ui.activity.shangmao.SMDownOrderActivity;
import com.cysarix.lihua_android.ui.activity.shangmao.ShangMaoActivity;
import com.cysarix.lihua_android.ui.activity.shangmao.ShangMaoSearchActivity;
import com.cysarix.lihua_android.ui.activity.shangmao.ShangMaoShopGoodsInfoAvtivity;
import com.cysarix.lihua_android.ui.activity.shangmao.ShangMaoShopsGoodsActivity;
import com.cysarix.lihua_android.ui.activity.shangmao.ShangMaoShopsListActivity;
import com.cysarix.lihua_android.ui.activity.shangmao.TuiJianListActivity;
import com.cysarix.lihua_android.widget.ShareDialogFragment;
import com.cysarix.lihua_android.wxapi.WXPayEntryActivity;
import com.evletor.library.utils.SharedPreferencesUtil;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The life and trade malls, carts, order confirmation and payment, run as a user runs
 * them against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MallTest {

    /**
     * Every controller built through open, in build order; close() walks it backwards.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * The Robolectric application, whose shadow holds started intents and popup windows for all
     * activities.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void close() {
        // Reset after every test so a paid result set by one test does not carry into the next.
        PayTask.paidForTests = false;
        // Destroys the newest screens first, so a screen closes before the one that started it.
        for (int i = opened.size() - 1; i >= 0; i--) {
            // A RuntimeException from one controller is swallowed so the remaining screens are
            // still closed.
            try {
                opened.get(i).pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // finished by the app itself
            }
        }
        // Sticky events stay in the default EventBus across tests; clearing them keeps one test's
        // events from reaching the next test's screens.
        EventBus.getDefault().removeAllStickyEvents();
    }

    // ---- the helpers

    /** A newly registered, logged-in user: the test's carts, addresses and orders are its own. */
    static String newUser() throws Exception {
        // A fresh number per call, so no two tests share a user.
        String mobile = Backend.newMobile("147");
        Backend.post("/interface/app/sendPhoneCode", "mobile=" + mobile);
        // Reads back the SMS code the backend recorded for this mobile, after the send request
        // above.
        String code = Backend.start().lastSmsCode(mobile);
        // Registers and logs in with the one call; the token is in the response's data object.
        String body = Backend.post("/api/user/registerAndLogin/mobileCode", "mobile=" + mobile + "&code=" + code);
        String token = new JSONObject(body).getJSONObject("data").getString("token");
        // Saved under "token" in the app's shared preferences, where screens opened afterwards are
        // expected to read it.
        SharedPreferencesUtil.saveData(RuntimeEnvironment.getApplication(), "token", token);
        return token;
    }

    /** Posts to the stand-in as the user and returns the response's data. */
    static String api(String token, String path, String form) throws Exception {
        // Prepends the token to the form. "data" may be an object or an array, so its JSON text is
        // returned for the caller to parse; a response without "data" throws JSONException.
        return new JSONObject(Backend.post(path, "token=" + token + "&" + form)).get("data").toString();
    }

    /** Puts goods in the user's cart (trade goods' ids start with t) and returns the cart row's id. */
    static String addToCart(String token, String productId, String specId, int number) throws Exception {
        // The mall is picked by the product id's first letter: "tg1" goes to the trade cart, "lg3"
        // to the life cart.
        String mall = productId.startsWith("t") ? "Trade" : "Life";
        api(token, "/api/productOrder/update" + mall + "ShoppingCart", "isAdd=0&isMore=0&addNumber=" + number + "&productId=" + productId + "&specId=" + specId);
        // Reads back the whole cart for that mall to find the row id the add created.
        JSONArray shops = new JSONObject(api(token, "/api/productOrder/findUserAll" + mall + "ShoppingCartList", "")).getJSONArray("shopList");
        for (int i = 0; i < shops.length(); i++) {
            JSONArray rows = shops.getJSONObject(i).getJSONArray("productList");
            for (int j = 0; j < rows.length(); j++) {
                // The first row in any shop with the same spec id is returned.
                if (rows.getJSONObject(j).getString("specId").equals(specId)) {
                    return rows.getJSONObject(j).getString("shoppingCarId");
                }
            }
        }
        // A spec the cart does not list after the add fails the test here.
        throw new AssertionError("not in the cart: " + specId);
    }

    static String addAddress(String token) throws Exception {
        // Saves one address for the user.
        api(token, "/api/userAddress/saveUserAddress", "consignee=李雷&mobile=13912345678&location=北京市 东城区&detailedAddress=东四1号&isDefault=0");
        // Returns the first listed address's id; for a new user from newUser this is the one just
        // saved.
        return new JSONObject(api(token, "/api/userAddress/findList", "")).getJSONArray("addressList").getJSONObject(0).getString("id");
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() runs create, start, resume and a first layout, so the returned screen is already
        // drawn.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        // Recorded so close() destroys it after the test.
        opened.add(controller);
        return controller.get();
    }

    private Intent intent(Class<?> type, String... extras) {
        // Targets the class explicitly, so the intent carries a component like those the app
        // starts.
        Intent intent = new Intent(app, type);
        // Extras come in key, value pairs; an odd count throws ArrayIndexOutOfBoundsException on
        // the missing value.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return intent;
    }

    /** The screen the app started last (system screens such as permission prompts skipped). */
    private Intent started(Class<?> type) {
        Intent next;
        do {
            // Reads the application's queue, so screens started by any activity or by the
            // application context are seen, oldest first; each read removes the intent.
            next = shadowOf(app).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        assertTrue("nothing started, wanted " + type.getSimpleName(), next != null);
        // The first component intent in the queue must be of the wanted class; a different screen
        // fails the test rather than being skipped.
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Starts the screen the app asked for, as the host does. */
    private <T extends Activity> T next(Class<T> type) {
        // The intent the app built is used as is, so its extras reach the new screen.
        return open(type, started(type));
    }

    /** Runs the main looper, with its frames, until the condition holds. */
    private static void waitFor(BooleanSupplier condition) {
        Backend.idleUntil(() -> {
            // Each check first advances the main looper by 10 ms, running posted and delayed work
            // due by then, including frame callbacks that lay out lists.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            return condition.getAsBoolean();
        });
    }

    /** The texts shown under a view. */
    private static String texts(View view) {
        StringBuilder all = new StringBuilder();
        // isShown needs the view and all its ancestors visible and attached. EditText and empty
        // texts are included: an empty label adds a lone "|".
        if (view instanceof TextView && view.isShown()) {
            all.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        // For a title "A" above a body "B" the result is "A|B|".
        return all.toString();
    }

    private static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static void waitShows(View view, String... words) {
        // Words are waited for one after another, in the order given.
        for (String word : words) {
            try {
                waitFor(() -> texts(view).contains(word));
            } catch (AssertionError e) {
                // On timeout the failure message carries what the view showed and the latest
                // toast, to show what the screen did instead.
                throw new AssertionError("no " + word + " in " + texts(view) + " toast " + toast());
            }
        }
    }

    private static void waitShows(Activity activity, String... words) {
        waitShows(activity.getWindow().getDecorView(), words);
    }

    private static String text(View root, int id) {
        // A view with that id that is not a TextView throws ClassCastException; a missing one
        // throws NullPointerException.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** A list's row, scrolled into the list's sight first as a user does when it is not laid out. */
    private static View row(View list, int position) {
        // Only RecyclerViews are accepted here.
        RecyclerView rows = (RecyclerView) list;
        waitFor(() -> {
            // Scrolls only when the row is not bound and the adapter already has enough items, so
            // a list still loading is left to fill in first.
            if (rows.findViewHolderForAdapterPosition(position) == null && rows.getAdapter() != null
                    && rows.getAdapter().getItemCount() > position) {
                rows.scrollToPosition(position);
            }
            // Polled through waitFor, so the scroll's layout happens on a later looper step before
            // the holder is found.
            return rows.findViewHolderForAdapterPosition(position) != null;
        });
        // The row view of the bound holder, for finding its child views or tapping it.
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View row(Activity activity, int listId, int position) {
        return row(activity.findViewById(listId), position);
    }

    private static void tap(View view) {
        // Backend.tap must report that the tap was handled; otherwise the message names the cause.
        assertTrue("nothing listens to this tap", Backend.tap(view));
    }

    private View popup() {
        // The latest popup the application shadow saw, from whichever screen opened it.
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        // A popup that was dismissed, or none at all, fails here.
        assertTrue(popup != null && popup.isShowing());
        return popup.getContentView();
    }

    private static Fragment page(Activity activity, int index) {
        // Expects a ViewPager with id viewpager on the screen.
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // getItem is asked by index; the fragment's getView is null until its view has been
        // created, so callers select the tab or wait first.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
    }

    private static void selectTab(Activity activity, int index) {
        ((TabLayout) activity.findViewById(R.id.tablayout)).getTabAt(index).select();
    }

    private static String toast() {
        // Text of the latest toast in this test, or null if none was shown.
        return ShadowToast.getTextOfLatestToast();
    }

    private static void search(Activity activity, String words) {
        EditText field = activity.findViewById(R.id.et_search);
        // The search field must have id et_search on the screen.
        field.setText(words);
        // Only the key-down half of Enter is sent; the screens are expected to search on it.
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    // ---- life mall

    @Test
    public void lifeHomeFromTheHomeTabShowsShopsCategoriesAndGoods() {
        // Opened with no intent, as the launcher screen.
        MainActivity main = open(MainActivity.class, null);
        tap(main.findViewById(R.id.ll_shmy));
        LifeActivity life = next(LifeActivity.class);
        // Shops, categories and prices all come from the one home load; each word is awaited in
        // turn.
        waitShows(life, "老街火锅", "巷口小吃", "墨香书法学堂", "美食", "教育培训", "¥58.00", "¥99.00");
        // Shop row 2 is a service shop, so it opens NoCarShopsGoodsActivity rather than
        // ShopsGoodsActivity.
        tap(row(life, R.id.rcv_life_shops, 2));
        assertEquals("ls3", started(NoCarShopsGoodsActivity.class).getStringExtra("shopId"));
        tap(row(life, R.id.rcv_haohuo, 2));
        // Goods row 2 opens its detail with the goods id under "goodsId".
        assertEquals("lg3", started(ShopGoodsInfoAvtivity.class).getStringExtra("goodsId"));
    }

    @Test
    public void lifeSearchFindsGoodsByName() {
        LifeActivity life = open(LifeActivity.class, null);
        tap(life.findViewById(R.id.rl_goSearch));
        LifeSearchActivity search = next(LifeSearchActivity.class);
        // One character is enough to match by name.
        search(search, "糖");
        waitShows(search, "糖油粑粑", "已售540");
        // Goods whose names lack the word are left out.
        assertFalse(texts(search).contains("招牌牛油锅底"));
        tap(row(search, R.id.rcv_search_list, 0));
        Intent detail = started(ShopGoodsInfoAvtivity.class);
        assertEquals("lg3", detail.getStringExtra("goodsId"));
        // A search result opens the detail with both the goods id and its shop id.
        assertEquals("ls2", detail.getStringExtra("shopId"));
    }

    @Test
    public void lifeCategoryListsItsShopsByTab() {
        LifeActivity life = open(LifeActivity.class, null);
        // Category row 0 opens its shop list.
        tap(row(life, R.id.rcv_life_type, 0));
        ShopsListActivity list = next(ShopsListActivity.class);
        // The "全部" tab and one tab per sub-category are shown, with the first page's shops and
        // their addresses.
        waitShows(list, "全部", "火锅", "小吃", "老街火锅", "巷口小吃", "北京市西城区巷口8号");
        selectTab(list, 2);
        // Tab 2 is the second sub-category; index 0 is "全部".
        View snacks = page(list, 2).getView();
        waitShows(snacks, "巷口小吃");
        // The page lists only its own sub-category's shops.
        assertFalse(texts(snacks).contains("老街火锅"));
        tap(row(snacks.findViewById(R.id.rcv_shops_list), 0));
        assertEquals("ls2", started(ShopsGoodsActivity.class).getStringExtra("shopId"));
        // swiped back, the 火锅 page lists its own shops
        list.<ViewPager>findViewById(R.id.viewpager).setCurrentItem(1);
        View hotpot = page(list, 1).getView();
        waitShows(hotpot, "老街火锅");
        assertFalse(texts(hotpot).contains("巷口小吃"));
    }

    @Test
    public void shopCatalogueByCategoryAddsTheChosenSpecToTheCart() throws Exception {
        // A new user, so the cart below holds only what this test adds.
        String token = newUser();
        ShopsGoodsActivity shop = open(ShopsGoodsActivity.class, intent(ShopsGoodsActivity.class, "shopId", "ls1", "shopName", "老街火锅"));
        waitShows(shop, "老街火锅", "锅底", "肉类", "招牌牛油锅底", "选规格");
        // Taps the first sub-category inside category row 1; the goods list then shows that
        // sub-category's goods.
        tap(row(row(shop, R.id.rcv_one_type, 1).findViewById(R.id.rcv_goods_two_type), 0));
        waitShows(shop, "手切鲜羊肉");
        tap(row(shop, R.id.rcv_goods_list, 0).findViewById(R.id.tv_xuan_guige));
        View spec = popup();
        // Picks the second spec in the popup's list, priced ¥58.00.
        tap(row(spec.findViewById(R.id.rcv_goods_guige), 1));
        waitShows(spec, "¥58.00");
        // The count starts at 0 here: two taps make 2, so the total below is 2 × ¥58.00 = ¥116.00.
        tap(spec.findViewById(R.id.iv_add));
        tap(spec.findViewById(R.id.iv_add));
        tap(spec.findViewById(R.id.tv_add_gouwuche));
        // The shop's footer total updates after the add.
        waitFor(() -> text(shop, R.id.tv_zongjia).equals("¥116.00"));
        assertEquals("2", text(shop, R.id.tv_goods_selected_num));
        JSONObject row = new JSONObject(api(token, "/api/productOrder/findShoppingCartList", "shopId=ls1")).getJSONArray("list").getJSONObject(0);
        // The backend holds the chosen spec, lg2b, with the number chosen.
        assertEquals("lg2b", row.getString("specId"));
        assertEquals(2, row.getInt("productNumber"));
    }

    @Test
    public void cartPopupChangesAndClearsTheShopsCart() throws Exception {
        String token = newUser();
        ShopsGoodsActivity shop = open(ShopsGoodsActivity.class, intent(ShopsGoodsActivity.class, "shopId", "ls2", "shopName", "巷口小吃"));
        waitShows(shop, "糖油粑粑");
        // Each tap on the row's plus adds one ¥12.00 item straight to the cart: one tap gives
        // ¥12.00, two give ¥24.00.
        tap(row(shop, R.id.rcv_goods_list, 0).findViewById(R.id.iv_add));
        waitFor(() -> text(shop, R.id.tv_zongjia).equals("¥12.00"));
        tap(row(shop, R.id.rcv_goods_list, 0).findViewById(R.id.iv_add));
        waitFor(() -> text(shop, R.id.tv_zongjia).equals("¥24.00"));
        tap(shop.findViewById(R.id.tv_open_gouwuche));
        View cart = popup();
        waitShows(cart, "糖油粑粑", "一份");
        // Minus in the cart popup takes one away: ¥24.00 back to ¥12.00.
        tap(row(cart.findViewById(R.id.rcv_goods_list_car), 0).findViewById(R.id.iv_jian));
        waitFor(() -> text(shop, R.id.tv_zongjia).equals("¥12.00"));
        // The backend count follows the popup change.
        assertEquals("1", new JSONObject(api(token, "/api/productOrder/findShoppingCartList", "shopId=ls2")).getString("totalNumber"));
        // Clearing empties the shop's cart: total ¥0.00 and the count badge hidden.
        tap(cart.findViewById(R.id.tv_qingkong_car));
        waitFor(() -> text(shop, R.id.tv_zongjia).equals("¥0.00"));
        assertFalse(shop.findViewById(R.id.tv_goods_selected_num).isShown());
        assertEquals("0", new JSONObject(api(token, "/api/productOrder/findShoppingCartList", "shopId=ls2")).getString("totalNumber"));
    }

    @Test
    public void lifeGoodsDetailAddsToTheCartAndBuysNow() throws Exception {
        String token = newUser();
        ShopGoodsInfoAvtivity detail = open(ShopGoodsInfoAvtivity.class, intent(ShopGoodsInfoAvtivity.class, "goodsId", "lg3", "shopId", "ls2"));
        waitShows(detail, "糖油粑粑", "¥12.00", "¥15.00", "已售：540", "长沙", "产品详情", "品检证书", "评价");
        tap(detail.findViewById(R.id.tv_add_car));
        View spec = popup();
        // The spec popup opened from the detail starts at 1.
        assertEquals("1", text(spec, R.id.tv_yixuan_num));
        // One plus makes 2, so the cart gets 2 × ¥12.00 = ¥24.00.
        tap(spec.findViewById(R.id.iv_add));
        tap(spec.findViewById(R.id.tv_add_gouwuche));
        waitFor(() -> text(detail, R.id.tv_zongjia).equals("¥24.00"));
        assertEquals("2", text(detail, R.id.tv_goods_selected_num));
        tap(detail.findViewById(R.id.ll_to_xuan_guige));
        // Buy now adds one more item to the cart and goes to checkout: 3 × ¥12.00 = ¥36.00.
        tap(popup().findViewById(R.id.tv_lijigoumai));
        waitFor(() -> text(detail, R.id.tv_zongjia).equals("¥36.00"));
        started(QuJieSuanActivity.class);
        // The backend count is 3: the two added plus the one from buy now.
        assertEquals("3", new JSONObject(api(token, "/api/productOrder/findShoppingCartList", "shopId=ls2")).getString("totalNumber"));
    }

    @Test
    public void plusInTheSpecPopupCountsOnceTheUserHasLoggedInFromIt() throws Exception {
        // Opened without a logged-in user.
        ShopGoodsInfoAvtivity detail = open(ShopGoodsInfoAvtivity.class, intent(ShopGoodsInfoAvtivity.class, "goodsId", "lg3", "shopId", "ls2"));
        waitShows(detail, "糖油粑粑");
        tap(detail.findViewById(R.id.tv_add_car));
        tap(popup().findViewById(R.id.iv_add));
        // Plus without a session opens the login screen instead of counting.
        started(LoginActivity.class);
        // Logs a user in directly while the popup stays open, as if the login screen had
        // succeeded.
        newUser();
        tap(popup().findViewById(R.id.iv_add));
        // After logging in, one plus moves the count from 1 to 2.
        assertEquals("2", text(popup(), R.id.tv_yixuan_num));
        // No further login screen was started.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void reviewsTabShowsTheProductsReviews() {
        ShopGoodsInfoAvtivity detail = open(ShopGoodsInfoAvtivity.class, intent(ShopGoodsInfoAvtivity.class, "goodsId", "lg1"));
        waitShows(detail, "招牌牛油锅底", "评价");
        // Tab 3 is the reviews page.
        selectTab(detail, 3);
        waitShows(page(detail, 3).getView(), "味道正宗，微辣刚好。", "微辣", "阿芳");
    }

    @Test
    public void shopIntroductionShowsTheShopsPageAndPictures() {
        ShopsGoodsActivity shop = open(ShopsGoodsActivity.class, intent(ShopsGoodsActivity.class, "shopId", "ls1", "shopName", "老街火锅"));
        selectTab(shop, 1);
        View intro = page(shop, 1).getView();
        // The introduction page's WebView loads the shop's detail page with the shop id.
        assertTrue(shadowOf((WebView) intro.findViewById(R.id.webview)).getLastLoadedUrl().endsWith("/api/lifeShop/findShopDetailH5?shopId=ls1"));
        // The pictures container ends up with one child for this shop.
        waitFor(() -> ((ViewGroup) intro.findViewById(R.id.ll_img_ui)).getChildCount() == 1);
    }

    @Test
    public void serviceShopShowsCoursesDetailsAndTeachers() {
        NoCarShopsGoodsActivity shop = open(NoCarShopsGoodsActivity.class, intent(NoCarShopsGoodsActivity.class, "shopId", "ls3", "shopName", "墨香书法学堂"));
        waitShows(shop, "墨香书法学堂", "书法体验课");
        selectTab(shop, 1);
        // Tab 1 shows the shop's details and its teachers.
        waitShows(page(shop, 1).getView(), "09:00-18:00", "北京市海淀区学院路6号", "6间教室", "王老师", "楷书、行书");
        tap(row(shop, R.id.rcv_zhiye, 0));
        Intent teacher = started(WebAgreementActivity.class);
        // A teacher row opens WebAgreementActivity with the teacher's page as "url" and the name
        // as its title.
        assertTrue(teacher.getStringExtra("url").endsWith("/api/lifeShop/getTeacherIntroduceH5?teacherId=9001"));
        assertEquals("王老师", teacher.getStringExtra("title"));
    }

    @Test
    public void serviceGoodsDetailShowsTheCoursePage() {
        NoCarShopsGoodsActivity shop = open(NoCarShopsGoodsActivity.class, intent(NoCarShopsGoodsActivity.class, "shopId", "ls3", "shopName", "墨香书法学堂"));
        // The service shop's first goods row opens its course detail.
        tap(row(shop, R.id.rcv_goods_list, 0));
        NoCarShopGoodsInfoAvtivity detail = next(NoCarShopGoodsInfoAvtivity.class);
        waitShows(detail, "产品详情");
        WebView page = page(detail, 0).getView().findViewById(R.id.webview);
        // The page loads after the detail arrives, so the URL is waited for before checking.
        waitFor(() -> shadowOf(page).getLastLoadedUrl() != null);
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("/api/lifeShop/goodsDetailsH5?goodsId=lg4"));
    }

    @Test
    public void lifeCartFromMeSelectsAndGoesToCheckout() throws Exception {
        String token = newUser();
        // Two snacks at ¥12.00 and one pot at ¥58.00, from two shops.
        String snack = addToCart(token, "lg3", "lg3a", 2);
        String pot = addToCart(token, "lg1", "lg1a", 1);
        MainActivity main = open(MainActivity.class, null);
        tap(main.findViewById(R.id.me_button));
        // The life cart is reached from the Me tab.
        tap(main.findViewById(R.id.rl_in_gouwuche));
        QuJieSuanActivity cart = next(QuJieSuanActivity.class);
        waitShows(cart, "巷口小吃", "糖油粑粑");
        // Scrolls the second shop into view so its rows are drawn before the texts are checked.
        row(cart, R.id.rcv_shops_goods_list, 1);
        waitShows(cart, "老街火锅", "招牌牛油锅底", "微辣");
        // Selecting only the snack row gives 2 × ¥12.00 = ¥24.0.
        tap(snack(cart).findViewById(R.id.iv_is_xuan_ze));
        assertEquals("¥24.0", text(cart, R.id.tv_zong_jia));
        // Select all adds the pot: ¥24.0 + ¥58.0 = ¥82.0.
        tap(cart.findViewById(R.id.tv_quan_xuan));
        assertEquals("¥82.0", text(cart, R.id.tv_zong_jia));
        tap(cart.findViewById(R.id.tv_to_jie_suan));
        // Cart row ids are joined in list order, each followed by a comma.
        assertEquals(snack + "," + pot + ",", started(DownOrderActivity.class).getStringExtra("shoppingCarIds"));
    }

    /** The cart's first goods row, once laid out again. */
    private static View snack(Activity cart) {
        // Looked up afresh each time because the cart may rebuild its rows after a change.
        return row(row(cart, R.id.rcv_shops_goods_list, 0).findViewById(R.id.rcv_shops_goods), 0);
    }

    @Test
    public void cartTotalsFollowTheSelectionAndChanges() throws Exception {
        String token = newUser();
        // Two snacks at ¥12.00 and one pot at ¥58.00.
        addToCart(token, "lg3", "lg3a", 2);
        addToCart(token, "lg1", "lg1a", 1);
        QuJieSuanActivity cart = open(QuJieSuanActivity.class, null);
        waitShows(cart, "糖油粑粑");
        row(cart, R.id.rcv_shops_goods_list, 1);
        waitShows(cart, "招牌牛油锅底");
        tap(cart.findViewById(R.id.tv_to_jie_suan));
        // Checkout with nothing selected only shows a toast.
        assertEquals("请选择您要购买的商品", toast());
        // The shop-level box on shop row 1 selects that shop's one pot: ¥58.0.
        tap(row(cart, R.id.rcv_shops_goods_list, 1).findViewById(R.id.iv_is_s));
        assertEquals("¥58.0", text(cart, R.id.tv_zong_jia));
        tap(snack(cart).findViewById(R.id.iv_is_xuan_ze));
        // Adding the snack row: ¥58.0 + 2 × ¥12.0 = ¥82.0; unticking it gives back ¥58.0.
        assertEquals("¥82.0", text(cart, R.id.tv_zong_jia));
        tap(snack(cart).findViewById(R.id.iv_is_xuan_ze));
        assertEquals("¥58.0", text(cart, R.id.tv_zong_jia));
        tap(cart.findViewById(R.id.tv_quan_xuan));
        // Select all twice turns everything off, shown as "¥0".
        tap(cart.findViewById(R.id.tv_quan_xuan));
        assertEquals("¥0", text(cart, R.id.tv_zong_jia));
        // a change reloads the cart: what the total counts is what is shown selected
        tap(cart.findViewById(R.id.tv_quan_xuan));
        // Plus on the snack row, with all selected, changes the cart and reloads it.
        tap(snack(cart).findViewById(R.id.iv_add));
        // After the reload the total is "¥0.0" and the snack count reads 3, so the total matches
        // the rows shown unselected.
        waitFor(() -> text(cart, R.id.tv_zong_jia).equals("¥0.0") && texts(cart).contains("|3|"));
        tap(cart.findViewById(R.id.tv_quan_xuan));
        // Select all again counts the new amount: 3 × ¥12.0 + ¥58.0 = ¥94.0.
        assertEquals("¥94.0", text(cart, R.id.tv_zong_jia));
        // a closed cart stops listening for cart changes
        opened.remove(opened.size() - 1).pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(cart));
    }

    @Test
    public void confirmingALifeOrderNeedsAnAddressAndHandsTheOrderToPay() throws Exception {
        String token = newUser();
        // Three snacks at ¥12.00 and one pot at ¥58.00.
        String snack = addToCart(token, "lg3", "lg3a", 3);
        String pot = addToCart(token, "lg1", "lg1a", 1);
        DownOrderActivity order = open(DownOrderActivity.class, intent(DownOrderActivity.class, "shoppingCarIds", snack + "," + pot + ","));
        // The snack shop's subtotal is 3 × ¥12.00 = ¥36.00 with no delivery charge.
        waitShows(order, "巷口小吃", "¥36.00", "运费¥0.00");
        row(order, R.id.rcv_shops_goods_list, 1);
        // The pot shop's subtotal is ¥58.00 + ¥5.00 delivery = ¥63.00, and the order total is
        // ¥36.00 + ¥63.00 = ¥99.0.
        waitShows(order, "老街火锅", "¥63.00", "运费¥5.00", "¥99.0");
        tap(order.findViewById(R.id.tv_tijiao));
        // Submitting without an address only shows a toast.
        assertEquals("请选择收货地址", toast());
        // The address is saved only now, so the list opened below has it.
        String address = addAddress(token);
        tap(order.findViewById(R.id.tv_to_add_addr));
        Intent pick = started(AddrListActivity.class);
        AddrListActivity list = open(AddrListActivity.class, pick);
        tap(row(list, R.id.rcv_addr_list, 0));
        // Hands the list's result back to the order screen by hand, as the host would when the
        // list finishes.
        shadowOf(order).receiveResult(pick, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        // The name and phone are shown with three spaces between them.
        waitShows(order, "李雷   13912345678", "东四1号");
        ((EditText) row(order, R.id.rcv_shops_goods_list, 0).findViewById(R.id.et_beizhu)).setText("少放糖");
        tap(order.findViewById(R.id.tv_tijiao));
        Intent pay = started(PayActivity.class);
        // "shenghuo" marks a life order, "shangmao" below a trade order.
        assertEquals("shenghuo", pay.getStringExtra("isType"));
        assertEquals(address, pay.getStringExtra("addressId"));
        assertEquals("99.0", pay.getStringExtra("jine"));
        // One entry per shop, carrying that shop's cart row ids, remark and shop id.
        JSONArray shops = new JSONArray(pay.getStringExtra("shoppingCarList"));
        assertEquals(snack + ",", shops.getJSONObject(0).getString("shoppingCarIds"));
        assertEquals("少放糖", shops.getJSONObject(0).getString("beizhu"));
        assertEquals("ls1", shops.getJSONObject(1).getString("shopId"));
    }

    /** Remarks of shops whose rows are not laid out (a small screen) still go with the order. */
    @Test
    public void submittingSendsEveryShopsRemarkEvenOffScreen() throws Exception {
        String token = newUser();
        addAddress(token);
        String ids = "";
        // The first three characters of each spec give its product id, so these four specs come
        // from two life products.
        for (String spec : new String[]{"lg1a", "lg1b", "lg2a", "lg2b"}) {
            ids += addToCart(token, spec.substring(0, 3), spec, 1) + ",";
        }
        // A second shop's goods, so the order spans two shops.
        ids += addToCart(token, "lg3", "lg3a", 1) + ",";
        DownOrderActivity order = open(DownOrderActivity.class, intent(DownOrderActivity.class, "shoppingCarIds", ids));
        waitShows(order, "老街火锅", "东四1号");
        ((EditText) row(order, R.id.rcv_shops_goods_list, 0).findViewById(R.id.et_beizhu)).setText("锅底分开装");
        // The second shop's row is not laid out when submitting.
        assertEquals(null, ((RecyclerView) order.findViewById(R.id.rcv_shops_goods_list)).findViewHolderForAdapterPosition(1));
        tap(order.findViewById(R.id.tv_tijiao));
        JSONArray shops = new JSONArray(started(PayActivity.class).getStringExtra("shoppingCarList"));
        // Both shops go into the pay list though only one row is drawn.
        assertEquals(2, shops.length());
        assertEquals("锅底分开装", shops.getJSONObject(0).getString("beizhu"));
    }

    // ---- trade mall

    @Test
    public void tradeHomeFromTheHomeTabShowsShopsCategoriesAndPicks() {
        MainActivity main = open(MainActivity.class, null);
        tap(main.findViewById(R.id.ll_shangmao));
        ShangMaoActivity trade = next(ShangMaoActivity.class);
        // Trade shops, their scores and categories come from the trade home load.
        waitShows(trade, "云岭茶庄", "4.8分", "地方特产", "工艺品");
        tap(row(trade, R.id.rcv_tuijian, 1));
        // Recommended row 1 opens goods tg2.
        assertEquals("tg2", started(ShangMaoShopGoodsInfoAvtivity.class).getStringExtra("goodsId"));
        tap(row(trade, R.id.rcv_youxiu, 1));
        // Featured-shop row 1 opens shop ts2.
        assertEquals("ts2", started(ShangMaoShopsGoodsActivity.class).getStringExtra("shopId"));
    }

    @Test
    public void tradeSearchFindsGoodsByName() {
        ShangMaoActivity trade = open(ShangMaoActivity.class, null);
        tap(trade.findViewById(R.id.rl_goSearch));
        ShangMaoSearchActivity search = next(ShangMaoSearchActivity.class);
        search(search, "茶");
        waitShows(search, "青花瓷茶杯", "¥88.00", "已售98");
        // Goods whose names lack the word are left out.
        assertFalse(texts(search).contains("明前龙井"));
        tap(row(search, R.id.rcv_search_list, 0));
        assertEquals("tg3", started(ShangMaoShopGoodsInfoAvtivity.class).getStringExtra("goodsId"));
    }

    @Test
    public void recommendedGoodsListOpensTheGoods() {
        ShangMaoActivity trade = open(ShangMaoActivity.class, null);
        tap(trade.findViewById(R.id.tv_more_1));
        TuiJianListActivity list = next(TuiJianListActivity.class);
        waitShows(list, "推荐商品", "明前龙井", "古树普洱", "¥268.00");
        // Scrolls row 2 into view before its name is checked.
        row(list, R.id.rcv_guonei_fargment, 2);
        waitShows(list, "青花瓷茶杯");
        tap(row(list, R.id.rcv_guonei_fargment, 2));
        assertEquals("tg3", started(ShangMaoShopGoodsInfoAvtivity.class).getStringExtra("goodsId"));
    }

    @Test
    public void tradeCategoryListsItsShops() {
        ShangMaoActivity trade = open(ShangMaoActivity.class, null);
        // Trade category row 1 opens that category's shop list.
        tap(row(trade, R.id.rcv_life_type, 1));
        ShangMaoShopsListActivity list = next(ShangMaoShopsListActivity.class);
        waitShows(list, "全部", "陶瓷", "景德陶瓷坊", "江西省景德镇市瓷都大道9号");
        // Shops outside the category are not listed.
        assertFalse(texts(list).contains("云岭茶庄"));
        // The "全部" page's first shop.
        tap(row(page(list, 0).getView().findViewById(R.id.rcv_shops_list), 0));
        assertEquals("ts2", started(ShangMaoShopsGoodsActivity.class).getStringExtra("shopId"));
    }

    @Test
    public void tradeShopPageAddsToTheTradeCartAndShowsTheGroup() throws Exception {
        String token = newUser();
        ShangMaoShopsGoodsActivity shop = open(ShangMaoShopsGoodsActivity.class, intent(ShangMaoShopsGoodsActivity.class, "shopId", "ts2", "shopName", "景德陶瓷坊"));
        waitShows(shop, "商品", "商家介绍", "集团说明", "青花瓷茶杯");
        tap(row(shop, R.id.rcv_goods_list, 0).findViewById(R.id.tv_xuan_guige));
        View spec = popup();
        tap(spec.findViewById(R.id.tv_add_gouwuche));
        // Adding with a count of 0 is refused with a toast.
        assertEquals("请选择商品数量", toast());
        tap(spec.findViewById(R.id.iv_add));
        tap(spec.findViewById(R.id.tv_add_gouwuche));
        // One cup at ¥88.00 after one plus.
        waitFor(() -> text(shop, R.id.tv_zongjia).equals("¥88.00"));
        // The trade cart holds spec tg3a; this checks the raw JSON text.
        assertTrue(api(token, "/api/productOrder/findUserAllTradeShoppingCartList", "").contains("\"specId\":\"tg3a\""));
        WebView intro = page(shop, 1).getView().findViewById(R.id.webview);
        // The introduction page's WebView is already loaded without selecting its tab.
        assertTrue(shadowOf(intro).getLastLoadedUrl().endsWith("/api/lifeShop/findShopDetailH5?shopId=ts2"));
        selectTab(shop, 2);
        WebView group = page(shop, 2).getView().findViewById(R.id.webview);
        // The group page loads only after its tab is selected, so its URL is waited for.
        waitFor(() -> shadowOf(group).getLastLoadedUrl() != null);
        assertTrue(shadowOf(group).getLastLoadedUrl().endsWith("/api/lifeShop/findShopGroupDetailH5?shopId=ts2"));
        // Checkout from a trade shop opens the trade cart screen.
        tap(shop.findViewById(R.id.tv_qujiesun));
        started(JieSuanActivity.class);
    }

    @Test
    public void tradeGoodsDetailAddsTheChosenSpecToTheTradeCart() throws Exception {
        String token = newUser();
        ShangMaoShopGoodsInfoAvtivity detail = open(ShangMaoShopGoodsInfoAvtivity.class, intent(ShangMaoShopGoodsInfoAvtivity.class, "goodsId", "tg1"));
        waitShows(detail, "明前龙井", "¥168.00", "杭州");
        tap(detail.findViewById(R.id.ll_to_xuan_guige));
        View spec = popup();
        // The second spec of tg1 costs ¥398.00.
        tap(row(spec.findViewById(R.id.rcv_goods_guige), 1));
        assertEquals("¥398.00", text(spec, R.id.tv_xianJia));
        tap(spec.findViewById(R.id.tv_add_gouwuche));
        // The detail's badge counts one item once the add returns.
        waitFor(() -> text(detail, R.id.tv_goods_selected_num).equals("1"));
        String trade = api(token, "/api/productOrder/findUserAllTradeShoppingCartList", "");
        assertTrue(trade, trade.contains("\"specId\":\"tg1b\""));
        // The shop button opens the goods' shop, ts1.
        tap(detail.findViewById(R.id.ll_in_shop));
        assertEquals("ts1", started(ShangMaoShopsGoodsActivity.class).getStringExtra("shopId"));
        tap(detail.findViewById(R.id.tv_qujiesun));
        started(JieSuanActivity.class);
    }

    @Test
    public void tradeCartFromMeOpensTradeGoodsAndGoesToCheckout() throws Exception {
        String token = newUser();
        // Two of tg1a at ¥168.00.
        String tea = addToCart(token, "tg1", "tg1a", 2);
        MainActivity main = open(MainActivity.class, null);
        tap(main.findViewById(R.id.me_button));
        // The trade cart is reached from its own Me-tab entry, not the life cart's.
        tap(main.findViewById(R.id.rl_in_shangmao_gouwuche));
        JieSuanActivity cart = next(JieSuanActivity.class);
        waitShows(cart, "云岭茶庄", "明前龙井", "100g", "2");
        // The trade cart's first goods row opens that goods' detail.
        tap(snack(cart));
        assertEquals("tg1", started(ShangMaoShopGoodsInfoAvtivity.class).getStringExtra("goodsId"));
        tap(cart.findViewById(R.id.tv_quan_xuan));
        // Select all: 2 × ¥168.0 = ¥336.0.
        assertEquals("¥336.0", text(cart, R.id.tv_zong_jia));
        tap(cart.findViewById(R.id.tv_to_jie_suan));
        assertEquals(tea + ",", started(SMDownOrderActivity.class).getStringExtra("shoppingCarIds"));
    }

    @Test
    public void confirmingATradeOrderUsesTheDefaultAddress() throws Exception {
        String token = newUser();
        // A new user's only address, used as the default without picking.
        String address = addAddress(token);
        String ids = addToCart(token, "tg1", "tg1a", 1) + "," + addToCart(token, "tg3", "tg3a", 2) + ",";
        SMDownOrderActivity order = open(SMDownOrderActivity.class, intent(SMDownOrderActivity.class, "shoppingCarIds", ids));
        // Filled in from the saved address; the first shop's subtotal is ¥178.00.
        waitShows(order, "李雷   13912345678", "北京市 东城区东四1号", "云岭茶庄", "¥178.00");
        row(order, R.id.rcv_shops_goods_list, 1);
        // Order total ¥178.00 + ¥188.00 = ¥366.0.
        waitShows(order, "景德陶瓷坊", "¥188.00", "¥366.0");
        tap(order.findViewById(R.id.tv_tijiao));
        Intent pay = started(PayActivity.class);
        assertEquals("shangmao", pay.getStringExtra("isType"));
        assertEquals(address, pay.getStringExtra("addressId"));
        assertEquals(2, new JSONArray(pay.getStringExtra("shoppingCarList")).length());
    }

    // ---- pay

    /** The pay screen for a new life order of lg3 x3 (¥36.00, free delivery), as the confirmation hands it on. */
    private Intent lifeOrderToPay(String token) throws Exception {
        // Saves the address the pay intent names.
        String address = addAddress(token);
        String ids = addToCart(token, "lg3", "lg3a", 3) + ",";
        // The same extras the confirmation screen hands on: type, address id, amount and a JSON
        // list of shops with cart row ids and remarks.
        return intent(PayActivity.class, "isType", "shenghuo", "addressId", address, "jine", "36.0",
                "shoppingCarList", "[{\"shoppingCarIds\":\"" + ids + "\",\"shopId\":\"ls2\",\"beizhu\":\"\"}]");
    }

    @Test
    public void payingByWeChatMakesTheOrderAndReachesTheWeChatSdk() throws Exception {
        String token = newUser();
        PayActivity pay = open(PayActivity.class, lifeOrderToPay(token));
        // The amount appears both alone and on the WeChat pay button, the default choice.
        waitShows(pay, "￥36.0", "微信支付￥36.0");
        tap(pay.findViewById(R.id.tv_open_pay));
        // WeChat is not installed, so the request is logged under the SDK's tag as failed; seeing
        // it shows the payment reached the SDK.
        waitFor(() -> !ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").isEmpty()
                && ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").toString().contains("sendReq failed"));
        // The order is created before paying; orderType=10 lists it, at ¥36.00.
        JSONObject order = new JSONArray(api(token, "/api/productOrder/findUserLifeOrder", "orderType=10")).getJSONObject(0);
        assertEquals("36.00", order.getString("totalPrice"));
        // A failed request leaves the pay screen open.
        assertFalse(pay.isFinishing());
        // Back on an unpaid order asks first instead of leaving.
        pay.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        View leave = popup();
        assertTrue(texts(leave).contains("订单还未支付，确定要离开吗？"));
        // The second button confirms leaving and finishes the screen.
        tap(leave.findViewById(R.id.tv_but_2));
        assertTrue(pay.isFinishing());
    }

    @Test
    public void unpaidAlipayJumpsToMesLifeOrdersWithTheOrderUnpaid() throws Exception {
        String token = newUser();
        // MainActivity is opened first so its pager can be checked after paying.
        MainActivity main = open(MainActivity.class, null);
        PayActivity pay = open(PayActivity.class, lifeOrderToPay(token));
        tap(pay.findViewById(R.id.ll_ali_pay));
        // Choosing Alipay relabels the pay button with the amount.
        assertEquals("支付宝支付￥36.0", text(pay, R.id.tv_open_pay));
        tap(pay.findViewById(R.id.tv_open_pay));
        // With PayTask.paidForTests left false the payment is not completed; the app moves the
        // main pager to index 2 and opens the life orders.
        waitFor(() -> main.<ViewPager>findViewById(R.id.home_viewpager).getCurrentItem() == 2);
        ShopsGoodsOrderActivity orders = next(ShopsGoodsOrderActivity.class);
        // The new order is listed as unpaid with its goods and count.
        waitShows(orders, "巷口小吃", "待支付", "糖油粑粑", "x3");
        assertTrue(pay.isFinishing());
    }

    @Test
    public void paidAlipayShowsTheSuccessPageWhichLeadsToTheOrders() throws Exception {
        String token = newUser();
        MainActivity main = open(MainActivity.class, null);
        PayActivity pay = open(PayActivity.class, intent(PayActivity.class, "isType", "shangmao", "addressId", addAddress(token), "jine", "268.0",
                "shoppingCarList", "[{\"shoppingCarIds\":\"" + addToCart(token, "tg2", "tg2a", 1) + ",\",\"shopId\":\"ts1\",\"beizhu\":\"\"}]"));
        // Set after the screen opens and before paying, so this payment counts as done.
        PayTask.paidForTests = true;
        tap(pay.findViewById(R.id.ll_ali_pay));
        tap(pay.findViewById(R.id.tv_open_pay));
        waitFor(() -> pay.isFinishing());
        // A done payment finishes the pay screen and opens the success page.
        Intent success = started(PayEndActivity.class);
        PayEndActivity end = open(PayEndActivity.class, success);
        // The success page shows the amount from the pay intent.
        assertEquals("￥268.0", text(end, R.id.tv_jine));
        tap(end.findViewById(R.id.tv_back_home));
        // "Back home" moves the main pager to index 2 and closes the success page.
        assertEquals(2, main.<ViewPager>findViewById(R.id.home_viewpager).getCurrentItem());
        assertTrue(end.isFinishing());
        // Reopened from the same intent to try the other button.
        end = open(PayEndActivity.class, success);
        tap(end.findViewById(R.id.tv_in_order));
        ShangMaoOrderActivity orders = next(ShangMaoOrderActivity.class);
        // The trade orders list the order; it still reads "待支付" here.
        waitShows(orders, "云岭茶庄", "古树普洱", "待支付");
    }

    /** What WeChat hands back to the app after a payment: a PayResp in the SDK's message form. */
    private Intent weChatPayResult(int errCode) {
        PayResp resp = new PayResp();
        // The result code travels in the response's bundle: 0 is taken as paid and -2 as failed
        // below.
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // The extras below follow the SDK's message fields, so WXPayEntryActivity can read the
        // response from the intent.
        String content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        int version = com.tencent.mm.opensdk.constants.Build.SDK_INT;
        return new Intent(app, WXPayEntryActivity.class).putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", version)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, version, "com.tencent.mm"));
    }

    @Test
    public void weChatPayResultOpensTheSuccessPageOrTheOrders() {
        WXPayEntryActivity paid = open(WXPayEntryActivity.class, weChatPayResult(0));
        // A code of 0 shows the success toast, opens the success page and closes the entry screen.
        assertEquals("支付成功", toast());
        started(PayEndActivity.class);
        assertTrue(paid.isFinishing());

        MainActivity main = open(MainActivity.class, null);
        // Tells the failed path which order list to open, here the trade one.
        SharedPreferencesUtil.saveData(app, "whoInPay", "shangmao");
        WXPayEntryActivity failed = open(WXPayEntryActivity.class, weChatPayResult(-2));
        assertEquals("支付失败", toast());
        // On failure the main pager moves to index 2 and the trade orders open.
        waitFor(() -> main.<ViewPager>findViewById(R.id.home_viewpager).getCurrentItem() == 2);
        started(ShangMaoOrderActivity.class);
        assertTrue(failed.isFinishing());
    }

    @Test
    public void payingATravelOrderFromItsListLeadsBackToTravelOrders() throws Exception {
        String token = newUser();
        // Makes an unpaid travel order for the user through the backend.
        api(token, "/api/productOrder/travelOrderPay", "payMethod=1&productId=p5&specId=d51&adultNumber=1&childNumber=0"
                + "&customerName=李雷&customerMobile=13912345678");
        MainActivity main = open(MainActivity.class, null);
        LvYouOrderActivity travel = open(LvYouOrderActivity.class, null);
        // Tab 1 is the unpaid orders page.
        selectTab(travel, 1);
        View unpaid = page(travel, 1).getView();
        waitShows(unpaid, "待支付");
        // The first unpaid order's pay button opens the travel pay screen.
        tap(row(unpaid.findViewById(R.id.rcv_shops_goods_order_list), 0).findViewById(R.id.tv_but_1));
        TravelPayActivity pay = next(TravelPayActivity.class);
        // Set before paying so the Alipay payment counts as done.
        PayTask.paidForTests = true;
        tap(pay.findViewById(R.id.ll_ali_pay));
        tap(pay.findViewById(R.id.tv_open_pay));
        waitFor(() -> pay.isFinishing());
        PayEndActivity end = next(PayEndActivity.class);
        tap(end.findViewById(R.id.tv_in_order));
        // From a travel payment, the success page's orders button goes back to travel orders.
        started(LvYouOrderActivity.class);
    }

    // ---- sharing and chat

    @Test
    public void shareGoesToWeChatWhichIsNotInstalled() {
        ShopGoodsInfoAvtivity detail = open(ShopGoodsInfoAvtivity.class, intent(ShopGoodsInfoAvtivity.class, "goodsId", "lg3"));
        waitShows(detail, "糖油粑粑");
        tap(detail.findViewById(R.id.ll_go_share));
        // The share dialog fragment is added under an empty tag, checked by type once it appears.
        waitFor(() -> detail.getSupportFragmentManager().findFragmentByTag("") instanceof ShareDialogFragment);
        ShareDialogFragment share = (ShareDialogFragment) detail.getSupportFragmentManager().findFragmentByTag("");
        // The share link ends with the goods id under "id".
        assertEquals("/api/app_share/shareSaleShop?id=lg3", share.getArguments().getString("shareUrl"));
        assertEquals("糖油粑粑", share.getArguments().getString("info"));
        tap(share.getDialog().findViewById(R.id.tv_haoyou_share));
        // With WeChat not installed, sharing to friends only shows this toast.
        assertEquals("您还没有安装微信", toast());
    }

    @Test
    public void serviceButtonOpensTheChatWithTheShopsService() {
        ShopGoodsInfoAvtivity detail = open(ShopGoodsInfoAvtivity.class, intent(ShopGoodsInfoAvtivity.class, "goodsId", "lg3"));
        waitShows(detail, "糖油粑粑");
        tap(detail.findViewById(R.id.iv_in_kefu));
        Intent chat = started(ChatActivity.class);
        assertEquals("ls2", chat.getStringExtra("shopId"));
        // The chat gets the goods' shop id and that shop's service user id.
        assertEquals("s2", chat.getStringExtra("serviceUserId"));
    }
}
