/*
 * Turns a favourite click into a (Boolean) -> Unit that ignores the checked value.
 */
package com.melvazo.composeComponents.general

class DetailPageFavToggle(private val actionItemFavClick: () -> Unit) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) = actionItemFavClick()
}
