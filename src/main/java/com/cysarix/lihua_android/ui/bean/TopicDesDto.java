package com.cysarix.lihua_android.ui.bean;

import java.util.List;

/**
 * Whole response of the topic lists, whose data is an array.
 */
public class TopicDesDto {

    private List<TopicDes> data;

    public List<TopicDes> getData() {
        return data;
    }
}
