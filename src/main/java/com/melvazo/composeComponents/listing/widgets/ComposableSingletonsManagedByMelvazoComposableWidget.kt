/*
 * Holds one stored composable lambda that renders ManagedByMelvazoSpacer as a lazy list item.
 */
package com.melvazo.composeComponents.listing.widgets

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsManagedByMelvazoComposableWidget {
    val lambda1: @Composable LazyItemScope.() -> Unit = { ManagedByMelvazoSpacer() }
}
