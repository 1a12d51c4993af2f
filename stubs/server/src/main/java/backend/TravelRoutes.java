// Stand-in for the app's backend (not available here): the travel home feed, catalogue with its filters,
// product detail with dates and rooms, designers, visas, service directory and group-buys.
package backend;

import backend.BackendServer.Fail;
import backend.BackendServer.Html;
import backend.BackendServer.Req;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import static backend.State.m;

class TravelRoutes {

    static void register(BackendServer s) {
        s.on("/api/index/bannerAndTips", r -> {
            List<Object> tips = new ArrayList<>();
            for (State.Banner b : r.st.banners)
                if ("tip".equals(b.place)) tips.add(m("id", b.id, "content", b.title, "h5Url", bannerUrl(b)));
            return m("banners", banners(r, "home"), "tips", tips);
        });
        s.on("/api/index/getCommanderNumber", r -> {
            int commanders = 0, crystal = 0;
            for (State.User u : r.st.users) {
                if ("4".equals(u.yLevelId)) commanders++;
                if ("1".equals(u.yLevelId)) crystal++;
            }
            return m("commanderNumber", commanders, "userNumber", crystal);
        });
        s.on("/interface/app/index/products", r -> {
            List<State.Product> sorted = new ArrayList<>(r.st.products);
            sorted.sort(Comparator.comparingInt((State.Product p) -> p.popularity).reversed());
            List<Object> list = new ArrayList<>();
            for (State.Product p : sorted.subList(0, Math.min(6, sorted.size())))
                list.add(m("id", p.id, "title", p.title, "subheading", p.subheading, "listPicSrc", r.img(p.listPicSrc),
                        "productPrice", p.presentPrice, "popularity", p.popularity));
            return m("products", list);
        });
        s.on("/api/index/productType", r -> m("travels", roots(r, "travel", "twoLevelName"),
                "lifes", roots(r, "life", "twoLevelName"), "trades", roots(r, "trade", "twoLevelName")));
        s.on("/api/travel/more/productType", r -> m("travels", roots(r, "travel", "name"),
                "lifes", roots(r, "life", "name"), "trades", roots(r, "trade", "name")));
        s.on("/api/index/getBannerDetail", r -> {
            for (State.Banner b : r.st.banners) if (b.id.equals(r.p("id"))) return new Html(b.title, b.content);
            throw new Fail("404", "轮播图不存在: " + r.p("id"));
        });

        s.on("/api/travel/index/classifys", r -> {
            String id = r.need("productClassifyId");
            List<Object> list = new ArrayList<>();
            for (State.Classify c : r.st.classifies)
                if (id.equals(c.parentId)) list.add(m("id", c.id, "twoLevelName", c.twoLevelName, "name", c.twoLevelName));
            return m("classifys", list);
        });
        s.on("/api/travel/index/bannerAndTypeAndTags", r -> {
            // The travel banners of the category sent and its sub-categories, and the tags of its products.
            String id = r.p("productClassifyId");
            Set<String> tagIds = new HashSet<>(), ids = withSubClassifies(r.st, id);
            for (State.Product p : inClassify(r.st, id)) tagIds.addAll(p.tagIds);
            List<Object> banners = new ArrayList<>();
            for (Object b : banners(r, "travel"))
                if (id.trim().isEmpty() || ids.contains(((Map<?, ?>) b).get("classifyId"))) banners.add(b);
            List<Object> tags = new ArrayList<>();
            for (State.Named t : r.st.travelTags)
                if (tagIds.contains(t.id)) tags.add(m("id", t.id, "name", t.name, "imgSrc", r.img(t.imgSrc)));
            return m("banners", banners, "tags", tags);
        });
        s.on("/api/travel/index/dist", r -> {
            Set<String> names = new LinkedHashSet<>();
            for (State.Product p : inClassify(r.st, r.p("productClassifyId"))) names.add(p.dist);
            List<Object> list = new ArrayList<>();
            for (String n : names) list.add(m("name", n));
            return m("dists", list);
        });
        s.on("/api/travel/index/travelTime", r -> {
            Set<String> months = new TreeSet<>();
            for (State.Product p : r.st.products) for (State.DateItem d : p.dates) months.add(d.leaveDate.substring(0, 7));
            List<Object> vacations = new ArrayList<>();
            for (State.Named v : r.st.vacations) vacations.add(m("id", v.id, "name", v.name));
            return m("months", new ArrayList<>(months), "vacations", vacations);
        });
        s.on("/api/travel/index/choice", r -> {
            Set<String> cities = new LinkedHashSet<>();
            for (State.Product p : inClassify(r.st, r.p("productClassifyId"))) cities.add(p.leaveCity);
            List<Object> leave = new ArrayList<>();
            for (String c : cities) leave.add(m("id", c, "name", c));
            return m("leaveCitys", leave, "levels", named(r.st.levels), "tags", named(r.st.travelTags),
                    "themes", named(r.st.themes), "prices", named(r.st.prices));
        });
        s.on("/api/travel/selectProducts", r -> m("products", select(r)));
        s.on("/api/travel/selectHotProductList", r -> {
            List<Object> list = new ArrayList<>();
            for (State.Product p : r.st.products) if (p.hotTypes.contains(r.need("type"))) list.add(summary(r, p));
            return m("products", list);
        });

        s.on("/interface/app/product/detail", r -> {
            Map<String, Object> info = detail(r, product(r));
            // Post2 callers read a nested {code, message, data} (LvYouInfoBeanWrap); toGet callers the detail itself.
            return "200".equals(r.okCode()) ? m("code", 200, "success", true, "message", "成功", "data", info) : info;
        });
        s.on("/interface/app/updateProductPopularity", r -> {
            product(r).popularity++;
            return null;
        });
        s.on("/api/travel/detailOfOthers", r -> {
            String html = product(r).details.get(r.need("otherTypes"));
            if (html == null) throw new Fail("404", "没有这项说明: otherTypes=" + r.p("otherTypes"));
            return m("content", html);
        });
        s.on("/api/travel/selectCruiseRoomList", r -> {
            String dateId = r.need("getOutDateId");
            State.Product p = productOfDate(r.st, dateId);
            Map<String, List<Object>> byType = new java.util.LinkedHashMap<>();
            for (State.Room room : p.rooms) {
                byType.computeIfAbsent(room.roomType, k -> new ArrayList<>()).add(m("roomId", room.roomId,
                        "roomName", room.roomName, "price", room.price, "maxNumber", room.maxNumber, "area", room.area,
                        "roomNum", room.roomNum - booked(r.st, dateId, room.roomId), "selectNum", 0));
            }
            List<Object> list = new ArrayList<>();
            for (Map.Entry<String, List<Object>> e : byType.entrySet()) list.add(m("roomType", e.getKey(), "list", e.getValue()));
            return m("roomList", list);
        });

        s.on("/api/custom/findDesignerList", r -> {
            List<Object> list = new ArrayList<>();
            for (State.Designer d : r.st.designers)
                if (r.p("customType").isEmpty() || r.p("customType").equals(d.customType))
                    list.add(m("id", d.id, "title", d.title, "subheading", d.subheading, "listPicSrc", r.img(d.listPicSrc),
                            "detailUrl", "/api/customDesigner/designerPage", "mobile", d.mobile, "serviceUserId", d.serviceUserId));
            return m("designerList", page(list, r.num("currentPage", 1)));
        });
        s.on("/api/customDesigner/getDesignerDetail", r -> {
            State.Designer d = designer(r);
            return m("id", d.id, "name", d.title, "type", d.type, "tagNameList", d.tagNameList,
                    "detailPicSrcList", r.imgs(d.detailPicSrcList), "detailUrl", "/api/customDesigner/designerPage");
        });
        s.on("/api/customDesigner/designerPage", r -> {
            State.Designer d = designer(r);
            return new Html(d.title, "<h3>" + d.title + "</h3>" + ("1".equals(r.p("isCase")) ? d.cases : d.intro));
        });
        s.on("/api/custom/submitToCustomOrder", r -> {
            r.need("customId");
            r.need("customerName");
            r.need("customerMobile");
            return apply(r, "custom");
        });
        s.on("/api/user/saveUserAudit", r -> {
            r.need("name");
            r.need("shopName");
            r.need("mobile");
            return apply(r, "audit");
        });

        s.on("/api/travel/index/findVisaList", r -> {
            List<Object> list = new ArrayList<>();
            for (State.Visa v : r.st.visas) list.add(m("travelVisaId", v.travelVisaId, "countryName", v.countryName));
            return m("list", list);
        });
        s.on("/api/travel/findVisaDetail", r -> {
            State.Visa v = visa(r);
            return m("visa", m("travelVisaId", v.travelVisaId, "countryName", v.countryName, "title", v.title,
                    "entryNumber", v.entryNumber, "stayDays", v.stayDays, "termOfValidity", v.termOfValidity,
                    "whetherInterview", v.whetherInterview, "whetherEnterFingerprint", v.whetherEnterFingerprint,
                    "processingTime", v.processingTime, "picUrlList", r.imgs(v.picUrlList)));
        });
        s.on("/api/travel/findVisaDetailH5", r -> {
            State.Visa v = visa(r);
            String type = r.p("type");
            String text = "1".equals(type) ? v.scopeOfAcceptance : "2".equals(type) ? v.requiredMaterials : v.pointsForAttention;
            return new Html(v.title, text);
        });
        s.on("/api/travel/applyTravelVisa", r -> {
            visa(r);
            return apply(r, "visa");
        });
        s.on("/api/travel/index/findMoreServiceNameList", r -> {
            Set<String> names = new LinkedHashSet<>();
            for (State.Service v : r.st.services) names.add(v.typeName);
            return m("list", new ArrayList<>(names));
        });
        s.on("/api/travel/index/findBusinessListByTypeName", r -> {
            List<Object> list = new ArrayList<>();
            for (State.Service v : r.st.services)
                if (v.typeName.equals(r.need("typeName")))
                    list.add(m("typeName", v.typeName, "businessName", v.businessName,
                            "linkUrl", r.base + "/api/travel/index/businessPage?name=" + URLEncoder.encode(v.businessName, "UTF-8")));
            return m("list", list);
        });
        s.on("/api/travel/index/businessPage", r -> {
            for (State.Service v : r.st.services)
                if (v.businessName.equals(r.p("name"))) return new Html(v.businessName, "<h3>" + v.businessName + "</h3>" + v.content);
            throw new Fail("404", "商家不存在: " + r.p("name"));
        });
        s.on("/api/app_share/shareTravel", r -> {
            State.Product p = r.st.product(r.p("id"));
            if (p == null) throw new Fail("404", "产品不存在: " + r.p("id"));
            return new Html(p.title, "<h3>" + p.title + "</h3><p>" + p.subheading + "</p><p>¥" + p.presentPrice + "</p>");
        });

        s.on("/interface/app/getGroupsByplatedId", r -> {
            List<Object> list = new ArrayList<>();
            for (State.GroupBuy g : r.st.groupBuys)
                if (r.p("platedId").isEmpty() || r.p("platedId").equals(g.plateId)) list.add(groupItem(r, g));
            return list;
        });
        s.on("/interface/app/getGroupsByProductId", r -> {
            String productId = r.need("productId");
            for (State.GroupBuy g : r.st.groupBuys) {
                if (!g.productId.equals(productId)) continue;
                List<Object> teams = new ArrayList<>();
                for (State.GroupCreate c : r.st.groupCreates) {
                    if (!c.groupId.equals(g.id)) continue;
                    List<Object> users = new ArrayList<>();
                    for (String id : c.users) {
                        State.User u = r.st.user(id);
                        users.add(m("userId", u.id, "headPicUrl", r.img(u.headPicUrl), "nickName", u.nickName, "groupId", g.id, "id", c.id + "-" + u.id));
                    }
                    teams.add(m("groupCreate", m("id", c.id, "groupId", c.groupId, "groupNo", c.groupNo, "userId", c.userId,
                            "groupNum", c.groupNum, "groupParticipationNum", c.users.size(), "createTime", c.createTime,
                            "groupStatus", c.users.size() >= c.groupNum ? "2" : "1"), "userList", users));
                }
                return m("group", groupItem(r, g), "groupUsers", teams);
            }
            return m();
        });
        s.on("/interface/app/createGroup", r -> {
            State.GroupBuy g = group(r);
            State.User u = member(r);
            State.GroupCreate c = new State.GroupCreate();
            c.id = r.st.nextId("gc");
            c.groupId = g.id;
            c.groupNo = "T" + c.id;
            c.userId = u.id;
            c.createTime = State.now();
            c.groupNum = Integer.parseInt(g.groupCaptainNum);
            c.users.add(u.id);
            r.st.groupCreates.add(c);
            return null;
        });
        s.on("/interface/app/addGroup", r -> {
            State.GroupBuy g = group(r);
            State.User u = member(r);
            String id = r.need("groupCreateId");
            for (State.GroupCreate c : r.st.groupCreates) {
                if (!c.id.equals(id) || !c.groupId.equals(g.id)) continue;
                if (c.users.contains(u.id)) throw new Fail("400", "您已参加这个团");
                if (c.users.size() >= c.groupNum) throw new Fail("400", "这个团已满员");
                c.users.add(u.id);
                return null;
            }
            throw new Fail("404", "团不存在: " + id);
        });
    }

