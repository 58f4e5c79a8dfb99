package com.melvazo.core.theme

import androidx.compose.ui.graphics.Color

/**
 * Theme color model.
 *
 * This holds the actual color values for the app theme.
 *
 * Color naming convention:
 * - mainXxx      → brand/primary colors
 * - backgroundXxx → background colors
 * - iconXxx      → icon tints
 * - textXxx      → text colors
 * - borderXxx    → border colors
 * - errorXxx     → error/danger colors
 * - successXxx   → success/positive colors
 */
data class AppColors(
    // Brand / Main
    val mainLight: Color,
    val mainWhite: Color,
    val mainPrimary: Color,
    val mainHeader: Color,
    val mainDark: Color,

    // Backgrounds
    val backgroundPrimary: Color,
    val backgroundSecondary: Color,

    // Icons
    val iconGreyPrimary: Color,
    val iconGreySecondary: Color,
    val iconBluePrimary: Color,

    // Text
    val textPrimary: Color,
    val textSecondary: Color,
    val textTertiary: Color,
    val textBlue: Color,

    // Borders
    val borderPrimary: Color,
    val borderDisabled: Color,
    val activeBorderColor: Color,

    // Error
    val errorPrimary: Color,
    val errorSecondary: Color,

    // Success
    val successPrimary: Color,
    val successSecondary: Color,

    // Attention
    val attentionPrimary: Color,
    val attentionSecondary: Color,

    // Information
    val informationPrimary: Color,
    val informationSecondary: Color,

    // Overlay
    val overlay: Color,

    //Transparent
    val transparent: Color,

    // Linear Gradients
    val linearGradiantStart: Color,
    val linearGradiantEnd: Color,

    // Black icon tint (close buttons)
    val iconsBlack: Color = Color(0xFF000000),

    // Premium toolbar background (white title on it); the header colour
    val primaryPremiumAccent: Color = mainHeader
)
