/*
 * Holds three composable lambdas, each created once by composableLambdaInstance with a fixed
 * integer key and tracked set to false: a themed text label and two lazy-list items that each
 * place a banner ad with its own size and ad unit id. Each instance is cast to its composable
 * function type, which is why unchecked casts are suppressed for the object. The two list-item
 * lambdas receive a LazyItemScope but never use it.
 */
package com.melvazo.composeComponents.bikeDetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.google.android.gms.ads.AdSize
import com.melvazo.R
import com.melvazo.core.components.general.LazyMobileAdsWidget
import com.melvazo.core.theme.AppTheme
import androidx.compose.material3.Text
import com.melvazo.utils.AdUnitIds

/**
 * Shared composable lambda instances used by the used bike detail screen.
 */
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$UsedBikesDetailKt` {
  /**
   * "Report spam caller" label text.
   */
  internal var lambda_1: @Composable () -> Unit = composableLambdaInstance(
      key = 516416681,
      tracked = false,
  ) @Composable {
    // The label is looked up through stringResource during composition, so it follows the current
    // resource configuration, and it is drawn in the theme's mainLight colour.
    Text(stringResource(R.string.report_spam_caller), color = AppTheme.colors.mainLight)
  } as @Composable () -> Unit

  /**
   * 320x50 banner ad list item.
   */
  internal var lambda_2: @Composable LazyItemScope.() -> Unit =
      composableLambdaInstance(
      key = -931462825, tracked = false) @Composable { scope: LazyItemScope ->
        LazyMobileAdsWidget(
            AdSize(320, 50),
            AdUnitIds.MELVAZO_MOBILEAPP_USEDBIKES_DETAIL_320_50_BANNER,
        )
      } as @Composable LazyItemScope.() -> Unit

  /**
   * Medium rectangle ad list item.
   */
  internal var lambda_3: @Composable LazyItemScope.() -> Unit =
      composableLambdaInstance(
      key = 781837461, tracked = false) @Composable { scope: LazyItemScope ->
        LazyMobileAdsWidget(
            AdSize.MEDIUM_RECTANGLE,
            AdUnitIds.MELVAZO_MOBILEAPP_USEDBIKES_DETAIL_MREC,
        )
      } as @Composable LazyItemScope.() -> Unit
}
