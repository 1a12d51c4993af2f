/*
 * Wraps one list of goods records. Each record carries ids for the goods, its category and a shop,
 * plus a name, a place, a picture URL, a sold count, two price strings and a promotion type.
 * Neither the wrapper nor the record checks or converts anything. Null strings, a null list and
 * zero numbers pass through unchanged to whoever reads them.
 */
package com.cysarix.lihua_android.ui.bean;

import java.util.List;

public class ShangMaoSearchBean {

    /**
     * Null until setList is called; the getter returns the stored reference, so changes made
     * through it alter this object.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String goodsId;
        private String productClassifyId;//商品分类ID
        private String lifeShopId;

        private String goodsName;

        private String goodsPlace;


        private String goodsPicUrl;

        /**
         * Defaults to 0 when never set, so a zero count cannot tell an unset value from a real
         * zero.
         */
        private int soldNumber;
        /**
         * Both prices are kept as text, so any comparison or sum must parse them first; an unset
         * price reads as null rather than zero.
         */
        private String strOriginalPrice;
        private String strPresentPrice;

        /**
         * Also 0 when unset; the values it may take are not defined here.
         */
        private int promotionType;

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getProductClassifyId() {
            return productClassifyId;
        }

        public void setProductClassifyId(String productClassifyId) {
            this.productClassifyId = productClassifyId;
        }

        public String getLifeShopId() {
            return lifeShopId;
        }

        public void setLifeShopId(String lifeShopId) {
            this.lifeShopId = lifeShopId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsPlace() {
            return goodsPlace;
        }

        public void setGoodsPlace(String goodsPlace) {
            this.goodsPlace = goodsPlace;
        }

        public String getGoodsPicUrl() {
            return goodsPicUrl;
        }

        public void setGoodsPicUrl(String goodsPicUrl) {
            this.goodsPicUrl = goodsPicUrl;
        }

        public int getSoldNumber() {
            return soldNumber;
        }

        public void setSoldNumber(int soldNumber) {
            this.soldNumber = soldNumber;
        }

        public String getStrOriginalPrice() {
            return strOriginalPrice;
        }

        public void setStrOriginalPrice(String strOriginalPrice) {
            this.strOriginalPrice = strOriginalPrice;
        }

        public String getStrPresentPrice() {
            return strPresentPrice;
        }

        public void setStrPresentPrice(String strPresentPrice) {
            this.strPresentPrice = strPresentPrice;
        }

        public int getPromotionType() {
            return promotionType;
        }

        public void setPromotionType(int promotionType) {
            this.promotionType = promotionType;
        }
    }
}
