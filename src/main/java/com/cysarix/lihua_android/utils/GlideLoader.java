/*
 * Declares an empty class with no members.
 */
package com.cysarix.lihua_android.utils;

public class GlideLoader {
}
