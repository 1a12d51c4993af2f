// Stand-in for the app's backend (not available here): topics with replies and comments, order reviews
// and show-offs, the customer-service chat, and the file uploads.
package backend;

import backend.BackendServer.Fail;
import backend.BackendServer.Raw;
import backend.BackendServer.Req;
import backend.BackendServer.Text;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.State.m;

class CommunityRoutes {

    static void register(BackendServer s) {
        s.on("/interface/app/getTopicClassfy", r -> {
            List<Object> list = new ArrayList<>();
            for (State.TopicClass c : r.st.topicClasses)
                if (c.plateId.equals(r.need("platedId"))) list.add(m("id", c.id, "twoLevelName", c.twoLevelName));
            return list;
        });
        s.on("/interface/app/getTopicBanners", r -> {
            List<Object> list = new ArrayList<>();
            for (State.Banner b : r.st.banners)
                if ("topic".equals(b.place))
                    list.add(m("id", b.id, "imgSrc", r.img(b.imgSrc), "title", b.title, "h5Url", TravelRoutes.bannerUrl(b)));
            return list;
        });
        s.on("/interface/app/getTopics", r -> {
            List<Object> list = new ArrayList<>();
            for (State.Topic t : r.st.topics) if (t.classId.equals(r.need("classfyId"))) list.add(topic(r, t));
            return page(r, list);
        });
        s.on("/interface/app/getTopicsByKeywords", r -> {
            List<Object> list = new ArrayList<>();
            for (State.Topic t : r.st.topics)
                if ((t.topicTitle + t.topicDesc).contains(r.need("keywords"))) list.add(topic(r, t));
            return page(r, list);
        });
        s.on("/interface/app/getTopicInfo", r -> {
            State.Topic t = r.st.topic(r.need("topicId"));
            if (t == null) throw new Fail("404", "话题不存在: " + r.p("topicId"));
            t.topicHot++;
            Map<String, Object> info = topic(r, t);
            List<Object> products = new ArrayList<>(), goods = new ArrayList<>();
            for (String id : t.productIds) {
                State.Product p = r.st.product(id);
                products.add(m("productId", p.id, "productTitle", p.title, "productImg", r.img(p.listPicSrc),
                        "companyId", p.classifyId, "productPrice", p.presentPrice));
            }
            for (String id : t.goodsIds) {
                State.Goods g = r.st.goods(id);
                goods.add(m("goodsId", g.id, "goodsName", g.goodsName, "goodsImg", r.img(g.goodsPicUrl), "shopId", g.shopId,
                        "companyId", r.st.shop(g.shopId).classifyId));
            }
            info.put("productMap", products);
            info.put("goodsMap", goods);
            return info;
        });
        s.on("/interface/app/getTopicReplys", r -> {
            String topicId = r.need("topicId");
            List<Object> list = new ArrayList<>();
            for (State.Reply x : r.st.replies) if (x.topicId.equals(topicId)) list.add(0, reply(r, x));
            return page(r, list);
        });
        s.on("/interface/app/getTopicReplyById", r -> {
            State.Reply x = reply(r);
            Map<String, Object> out = reply(r, x);
            out.put("productMap", new ArrayList<>());
            return out;
        });
        s.on("/interface/app/getTopicReplyEvels", r -> {
            State.Reply x = reply(r);
            List<Object> list = new ArrayList<>();
            for (State.Comment c : r.st.comments) {
                if (!c.replyId.equals(x.id)) continue;
                State.User u = r.st.user(c.userId);
                list.add(m("id", c.id, "replyId", c.replyId, "nickName", u == null ? "游客" : u.nickName,
                        "headPicUrl", u == null ? "" : u.headPicUrl, "evalContent", c.evalContent, "createTime", c.createTime));
            }
            return page(r, list);
        });
        s.on("/interface/app/topicReplyEvel", r -> {
            State.Reply x = reply(r);
            State.Comment c = new State.Comment();
            c.id = r.st.nextId("pl");
            c.replyId = x.id;
            c.evalContent = r.need("content");
            State.User u = r.userOrNull();
            c.userId = u == null ? "" : u.id;
            c.createTime = State.now();
            r.st.comments.add(c);
            return null;
        });
        s.on("/interface/app/topicReply", r -> {
            State.User u = r.user();
            State.Topic t = r.st.topic(r.need("topicId"));
            if (t == null) throw new Fail("404", "话题不存在: " + r.p("topicId"));
            State.Reply x = new State.Reply();
            x.id = r.st.nextId("hf");
            x.topicId = t.id;
            x.userId = u.id;
            x.replyContent = r.need("content");
            x.replyImgs = r.p("imgs");
            x.replyVideos = r.p("videoUrl");
            x.replyVideosImgs = r.p("videoImgUrl");
            x.createTime = State.now();
            r.st.replies.add(x);
            return null;
        });
        s.on("/interface/app/addPhotoAlbum", r -> {
            State.User u = r.user();
            State.Review v = new State.Review();
            v.evaluationId = r.st.nextId("e");
            v.userId = u.id;
            v.evaluationType = "2"; // no order behind it; filed under 生活, the tab ShaiDanFragment opens on
            v.content = r.need("content");
            v.intime = State.now();
            for (String pic : r.p("files").split(",")) if (!pic.trim().isEmpty()) v.pics.add(pic.trim());
            r.st.reviews.add(v);
            return null;
        });

        s.on("/api/productOrder/uploadEvaluationPic", r -> {
            String url = r.img(store(r, "file"));
            return new Raw(m("code", 0, "message", "成功", "data", m("picUrl", url, "url", url)));
        });
        s.on("/image/n/upload", r -> new Text(store(r, "file")));
        s.on("/image/n/uploads", r -> {
            StringBuilder names = new StringBuilder();
            for (BackendServer.Upload u : new ArrayList<>(r.uploads))
                names.append(names.length() == 0 ? "" : ",").append(store(r, u.field));
            if (names.length() == 0) throw new Fail("400", "缺少文件: files");
            return new Raw(m("code", "200", "message", "成功", "imageUrl", names.toString()));
        });
        s.on("/video/upload", r -> new Raw(m("code", "200", "message", "成功", "videoUrl", store(r, "file"), "videoImgUrl", r.st.videoCover)));

        s.on("/api/lifeShop/findProductEvaluationPage", r -> reviews(r, r.need("productId"), null, null));
        s.on("/api/lifeShop/findOrderEvaluationPage", r -> reviews(r, null, r.need("evaluationType"), null));
        s.on("/api/lifeShop/findMineOrderEvaluationPage", r -> {
            State.User u = r.userOrNull();
            if (u == null) throw new Fail("401", "请先登录 (缺少userId)");
            return reviews(r, null, r.need("evaluationType"), u.id);
        });
        s.on("/interface/app/findOrderEvaluationDetail", r -> {
            State.Review v = null;
            for (State.Review x : r.st.reviews) if (x.evaluationId.equals(r.need("evaluationId"))) v = x;
            if (v == null) throw new Fail("404", "评价不存在: " + r.p("evaluationId"));
            State.User u = r.st.user(v.userId);
            List<Object> goods = new ArrayList<>(), products = new ArrayList<>();
            State.Goods g = r.st.goods(v.productId);
            State.Product p = r.st.product(v.productId);
            State.Shop shop = r.st.shop(v.shopId);
            if (g != null) goods.add(m("goodsId", g.id, "shopId", g.shopId, "goodsImg", r.img(g.goodsPicUrl), "goodsName", g.goodsName));
            if (p != null) products.add(m("productId", p.id, "productTitle", p.title, "productImg", r.img(p.listPicSrc)));
            return m("evaluationId", v.evaluationId, "wholePicUrlList", r.imgs(v.pics), "goodsMap", goods, "productMap", products,
                    "specName", v.specName, "productName", v.productName, "shopName", shop == null ? "" : shop.shopName,
                    "shopPicUrl", shop == null ? "" : r.img(shop.shopHomeUrl), "starNumber", v.starNumber,
                    "userName", u.nickName, "intime", v.intime, "content", v.content, "headPicUrl", r.img(u.headPicUrl));
        });

        s.on("/api/appTalk/findPlatformServiceId", r -> m("serviceUserId", r.st.platformServiceUserId));
        s.on("/api/appTalk/findClientHistoryTalkRecord", r -> {
            List<State.Message> talk = talk(r);
            int page = Math.max(1, r.num("pageNo", 1));
            int to = Math.max(0, talk.size() - (page - 1) * 10), from = Math.max(0, to - 10);
            List<Object> list = new ArrayList<>();
            for (State.Message x : talk.subList(from, to)) {
                x.readType = 1;
                list.add(message(r, x));
            }
            return m("list", list);
        });
        s.on("/api/appTalk/findClientNewTalkRecord", r -> {
            List<Object> list = new ArrayList<>();
            for (State.Message x : talk(r))
                if (x.isServiceSend == 1 && x.readType == 0) {
                    x.readType = 1;
                    list.add(message(r, x));
                }
            return m("list", list);
        });
        s.on("/api/appTalk/clientSendMessage", r -> {
            List<State.Message> talk = talk(r);
            State.Message x = new State.Message();
            x.id = r.st.nextId("msg");
            x.shopId = r.p("shopId");
            x.serviceUserId = r.p("serviceUserId");
            x.clientUserId = r.user().id;
            x.message = r.need("message");
            x.messageType = "2".equals(r.p("messageType")) ? 2 : 1;
            x.sendTime = State.now();
            x.readType = 1;
            r.st.messages.add(x);
            State.ServiceUser service = r.st.serviceUser(x.serviceUserId);
            boolean answered = false;
            for (State.Message y : talk) answered |= y.isServiceSend == 1;
            if (service != null && !answered) {
                // The service's greeting answers the first message of a conversation.
                State.Message reply = new State.Message();
                reply.id = r.st.nextId("msg");
                reply.shopId = x.shopId;
                reply.serviceUserId = x.serviceUserId;
                reply.clientUserId = x.clientUserId;
                reply.message = service.autoReply;
                reply.isServiceSend = 1;
                reply.sendTime = State.now();
                r.st.messages.add(reply);
            }
            return null;
        });
        // The service staff's side (their own app, not this one): a message to a client, unread until fetched.
        s.on("/api/appTalk/serviceSendMessage", r -> {
            State.Message x = new State.Message();
            x.id = r.st.nextId("msg");
            x.shopId = r.need("shopId");
            x.serviceUserId = r.need("serviceUserId");
            x.clientUserId = r.need("clientUserId");
            x.message = r.need("message");
            x.isServiceSend = 1;
            x.sendTime = State.now();
            r.st.messages.add(x);
            return null;
        });
    }

