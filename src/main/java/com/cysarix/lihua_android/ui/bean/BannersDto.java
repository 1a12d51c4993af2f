package com.cysarix.lihua_android.ui.bean;

import java.util.ArrayList;

/**
 * Whole response of /interface/app/getTopicBanners, whose data is an array.
 */
public class BannersDto {

    private ArrayList<Banners> data;

    public ArrayList<Banners> getData() {
        return data;
    }
}
