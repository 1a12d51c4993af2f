// Stand-in for the app's backend (not available here): the in-memory state, seeded from data/seed.json.
package backend;

import com.google.gson.Gson;

import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

/** Everything the server knows; the seed file fills the same fields Gson reads here. */
public class State {

    public static class User {
        public String id, mobile, pwd, nickName, sex, headPicUrl, yLevelId = "1", parentId = "0";
        public List<String> favourites = new ArrayList<>();
    }

    public static class CouponTemplate {
        public String id, couponMeetPrice, couponMinusPrice, couponCate;
        public int couponType, validDays;
    }

    public static class UserCoupon {
        public String id, userId, templateId, status = "1", start, end;
    }

    public static class Classify {
        public String id, parentId = "0", kind, twoLevelName, imgSrc;
        public List<String> subNames = new ArrayList<>();
    }

    public static class Banner {
        public String id, place, classifyId = "", imgSrc, productId = "", title, content;
        public int skipType, classifyType;
    }

    public static class Named {
        public String id, name, imgSrc;
        public double min, max;
    }

    public static class Product {
        public String id, classifyId, title, subheading, listPicSrc, presentPrice, originalPrice, childPrice;
        public String leaveCity, returnCity, dist, levelId, themeId, no, serviceUserId, isBigTraffic = "0";
        public String zeroPrice = "", onePrice = "", twoPrice = "", threePrice = "";
        public int saleCount, popularity;
        public List<String> tagIds = new ArrayList<>(), hotTypes = new ArrayList<>(), couponIds = new ArrayList<>();
        public List<String> detailPicSrcs = new ArrayList<>();
        public List<DateItem> dates = new ArrayList<>();
        public List<Room> rooms = new ArrayList<>();
        public List<Line> lines = new ArrayList<>();
        public Map<String, String> details = new HashMap<>();
    }

    public static class DateItem {
        public String leaveId, leaveDate, returnDate, festival = "", price, maxSignNumber;
        public int inDays;
    }

    public static class Room {
        public String roomId, roomType, roomName, price, maxNumber, area;
        public int roomNum;
    }

    public static class Line {
        public String days, title, schedue, stay;
        public List<String> foods = new ArrayList<>();
    }

    public static class GroupBuy {
        public String id, productId, plateId = "1", groupPrice, groupNum, groupCaptainNum, merchantId = "1";
        public String groupStartTime, groupEndTime, createUser = "", createTime, groupStatus = "1";
        public int days;
    }

    public static class GroupCreate {
        public String id, groupId, groupNo, userId, createTime, groupStatus = "1";
        public int groupNum;
        public List<String> users = new ArrayList<>();
    }

    public static class Designer {
        public String id, customType, title, subheading, listPicSrc, mobile, serviceUserId, type, intro, cases;
        public List<String> tagNameList = new ArrayList<>(), detailPicSrcList = new ArrayList<>();
    }

    public static class Visa {
        public String travelVisaId, countryName, title, entryNumber, stayDays, termOfValidity, whetherInterview;
        public String whetherEnterFingerprint, processingTime, scopeOfAcceptance, requiredMaterials, pointsForAttention;
        public List<String> picUrlList = new ArrayList<>();
    }

    public static class Service {
        public String typeName, businessName, content;
    }

    public static class HomeConfig {
        public String id, title, twoLevelTitle;
        public List<String> goodsIds = new ArrayList<>(), shopIds = new ArrayList<>();
    }

    public static class NoticeGroup {
        public String time, timeTitle;
        public List<Notice> list = new ArrayList<>();
    }

    public static class Notice {
        public String id, title, time, content;
    }

    public static class Shop {
        public String id, kind, shopType = "0", classifyId, oneLevelName, shopName, address, shopHomeUrl;
        public String businessHours, shopMobile, shopScale, serviceUserId, sendPrice = "0", freeSendPrice = "0";
        public String intro, groupIntro;
        public double lon, lat, shopStarNumber;
        public List<String> bannerList = new ArrayList<>(), voucherList = new ArrayList<>();
        public List<Teacher> teachers = new ArrayList<>();
    }

    public static class Teacher {
        public long teacherId;
        public String homePicUrl, position, serviceItems, intro;
    }

    public static class Goods {
        public String id, shopId, goodsName, classifyName, subClassifyName, goodsPicUrl, goodsPlace, details, parameter;
        public String promotionType = "1", zeroPrice = "", onePrice = "", twoPrice = "", threePrice = "";
        public int soldNumber;
        public List<String> goodsPicList = new ArrayList<>(), voucherPicList = new ArrayList<>();
        public List<Spec> specs = new ArrayList<>();
    }

    public static class Spec {
        public String specId, specName, presentPrice, originalPrice;
    }

