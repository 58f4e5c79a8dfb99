/*
 * Wraps a parameterless function, and invoking the action calls it once.
 */
package com.melvazo.composeComponents.bottomsheets

private class SellerNumberForwardAction(
    private val function: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        function()
    }
}