    static Object apply(Req r, String kind) {
        Map<String, String> a = new java.util.LinkedHashMap<>(r.params);
        a.remove("token");
        a.put("kind", kind);
        a.put("time", State.now());
        State.User u = r.userOrNull();
        a.put("userId", u == null ? "" : u.id);
        r.st.applications.add(a);
        return null;
    }

    static String bannerUrl(State.Banner b) {
        return "/api/index/getBannerDetail?id=" + b.id;
    }

    static List<Object> banners(Req r, String place) {
        List<Object> list = new ArrayList<>();
        for (State.Banner b : r.st.banners)
            if (place.equals(b.place))
                list.add(m("id", b.id, "imgSrc", r.img(b.imgSrc), "skipType", b.skipType, "classifyType", b.classifyType,
                        "productId", b.productId, "classifyId", b.classifyId, "h5Url", bannerUrl(b)));
        return list;
    }

    private static List<Object> roots(Req r, String kind, String nameKey) {
        List<Object> list = new ArrayList<>();
        for (State.Classify c : r.st.classifies)
            if (kind.equals(c.kind) && "0".equals(c.parentId)) list.add(m("id", c.id, nameKey, c.twoLevelName, "imgSrc", r.img(c.imgSrc)));
        return list;
    }

    private static List<Object> named(List<State.Named> items) {
        List<Object> list = new ArrayList<>();
        for (State.Named n : items) list.add(m("id", n.id, "name", n.name));
        return list;
    }

