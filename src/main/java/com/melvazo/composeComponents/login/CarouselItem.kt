/*
 * Holds the drawable icon and the string resource IDs for a carousel item's title and description.
 */
package com.melvazo.composeComponents.login

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class CarouselItem(
    @DrawableRes var icon: Int,
    @StringRes var title: Int,
    @StringRes var description: Int
)
