package com.cysarix.lihua_android.ui.bean;

/**
 * One sort option of the travel list; id is the sort code. selection is set on the client.
 */
public class PopuPaiXuBean {

    private String name;
    private String id;
    private boolean selection;

    public PopuPaiXuBean(String name, String id) {
        this.name = name;
        this.id = id;
    }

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
