/*
 * Holds an icon resource id, a text resource id, a radio flag and a view; each setter returns this
 * so calls can be chained, and each getter returns the stored value. Nothing in this class reads
 * the values or builds another object from them.
 */
package com.melvazo.checkout;

import android.view.View;

public class SelectPaymentModuleBuilder {
	/**
	 * Fields start as 0, false and null until their setters are called.
	 */
	public int         iconResource;
	public int         textResource;
	public boolean     radio;
	public View view;

	public int getIconResource() {
		return iconResource;
	}

	public SelectPaymentModuleBuilder setIconResource(int iconResource) {
		this.iconResource = iconResource;
		return this;
	}

	public int getTextResource() {
		return textResource;
	}

	public SelectPaymentModuleBuilder setTextResource(int textResource) {
		this.textResource = textResource;
		return this;
	}

	public boolean isRadio() {
		return radio;
	}

	public SelectPaymentModuleBuilder setRadio(boolean radio) {
		this.radio = radio;
		return this;
	}

	public View getView() {
		return view;
	}

	public SelectPaymentModuleBuilder setView(View view) {
		this.view = view;
		return this;
	}

}