    /** The category and every category below it. */
    static Set<String> withSubClassifies(State st, String id) {
        Set<String> ids = new HashSet<>();
        ids.add(id);
        for (boolean grew = true; grew; ) {
            grew = false;
            for (State.Classify c : st.classifies) if (ids.contains(c.parentId)) grew |= ids.add(c.id);
        }
        return ids;
    }

    /** Products of a travel classify or any of its descendants; a blank id means all. */
    static List<State.Product> inClassify(State st, String id) {
        if (id.trim().isEmpty()) return st.products;
        Set<String> ids = withSubClassifies(st, id);
        List<State.Product> list = new ArrayList<>();
        for (State.Product p : st.products) if (ids.contains(p.classifyId)) list.add(p);
        return list;
    }

    private static List<Object> select(Req r) {
        List<State.Product> list = new ArrayList<>();
        String search = r.p("searchName"), dist = r.p("distCity"), leave = r.p("leaveCity"), month = r.p("leavelDate");
        State.Named price = null, vacation = null;
        for (State.Named n : r.st.prices) if (n.id.equals(r.p("priceId"))) price = n;
        for (State.Named n : r.st.vacations) if (n.id.equals(r.p("vacationId"))) vacation = n;
        for (State.Product p : inClassify(r.st, r.p("productClassifyId"))) {
            if (!search.isEmpty() && !(p.title + p.subheading).contains(search)) continue;
            if (!dist.isEmpty() && !dist.equals(p.dist)) continue;
            if (!leave.isEmpty() && !leave.equals(p.leaveCity)) continue;
            if (!r.p("levelId").isEmpty() && !r.p("levelId").equals(p.levelId)) continue;
            if (!r.p("themeId").isEmpty() && !r.p("themeId").equals(p.themeId)) continue;
            if (!r.p("tagId").isEmpty() && !p.tagIds.contains(r.p("tagId"))) continue;
            if (!r.p("days").isEmpty() && !r.p("days").equals("" + p.lines.size())) continue;
            double value = Double.parseDouble(p.presentPrice);
            if (price != null && (value < price.min || value > price.max)) continue;
            boolean dateFits = month.isEmpty() && vacation == null;
            for (State.DateItem d : p.dates)
                dateFits |= (month.isEmpty() || d.leaveDate.startsWith(month)) && (vacation == null || vacation.name.equals(d.festival));
            if (dateFits) list.add(p);
        }
        String sort = r.p("sort");
        if ("1".equals(sort) || "2".equals(sort)) {
            list.sort(Comparator.comparingDouble(p -> Double.parseDouble(p.presentPrice)));
            if ("2".equals(sort)) java.util.Collections.reverse(list);
        } else if ("3".equals(sort)) {
            list.sort(Comparator.comparingInt((State.Product p) -> sales(r.st, p)).reversed());
        } else if ("4".equals(sort)) {
            list.sort(Comparator.comparingDouble((State.Product p) -> stars(r.st, p.id)).reversed());
        }
        List<Object> out = new ArrayList<>();
        for (State.Product p : list) out.add(summary(r, p));
        return page(out, r.num("currentPage", 1));
    }

