/*
 * Lists the countries with a visa offer, each pairing the visa entry's id with the country name to
 * show.
 */
package com.cysarix.lihua_android.ui.bean;

import java.util.List;

/**
 * Countries with a visa offer (/api/travel/index/findVisaList).
 */
public class QianZhengBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        /**
         * The id is text; compare it with equals.
         */
        private String travelVisaId;
        private String countryName;

        public String getTravelVisaId() {
            return travelVisaId;
        }

        public String getCountryName() {
            return countryName;
        }
    }
}
