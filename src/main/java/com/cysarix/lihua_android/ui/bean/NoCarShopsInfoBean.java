/*
 * Carries shop details as plain data: service user id, address, name, send and free-send prices,
 * business hours, mobile, scale and a list of TeacherListBean entries. Fields are declared in two
 * groups with getters interleaved, but every field simply has one getter and one setter with no
 * derived values or checks.
 */
package com.cysarix.lihua_android.ui.bean;

import java.util.List;

public class NoCarShopsInfoBean {

    private String serviceUserId;
    private String address;
    private String shopName;
    /**
     * Both sendPrice and freeSendPrice are Strings, so any comparison or arithmetic on them needs
     * parsing by the caller; nothing here converts them.
     */
    private String sendPrice;

    public String getServiceUserId() {
        return serviceUserId;
    }

    public void setServiceUserId(String serviceUserId) {
        this.serviceUserId = serviceUserId;
    }

    public String getSendPrice() {
        return sendPrice;
    }

    public void setSendPrice(String sendPrice) {
        this.sendPrice = sendPrice;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * businessHours is kept as free text with no parsing into times.
     */
    private String businessHours;
    private String freeSendPrice;
    private String shopMobile;
    /**
     * shopScale is a String, not a number, and is stored as given.
     */
    private String shopScale;
    /**
     * Null until set; the getter hands back the same list instance that was set.
     */
    private List<TeacherListBean> teacherList;

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getBusinessHours() {
        return businessHours;
    }

    public void setBusinessHours(String businessHours) {
        this.businessHours = businessHours;
    }

    public String getFreeSendPrice() {
        return freeSendPrice;
    }

    public void setFreeSendPrice(String freeSendPrice) {
        this.freeSendPrice = freeSendPrice;
    }

    public String getShopMobile() {
        return shopMobile;
    }

    public void setShopMobile(String shopMobile) {
        this.shopMobile = shopMobile;
    }

    public String getShopScale() {
        return shopScale;
    }

    public void setShopScale(String shopScale) {
        this.shopScale = shopScale;
    }

    public List<TeacherListBean> getTeacherList() {
        return teacherList;
    }

    public void setTeacherList(List<TeacherListBean> teacherList) {
        this.teacherList = teacherList;
    }

    /**
     * teacherId is a long, while the other ids in these beans are Strings, so it cannot be
     * compared directly with them without conversion.
     */
    public static class TeacherListBean {

        private long teacherId;
        private String homePicUrl;
        private String position;
        /**
         * position and serviceItems are single Strings; any splitting into several items happens
         * outside this class.
         */
        private String serviceItems;

        public long getTeacherId() {
            return teacherId;
        }

        public void setTeacherId(long teacherId) {
            this.teacherId = teacherId;
        }

        public String getHomePicUrl() {
            return homePicUrl;
        }

        public void setHomePicUrl(String homePicUrl) {
            this.homePicUrl = homePicUrl;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getServiceItems() {
            return serviceItems;
        }

        public void setServiceItems(String serviceItems) {
            this.serviceItems = serviceItems;
        }
    }
}
