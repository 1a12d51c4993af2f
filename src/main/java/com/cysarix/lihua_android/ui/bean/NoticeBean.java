/*
 * Represents the whole notice answer as one object whose data list holds time groups. Each group
 * has a time, a title, its own list of notices and a client-side flag, so the structure is two
 * levels deep.
 */
package com.cysarix.lihua_android.ui.bean;

import java.util.List;

/**
 * Exhibition notices grouped by time: the whole response, as data is an array.
 */
public class NoticeBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * selet (expanded) is set on the client.
     */
    public static class DataBean {

        private String time;
        private String timeTitle;
        private List<ListBean> list;
        /**
         * Starts false, so every group begins collapsed until setSelet(true) is called on it.
         */
        private boolean selet;

        public String getTime() {
            return time;
        }

        public String getTimeTitle() {
            return timeTitle;
        }

        public List<ListBean> getList() {
            return list;
        }

        public boolean isSelet() {
            return selet;
        }

        public void setSelet(boolean selet) {
            this.selet = selet;
        }

        public static class ListBean {

            /**
             * Each notice carries its own time besides its group's time; the two are separate
             * fields and nothing here makes them match.
             */
            private String id;
            private String title;
            private String time;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
