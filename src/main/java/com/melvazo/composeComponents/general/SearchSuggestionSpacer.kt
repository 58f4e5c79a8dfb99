/*
 * Adds a fixed 16 dp horizontal gap; the LazyItemScope receiver means it can only be emitted as
 * item content inside a lazy list.
 */
package com.melvazo.composeComponents.general

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

val SearchSuggestionSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.width(16.dp))
}
