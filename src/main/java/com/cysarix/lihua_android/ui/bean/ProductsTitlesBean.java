package com.cysarix.lihua_android.ui.bean;

import java.util.List;

/**
 * Second-level categories. The travel endpoint sends them as classifys, the life and trade ones as
 * classify.
 */
public class ProductsTitlesBean {

    private List<ClassifysBean> classify;
    private List<ClassifysBean> classifys;

    public List<ClassifysBean> getClassify() {
        return classify;
    }

    public List<ClassifysBean> getClassifys() {
        return classifys;
    }

    public static class ClassifysBean {

        private String id;
        private String name;
        private String twoLevelName;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTwoLevelName() {
            return twoLevelName;
        }
    }
}
