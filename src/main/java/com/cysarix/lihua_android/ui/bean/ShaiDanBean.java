/*
 * Holds one page of evaluations, each with its id, author and picture, the chosen spec, the text,
 * a star score and picture addresses. It carries a subset of the fields PingJiaInfoBean holds for
 * one evaluation, without the shop or linked items, and has no setters.
 */
package com.cysarix.lihua_android.ui.bean;

import java.util.List;

/**
 * One page of evaluations. Picture URLs are absolute.
 */
public class ShaiDanBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String evaluationId;
        private String userName;
        private String headPicUrl;
        private String specName;
        private String content;
        /**
         * A float, so 4.5 fits; it reads 0 when unset.
         */
        private float starNumber;
        private List<String> wholePicUrlList;

        public String getEvaluationId() {
            return evaluationId;
        }

        public String getUserName() {
            return userName;
        }

        public String getHeadPicUrl() {
            return headPicUrl;
        }

        public String getSpecName() {
            return specName;
        }

        public String getContent() {
            return content;
        }

        public float getStarNumber() {
            return starNumber;
        }

        public List<String> getWholePicUrlList() {
            return wholePicUrlList;
        }
    }
}
