package com.cysarix.lihua_android.ui.bean;

/**
 * One topic class (a tab of the topic feed).
 */
public class TopicClass {

    private String id;
    private String twoLevelName;

    public String getId() {
        return id;
    }

    public String getTwoLevelName() {
        return twoLevelName;
    }
}
