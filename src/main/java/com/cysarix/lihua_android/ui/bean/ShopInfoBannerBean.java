package com.cysarix.lihua_android.ui.bean;

import java.util.List;

/**
 * Pictures of a shop and of its certificates.
 */
public class ShopInfoBannerBean {

    private List<String> bannerList;
    private List<String> voucherList;

    public List<String> getBannerList() {
        return bannerList;
    }

    public List<String> getVoucherList() {
        return voucherList;
    }
}