    static List<Object> page(List<Object> list, int page) {
        int from = Math.max(0, (page - 1) * 10);
        return from >= list.size() ? new ArrayList<>() : new ArrayList<>(list.subList(from, Math.min(list.size(), from + 10)));
    }

    /** Sales: the seed's count plus the live orders placed for the product. */
    static int sales(State st, State.Product p) {
        int n = p.saleCount;
        for (State.Order o : st.orders)
            if (o.orderType != 11 && o.orderType != 61)
                for (State.OrderItem i : o.items) if (i.productId.equals(p.id)) n += i.productNumber;
        return n;
    }

    /** The average star rating of a product's reviews (5 without reviews). */
    static double stars(State st, String productId) {
        int sum = 0, count = 0;
        for (State.Review v : st.reviews) if (productId.equals(v.productId)) {
            sum += v.starNumber;
            count++;
        }
        return count == 0 ? 5 : (double) sum / count;
    }

    static String couponText(State.CouponTemplate t) {
        return t.couponType == 1 ? "满" + t.couponMeetPrice + "减" + t.couponMinusPrice : "立减" + t.couponMinusPrice;
    }

    /** The list row of a travel product (LvYouAllDataBean.ProductsBean). */
    static Map<String, Object> summary(Req r, State.Product p) {
        List<String> tags = new ArrayList<>();
        for (State.Named t : r.st.travelTags) if (p.tagIds.contains(t.id)) tags.add(t.name);
        String couponTxt = "";
        if (!p.couponIds.isEmpty()) couponTxt = couponText(r.st.template(p.couponIds.get(0)));
        return m("id", p.id, "title", p.title, "presentPrice", p.presentPrice, "originalPrice", p.originalPrice,
                "saleCount", sales(r.st, p), "praiseCount", "" + Math.round(stars(r.st, p.id)), "couponTxt", couponTxt,
                "listPicSrc", r.img(p.listPicSrc), "tags", tags);
    }

