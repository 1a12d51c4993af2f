/*
 * Holds the signed payment orders the server returns, one per provider. aliSign is a single
 * string, while wxSign carries the separate fields a WeChat Pay request is built from; the
 * underscored names keep the answer's own spelling.
 */
package com.cysarix.lihua_android.ui.bean;

/**
 * Signed payment orders: aliSign for Alipay, wxSign for WeChat Pay.
 */
public class PayBean {

    private String aliSign;
    private WxSignBean wxSign;

    public String getAliSign() {
        return aliSign;
    }

    public WxSignBean getWxSign() {
        return wxSign;
    }

    public static class WxSignBean {

        private String appid;
        private String mch_id;
        private String prepay_id;
        private String nonce_str;
        /**
         * Timestamp is text, not a number; pass it on as received.
         */
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getMch_id() {
            return mch_id;
        }

        public String getPrepay_id() {
            return prepay_id;
        }

        public String getNonce_str() {
            return nonce_str;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
