/*
 * Holds the server endpoint paths as public static String constants, grouped loosely by feature:
 * life shop and food, the trade mall, topics and circles, login and registration, coupons, travel
 * and visas, custom designers, chat, shopping carts and orders. Most values are bare paths
 * starting with a slash and carry no host, so the base address comes from whatever builds the
 * request; HttpUrlBend, for example, passes them to AllPublic.getParamsAccount. Only DowImg and
 * DowVideo prepend a base, NovateUtils.Url2. Paths fall under /api/, /interface/app/, /image/ and
 * /video/. Field names often differ from the last path segment, so trace a request by its string
 * value.
 */
package com.cysarix.lihua_android.api;

import com.evletor.library.api.NovateUtils;

/**
 * 地址相关
 */

public class HttpUrl {

    /***商旅商城接口**/
    public static final String getShopGoodsList = "/api/lifeShop/getShopGoodsList";//本地+2
    /**
     * Shop detail and goods detail both sit under /api/lifeShop/, next to the goods list above.
     */
    public static final String findLifeShopDetails = "/api/lifeShop/findLifeShopDetails";//本地+1
    public static final String findShopGoodsDetail = "/api/lifeShop/findShopGoodsDetail";//本地+2
    /**
     * The address endpoints live under /api/userAddress/; the field userAddress points at
     * findList, not at a resource named userAddress.
     */
    public static final String saveUserAddress = "/api/userAddress/saveUserAddress";// 保存地址
    public static final String userAddress = "/api/userAddress/findList"; // 地址列表
    /**
     * The field name says AddrId, but the path segment is plain deleteById.
     */
    public static final String deleteByAddrId = "/api/userAddress/deleteById"; // 根据ID删除地址
    /**
     * Unlike the relative paths, this value already holds NovateUtils.Url2, read when HttpUrl is
     * initialized. It ends in a slash, so anything appended becomes a further path segment.
     */
    public static final String DowImg = NovateUtils.Url2 + "/image/download/";                 // 图片下载
    /**
     * Built the same way as DowImg, but under /video/download/ rather than /image/download/.
     */
    public static final String DowVideo = NovateUtils.Url2 + "/video/download/";              // 视频下载
    /**
     * This and the next two are lifeShop endpoints whose names end in H5, kept apart from the
     * plain detail calls above.
     */
    public static final String findShopDetailH5 = "/api/lifeShop/findShopDetailH5";  //美食详情H5
    public static final String findShopGroupDetailH5 = "/api/lifeShop/findShopGroupDetailH5"; // 达人秀H5详情
    public static final String getTeacherIntroduceH5 = "/api/lifeShop/getTeacherIntroduceH5"; // 名师简介H5详情
    public static final String findMineOrderEvaluationPage = "/api/lifeShop/findMineOrderEvaluationPage"; // 我的订单评价列表
    public static final String findOrderEvaluationPage = "/api/lifeShop/findOrderEvaluationPage"; // 美食列表评论
    public static final String findShopDetailPicList= "/api/lifeShop/findShopDetailPicList"; // 荐文详情内容
    /**
     * Life orders, carts and deletion all go to /api/productOrder/, the same prefix the trade and
     * travel order calls use further down.
     */
    public static final String findUserLifeOrder = "/api/productOrder/findUserLifeOrder";// 美食订单列表
    public static final String findShoppingCartList = "/api/productOrder/findShoppingCartList";//美食购物车
    /**
     * The field says LifeOrder, but the path is the plain productOrder/deleteOrder.
     */
    public static final String deleteLifeOrder = "/api/productOrder/deleteOrder";// 删除美食订单
    public static final String findProductEvaluationPage= "/api/lifeShop/findProductEvaluationPage"; // 美食评论

