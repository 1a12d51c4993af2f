/*
 * The catalogue is nested four levels deep: first-level DataBean, second-level DataListBean,
 * GoodsListBean goods, and PriceListBean specs. Server fields have getters only. Setters exist
 * just for client-side state: itemBGColor, selectedNum, selectTotalNumber, guigeSelectedNum and
 * selected. GoodsOneTypeAdapter reads classifyName and dataList from DataBean, and classifyName
 * and itemBGColor from DataListBean.
 */
package com.cysarix.lihua_android.ui.bean;

import java.util.List;

/**
 * A shop's goods catalogue (/api/lifeShop/getShopGoodsList): the whole response, as data is an
 * array of first-level categories, each holding second-level categories with their goods.
 */
public class GoodsListEntityBean {

    /**
     * code is kept as text, so checks against it must compare strings.
     */
    private String code;
    /**
     * Null when the response has no data array; nothing initialises it.
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String classifyName;
        /**
         * Passed as is to the nested adapter's setNewData, so its order is the order shown under
         * the category.
         */
        private List<DataListBean> dataList;

        public String getClassifyName() {
            return classifyName;
        }

        public List<DataListBean> getDataList() {
            return dataList;
        }

        /**
         * itemBGColor marks the highlighted category on the client.
         */
        public static class DataListBean {

            private String classifyName;
            /**
             * False unless set. Nothing in the class keeps it to one entry, so a caller wanting a
             * single highlight must clear the other entries itself.
             */
            private boolean itemBGColor;
            private List<GoodsListBean> goodsList;

            public String getClassifyName() {
                return classifyName;
            }

            public boolean isItemBGColor() {
                return itemBGColor;
            }

            public void setItemBGColor(boolean itemBGColor) {
                this.itemBGColor = itemBGColor;
            }

            public List<GoodsListBean> getGoodsList() {
                return goodsList;
            }

            /**
             * One goods item. selectedNum, selectTotalNumber and guigeSelectedNum are cart counts
             * kept on the client.
             */
            public static class GoodsListBean {

                private String id;
                private String goodsName;
                private String goodsPicUrl;
                /**
                 * Kept as the raw text sent; nothing here checks its values.
                 */
                private String promotionType;
                /**
                 * Both prices are text, so any arithmetic must parse them first, e.g. "9.90" times
                 * 2 gives 19.8.
                 */
                private String presentPrice;
                private String originalPrice;
                /**
                 * selectedNum and guigeSelectedNum are ints, but selectTotalNumber is a String.
                 * Keeping a total there means converting, e.g. 3 becomes "3".
                 */
                private int selectedNum;
                private String selectTotalNumber;
                private int guigeSelectedNum;
                /**
                 * Null when the goods item has no specs in the response.
                 */
                private List<PriceListBean> priceList;

                public String getId() {
                    return id;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public String getGoodsPicUrl() {
                    return goodsPicUrl;
                }

                public String getPromotionType() {
                    return promotionType;
                }

                public String getPresentPrice() {
                    return presentPrice;
                }

                public String getOriginalPrice() {
                    return originalPrice;
                }

                public int getSelectedNum() {
                    return selectedNum;
                }

                public void setSelectedNum(int selectedNum) {
                    this.selectedNum = selectedNum;
                }

                public String getSelectTotalNumber() {
                    return selectTotalNumber;
                }

                public void setSelectTotalNumber(String selectTotalNumber) {
                    this.selectTotalNumber = selectTotalNumber;
                }

                public int getGuigeSelectedNum() {
                    return guigeSelectedNum;
                }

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

                    private String specId;
                    private String specName;
                    private String originalPrice;
                    private String presentPrice;
                    /**
                     * False by default. Nothing here stops several specs of one item from being
                     * marked at once.
                     */
                    private boolean selected;

                    public String getSpecId() {
                        return specId;
                    }

                    public String getSpecName() {
                        return specName;
                    }

                    public String getOriginalPrice() {
                        return originalPrice;
                    }

                    public String getPresentPrice() {
                        return presentPrice;
                    }

                    public boolean isSelected() {
                        return selected;
                    }

                    public void setSelected(boolean selected) {
                        this.selected = selected;
                    }
                }
            }
        }
    }
}
