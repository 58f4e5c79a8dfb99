/*
 * Wraps a back-navigation callback in a lambda that calls it unchanged.
 */
package com.melvazo.composeComponents.general

private fun backClick(backAction: () -> Unit): () -> Unit {
    return {
        backAction()
    }
}
