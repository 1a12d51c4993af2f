/*
 * Holds an order's courier name and its tracking steps as read-only values. Steps keep the order
 * they had in the response, since nothing here sorts them.
 */
package com.cysarix.lihua_android.ui.bean;

import java.util.List;

/**
 * Delivery tracking of an order (/api/productOrder/queryOrderExpress).
 */
public class GoodsOredrLogisticsBean {

    private String orderNo;
    private String expressName;
    private List<ExpressMessageBean> expressMessage;

    public String getOrderNo() {
        return orderNo;
    }

    public String getExpressName() {
        return expressName;
    }

    public List<ExpressMessageBean> getExpressMessage() {
        return expressMessage;
    }

    /**
     * One tracking step: its text and time.
     */
    public static class ExpressMessageBean {

        private String context;
        /**
         * ftime is kept as text; ordering steps by time would need parsing it first.
         */
        private String ftime;

        public String getContext() {
            return context;
        }

        public String getFtime() {
            return ftime;
        }
    }
}
