/*
 * One class is shared by several endpoints, and each fills only its own lists or counts. The
 * others stay null, so every list must be checked before use. Ints default to 0 when missing. Only
 * DistsBean has a setter, for its client-side selection flag.
 */
package com.cysarix.lihua_android.ui.bean;

import java.util.List;

/**
 * Shared answer of the home and travel-category endpoints; each fills only its own lists or counts.
 */
public class HomeBannerBean {

    private List<BannersBean> banners;
    private List<TipsBean> tips;
    /**
     * Both counts are text; showing them with arithmetic needs parsing first.
     */
    private String commanderNumber;
    private String userNumber;
    private List<DistsBean> dists;
    private List<TagsBean> tags;

    public List<BannersBean> getBanners() {
        return banners;
    }

    public List<TipsBean> getTips() {
        return tips;
    }

    public String getCommanderNumber() {
        return commanderNumber;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public List<DistsBean> getDists() {
        return dists;
    }

    public List<TagsBean> getTags() {
        return tags;
    }

    /**
     * skipType 2 opens h5Url; otherwise classifyType picks the product screen for productId.
     */
    public static class BannersBean {

        private String id;
        private String imgSrc;
        /**
         * skipType 2 goes to h5Url. Any other value, including a missing 0, falls to classifyType
         * together with productId.
         */
        private int skipType;
        private int classifyType;
        private String productId;
        private String h5Url;

        public String getId() {
            return id;
        }

        public String getImgSrc() {
            return imgSrc;
        }

        public int getSkipType() {
            return skipType;
        }

        public int getClassifyType() {
            return classifyType;
        }

        public String getProductId() {
            return productId;
        }

        public String getH5Url() {
            return h5Url;
        }
    }

    /**
     * One scrolling notice.
     */
    public static class TipsBean {

        private String content;
        private String h5Url;

        public String getContent() {
            return content;
        }

        public String getH5Url() {
            return h5Url;
        }
    }

    /**
     * One destination; selection is set on the client.
     */
    public static class DistsBean {

        private String name;
        /**
         * False by default. Nothing here limits the selection to one destination.
         */
        private boolean selection;

        public String getName() {
            return name;
        }

        public boolean isSelection() {
            return selection;
        }

        public void setSelection(boolean selection) {
            this.selection = selection;
        }
    }

    /**
     * A tag with its picture; fields are read-only, filled by parsing.
     */
    public static class TagsBean {

        private String id;
        private String name;
        private String imgSrc;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImgSrc() {
            return imgSrc;
        }
    }
}
