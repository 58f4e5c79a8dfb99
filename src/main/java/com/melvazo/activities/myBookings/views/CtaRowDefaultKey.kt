/*
 * Key function that ignores its argument and always returns null.
 */
package com.melvazo.activities.myBookings.views

internal object CtaRowDefaultKey : Function1<Any?, Nothing?> {
    override fun invoke(model: Any?): Nothing? = null
}
