/*
 * Adds one lazy-list item per testimonial, each drawn by HorizontalSuccessStoriesItem, and can be
 * passed wherever a LazyListScope builder function is expected.
 */
package com.melvazo.insaurance.activities

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.melvazo.composeComponents.horizontalListView.HorizontalSuccessStoriesItem
import com.melvazo.dto.productpages.Testimonials

class HorizontalSuccessStoriesRowContent(private val testimonials: Testimonials?) :
    Function1<LazyListScope, Unit> {

    override fun invoke(lazyListScope: LazyListScope) {
        // A null Testimonials or null data turns into an empty list, so no items are added.
        testimonials?.data.orEmpty().let { testimonialsList ->
            if (testimonialsList.isNotEmpty()) {
                lazyListScope.items(testimonialsList) { testimonial ->
                    HorizontalSuccessStoriesItem(testimonial)
                }
            }
        }
    }
}
