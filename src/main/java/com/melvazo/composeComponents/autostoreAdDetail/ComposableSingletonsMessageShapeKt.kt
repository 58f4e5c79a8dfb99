/*
 * Holds one composable lambda that places a single MessageBubble, filled to the available width,
 * in a Column aligned to the top start, with fixed sample text.
 */
package com.melvazo.composeComponents.autostoreAdDetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsMessageShapeKt {
    internal var lambda_1: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(0.dp)
        ) {
            // The text is one sentence repeated four times, so the number of lines it wraps onto
            // depends on the width the bubble gets.
            MessageBubble(
                text = "This is a short message This is a short message This is a short message This is a short message",
                modifier=Modifier.fillMaxWidth().padding(0.dp)

            )
        }
    }
}
