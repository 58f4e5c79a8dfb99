/*
 * Holds two composable lambdas that fill a FlowRow with fixed text. The first shows a large bold
 * price beside a smaller secondary price. The second shows two category labels in blue. All colors
 * come from AppTheme, and sizes given in dp are turned into sp through dpToSp.
 */
package com.melvazo.activities.accessory.search

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.dpToSp

@OptIn(ExperimentalLayoutApi::class)
internal object `ComposableSingletons$AccessorySearchItemViewKt` {
    /**
     * The 12dp end padding separates the two prices. Aligning the 12-unit text to CenterVertically
     * centers it against the taller 18-unit bold text on the same row.
     */
    val `lambda-1`: @Composable FlowRowScope.() -> Unit = {
        Text(
            text = "PKR 1,000",
            modifier = Modifier.padding(end = 12.dp),
            color = AppTheme.colors.textPrimary,
            fontSize = 18.dp.dpToSp(),
            fontWeight = FontWeight.Bold
        )
        Text(
            text = "PKR 1,000",
            modifier = Modifier.align(Alignment.CenterVertically),
            color = AppTheme.colors.textSecondary,
            fontSize = 12.dp.dpToSp()
        )
    }

    /**
     * The 12dp end padding on the first label keeps a gap when both labels fit on one line, and
     * FlowRow moves the second label to a new line when they do not.
     */
    val `lambda-2`: @Composable FlowRowScope.() -> Unit = {
        Text(
            text = "Audio/Video",
            modifier = Modifier.padding(end = 12.dp),
            color = AppTheme.colors.textBlue,
            fontSize = 12.dp.dpToSp()
        )
        Text(
            text = "Android panels",
            color = AppTheme.colors.textBlue,
            fontSize = 12.dp.dpToSp()
        )
    }
}
