/*
 * Carries one reply's text, media paths and creation time as plain strings with getters only, so
 * nothing here splits, checks or formats them.
 */
package com.cysarix.lihua_android.ui.bean;

/**
 * One reply to a topic (/interface/app/getTopicReplyById). Image paths are comma-separated.
 */
public class TopicHuifuDetilDto {

    private String replyContent;
    /**
     * The comma-separated string can be handed as it is to ViewHolder.initInfoImages or to
     * ImagePagerActivity.
     */
    private String replyImgs;
    private String replyVideos;
    private String replyVideosImgs;
    private String createTime;

    public String getReplyContent() {
        return replyContent;
    }

    public String getReplyImgs() {
        return replyImgs;
    }

    public String getReplyVideos() {
        return replyVideos;
    }

    public String getReplyVideosImgs() {
        return replyVideosImgs;
    }

    public String getCreateTime() {
        return createTime;
    }
}
