/*
 * Lazy-list item content that renders the element at an index through CtaItem, passing every row
 * the same press callback.
 */
package com.melvazo.activities.myBookings.views

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.melvazo.activities.myBookings.models.Ctas

private class CtaRowItem(
    private val items: List<Any?>,
    private val onCtaPressed: (Ctas) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val cta = items[index]
        // The cast throws ClassCastException if the element is not a Ctas.
        CtaItem(ctas = cta as Ctas, onCtaPressed = onCtaPressed)
    }
}
