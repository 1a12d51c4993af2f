/*
 * Carries the businesses that offer one service type, each pairing the type and business names
 * with the address to open. Every field has only a getter, so the values are set from outside the
 * class and cannot be changed through it.
 */
package com.cysarix.lihua_android.ui.bean;

import java.util.List;

/**
 * Businesses offering one service (/api/travel/index/findBusinessListByTypeName).
 */
public class JiPiaoInfoBean {

    /**
     * Stays null if nothing assigns it, so check it before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * linkUrl is an absolute web address.
     */
    public static class ListBean {

        private String typeName;
        private String businessName;
        private String linkUrl;

        public String getTypeName() {
            return typeName;
        }

        public String getBusinessName() {
            return businessName;
        }

        public String getLinkUrl() {
            return linkUrl;
        }
    }
}
