package com.cysarix.lihua_android.ui.bean;

import java.util.List;

/**
 * Whole response of /interface/app/getTopicReplyEvels, whose data is an array.
 */
public class TopicPinglunDto {

    private List<PinLunBend> data;

    public List<PinLunBend> getData() {
        return data;
    }
}
