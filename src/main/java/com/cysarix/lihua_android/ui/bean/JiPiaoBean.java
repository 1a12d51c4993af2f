package com.cysarix.lihua_android.ui.bean;

import java.util.List;

/**
 * Names of the extra services (/api/travel/index/findMoreServiceNameList).
 */
public class JiPiaoBean {

    private List<String> list;

    public List<String> getList() {
        return list;
    }
}
