/*
 * Holds a mutable, nullable list of blog post DTOs as UI state.
 */
package com.melvazo.composeActivities.home

import com.melvazo.dto.blogs.BlogPostDataDTO

/**
 * The list starts as null until a caller assigns one.
 */
class BikeBlogUiStates(
    var blogUsedBike: List<BlogPostDataDTO>? = null
)
