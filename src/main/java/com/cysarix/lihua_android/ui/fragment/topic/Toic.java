/*
 * An empty public class in the topic package, with no fields or methods.
 */
package com.cysarix.lihua_android.ui.fragment.topic;

public class Toic {
}
