/*
 * Holds category entries for the three malls in three lists: travel, life and trade. Each entry
 * has the same fields, an id, a second-level name and a picture, but each list has its own nested
 * type, so a List<TravelsBean> cannot be passed where a List<LifesBean> is expected even though
 * the data matches.
 */
package com.cysarix.lihua_android.ui.bean;

import java.util.List;

/**
 * Categories of the three malls.
 */
public class ProductTypeBean {

    private List<TravelsBean> travels;
    private List<LifesBean> lifes;
    private List<TradesBean> trades;

    public List<TravelsBean> getTravels() {
        return travels;
    }

    public List<LifesBean> getLifes() {
        return lifes;
    }

    public List<TradesBean> getTrades() {
        return trades;
    }

    public static class TravelsBean {

        /**
         * Kept as text, so compare ids with equals, not ==.
         */
        private String id;
        private String twoLevelName;
        private String imgSrc;

        public String getId() {
            return id;
        }

        public String getTwoLevelName() {
            return twoLevelName;
        }

        public String getImgSrc() {
            return imgSrc;
        }
    }

    public static class LifesBean {

        private String id;
        private String twoLevelName;
        private String imgSrc;

        public String getId() {
            return id;
        }

        public String getTwoLevelName() {
            return twoLevelName;
        }

        public String getImgSrc() {
            return imgSrc;
        }
    }

    public static class TradesBean {

        private String id;
        private String twoLevelName;
        private String imgSrc;

        public String getId() {
            return id;
        }

        public String getTwoLevelName() {
            return twoLevelName;
        }

        public String getImgSrc() {
            return imgSrc;
        }
    }
}
