package com.cysarix.lihua_android.ui.bean;

import java.util.List;

/**
 * Departure months and holidays for the travel filter.
 */
public class TravelTimeBean {

    private List<String> months;
    private List<VacationsBean> vacations;

    public List<String> getMonths() {
        return months;
    }

    public List<VacationsBean> getVacations() {
        return vacations;
    }

    /**
     * A holiday, or a month chip built on the client. selection is set on the client.
     */
    public static class VacationsBean {

        private String id;
        private String name;
        private boolean selection;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelection() {
            return selection;
        }

        public void setSelection(boolean selection) {
            this.selection = selection;
        }
    }
}
