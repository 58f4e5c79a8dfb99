/*
 * Wraps a close callback, so invoking this action simply forwards to it.
 */
package com.melvazo.composeComponents.bottomsheets

private class FinanceModelCloseButtonAction(
    private val onClosButtonPressed: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClosButtonPressed.invoke()
    }
}
