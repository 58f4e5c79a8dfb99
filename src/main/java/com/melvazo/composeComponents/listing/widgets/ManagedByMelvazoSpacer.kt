/*
 * Empty spacer 12dp wide that can only be called from a lazy list item scope to add horizontal
 * space; it sets no height of its own.
 */
package com.melvazo.composeComponents.listing.widgets

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun LazyItemScope.ManagedByMelvazoSpacer() {
    Spacer(
        modifier = Modifier.width(width = 12.dp)
    )
}
