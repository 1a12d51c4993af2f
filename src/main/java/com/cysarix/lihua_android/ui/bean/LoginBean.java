package com.cysarix.lihua_android.ui.bean;

/**
 * Login answers carry token; registration answers carry the new user's id.
 */
public class LoginBean {

    private String token;
    private String id;

    public String getToken() {
        return token;
    }

    public String getId() {
        return id;
    }
}
