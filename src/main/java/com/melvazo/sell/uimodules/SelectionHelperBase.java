/*
 * Holds the Android context and an optional Validate for selection helpers; setters return the
 * helper so calls can be chained.
 */
package com.melvazo.sell.uimodules;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.evtenex.android.common.libs.validator.Validate;

public abstract  class SelectionHelperBase {
    public Context mContext;


    public Validate validate;

    public SelectionHelperBase(Context context) {
        mContext = context;
    }

    public Context getmContext() {
        return mContext;
    }

    public SelectionHelperBase setmContext(Context mContext) {
        this.mContext = mContext;
        return this;
    }

    /**
     * Works only when the context is an AppCompatActivity; any other context makes the cast throw
     * ClassCastException.
     */
    public AppCompatActivity getActivity() {
        return ((AppCompatActivity)mContext);
    }

    public Validate getValidate() {
        return validate;
    }

    public SelectionHelperBase setValidate(Validate validate) {
        this.validate = validate;
        return this;
    }
}
