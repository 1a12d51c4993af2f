package com.cysarix.lihua_android.ui.bean;

/**
 * An HTML fragment (/api/travel/detailOfOthers).
 */
public class HtmlBean {

    private String content;

    public String getContent() {
        return content;
    }
}
