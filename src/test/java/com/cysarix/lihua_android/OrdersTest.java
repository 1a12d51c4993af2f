/*
 * Drives the app's order, address, coupon, favourite, notice and WeChat-callback screens under
 * Robolectric, and checks what the screens show against what Backend's endpoints return. A test
 * opens its screen through me(), which is MainActivity on the Me tab, or through screen(), which
 * launches the activity directly; both log the same account in first. It then walks the screen
 * with shared helpers: tab() and page() select a tab and fetch that fragment's list, row() waits
 * until a row with a given text is bound, inSight() scrolls that row into place before a tap, and
 * started() takes the next started intent, which launch() turns into a live activity. launch()
 * records each controller so back() can pause and resume a screen later. token is set by each
 * login and read by orders() and the direct Backend.post calls, so a test must log in before it
 * queries.
 */
package com.cysarix.lihua_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.cysarix.lihua_android.ui.activity.me.AddAddressActivity;
import com.cysarix.lihua_android.ui.activity.me.AddrListActivity;
import com.cysarix.lihua_android.ui.activity.kefu.ChatActivity;
import com.cysarix.lihua_android.ui.activity.me.EvaluateActivity;
import com.cysarix.lihua_android.ui.activity.me.GoodsOrderInfoActivity;
import com.cysarix.lihua_android.ui.activity.me.GoodsOredrLogisticsActivity;
import com.cysarix.lihua_android.ui.activity.me.LvYouOrderActivity;
import com.cysarix.lihua_android.ui.activity.me.PingJiaListActivity;
import com.cysarix.lihua_android.ui.activity.me.ShangMaoOrderActivity;
import com.cysarix.lihua_android.ui.activity.me.ShopsGoodsOrderActivity;
import com.cysarix.lihua_android.ui.activity.me.TuiKuanActivity;
import com.cysarix.lihua_android.ui.activity.pay.PayActivity;
import com.cysarix.lihua_android.ui.activity.pay.TravelPayActivity;
import com.cysarix.lihua_android.ui.activity.shangmao.JieSuanActivity;
import com.cysarix.lihua_android.ui.activity.shangmao.ShangMaoShopGoodsInfoAvtivity;
import com.cysarix.lihua_android.ui.activity.shangmao.ShangMaoShopsGoodsActivity;
import com.cysarix.lihua_android.ui.activity.travel.YouLunInfoAvtivity;
import com.cysarix.lihua_android.utils.Constants;
import com.cysarix.lihua_android.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.json.JSONArray;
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
import java.time.Duration;
import java.util.Map;