    /**
     * Sits under /api/index/; the getMoreProductType path further down uses /api/travel/more/
     * instead.
     */
    public static final String getProductType = "/api/index/productType";
    public static final String getTopicBanners = "/interface/app/getTopicBanners"; //达人秀轮播图
    public static final String bannerAndTypeAndTags = "/api/travel/index/bannerAndTypeAndTags"; //根据服务类型ID查询标签和图片
    public static final String findBusinessListByTypeName = "/api/travel/index/findBusinessListByTypeName";//通过服务类型ID获取商家信息
    public static final String findMoreServiceNameList = "/api/travel/index/findMoreServiceNameList";//获取更多服务名称列表
    /**
     * The path ends in classifys; the field name does not match it.
     */
    public static final String getProductTypeList = "/api/travel/index/classifys";//获取车型

    //商城
    public static final String getTradeHomeList="/api/tradeIndex/getTradeHomeList";  //获取商城首页商品列表数据
    /**
     * The three trade mall home calls share the /api/tradeIndex/ prefix, which shangMaoSearch also
     * uses.
     */
    public static final String getTradeClassify="/api/tradeIndex/getTradeClassify";  //获取商城首页特产分类列表
    public static final String getTradeHomeDetail="/api/tradeIndex/getTradeHomeDetail";  //获取商城首页数据

    //美食频道
    public static final String getFoodHomeList="/api/lifeIndex/getFoodHomeList";//获取美食频道首页装修数据
    public static final String getFoodClassify="/api/lifeIndex/getFoodClassify";//获取美食频道首页分类

    //达人秀接口
    public static final String getTopics = "/interface/app/getTopics";//获取达人秀频道秀秀
    /**
     * The field says TopicSearch, but the path segment is getTopicsByKeywords.
     */
    public static final String getTopicSearch = "/interface/app/getTopicsByKeywords";//达人搜索接口
    /**
     * Despite its place among the topic calls, this path is under /api/lifeIndex/, like the food
     * channel calls above.
     */
    public static final String getLifeHomeData = "/api/lifeIndex/getHomeDetail";//获取美食频道首页数据
    public static final String getDesignerDetail = "/api/customDesigner/getDesignerDetail";//定制设计师详情
    public static final String lifeSearch = "/api/lifeIndex/search";//美食搜索查询
    /**
     * A parallel to lifeSearch: the same final segment, search, under the trade index prefix
     * instead of the life index.
     */
    public static final String shangMaoSearch = "/api/tradeIndex/search";//商贸搜索查询
    /*我的订单列表*/
    public static final String findUserTradeOrder = "/api/productOrder/findUserTradeOrder";

    public static final String addGroup = "/interface/app/addGroup";                        //我的圈子创建接口,邀请接口
    public static final String createGroup = "/interface/app/createGroup";                  //创建圈子
    public static final String getTopicInfo = "/interface/app/getTopicInfo";            //达人秀详情接口
    public static final String getDist = "/api/travel/index/dist";//获取出行目的地分类根据pid
    /**
     * The field name does not match the path, which ends in addPhotoAlbum.
     */
    public static final String makeanannouncement = "/interface/app/addPhotoAlbum";            //邀请达人秀发表公告和达人秀点赞
    /**
     * HttpUrlBend.getUpIMG posts a multipart file part named file to this path. Images upload
     * under /image/n/, while downloads use /image/download/.
     */
    public static final String upload = "/image/n/upload";                                    // 上传-图片
    /**
     * The plural form of the upload path above.
     */
    public static final String uploads = "/image/n/uploads";                               //多图上传-图片
    /**
     * The video upload has no n segment, unlike the two image upload paths.
     */
    public static final String uploadVideo = "/video/upload";                                // 上传视频
    public static final String updateProductPopularity = "/interface/app/updateProductPopularity"; //人气极值修改
    public static final String payRefund = "/api/productOrder/payRefund";// 取消退款申请、拒绝退款
    public static final String getTraveProduct = "/interface/app/index/products";//获取日本或普吉岛的产品
    public static final String getGroupsByplatedId = "/interface/app/getGroupsByplatedId"; // 首页我的圈子列表接口
    public static final String getGroupsByProductId = "/interface/app/getGroupsByProductId"; // 普吉岛日本圈子列表接口
    public static final String getTopicClassfy = "/interface/app/getTopicClassfy"; // 获取分类
    /**
     * HttpUrlBend.topicReplyEvel posts replyId, content and token here.
     */
    public static final String topicReplyEvel = "/interface/app/topicReplyEvel"; // 添加回复评论
    public static final String topicReply = "/interface/app/topicReply"; // 添加一个贴子评论
    /**
     * HttpUrlBend.getPingLunList pages through this path by replyId.
     */
    public static final String getTopicReplyEvels = "/interface/app/getTopicReplyEvels"; // 获取回复评论列表
    /**
     * HttpUrlBend.getHuiFuList pages through this path by topicId.
     */
    public static final String getTopicReplys = "/interface/app/getTopicReplys"; // 获取帖子评论列表
    public static final String getTopicReplyById = "/interface/app/getTopicReplyById"; // 查看子评论列表

