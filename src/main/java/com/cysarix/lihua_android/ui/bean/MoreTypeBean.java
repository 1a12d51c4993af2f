/*
 * Groups three lists named travels, lifes and trades, all using the same nested LifesBean type of
 * id plus name. That nested type is separate from ProductTypeBean.LifesBean, which ShangPinAdapter
 * uses, despite the matching simple name.
 */
package com.cysarix.lihua_android.ui.bean;

import java.util.List;

public class MoreTypeBean {
    /**
     * All three lists are null until set and are returned without copying, so changes through a
     * getter affect this bean.
     */
    private List<LifesBean> travels;
    private List<LifesBean> lifes;
    private List<LifesBean> trades;

    public List<LifesBean> getTravels() {
        return travels;
    }

    public void setTravels(List<LifesBean> travels) {
        this.travels = travels;
    }

    public List<LifesBean> getLifes() {
        return lifes;
    }

    public void setLifes(List<LifesBean> lifes) {
        this.lifes = lifes;
    }

    public List<LifesBean> getTrades() {
        return trades;
    }

    public void setTrades(List<LifesBean> trades) {
        this.trades = trades;
    }

    /**
     * Only id and name, both Strings; nothing marks which of the three lists an entry came from.
     */
    public static class LifesBean {

        private String id;
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
