/*
 * Describes one travel product as its detail screen needs it: headline data, price tiers, coupons,
 * departure dates, room types and the day-by-day itinerary. The outer class and all four nested
 * classes are Serializable and their fields are strings, primitives or lists, so the whole graph
 * can be written out as long as the list objects themselves are serializable. The only setters are
 * for presentPrice, a date's selection and a room's select; everything else is read-only.
 */
package com.cysarix.lihua_android.ui.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A travel product in detail (/interface/app/product/detail). Serializable, nested classes too,
 * because screens pass it and its lines list as extras. Prices are numbers in text.
 */
public class LvYouInfoBean implements Serializable {

    private String title;
    private String originalPrice;
    private String presentPrice;
    /**
     * Kept apart from presentPrice; after parsing, 2 adults at "1999" and 1 child at "999" come to
     * 2 * 1999 + 999 = 4997.
     */
    private String childPrice;
    private String leaveCity;
    private String returnCity;
    private String popularity;
    private String commentCount;
    /**
     * The end time and its weekday come as two strings; nothing here checks that they agree.
     */
    private String signEndTime;
    private String signEndTimeWeekDay;
    /**
     * Held as text, not boolean, so its meaning rests on the exact string sent.
     */
    private String isBigTraffic;
    private String no;
    private String subheading;
    private String serviceUserId;
    private String productClassifyId;
    /**
     * A primitive boolean, so it reads false when no value is set.
     */
    private boolean userCollectType;
    /**
     * Four price tiers named zero to three; like the other prices they are text and stay null when
     * not sent.
     */
    private String zeroPrice;
    private String onePrice;
    private String twoPrice;
    private String threePrice;
    private List<String> tags;
    private List<String> detailPicSrcs;
    /**
     * Starts as an empty list, so iterating coupons does not fail if nothing replaces it; the
     * other lists start null.
     */
    private List<Coupons> coupons = new ArrayList<>();
    private List<LevelDatesBean> levelDates;
    private List<RoomsBean> rooms;
    private List<LinesBean> lines;

    public String getTitle() {
        return title;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getPresentPrice() {
        return presentPrice;
    }

    /**
     * The one outer field the client can change; later calls to getPresentPrice return the new
     * text.
     */
    public void setPresentPrice(String presentPrice) {
        this.presentPrice = presentPrice;
    }

    public String getChildPrice() {
        return childPrice;
    }

    public String getLeaveCity() {
        return leaveCity;
    }

    public String getReturnCity() {
        return returnCity;
    }

    public String getPopularity() {
        return popularity;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public String getSignEndTime() {
        return signEndTime;
    }

    public String getSignEndTimeWeekDay() {
        return signEndTimeWeekDay;
    }

    public String getIsBigTraffic() {
        return isBigTraffic;
    }

    public String getNo() {
        return no;
    }

    public String getSubheading() {
        return subheading;
    }

    public String getServiceUserId() {
        return serviceUserId;
    }

    public String getProductClassifyId() {
        return productClassifyId;
    }

    public boolean isUserCollectType() {
        return userCollectType;
    }

    public String getZeroPrice() {
        return zeroPrice;
    }

    public String getOnePrice() {
        return onePrice;
    }

    public String getTwoPrice() {
        return twoPrice;
    }

    public String getThreePrice() {
        return threePrice;
    }

    public List<String> getTags() {
        return tags;
    }

    public List<String> getDetailPicSrcs() {
        return detailPicSrcs;
    }

    public List<Coupons> getCoupons() {
        return coupons;
    }

    public List<LevelDatesBean> getLevelDates() {
        return levelDates;
    }

    public List<RoomsBean> getRooms() {
        return rooms;
    }

    public List<LinesBean> getLines() {
        return lines;
    }

    /**
     * couponType 1 is money off above couponMeetPrice.
     */
    public static class Coupons implements Serializable {

        /**
         * An int; only 1 has the meaning given above, and an unset type reads 0.
         */
        private int couponType;
        /**
         * Threshold and discount are text; with meet "300" and minus "30", an order of 350 pays
         * 320 while one of 250 gets nothing off.
         */
        private String couponMeetPrice;
        private String couponMinusPrice;

        public int getCouponType() {
            return couponType;
        }

        public String getCouponMeetPrice() {
            return couponMeetPrice;
        }

        public String getCouponMinusPrice() {
            return couponMinusPrice;
        }
    }

    /**
     * One departure; leaveDate is yyyy-MM-dd. selection is set on the client.
     */
    public static class LevelDatesBean implements Serializable {

        private String leaveId;
        /**
         * Because the format is fixed-width year-month-day, comparing two dates as strings orders
         * them the same as comparing them as days.
         */
        private String leaveDate;
        private String returnDate;
        private String festival;
        private String weekDay;
        /**
         * This departure's own price, held apart from the product's presentPrice.
         */
        private String price;
        /**
         * The sign-up limit as text; parse it before checking a count against it.
         */
        private String maxSignNumber;
        /**
         * Nothing here keeps only one date selected; the caller must clear the others when marking
         * one.
         */
        private boolean selection;

        public String getLeaveId() {
            return leaveId;
        }

        public String getLeaveDate() {
            return leaveDate;
        }

        public String getReturnDate() {
            return returnDate;
        }

        public String getFestival() {
            return festival;
        }

        public String getWeekDay() {
            return weekDay;
        }

        public String getPrice() {
            return price;
        }

        public String getMaxSignNumber() {
            return maxSignNumber;
        }

        public boolean isSelection() {
            return selection;
        }

        public void setSelection(boolean selection) {
            this.selection = selection;
        }
    }

    /**
     * One room type; select is set on the client.
     */
    public static class RoomsBean implements Serializable {

        private String roomType;
        private String name;
        private String minPrice;
        /**
         * Text, so parse it before comparing a count against it.
         */
        private String maxNum;
        private String area;
        /**
         * As with dates, marking one room does not clear the others; the caller keeps the
         * selection consistent.
         */
        private boolean select;

        public String getRoomType() {
            return roomType;
        }

        public String getName() {
            return name;
        }

        public String getMinPrice() {
            return minPrice;
        }

        public String getMaxNum() {
            return maxNum;
        }

        public String getArea() {
            return area;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }

    /**
     * One day of the itinerary.
     */
    public static class LinesBean implements Serializable {

        private String days;
        private String title;
        /**
         * Null when not sent, so check it before joining or iterating.
         */
        private List<String> foods;
        /**
         * Field and getter both keep the spelling schedue; renaming the field can stop the
         * incoming value from landing in it.
         */
        private String schedue;
        private String stay;

        public String getDays() {
            return days;
        }

        public String getTitle() {
            return title;
        }

        public List<String> getFoods() {
            return foods;
        }

        public String getSchedue() {
            return schedue;
        }

        public String getStay() {
            return stay;
        }
    }
}
