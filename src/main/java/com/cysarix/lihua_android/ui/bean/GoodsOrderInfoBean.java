/*
 * Holds one order as read-only values: delivery address, shop, amounts, timestamps and a list of
 * products. Amounts, counts and times are all kept as text exactly as sent. ProductListBean
 * carries goods fields and traveller fields side by side, and nothing here says which of them are
 * filled for a given order.
 */
package com.cysarix.lihua_android.ui.bean;

import java.util.List;

/**
 * One order with its products (/api/productOrder/findOrderDetail).
 */
public class GoodsOrderInfoBean {

    private String shopId;
    private String serviceUserId;
    private String consignee;
    private String mobile;
    private String location;
    private String detailedAddress;
    private String shopName;
    /**
     * sendPrice, specNumber and subtotal are text; totals across orders must parse them first,
     * e.g. "8" plus "12.5" gives 20.5.
     */
    private String sendPrice;
    private String specNumber;
    private String subtotal;
    private String remarks;
    private String orderNo;
    /**
     * dealTime and payTime are kept as sent, with no parsing or time zone handling here.
     */
    private String dealTime;
    private String payTime;
    /**
     * Read through getIsOpen rather than isOpen, and false when the response leaves it out.
     */
    private boolean isOpen;
    /**
     * An int code, 0 when absent. The class gives no meaning to its values.
     */
    private int orderType;
    private List<ProductListBean> productList;

    public String getShopId() {
        return shopId;
    }

    public String getServiceUserId() {
        return serviceUserId;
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

    public String getShopName() {
        return shopName;
    }

    public String getSendPrice() {
        return sendPrice;
    }

    public String getSpecNumber() {
        return specNumber;
    }

    public String getSubtotal() {
        return subtotal;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getDealTime() {
        return dealTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public boolean getIsOpen() {
        return isOpen;
    }

    public int getOrderType() {
        return orderType;
    }

    public List<ProductListBean> getProductList() {
        return productList;
    }

    public static class ProductListBean {

        private String productId;
        private String productName;
        private String productSpec;
        private String strPresentPrice;
        /**
         * productNumber is text here, while the cart bean stores its count as an int, so moving a
         * count between the two needs a conversion.
         */
        private String productNumber;
        private String productPicUrl;
        private String customerName;
        private String customerMobile;
        /**
         * travelPeopleMsg and travelRoomMsg are plain strings; any structure inside them is not
         * parsed here.
         */
        private String travelPeopleMsg;
        private String travelRoomMsg;
        /**
         * Per-product remarks, separate from the order-level remarks field.
         */
        private String remarks;

        public String getProductId() {
            return productId;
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

        public String getCustomerName() {
            return customerName;
        }

        public String getCustomerMobile() {
            return customerMobile;
        }

        public String getTravelPeopleMsg() {
            return travelPeopleMsg;
        }

        public String getTravelRoomMsg() {
            return travelRoomMsg;
        }

        public String getRemarks() {
            return remarks;
        }
    }
}
