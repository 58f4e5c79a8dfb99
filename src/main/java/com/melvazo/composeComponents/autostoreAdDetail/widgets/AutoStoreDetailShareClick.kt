/*
 * Share action that just runs the wrapped share callback.
 */
package com.melvazo.composeComponents.autostoreAdDetail.widgets

class AutoStoreDetailShareClick(
    private val onShareClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onShareClick()
    }
}
