// Stand-in for the app's backend (not available here): the life and trade malls (homes, categories, shops,
// goods with specs, home configs, shop pages) and the per-user carts.
package backend;

import backend.BackendServer.Fail;
import backend.BackendServer.Html;
import backend.BackendServer.Req;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.State.m;

class MallRoutes {

    static void register(BackendServer s) {
        s.on("/api/lifeIndex/getHomeDetail", r -> home(r, "life"));
        s.on("/api/tradeIndex/getTradeHomeDetail", r -> home(r, "trade"));
        s.on("/api/lifeIndex/getFoodClassify", r -> tabs(r));
        s.on("/api/tradeIndex/getTradeClassify", r -> tabs(r));
        s.on("/api/lifeIndex/getFoodHomeList", r -> shopList(r, "life"));
        s.on("/api/tradeIndex/getTradeHomeList", r -> shopList(r, "trade"));
        s.on("/api/lifeIndex/search", r -> search(r, "life"));
        s.on("/api/tradeIndex/search", r -> search(r, "trade"));
        s.on("/api/index/findHomeConfig", r -> {
            for (State.HomeConfig c : r.st.homeConfigs) {
                if (!c.id.equals(r.need("homeConfigId"))) continue;
                List<Object> children = new ArrayList<>();
                for (String id : c.goodsIds) {
                    State.Goods g = r.st.goods(id);
                    children.add(configItem(r, r.st.shop(g.shopId), g));
                }
                for (String id : c.shopIds) children.add(configItem(r, r.st.shop(id), null));
                return m("data", m("title", c.title, "twoLevelTitle", c.twoLevelTitle, "childList", children));
            }
            throw new Fail("404", "首页配置不存在: " + r.p("homeConfigId"));
        });

        s.on("/api/lifeShop/getShopGoodsList", r -> {
            State.Shop shop = shop(r);
            State.User u = r.st.tokens.containsKey(r.token()) ? r.user() : null;
            Map<String, Map<String, List<Object>>> tree = new LinkedHashMap<>();
            for (State.Goods g : r.st.goods) {
                if (!g.shopId.equals(shop.id)) continue;
                int inCart = 0;
                for (State.CartItem c : r.st.carts)
                    if (u != null && c.userId.equals(u.id) && c.productId.equals(g.id)) inCart += c.productNumber;
                List<Object> prices = new ArrayList<>();
                for (State.Spec sp : g.specs)
                    prices.add(m("specId", sp.specId, "specName", sp.specName, "originalPrice", sp.originalPrice, "presentPrice", sp.presentPrice));
                tree.computeIfAbsent(g.classifyName, k -> new LinkedHashMap<>()).computeIfAbsent(g.subClassifyName, k -> new ArrayList<>())
                        .add(m("id", g.id, "goodsName", g.goodsName, "goodsPicUrl", r.img(g.goodsPicUrl),
                                "presentPrice", g.specs.get(0).presentPrice, "originalPrice", g.specs.get(0).originalPrice,
                                "promotionType", g.promotionType, "soldNumber", g.soldNumber, "selectedNum", inCart,
                                "selectTotalNumber", "" + inCart, "priceList", prices));
            }
            List<Object> data = new ArrayList<>();
            for (Map.Entry<String, Map<String, List<Object>>> one : tree.entrySet()) {
                List<Object> two = new ArrayList<>();
                for (Map.Entry<String, List<Object>> e : one.getValue().entrySet())
                    two.add(m("classifyName", e.getKey(), "goodsList", e.getValue()));
                data.add(m("classifyName", one.getKey(), "dataList", two));
            }
            return data;
        });
        s.on("/api/lifeShop/findShopGoodsDetail", r -> {
            State.Goods g = goods(r);
            State.Shop shop = r.st.shop(g.shopId);
            List<Object> prices = new ArrayList<>();
            for (State.Spec sp : g.specs)
                prices.add(m("shopId", shop.id, "shopName", shop.shopName, "goodsId", g.id, "specId", sp.specId,
                        "specName", sp.specName, "presentPrice", sp.presentPrice, "originalPrice", sp.originalPrice));
            return m("goodsName", g.goodsName, "presentPrice", g.specs.get(0).presentPrice,
                    "originalPrice", g.specs.get(0).originalPrice, "soldNumber", g.soldNumber, "goodsPlace", g.goodsPlace,
                    "zeroPrice", g.zeroPrice, "onePrice", g.onePrice, "twoPrice", g.twoPrice, "threePrice", g.threePrice,
                    "goodsDetails", "/api/lifeShop/goodsDetailsH5?goodsId=", "goodsParameter", "/api/lifeShop/goodsParameterH5?goodsId=",
                    "voucherPicList", r.imgs(g.voucherPicList), "goodsPicList", r.imgs(g.goodsPicList),
                    "serviceUserId", shop.serviceUserId, "priceList", prices);
        });
        s.on("/api/lifeShop/goodsDetailsH5", r -> new Html(goods(r).goodsName, goods(r).details));
        s.on("/api/lifeShop/goodsParameterH5", r -> new Html(goods(r).goodsName, goods(r).parameter));
        s.on("/api/app_share/shareSaleShop", r -> share(r));
        s.on("/api/app_share/shareServiceShop", r -> share(r));
        s.on("/api/lifeShop/findShopDetailPicList", r -> {
            State.Shop shop = shop(r);
            return m("bannerList", r.imgs(shop.bannerList), "voucherList", r.imgs(shop.voucherList));
        });
        s.on("/api/lifeShop/findShopDetailH5", r -> new Html(shop(r).shopName, "<h3>" + shop(r).shopName + "</h3>" + shop(r).intro));
        s.on("/api/lifeShop/findShopGroupDetailH5", r -> new Html(shop(r).shopName, shop(r).groupIntro));
        s.on("/api/lifeShop/findLifeShopDetails", r -> {
            State.Shop shop = shop(r);
            List<Object> teachers = new ArrayList<>();
            for (State.Teacher t : shop.teachers)
                teachers.add(m("teacherId", t.teacherId, "homePicUrl", r.img(t.homePicUrl), "position", t.position, "serviceItems", t.serviceItems));
            return m("shopName", shop.shopName, "businessHours", shop.businessHours, "address", shop.address,
                    "shopScale", shop.shopScale, "shopMobile", shop.shopMobile, "serviceUserId", shop.serviceUserId,
                    "sendPrice", shop.sendPrice, "freeSendPrice", shop.freeSendPrice, "teacherList", teachers);
        });
        s.on("/api/lifeShop/getTeacherIntroduceH5", r -> {
            for (State.Shop shop : r.st.shops)
                for (State.Teacher t : shop.teachers)
                    if (("" + t.teacherId).equals(r.p("teacherId"))) return new Html(t.position, "<h3>" + t.position + "</h3>" + t.intro);
            throw new Fail("404", "老师不存在: " + r.p("teacherId"));
        });

        s.on("/api/productOrder/updateLifeShoppingCart", MallRoutes::updateCart);
        s.on("/api/productOrder/updateTradeShoppingCart", MallRoutes::updateCart);
        s.on("/api/productOrder/findShoppingCartList", r -> {
            State.User u = r.user();
            String shopId = r.need("shopId");
            List<Object> list = new ArrayList<>();
            int count = 0;
            double total = 0;
            for (State.CartItem c : r.st.carts) {
                if (!c.userId.equals(u.id) || !c.shopId.equals(shopId)) continue;
                Map<String, Object> row = cartRow(r, c);
                row.put("presentPrice", row.remove("strPresentPrice"));
                list.add(row);
                count += c.productNumber;
                total += c.productNumber * price(r.st, c);
            }
            return m("list", list, "totalNumber", "" + count, "totalPrice", money(total));
        });
        s.on("/api/productOrder/cleanShoppingCart", r -> {
            State.User u = r.user();
            String shopId = r.need("shopId");
            r.st.carts.removeIf(c -> c.userId.equals(u.id) && c.shopId.equals(shopId));
            return null;
        });
        s.on("/api/productOrder/findUserAllLifeShoppingCartList", r -> allCart(r, "life"));
        s.on("/api/productOrder/findUserAllTradeShoppingCartList", r -> allCart(r, "trade"));
    }

