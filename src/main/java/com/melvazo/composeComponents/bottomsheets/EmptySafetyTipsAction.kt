/*
 * No-op callback object for places that expect a safety-tips action.
 */
package com.melvazo.composeComponents.bottomsheets

object EmptySafetyTipsAction : () -> Unit {
    override fun invoke() {}
}
