/*
 * Wraps one page of a category's shops, each with id, cart type, name, address, distance and home
 * page. Unlike the home screen's shop entry it has a distance and no star rating or sales count,
 * so the two ShopListBean types are not interchangeable.
 */
package com.cysarix.lihua_android.ui.bean;

import java.util.List;

/**
 * One page of shops of a category.
 */
public class LifeShopsBean {

    private List<ShopListBean> shopList;

    public List<ShopListBean> getShopList() {
        return shopList;
    }

    /**
     * shopType "1" is a shop with a cart.
     */
    public static class ShopListBean {

        private String id;
        private String shopType;
        private String shopName;
        private String address;
        /**
         * Distance is text as sent; this class fixes no unit for it.
         */
        private String distance;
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

        public String getAddress() {
            return address;
        }

        public String getDistance() {
            return distance;
        }

        public String getShopHomeUrl() {
            return shopHomeUrl;
        }
    }
}
