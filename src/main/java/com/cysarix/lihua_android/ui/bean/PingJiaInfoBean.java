/*
 * Gathers one evaluation with its author, score, text and pictures, the shop and spec it concerns,
 * and the goods and products linked to it. Despite their names, goodsMap and productMap are lists,
 * not maps; none of the fields has a setter.
 */
package com.cysarix.lihua_android.ui.bean;

import java.util.List;

/**
 * One evaluation in detail (/interface/app/findOrderEvaluationDetail), with the goods and products
 * it links to. Picture URLs are absolute.
 */
public class PingJiaInfoBean {

    private List<String> wholePicUrlList;
    /**
     * A list, not a map; check it for null before iterating.
     */
    private List<Goods> goodsMap;
    private List<ProductMap> productMap;
    private String specName;
    private String productName;
    private String shopName;
    private String shopPicUrl;
    /**
     * A float score, so 4.5 fits; it reads 0 when unset.
     */
    private float starNumber;
    private String userName;
    /**
     * The time as text; no format is fixed here.
     */
    private String intime;
    private String content;
    private String headPicUrl;

    public List<String> getWholePicUrlList() {
        return wholePicUrlList;
    }

    public List<Goods> getGoodsMap() {
        return goodsMap;
    }

    public List<ProductMap> getProductMap() {
        return productMap;
    }

    public String getSpecName() {
        return specName;
    }

    public String getProductName() {
        return productName;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopPicUrl() {
        return shopPicUrl;
    }

    public float getStarNumber() {
        return starNumber;
    }

    public String getUserName() {
        return userName;
    }

    public String getIntime() {
        return intime;
    }

    public String getContent() {
        return content;
    }

    public String getHeadPicUrl() {
        return headPicUrl;
    }
}
