/*
 * Wraps onShareClick in a class that can stand in for a () -> Unit.
 */
package com.melvazo.composeComponents.bikeDetail

class ShareClickAction(
    private val onShareClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onShareClick()
    }

}
