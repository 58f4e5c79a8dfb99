/*
 * A single shared argument-free callback whose invoke does nothing and returns Unit.
 */
package com.melvazo.composeActivities.myAds.views

object NoOp4 : () -> Unit {
    override fun invoke() {}
}
