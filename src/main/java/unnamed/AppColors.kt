package unnamed

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Palette of the older composeComponents theme (composeComponents.themes.AppTheme.colors), built
 * positionally by lightColorsPW()/darkColorsPW() in composeComponents/themes/PWColorsKt.kt.
 * Slots 1-43 and 45-54 follow the order of composeComponents.CustomColorsPalette (their light values
 * match composeComponents/Colors.kt); slots 44 and 55-58 are the colours only this palette has.
 */
@Immutable
data class AppColors(
    val primaryButtonFill: Color,
    val white: Color,
    val disabledPrimaryButtonFill: Color,
    val secondaryButtonFill: Color,
    val disableSecondaryButtonFill: Color,
    val generalCard: Color,
    val tertiaryText: Color,
    val secondaryText: Color,
    val buttonStroke: Color,
    val grey: Color,
    val textFieldsLabels: Color,
    val errorRed: Color,
    val appBackground: Color,
    val green: Color,
    val divider: Color,
    val primaryText: Color,
    val header: Color,
    val dialogBackgroundColor: Color,
    val gradientBottomSheetHeader: Color,
    val brandBlue: Color,
    val darkBlue2: Color,
    val lightBlue: Color,
    val darkGreen: Color,
    val brandRed: Color,
    val supportCautionBox: Color,
    val brightGrey: Color,
    val darkGrey: Color,
    val dullGrey: Color,
    val pitchBlack: Color,
    val yellow: Color,
    val orange: Color,
    val offWhite: Color,
    val pinkRed: Color,
    val cautionBox: Color,
    val trustCautionBox: Color,
    val generalInfoIcon: Color,
    val unselectedPillText: Color,
    val unselectedPillTextFilter: Color,
    val primaryBlueText: Color,
    val generalIcon: Color,
    val headerGradientEndColor: Color,
    val selectedWhiteColor: Color,
    val pendingAdsTopBarColor: Color,
    val khaki: Color,
    val transparent: Color,
    val lightGrey: Color,
    val baseBlack: Color,
    val bottomNavBar: Color,
    val highlightInfo: Color,
    val serviceBanner: Color,
    val placeholders: Color,
    val inactiveTabFill: Color,
    val secondaryBlue: Color,
    val textFieldFilled: Color,
    val selectedPillBackground: Color,
    val offWhiteSurface: Color,
    val brandPrimary: Color,
    val dividers: Color
)
