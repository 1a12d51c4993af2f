package com.evletor.library.citypicker.bean;

import java.util.List;

/**
 * A province of the city picker data: [{name, cityList:[{name, cityList:[{name}]}]}].
 */
public class AddrBean {

    private String name;
    private List<CityListBeanX> cityList;

    public String getName() {
        return name;
    }

    public List<CityListBeanX> getCityList() {
        return cityList;
    }

    /** A city with its districts. */
    public static class CityListBeanX {

        private String name;
        private List<CityListBean> cityList;

        public String getName() {
            return name;
        }

        public List<CityListBean> getCityList() {
            return cityList;
        }

        /** A district. */
        public static class CityListBean {

            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
