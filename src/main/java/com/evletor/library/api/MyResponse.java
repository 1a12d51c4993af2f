package com.evletor.library.api;

/**
 * The envelope of a backend answer: code, message and the parsed data.
 */
public class MyResponse<T> {

    private String code;
    private String msg;
    private Object result;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(Object result) {
        this.result = result;
    }
}
