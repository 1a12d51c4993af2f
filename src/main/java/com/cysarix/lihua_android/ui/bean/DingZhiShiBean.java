/*
 * Wraps a list of designer entries, each a DesignerListBean with an id, title, subheading, list
 * picture, detail URL, mobile number and serviceUserId. The class is pure data with getters and
 * setters and no behaviour; unset fields stay null.
 */
package com.cysarix.lihua_android.ui.bean;

import java.util.List;

public class DingZhiShiBean {

    /**
     * Null until set, so callers iterating it need a null check as well as handling for an empty
     * list.
     */
    private List<DesignerListBean> designerList;

    public List<DesignerListBean> getDesignerList() {
        return designerList;
    }

    public void setDesignerList(List<DesignerListBean> designerList) {
        this.designerList = designerList;
    }

    /**
     * Every field is a String, including id and mobile, so no numeric handling or formatting
     * happens here.
     */
    public static class DesignerListBean {

        private String id;
        private String title;
        private String subheading;
        private String listPicSrc;
        private String detailUrl;
        private String mobile;
        /**
         * Held as a String like the serviceUserId fields in ChatBean and NoCarShopsInfoBean,
         * though nothing in this class connects them.
         */
        private String serviceUserId;

        public String getServiceUserId() {
            return serviceUserId;
        }

        public void setServiceUserId(String serviceUserId) {
            this.serviceUserId = serviceUserId;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getDetailUrl() {
            return detailUrl;
        }

        public void setDetailUrl(String detailUrl) {
            this.detailUrl = detailUrl;
        }

        public String getListPicSrc() {
            return listPicSrc;
        }

        public void setListPicSrc(String listPicSrc) {
            this.listPicSrc = listPicSrc;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubheading() {
            return subheading;
        }

        public void setSubheading(String subheading) {
            this.subheading = subheading;
        }
    }
}
