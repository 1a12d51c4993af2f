/*
 * Holds the home page's travel product list as read-only values filled by parsing. Price and
 * popularity stay as text, so sorting or comparing by them needs parsing first. products is null
 * when the response has none.
 */
package com.cysarix.lihua_android.ui.bean;

import java.util.List;

/**
 * Travel products of the home page (/interface/app/index/products).
 */
public class HomeProductsBean {

    private List<ProductsBean> products;

    public List<ProductsBean> getProducts() {
        return products;
    }

    public static class ProductsBean {

        private String id;
        private String title;
        private String subheading;
        private String listPicSrc;
        /**
         * Kept as text, so "1200" and "980" sorted as strings put "1200" first.
         */
        private String productPrice;
        private String popularity;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSubheading() {
            return subheading;
        }

        public String getListPicSrc() {
            return listPicSrc;
        }

        public String getProductPrice() {
            return productPrice;
        }

        public String getPopularity() {
            return popularity;
        }
    }
}
