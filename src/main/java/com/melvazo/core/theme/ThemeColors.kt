/*
 * Supplies palette, typography, corner radius and navigator to Compose content through composition
 * locals. AppTheme picks one of two palette builders by the darkTheme flag. It provides that
 * palette with a new AppTypography, the radius held by CornerRadiusInitializer and the given
 * navigator. The locals are static, so a changed provided value recomposes the whole subtree under
 * the provider, not only the composables that read it. Each palette builder returns a new
 * AppColors on every call.
 */
package com.melvazo.core.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import com.melvazo.core.di.AppNavigator
import com.melvazo.core.di.CornerRadiusInitializer
import com.melvazo.core.di.LocalAppNavigator
import com.melvazo.core.di.LocalCornerRadius
import com.melvazo.core.di.NoOpNavigator
import com.melvazo.core.typography.AppTypography
import com.melvazo.core.typography.LocalTypography

/**
 * Palette read by AppTheme.colors; without a provider the light palette is used.
 */
val LocalColors: ProvidableCompositionLocal<AppColors> = staticCompositionLocalOf { lightColorsPW() }

/**
 * The same composition local as LocalColors.
 */
val localColors: ProvidableCompositionLocal<AppColors>
    /**
     * Both properties would otherwise compile to a getter named getLocalColors and clash on the
     * JVM; JvmName gives this one a distinct Java name.
     */
    @JvmName("getLocalColorsLowerCase")
    get() = LocalColors

/**
 * Applies the app theme to content: the dark or light palette, the typography, the corner radius
 * set through CornerRadiusInitializer and the given navigator.
 */
@Composable
fun AppTheme(
    darkTheme: Boolean,
    navigator: AppNavigator = NoOpNavigator,
    content: @Composable () -> Unit
) {
    // With the default NoOpNavigator, content given no navigator still finds a LocalAppNavigator
    // value. The palette is rebuilt each time AppTheme recomposes.
    CompositionLocalProvider(
        LocalColors provides if (darkTheme) darkColorsPW() else lightColorsPW(),
        LocalTypography provides AppTypography(),
        LocalCornerRadius provides CornerRadiusInitializer.cornerRadiusProvider,
        LocalAppNavigator provides navigator,
        content = content
    )
}

/**
 * Light palette, also used when no LocalColors provider is present. The dark builder fills the
 * same slots.
 */
fun lightColorsPW(): AppColors = AppColors(
    mainLight = Color(0xFF1877F2),
    mainWhite = Color(0xFFFFFFFF),
    mainPrimary = Color(0xFF1877F2),
    mainHeader = Color(0xFF233D7A),
    mainDark = Color(0xFF223C7A),
    backgroundPrimary = Color(0xFFF8F8F8),
    backgroundSecondary = Color(0xFFFFFFFF),
    iconGreyPrimary = Color(0xFF595959),
    iconGreySecondary = Color(0xFF878787),
    iconBluePrimary = Color(0xFF1877F2),
    textPrimary = Color(0xFF373737),
    textSecondary = Color(0xFF595959),
    textTertiary = Color(0xFF878787),
    textBlue = Color(0xFF1877F2),
    borderPrimary = Color(0xFFD1D1D1),
    borderDisabled = Color(0xFFEFEFEF),
    activeBorderColor = Color(0xFF1877F2),
    errorPrimary = Color(0xFFE7232D),
    errorSecondary = Color(0xFFFFEDED),
    successPrimary = Color(0xFF37B34A),
    successSecondary = Color(0xFFEBF7ED),
    attentionPrimary = Color(0xFFF0961E),
    attentionSecondary = Color(0xFFFFF3C1),
    informationPrimary = Color(0xFF1877F2),
    informationSecondary = Color(0xFFE7F1FF),
    overlay = Color(0x9C000000),
    transparent = Color(0),
    linearGradiantStart = Color(0xFF1877F2),
    linearGradiantEnd = Color(0xFF223C7A)
)

/**
 * Dark palette, chosen when darkTheme is true. Its overlay, transparent, mainWhite and
 * attentionPrimary values match the light palette.
 */
fun darkColorsPW(): AppColors = AppColors(
    mainLight = Color(0xFF07285F),
    mainWhite = Color(0xFFFFFFFF),
    mainPrimary = Color(0xFF365FBF),
    mainHeader = Color(0xFF1C2530),
    mainDark = Color(0xFF07285F),
    backgroundPrimary = Color(0xFF121212),
    backgroundSecondary = Color(0xFF2B2B2B),
    iconGreyPrimary = Color(0xFFD1D1D1),
    iconGreySecondary = Color(0xFFA8A8A8),
    iconBluePrimary = Color(0xFFA1BDFE),
    textPrimary = Color(0xFFF3F3F3),
    textSecondary = Color(0xFFD1D1D1),
    textTertiary = Color(0xFFA8A8A8),
    textBlue = Color(0xFFA1BDFE),
    borderPrimary = Color(0xFF616161),
    borderDisabled = Color(0xFF373737),
    activeBorderColor = Color(0xFFA1BDFE),
    errorPrimary = Color(0xFFFF7A7F),
    errorSecondary = Color(0xFFCB7676),
    successPrimary = Color(0xFF50C878),
    successSecondary = Color(0xFF156225),
    attentionPrimary = Color(0xFFF0961E),
    attentionSecondary = Color(0xFF7A6B32),
    informationPrimary = Color(0xFFA1BDFE),
    informationSecondary = Color(0xFF07285F),
    overlay = Color(0x9C000000),
    transparent = Color(0),
    linearGradiantStart = Color(0xFF365FBF),
    linearGradiantEnd = Color(0xFF07285F)
)
