/*
 * Describes an order being confirmed, split by shop, with the address it is delivered to. Each
 * shop entry carries its subtotal, delivery price, products and a remark typed on the client, and
 * that remark is the only writable value. Each product points back to its cart entry and shop
 * through shoppingCarId and shopId.
 */
package com.cysarix.lihua_android.ui.bean;

import java.util.List;

/**
 * An order being confirmed: its shops with their products, and the delivery address.
 */
public class PayOrderBean {

    private List<ShopListBean> shopList;
    /**
     * Null when no address is sent, so check it before reading consignee or mobile.
     */
    private AddressBean address;

    public List<ShopListBean> getShopList() {
        return shopList;
    }

    public AddressBean getAddress() {
        return address;
    }

    public static class ShopListBean {

        /**
         * Both prices are text; parse before adding, e.g. "88.00" and "10.00" give 98.0.
         */
        private String subtotal;
        private String shopName;
        private String sendPrice;
        private List<ProductListBean> productList;
        /** The remark typed for this shop (client only). */
        private String beizhu = "";

        public String getSubtotal() {
            return subtotal;
        }

        public String getShopName() {
            return shopName;
        }

        public String getSendPrice() {
            return sendPrice;
        }

        /**
         * Starts as the empty string rather than null, so reading it before any input needs no
         * null check.
         */
        public String getBeizhu() {
            return beizhu;
        }

        /**
         * Stores the text as given; passing null replaces the empty default, so getBeizhu may then
         * return null.
         */
        public void setBeizhu(String beizhu) {
            this.beizhu = beizhu;
        }

        public List<ProductListBean> getProductList() {
            return productList;
        }

        public static class ProductListBean {

            /**
             * The cart entry this line came from, kept as text; compare it with equals.
             */
            private String shoppingCarId;
            private String shopId;
            private String productName;
            private String productSpec;
            /**
             * The price as text, ready to show; parse before multiplying by productNumber, e.g.
             * "12.50" times "3" is 37.5.
             */
            private String strPresentPrice;
            private String productNumber;
            private String productPicUrl;

            public String getShoppingCarId() {
                return shoppingCarId;
            }

            public String getShopId() {
                return shopId;
            }

            public String getProductName() {
                return productName;
            }

            public String getProductSpec() {
                return productSpec;
            }

            public String getStrPresentPrice() {
                return strPresentPrice;
            }

            public String getProductNumber() {
                return productNumber;
            }

            public String getProductPicUrl() {
                return productPicUrl;
            }
        }
    }

    public static class AddressBean {

        private String id;
        private String consignee;
        private String mobile;
        private String location;
        private String detailedAddress;

        public String getId() {
            return id;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getMobile() {
            return mobile;
        }

        public String getLocation() {
            return location;
        }

        public String getDetailedAddress() {
            return detailedAddress;
        }
    }
}
