package com.cysarix.lihua_android.ui.bean;

import java.util.List;

/**
 * Whole response of /interface/app/getTopicReplys, whose data is an array.
 */
public class TopicHuifuDto {

    private List<HuifuBend> data;

    public List<HuifuBend> getData() {
        return data;
    }
}
