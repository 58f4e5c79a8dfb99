/*
 * Holds shared composable lambdas as mutable static fields: a top bar titled from the my-ads
 * string resource, an empty block, and identical 16 dp spacers meant for lazy list items.
 */
package com.melvazo.composeActivities.myAds

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.melvazo.R
import com.melvazo.composeComponents.general.CustomTopBar

object ComposableSingletonsMyAdsScreen {
    /**
     * The top bar gets the localized title, false, two empty callbacks and a null argument.
     */
    @JvmField
    var lambda1: @Composable () -> Unit = {
        CustomTopBar(
            stringResource(R.string.my_ads),
            false,
            {},
            null,
            {}
        )
    }
    @JvmField
    var lambda2: @Composable () -> Unit = {}
    /**
     * Each spacer lambda has LazyItemScope as its receiver, so it can only be emitted as a lazy
     * list item's content.
     */
    @JvmField
    var lambda3: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(16.dp))
    }
    @JvmField
    var lambda4: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(16.dp))
    }
    @JvmField
    var lambda5: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(16.dp))
    }
}
