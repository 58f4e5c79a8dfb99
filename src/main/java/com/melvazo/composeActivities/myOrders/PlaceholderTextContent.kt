/*
 * Draws the how_was_your_experience string through Para, in whatever color the caller passes in.
 */
package com.melvazo.composeActivities.myOrders

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import com.melvazo.R
import com.melvazo.core.typography.Para

// Placeholder shown in the empty review text field.
@Composable
fun PlaceholderTextContent(
    placeHolderColor: Color
) {
    Para(
        text = stringResource(id = R.string.how_was_your_experience),
        color = placeHolderColor
    )
}
