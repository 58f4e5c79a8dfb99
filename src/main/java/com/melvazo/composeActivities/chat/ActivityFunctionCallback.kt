/*
 * A singleton no-argument callback whose invocation does nothing at all.
 */
package com.melvazo.composeActivities.chat

object ActivityFunctionCallback : () -> Unit {
    override fun invoke() {

    }

}
