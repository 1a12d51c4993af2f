/*
 * Robolectric tests for booking travel products: picking cruise rooms, the booking forms with and
 * without rooms, coupons, starting and joining group buys, and Alipay payment. The helpers walk
 * the UI from the home screen through detail, form and pay screens using TravelTest's navigation
 * helpers. Results are then checked on the server side by posting to the order and group endpoints
 * through Backend. Most tests begin with newUser, which registers a fresh user by SMS code and
 * stores the token, so the app's requests run as that user. PayTask.paidForTests is a static
 * switch that payWithAlipay sets and the @After method clears.
 */
package com.cysarix.lihua_android;

import static com.cysarix.lihua_android.TravelTest.follow;
import static com.cysarix.lihua_android.TravelTest.fromHome;
import static com.cysarix.lihua_android.TravelTest.home;
import static com.cysarix.lihua_android.TravelTest.indexOf;
import static com.cysarix.lihua_android.TravelTest.next;
import static com.cysarix.lihua_android.TravelTest.open;
import static com.cysarix.lihua_android.TravelTest.row;
import static com.cysarix.lihua_android.TravelTest.rows;
import static com.cysarix.lihua_android.TravelTest.tapRow;
import static com.cysarix.lihua_android.TravelTest.text;
import static com.cysarix.lihua_android.TravelTest.texts;
import static com.cysarix.lihua_android.TravelTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;

import com.alipay.sdk.app.PayTask;
import com.cysarix.lihua_android.ui.activity.me.LvYouOrderActivity;
import com.cysarix.lihua_android.ui.activity.me.ticket.TicktListActivity;
import com.cysarix.lihua_android.ui.activity.pay.PayEndActivity;
import com.cysarix.lihua_android.ui.activity.pay.TravelPayActivity;
import com.cysarix.lihua_android.ui.activity.travel.FangXingXuanZeActivity;
import com.cysarix.lihua_android.ui.activity.travel.NewSendActivity;
import com.cysarix.lihua_android.ui.activity.travel.XuanZeRenShuActivity;
import com.cysarix.lihua_android.ui.activity.travel.YouLunInfoAvtivity;
import com.cysarix.lihua_android.ui.activity.travel.YouLunXiaDanActivity;
import com.evletor.library.utils.ButtonUtils;
import com.evletor.library.utils.SharedPreferencesUtil;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The travel booking jobs T10-T14: rooms, the booking forms, coupons, group-buys and payment. */
@RunWith(RobolectricTestRunner.class)
public class TravelBookingTest {

    /** The app drops a tap on the view tapped last within a second: an earlier test's taps are not this one's. */
    @Before
    public void freshTaps() {
        ButtonUtils.isFastDoubleClick(0);
    }

    @After
    public void unpaid() {
        // Clears the static pay switch so a paid result set by one test never answers another
        // test's payment.
        PayTask.paidForTests = false;
    }

    @Test
    public void roomsAddUpPriceAndCapacityAndAreHandedToTheForm() {
        // rooms(false) reaches the room screen through the detail's book button rather than a room
        // row.
        FangXingXuanZeActivity rooms = rooms(false);
        Backend.tap(rooms.findViewById(R.id.but_yuyue));
        // Booking with no room chosen stops at a toast and starts nothing.
        assertEquals("请选择房间数量", ShadowToast.getTextOfLatestToast());
        RecyclerView beds = rows(rooms, R.id.rcv_chuangxing, 1);
        // Two taps on the first bed row give 16000.0, so each room of the first type counts 8000.
        plus(beds, 2);
        assertEquals("¥16000.0", text(rooms, R.id.tv_total));
        tapRow(rows(rooms, R.id.rcv_fangxing, 3), "阳台房");
        // After switching to the balcony type, five taps add only four rooms before the shortage
        // toast. The total rises by 60000 to 76000, which is 15000 a room.
        plus(beds, 5);
        assertEquals("房间剩余量不足", ShadowToast.getTextOfLatestToast());
        assertEquals("¥76000.0", text(rooms, R.id.tv_total));
        // Choices on both room types are kept together: 2 plus 4 rooms make 6, with room for 20
        // people.
        assertEquals("房间数 x6  最大人数 20人", text(rooms, R.id.tv_maxNumber));
        Intent form = next(rooms, rooms.findViewById(R.id.but_yuyue), XuanZeRenShuActivity.class);
        // The form receives every room type chosen, with its count, as a JSON array.
        assertEquals("[{\"roomId\":\"r31\",\"roomNumber\":2},{\"roomId\":\"r33\",\"roomNumber\":4}]", form.getStringExtra("roomData"));
        assertEquals(76000.0, form.getDoubleExtra("total", 0), 0);
        assertEquals("p3", form.getStringExtra("productId"));
    }

