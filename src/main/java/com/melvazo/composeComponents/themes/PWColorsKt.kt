/*
 * Defines the app's two color palettes and the composition local that carries the active one.
 * AppTheme picks darkColorsPW or lightColorsPW from its dark-mode flag and provides the result
 * through LocalColors, and AppTheme.colors then reads it back. Both palettes pass their colors to
 * AppColors by position, so the nth color in each list fills the same AppColors parameter.
 */
@file:JvmName("PWColorsKt")

package com.melvazo.composeComponents.themes

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import unnamed.AppColors

/**
 * As a static local, it gives content outside any AppTheme the light palette. Providing a new
 * palette, for example by toggling dark mode, recomposes the whole provided subtree rather than
 * only the places that read it.
 */
val LocalColors: ProvidableCompositionLocal<AppColors> =
    staticCompositionLocalOf { lightColorsPW() }

/**
 * Builds the dark palette. Every argument is a Color, so a swapped, added or removed entry still
 * compiles but shifts colors into different parameters.
 */
fun darkColorsPW(): AppColors {
    return AppColors(
        Color(0xFF365FBF),
        Color(0xFFFFFFFF),
        Color(0xFF616161),
        Color(0xFF373737),
        Color(0xFFA8A8A8),
        Color(0xFF1C2530),
        Color(0xFFA1BDFE),
        Color(0xFFD1D1D1),
        Color(0xFF373737),
        Color(0xFFA8A8A8),
        Color(0xFFA1BDFE),
        Color(0xFFFF7A7F),
        Color(0xFF121212),
        Color(0xFF50C878),
        Color(0xFF616161),
        Color(0xFFF3F3F3),
        Color(0xFF2B2B2B),
        Color(0x9CFFFFFF),
        Color(0xFF595959),
        Color(0xFF07285F),
        Color(0xFFEFEFEF),
        Color(0xFFA1BDFE),
        Color(0xFF156225),
        Color(0xFFE7232D),
        Color(0xFFCB7676),
        Color(0xFFEFEFEF),
        Color(0xFF616161),
        Color(0xFFD1D1D1),
        Color(0xFF121212),
        Color(0xFFE2C656),
        Color(0xFFF0961E),
        Color(0xFFF8F8F8),
        Color(0xFFFF5A5F),
        Color(0xFF7A6B32),
        Color(0xFF156225),
        Color(0xFFD1D1D1),
        Color(0xFFFFFFFF),
        Color(0xFFAEC7F6),
        Color(0xFFEFEFEF),
        Color(0xFF365FBF),
        Color(0xFFD1D1D1),
        Color(0xFF595959),
        Color(0xFF365FBF),
        Color(0xFFBAB08D),
        Color(0),
        Color(0xFFC4C4C4),
        Color(0xFF373737),
        Color(0xFF616161),
        Color(0xFF07285F),
        Color(0xFF1C2530),
        Color(0xFFD1D1D1),
        Color(0xFFA8A8A8),
        Color(0xFFFFFFFF),
        Color(0xFFFFFFFF),
        Color(0xFF878787),
        Color(0xFFF3F3F3),
        Color(0xFF07285F),
        Color(0xFFF6F6F6)
    )
}
/**
 * Builds the light palette, which is also the default value of LocalColors. Edit it in step with
 * darkColorsPW so that each position keeps the same role in both themes.
 */
fun lightColorsPW(): AppColors {
    // AppTheme calls this again on each recomposition, so the palette is not cached between calls.
    return AppColors(
        Color(0xFF1877F2),
        Color(0xFFFFFFFF),
        Color(0xFF878787),
        Color(0xFFFFFFFF),
        Color(0xFFFFFFFF),
        Color(0xFFFFFFFF),
        Color(0xFF1877F2),
        Color(0xFF595959),
        Color(0xFF1877F2),
        Color(0xFF878787),
        Color(0xFF223C7A),
        Color(0xFFD70007),
        Color(0xFFF8F8F8),
        Color(0xFF50C878),
        Color(0xFFEFEFEF),
        Color(0xFF373737),
        Color(0xFF223C7A),
        Color(0x9CFFFFFF),
        Color(0xFF1877F2),
        Color(0xFF233D7A),
        Color(0xFF233D7A),
        Color(0xFFE7F1FF),
        Color(0xFF37B34A),
        Color(0xFFE7232D),
        Color(0xFFFFEDED),
        Color(0xFFEFEFEF),
        Color(0xFF595959),
        Color(0xFFD1D1D1),
        Color(0xFF000000),
        Color(0xFFFFD700),
        Color(0xFFF0961E),
        Color(0xFFF8F8F8),
        Color(0xFFFF5A5F),
        Color(0xFFFFF3C1),
        Color(0xFFEBF7ED),
        Color(0xFF233D7A),
        Color(0xFF1877F2),
        Color(0xFF1877F2),
        Color(0xFF878787),
        Color(0xFF1877F2),
        Color(0xFF373737),
        Color(0xFF1877F2),
        Color(0xFFFFFFFF),
        Color(0xFFBAB08D),
        Color(0),
        Color(0xFFC4C4C4),
        Color(0xFF373737),
        Color(0xFFFFFFFF),
        Color(0xFFE7F1FF),
        Color(0xFFE7F1FF),
        Color(0xFF878787),
        Color(0xFFEFEFEF),
        Color(0xFF1877F2),
        Color(0xFF223C7A),
        Color(0xFF365FBF),
        Color(0xFFFFFFFF),
        Color(0xFF1877F2),
        Color(0xFFF6F6F6)
    )
}
