/*
 * Declares an empty class with no fields or methods.
 */
package com.cysarix.lihua_android.ui.bean;

public class JumpXjBean {
}
