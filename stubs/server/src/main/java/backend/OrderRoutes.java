// Stand-in for the app's backend (not available here): orders made from carts or travel bookings, their
// states (10 to pay, 30 paid/to ship, 40 shipped, 50 to review, 60 done, 11 cancelled, 62 refunding,
// 61 refunded), reviews of bought products, shipment tracking and the pay sign data. There is no
// payment gateway here, so orders stay unpaid.
package backend;

import backend.BackendServer.Fail;
import backend.BackendServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static backend.MallRoutes.money;
import static backend.State.m;

class OrderRoutes {

    private static final Map<Integer, String> NAMES = new HashMap<>();

    static {
        NAMES.put(10, "待支付");
        NAMES.put(11, "已取消");
        NAMES.put(30, "待发货");
        NAMES.put(40, "待收货");
        NAMES.put(50, "待评价");
        NAMES.put(60, "已完成");
        NAMES.put(61, "已退款");
        NAMES.put(62, "退款中");
    }

    static void register(BackendServer s) {
        s.on("/api/productOrder/createLifeOrder", r -> preview(r, "life"));
        s.on("/api/productOrder/createTradeOrder", r -> preview(r, "trade"));
        s.on("/api/productOrder/lifeOrderPay", r -> placeFromCart(r, "life"));
        s.on("/api/productOrder/tradeOrderPay", r -> placeFromCart(r, "trade"));
        s.on("/api/productOrder/travelOrderPay", OrderRoutes::book);
        s.on("/api/productOrder/orderPayByOrderNo", r -> {
            State.Order o = own(r);
            if (o.orderType != 10) throw new Fail("400", "订单不是待支付状态: " + NAMES.get(o.orderType));
            List<State.Order> one = new ArrayList<>();
            one.add(o);
            return sign(r, one);
        });
        s.on("/api/productOrder/findUserLifeOrder", r -> list(r, "life"));
        s.on("/api/productOrder/findUserTradeOrder", r -> list(r, "trade"));
        s.on("/api/productOrder/findUserTravelOrder", r -> list(r, "travel"));
        s.on("/api/productOrder/findOrderDetail", r -> {
            State.Order o = own(r);
            State.Shop shop = r.st.shop(o.shopId);
            List<Object> products = new ArrayList<>();
            int count = 0;
            for (State.OrderItem i : o.items) {
                count += i.productNumber;
                products.add(m("productId", i.productId, "specId", i.specId, "productName", i.productName,
                        "productSpec", i.productSpec, "strPresentPrice", i.unitPrice, "productNumber", i.productNumber,
                        "productPicUrl", r.img(i.productPicUrl), "customerName", i.customerName, "customerMobile", i.customerMobile,
                        "travelPeopleMsg", i.travelPeopleMsg, "travelRoomMsg", i.travelRoomMsg, "remarks", i.remarks));
            }
            String service = shop != null ? shop.serviceUserId : r.st.product(o.items.get(0).productId).serviceUserId;
            return m("orderNo", o.orderNo, "shopId", o.shopId, "shopName", o.shopName, "serviceUserId", service,
                    "consignee", o.consignee, "mobile", o.mobile, "location", o.location, "detailedAddress", o.detailedAddress,
                    "sendPrice", o.sendPrice, "specNumber", count, "subtotal", o.totalPrice, "remarks", o.remarks,
                    "dealTime", o.dealTime, "payTime", o.payTime, "isOpen", true, "orderType", o.orderType,
                    "orderTypeName", NAMES.get(o.orderType), "productList", products);
        });
        s.on("/api/productOrder/cancelOrder", r -> move(r, "取消", 11, 10));
        s.on("/api/productOrder/setOrderFinish", r -> move(r, "确认收货", 50, 40));
        s.on("/api/productOrder/payRefund", r -> move(r, "撤回退款申请", 30, 62));
        s.on("/api/productOrder/applyPayRefund", r -> {
            String reason = r.need("refundContent");
            move(r, "申请退款", 62, 30);
            own(r).refundContent = reason;
            return null;
        });
        s.on("/api/productOrder/deleteOrder", r -> {
            State.Order o = own(r);
            if (o.orderType != 10 && o.orderType != 11 && o.orderType != 60 && o.orderType != 61)
                throw new Fail("400", "订单" + NAMES.get(o.orderType) + "，不能删除");
            o.deleted = true;
            return null;
        });
        s.on("/api/productOrder/saveOrderEvaluation", r -> {
            State.Order o = own(r);
            if (o.orderType != 50) throw new Fail("400", "订单不是待评价状态: " + NAMES.get(o.orderType));
            String productId = r.need("productId");
            int stars = r.num("starNumber", 0);
            if (stars < 1 || stars > 5) throw new Fail("400", "请选择1到5星");
            State.OrderItem item = null;
            for (State.OrderItem i : o.items) if (i.productId.equals(productId)) item = i;
            if (item == null) throw new Fail("404", "订单里没有这个商品: " + productId);
            for (State.Review v : r.st.reviews)
                if (v.orderNo.equals(o.orderNo) && v.productId.equals(productId)) throw new Fail("400", "这个商品已评价");
            State.Review v = new State.Review();
            v.evaluationId = r.st.nextId("e");
            v.userId = o.userId;
            v.orderNo = o.orderNo;
            v.shopId = o.shopId;
            v.productId = productId;
            v.productName = item.productName;
            v.specName = item.productSpec;
            v.evaluationType = type(o);
            v.starNumber = stars;
            v.content = r.p("content");
            v.intime = State.now();
            for (String pic : r.p("picUrlList").split(",")) if (!pic.trim().isEmpty()) v.pics.add(pic.trim());
            r.st.reviews.add(v);
            boolean all = true;
            for (State.OrderItem i : o.items) {
                boolean done = false;
                for (State.Review w : r.st.reviews) done |= w.orderNo.equals(o.orderNo) && w.productId.equals(i.productId);
                all &= done;
            }
            if (all) o.orderType = 60;
            return null;
        });
        s.on("/api/productOrder/queryOrderExpress", r -> {
            String number = r.need("expressNumber");
            for (State.Order o : r.st.orders)
                if (!o.deleted && number.equals(o.expressNumber) && o.userId.equals(r.user().id))
                    return m("orderNo", o.orderNo, "expressName", o.expressName, "expressMessage", o.express);
            throw new Fail("404", "没有这个运单: " + number);
        });
    }