    private static State.Product product(Req r) {
        State.Product p = r.st.product(r.need("productId"));
        if (p == null) throw new Fail("404", "产品不存在: " + r.p("productId"));
        return p;
    }

    static State.Product productOfDate(State st, String dateId) {
        for (State.Product p : st.products) for (State.DateItem d : p.dates) if (d.leaveId.equals(dateId)) return p;
        throw new Fail("404", "出发日期不存在: " + dateId);
    }

    static State.DateItem date(State.Product p, String dateId) {
        for (State.DateItem d : p.dates) if (d.leaveId.equals(dateId)) return d;
        return null;
    }

    /** Rooms of a type booked on a departure date by live travel orders. */
    static int booked(State st, String dateId, String roomId) {
        int n = 0;
        for (State.Order o : st.orders)
            if ("travel".equals(o.kind) && o.orderType != 11 && o.orderType != 61 && dateId.equals(o.items.get(0).specId))
                n += o.rooms.containsKey(roomId) ? o.rooms.get(roomId) : 0;
        return n;
    }

    /** Seats left on a departure date: the seed's maximum less the travellers of live orders. */
    static int seatsLeft(State st, State.DateItem d) {
        int n = Integer.parseInt(d.maxSignNumber);
        for (State.Order o : st.orders)
            if ("travel".equals(o.kind) && o.orderType != 11 && o.orderType != 61 && d.leaveId.equals(o.items.get(0).specId))
                n -= o.people;
        return Math.max(0, n);
    }

