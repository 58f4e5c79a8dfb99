package com.melvazo.composeComponents.bikeDetail

/**
 * Shared callback for places that need a handler but must do nothing.
 */
internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