    /** The evaluation type of an order kind (travel "1", life "2", trade "3"); the app's own value varies by screen. */
    private static String type(State.Order o) {
        return "travel".equals(o.kind) ? "1" : "life".equals(o.kind) ? "2" : "3";
    }

    /** The signed-in user's order named by orderNo. */
    private static State.Order own(Req r) {
        State.Order o = r.st.order(r.need("orderNo"));
        if (o == null || !o.userId.equals(r.user().id)) throw new Fail("404", "订单不存在: " + r.p("orderNo"));
        return o;
    }

    private static Object move(Req r, String action, int to, int from) {
        State.Order o = own(r);
        if (o.orderType != from)
            throw new Fail("400", "订单" + NAMES.get(o.orderType) + "，不能" + action);
        o.orderType = to;
        return null;
    }

    private static Object list(Req r, String kind) {
        State.User u = r.user();
        int type = r.num("orderType", 0);
        List<Object> list = new ArrayList<>();
        for (State.Order o : r.st.orders) {
            if (o.deleted || !o.userId.equals(u.id) || !kind.equals(o.kind) || (type != 0 && o.orderType != type)) continue;
            List<Object> products = new ArrayList<>();
            int count = 0;
            for (State.OrderItem i : o.items) {
                count += i.productNumber;
                products.add(m("productId", i.productId, "specId", i.specId, "productName", i.productName,
                        "productSpec", i.productSpec, "productPicUrl", r.img(i.productPicUrl), "productNumber", i.productNumber,
                        "unitPrice", i.unitPrice));
            }
            list.add(0, m("shopId", o.shopId, "shopName", o.shopName, "orderNo", o.orderNo, "orderType", o.orderType,
                    "orderTypeName", NAMES.get(o.orderType), "specNumber", count, "totalPrice", o.totalPrice,
                    "expressCode", o.expressCode, "expressNumber", o.expressNumber, "productList", products));
        }
        return list;
    }

