package com.cysarix.lihua_android.api;

import android.text.TextUtils;

import com.cysarix.lihua_android.BaseApp;
import com.cysarix.lihua_android.ui.bean.UserInfo;
import com.cysarix.lihua_android.utils.SpStorage;
import com.evletor.library.utils.SharedPreferencesUtil;
import com.google.gson.Gson;

/**
 * The current user, as last fetched from /interface/app/userInfo. Kept as JSON in
 * SharedPreferences, so it survives a restart.
 */
public class LiHuaUser {

    private static final String TABLE = "LiHuaUser";
    private static final String KEY = "user";

    /**
     * Never null: before the first profile reply, and after a logout (which clears only the
     * token), it is an empty user whose fields are all null.
     */
    public static UserInfo.UserBean getUser() {
        if (TextUtils.isEmpty((String) SharedPreferencesUtil.getData(BaseApp.getInstance(), "token", ""))) {
            return new UserInfo.UserBean();
        }
        // A missing key reads as " ", which Gson turns into null.
        UserInfo.UserBean user = new Gson().fromJson(SpStorage.getStringValue(BaseApp.getInstance(), TABLE, KEY),
                UserInfo.UserBean.class);
        return user == null ? new UserInfo.UserBean() : user;
    }

    public static void setUser(UserInfo.UserBean bean) {
        SpStorage.setStringValue(BaseApp.getInstance(), TABLE, KEY, new Gson().toJson(bean));
    }
}
