package com.cysarix.lihua_android.ui.bean;

/**
 * Holds the LvYou entry of the home search screen.
 */
public class LvYouBean {

    /**
     * One search entry, built on the client.
     */
    public static class LvYou {

        private String imgUrl;
        private String name;

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
