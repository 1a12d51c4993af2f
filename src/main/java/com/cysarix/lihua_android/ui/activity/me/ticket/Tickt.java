package com.cysarix.lihua_android.ui.activity.me.ticket;

import java.io.Serializable;

/**
 * One coupon. couponType 1 takes couponMinusPrice off above couponMeetPrice, 2 takes it off
 * outright. Travels back to the booking screen as an extra.
 */
public class Tickt implements Serializable {

    private String id;
    private int couponType;
    private String couponCate;
    private String couponMeetPrice;
    private String couponMinusPrice;
    private String couponUseStartTimeStr;
    private String couponUseEndTimeStr;

    public String getId() {
        return id;
    }

    public int getCouponType() {
        return couponType;
    }

    public String getCouponCate() {
        return couponCate;
    }

    public String getCouponMeetPrice() {
        return couponMeetPrice;
    }

    public String getCouponMinusPrice() {
        return couponMinusPrice;
    }

    public String getCouponUseStartTimeStr() {
        return couponUseStartTimeStr;
    }

    public String getCouponUseEndTimeStr() {
        return couponUseEndTimeStr;
    }
}
