/*
 * Bundles two int resource values, an Android View and a radio flag. Each setter stores its
 * argument and returns this same instance, so calls can be chained. Nothing is checked, and unset
 * fields keep Java defaults: 0, null and false.
 */
package com.melvazo.checkout.modules;

import android.view.View;

public class SelectPaymentModuleBuilder {

    /**
     * The fields are public, so callers can read or overwrite them directly without these
     * accessors.
     */
    public int iconResource;
    public int textResource;
    public View view;
    public boolean radio;

    public int getIconResource() {
        return iconResource;
    }

    public int getTextResource() {
        return textResource;
    }

    public View getView() {
        return view;
    }

    public boolean isRadio() {
        return radio;
    }

    public SelectPaymentModuleBuilder setIconResource(int iconResource) {
        this.iconResource = iconResource;
        return this;
    }
    public SelectPaymentModuleBuilder setTextResource(int textResource) {
        this.textResource = textResource;
        return this;
    }
    public SelectPaymentModuleBuilder setView(View view) {
        this.view = view;
        return this;
    }
    public SelectPaymentModuleBuilder setRadio(boolean radio) {
        this.radio = radio;
        return this;
    }

}
