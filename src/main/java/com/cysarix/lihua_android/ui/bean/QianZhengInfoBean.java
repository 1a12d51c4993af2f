/*
 * Wraps one VisaBean that holds a visa product's descriptive fields and its pictures. Nearly every
 * field is a String, including yes/no style fields such as whetherInterview, with sort as the only
 * int and two picture lists of different element types. The class has no logic, and unset fields
 * keep Java defaults.
 */
package com.cysarix.lihua_android.ui.bean;

import java.util.List;

public class QianZhengInfoBean {

    /**
     * Null until set, so code reading nested fields must check it first.
     */
    private VisaBean visa;

    public VisaBean getVisa() {
        return visa;
    }

    public void setVisa(VisaBean visa) {
        this.visa = visa;
    }

    public static class VisaBean {

        /**
         * travelVisaId is a String, like most ids in this package except NoCarShopsInfoBean's long
         * teacherId.
         */
        private String travelVisaId;
        private String countryName;
        private String title;
        private String picUrl;
        /**
         * entryNumber, stayDays, termOfValidity and processingTime are Strings, so a value like 30
         * for stayDays is text and must be parsed before any arithmetic.
         */
        private String entryNumber;
        private String stayDays;
        private String termOfValidity;
        /**
         * whetherInterview and whetherEnterFingerprint are Strings rather than booleans; this
         * class does not map them to true or false, so callers decide how to read them.
         */
        private String whetherInterview;
        private String whetherEnterFingerprint;
        private String processingTime;
        /**
         * scopeOfAcceptance, requiredMaterials and pointsForAttention are free text stored
         * unchanged.
         */
        private String scopeOfAcceptance;
        private String requiredMaterials;
        private String pointsForAttention;
        /**
         * sort is an int that reads 0 when never set, so an unset entry ranks the same as one
         * given 0.
         */
        private int sort;
        /**
         * The element type is unknown (List<?>), so reading an entry gives an Object that callers
         * must cast. picUrlList below is typed as String and needs no cast.
         */
        private List<?> wholePicUrlList;
        /**
         * Separate from picUrl, the single picture above; nothing here keeps picUrl, picUrlList
         * and wholePicUrlList consistent with each other.
         */
        private List<String> picUrlList;

        public String getTravelVisaId() {
            return travelVisaId;
        }

        public void setTravelVisaId(String travelVisaId) {
            this.travelVisaId = travelVisaId;
        }

        public String getCountryName() {
            return countryName;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getEntryNumber() {
            return entryNumber;
        }

        public void setEntryNumber(String entryNumber) {
            this.entryNumber = entryNumber;
        }

        public String getStayDays() {
            return stayDays;
        }

        public void setStayDays(String stayDays) {
            this.stayDays = stayDays;
        }

        public String getTermOfValidity() {
            return termOfValidity;
        }

        public void setTermOfValidity(String termOfValidity) {
            this.termOfValidity = termOfValidity;
        }

        public String getWhetherInterview() {
            return whetherInterview;
        }

        public void setWhetherInterview(String whetherInterview) {
            this.whetherInterview = whetherInterview;
        }

        public String getWhetherEnterFingerprint() {
            return whetherEnterFingerprint;
        }

        public void setWhetherEnterFingerprint(String whetherEnterFingerprint) {
            this.whetherEnterFingerprint = whetherEnterFingerprint;
        }

        public String getProcessingTime() {
            return processingTime;
        }

        public void setProcessingTime(String processingTime) {
            this.processingTime = processingTime;
        }

        public String getScopeOfAcceptance() {
            return scopeOfAcceptance;
        }

        public void setScopeOfAcceptance(String scopeOfAcceptance) {
            this.scopeOfAcceptance = scopeOfAcceptance;
        }

        public String getRequiredMaterials() {
            return requiredMaterials;
        }

        public void setRequiredMaterials(String requiredMaterials) {
            this.requiredMaterials = requiredMaterials;
        }

        public String getPointsForAttention() {
            return pointsForAttention;
        }

        public void setPointsForAttention(String pointsForAttention) {
            this.pointsForAttention = pointsForAttention;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        /**
         * Returns the stored list itself, which may be null.
         */
        public List<?> getWholePicUrlList() {
            return wholePicUrlList;
        }

        public void setWholePicUrlList(List<?> wholePicUrlList) {
            this.wholePicUrlList = wholePicUrlList;
        }

        /**
         * Returns the stored list itself, so changes a caller makes to it are visible through this
         * bean.
         */
        public List<String> getPicUrlList() {
            return picUrlList;
        }

        public void setPicUrlList(List<String> picUrlList) {
            this.picUrlList = picUrlList;
        }
    }
}
