package com.melvazo.composeComponents.general

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Vertical gap of [size] between two items of a column. */
@Composable
fun VerticalSpace(size: Dp) {
    Spacer(modifier = Modifier.height(size))
}
