/*
 * A singleton callback that ignores invocation, for slots needing no action.
 */
package com.melvazo.composeComponents.bikeDetail

object NoOpAction : () -> Unit {
    override fun invoke() {
        // Do nothing
    }
}
