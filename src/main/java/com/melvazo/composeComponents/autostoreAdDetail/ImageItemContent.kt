/*
 * Renders one lazy-list entry by reading the element at the given index as a String and showing it
 * in an ImageCard whose click reports that index. A 16 dp horizontal Spacer follows each card.
 */
package com.melvazo.composeComponents.autostoreAdDetail

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ImageItemContent(
   private val items: List<*>,
   private val onCLick: (Int) -> Unit
) {

    @Composable
    operator fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int
    ) {
        // Throws if the index is out of range or the element is not a String.
        val item = items[index] as String
        ImageCard(item) { onCLick(index) }
        Spacer(Modifier.width(16.dp))
    }
}
