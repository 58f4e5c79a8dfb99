package com.melvazo.core.theme

import com.melvazo.core.R

/**
 * Drawable ids of the theme's images, grouped by kind.
 */
object AppThemeDrawables {
    object Svg {
        val img_grid_ic_valuation: Int
            get() = R.drawable.img_grid_ic_valuation
    }
}
