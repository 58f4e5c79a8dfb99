/*
 * Adapts a callback into a no-argument function object that only runs it.
 */
package com.melvazo.viewModels

class LikeButtonListener(private val showLoginDialog: () -> Unit) : () -> Unit {
    override fun invoke() {
        showLoginDialog()
    }
}
