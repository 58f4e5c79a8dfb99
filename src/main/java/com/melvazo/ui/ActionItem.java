package com.melvazo.ui;

import android.graphics.drawable.Drawable;

/**
 * One entry of a QuickAction menu: the id reported back on click, its title and an optional icon.
 */
public class ActionItem {

    private final int actionId;
    private final String title;
    private final Drawable icon;

    public ActionItem(int actionId, String title) {
        this(actionId, title, null);
    }

    public ActionItem(int actionId, String title, Drawable icon) {
        this.actionId = actionId;
        this.title = title;
        this.icon = icon;
    }

    public int getActionId() {
        return actionId;
    }

    public String getTitle() {
        return title;
    }

    public Drawable getIcon() {
        return icon;
    }
}
