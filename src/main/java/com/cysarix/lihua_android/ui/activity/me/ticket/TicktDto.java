package com.cysarix.lihua_android.ui.activity.me.ticket;

import java.util.ArrayList;

/**
 * Whole response of the coupon lists, whose data is an array.
 */
public class TicktDto {

    private ArrayList<Tickt> data;

    public ArrayList<Tickt> getData() {
        return data;
    }
}
