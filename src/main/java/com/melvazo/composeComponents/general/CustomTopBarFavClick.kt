/*
 * Wraps a favourite-click callback in a lambda that forwards each call.
 */
package com.melvazo.composeComponents.general

private fun favClick(actionItemFavClick: () -> Unit): () -> Unit {
    return {
        actionItemFavClick()
    }
}