    static String money(double value) {
        return String.format(java.util.Locale.ROOT, "%.2f", value);
    }

    private static Object home(Req r, String kind) {
        List<Object> shops = new ArrayList<>(), classifies = new ArrayList<>();
        for (State.Shop shop : r.st.shops)
            if (kind.equals(shop.kind))
                shops.add(m("id", shop.id, "shopType", shop.shopType, "shopName", shop.shopName, "shopStarNumber", shop.shopStarNumber,
                        "shopSaleProductNumber", sold(r.st, shop), "address", shop.address, "shopHomeUrl", r.img(shop.shopHomeUrl)));
        for (State.Classify c : r.st.classifies)
            if (kind.equals(c.kind) && "0".equals(c.parentId))
                classifies.add(m("id", c.id, "twoLevelName", c.twoLevelName, "imgSrc", r.img(c.imgSrc)));
        return m("bannerList", TravelRoutes.banners(r, kind), "shopList", shops, "classifyList", classifies);
    }

    /** The tabs of a mall category: "全部" and its sub-categories. */
    private static Object tabs(Req r) {
        State.Classify c = r.st.classify(r.need("productClassifyId"));
        if (c == null) throw new Fail("404", "分类不存在: " + r.p("productClassifyId"));
        List<Object> list = new ArrayList<>();
        list.add(m("id", c.id, "name", "全部"));
        for (String name : c.subNames) list.add(m("id", c.id, "name", name));
        return m("classify", list, "classifys", list);
    }

