/*
 * Provides a shared 4 dp vertical gap for items of lazy lists.
 */
package com.melvazo.composeComponents.autostoreAdDetail.widgets

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object AutoStoreDetailComposables {
    /**
     * Receiver type lets this lambda serve directly as lazy list item content.
     */
    val itemSpacer: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(4.dp)) }

}
