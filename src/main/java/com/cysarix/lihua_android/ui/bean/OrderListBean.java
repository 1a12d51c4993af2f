/*
 * Models a user's order list, one entry per order naming its shop, number, state, totals and
 * delivery tracking, with the products bought in it. The outer wrapper is not Serializable, so
 * single DataBean objects with their product lists can be put as extras, but not the whole answer.
 * No class here has a setter.
 */
package com.cysarix.lihua_android.ui.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A user's orders: the whole response, as data is an array. Orders travel as extras, so they are
 * Serializable with their products.
 */
public class OrderListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String shopId;
        private String shopName;
        private String orderNo;
        /**
         * A numeric state code that reads 0 when unset; orderTypeName holds its text, and nothing
         * checks the two against each other.
         */
        private int orderType;
        private String orderTypeName;
        /**
         * specNumber and totalPrice are text; parse before summing, e.g. totalPrice "59.80" gives
         * 59.8.
         */
        private String specNumber;
        private String totalPrice;
        /**
         * Courier code and tracking number are separate strings; either may be null when not sent.
         */
        private String expressCode;
        private String expressNumber;
        private List<ProductListBean> productList;

        public String getShopId() {
            return shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public int getOrderType() {
            return orderType;
        }

        public String getOrderTypeName() {
            return orderTypeName;
        }

        public String getSpecNumber() {
            return specNumber;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public String getExpressCode() {
            return expressCode;
        }

        public String getExpressNumber() {
            return expressNumber;
        }

        public List<ProductListBean> getProductList() {
            return productList;
        }

        /**
         * Serializable like its order, so an order put as an extra carries its products with it.
         */
        public static class ProductListBean implements Serializable {

            private String productId;
            private String specId;
            private String productName;
            private String productSpec;
            private String productPicUrl;
            /**
             * productNumber times unitPrice gives a line amount after parsing, e.g. "2" and
             * "19.90" make 39.80; nothing here checks that lines add up to totalPrice.
             */
            private String productNumber;
            private String unitPrice;

            public String getProductId() {
                return productId;
            }

            public String getSpecId() {
                return specId;
            }

            public String getProductName() {
                return productName;
            }

            public String getProductSpec() {
                return productSpec;
            }

            public String getProductPicUrl() {
                return productPicUrl;
            }

            public String getProductNumber() {
                return productNumber;
            }

            public String getUnitPrice() {
                return unitPrice;
            }
        }
    }
}
