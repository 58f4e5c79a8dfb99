package com.melvazo.composeComponents.bottomsheets

import androidx.compose.runtime.Composable

/**
 * Empty slot that renders nothing when invoked.
 */
private val index0 : @Composable () -> Unit = {

}
