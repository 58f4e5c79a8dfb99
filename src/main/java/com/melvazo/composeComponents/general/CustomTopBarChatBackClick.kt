/*
 * Wraps a chat back callback in a lambda that forwards each call.
 */
package com.melvazo.composeComponents.general

private fun chatBackClick(backAction: () -> Unit): () -> Unit {
    return {
        backAction()
    }
}
