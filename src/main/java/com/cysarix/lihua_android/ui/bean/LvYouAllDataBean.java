/*
 * One shape serves every list of travel products, so the same item code can render any of them.
 * Each product holds display fields only: prices, sales and praise are strings, and tags is a list
 * of labels; nothing has a setter.
 */
package com.cysarix.lihua_android.ui.bean;

import java.util.List;

/**
 * A list of travel products (hot lists, category pages, search, favourites).
 */
public class LvYouAllDataBean {

    private List<ProductsBean> products;

    public List<ProductsBean> getProducts() {
        return products;
    }

    /**
     * praiseCount is an integer in text.
     */
    public static class ProductsBean {

        private String id;
        private String title;
        /**
         * Both prices are text; parse them before comparing, e.g. "99" against "129" gives a
         * saving of 30.
         */
        private String presentPrice;
        private String originalPrice;
        private String saleCount;
        private String praiseCount;
        private String couponTxt;
        private String listPicSrc;
        private List<String> tags;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPresentPrice() {
            return presentPrice;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public String getSaleCount() {
            return saleCount;
        }

        /**
         * Parse with Integer.parseInt before counting: "12" gives 12, while null or non-numeric
         * text throws NumberFormatException, so check first.
         */
        public String getPraiseCount() {
            return praiseCount;
        }

        public String getCouponTxt() {
            return couponTxt;
        }

        public String getListPicSrc() {
            return listPicSrc;
        }

        public List<String> getTags() {
            return tags;
        }
    }
}
