package com.cysarix.lihua_android.ui.bean;

import java.util.ArrayList;

/**
 * Whole response of /interface/app/getTopicClassfy, whose data is an array.
 */
public class TopicClassDto {

    private ArrayList<TopicClass> data;

    public ArrayList<TopicClass> getData() {
        return data;
    }
}
