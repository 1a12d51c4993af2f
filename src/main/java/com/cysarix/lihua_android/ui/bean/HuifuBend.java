/*
 * Each of the twelve fields is a String with a plain getter and setter, including counts and
 * status values such as replyPraise and replyAudit. No constructor is declared, so the implicit
 * no-argument one remains for fastjson to create instances; declaring a constructor with
 * parameters would remove it.
 */
package com.cysarix.lihua_android.ui.bean;

/**
 * One reply to a topic. Read by Gson and by fastjson, which fills it through the setters. replyImgs
 * and replyVideosImgs are comma-separated relative paths.
 */
public class HuifuBend {

    private String id;
    private String replyId;
    private String nickName;
    private String headPicUrl;
    private String replyContent;
    /**
     * Splitting on commas gives one path per picture, e.g. "a.jpg,b.jpg" gives two. An empty
     * string still splits into one empty element, and null must be checked before splitting.
     */
    private String replyImgs;
    private String replyVideos;
    /**
     * Same comma-separated relative form as replyImgs.
     */
    private String replyVideosImgs;
    private String replyEval;
    /**
     * Kept as text, so incrementing it locally means parsing and writing back, e.g. "3" becomes
     * "4".
     */
    private String replyPraise;
    private String replyAudit;
    /**
     * Kept as sent, with no date parsing.
     */
    private String createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReplyId() {
        return replyId;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadPicUrl() {
        return headPicUrl;
    }

    public void setHeadPicUrl(String headPicUrl) {
        this.headPicUrl = headPicUrl;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public String getReplyImgs() {
        return replyImgs;
    }

    public void setReplyImgs(String replyImgs) {
        this.replyImgs = replyImgs;
    }

    public String getReplyVideos() {
        return replyVideos;
    }

    public void setReplyVideos(String replyVideos) {
        this.replyVideos = replyVideos;
    }

    public String getReplyVideosImgs() {
        return replyVideosImgs;
    }

    public void setReplyVideosImgs(String replyVideosImgs) {
        this.replyVideosImgs = replyVideosImgs;
    }

    public String getReplyEval() {
        return replyEval;
    }

    public void setReplyEval(String replyEval) {
        this.replyEval = replyEval;
    }

    public String getReplyPraise() {
        return replyPraise;
    }

    public void setReplyPraise(String replyPraise) {
        this.replyPraise = replyPraise;
    }

    public String getReplyAudit() {
        return replyAudit;
    }

    public void setReplyAudit(String replyAudit) {
        this.replyAudit = replyAudit;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
