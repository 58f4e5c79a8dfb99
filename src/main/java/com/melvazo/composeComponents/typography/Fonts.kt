package com.melvazo.composeComponents.typography

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.melvazo.R

val lato: FontFamily = FontFamily(Font(R.font.lato))

val alatsi: FontFamily = FontFamily(Font(R.font.alatsi))

/**
 * Typography read by composeComponents.themes.AppTheme.typography; without a provider the default
 * AppTypography is used.
 */
val LocalTypography: ProvidableCompositionLocal<AppTypography> = staticCompositionLocalOf { AppTypography() }
