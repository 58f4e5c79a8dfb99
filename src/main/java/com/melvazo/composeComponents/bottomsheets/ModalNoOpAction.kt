/*
 * A callback object whose invocation has no effect and keeps no state.
 */
package com.melvazo.composeComponents.bottomsheets

private object ModalNoOpAction : () -> Unit {
    override fun invoke() {}
}
