/*
 * Forwards the three login-dialog arguments unchanged to the wrapped function, so this object can
 * stand in for that signature.
 */
package com.melvazo.composeComponents.autostoreAdDetail.widgets

class AutoStoreDetailLoginDialogCallback(
    private val showLoginDialog: (Boolean, Boolean, String) -> Unit
) : (Boolean, Boolean, String) -> Unit {
    override fun invoke(showDialog: Boolean, fromCallSeller: Boolean, logLabel: String) {
        showLoginDialog(showDialog, fromCallSeller, logLabel)
    }
}
