package com.melvazo.core.typography

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.melvazo.core.R

val lato: FontFamily = FontFamily(Font(R.font.lato))

val alatsi: FontFamily = FontFamily(Font(R.font.alatsi))

/**
 * Typography read by AppTheme.typography; without a provider the default AppTypography is used.
 */
val LocalTypography: ProvidableCompositionLocal<AppTypography> = staticCompositionLocalOf { AppTypography() }