    @Test
    public void bookingWithRoomsPostsTravellersRoomsAndTheTotalShown() throws Exception {
        String token = newUser();
        // rooms(true) enters through room row 1 of the detail's room list.
        FangXingXuanZeActivity rooms = rooms(true);
        plus(rows(rooms, R.id.rcv_chuangxing, 1), 1);
        XuanZeRenShuActivity form = follow(rooms, rooms.findViewById(R.id.but_yuyue), XuanZeRenShuActivity.class);
        Backend.tap(form.findViewById(R.id.iv_jia_1));
        Backend.tap(form.findViewById(R.id.iv_jia_1));
        Backend.tap(form.findViewById(R.id.iv_jia_2));
        // Two adults and one child, priced from the single room chosen, come to 9300.0.
        assertEquals("¥9300.0", text(form, R.id.tv_zongjia));
        Backend.tap(form.findViewById(R.id.but_yuyue));
        // The first check the form makes is for the contact name.
        assertEquals("请输入联系人姓名", ShadowToast.getTextOfLatestToast());
        TravelPayActivity pay = book(form);
        assertEquals("￥9300.0", text(pay, R.id.tv_jine));
        // Tapping pay with the default method places the order; order(token) then waits until the
        // server lists it.
        Backend.tap(pay.findViewById(R.id.tv_open_pay));
        JSONObject order = order(token);
        assertEquals("9300.00", order.getString("subtotal"));
        assertEquals("待支付", order.getString("orderTypeName"));
        JSONObject item = order.getJSONArray("productList").getJSONObject(0);
        assertEquals("成人2人，儿童1人", item.getString("travelPeopleMsg"));
        // The server keeps the traveller and room choices as the text summaries shown.
        assertEquals("标准内舱房×1", item.getString("travelRoomMsg"));
        // WeChat is not installed here: its SDK sends nothing and the screen stays as it is
        assertFalse(pay.isFinishing());
        // screen(pay, true) skips system intents and finds no app screen started.
        assertNull(TravelTest.screen(pay, true));
    }

