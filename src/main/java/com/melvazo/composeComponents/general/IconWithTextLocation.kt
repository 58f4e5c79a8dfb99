/*
 * Lays out IconWithText with the location drawable at 12 by 15 dp and 16 dp side padding. Its text
 * slot is filled by IconWithTextErrorText.
 */
package com.melvazo.composeComponents.general

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melvazo.R

val IconWithTextLocation = @Composable {
    IconWithText(
        modifier = Modifier.padding(horizontal = 16.dp),
        iconResourceID = R.drawable.ic_location_svg,
        iconWidth = 12.dp,
        iconHeight = 15.dp,
        textComposable = IconWithTextErrorText
    )
}
