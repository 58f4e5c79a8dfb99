package com.melvazo.core.typography

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * This size as sp, undoing the user's font scale (see dpToSp(dp)).
 */
@Composable
fun Dp.dpToSp(): TextUnit = dpToSp(this)