    public static class CartItem {
        public String id, userId, kind, shopId, productId, specId;
        public int productNumber;
    }

    public static class Order {
        public String orderNo, userId, kind, shopId, shopName, dealTime, payTime = "", totalPrice, sendPrice = "0";
        public String consignee = "", mobile = "", location = "", detailedAddress = "", remarks = "", payMethod = "";
        public String expressCode = "", expressName = "", expressNumber = "", refundContent = "";
        public String groupId = "", groupCreateId = "", couponId = "";
        public int orderType = 10;
        public boolean deleted;
        public List<OrderItem> items = new ArrayList<>();
        public List<Map<String, String>> express = new ArrayList<>();
        public Map<String, Integer> rooms = new LinkedHashMap<>();
        public int people;
    }

    public static class OrderItem {
        public String productId, specId, productName, productSpec, unitPrice, productPicUrl;
        public String customerName = "", customerMobile = "", travelPeopleMsg = "", travelRoomMsg = "", remarks = "";
        public int productNumber;
    }

    public static class Address {
        public String id, userId, consignee, mobile, location, detailedAddress;
        public int isDefault = 1;
    }

    public static class Review {
        public String evaluationId, userId, orderNo = "", shopId = "", productId = "", productName = "", specName = "";
        public String evaluationType, content, intime;
        public int starNumber = 5;
        public List<String> pics = new ArrayList<>();
    }

    public static class TopicClass {
        public String id, plateId, twoLevelName;
    }

    public static class Topic {
        public String id, classId, plateId, topicTitle, topicDesc, topicImgs = "", topicVideos = "", topicVideosImg = "";
        public String createTime, createUser;
        public int topicHot, topicPraise;
        public List<String> productIds = new ArrayList<>(), goodsIds = new ArrayList<>();
    }

    public static class Reply {
        public String id, topicId, userId, replyContent, replyImgs = "", replyVideos = "", replyVideosImgs = "", createTime;
        public int replyPraise;
    }

    public static class Comment {
        public String id, replyId, userId, evalContent, createTime;
    }

    public static class Message {
        public String id, shopId, clientUserId, serviceUserId, message, sendTime;
        public int messageType = 1, isServiceSend, readType;
    }

    public static class ServiceUser {
        public String id, name, headPicUrl, autoReply;
    }

    // Seeded collections (field names are the keys of seed.json).
    public List<User> users = new ArrayList<>();
    public List<ServiceUser> serviceUsers = new ArrayList<>();
    public String platformServiceUserId, videoCover, wechatAppId, wechatMchId, alipayAppId;
    public List<CouponTemplate> couponTemplates = new ArrayList<>();
    public List<UserCoupon> userCoupons = new ArrayList<>();
    public List<Classify> classifies = new ArrayList<>();
    public List<Banner> banners = new ArrayList<>();
    public List<Named> travelTags = new ArrayList<>(), levels = new ArrayList<>(), themes = new ArrayList<>();
    public List<Named> prices = new ArrayList<>(), vacations = new ArrayList<>();
    public List<Product> products = new ArrayList<>();
    public List<GroupBuy> groupBuys = new ArrayList<>();
    public List<GroupCreate> groupCreates = new ArrayList<>();
    public List<Designer> designers = new ArrayList<>();
    public List<Visa> visas = new ArrayList<>();
    public List<Service> services = new ArrayList<>();
    public List<HomeConfig> homeConfigs = new ArrayList<>();
    public List<NoticeGroup> notices = new ArrayList<>();
    public Map<String, String> agreements = new HashMap<>();
    public List<Shop> shops = new ArrayList<>();
    public List<Goods> goods = new ArrayList<>();
    public List<CartItem> carts = new ArrayList<>();
    public List<Order> orders = new ArrayList<>();
    public List<Address> addresses = new ArrayList<>();
    public List<Review> reviews = new ArrayList<>();
    public List<TopicClass> topicClasses = new ArrayList<>();
    public List<Topic> topics = new ArrayList<>();
    public List<Reply> replies = new ArrayList<>();
    public List<Comment> comments = new ArrayList<>();
    public List<Message> messages = new ArrayList<>();
    // Filled at run time only.
    public List<Map<String, String>> applications = new ArrayList<>();
    public transient Map<String, String> tokens = new HashMap<>();
    public transient Map<String, String> smsCodes = new HashMap<>();
    public transient Map<String, byte[]> files = new HashMap<>();
    public transient File dataDir;
    private transient int sequence = 1000;
    private transient final Random random = new Random();

