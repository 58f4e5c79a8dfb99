/*
 * A singleton Float callback with an empty invoke, ignoring any value.
 */
package com.melvazo.composeComponents.autostoreAdDetail

object MessageBubbleNoOpFloat2 : (Float) -> Unit {
    override fun invoke(value: Float) {}
}