    public static final String saveAppUser = "/api/user/saveAppUser"; // 首次登陆昵称和
    /**
     * Code login and password login share the /interface/app/login prefix; code login adds a /code
     * segment.
     */
    public static final String loginMobileCode = "/interface/app/login/code";//验证码登录
    /**
     * The path ends in userInfo, not in a name matching the field.
     */
    public static final String findAppUser = "/interface/app/userInfo";//查看用户信息
    /**
     * Uses /api/travel/, while getTraveProduct above uses /interface/app/index/.
     */
    public static final String getLvYouAllData = "/api/travel/selectProducts";//获取旅游所有产品
    public static final String findExhibitionNoticeList = "/api/index/findExhibitionNoticeList";//查看展首页
    public static final String findOrderEvaluationDetail= "/interface/app/findOrderEvaluationDetail"; //查看订单评论详情
    public static final String findUserCollectionProductList = "/api/user/findUserCollectionProductList"; //查看收藏列表
    public static final String resetpwd = "/interface/app/reset/pwd";//重置密码
    public static final String verifyCode = "/interface/app/verify/code";//验证验证码
    public static final String sendResetPwdCode = "/interface/app/sendResetPwdCode";// 重置密码验证码
    public static final String loginMobile = "/interface/app/login";//手机密码登录
    public static final String findHomeConfig = "/api/index/findHomeConfig";//获取首页部分配置项数据
    public static final String getbannerAndTips = "/api/index/bannerAndTips";//旅游首页首页查询滚动或者轮播项数据
    /**
     * The field names a travel product, but the path is the generic /interface/app/product/detail.
     */
    public static final String getLvYouDataInfo = "/interface/app/product/detail";//获取旅游产品详情
    public static final String getShaiXuan = "/api/travel/index/choice";//获取筛选框信息

    public static final String registerMobile = "/interface/app/register";//手机号注册
    /**
     * Unlike the other login and register paths in this group, which sit under /interface/app/,
     * this one is under /api/user/.
     */
    public static final String toLogin = "/api/user/registerAndLogin/mobileCode";//登录注册
    public static final String verifyMobile = "/interface/app/verify/mobile";//查看手机号是否注册
    public static final String sendMobileCode = "/interface/app/sendPhoneCode";//发送手机注册码
    public static final String sendLoginCode = "/interface/app/sendLoginCode";   // 发送登陆验证码

    public static final String getUserPlatfromCoupons = "/interface/app/getUserPlatfromCoupons"; // 获取个人平台优惠券
    public static final String getOrderUsableCoupons = "/interface/app/getOrderUsableCoupons"; // 获取下单可用优惠券
    public static final String pullPlatformCoupon = "/interface/app/pullPlatformCoupon"; // 领取平台优惠券

