/*
 * Toast action that only runs the wrapped showToast callback.
 */
package com.melvazo.composeComponents.autostoreAdDetail.widgets

class AutoStoreDetailToastClick(
    private val showToast: () -> Unit
) : () -> Unit {
    override fun invoke() {
        showToast()
    }
}