    /** The cart rows named by shoppingCarIds ("a,b,"), all the user's and of one mall. */
    private static List<State.CartItem> cartItems(Req r, State.User u, String ids, String kind) {
        List<State.CartItem> items = new ArrayList<>();
        for (String id : ids.split(",")) {
            if (id.trim().isEmpty()) continue;
            State.CartItem found = null;
            for (State.CartItem c : r.st.carts) if (c.id.equals(id.trim()) && c.userId.equals(u.id)) found = c;
            if (found == null) throw new Fail("404", "购物车里没有这一项: " + id);
            if (!kind.equals(found.kind)) throw new Fail("400", "这一项不属于这个商城的购物车: " + id);
            items.add(found);
        }
        if (items.isEmpty()) throw new Fail("400", "请选择商品");
        return items;
    }

    /** Goods total of some cart rows, and the shop's delivery fee unless the free-delivery amount is reached. */
    private static double[] totals(State st, State.Shop shop, List<State.CartItem> items) {
        double goods = 0;
        for (State.CartItem c : items) goods += c.productNumber * MallRoutes.price(st, c);
        double free = Double.parseDouble(shop.freeSendPrice), send = Double.parseDouble(shop.sendPrice);
        return new double[]{goods, free > 0 && goods >= free ? 0 : send};
    }

    /** The order confirmation: the chosen cart rows by shop, with subtotals and the default address. */
    private static Object preview(Req r, String kind) {
        State.User u = r.user();
        Map<String, List<State.CartItem>> byShop = new java.util.LinkedHashMap<>();
        for (State.CartItem c : cartItems(r, u, r.need("shoppingCarIds"), kind))
            byShop.computeIfAbsent(c.shopId, k -> new ArrayList<>()).add(c);
        List<Object> shops = new ArrayList<>();
        for (Map.Entry<String, List<State.CartItem>> e : byShop.entrySet()) {
            State.Shop shop = r.st.shop(e.getKey());
            double[] t = totals(r.st, shop, e.getValue());
            List<Object> rows = new ArrayList<>();
            int count = 0;
            for (State.CartItem c : e.getValue()) {
                rows.add(MallRoutes.cartRow(r, c));
                count += c.productNumber;
            }
            shops.add(m("shopId", shop.id, "shopName", shop.shopName, "specNumber", count, "sendPrice", money(t[1]),
                    "subtotal", money(t[0] + t[1]), "productList", rows));
        }
        Object address = m("id", "", "detailedAddress", "");
        for (State.Address a : r.st.addresses) if (a.userId.equals(u.id) && a.isDefault == 0) address = UserRoutes.address(a);
        return m("shopList", shops, "address", address);
    }

