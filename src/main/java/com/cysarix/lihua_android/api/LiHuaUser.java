package com.cysarix.lihua_android.api;

import android.app.ActivityThread;

import com.cysarix.lihua_android.ui.bean.UserInfo;
import com.cysarix.lihua_android.utils.SpStorage;
import com.google.gson.Gson;

/**
 * The current user, as last fetched from /interface/app/userInfo. Kept as JSON in
 * SharedPreferences, so it survives a restart.
 */
public class LiHuaUser {

    private static final String TABLE = "LiHuaUser";
    private static final String KEY = "user";
    private static UserInfo.UserBean user;

    /**
     * Never null: before the first profile reply it is an empty user whose fields are all null.
     */
    public static UserInfo.UserBean getUser() {
        if (user == null) {
            // A missing key reads as " ", which Gson turns into null.
            user = new Gson().fromJson(SpStorage.getStringValue(ActivityThread.currentApplication(), TABLE, KEY),
                    UserInfo.UserBean.class);
            if (user == null) {
                user = new UserInfo.UserBean();
            }
        }
        return user;
    }

    public static void setUser(UserInfo.UserBean bean) {
        user = bean;
        SpStorage.setStringValue(ActivityThread.currentApplication(), TABLE, KEY, new Gson().toJson(bean));
    }
}
