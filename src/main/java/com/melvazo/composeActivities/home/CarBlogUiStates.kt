/*
 * Holds one mutable, nullable list of blog posts, null until assigned.
 */
package com.melvazo.composeActivities.home

import com.melvazo.dto.blogs.BlogPostDataDTO

class CarBlogUiStates(
    var blogUsedCar: List<BlogPostDataDTO>? =null
)