    //旅游
    public static final String getTravelTime = "/api/travel/index/travelTime";//获取出行时间
    public static final String saveUserAudit = "/api/user/saveUserAudit";//创建用户审核信息
    public static final String getDetailOfOthers = "/api/travel/detailOfOthers";//查询旅游模块详情接口
    /**
     * Saving a collection goes through /api/travel/, while the collection list above is read from
     * /api/user/.
     */
    public static final String saveCollect="/api/travel/saveCollect";//收藏产品
    public static final String applyTravelVisa="/api/travel/applyTravelVisa";//申请签证
    public static final String findVisaList="/api/travel/index/findVisaList";//查询签证列表
    public static final String findVisaDetail="/api/travel/findVisaDetail";//查询签证详情
    /**
     * The same visa detail as the line above, with H5 appended to the path.
     */
    public static final String findVisaDetailH5="/api/travel/findVisaDetailH5";//查询签证H5详情
    public static final String selectHotProductList="/api/travel/selectHotProductList";//获取热门产品列表
    //查询我的旅游订单
    public static final String findUserTravelOrder = "/api/productOrder/findUserTravelOrder";

    //定制相关
    public static final String getFindDesignerList = "/api/custom/findDesignerList";//查询设计师列表
    public static final String postSubmitToDesigner = "/api/custom/submitToCustomOrder"; // 提交订单至设计师

    //达人
    public static final String getCommanderNumber = "/api/index/getCommanderNumber";

    //聊天部分
    public static final String findClientHistoryTalkRecord = "/api/appTalk/findClientHistoryTalkRecord";
    public static final String findClientNewTalkRecord = "/api/appTalk/findClientNewTalkRecord";
    public static final String clientSendMessage = "/api/appTalk/clientSendMessage";
    public static final String findPlatformServiceId = "/api/appTalk/findPlatformServiceId";

    //船舱与船
    public static final String getSelectCruiseRoomList= "/api/travel/selectCruiseRoomList";

    //美食的
    public static final String findUserAllShoppingCartList= "/api/productOrder/findUserAllLifeShoppingCartList"; //美食的--查询当前用户所有的购物车列表
    public static final String findUserAllTradeShoppingCartList= "/api/productOrder/findUserAllTradeShoppingCartList"; //特产商城--查询当前用户所有的购物车列表
    /**
     * The field omits Life, but the path is updateLifeShoppingCart; the trade counterpart is
     * updateTradeShoppingCart below.
     */
    public static final String updateShoppingCart= "/api/productOrder/updateLifeShoppingCart"; //美食的--更新购物车信息(同时支持删除)

    /**
     * A single clean path with no life or trade split.
     */
    public static final String cleanShoppingCart= "/api/productOrder/cleanShoppingCart";  //美食的-- 后台根据类型清空购物车信息
    public static final String getMoreProductType= "/api/travel/more/productType";    //获取更多产品类型

    //更新特产的的
    public static final String updateTradeShoppingCart= "/api/productOrder/updateTradeShoppingCart"; //特产的--更新购物车信息(同时支持删除)

    //创建生活订单
    public static final String createLifeOrder= "/api/productOrder/createLifeOrder";

    //创建商贸订单
    public static final String createTradeOrder= "/api/productOrder/createTradeOrder";
    //生活订单支付
    public static final String lifeOrderPay= "/api/productOrder/lifeOrderPay";

    //商贸订单支付
    public static final String tradeOrderPay= "/api/productOrder/tradeOrderPay";

    public static final String saveOrderEvaluation= "/api/productOrder/saveOrderEvaluation";//保存订单评价

    public static final String queryOrderExpress= "/api/productOrder/queryOrderExpress";   //查询物流

    public static final String findOrderDetail= "/api/productOrder/findOrderDetail";//查看订单详情

    public static final String cancelLifeOrder= "/api/productOrder/cancelOrder";//取消订单

    /**
     * Pays by order number from the order list, apart from the per-type pay paths above.
     */
    public static final String orderPayByOrderNo= "/api/productOrder/orderPayByOrderNo";//订单列表中根据订单支付

    public static final String travelOrderPay= "/api/productOrder/travelOrderPay";//旅游订单支付

    public static final String setOrderFinish= "/api/productOrder/setOrderFinish";//设置订单完成

    public static final String applyPayRefund= "/api/productOrder/applyPayRefund";//退款申请


}
