/*
 * Wraps a click callback in a new lambda that forwards each invocation unchanged.
 */
package com.melvazo.composeComponents.general

private fun actionClick(actionItemClick: () -> Unit): () -> Unit {
    return {
        actionItemClick()
    }
}
