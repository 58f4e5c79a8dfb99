/*
 * Holds the settings shared by selector and input rows: label and hint resource ids, a view, left
 * and right drawable ids, text watchers, a line count and an icon slug. Setters return this
 * builder so calls chain, and subclasses set their own defaults in their constructors. The icon
 * slug is normalised through Util when set rather than stored as given.
 */
package com.melvazo.builder.inputselection;

import android.text.TextWatcher;
import android.view.View;

import com.melvazo.utils.Util;

import java.util.ArrayList;
import java.util.List;

public abstract class SelectorModuleBuilderBase {
    public static final int DEFAULT_LINES = 1;
    public int labelResource;
    public int selectorHint;
    public View view;
    public int leftDrawable;
    public int rightDrawable;
    public List<TextWatcher> textWatchersList;
    /**
     * One line unless setMaxLines changes it.
     */
    public int maxLines = DEFAULT_LINES;
    public String iconSlug;

    /**
     * The list is created here so addTextWatcher can append without a null check; watchers pile up
     * in the order added, duplicates included.
     */
    public SelectorModuleBuilderBase() {
        textWatchersList = new ArrayList<>();
    }

    public int getLabelResource() {
        return labelResource;
    }

    public SelectorModuleBuilderBase setLabelResource(int labelResource) {
        this.labelResource = labelResource;
        return this;
    }

    public int getSelectorHint() {
        return selectorHint;
    }

    public SelectorModuleBuilderBase setSelectorHint(int selectorHint) {
        this.selectorHint = selectorHint;
        return this;
    }

    public View getView() {
        return view;
    }

    public SelectorModuleBuilderBase setView(View view) {
        this.view = view;
        return this;
    }

    public int getLeftDrawable() {
        return leftDrawable;
    }

    public SelectorModuleBuilderBase setLeftDrawable(int leftDrawable) {
        this.leftDrawable = leftDrawable;
        return this;
    }

    public int getRightDrawable() {
        return rightDrawable;
    }

    public SelectorModuleBuilderBase setRightDrawable(int rightDrawable) {
        this.rightDrawable = rightDrawable;
        return this;
    }

    /**
     * Returns the builder's own list, so changes made by the caller show up here.
     */
    public List<TextWatcher> getTextWatcher() {
        return textWatchersList;
    }

    public SelectorModuleBuilderBase addTextWatcher(TextWatcher textWatcher) {
        textWatchersList.add(textWatcher);
        return this;
    }

    /**
     * A left drawable id of 0 counts as not set.
     */
    public boolean isLeftDrawableDefined() {
        return leftDrawable != 0;
    }

    public SelectorModuleBuilderBase setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        return this;
    }

    public int getMaxLines() {
        return maxLines;
    }

    public String getIconSlug() {
        return iconSlug;
    }

    /**
     * Stores what Util.getIconSlug returns for the argument, not the argument itself.
     */
    public SelectorModuleBuilderBase setIconSlug(String iconSlug) {
        this.iconSlug = Util.getIconSlug(iconSlug);
        return this;
    }
}
