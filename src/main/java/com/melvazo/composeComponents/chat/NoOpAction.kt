/*
 * A shared zero-argument callback that does nothing, for slots needing a lambda.
 */
package com.melvazo.composeComponents.chat

internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
