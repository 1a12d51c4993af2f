package com.cysarix.lihua_android.ui.bean;

/**
 * Callback type of calls whose answer is not read.
 */
public class BaseBean {
}
