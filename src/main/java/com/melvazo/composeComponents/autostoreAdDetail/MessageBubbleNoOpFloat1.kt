/*
 * A singleton Float callback that discards its value and does nothing.
 */
package com.melvazo.composeComponents.autostoreAdDetail

object MessageBubbleNoOpFloat1 : (Float) -> Unit {
    override fun invoke(value: Float) {}
}
