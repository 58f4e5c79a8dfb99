/*
 * Groups three resource IDs, for image, title and description, for one help carousel entry.
 */
package com.melvazo.dto

data class HelpCarouselItem(var imageResourceId: Int,
                            var titleResourceId: Int,
                            var descriptionResourceId: Int)