    /** Reads seed.json from the first data directory found relative to the working directory. */
    static State load() throws Exception {
        for (String dir : new String[]{"stubs/server/data", "data", "../data"}) {
            File seed = new File(dir, "seed.json");
            if (seed.isFile()) {
                State state;
                try (Reader in = new InputStreamReader(Files.newInputStream(seed.toPath()), StandardCharsets.UTF_8)) {
                    state = new Gson().fromJson(in, State.class);
                }
                state.dataDir = seed.getParentFile();
                state.afterLoad();
                return state;
            }
        }
        throw new IllegalStateException("seed.json not found (looked in stubs/server/data, data, ../data)");
    }

    private void afterLoad() {
        tokens = new HashMap<>();
        smsCodes = new HashMap<>();
        files = new HashMap<>();
        long now = System.currentTimeMillis();
        // Group-buys run for their number of days from the server's start, so they never lapse in a seed.
        for (GroupBuy g : groupBuys) {
            g.groupStartTime = g.createTime = time(now);
            g.groupEndTime = time(now + g.days * 86400000L);
        }
        // Departures lie inDays ahead of the server's start and last as many days as the itinerary.
        for (Product p : products)
            for (DateItem d : p.dates) {
                d.leaveDate = day(now + d.inDays * 86400000L);
                d.returnDate = day(now + (d.inDays + Math.max(0, p.lines.size() - 1)) * 86400000L);
            }
        for (UserCoupon c : userCoupons) {
            CouponTemplate t = template(c.templateId);
            c.start = day(now);
            c.end = day(now + t.validDays * 86400000L);
        }
    }

    String nextId(String prefix) {
        return prefix + (++sequence);
    }

    String code() {
        return String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
    }

    String nonce() {
        return Long.toHexString(random.nextLong() & Long.MAX_VALUE);
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(millis));
    }

    static String now() {
        return time(System.currentTimeMillis());
    }

    static String day(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(millis));
    }

    /** Bytes of a stored upload, or of a picture shipped in data/images. */
    byte[] file(String name) throws Exception {
        if (files.containsKey(name)) return files.get(name);
        File f = new File(new File(dataDir, "images"), name);
        if (!name.contains("/") && !name.contains("\\") && f.isFile()) return Files.readAllBytes(f.toPath());
        return null;
    }

    // Look-ups by id; null when absent.
    User user(String id) {
        for (User u : users) if (u.id.equals(id)) return u;
        return null;
    }

    User userByMobile(String mobile) {
        for (User u : users) if (u.mobile.equals(mobile)) return u;
        return null;
    }

    CouponTemplate template(String id) {
        for (CouponTemplate t : couponTemplates) if (t.id.equals(id)) return t;
        return null;
    }

    Classify classify(String id) {
        for (Classify c : classifies) if (c.id.equals(id)) return c;
        return null;
    }

    Product product(String id) {
        for (Product p : products) if (p.id.equals(id)) return p;
        return null;
    }

    GroupBuy groupBuy(String id) {
        for (GroupBuy g : groupBuys) if (g.id.equals(id)) return g;
        return null;
    }

    Shop shop(String id) {
        for (Shop s : shops) if (s.id.equals(id)) return s;
        return null;
    }

    Goods goods(String id) {
        for (Goods g : goods) if (g.id.equals(id)) return g;
        return null;
    }

    Spec spec(Goods g, String specId) {
        for (Spec s : g.specs) if (s.specId.equals(specId)) return s;
        return null;
    }

    Order order(String orderNo) {
        for (Order o : orders) if (o.orderNo.equals(orderNo) && !o.deleted) return o;
        return null;
    }

    Topic topic(String id) {
        for (Topic t : topics) if (t.id.equals(id)) return t;
        return null;
    }

    Reply reply(String id) {
        for (Reply r : replies) if (r.id.equals(id)) return r;
        return null;
    }

    ServiceUser serviceUser(String id) {
        for (ServiceUser s : serviceUsers) if (s.id.equals(id)) return s;
        return null;
    }

    /** The issued token for a user (one live token per login). */
    String login(User u) {
        String token = java.util.UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.id);
        return token;
    }

    /** Gives a user one coupon of every platform template not held yet. */
    int grantPlatformCoupons(User u) {
        int added = 0;
        long now = System.currentTimeMillis();
        for (CouponTemplate t : couponTemplates) {
            boolean held = false;
            for (UserCoupon c : userCoupons) held |= c.userId.equals(u.id) && c.templateId.equals(t.id);
            if (held) continue;
            UserCoupon c = new UserCoupon();
            c.id = nextId("uc");
            c.userId = u.id;
            c.templateId = t.id;
            c.start = day(now);
            c.end = day(now + t.validDays * 86400000L);
            userCoupons.add(c);
            added++;
        }
        return added;
    }

    static Map<String, Object> m(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) map.put((String) keyValues[i], keyValues[i + 1]);
        return map;
    }
}
