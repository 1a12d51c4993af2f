/*
 * Holds one shop's cart: item rows plus totalNumber and totalPrice as text. Only productNumber on
 * a row can be changed, and changing it does not update the totals, as no code links them.
 */
package com.cysarix.lihua_android.ui.bean;

import java.util.List;

/**
 * A shop's cart (/api/productOrder/findShoppingCartList).
 */
public class GouWuCheGoodsBean {

    private List<ListBean> list;
    /**
     * Both totals come from the server and go stale once a row count is set locally, e.g. raising
     * a row from 1 to 2 leaves totalNumber at its old value.
     */
    private String totalNumber;
    private String totalPrice;

    public List<ListBean> getList() {
        return list;
    }

    public String getTotalNumber() {
        return totalNumber;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public static class ListBean {

        private String productId;
        /**
         * A row names both a product and a spec, so one product can show up in several rows with
         * different specs.
         */
        private String specId;
        private String shopId;
        private String shopName;
        private String productName;
        private String productSpec;
        private String originalPrice;
        private String presentPrice;
        /**
         * 0 when the response leaves it out. setProductNumber does no range check.
         */
        private int productNumber;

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

        public String getPresentPrice() {
            return presentPrice;
        }

        public int getProductNumber() {
            return productNumber;
        }

        public void setProductNumber(int productNumber) {
            this.productNumber = productNumber;
        }
    }
}