    @Test
    public void bookingWithoutRoomsNeedsContactAndAgreement() throws Exception {
        newUser();
        YouLunXiaDanActivity form = form(home(), "三亚五天四晚自由行");
        Backend.tap(form.findViewById(R.id.but_yuyue));
        // The form checks in this order: travellers, contact name, contact phone, then the
        // agreement.
        assertEquals("请添加人员", ShadowToast.getTextOfLatestToast());
        Backend.tap(form.findViewById(R.id.iv_jia_1));
        Backend.tap(form.findViewById(R.id.iv_jia_2));
        // One adult at 2999, as the other tests show, plus one child gives 4998.0, so a child
        // counts 1999.
        assertEquals("¥4998.0", text(form, R.id.tv_zongjia));
        type(form, R.id.et_uesr_name, "孙八");
        Backend.tap(form.findViewById(R.id.but_yuyue));
        assertEquals("请输入联系人电话", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_user_tel, "13900000008");
        type(form, R.id.et_content, "靠窗");
        Backend.tap(form.findViewById(R.id.but_yuyue));
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("退改签协议"));
        ((CheckBox) form.findViewById(R.id.checkbox_xieyi)).setChecked(true);
        Intent pay = next(form, form.findViewById(R.id.but_yuyue), TravelPayActivity.class);
        assertEquals("1", pay.getStringExtra("cNum"));
        assertEquals("4998.0", pay.getStringExtra("zongjia"));
        // No coupon was chosen, so the pay screen is told not to use one.
        assertEquals("0", pay.getStringExtra("isUseCoupon"));
    }

    @Test
    public void couponChosenInTheListReducesTheOrder() throws Exception {
        String token = newUser();
        YouLunXiaDanActivity form = form(home(), "三亚五天四晚自由行");
        Backend.tap(form.findViewById(R.id.iv_jia_1));
        coupon(form, "满减券");
        // The 2000-off-200 coupon takes one adult from 2999 down to 2799.
        assertEquals("满2000减200", text(form, R.id.tv_youNumber));
        assertEquals("¥2799.0", text(form, R.id.tv_zongjia));
        Backend.tap(book(form).findViewById(R.id.tv_open_pay));
        assertEquals("2799.00", order(token).getString("subtotal"));
        // After payment the user's coupons no longer include type 1, the one just used.
        assertFalse(Backend.post("/interface/app/getUserPlatfromCoupons", "token=" + token).contains("\"couponType\":1"));
    }

    @Test
    public void couponsReduceByTheirType() throws Exception {
        newUser();
        YouLunXiaDanActivity form = form(home(), "三亚五天四晚自由行");
        coupon(form, "满减券");
        // With no travellers the coupon leaves the total at 0.0 instead of going negative.
        assertEquals("¥0.0", text(form, R.id.tv_zongjia));
        Backend.tap(form.findViewById(R.id.iv_jia_1));
        assertEquals("¥2799.0", text(form, R.id.tv_zongjia));
        // A second coupon replaces the first rather than stacking: 2999 less 50 is 2949.
        coupon(form, "立减券");
        assertEquals("立减50", text(form, R.id.tv_youNumber));
        assertEquals("¥2949.0", text(form, R.id.tv_zongjia));
    }

    @Test
    public void startingAGroupBuyOrdersAtTheGroupPriceAndOpensTheGroup() throws Exception {
        String token = newUser();
        Activity main = home();
        YouLunInfoAvtivity detail = detail(main, "云南大理丽江六日");
        View start = detail.findViewById(R.id.start_group_buy);
        // The start button is only enabled once the detail has loaded the group data.
        Backend.idleUntil(start::isEnabled);
        YouLunXiaDanActivity form = follow(detail, start, YouLunXiaDanActivity.class);
        // A group order hides the child selector and fixes one adult at the group price of 2999.
        assertEquals(View.GONE, form.findViewById(R.id.child_count_select_parent).getVisibility());
        assertEquals("1", text(form, R.id.tv_num_1));
        assertEquals("¥2999.0", text(form, R.id.tv_zongjia));
        payWithAlipay(book(form), true);
        assertEquals("2999.00", order(token).getString("subtotal"));
        assertTrue(groups(token, "p4").contains(nickName(token)));
    }

    @Test
    public void joiningAGroupBuyOrdersForThatGroup() throws Exception {
        String leader = newUser();
        // The leader opens group gb2 directly through the backend, so the detail's group list has
        // a team to join.
        Backend.post("/interface/app/createGroup", "groupId=gb2&token=" + leader);
        String token = newUser();
        YouLunInfoAvtivity detail = detail(home(), "泰国普吉岛五日");
        ViewGroup teams = detail.findViewById(R.id.group_list);
        Backend.idleUntil(() -> texts(teams).contains(nickName(leader)));
        View team = null;
        // Picks the row that shows the leader's nickname; if several match, the last one wins.
        for (int i = 0; i < teams.getChildCount(); i++) if (texts(teams.getChildAt(i)).contains(nickName(leader))) team = teams.getChildAt(i);
        YouLunXiaDanActivity form = follow(detail, team.findViewById(R.id.join), YouLunXiaDanActivity.class);
        // Joining gb2 prices the order at 3799.
        assertEquals("¥3799.0", text(form, R.id.tv_zongjia));
        payWithAlipay(book(form), true);
        assertEquals("3799.00", order(token).getString("subtotal"));
        String groups = groups(token, "p5");
        // The quote after the leader's nickname makes it match only a complete JSON string value,
        // not the start of a longer name.
        assertTrue(groups.contains(nickName(leader) + "\"") && groups.contains(nickName(token)));
        JSONArray list = new JSONObject(groups).getJSONObject("data").getJSONArray("groupUsers");
        for (int i = 0; i < list.length(); i++)
            if (list.getJSONObject(i).toString().contains(nickName(token)))
                assertEquals(2, list.getJSONObject(i).getJSONArray("userList").length());
    }

    @Test
    public void alipayAnswersUnpaidAndTheOrderWaitsInTheTravelOrders() throws Exception {
        String token = newUser();
        Activity main = home();
        TravelPayActivity pay = book(plusOne(form(main, "三亚五天四晚自由行")));
        Backend.tap(pay.findViewById(R.id.ll_ali_pay));
        // Choosing Alipay rewrites the pay button with the method and amount.
        assertEquals("支付宝支付￥2999.0", text(pay, R.id.tv_open_pay));
        pay.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // A back press on the pay screen opens a popup whose first button leaves.
        View leave = TravelTest.popup(R.id.tv_but_1);
        assertTrue(texts(leave).contains("离开"));
        Backend.tap(leave.findViewById(R.id.tv_but_1));
        // Leaving opens the travel orders, and the order stays unpaid since the pay switch is off.
        TravelTest.started(main, LvYouOrderActivity.class);
        assertEquals("待支付", order(token).getString("orderTypeName"));
        assertTrue(pay.isFinishing());
    }

    @Test
    public void anUnpaidOrderIsPaidByItsNumber() throws Exception {
        String token = newUser();
        Activity main = home();
        // Places an order through the backend API instead of the UI, so the test starts from an
        // existing unpaid order.
        Backend.post("/api/productOrder/travelOrderPay", "token=" + token + "&productId=p2&specId=d21&adultNumber=1"
                + "&customerName=孙八&customerMobile=13900000008&payMethod=1&isGroup=1");
        String no = order(token).getString("orderNo");
        // Reopens the pay screen for that order number with isOrderIn set, the way an existing
        // order is paid.
        Intent again = new Intent(RuntimeEnvironment.getApplication(), TravelPayActivity.class).putExtra("isType", "lvyou")
                .putExtra("orderCode", no).putExtra("shopsId", "0").putExtra("zongjia", "6999.00").putExtra("isOrderIn", true);
        TravelPayActivity pay = open(again);
        Backend.tap(pay.findViewById(R.id.ll_ali_pay));
        Backend.tap(pay.findViewById(R.id.tv_open_pay));
        TravelTest.started(main, LvYouOrderActivity.class);
        // The latest order still has the same number, so paying again created no new order.
        assertEquals(no, order(token).getString("orderNo"));
    }

    // ---- helpers ----

    /** Home → 新品发布 → the cruise → 立即预订 or a room row: the room screen. */
    static FangXingXuanZeActivity rooms(boolean byRow) {
        // The product list needs at least 3 rows before the cruise can be looked up by title.
        Activity list = fromHome(R.id.rl_new_send, NewSendActivity.class);
        RecyclerView rows = rows(list, R.id.rcv_guonei_fargment, 3);
        YouLunInfoAvtivity detail = open(tapRow(list, rows, indexOf(rows, "地中海邮轮十日"), YouLunInfoAvtivity.class));
        // The detail's main container turns visible once the product has loaded, and only then do
        // its buttons act.
        Backend.idleUntil(() -> detail.findViewById(R.id.ll_youlun_ui).getVisibility() == View.VISIBLE);
        // byRow taps room row 1 of the detail; otherwise the book button is tapped.
        View tap = byRow ? row(rows(detail, R.id.rcv_youlun_fangxing, 3), 1) : detail.findViewById(R.id.but_yuyue);
        return follow(detail, tap, FangXingXuanZeActivity.class);
    }

    static void plus(RecyclerView beds, int times) {
        // The first bed row is fetched again on every pass, since a rebind after each tap may
        // replace its view.
        for (int i = 0; i < times; i++) Backend.tap(row(beds, 0).findViewById(R.id.iv_jia));
    }

    static YouLunInfoAvtivity detail(Activity main, String title) {
        // Waits for at least 5 home products so indexOf can find any of the titles the tests use.
        RecyclerView products = rows(main, R.id.rcv_lvyou_xiangmu, 5);
        YouLunInfoAvtivity detail = open(tapRow(main, products, indexOf(products, title), YouLunInfoAvtivity.class));
        // The title fills in after the detail's request, so equality marks the product as loaded.
        Backend.idleUntil(() -> text(detail, R.id.tv_info_title).equals(title));
        return detail;
    }

    static YouLunXiaDanActivity form(Activity main, String title) {
        YouLunInfoAvtivity detail = detail(main, title);
        return follow(detail, detail.findViewById(R.id.but_yuyue), YouLunXiaDanActivity.class);
    }

    static YouLunXiaDanActivity plusOne(YouLunXiaDanActivity form) {
        Backend.tap(form.findViewById(R.id.iv_jia_1));
        return form;
    }

    /** Picks the coupon in the list the form opens and hands the result back. */
    static void coupon(YouLunXiaDanActivity form, String kind) {
        Intent pick = next(form, form.findViewById(R.id.ll_you), TicktListActivity.class);
        TicktListActivity list = open(pick);
        ListView coupons = list.findViewById(R.id.mListView);
        // Expects exactly the two welcome coupons that newUser pulled.
        Backend.idleUntil(() -> coupons.getAdapter() != null && coupons.getAdapter().getCount() == 2);
        for (int i = 0; i < 2; i++)
            if (texts(coupons.getAdapter().getView(i, null, coupons)).contains(kind)) Backend.tapItem(coupons, i);
        assertTrue(list.isFinishing());
        // The list and the form are separate activities here, so the list's result is handed to
        // the form by hand.
        shadowOf(form).receiveResult(pick, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
    }

    /** Enters the contact, ticks the agreement and books: the pay screen. */
    static TravelPayActivity book(Activity form) {
        type(form, R.id.et_uesr_name, "孙八");
        type(form, R.id.et_user_tel, "13900000008");
        type(form, R.id.et_content, "靠窗");
        Backend.tap(form.findViewById(R.id.but_yuyue));
        // The first tap with the agreement unticked must stop at the agreement toast, or the form
        // would have booked early.
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("退改签协议"));
        ((CheckBox) form.findViewById(R.id.checkbox_xieyi)).setChecked(true);
        return follow(form, form.findViewById(R.id.but_yuyue), TravelPayActivity.class);
    }

    static void payWithAlipay(TravelPayActivity pay, boolean paid) {
        // Set before the tap so the Alipay call answers with this result.
        PayTask.paidForTests = paid;
        Backend.tap(pay.findViewById(R.id.ll_ali_pay));
        next(pay, pay.findViewById(R.id.tv_open_pay), PayEndActivity.class);
        // A finished payment starts the end screen and closes the pay screen.
        assertTrue(pay.isFinishing());
    }

    /** A new user with the platform's welcome coupons, logged in on the app. */
    static String newUser() throws Exception {
        // Each call gets its own number from Backend.newMobile with the prefix "137", so the users
        // of different tests never clash.
        String mobile = Backend.newMobile("137");
        Backend.post("/interface/app/sendPhoneCode", "mobile=" + mobile);
        JSONObject user = new JSONObject(Backend.post("/api/user/registerAndLogin/mobileCode",
                "mobile=" + mobile + "&code=" + Backend.start().lastSmsCode(mobile))).getJSONObject("data");
        // Pulls the platform coupons, the pair that coupon() waits for.
        Backend.post("/interface/app/pullPlatformCoupon", "id=" + user.getString("id"));
        // Stored under "token" so the app's own requests run as this user.
        SharedPreferencesUtil.saveData(RuntimeEnvironment.getApplication(), "token", user.getString("token"));
        return user.getString("token");
    }

    static String nickName(String token) {
        try {
            return new JSONObject(Backend.post("/interface/app/userInfo", "token=" + token)).getJSONObject("data")
                    .getJSONObject("user").getString("nickName");
        } catch (Exception e) {
            // Checked exceptions are wrapped so the method can run inside idleUntil lambdas.
            throw new AssertionError(e);
        }
    }

    /** The user's latest travel order, in detail, once placed. */
    static JSONObject order(String token) throws Exception {
        // Polls until the user's travel orders include an order number, since the order is placed
        // asynchronously.
        Backend.idleUntil(() -> {
            try {
                return Backend.post("/api/productOrder/findUserTravelOrder", "token=" + token).contains("orderNo");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // Takes the first entry of the list as the latest order.
        String no = new JSONObject(Backend.post("/api/productOrder/findUserTravelOrder", "token=" + token))
                .getJSONArray("data").getJSONObject(0).getString("orderNo");
        return new JSONObject(Backend.post("/api/productOrder/findOrderDetail", "token=" + token + "&orderNo=" + no))
                .getJSONObject("data");
    }

    static String groups(String token, String productId) throws Exception {
        // Returns the raw JSON so callers can search it for nicknames.
        return Backend.post("/interface/app/getGroupsByProductId", "productId=" + productId + "&token=" + token);
    }
}
