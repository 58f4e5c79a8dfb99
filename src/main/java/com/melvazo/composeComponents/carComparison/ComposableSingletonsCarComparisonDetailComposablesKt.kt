/*
 * Holds one composable lambda that lays out a sample comparison block. A Column aligned top and
 * start stacks a used-car ads button row, three ComparisonItem rows and a closing spacer. Each
 * child gets fixed strings, so the output is the same on every call.
 */
package com.melvazo.composeComponents.carComparison

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object `ComposableSingletons$CarComparisonDetailComposablesKt` {

    internal val `lambda-1`: @Composable () -> Unit = {
        Column(Modifier, Arrangement.Top, Alignment.Start) {
            // Two button labels and an empty click handler, so a tap does nothing here.
            UsedCarAdsButtons(
                "Used Bolan",
                "Used Civic",
                {}
            )
            ComparisonItem(
                "Wheels type",
                "Steel wheels with steel wheels",
                "Steel wheels steel wheels"
            )
            // Takes the same arguments as the row above, so the first two rows render identically.
            ComparisonItem(
                "Wheels type",
                "Steel wheels with steel wheels",
                "Steel wheels steel wheels"
            )
            ComparisonItem(
                "\u0648\u06c1\u06cc\u0644 \u06a9\u06cc \u0642\u0633\u0645",
                " \u0633\u0627\u062a\u06be \u0633\u0679\u06cc\u0644 \u067e\u06c1\u06cc\u0648\u06ba",
                "\u0633\u0627\u062a\u06be \u0633\u0679\u06cc\u0644 \u067e\u06c1\u06cc\u0648\u06ba"
            )
            Spacer(Modifier.height(10.dp))
        }
    }
}