    private static String weekDay(String day) throws Exception {
        Calendar c = Calendar.getInstance();
        c.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(day));
        return "周" + "日一二三四五六".charAt(c.get(Calendar.DAY_OF_WEEK) - 1);
    }

    private static Map<String, Object> detail(Req r, State.Product p) throws Exception {
        State.DateItem chosen = date(p, r.p("getOutDateId"));
        if (chosen == null && !p.dates.isEmpty()) chosen = p.dates.get(0);
        List<Object> dates = new ArrayList<>();
        for (State.DateItem d : p.dates)
            dates.add(m("leaveId", d.leaveId, "leaveDate", d.leaveDate, "returnDate", d.returnDate, "festival", d.festival,
                    "weekDay", weekDay(d.leaveDate), "price", d.price, "maxSignNumber", "" + seatsLeft(r.st, d)));
        List<Object> rooms = new ArrayList<>();
        for (State.Room room : p.rooms)
            rooms.add(m("roomType", room.roomType, "name", room.roomName, "minPrice", room.price, "maxNum", room.maxNumber, "area", room.area));
        List<Object> lines = new ArrayList<>();
        for (State.Line l : p.lines)
            lines.add(m("days", l.days, "title", l.title, "foods", l.foods, "schedue", l.schedue, "stay", l.stay));
        List<Object> coupons = new ArrayList<>();
        for (String id : p.couponIds) {
            State.CouponTemplate t = r.st.template(id);
            coupons.add(m("couponType", t.couponType, "couponMeetPrice", t.couponMeetPrice, "couponMinusPrice", t.couponMinusPrice));
        }
        List<String> tags = new ArrayList<>();
        for (State.Named t : r.st.travelTags) if (p.tagIds.contains(t.id)) tags.add(t.name);
        String signEnd = "";
        if (chosen != null) {
            Calendar c = Calendar.getInstance();
            c.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(chosen.leaveDate));
            c.add(Calendar.DAY_OF_MONTH, -3);
            signEnd = State.day(c.getTimeInMillis());
        }
        int comments = 0;
        for (State.Review v : r.st.reviews) if (p.id.equals(v.productId)) comments++;
        State.User u = r.userOrNull();
        return m("title", p.title, "subheading", p.subheading, "no", p.no, "productClassifyId", p.classifyId,
                "originalPrice", p.originalPrice, "presentPrice", chosen != null ? chosen.price : p.presentPrice,
                "childPrice", p.childPrice, "leaveCity", p.leaveCity, "returnCity", p.returnCity,
                "popularity", "" + p.popularity, "commentCount", "" + comments, "signEndTime", signEnd,
                "signEndTimeWeekDay", signEnd.isEmpty() ? "" : weekDay(signEnd), "isBigTraffic", p.isBigTraffic,
                "serviceUserId", p.serviceUserId, "userCollectType", u != null && u.favourites.contains(p.id),
                "zeroPrice", p.zeroPrice, "onePrice", p.onePrice, "twoPrice", p.twoPrice, "threePrice", p.threePrice,
                "tags", tags, "detailPicSrcs", r.imgs(p.detailPicSrcs), "coupons", coupons, "levelDates", dates,
                "rooms", rooms, "lines", lines);
    }

    private static State.Designer designer(Req r) {
        for (State.Designer d : r.st.designers) if (d.id.equals(r.p("id"))) return d;
        throw new Fail("404", "定制师不存在: " + r.p("id"));
    }

    private static State.Visa visa(Req r) {
        for (State.Visa v : r.st.visas) if (v.travelVisaId.equals(r.need("travelVisaId"))) return v;
        throw new Fail("404", "签证不存在: " + r.p("travelVisaId"));
    }

    private static Map<String, Object> groupItem(Req r, State.GroupBuy g) {
        State.Product p = r.st.product(g.productId);
        int joined = 0;
        for (State.GroupCreate c : r.st.groupCreates) if (c.groupId.equals(g.id)) joined += c.users.size();
        int teams = 0;
        for (State.GroupCreate c : r.st.groupCreates) if (c.groupId.equals(g.id)) teams++;
        return m("id", g.id, "productId", g.productId, "plateId", g.plateId, "title", p.title, "groupPrice", g.groupPrice,
                "groupNum", "" + teams, "groupCaptainNum", g.groupCaptainNum, "groupParticipationNum", "" + joined,
                "groupStartTime", g.groupStartTime, "groupEndTime", g.groupEndTime, "popularity", "" + p.popularity,
                "listPicSrc", r.img(p.listPicSrc), "merchantId", g.merchantId, "createUser", g.createUser,
                "createTime", g.createTime, "groupStatus", g.groupStatus);
    }

    private static State.GroupBuy group(Req r) {
        State.GroupBuy g = r.st.groupBuy(r.need("groupId"));
        if (g == null) throw new Fail("404", "拼团不存在: " + r.p("groupId"));
        return g;
    }

    private static State.User member(Req r) {
        State.User u = r.userOrNull();
        if (u == null) throw new Fail("401", "请先登录");
        return u;
    }
}
