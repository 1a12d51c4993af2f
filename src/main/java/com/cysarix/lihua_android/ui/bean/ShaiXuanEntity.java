package com.cysarix.lihua_android.ui.bean;

import java.util.List;

/**
 * One filter group of the travel list: its title and its options. Built on the client.
 */
public class ShaiXuanEntity {

    private String name;
    private List<ShaiXuanBean.ThemesBean> themes;

    public ShaiXuanEntity(String name, List<ShaiXuanBean.ThemesBean> themes) {
        this.name = name;
        this.themes = themes;
    }

    public String getName() {
        return name;
    }

    public List<ShaiXuanBean.ThemesBean> getThemes() {
        return themes;
    }
}
