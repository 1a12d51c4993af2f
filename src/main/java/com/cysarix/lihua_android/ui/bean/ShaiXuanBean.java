/*
 * Holds five lists of the same entry type: themes, leave cities, prices, levels and tags. Each
 * entry pairs an id and a name with a selection flag that starts false. Setters store the list
 * reference they are given, and getters return that same list. So flipping an entry's flag through
 * a getter changes the state seen by every other holder of this object.
 */
package com.cysarix.lihua_android.ui.bean;

import java.util.List;

public class ShaiXuanBean {
    private List<ThemesBean> themes;
    private List<ThemesBean> leaveCitys;
    private List<ThemesBean> prices;
    private List<ThemesBean> levels;
    private List<ThemesBean> tags;

    public List<ThemesBean> getThemes() {
        return themes;
    }

    public void setThemes(List<ThemesBean> themes) {
        this.themes = themes;
    }

    public List<ThemesBean> getLeaveCitys() {
        return leaveCitys;
    }

    public void setLeaveCitys(List<ThemesBean> leaveCitys) {
        this.leaveCitys = leaveCitys;
    }

    public List<ThemesBean> getPrices() {
        return prices;
    }

    public void setPrices(List<ThemesBean> prices) {
        this.prices = prices;
    }

    public List<ThemesBean> getLevels() {
        return levels;
    }

    public void setLevels(List<ThemesBean> levels) {
        this.levels = levels;
    }

    public List<ThemesBean> getTags() {
        return tags;
    }

    public void setTags(List<ThemesBean> tags) {
        this.tags = tags;
    }

    /**
     * One entry type is shared by all five lists; id and name stay null until set.
     */
    public static class ThemesBean {
        private String id;
        private String name;

        /**
         * The accessor pair exposes this as the property "selection", not "isSelection"; it can be
         * toggled in place without touching id or name.
         */
        private boolean isSelection;

        public boolean isSelection() {
            return isSelection;
        }

        public void setSelection(boolean selection) {
            isSelection = selection;
        }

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
