/*
 * Holds the title, context and view for a title-and-list module. Each setter stores its value and
 * returns this, so calls can be chained. Each getter returns the last value set, or null if none
 * was set.
 */
package com.melvazo.builder;

import android.content.Context;
import android.view.View;

public class TitleAndListModuleBuilder {
    public String title;
    public Context context;
    public View view;

    public String getTitle() {
        return title;
    }

    public TitleAndListModuleBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public Context getContext() {
        return context;
    }

    public TitleAndListModuleBuilder setContext(Context context) {
        this.context = context;
        return this;
    }

    public View getView() {
        return view;
    }

    public TitleAndListModuleBuilder setView(View view) {
        this.view = view;
        return this;
    }
}