    private static Object shopList(Req r, String kind) {
        double lon = parse(r.p("lon")), lat = parse(r.p("lat"));
        List<State.Shop> found = new ArrayList<>();
        for (State.Shop shop : r.st.shops)
            if (kind.equals(shop.kind) && (r.p("productClassifyId").isEmpty() || r.p("productClassifyId").equals(shop.classifyId))
                    && (r.p("oneLevelName").isEmpty() || r.p("oneLevelName").equals(shop.oneLevelName))) found.add(shop);
        if (!Double.isNaN(lon) && !Double.isNaN(lat)) found.sort(java.util.Comparator.comparingDouble(x -> km(x, lon, lat)));
        List<Object> list = new ArrayList<>();
        for (State.Shop shop : found)
            list.add(m("id", shop.id, "shopType", shop.shopType, "shopName", shop.shopName, "address", shop.address,
                    "distance", Double.isNaN(lon) || Double.isNaN(lat) ? "--" : String.format(java.util.Locale.ROOT, "%.1f", km(shop, lon, lat)),
                    "shopHomeUrl", r.img(shop.shopHomeUrl)));
        return m("shopList", TravelRoutes.page(list, r.num("pageNum", 1)));
    }

    private static double parse(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    /** Great-circle distance in km. */
    private static double km(State.Shop shop, double lon, double lat) {
        double dLat = Math.toRadians(shop.lat - lat), dLon = Math.toRadians(shop.lon - lon);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(shop.lat)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static Object search(Req r, String kind) {
        List<Object> list = new ArrayList<>();
        for (State.Goods g : r.st.goods) {
            State.Shop shop = r.st.shop(g.shopId);
            if (!kind.equals(shop.kind) || !g.goodsName.contains(r.p("productName"))) continue;
            list.add(m("goodsId", g.id, "productClassifyId", shop.classifyId, "lifeShopId", shop.id, "goodsName", g.goodsName,
                    "goodsPlace", g.goodsPlace, "goodsPicUrl", r.img(g.goodsPicUrl), "soldNumber", g.soldNumber,
                    "strOriginalPrice", g.specs.get(0).originalPrice, "strPresentPrice", g.specs.get(0).presentPrice,
                    "promotionType", Integer.parseInt(g.promotionType)));
        }
        return m("list", TravelRoutes.page(list, r.num("pageNo", 1)));
    }

    private static int sold(State st, State.Shop shop) {
        int n = 0;
        for (State.Goods g : st.goods) if (g.shopId.equals(shop.id)) n += g.soldNumber;
        return n;
    }

    /** A home-config row: a product of a shop, or the shop alone. */
    private static Map<String, Object> configItem(Req r, State.Shop shop, State.Goods g) {
        return m("productId", g == null ? "" : g.id, "shopId", shop.id, "shopName", shop.shopName,
                "classifyType", "trade".equals(shop.kind) ? 3 : 2, "shopSaleProductNumber", sold(r.st, shop),
                "shopStarNumber", "" + Math.round(shop.shopStarNumber), "shopHomeUrl", r.img(shop.shopHomeUrl),
                "strPresentPrice", g == null ? "" : g.specs.get(0).presentPrice, "strOriginalPrice", g == null ? "" : g.specs.get(0).originalPrice,
                "productPicUrl", r.img(g == null ? shop.shopHomeUrl : g.goodsPicUrl), "productName", g == null ? shop.shopName : g.goodsName);
    }

    private static Object share(Req r) {
        State.Goods g = r.st.goods(r.p("id"));
        if (g == null) throw new Fail("404", "商品不存在: " + r.p("id"));
        return new Html(g.goodsName, "<h3>" + g.goodsName + "</h3><p>¥" + g.specs.get(0).presentPrice + "</p>" + g.details);
    }

    static State.Shop shop(Req r) {
        State.Shop shop = r.st.shop(r.need("shopId"));
        if (shop == null) throw new Fail("404", "店铺不存在: " + r.p("shopId"));
        return shop;
    }

    private static State.Goods goods(Req r) {
        State.Goods g = r.st.goods(r.need("goodsId"));
        if (g == null) throw new Fail("404", "商品不存在: " + r.p("goodsId"));
        return g;
    }

    /** isAdd "0" adds, "1" takes away; isMore "1" steps by one, "0" by addNumber. Zero removes the row. */
    private static Object updateCart(Req r) {
        State.User u = r.user();
        State.Goods g = r.st.goods(r.need("productId"));
        if (g == null) throw new Fail("404", "商品不存在: " + r.p("productId"));
        if (r.st.spec(g, r.need("specId")) == null) throw new Fail("404", "规格不存在: " + r.p("specId"));
        int step = "0".equals(r.p("isMore")) ? r.num("addNumber", -1) : 1;
        if (step <= 0) throw new Fail("400", "数量不正确: addNumber=" + r.p("addNumber"));
        if ("1".equals(r.p("isAdd"))) step = -step;
        State.CartItem item = null;
        for (State.CartItem c : r.st.carts)
            if (c.userId.equals(u.id) && c.productId.equals(g.id) && c.specId.equals(r.p("specId"))) item = c;
        if (item == null) {
            if (step < 0) throw new Fail("400", "购物车里没有这件商品");
            item = new State.CartItem();
            item.id = r.st.nextId("c");
            item.userId = u.id;
            item.kind = r.st.shop(g.shopId).kind;
            item.shopId = g.shopId;
            item.productId = g.id;
            item.specId = r.p("specId");
            r.st.carts.add(item);
        }
        item.productNumber += step;
        if (item.productNumber <= 0) r.st.carts.remove(item);
        return null;
    }

    static double price(State st, State.CartItem c) {
        return Double.parseDouble(st.spec(st.goods(c.productId), c.specId).presentPrice);
    }

    static Map<String, Object> cartRow(Req r, State.CartItem c) {
        State.Goods g = r.st.goods(c.productId);
        State.Spec sp = r.st.spec(g, c.specId);
        return m("shoppingCarId", c.id, "productId", g.id, "specId", sp.specId, "shopId", c.shopId,
                "shopName", r.st.shop(c.shopId).shopName, "productName", g.goodsName, "productSpec", sp.specName,
                "originalPrice", sp.originalPrice, "strPresentPrice", sp.presentPrice, "productNumber", c.productNumber,
                "productPicUrl", r.img(g.goodsPicUrl), "selection", false);
    }

    private static Object allCart(Req r, String kind) {
        State.User u = r.user();
        Map<String, List<Object>> byShop = new LinkedHashMap<>();
        for (State.CartItem c : r.st.carts)
            if (c.userId.equals(u.id) && kind.equals(c.kind)) byShop.computeIfAbsent(c.shopId, k -> new ArrayList<>()).add(cartRow(r, c));
        List<Object> shops = new ArrayList<>();
        for (Map.Entry<String, List<Object>> e : byShop.entrySet())
            shops.add(m("shopId", e.getKey(), "shopName", r.st.shop(e.getKey()).shopName, "selection", false, "productList", e.getValue()));
        return m("shopList", shops);
    }
}