    /** lifeOrderPay / tradeOrderPay: one unpaid order per shop from the cart rows, which leave the cart. */
    private static Object placeFromCart(Req r, String kind) throws Exception {
        State.User u = r.user();
        State.Address a = UserRoutes.address(r.st, u, r.need("addressId"));
        JsonArray groups;
        try {
            groups = JsonParser.parseString(r.need("shoppingCarList")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new Fail("400", "shoppingCarList 不是JSON数组: " + e.getMessage());
        }
        List<List<State.CartItem>> chosen = new ArrayList<>();
        List<String> remarks = new ArrayList<>();
        for (JsonElement e : groups) {
            JsonObject g = e.getAsJsonObject();
            chosen.add(cartItems(r, u, g.has("shoppingCarIds") ? g.get("shoppingCarIds").getAsString() : "", kind));
            remarks.add(g.has("beizhu") ? g.get("beizhu").getAsString() : "");
        }
        if (chosen.isEmpty()) throw new Fail("400", "请选择商品");
        List<State.Order> placed = new ArrayList<>();
        for (int n = 0; n < chosen.size(); n++) {
            List<State.CartItem> items = chosen.get(n);
            State.Shop shop = r.st.shop(items.get(0).shopId);
            double[] t = totals(r.st, shop, items);
            State.Order o = newOrder(r, u, kind);
            o.shopId = shop.id;
            o.shopName = shop.shopName;
            o.sendPrice = t[1] == 0 ? "0" : money(t[1]); // "0" is what the order detail shows as free delivery
            o.totalPrice = money(t[0] + t[1]);
            o.remarks = remarks.get(n);
            o.consignee = a.consignee;
            o.mobile = a.mobile;
            o.location = a.location;
            o.detailedAddress = a.detailedAddress;
            for (State.CartItem c : items) {
                State.Goods g = r.st.goods(c.productId);
                State.Spec sp = r.st.spec(g, c.specId);
                State.OrderItem i = new State.OrderItem();
                i.productId = g.id;
                i.specId = sp.specId;
                i.productName = g.goodsName;
                i.productSpec = sp.specName;
                i.unitPrice = sp.presentPrice;
                i.productNumber = c.productNumber;
                i.productPicUrl = g.goodsPicUrl;
                o.items.add(i);
                r.st.carts.remove(c);
            }
            placed.add(o);
        }
        return sign(r, placed);
    }

    private static State.Order newOrder(Req r, State.User u, String kind) {
        State.Order o = new State.Order();
        o.orderNo = System.currentTimeMillis() + r.st.nextId("");
        o.userId = u.id;
        o.kind = kind;
        o.dealTime = State.now();
        o.payMethod = r.p("payMethod");
        r.st.orders.add(o);
        return o;
    }

    /** travelOrderPay: a travel booking priced from the date, rooms, travellers, group-buy and coupon. */
    private static Object book(Req r) throws Exception {
        State.User u = r.user();
        State.Product p = r.st.product(r.need("productId"));
        if (p == null) throw new Fail("404", "产品不存在: " + r.p("productId"));
        State.DateItem d = TravelRoutes.date(p, r.need("specId"));
        if (d == null) throw new Fail("404", "出发日期不存在: " + r.p("specId"));
        int adults = r.num("adultNumber", 0), children = r.num("childNumber", 0);
        if (adults < 1 || children < 0) throw new Fail("400", "请选择出行人数");
        r.need("customerName");
        UserRoutes.mobile(r.need("customerMobile"));
        if (adults + children > TravelRoutes.seatsLeft(r.st, d)) throw new Fail("400", "余位不足");
        double adultPrice = Double.parseDouble(d.price), total = 0;
        State.GroupBuy group = null;
        String isGroup = r.p("isGroup");
        if ("2".equals(isGroup) || "3".equals(isGroup)) {
            group = r.st.groupBuy(r.need("groupId"));
            if (group == null || !group.productId.equals(p.id)) throw new Fail("404", "拼团不存在: " + r.p("groupId"));
            if ("3".equals(isGroup)) r.need("groupCreateId");
            adultPrice = Double.parseDouble(group.groupPrice);
        }
        Map<String, Integer> rooms = new java.util.LinkedHashMap<>();
        StringBuilder roomText = new StringBuilder();
        if (!r.p("roomData").isEmpty()) {
            for (JsonElement e : JsonParser.parseString(r.p("roomData")).getAsJsonArray()) {
                String roomId = e.getAsJsonObject().get("roomId").getAsString();
                int number = e.getAsJsonObject().get("roomNumber").getAsInt();
                State.Room room = null;
                for (State.Room x : p.rooms) if (x.roomId.equals(roomId)) room = x;
                if (room == null) throw new Fail("404", "房型不存在: " + roomId);
                if (number > room.roomNum - TravelRoutes.booked(r.st, d.leaveId, roomId)) throw new Fail("400", room.roomName + "余量不足");
                if (number <= 0) continue;
                rooms.put(roomId, number);
                total += number * Double.parseDouble(room.price);
                roomText.append(roomText.length() == 0 ? "" : "，").append(room.roomName).append("×").append(number);
            }
        }
        total += adults * adultPrice + children * Double.parseDouble(p.childPrice);
        State.UserCoupon coupon = null;
        if ("2".equals(r.p("isUseCoupon")) && !r.p("couponId").isEmpty()) {
            for (State.UserCoupon c : r.st.userCoupons) if (c.id.equals(r.p("couponId")) && c.userId.equals(u.id)) coupon = c;
            if (coupon == null || !"1".equals(coupon.status)) throw new Fail("400", "优惠券不可用: " + r.p("couponId"));
            State.CouponTemplate t = r.st.template(coupon.templateId);
            if (t.couponType != 1 || total >= Double.parseDouble(t.couponMeetPrice)) total -= Double.parseDouble(t.couponMinusPrice);
            coupon.status = "2";
        }
        State.Order o = newOrder(r, u, "travel");
        o.shopId = "0";
        o.shopName = r.st.classify(p.classifyId).twoLevelName;
        o.totalPrice = money(Math.max(0, total));
        o.remarks = r.p("remarks");
        o.rooms = rooms;
        o.people = adults + children;
        o.couponId = coupon == null ? "" : coupon.id;
        o.groupId = group == null ? "" : group.id;
        o.groupCreateId = r.p("groupCreateId");
        State.OrderItem i = new State.OrderItem();
        i.productId = p.id;
        i.specId = d.leaveId;
        i.productName = p.title;
        i.productSpec = d.leaveDate + " 出发";
        i.unitPrice = money(adultPrice);
        i.productNumber = adults + children;
        i.productPicUrl = p.listPicSrc;
        i.customerName = r.p("customerName");
        i.customerMobile = r.p("customerMobile");
        i.travelPeopleMsg = "成人" + adults + "人" + (children > 0 ? "，儿童" + children + "人" : "");
        i.travelRoomMsg = roomText.toString();
        i.remarks = o.remarks;
        o.items.add(i);
        List<State.Order> one = new ArrayList<>();
        one.add(o);
        return sign(r, one);
    }

    /** The data the app hands to Alipay's and WeChat's SDKs for some unpaid orders. */
    private static Object sign(Req r, List<State.Order> orders) throws Exception {
        double amount = 0;
        StringBuilder numbers = new StringBuilder();
        for (State.Order o : orders) {
            amount += Double.parseDouble(o.totalPrice);
            numbers.append(numbers.length() == 0 ? "" : ",").append(o.orderNo);
        }
        String outTradeNo = orders.size() == 1 ? orders.get(0).orderNo : "P" + orders.get(0).orderNo;
        String subject = orders.get(0).items.get(0).productName + (orders.size() > 1 || orders.get(0).items.size() > 1 ? "等" : "");
        String biz = "{\"out_trade_no\":\"" + outTradeNo + "\",\"total_amount\":\"" + money(amount)
                + "\",\"subject\":\"" + subject + "\",\"body\":\"" + numbers + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
        Map<String, String> ali = new TreeMap<>();
        ali.put("app_id", r.st.alipayAppId);
        ali.put("biz_content", biz);
        ali.put("charset", "utf-8");
        ali.put("method", "alipay.trade.app.pay");
        ali.put("sign_type", "RSA2");
        ali.put("timestamp", State.now());
        ali.put("version", "1.0");
        StringBuilder plain = new StringBuilder(), encoded = new StringBuilder();
        for (Map.Entry<String, String> e : ali.entrySet()) {
            plain.append(plain.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
            encoded.append(encoded.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
        }
        // The sign_type field says RSA2, which Alipay checks as an RSA signature over SHA-256 made
        // with the merchant's private key. Here the sign is only an MD5 hex of the unencoded,
        // key-sorted string, so Alipay would not accept it.
        encoded.append("&sign=").append(md5(plain.toString()));
        String nonce = r.st.nonce(), prepay = "wx" + outTradeNo;
        long timestamp = System.currentTimeMillis() / 1000;
        // For app payments, WeChat computes the MD5 sign over these sorted fields with "&key=" and
        // the merchant's API key added at the end, and takes the prepay id from its unified-order
        // call. Here no key is added and the prepay id is just "wx" plus the trade number.
        String wxPlain = "appid=" + r.st.wechatAppId + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=" + r.st.wechatMchId
                + "&prepayid=" + prepay + "&timestamp=" + timestamp;
        return m("aliSign", encoded.toString(),
                "wxSign", m("appid", r.st.wechatAppId, "mch_id", r.st.wechatMchId, "prepay_id", prepay, "nonce_str", nonce,
                        "timestamp", timestamp, "sign", md5(wxPlain).toUpperCase(java.util.Locale.ROOT)));
    }

    static String md5(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) hex.append(String.format("%02x", b));
        return hex.toString();
    }
}
