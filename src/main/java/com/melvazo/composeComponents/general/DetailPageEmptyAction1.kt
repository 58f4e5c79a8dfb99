/*
 * A shared do-nothing () -> Unit for slots that require some action.
 */
package com.melvazo.composeComponents.general

object DetailPageEmptyAction1 : () -> Unit {
    override fun invoke() = Unit
}
