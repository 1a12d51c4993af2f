/*
 * Carries two strings, timeBeginCode and timeEndCode, each with a plain getter and setter and no
 * checks on the values.
 */
package com.evletor.library.bean;

public class UserAnswerIsOver {

    private String timeBeginCode;
    private String timeEndCode;

    public String getTimeBeginCode() {
        return timeBeginCode;
    }

    public void setTimeBeginCode(String timeBeginCode) {
        this.timeBeginCode = timeBeginCode;
    }

    public String getTimeEndCode() {
        return timeEndCode;
    }

    public void setTimeEndCode(String timeEndCode) {
        this.timeEndCode = timeEndCode;
    }
}
