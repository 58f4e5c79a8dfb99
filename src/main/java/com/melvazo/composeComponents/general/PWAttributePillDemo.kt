/*
 * Shows PWAttributePill three times with the label "Price", selected, unselected and then selected
 * again, with every handler left empty.
 */
package com.melvazo.composeComponents.general

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melvazo.core.theme.AppTheme

val PWAttributePillDemo = @Composable {
    PWAttributePill("Price", true, Modifier, onSelection = {}) {}
    PWAttributePill("Price", false, Modifier, onSelection = {}) {}
    // Every argument is passed by position here, including false and the theme's errorPrimary
    // color, instead of relying on the defaults used above.
    PWAttributePill("Price", true, Modifier, false, AppTheme.colors.errorPrimary, {}, {})
}
