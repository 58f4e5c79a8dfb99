/*
 * Provides a reusable callback object that does nothing when it is invoked.
 */
package com.melvazo.composeComponents.bottomsheets

private object FeedBackNoOpAction : () -> Unit {
    override fun invoke() {}
}
