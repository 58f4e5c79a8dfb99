/*
 * Callback fired when the call action in a seller number dialog is clicked.
 */
package com.melvazo.interfaces;

public interface SellerNumberDialogCallBack {
    void onCallClicked();
}
