/*
 * Holds the parsed address list as read-only values. With no setters or constructors, the private
 * fields can only be filled by a reflection-based parser.
 */
package com.cysarix.lihua_android.ui.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The user's delivery addresses (/api/userAddress/findList).
 */
public class AddrListBean {

    /**
     * Stays null when the response carries no addressList, since nothing initialises it.
     */
    private List<AddressListBean> addressList;

    public List<AddressListBean> getAddressList() {
        return addressList;
    }

    /**
     * One address; travels as the extra "bean" to the edit screen. isDefault 0 marks the default
     * address.
     */
    public static class AddressListBean implements Serializable {

        /**
         * Serializable also needs every field to serialise; all of them here are String or int, so
         * adding a field of another type must keep that true.
         */
        private String id;
        private String consignee;
        private String mobile;
        private String location;
        private String detailedAddress;
        private int isDefault;

        public String getId() {
            return id;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getMobile() {
            return mobile;
        }

        public String getLocation() {
            return location;
        }

        public String getDetailedAddress() {
            return detailedAddress;
        }

        public int getIsDefault() {
            return isDefault;
        }
    }
}
