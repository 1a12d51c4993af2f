// Stand-in for the app's backend (not available here): accounts (SMS codes, register, login, password reset,
// tokens), profile, addresses, favourites, platform coupons, notices and agreement pages.
package backend;

import backend.BackendServer.Fail;
import backend.BackendServer.Html;
import backend.BackendServer.Raw;
import backend.BackendServer.Req;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.State.m;

class UserRoutes {

    static void register(BackendServer s) {
        s.on("/interface/app/sendLoginCode", r -> {
            BackendServer.sendSms(r.st, known(r).mobile);
            return null;
        });
        s.on("/interface/app/login/code", r -> {
            State.User u = known(r);
            checkCode(r, u.mobile, true);
            return m("token", r.st.login(u), "id", u.id);
        });
        s.on("/interface/app/login", r -> {
            State.User u = known(r);
            if (!u.pwd.equals(r.need("pwd"))) throw new Fail("400", "密码错误");
            return m("token", r.st.login(u), "id", u.id);
        });
        s.on("/interface/app/verify/mobile", r -> {
            fresh(r);
            return null;
        });
        s.on("/interface/app/sendPhoneCode", r -> {
            BackendServer.sendSms(r.st, fresh(r));
            return null;
        });
        s.on("/interface/app/verify/code", r -> {
            checkCode(r, mobile(r), false);
            return null;
        });
        s.on("/interface/app/register", r -> {
            String mobile = fresh(r);
            String pwd = r.need("pwd");
            checkCode(r, mobile, true);
            return m("id", create(r.st, mobile, pwd, r.p("parentId")).id);
        });
        s.on("/api/user/registerAndLogin/mobileCode", r -> {
            String mobile = mobile(r);
            checkCode(r, mobile, true);
            State.User u = r.st.userByMobile(mobile);
            if (u == null) u = create(r.st, mobile, "", r.p("parentId"));
            return m("token", r.st.login(u), "id", u.id);
        });
        s.on("/interface/app/pullPlatformCoupon", r -> {
            State.User u = r.st.user(r.need("id"));
            if (u == null) throw new Fail("404", "用户不存在: " + r.p("id"));
            r.st.grantPlatformCoupons(u);
            return null;
        });
        s.on("/interface/app/sendResetPwdCode", r -> {
            BackendServer.sendSms(r.st, known(r).mobile);
            return null;
        });
        s.on("/interface/app/reset/pwd", r -> {
            State.User u = known(r);
            String pwd = r.need("pwd");
            checkCode(r, u.mobile, true);
            u.pwd = pwd;
            return null;
        });
        s.on("/interface/app/userInfo", r -> {
            State.User u = r.user();
            return m("user", m("userId", u.id, "nickName", u.nickName, "mobile", u.mobile, "sex", u.sex,
                    "headPicUrl", u.headPicUrl, "wholeHeadPicUrl", r.img(u.headPicUrl), "yLevelId", u.yLevelId));
        });
        s.on("/api/user/saveAppUser", r -> {
            State.User u = r.user();
            if (!r.p("nickName").isEmpty()) u.nickName = r.p("nickName");
            if (!r.p("sex").isEmpty()) u.sex = r.p("sex");
            if (!r.p("headPicUrl").isEmpty()) u.headPicUrl = r.p("headPicUrl");
            return null;
        });
        s.on("/api/user/uploadUserHeadPic", r -> {
            String name = CommunityRoutes.store(r, "file");
            return new Raw(m("code", 0, "message", "成功", "data", m("headPicUrl", name, "wholeHeadPicUrl", r.img(name))));
        });
        s.on("/interface/app/getUserPlatfromCoupons", r -> {
            State.User u = r.st.tokens.containsKey(r.token()) ? r.user() : r.st.userByMobile(r.need("mobile"));
            if (u == null) throw new Fail("404", "该手机号未注册");
            return coupons(r.st, u, r.p("status").isEmpty() ? "1" : r.p("status"));
        });
        s.on("/interface/app/getOrderUsableCoupons", r -> coupons(r.st, r.user(), "1"));

        s.on("/api/userAddress/findList", r -> {
            State.User u = r.user();
            List<Object> list = new ArrayList<>();
            for (State.Address a : r.st.addresses)
                if (a.userId.equals(u.id)) list.add(a.isDefault == 0 ? 0 : list.size(), address(a));
            return m("addressList", list);
        });
        s.on("/api/userAddress/saveUserAddress", r -> {
            State.User u = r.user();
            State.Address a = null;
            if (!r.p("id").isEmpty()) {
                a = address(r.st, u, r.p("id"));
            }
            String consignee = r.need("consignee"), mobile = mobile(r);
            String location = r.need("location"), detailed = r.need("detailedAddress");
            if (a == null) {
                a = new State.Address();
                a.id = r.st.nextId("a");
                a.userId = u.id;
                r.st.addresses.add(a);
            }
            a.consignee = consignee;
            a.mobile = mobile;
            a.location = location;
            a.detailedAddress = detailed;
            a.isDefault = "0".equals(r.p("isDefault")) ? 0 : 1;
            if (a.isDefault == 0)
                for (State.Address other : r.st.addresses) if (other.userId.equals(u.id) && other != a) other.isDefault = 1;
            return null;
        });
        s.on("/api/userAddress/deleteById", r -> {
            r.st.addresses.remove(address(r.st, r.user(), r.need("id")));
            return null;
        });

        s.on("/api/travel/saveCollect", r -> {
            State.User u = r.user();
            String id = r.need("productId");
            if (r.st.product(id) == null) throw new Fail("404", "产品不存在: " + id);
            u.favourites.remove(id);
            if ("1".equals(r.need("type"))) u.favourites.add(0, id);
            return null;
        });
        s.on("/api/user/findUserCollectionProductList", r -> {
            List<Object> list = new ArrayList<>();
            for (String id : r.user().favourites) list.add(TravelRoutes.summary(r, r.st.product(id)));
            return m("products", list);
        });

        s.on("/api/index/findExhibitionNoticeList", r -> {
            List<Object> groups = new ArrayList<>();
            for (State.NoticeGroup g : r.st.notices) {
                List<Object> list = new ArrayList<>();
                for (State.Notice n : g.list) list.add(m("id", n.id, "title", n.title, "time", n.time));
                groups.add(m("time", g.time, "timeTitle", g.timeTitle, "list", list));
            }
            return groups;
        });
        s.on("/api/index/findExhibitionNotice", r -> {
            for (State.NoticeGroup g : r.st.notices)
                for (State.Notice n : g.list)
                    if (n.id.equals(r.p("id"))) return new Html(n.title, "<h3>" + n.title + "</h3><p>" + n.time + "</p>" + n.content);
            throw new Fail("404", "公告不存在: " + r.p("id"));
        });
        s.on("/api/index/findAgreementByType", r -> {
            String text = r.st.agreements.get(r.need("type"));
            if (text == null) throw new Fail("404", "协议不存在: " + r.p("type"));
            return new Html("协议", text);
        });
    }

