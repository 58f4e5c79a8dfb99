/*
 * Holds one composable lambda that shows SIFMPrePitchingScreen with two fixed two-item card lists
 * and empty back, SIFM and normal-ad handlers. It reads the context from LocalContext at
 * composition so the learn-more action can navigate to the SIFM product page with the pre-sell
 * pitching source value.
 */
package com.melvazo.composeActivities.sifmPrePitching

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.methods.NavigationMediator

@Suppress("KotlinJniMissingFunction","UNUSED_EXPRESSION","FunctionName", "NAME_SHADOWING",
    "LocalVariableName"
)
/**
 * The lambda is created once, when the object is initialised, and every read of lambda1 returns
 * that same instance.
 */
internal object ComposableSingletonsSIFMPrePitchingScreenKt {
  // Screen rendered with placeholder content; only the product action navigates
  internal val lambda1: @Composable () -> Unit = {
        val context = LocalContext.current
        SIFMPrePitchingScreen(
            normalCardContent = arrayListOf("1","2"),
            sifmCardContent = arrayListOf("1","2"),
            onBackClick = { Unit },
            onSIFMSelection = { Unit },
            onNormalAdSelection = { Unit },
            onLearnMoreClick = {
                NavigationMediator.navigateToSellItForMeProduct(context, EventParamValues.SellItForMeRegisterYourCarPreSellPitching.toString())
            })
  }
}
