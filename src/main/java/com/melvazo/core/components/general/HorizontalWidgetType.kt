package com.melvazo.core.components.general

/**
 * Kind of item a horizontal list widget shows, which decides the item layout.
 */
enum class HorizontalWidgetType {
    DETAIL,
    NEW_CAR,
    NEW_CAR_VERSION,
    UPCOMING
}
