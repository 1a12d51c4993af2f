/*
 * Models the cart as a list of shops, each holding its product lines. Only the two selection flags
 * and the product quantity have setters, so a screen can tick shops or lines and change counts
 * locally while every other field stays as received. The shop flag and its products' flags are
 * separate fields, and nothing here keeps them in step, so code that ticks a shop must also set
 * the lines it means to tick.
 */
package com.cysarix.lihua_android.ui.bean;

import java.util.List;

/**
 * The user's cart over all shops. The selection flags are set on the client.
 */
public class ShoppingCartBean {

    /**
     * No default list is assigned, so this stays null unless it is set when the object is filled.
     */
    private List<ShopListBean> shopList;

    public List<ShopListBean> getShopList() {
        return shopList;
    }

    public static class ShopListBean {

        private String shopName;
        /**
         * Shop-level tick, false by default and independent of the flags on its products.
         */
        private boolean selection;
        private List<ProductListBean> productList;

        public String getShopName() {
            return shopName;
        }

        public boolean isSelection() {
            return selection;
        }

        public void setSelection(boolean selection) {
            this.selection = selection;
        }

        public List<ProductListBean> getProductList() {
            return productList;
        }

        /**
         * strPresentPrice is a number in text.
         */
        public static class ProductListBean {

            /**
             * Each line also carries its own shop id and name, so it can be handled apart from its
             * ShopListBean.
             */
            private String shoppingCarId;
            private String productId;
            private String specId;
            private String shopId;
            private String shopName;
            private String productName;
            private String productSpec;
            /**
             * The original price is text as well, so any sum needs it parsed first.
             */
            private String originalPrice;
            private String strPresentPrice;
            /**
             * Quantity of this line; an int that is 0 until set.
             */
            private int productNumber;
            private String productPicUrl;
            private boolean selection;

            public String getShoppingCarId() {
                return shoppingCarId;
            }

            public String getProductId() {
                return productId;
            }

            public String getSpecId() {
                return specId;
            }

            public String getShopId() {
                return shopId;
            }

            public String getShopName() {
                return shopName;
            }

            public String getProductName() {
                return productName;
            }

            public String getProductSpec() {
                return productSpec;
            }

            public String getOriginalPrice() {
                return originalPrice;
            }

            public String getStrPresentPrice() {
                return strPresentPrice;
            }

            public int getProductNumber() {
                return productNumber;
            }

            /**
             * No bound is checked here, so zero or negative counts are stored as given.
             */
            public void setProductNumber(int productNumber) {
                this.productNumber = productNumber;
            }

            public String getProductPicUrl() {
                return productPicUrl;
            }

            public boolean isSelection() {
                return selection;
            }

            public void setSelection(boolean selection) {
                this.selection = selection;
            }
        }
    }
}
