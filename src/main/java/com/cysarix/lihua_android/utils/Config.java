/*
 * Holds the paging parameter names and a page size of ten.
 */
package com.cysarix.lihua_android.utils;

/**
 * 配置.
 */

public class Config {
    public static String pageNo = "pageNo";//当前页数
    public static int ROWS = 10;
    public static String pageSize = "pageSize";//每页大小
}
