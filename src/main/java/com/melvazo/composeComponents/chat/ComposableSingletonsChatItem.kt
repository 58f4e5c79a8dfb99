/*
 * Holds a single replaceable composable slot that renders nothing by default.
 */
package com.melvazo.composeComponents.chat

import androidx.compose.runtime.Composable

object ComposableSingletonsChatItem {
    @JvmField
    var lambda_1: @Composable () -> Unit = {}
}
