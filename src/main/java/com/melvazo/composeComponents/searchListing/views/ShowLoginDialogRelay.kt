/*
 * Wraps a login-dialog lambda as its own function object and calls it unchanged.
 */
package com.melvazo.composeComponents.searchListing.views

internal class ShowLoginDialogRelay(private val showLoginDialog: () -> Unit) : () -> Unit {
    override fun invoke() {
        showLoginDialog()
    }
}
