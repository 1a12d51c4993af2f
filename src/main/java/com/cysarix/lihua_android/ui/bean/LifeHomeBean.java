/*
 * Holds what the home screen of the life and trade malls shows, in three independent lists:
 * banners, shops and categories. A banner's skipType and classifyType decide where a tap leads,
 * and a shop's shopType decides whether it has a cart. No field has a setter, and any list that is
 * never assigned stays null.
 */
package com.cysarix.lihua_android.ui.bean;

import java.util.List;

/**
 * Home of the life and trade malls: banners, shops and categories.
 */
public class LifeHomeBean {

    private List<BannerListBean> bannerList;
    private List<ShopListBean> shopList;
    private List<ClassifyListBean> classifyList;

    public List<BannerListBean> getBannerList() {
        return bannerList;
    }

    public List<ShopListBean> getShopList() {
        return shopList;
    }

    public List<ClassifyListBean> getClassifyList() {
        return classifyList;
    }

    /**
     * skipType 2 opens h5Url; otherwise classifyType picks the screen for productId.
     */
    public static class BannerListBean {

        private String imgSrc;
        /**
         * An int, so a banner without this value reads 0 and is routed by classifyType rather than
         * to h5Url.
         */
        private int skipType;
        private int classifyType;
        private String productId;
        private String h5Url;

        public String getImgSrc() {
            return imgSrc;
        }

        public int getSkipType() {
            return skipType;
        }

        public int getClassifyType() {
            return classifyType;
        }

        public String getProductId() {
            return productId;
        }

        public String getH5Url() {
            return h5Url;
        }
    }

    /**
     * shopType "1" is a shop with a cart.
     */
    public static class ShopListBean {

        private String id;
        /**
         * A string, so the cart check is a text match against "1" rather than a numeric
         * comparison.
         */
        private String shopType;
        private String shopName;
        /**
         * A float rating, so values such as 4.5 fit; it reads 0 when unset.
         */
        private float shopStarNumber;
        /**
         * The sales count arrives as text; parse it before doing any arithmetic with it.
         */
        private String shopSaleProductNumber;
        private String address;
        private String shopHomeUrl;

        public String getId() {
            return id;
        }

        public String getShopType() {
            return shopType;
        }

        public String getShopName() {
            return shopName;
        }

        public float getShopStarNumber() {
            return shopStarNumber;
        }

        public String getShopSaleProductNumber() {
            return shopSaleProductNumber;
        }

        public String getAddress() {
            return address;
        }

        public String getShopHomeUrl() {
            return shopHomeUrl;
        }
    }

    /**
     * Same three fields as the category entries in ProductTypeBean, yet a distinct type, so a list
     * of one cannot be assigned to a list of the other.
     */
    public static class ClassifyListBean {

        private String id;
        private String twoLevelName;
        private String imgSrc;

        public String getId() {
            return id;
        }

        public String getTwoLevelName() {
            return twoLevelName;
        }

        public String getImgSrc() {
            return imgSrc;
        }
    }
}
