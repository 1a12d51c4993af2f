/*
 * The section's payload wraps one more data object holding a title, a second-level title and the
 * entries. Each ChildListBean can describe a product or a shop, so it has both sets of fields and
 * only the matching ones are filled. Numbers are kept as text, except classifyType.
 */
package com.cysarix.lihua_android.ui.bean;

import java.util.List;

/**
 * One configured home section (/api/index/findHomeConfig); its payload holds a further data object.
 */
public class HomeConfigBean {

    /**
     * Null if the payload has no inner data object, in which case there is no title or list to
     * read.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private String twoLevelTitle;
        private List<ChildListBean> childList;

        public String getTitle() {
            return title;
        }

        public String getTwoLevelTitle() {
            return twoLevelTitle;
        }

        public List<ChildListBean> getChildList() {
            return childList;
        }

        /**
         * One entry: a product or a shop. shopStarNumber is an integer in text.
         */
        public static class ChildListBean {

            private String productId;
            private String shopId;
            private String shopName;
            /**
             * An int, 0 when absent; the class gives its values no meaning.
             */
            private int classifyType;
            /**
             * Both shop counts are text and need parsing before arithmetic.
             */
            private String shopSaleProductNumber;
            /**
             * Parsing gives the star count, e.g. "4" becomes 4; text that is not a number makes
             * Integer.parseInt throw.
             */
            private String shopStarNumber;
            private String shopHomeUrl;
            /**
             * The str prices are shown as sent, with no formatting.
             */
            private String strPresentPrice;
            private String strOriginalPrice;
            private String productPicUrl;
            private String productName;

            public String getProductId() {
                return productId;
            }

            public String getShopId() {
                return shopId;
            }

            public String getShopName() {
                return shopName;
            }

            public int getClassifyType() {
                return classifyType;
            }

            public String getShopSaleProductNumber() {
                return shopSaleProductNumber;
            }

            public String getShopStarNumber() {
                return shopStarNumber;
            }

            public String getShopHomeUrl() {
                return shopHomeUrl;
            }

            public String getStrPresentPrice() {
                return strPresentPrice;
            }

            public String getStrOriginalPrice() {
                return strOriginalPrice;
            }

            public String getProductPicUrl() {
                return productPicUrl;
            }

            public String getProductName() {
                return productName;
            }
        }
    }
}
