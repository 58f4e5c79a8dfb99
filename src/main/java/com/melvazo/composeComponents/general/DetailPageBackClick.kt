/*
 * Wraps a back callback as a () -> Unit that only forwards to it.
 */
package com.melvazo.composeComponents.general

class DetailPageBackClick(private val backAction: () -> Unit) : () -> Unit {
    override fun invoke() = backAction()
}
