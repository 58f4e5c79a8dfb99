/*
 * A do-nothing singleton separate from DetailPageEmptyAction1, so the two never compare equal.
 */
package com.melvazo.composeComponents.general

object DetailPageEmptyAction2 : () -> Unit {
    override fun invoke() = Unit
}
