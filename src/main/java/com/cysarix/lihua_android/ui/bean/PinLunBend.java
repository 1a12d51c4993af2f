/*
 * Holds one comment on a reply: who wrote it, their picture, the text and the time. Each of the
 * five string fields has a getter and a setter, so it can be filled either field by field or
 * through its methods; each stays null until set.
 */
package com.cysarix.lihua_android.ui.bean;

/**
 * One comment on a reply. Read by Gson and by fastjson, which fills it through the setters.
 */
public class PinLunBend {

    private String replyId;
    private String nickName;
    private String headPicUrl;
    private String evalContent;
    /**
     * The time as text; no format is fixed here.
     */
    private String createTime;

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

    public String getEvalContent() {
        return evalContent;
    }

    public void setEvalContent(String evalContent) {
        this.evalContent = evalContent;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