    static String mobile(Req r) {
        return mobile(r.need("mobile"));
    }

    static String mobile(String mobile) {
        if (!mobile.matches("1\\d{10}")) throw new Fail("400", "手机号格式不正确: " + mobile);
        return mobile;
    }

    /** The registered user of the mobile parameter, else a refusal. */
    private static State.User known(Req r) {
        State.User u = r.st.userByMobile(mobile(r));
        if (u == null) throw new Fail("404", "该手机号未注册");
        return u;
    }

    /** A mobile that is not registered yet, else a refusal. */
    private static String fresh(Req r) {
        String mobile = mobile(r);
        if (r.st.userByMobile(mobile) != null) throw new Fail("400", "该手机号已注册");
        return mobile;
    }

    private static void checkCode(Req r, String mobile, boolean use) {
        String code = r.need("code");
        String sent = r.st.smsCodes.get(mobile);
        if (sent == null) throw new Fail("400", "请先获取验证码");
        if (!sent.equals(code)) throw new Fail("400", "验证码错误");
        if (use) r.st.smsCodes.remove(mobile);
    }

    private static State.User create(State st, String mobile, String pwd, String parentId) {
        State.User u = new State.User();
        u.id = st.nextId("u");
        u.mobile = mobile;
        u.pwd = pwd;
        u.nickName = "用户" + mobile.substring(7);
        u.sex = "";
        u.headPicUrl = "";
        u.parentId = parentId.isEmpty() ? "0" : parentId;
        st.users.add(u);
        return u;
    }

    /** Coupons of a user by status: "1" usable, "2" used, "3" expired (by end date). */
    static List<Object> coupons(State st, State.User u, String status) {
        String today = State.day(System.currentTimeMillis());
        List<Object> list = new ArrayList<>();
        for (State.UserCoupon c : st.userCoupons) {
            if (!c.userId.equals(u.id)) continue;
            String actual = "1".equals(c.status) && c.end.compareTo(today) < 0 ? "3" : c.status;
            if (!actual.equals(status)) continue;
            State.CouponTemplate t = st.template(c.templateId);
            list.add(m("id", c.id, "couponType", t.couponType, "couponMeetPrice", t.couponMeetPrice,
                    "couponMinusPrice", t.couponMinusPrice, "couponUseStartTimeStr", c.start,
                    "couponUseEndTimeStr", c.end, "couponCate", t.couponCate));
        }
        return list;
    }

    static State.Address address(State st, State.User u, String id) {
        for (State.Address a : st.addresses) if (a.id.equals(id) && a.userId.equals(u.id)) return a;
        throw new Fail("404", "地址不存在: " + id);
    }

    static Map<String, Object> address(State.Address a) {
        return m("id", a.id, "consignee", a.consignee, "mobile", a.mobile, "location", a.location,
                "detailedAddress", a.detailedAddress, "isDefault", a.isDefault);
    }
}
