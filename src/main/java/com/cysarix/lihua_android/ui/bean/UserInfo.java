/*
 * Wraps the profile in a nested user object, so readers go through getUser() before any field, and
 * every field there is a String with a getter only.
 */
package com.cysarix.lihua_android.ui.bean;

/**
 * The logged-in user's profile (/interface/app/userInfo).
 */
public class UserInfo {

    private UserBean user;

    public UserBean getUser() {
        return user;
    }

    /**
     * headPicUrl is relative, wholeHeadPicUrl absolute. yLevelId is the member level "1" to "4".
     */
    public static class UserBean {

        private String userId;
        private String nickName;
        private String mobile;
        private String sex;
        private String headPicUrl;
        private String wholeHeadPicUrl;
        /**
         * Kept as text, so comparing levels needs string equality or parsing, not numeric
         * operators.
         */
        private String yLevelId;

        public String getUserId() {
            return userId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getSex() {
            return sex;
        }

        public String getHeadPicUrl() {
            return headPicUrl;
        }

        public String getWholeHeadPicUrl() {
            return wholeHeadPicUrl;
        }

        /**
         * The getter keeps the lowercase y after "get", matching the field name as written.
         */
        public String getyLevelId() {
            return yLevelId;
        }
    }
}
