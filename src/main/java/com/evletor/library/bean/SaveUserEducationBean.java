/*
 * Holds a single saveCode string with a plain getter and setter.
 */
package com.evletor.library.bean;

public class SaveUserEducationBean {
    private String saveCode;

    public String getSaveCode() {
        return saveCode;
    }

    public void setSaveCode(String saveCode) {
        this.saveCode = saveCode;
    }
}
