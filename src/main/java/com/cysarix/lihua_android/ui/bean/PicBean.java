package com.cysarix.lihua_android.ui.bean;

/**
 * Answer of an upload: code 0 means done. data is there from the start; url is the local file, set
 * on the client.
 */
public class PicBean {

    private int code;
    private DataBean data = new DataBean();

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String url;
        private String picUrl;
        private String headPicUrl;
        private String wholeHeadPicUrl;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getHeadPicUrl() {
            return headPicUrl;
        }

        public String getWholeHeadPicUrl() {
            return wholeHeadPicUrl;
        }
    }
}
