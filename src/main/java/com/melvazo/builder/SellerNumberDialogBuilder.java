/*
 * Collects the inputs for a seller-number dialog: a context, a layout id, a visibility int, a
 * SellerNumberDialogCallBack and the seller number string. Each setter stores its value and
 * returns this builder, so the values can be chained in any order. The accessors keep the field's
 * spelling, as in getVisibilty and setVisibilty.
 */
package com.melvazo.builder;

import android.content.Context;

import com.melvazo.interfaces.SellerNumberDialogCallBack;

public class SellerNumberDialogBuilder {
    public Context getContext() {
        return context;
    }

    public SellerNumberDialogBuilder setContext(Context context) {
        this.context = context;
        return this;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public SellerNumberDialogBuilder setLayoutId(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public int getVisibilty() {
        return visibilty;
    }

    public SellerNumberDialogBuilder setVisibilty(int visibilty) {
        this.visibilty = visibilty;
        return this;
    }

    public SellerNumberDialogCallBack getSellerNumberDialogCallBack() {
        return sellerNumberDialogCallBack;
    }

    public SellerNumberDialogBuilder setSellerNumberDialogCallBack(SellerNumberDialogCallBack sellerNumberDialogCallBack) {
        this.sellerNumberDialogCallBack = sellerNumberDialogCallBack;
        return this;
    }

    public String getSellerNumber() {
        return sellerNumber;
    }

    public SellerNumberDialogBuilder setSellerNumber(String sellerNumber) {
        this.sellerNumber = sellerNumber;
        return this;
    }

    public Context context;
    /**
     * layoutId and visibilty are plain ints that stay 0 until set, and no setter checks the range
     * of its value.
     */
    public int layoutId;
    public int visibilty;
    public SellerNumberDialogCallBack sellerNumberDialogCallBack;
    /**
     * The number is stored exactly as given, with no formatting or check applied.
     */
    public String sellerNumber;


}
