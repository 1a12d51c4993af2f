package com.cysarix.lihua_android.ui.bean;

/**
 * One topic banner of /interface/app/getTopicBanners.
 */
public class Banners {
}