/**
 * Me's orders and after-sales against the stand-in, as 13800000010, whom the stand-in
 * seeds for these tests only: life, trade and travel orders in every state, an address, coupons
 * and favourites. Each test changes orders no other test reads.
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    /**
     * The account every login in this class uses; the names, phones and addresses asserted on
     * detail and address screens are this account's seeded data.
     */
    private static final String USER = "13800000010";
    /**
     * Maps each activity started through launch() to its controller so back() can drive its
     * lifecycle; activities built directly with Robolectric.buildActivity, as in me(), are not in
     * it, so back() needs an activity that went through launch().
     */
    private final Map<Activity, ActivityController<? extends Activity>> controllers = new java.util.HashMap<>();
    /**
     * Session token from the latest Backend.logIn; null until me() or screen() runs, and appended
     * as a form field to every query this class makes.
     */
    private String token;

    /** M11: Me -> life orders; a tab lists its state; cancel takes an order out of 待支付, delete removes it. */
    @Test
    public void lifeOrdersCancelThenDelete() throws Exception {
        MainActivity main = me();
        Activity orders = tap(main, main.findViewById(R.id.tv_in_goods_order));
        // Tab 1 of the life-order screen; the next lines expect it to list the ￥58.00 order as 待支付
        // and not to list the ￥32.00 one.
        ViewGroup unpaid = tab(orders, 1);
        assertEquals("待支付", text(row(unpaid, R.id.tv_shops_zongjia, "￥58.00"), R.id.tv_order_status_name));
        assertNull(find(unpaid, R.id.tv_shops_zongjia, "￥32.00"));
        // find() binds rows on a tall off-screen layout, so inSight re-lays the list at its own
        // size and scrolls to the row before the tap; the prompt that follows shows tv_but_2 is
        // cancel here.
        Backend.tap(inSight(row(unpaid, R.id.tv_shops_zongjia, "￥58.00")).findViewById(R.id.tv_but_2));
        confirm("是否取消订单?");
        // Waits for the list to drop the row, then checks that Backend lists order
        // 2025060110000101 under orderType 11.
        Backend.idleUntil(() -> find(unpaid, R.id.tv_shops_zongjia, "￥58.00") == null);
        assertTrue(orders("Life", 11).contains("2025060110000101"));
        ViewGroup all = tab(orders, 0);
        // Deletion goes through tab 0's tv_del_order; once it is confirmed, the order must also be
        // gone from Backend's orderType 0 listing.
        Backend.tap(inSight(row(all, R.id.tv_shops_zongjia, "￥58.00")).findViewById(R.id.tv_del_order));
        confirm("是否删除订单?");
        Backend.idleUntil(() -> find(all, R.id.tv_shops_zongjia, "￥58.00") == null);
        assertFalse(orders("Life", 0).contains("2025060110000101"));
    }

    /** M11: confirming receipt moves a shipped order to 待评价. */
    @Test
    public void confirmReceipt() throws Exception {
        Activity orders = screen(new Intent(app(), ShopsGoodsOrderActivity.class));
        // Tab 3 of the life-order screen holds the ￥24.00 order, whose tv_but_1 asks 确定收货吗 before
        // the receipt is sent.
        ViewGroup shipped = tab(orders, 3);
        Backend.tap(inSight(row(shipped, R.id.tv_shops_zongjia, "￥24.00")).findViewById(R.id.tv_but_1));
        confirm("确定收货吗");
        Backend.idleUntil(() -> find(shipped, R.id.tv_shops_zongjia, "￥24.00") == null);
        // After receipt the row leaves tab 3 and Backend lists order 2025060110000103 under
        // orderType 50.
        assertTrue(orders("Life", 50).contains("2025060110000103"));
    }

    /** Rules: the buttons each order state offers (against the stand-in's states) and what they open or send. */
    @Test
    public void eachOrderStateOffersItsButtons() throws Exception {
        Activity orders = screen(new Intent(app(), ShangMaoOrderActivity.class));
        ViewGroup all = tab(orders, 0);
        // Expected visible texts of tv_but_1 then tv_but_2, each followed by "|", keyed by the
        // orderType Backend reports; an empty string means neither button shows, e.g. 40 gives
        // "确认收货|查看物流|".
        Map<Integer, String> offered = Map.of(10, "付款|取消订单|", 11, "重新购买|", 30, "退款|", 40, "确认收货|查看物流|",
                50, "评论|", 60, "再次购买|", 61, "", 62, "");
        // orderType 0 returns the user's trade orders; the test expects eight, and the map also
        // has eight keys.
        JSONArray server = new JSONObject(orders("Trade", 0)).getJSONArray("data");
        assertEquals(8, server.length());
        for (int i = 0; i < server.length(); i++) {
            JSONObject order = server.getJSONObject(i);
            // Rows are matched by total price, so each order's price must be unique on the list;
            // totalPrice "168.00" finds the row whose tv_shops_zongjia reads ￥168.00.
            View row = row(all, R.id.tv_shops_zongjia, "￥" + order.getString("totalPrice"));
            // The order number is the failure message, so a mismatch names its order; offered.get
            // returns null for an orderType missing from the map, which fails against any
            // concatenated string.
            assertEquals(order.getString("orderNo"), offered.get(order.getInt("orderType")),
                    shown(row, R.id.tv_but_1) + shown(row, R.id.tv_but_2));
        }
        // Pay on the ￥168.00 row; the intent's extras are joined with "|" so one assertion checks
        // the type, the order number and the amount.
        Backend.tap(inSight(row(all, R.id.tv_shops_zongjia, "￥168.00")).findViewById(R.id.tv_but_1));
        Intent pay = started(null);
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("shangmao|2025060110000201|168.00", pay.getStringExtra("isType") + "|"
                + pay.getStringExtra("orderCode") + "|" + pay.getStringExtra("jine"));
        // The second button on the ￥88.00 row opens the refund screen with the order number, shop
        // id ts2 and the amount.
        Backend.tap(inSight(row(all, R.id.tv_shops_zongjia, "￥88.00")).findViewById(R.id.tv_but_2));
        Intent refund = started(null);
        assertEquals(TuiKuanActivity.class.getName(), refund.getComponent().getClassName());
        assertEquals("2025060110000203|ts2|88.00", refund.getStringExtra("orderNo") + "|"
                + refund.getStringExtra("shopId") + "|" + refund.getStringExtra("jine"));
        // The same order cannot be deleted: after confirming, the test waits for the toast
        // 订单待发货，不能删除 instead of for the row to vanish.
        Backend.tap(inSight(row(all, R.id.tv_shops_zongjia, "￥88.00")).findViewById(R.id.tv_del_order));
        confirm("是否删除订单?");
        Backend.idleUntil(() -> "订单待发货，不能删除".equals(ShadowToast.getTextOfLatestToast()));
        // an order of two products is reviewed product by product
        PingJiaListActivity products = (PingJiaListActivity) tap(orders,
                inSight(row(all, R.id.tv_shops_zongjia, "￥436.00")).findViewById(R.id.tv_but_2));
        // The ￥436.00 order's second button opens a per-product list; the 古树普洱 row's tv_but_1
        // starts a review for that product alone, with evaluationType "3".
        Intent review = tapForIntent(products, inSight(row(products.findViewById(R.id.rcv_goods_list), R.id.tv_goods_name, "古树普洱"))
                .findViewById(R.id.tv_but_1));
        assertEquals(EvaluateActivity.class.getName(), review.getComponent().getClassName());
        assertEquals("2025060110000205|tg2|3", review.getStringExtra("orderNo") + "|"
                + review.getStringExtra("productId") + "|" + review.getStringExtra("evaluationType"));
    }

    /** M12: Me -> trade orders; buy-again fills the trade cart and opens it; the shop name opens the trade shop. */
    @Test
    public void tradeOrdersBuyAgain() throws Exception {
        MainActivity main = me();
        Activity orders = tap(main, main.findViewById(R.id.tv_in_shangmao_order));
        // Tab 5 of the trade-order screen lists finished orders; the ￥168.00 order from the unpaid
        // state must be absent.
        ViewGroup done = tab(orders, 5);
        // Tapping the shop name (tv_name) on a row, not a button, opens that shop's goods page
        // with shopId ts2.
        Backend.tap(inSight(row(done, R.id.tv_shops_zongjia, "￥656.00")).findViewById(R.id.tv_name));
        assertNull(find(done, R.id.tv_shops_zongjia, "￥168.00"));
        Intent shop = started(null);
        assertEquals(ShangMaoShopsGoodsActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("ts2", shop.getStringExtra("shopId"));
        // After the buy-again prompt is confirmed, the checkout screen opens and Backend's trade
        // cart for this token must now hold spec tg3b.
        Backend.tap(inSight(row(done, R.id.tv_shops_zongjia, "￥656.00")).findViewById(R.id.tv_but_1));
        confirm("确定重新购买吗?");
        assertEquals(JieSuanActivity.class.getName(), started(null).getComponent().getClassName());
        // The whole cart response is the failure message, so a failure shows what the cart did
        // hold.
        String cart = Backend.post("/api/productOrder/findUserAllTradeShoppingCartList", "token=" + token);
        assertTrue(cart, cart.contains("\"specId\":\"tg3b\""));
    }

    /** M12a: a trade order's row opens its detail from the stand-in; its product opens the trade goods page. */
    @Test
    public void goodsOrderDetail() throws Exception {
        Activity orders = screen(new Intent(app(), ShangMaoOrderActivity.class));
        // Tapping the row itself opens the order detail, which fills its fields from Backend
        // afterwards, so the test waits on the order code before reading the other fields.
        Activity detail = tap(orders, inSight(row(tab(orders, 3), R.id.tv_shops_zongjia, "￥178.00")));
        Backend.idleUntil(() -> text(detail, R.id.tv_order_code).equals("订单编号：2025060110000204"));
        assertEquals("小李   13800000010", text(detail, R.id.tv_user_name_and_tel));
        assertEquals("湖南省 长沙市 岳麓区麓山路8号", text(detail, R.id.tv_user_addr));
        assertEquals("云岭茶庄", text(detail, R.id.tv_shops_name));
        assertEquals("¥178.00", text(detail, R.id.tv_shops_zongjia));
        // The product row inside the detail's goods list opens the trade goods page with goodsId
        // tg1.
        Intent goods = tapForIntent(detail, inSight(row(detail.findViewById(R.id.rcv_shops_goods), R.id.tv_goods_name, "明前龙井")));
        assertEquals(ShangMaoShopGoodsInfoAvtivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("tg1", goods.getStringExtra("goodsId"));

        // a new user's lg3 x3 (¥36.00) reaches 巷口小吃's ¥30 free-delivery amount
        String buyer = MallTest.newUser();
        // A fresh MallTest user orders three of lg3/lg3a from shop ls2 with payMethod 2; the cart
        // id from addToCart goes into shoppingCarIds followed by a comma.
        MallTest.api(buyer, "/api/productOrder/lifeOrderPay", "payMethod=2&addressId=" + MallTest.addAddress(buyer)
                + "&shoppingCarList=[{\"shoppingCarIds\":\"" + MallTest.addToCart(buyer, "lg3", "lg3a", 3) + ",\",\"shopId\":\"ls2\"}]");
        // Takes the first entry of the buyer's orderType 10 life orders as the new order, which
        // needs the new order to come first in that list.
        String orderNo = new JSONArray(MallTest.api(buyer, "/api/productOrder/findUserLifeOrder", "orderType=10")).getJSONObject(0).getString("orderNo");
        // The detail is launched straight from orderNo and shopsId extras, skipping the order
        // list.
        Activity free = launch(new Intent(app(), GoodsOrderInfoActivity.class).putExtra("orderNo", orderNo).putExtra("shopsId", "ls2"));
        Backend.idleUntil(() -> text(free, R.id.tv_shops_zongjia).equals("¥36.00"));
        // With three items totalling ¥36.00, the freight field must read 商家包邮 rather than a price.
        assertEquals("商家包邮", text(free, R.id.tv_kuaidi_jiage));
    }

    /** M13: Me -> travel orders; each tab its state; pay opens the travel payment; delete removes a done order. */
    @Test
    public void travelOrders() throws Exception {
        MainActivity main = me();
        Activity orders = tap(main, main.findViewById(R.id.tv_in_lvyou_order));
        ViewGroup unpaid = tab(orders, 1);
        // Travel rows are matched by the order-number text in tv_name, not by price; tv_but_1 on
        // the unpaid row is pay.
        Backend.tap(inSight(row(unpaid, R.id.tv_name, "订单号:2025060110000301")).findViewById(R.id.tv_but_1));
        Intent pay = started(null);
        assertEquals(TravelPayActivity.class.getName(), pay.getComponent().getClassName());
        // Travel payment gets isType "lvyou" and the total in zongjia, not the orderCode and jine
        // extras the trade payment uses.
        assertEquals("lvyou|3599.00", pay.getStringExtra("isType") + "|" + pay.getStringExtra("zongjia"));
        // Order 2025060110000302 must not be in the unpaid tab; travelOrderDetail expects it in
        // tab 2.
        assertNull(find(unpaid, R.id.tv_name, "订单号:2025060110000302"));
        ViewGroup done = tab(orders, 3);
        // Tab 3 holds the finished order 2025060110000303, deleted through tv_del_order and then
        // gone from Backend's orderType 0 listing.
        Backend.tap(inSight(row(done, R.id.tv_name, "订单号:2025060110000303")).findViewById(R.id.tv_del_order));
        confirm("是否删除订单?");
        Backend.idleUntil(() -> find(done, R.id.tv_name, "订单号:2025060110000303") == null);
        assertFalse(orders("Travel", 0).contains("2025060110000303"));
    }

    /** M13a: a travel order's review (from the row or its detail) is a travel review; it completes the order. */
    @Test
    public void travelOrderDetail() throws Exception {
        Activity orders = screen(new Intent(app(), LvYouOrderActivity.class));
        ViewGroup toReview = tab(orders, 2);
        // tv_but_2 on the tab 2 row starts the review directly; evaluationType "1" marks it as a
        // travel review.
        Intent fromRow = tapForIntent(orders, inSight(row(toReview, R.id.tv_name, "订单号:2025060110000302")).findViewById(R.id.tv_but_2));
        assertEquals("1", fromRow.getStringExtra("evaluationType"));
        // The same row tapped as a whole opens the travel detail, which loads from Backend, so the
        // title is awaited first.
        Activity detail = tap(orders, inSight(row(toReview, R.id.tv_name, "订单号:2025060110000302")));
        Backend.idleUntil(() -> text(detail, R.id.tv_content_title).equals("三亚五天四晚自由行"));
        assertEquals("联系人：小李", text(detail, R.id.tv_user_name));
        assertEquals("电话：13800000010", text(detail, R.id.tv_user_tel));
        assertEquals("成人1人", text(detail, R.id.tv_user_num));
        // shown() returns "" for a hidden view, so this checks that the detail's tv_but_2 is
        // visible and labelled 评论.
        assertEquals("评论|", shown(detail.getWindow().getDecorView(), R.id.tv_but_2));
        // Contact service opens the chat screen, where a typed message is sent through
        // tv_send_msg.
        Activity chat = tap(detail, detail.findViewById(R.id.tv_lianxi_kefu));
        ((EditText) chat.findViewById(R.id.et_add_msg)).setText("几点集合？");
        Backend.tap(chat.findViewById(R.id.tv_send_msg));
        // Advances the main looper's clock three seconds, running tasks posted up to then, before
        // waiting for the service reply in the chat's message list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Backend.idleUntil(() -> CommunityShopTest.messages((ChatActivity) chat).contains("您好，平台旅游客服为您服务，请问订单有什么问题？"));
        // The review from the detail takes a rating of 4 and a text; submit is tv_up, and the
        // screen finishing means it was accepted.
        Activity review = tap(detail, detail.findViewById(R.id.tv_but_2));
        ((RatingBar) review.findViewById(R.id.ratingBar)).setRating(4);
        ((EditText) review.findViewById(R.id.et_content)).setText("行程安排合理");
        Backend.tap(review.findViewById(R.id.tv_up));
        Backend.idleUntil(review::isFinishing);
        // Once the review is in, Backend lists order 2025060110000302 under orderType 60.
        assertTrue(orders("Travel", 60).contains("2025060110000302"));
    }

    /** M14: 查看物流 on a shipped order shows the carrier and the timeline from the stand-in. */
    @Test
    public void trackAShipment() throws Exception {
        Activity orders = screen(new Intent(app(), ShangMaoOrderActivity.class));
        // 查看物流 is tv_but_2 on tab 3's ￥178.00 row, the same order goodsOrderDetail opens; it must
        // open the logistics screen.
        Activity track = tap(orders, inSight(row(tab(orders, 3), R.id.tv_shops_zongjia, "￥178.00")).findViewById(R.id.tv_but_2));
        assertTrue(track instanceof GoodsOredrLogisticsActivity);
        Backend.idleUntil(() -> text(track, R.id.tv_kuaidi_name).equals("圆通速递"));
        assertEquals("YT1000000204", text(track, R.id.tv_kaidi_code));
        // Id 0 matches any visible text in a row, so this waits until some timeline row shows the
        // entry.
        row(track.findViewById(R.id.rcv_wuliu), 0, "快件到达【长沙转运中心】");
        // The copy button's toast is read straight after the tap, without waiting.
        Backend.tap(track.findViewById(R.id.tv_copy));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    /** M15: a refund needs a reason, and with 其它 a text; then the order is refunding at the stand-in. */
    @Test
    public void askForARefund() throws Exception {
        Activity orders = screen(new Intent(app(), ShopsGoodsOrderActivity.class));
        // Tab 2 of the life orders holds the paid ￥32.00 order; its second button opens the refund
        // form, which shows the amount in tv_pic.
        Activity refund = tap(orders, inSight(row(tab(orders, 2), R.id.tv_shops_zongjia, "￥32.00")).findViewById(R.id.tv_but_2));
        assertEquals("￥32.00", text(refund, R.id.tv_pic));
        // Submitting with no reason must give a toast; the reason popup is then opened from
        // rl_xuanze_yuanyin and 其它 picked.
        Backend.tap(refund.findViewById(R.id.tv_tijiao));
        assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast());
        Backend.tap(refund.findViewById(R.id.rl_xuanze_yuanyin));
        Backend.tap(popup(R.id.qita));
        assertEquals("其它", text(refund, R.id.tv_yuanyin));
        Backend.tap(refund.findViewById(R.id.tv_tijiao));
        // With 其它 chosen and no text, submitting gives a second toast, asserted as the app words
        // it.
        assertEquals("请请输入退款原因", ShadowToast.getTextOfLatestToast());
        ((EditText) refund.findViewById(R.id.et_content)).setText("尺寸不合适");
        // Keeps the two submit taps at least a second apart in wall-clock time; the class repeats
        // this before every retried save or submit.
        Thread.sleep(1000);
        Backend.tap(refund.findViewById(R.id.tv_tijiao));
        Backend.idleUntil(refund::isFinishing);
        // After submission Backend lists order 2025060110000102 under orderType 62.
        assertTrue(orders("Life", 62).contains("2025060110000102"));
        // Pauses and resumes the order screen as a return from the closed refund form would; then
        // tab 7 must show the order and tab 2 must lose it.
        back(orders);
        row(tab(orders, 7), R.id.tv_shops_zongjia, "￥32.00");
        ViewGroup paid = tab(orders, 2);
        Backend.idleUntil(() -> find(paid, R.id.tv_shops_zongjia, "￥32.00") == null);
    }

    /** M16: a review's star labels, at most nine pictures, a text it needs; then the order is done. */
    @Test
    public void reviewWithPictures() throws Exception {
        Activity orders = screen(new Intent(app(), ShopsGoodsOrderActivity.class));
        // Tab 4 holds the ￥29.00 order awaiting review; its second button opens the review screen
        // for its product.
        Activity review = tap(orders, inSight(row(tab(orders, 4), R.id.tv_shops_zongjia, "￥29.00")).findViewById(R.id.tv_but_2));
        assertEquals("糖油粑粑", text(review, R.id.tv_goods_name));
        RatingBar stars = review.findViewById(R.id.ratingBar);
        StringBuilder labels = new StringBuilder();
        // Sets ratings 1 to 5 in turn and records tv_fenshu after each, so one assertion checks
        // all five labels in order.
        for (int n = 1; n <= 5; n++) {
            stars.setRating(n);
            labels.append(text(review, R.id.tv_fenshu)).append('|');
        }
        assertEquals("非常不满意|不满意|一般|满意|非常满意|", labels.toString());
        GridView grid = review.findViewById(R.id.rcv_xuantu);
        // Lays the grid out so cell 0, the add-picture cell, is bound before tapItem taps it.
        layout(grid);
        Backend.tapItem(grid, 0);
        Backend.tap(popup(R.id.tv_take_album));
        // The album option leaves the app, so the intent is looked for by ACTION_GET_CONTENT
        // rather than by an app component.
        Intent gallery = started(Intent.ACTION_GET_CONTENT);
        ClipData picked = null;
        // Ten temporary files with a short byte header become one ClipData: the first item creates
        // it with type image/png, and each later item is added to it.
        for (int i = 0; i < 10; i++) {
            File file = File.createTempFile("picked", ".png");
            Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
            ClipData.Item item = new ClipData.Item(Uri.fromFile(file));
            if (picked == null) {
                picked = new ClipData("pictures", new String[]{"image/png"}, item);
            } else {
                picked.addItem(item);
            }
        }
        Intent result = new Intent();
        result.setClipData(picked);
        // Returns the ten files as if the picker ended with RESULT_OK; the grid must then settle
        // at nine cells, the ninth showing its delete icon.
        shadowOf(review).receiveResult(gallery, Activity.RESULT_OK, result);
        // layout() always returns true, so it only re-lays the grid on each poll before the cells
        // are counted.
        Backend.idleUntil(() -> layout(grid) && grid.getChildCount() == 9
                && grid.getChildAt(8).findViewById(R.id.iv_del_img).getVisibility() == View.VISIBLE);
        Backend.tap(review.findViewById(R.id.tv_up));
        // A review with pictures but no text must be refused with a toast before anything is sent.
        assertEquals("请输入您的评价", ShadowToast.getTextOfLatestToast());
        ((EditText) review.findViewById(R.id.et_content)).setText("软糯香甜");
        Thread.sleep(1000);
        Backend.tap(review.findViewById(R.id.tv_up));
        Backend.idleUntil(review::isFinishing);
        // The first entry of the user's evaluationType 2 page must hold the text, five stars (the
        // loop's last rating) and nine pictures.
        JSONObject mine = new JSONObject(Backend.post("/api/lifeShop/findMineOrderEvaluationPage",
                "evaluationType=2&token=" + token)).getJSONObject("data").getJSONArray("list").getJSONObject(0);
        assertEquals("软糯香甜|5|9", mine.getString("content") + "|" + mine.getInt("starNumber") + "|"
                + mine.getJSONArray("wholePicUrlList").length());
        // The reviewed order is now under orderType 60, and after back() it shows in tab 5.
        assertTrue(orders("Life", 60).contains("2025060110000104"));
        back(orders);
        row(tab(orders, 5), R.id.tv_shops_zongjia, "￥29.00");
    }

    /** M17: Me -> addresses: a new one through the form (each field checked) and the region picker, edited, deleted. */
    @Test
    public void manageAddresses() throws Exception {
        MainActivity main = me();
        Activity list = tap(main, main.findViewById(R.id.rl_in_addr));
        ViewGroup rows = list.findViewById(R.id.rcv_addr_list);
        // The seeded address row shows the phone masked to its first three and last four digits.
        assertEquals("138****0010", text(row(rows, R.id.tv_address, "湖南省 长沙市 岳麓区麓山路8号"), R.id.tv_tel));
        Backend.tap(list.findViewById(R.id.tv_to_add_addr));
        Intent add = started(null);
        // The form is launched from the captured intent so that its result can be handed back to
        // the list later.
        Activity form = launch(add);
        // Each pass fills one more field and taps save; pass 0 saves with nothing filled and pass
        // k expects messages[k], e.g. pass 2 has name and phone and expects 请选择收货地区.
        String[] messages = {"请输入收货人姓名", "请输入收货人电话", "请选择收货地区", "请输入收货详细地址"};
        for (int step = 0; step < messages.length; step++) {
            if (step == 1) {
                ((EditText) form.findViewById(R.id.et_user_name)).setText("小周");
            } else if (step == 2) {
                ((EditText) form.findViewById(R.id.et_user_tel)).setText("13900000011");
            } else if (step == 3) {
                // The region popup is one list; province, city and district are each looked up in
                // it again after the previous tap and scrolled into place.
                Backend.tap(form.findViewById(R.id.tv_city_name));
                ViewGroup regions = (ViewGroup) popup(R.id.rcv_popu_addr);
                for (String name : new String[]{"四川省", "成都市", "武侯区"}) {
                    Backend.tap(inSight(row(regions, R.id.tv_name, name)));
                }
                assertEquals("四川省 成都市 武侯区", text(form, R.id.tv_city_name));
                // Spaces the save after the region picking a second apart from the previous save
                // in wall-clock time.
                Thread.sleep(1000);
            }
            Backend.tap(form.findViewById(R.id.tv_baocun));
            assertEquals(messages[step], ShadowToast.getTextOfLatestToast());
            Thread.sleep(1000);
        }
        ((EditText) form.findViewById(R.id.et_user_addr)).setText("五一大道1号");
        Backend.tap(form.findViewById(R.id.tv_baocun));
        Backend.idleUntil(form::isFinishing);
        // Hands the form's result code and intent to the list by hand so the list's
        // onActivityResult runs with them.
        shadowOf(list).receiveResult(add, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        // The list row shows the region and the detailed address joined without a space.
        View added = row(rows, R.id.tv_address, "四川省 成都市 武侯区五一大道1号");
        // The edit icon starts the same form, here prefilled from the row, as the name check
        // shows.
        Backend.tap(added.findViewById(R.id.iv_xiugai));
        Intent edit = started(null);
        Activity editForm = launch(edit);
        assertTrue(editForm instanceof AddAddressActivity);
        assertEquals("小周", text(editForm, R.id.et_user_name));
        ((EditText) editForm.findViewById(R.id.et_user_addr)).setText("五一大道2号");
        Thread.sleep(1000);
        Backend.tap(editForm.findViewById(R.id.tv_baocun));
        Backend.idleUntil(editForm::isFinishing);
        // The edit result is handed back by hand as well, so the list shows 五一大道2号.
        shadowOf(list).receiveResult(edit, shadowOf(editForm).getResultCode(), shadowOf(editForm).getResultIntent());
        // A long press asks to delete; after confirming, the row is awaited by its masked phone
        // 139****0011.
        Backend.longPress(inSight(row(rows, R.id.tv_address, "四川省 成都市 武侯区五一大道2号")));
        confirm("确定删除收货地址吗?");
        Backend.idleUntil(() -> find(rows, R.id.tv_tel, "139****0011") == null);
        // Backend's address list for the token must no longer contain 五一大道.
        assertFalse(Backend.post("/api/userAddress/findList", "token=" + token).contains("五一大道"));
    }

    /** M17: opened from an order (no isWho, as the order forms do), a tapped address goes back to the order. */
    @Test
    public void pickAnAddressForAnOrder() throws Exception {
        Activity list = screen(new Intent(app(), AddrListActivity.class));
        // The address list is launched without an isWho extra; a long press only opens the delete
        // prompt, which is then cancelled.
        Backend.longPress(inSight(row(list.findViewById(R.id.rcv_addr_list), R.id.tv_address, "湖南省 长沙市 岳麓区麓山路8号")));
        assertFalse("a long press only asks to delete", list.isFinishing());
        Backend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_prompt_cancel));
        // A plain tap finishes the list with RESULT_OK, and the id, name, phone and address extras
        // are joined with "|" for one assertion.
        Backend.tap(inSight(row(list.findViewById(R.id.rcv_addr_list), R.id.tv_address, "湖南省 长沙市 岳麓区麓山路8号")));
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        Intent picked = shadowOf(list).getResultIntent();
        assertEquals("a10|小李|13800000010|湖南省 长沙市 岳麓区麓山路8号", picked.getStringExtra("addrId") + "|"
                + picked.getStringExtra("name") + "|" + picked.getStringExtra("tel") + "|" + picked.getStringExtra("userAddr"));
    }

    /** M18: Me -> coupons: unused and used ones as the stand-in holds them; no expired ones shows the empty view. */
    @Test
    public void myCoupons() throws Exception {
        MainActivity main = me();
        Activity coupons = tap(main, main.findViewById(R.id.rl_in_ticket));
        // page() selects the coupon tab as a user would; page 0 holds unused coupons, found by
        // their couponType text.
        View unused = row(page(coupons, R.id.mTabLayout, R.id.mViewPager1, 0).findViewById(R.id.mListView), R.id.couponType, "满减券");
        assertEquals("满2000元立减", text(unused, R.id.couponMeetPrice));
        assertEquals("200", text(unused, R.id.couponMinusPrice));
        // Page 1 holds used coupons, with the limit text and amount read from the same two fields.
        View used = row(page(coupons, R.id.mTabLayout, R.id.mViewPager1, 1).findViewById(R.id.mListView), R.id.couponType, "立减券");
        assertEquals("使用立减|50", text(used, R.id.couponMeetPrice) + "|" + text(used, R.id.couponMinusPrice));
        View expired = page(coupons, R.id.mTabLayout, R.id.mViewPager1, 2);
        // Page 2 has no coupons from Backend: its list becomes GONE and ll_empty shows.
        Backend.idleUntil(() -> expired.findViewById(R.id.mListView).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, expired.findViewById(R.id.ll_empty).getVisibility());
    }

    /** M21: Me -> favourites from the stand-in; a tap opens the product; a long press removes it. */
    @Test
    public void favourites() throws Exception {
        MainActivity main = me();
        Activity favourites = tap(main, main.findViewById(R.id.rl_in_shoucang));
        ViewGroup rows = favourites.findViewById(R.id.rcv_pingjia_list);
        // Tapping a favourite opens the product page with productId p1.
        Intent product = tapForIntent(favourites, inSight(row(rows, R.id.tv_title, "三亚五天四晚自由行")));
        assertEquals(YouLunInfoAvtivity.class.getName(), product.getComponent().getClassName());
        assertEquals("p1", product.getStringExtra("productId"));
        Backend.longPress(inSight(row(rows, R.id.tv_title, "地中海邮轮十日")));
        // Drains every started intent; each must lack a component, so the long press started no
        // app screen.
        for (Intent next; (next = shadowOf(app()).getNextStartedActivity()) != null; ) {
            assertNull("a long press only asks to remove", next.getComponent());
        }
        // The long press asks 是否取消收藏？; after confirming, the row must leave the list and Backend's
        // reqType 1 list.
        confirm("是否取消收藏？");
        Backend.idleUntil(() -> find(rows, R.id.tv_title, "地中海邮轮十日") == null);
        assertFalse(Backend.post("/api/user/findUserCollectionProductList", "reqType=1&token=" + token).contains("地中海"));
    }

    /** M22: home -> exhibition notices by month; a month opens to its notices; a notice opens its page. */
    @Test
    public void exhibitionNotices() throws Exception {
        // MainActivity is built directly, not through me(), so no login happens and token is not
        // set.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Activity notices = tap(main, main.findViewById(R.id.rl_in_notice));
        ViewGroup months = notices.findViewById(R.id.rcv_notice_list);
        View may = row(months, R.id.tv_name, "2025-05       五月展会");
        // A month's notice list starts hidden; after the tap the month row is looked up again and
        // its inner rcv_notice_son searched.
        assertEquals(View.GONE, may.findViewById(R.id.rcv_notice_son).getVisibility());
        Backend.tap(may);
        View notice = row(row(months, R.id.tv_name, "2025-05       五月展会").findViewById(R.id.rcv_notice_son), R.id.tv_tlite, "国际旅游博览会");
        assertEquals("2025-05-18", text(notice, R.id.tv_time));
        Activity page = tap(notices, notice);
        assertEquals("详情", text(page, R.id.iv_title_act));
        WebView web = page.findViewById(R.id.webview);
        // The notice page's WebView must have loaded a URL ending with the notice endpoint and id
        // n1.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/api/index/findExhibitionNotice?id=n1"));
    }

    /** M26: WeChat answers a login/share with a refusal or a cancel: the callback says so and closes. */
    @Test
    public void weChatCallback() throws Exception {
        String[] said = new String[2];
        // The two error codes in the order of the expected toasts, one per pass.
        int[] codes = {BaseResp.ErrCode.ERR_AUTH_DENIED, BaseResp.ErrCode.ERR_USER_CANCEL};
        for (int i = 0; i < 2; i++) {
            // Builds an auth response and sends it through the SDK's MMessageActV2 to this app's
            // package with Constants.APP_ID in the content, so the app receives the callback
            // intent.
            SendAuth.Resp resp = new SendAuth.Resp();
            resp.errCode = codes[i];
            Bundle bundle = new Bundle();
            resp.toBundle(bundle);
            bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
            MMessageActV2.Args args = new MMessageActV2.Args();
            args.targetPkgName = app().getPackageName();
            args.content = "weixin://sendresp?appid=" + Constants.APP_ID;
            args.bundle = bundle;
            MMessageActV2.send(app(), args);
            Intent fromWeChat = started(null);
            assertEquals(WXEntryActivity.class.getName(), fromWeChat.getComponent().getClassName());
            // an activity that finishes in onCreate goes no further
            Activity callback = Robolectric.buildActivity(WXEntryActivity.class, fromWeChat).create().get();
            assertTrue(callback.isFinishing());
            // Keeps each pass's toast so both are checked together after the loop.
            said[i] = ShadowToast.getTextOfLatestToast();
        }
        assertEquals("您拒绝了授权|您取消了授权", said[0] + "|" + said[1]);
    }

    /** Me -> group orders: the group-buy list from the stand-in. */
    @Test
    public void groupOrdersFromMe() throws Exception {
        MainActivity main = me();
        Activity groups = tap(main, main.findViewById(R.id.tv_in_group_order));
        // Backend's group list for platedId 1 is read with an empty token; every title in it must
        // appear as a row of the screen's recycler.
        JSONArray server = new JSONObject(Backend.post("/interface/app/getGroupsByplatedId", "platedId=1&token="))
                .getJSONArray("data");
        assertTrue(server.length() > 0);
        for (int i = 0; i < server.length(); i++) {
            row(groups.findViewById(R.id.recycler), R.id.title, server.getJSONObject(i).getString("title"));
        }
    }

    // --- the user's way through the screens

    private static android.app.Application app() {
        // Robolectric's application; its shadow records the started activities and popups that
        // started() and popup() read.
        return RuntimeEnvironment.getApplication();
    }

    /** MainActivity with the user logged in earlier, on the Me tab once the profile has come. */
    private MainActivity me() throws Exception {
        // Logs in before MainActivity is built, then waits until tv_user_name shows the account's
        // name, which means the profile has loaded.
        token = Backend.logIn(USER);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.tap(main.findViewById(R.id.me_button));
        Backend.idleUntil(() -> text(main, R.id.tv_user_name).equals("小李"));
        return main;
    }

    /** A screen another test reaches from Me, opened with the intent that step produces. */
    private Activity screen(Intent intent) throws Exception {
        // Logs in, then launches the intent directly, skipping the Me steps that would produce it.
        token = Backend.logIn(USER);
        return launch(intent);
    }

    private Activity launch(Intent intent) throws Exception {
        // The intent must name an explicit component; setup() takes the activity through create,
        // start and resume before the test uses it.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.put(controller.get(), controller);
        return controller.get();
    }

    /** Back on a screen once the one above it has closed. */
    private void back(Activity to) {
        // Throws if the activity was not started through launch(), since only those have a
        // controller.
        controllers.get(to).pause().resume();
    }

    /** Taps the view and returns the screen it starts. */
    private Activity tap(Activity on, View view) throws Exception {
        // The tapped view must start an app screen; the started intent is then launched as a real
        // activity.
        return launch(tapForIntent(on, view));
    }

    private static Intent tapForIntent(Activity on, View view) {
        // Backend.tap only taps the view; started(null) then waits until the tap has produced an
        // app intent.
        Backend.tap(view);
        return started(null);
    }

    /** The next screen started: one of the app's (action null), else the system's one with this action. */
    private static Intent started(String action) {
        // Drains started intents until one matches, dropping the ones before it: started(null)
        // skips a queued ACTION_GET_CONTENT intent, and that intent is gone for later calls.
        Intent[] found = new Intent[1];
        Backend.idleUntil(() -> {
            for (Intent next; found[0] == null && (next = shadowOf(app()).getNextStartedActivity()) != null; ) {
                found[0] = (action == null ? next.getComponent() != null : action.equals(next.getAction())) ? next : null;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The page of a tab, selected as a user does. */
    private static ViewGroup page(Activity on, int tabsId, int pagerId, int index) {
        ((TabLayout) on.findViewById(tabsId)).getTabAt(index).select();
        ViewPager pager = on.findViewById(pagerId);
        // Reads the view of the fragment from the adapter's getItem(index), so that call must
        // return the fragment the pager shows.
        return (ViewGroup) ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    /** The list of an order screen's tab. */
    private static ViewGroup tab(Activity orders, int index) {
        // Order screens share tablayout, viewpager and one list id per page, so one call serves
        // life, trade and travel orders.
        return page(orders, R.id.tablayout, R.id.viewpager, index).findViewById(R.id.rcv_shops_goods_order_list);
    }

    /** The list's row whose view id shows the text, once it shows (id 0: any text of the row). */
    private static View row(View list, int id, String text) {
        // Polls find() until the row is bound, then finds it once more for the return value.
        Backend.idleUntil(() -> find(list, id, text) != null);
        return find(list, id, text);
    }

    /**
     * The row as a user reaches it: the list back at its own size on its screen (find lays it out on a tall
     * page), scrolled to the row; the row's view once it shows there.
     */
    private static View inSight(View row) {
        // The row's parent must be a RecyclerView; requestLayout undoes find's tall layout so
        // scrolling works at the list's real size.
        RecyclerView list = (RecyclerView) row.getParent();
        int position = list.getChildAdapterPosition(row);
        list.requestLayout();
        list.scrollToPosition(position);
        // Waits until the layout pass has run and the position is bound; the returned view may be
        // another object than the row passed in.
        Backend.idleUntil(() -> !list.isLayoutRequested() && list.getLayoutManager().findViewByPosition(position) != null);
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static View find(View list, int id, String text) {
        // Scans only the children the layout has bound; the tall layout is what makes these every
        // row of the list.
        ViewGroup rows = (ViewGroup) list;
        layout(rows);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            // With id 0, texts() joins each visible TextView's text with a trailing "|", so a text
            // matching only the start of a longer text does not match, though one ending it does.
            if (id == 0 ? texts(row).contains(text + "|") : text.equals(text(row, id))) {
                return row;
            }
        }
        return null;
    }

    /** Lays the list out on a tall page so that all its rows are bound. */
    private static boolean layout(View list) {
        // Width is fixed at 1000; ListView and GridView get 1500 of height, other lists 30000, so
        // their rows bind at once.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list instanceof ListView || list instanceof GridView ? 1500 : 30000,
                        View.MeasureSpec.EXACTLY));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        // Always true, so layout() can sit inside an idleUntil condition.
        return true;
    }

    private static String texts(View view) {
        // A hidden view contributes nothing, nor do any of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder out = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + "|" : "");
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    private static String text(Activity on, int id) {
        return text(on.getWindow().getDecorView(), id);
    }

    private static String text(View in, int id) {
        View view = in.findViewById(id);
        // Null when the id is absent, so find() treats a row without the view as no match; a view
        // that is not a TextView throws.
        return view == null ? null : ((TextView) view).getText().toString();
    }

    /** The view's text and "|" when it shows, else "". */
    private static String shown(View row, int id) {
        View view = row.findViewById(id);
        // The view must exist in the row; a missing one throws instead of counting as hidden.
        return view.getVisibility() == View.VISIBLE ? ((TextView) view).getText() + "|" : "";
    }

    /** Confirms the prompt showing the message. */
    private static void confirm(String message) {
        // Uses the latest dialog, so it must be called after the tap that shows the prompt and
        // before any other dialog opens.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(message, text(dialog.getWindow().getDecorView(), R.id.tv_prompt_message));
        Backend.tap(dialog.findViewById(R.id.tv_prompt_confirm));
    }

    /** A view of the popup window shown last. */
    private static View popup(int id) {
        // Reads the popup window shown last, so it must follow the tap that opens the popup.
        return shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    /** The stand-in's orders of a kind and state for the user. */
    private String orders(String kind, int type) throws Exception {
        // kind picks the endpoint, e.g. "Life" posts to /api/productOrder/findUserLifeOrder;
        // callers in this class pass 0 for the whole list or a single state.
        return Backend.post("/api/productOrder/findUser" + kind + "Order", "orderType=" + type + "&token=" + token);
    }
}