    /** Stores the uploaded file of a multipart field (or the first file) and returns its name. */
    static String store(Req r, String field) {
        BackendServer.Upload found = null;
        for (BackendServer.Upload u : r.uploads) if (found == null && field.equals(u.field)) found = u;
        if (found == null && !r.uploads.isEmpty()) found = r.uploads.get(0);
        if (found == null) throw new Fail("400", "缺少文件: " + field);
        r.uploads.remove(found);
        int dot = found.fileName.lastIndexOf('.');
        String name = r.st.nextId("f") + (dot >= 0 ? found.fileName.substring(dot).toLowerCase(java.util.Locale.ROOT) : ".png");
        r.st.files.put(name, found.bytes);
        return name;
    }

    private static List<Object> page(Req r, List<Object> list) {
        int size = r.num("pageSize", 10), page = Math.max(1, r.num("pageNo", 1));
        int from = (page - 1) * size;
        return from >= list.size() ? new ArrayList<>() : new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    private static Map<String, Object> topic(Req r, State.Topic t) {
        int count = 0;
        for (State.Reply x : r.st.replies) if (x.topicId.equals(t.id)) count++;
        return m("id", t.id, "plateId", t.plateId, "topicTitle", t.topicTitle, "topicDesc", t.topicDesc, "topicImgs", t.topicImgs,
                "topicVideos", t.topicVideos, "topicVideosImg", t.topicVideosImg, "topicReply", "" + count,
                "topicPraise", "" + t.topicPraise, "topicHot", "" + t.topicHot, "createTime", t.createTime, "createUser", t.createUser);
    }

    private static State.Reply reply(Req r) {
        State.Reply x = r.st.reply(r.need("replyId"));
        if (x == null) throw new Fail("404", "回复不存在: " + r.p("replyId"));
        return x;
    }

    private static Map<String, Object> reply(Req r, State.Reply x) {
        State.User u = r.st.user(x.userId);
        int comments = 0;
        for (State.Comment c : r.st.comments) if (c.replyId.equals(x.id)) comments++;
        return m("id", x.id, "replyId", x.id, "topicId", x.topicId, "nickName", u.nickName, "headPicUrl", u.headPicUrl,
                "replyContent", x.replyContent, "replyImgs", x.replyImgs, "replyVideos", x.replyVideos,
                "replyVideosImgs", x.replyVideosImgs, "replyEval", "" + comments, "replyPraise", "" + x.replyPraise,
                "replyAudit", "1", "createTime", x.createTime);
    }

    /** Reviews of a product, of an evaluation type, or of a user, newest first, ten a page. */
    private static Object reviews(Req r, String productId, String type, String userId) {
        List<Object> list = new ArrayList<>();
        for (State.Review v : r.st.reviews) {
            if (productId != null && !productId.equals(v.productId)) continue;
            if (type != null && !type.equals(v.evaluationType)) continue;
            if (userId != null && !userId.equals(v.userId)) continue;
            State.User u = r.st.user(v.userId);
            list.add(0, m("evaluationId", v.evaluationId, "userName", u.nickName, "headPicUrl", r.img(u.headPicUrl),
                    "specName", v.specName, "content", v.content, "starNumber", v.starNumber, "wholePicUrlList", r.imgs(v.pics)));
        }
        return m("list", TravelRoutes.page(list, r.num("pageNo", 1)));
    }

    /** The signed-in user's conversation with a shop's (or the platform's) service, oldest first. */
    private static List<State.Message> talk(Req r) {
        String userId = r.user().id, shopId = r.need("shopId"), service = r.need("serviceUserId");
        List<State.Message> list = new ArrayList<>();
        for (State.Message x : r.st.messages)
            if (x.clientUserId.equals(userId) && x.shopId.equals(shopId) && x.serviceUserId.equals(service)) list.add(x);
        return list;
    }

    private static Map<String, Object> message(Req r, State.Message x) {
        State.User u = r.st.user(x.clientUserId);
        State.ServiceUser service = r.st.serviceUser(x.serviceUserId);
        return m("id", x.id, "sendTime", x.sendTime, "intime", x.sendTime, "uptime", x.sendTime, "isDel", 0,
                "shopId", x.shopId, "clientUserId", x.clientUserId, "serviceUserId", x.serviceUserId,
                "message", x.messageType == 2 ? r.img(x.message) : x.message, "isServiceSend", x.isServiceSend,
                "messageType", x.messageType, "readType", x.readType, "clientUserName", u.nickName,
                "clientUserHeadPicUrl", r.img(u.headPicUrl), "serviceUserName", service == null ? "客服" : service.name,
                "serviceUserHeadPicUrl", service == null ? "" : r.img(service.headPicUrl));
    }
}
