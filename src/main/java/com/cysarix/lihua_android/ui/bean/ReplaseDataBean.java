package com.cysarix.lihua_android.ui.bean;

/**
 * Event posted when a main tab is chosen; target is the tab.
 */
public class ReplaseDataBean {

    private int target;

    public void setTarget(int target) {
        this.target = target;
    }
}
