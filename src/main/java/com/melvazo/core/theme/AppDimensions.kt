package com.melvazo.core.theme

import androidx.compose.ui.unit.dp

/**
 * Fixed sizes shared by the core components (AppTheme.dimensions); tinySize is the small icon
 * inside a 34dp pill (PWPill's check icon).
 */
object AppDimensions {
    val tinySize = 16.dp
}
