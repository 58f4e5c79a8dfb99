/*
 * Holds three reusable composable lambdas: a LoginPage with five empty callbacks, a pager page
 * renderer, and a hint text.
 */
package com.melvazo.composeComponents.login

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melvazo.R
import com.melvazo.core.theme.AppTheme

internal object ComposableSingletonsLoginPageKt {
  val lambda1: @Composable () -> Unit = { LoginPage({}, {}, {}, {}, {}) }
  
  /**
   * Runs with PagerScope as receiver and the page index as its argument, so it can serve as pager
   * page content; for example, index 0 renders CarouselItem(0).
   */
  val lambda2: @Composable PagerScope.(Int) -> Unit = { page: Int ->
    CarouselItem(page)
  }
  
  /**
   * The hint colour is the theme's disabled border colour, read from AppTheme each time this
   * lambda is composed.
   */
  val lambda3: @Composable () -> Unit = { Text(text = stringResource(R.string.enter_number_hint), color = AppTheme.colors.borderDisabled) }
}
