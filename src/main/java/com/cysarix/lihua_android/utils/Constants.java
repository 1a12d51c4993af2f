/*
 * Holds the WeChat app id and the MBroadcastReceiver string.
 */
package com.cysarix.lihua_android.utils;

public class Constants {
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";	//	在微信后台注册审核通过的应用即可获取
    public static String MBroadcastReceiver = "android";
}
