/*
 * Holds chat messages as plain data: a top-level serviceUserId plus a list of ListBean messages.
 * Each message carries its own sender flags, timestamps and the names and head-picture URLs of
 * both the client and the service user, so one entry is enough to render either side. There is no
 * logic beyond getters and setters, and unset fields keep Java defaults (null for objects, 0 for
 * ints).
 */
package com.cysarix.lihua_android.ui.bean;

import java.util.List;

public class ChatBean {

    /**
     * A String distinct from the per-message serviceUserId field in ListBean; nothing here keeps
     * the two in agreement.
     */
    private String serviceUserId;
    /**
     * Null until set; callers reading messages should expect null as well as an empty list.
     */
    private List<ListBean> list;

    public String getServiceUserId() {
        return serviceUserId;
    }

    public void setServiceUserId(String serviceUserId) {
        this.serviceUserId = serviceUserId;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One message. Values are stored exactly as given, and nothing validates or links the client
     * and service fields.
     */
    public static class ListBean {

        /**
         * sendTime, intime and uptime are plain Strings; this class never parses or compares them,
         * so any ordering by time is up to callers.
         */
        private String sendTime;
        private String id;
        private String intime;
        private String uptime;
        /**
         * isDel, isServiceSend, messageType and readType are ints that read 0 when never set, so
         * an unset field cannot be told apart from an explicit 0.
         */
        private int isDel;
        private String shopId;
        private String clientUserId;
        private String serviceUserId;
        private String message;
        private int isServiceSend;
        private int messageType;
        private int readType;
        /**
         * The names and head-picture URLs for both parties are repeated on every message, not
         * looked up from shared user records in this class.
         */
        private String clientUserName;
        private String clientUserHeadPicUrl;
        private String serviceUserName;
        private String serviceUserHeadPicUrl;

        public String getSendTime() {
            return sendTime;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIntime() {
            return intime;
        }

        public void setIntime(String intime) {
            this.intime = intime;
        }

        public String getUptime() {
            return uptime;
        }

        public void setUptime(String uptime) {
            this.uptime = uptime;
        }

        public int getIsDel() {
            return isDel;
        }

        public void setIsDel(int isDel) {
            this.isDel = isDel;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getClientUserId() {
            return clientUserId;
        }

        public void setClientUserId(String clientUserId) {
            this.clientUserId = clientUserId;
        }

        public String getServiceUserId() {
            return serviceUserId;
        }

        public void setServiceUserId(String serviceUserId) {
            this.serviceUserId = serviceUserId;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public int getIsServiceSend() {
            return isServiceSend;
        }

        public void setIsServiceSend(int isServiceSend) {
            this.isServiceSend = isServiceSend;
        }

        public int getMessageType() {
            return messageType;
        }

        public void setMessageType(int messageType) {
            this.messageType = messageType;
        }

        public int getReadType() {
            return readType;
        }

        public void setReadType(int readType) {
            this.readType = readType;
        }

        public String getClientUserName() {
            return clientUserName;
        }

        public void setClientUserName(String clientUserName) {
            this.clientUserName = clientUserName;
        }

        public String getClientUserHeadPicUrl() {
            return clientUserHeadPicUrl;
        }

        public void setClientUserHeadPicUrl(String clientUserHeadPicUrl) {
            this.clientUserHeadPicUrl = clientUserHeadPicUrl;
        }

        public String getServiceUserName() {
            return serviceUserName;
        }

        public void setServiceUserName(String serviceUserName) {
            this.serviceUserName = serviceUserName;
        }

        public String getServiceUserHeadPicUrl() {
            return serviceUserHeadPicUrl;
        }

        public void setServiceUserHeadPicUrl(String serviceUserHeadPicUrl) {
            this.serviceUserHeadPicUrl = serviceUserHeadPicUrl;
        }
    }
}
