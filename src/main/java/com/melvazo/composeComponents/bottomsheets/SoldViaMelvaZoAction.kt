/*
 * Callback that passes its fixed sold-via reason string to the function.
 */
package com.melvazo.composeComponents.bottomsheets

class SoldViaMelvaZoAction (private val function: (String) -> Unit) : () -> Unit {
    override fun invoke() {
        function("Sold via CarHub.example")
    }
}
