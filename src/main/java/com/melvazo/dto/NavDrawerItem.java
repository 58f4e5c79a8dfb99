package com.melvazo.dto;

/**
 * One row of the navigation drawer: title string resource, icon drawable resource and the key the
 * drawer's click handling switches on. The counter stays hidden unless a count is set.
 */
public class NavDrawerItem {

    private final int title;
    private final int icon;
    private final int selectionKey;
    private String count = "0";
    private boolean counterVisibility = false;

    public NavDrawerItem(int title, int icon, int selectionKey) {
        this.title = title;
        this.icon = icon;
        this.selectionKey = selectionKey;
    }

    public int getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public int getSelectionKey() {
        return selectionKey;
    }

    public String getCount() {
        return count;
    }

    public boolean getCounterVisibility() {
        return counterVisibility;
    }
}
