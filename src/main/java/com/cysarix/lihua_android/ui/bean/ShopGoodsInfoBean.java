/*
 * Describes one goods item for its detail screen: names, four price tiers, origin, page paths,
 * picture lists and the specs on offer, each spec with its own shop and prices. Specs carry a
 * selected flag and the outer object a guigeSelectedNum count, both written by the client; nothing
 * else has a setter. Every price is kept as text.
 */
package com.cysarix.lihua_android.ui.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One goods item in detail (/api/lifeShop/findShopGoodsDetail). goodsDetails and goodsParameter are
 * paths of web pages. guigeSelectedNum is a count kept on the client.
 */
public class ShopGoodsInfoBean {

    private String goodsName;
    private String presentPrice;
    private String originalPrice;
    private String soldNumber;
    private String goodsPlace;
    private String zeroPrice;
    private String onePrice;
    private String twoPrice;
    private String threePrice;
    /**
     * Being paths, these need a base address put in front before the pages can be loaded.
     */
    private String goodsDetails;
    private String goodsParameter;
    /**
     * Starts as an empty list, so iterating it does not fail when no vouchers are assigned;
     * goodsPicList and priceList start null.
     */
    private List<String> voucherPicList = new ArrayList<>();
    private List<String> goodsPicList;
    private String serviceUserId;
    /**
     * A primitive, so it starts at 0; nothing ties it to how many specs in priceList are selected.
     */
    private int guigeSelectedNum;
    private List<PriceListBean> priceList;

    public String getGoodsName() {
        return goodsName;
    }

    public String getPresentPrice() {
        return presentPrice;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getSoldNumber() {
        return soldNumber;
    }

    public String getGoodsPlace() {
        return goodsPlace;
    }

    public String getZeroPrice() {
        return zeroPrice;
    }

    public String getOnePrice() {
        return onePrice;
    }

    public String getTwoPrice() {
        return twoPrice;
    }

    public String getThreePrice() {
        return threePrice;
    }

    public String getGoodsDetails() {
        return goodsDetails;
    }

    public String getGoodsParameter() {
        return goodsParameter;
    }

    public List<String> getVoucherPicList() {
        return voucherPicList;
    }

    public List<String> getGoodsPicList() {
        return goodsPicList;
    }

    public String getServiceUserId() {
        return serviceUserId;
    }

    public int getGuigeSelectedNum() {
        return guigeSelectedNum;
    }

    /**
     * Stores any int without checks; negative or very large counts are kept as given.
     */
    public void setGuigeSelectedNum(int guigeSelectedNum) {
        this.guigeSelectedNum = guigeSelectedNum;
    }

    public List<PriceListBean> getPriceList() {
        return priceList;
    }

    /**
     * One spec with its prices; selected is set on the client.
     */
    public static class PriceListBean {

        /**
         * Each spec carries its shop and goods ids along with its own specId.
         */
        private String shopId;
        private String shopName;
        private String goodsId;
        private String specId;
        private String specName;
        /**
         * The spec's own prices, held apart from the item's presentPrice; e.g. one spec at "39.9"
         * and another at "29.9".
         */
        private String presentPrice;
        private String originalPrice;
        private boolean selected;

        public String getShopId() {
            return shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getSpecId() {
            return specId;
        }

        public String getSpecName() {
            return specName;
        }

        public String getPresentPrice() {
            return presentPrice;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public boolean isSelected() {
            return selected;
        }

        /**
         * Sets only this spec; nothing here clears the others, so keeping a single one selected is
         * up to the caller.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
