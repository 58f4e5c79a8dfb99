/*
 * Holds one sample OurProductsRow built from a drawable icon, a fixed title and description, and a
 * click action that does nothing.
 */
package com.melvazo.composeComponents

import androidx.compose.runtime.Composable
import com.melvazo.R

internal object ComposableSingletonsOurProductsRow {
    internal val lambda1: @Composable () -> Unit =
      @Composable {
            OurProductsRow(
                icon = R.drawable.ic_bike_prices_our_product,
                title = "This is the title",
                description = "This is the description",
                onClickAction = {}
            )
      }
}
