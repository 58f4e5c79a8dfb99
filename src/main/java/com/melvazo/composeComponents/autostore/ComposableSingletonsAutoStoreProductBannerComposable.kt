/*
 * Holds one composable lambda that draws AutoStoreProductBannerComposable with fixed sample text,
 * theme colours and 8 dp padding.
 */
package com.melvazo.composeComponents.autostore

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melvazo.core.theme.AppTheme

internal object `ComposableSingletons$AutoStoreProductBannerComposableKt` {
    /**
     * The trailing lambda is empty, so a click on this banner does nothing.
     */
    internal val lambda_1: @Composable () -> Unit = {
        AutoStoreProductBannerComposable("CAR PRODUCT UNDER PKR 1,500", "", "Shop now !", AppTheme.colors.mainLight, Modifier.padding(8.dp), AppTheme.colors.backgroundSecondary) {

        }
    }
}
