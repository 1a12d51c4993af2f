/*
 * Holds one designer as read-only values filled by parsing. The tags and detail pictures come as
 * two separate string lists, and detailUrl is kept as sent.
 */
package com.cysarix.lihua_android.ui.bean;

import java.util.List;

/**
 * One trip designer (/api/customDesigner/getDesignerDetail).
 */
public class DingZhiShiInfoBean {

    private String id;
    private String name;
    private String type;
    private List<String> tagNameList;
    /**
     * Null when absent from the response, since nothing initialises it.
     */
    private List<String> detailPicSrcList;
    private String detailUrl;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public List<String> getTagNameList() {
        return tagNameList;
    }

    public List<String> getDetailPicSrcList() {
        return detailPicSrcList;
    }

    public String getDetailUrl() {
        return detailUrl;
    }
}
