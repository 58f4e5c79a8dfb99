/*
 * Builds three stored composable lambdas: a loading slot and an error slot typed for Coil's
 * SubcomposeAsyncImageScope, plus a block with an order history header and a column of steps. Both
 * image slots receive the painter state but ignore it. The loading slot depends only on the device
 * API level, and the error slot always shows the same drawable. The error placeholder is 189 by
 * 150 dp with all four corners rounded by 4 dp.
 */
package com.melvazo.composeComponents.myOrders

import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import com.melvazo.R
import com.melvazo.core.components.buttons.TertiaryButton
import com.melvazo.core.components.general.AnimatedPreloader
import com.melvazo.core.typography.H2

/**
 * Each member is a val of this object, created once when the object is initialized, so every
 * caller that passes it gets the same lambda instance.
 */
object ComposableSingletonsMyOrderDetailComposablesKt {
  /**
   * <pre>
   * Replace the content by a loading state if the image is loading
   * </pre>
   */
  internal val lambda_1 : @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit =
      { _: AsyncImagePainter.State.Loading ->
    Box(
      modifier = Modifier.size(80.dp),
      contentAlignment = Alignment.Center
    ) {
      // Below API 24 (Build.VERSION_CODES.N) this shows the static loader drawable, scaled with
      // Fit to the box size. From API 24 up it plays the animated spinner named by the asset
      // string instead. Both branches fill the same centered 80 dp box, so switching branch does
      // not change the size of the slot.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
        Image(
          painter = painterResource(id = R.drawable.loader),
          contentDescription = null,
          modifier =
              Modifier.size(80.dp),
          contentScale = ContentScale.Fit,
        )
      } else {
        AnimatedPreloader(
          animationSize = 80.dp,
          animationName = "progress_spinner.json"
        )
      }
    }
  }

  /**
   * <pre>
   * Replace the content by a placeholder image if the image fails to load
   * </pre>
   */
  internal val lambda_2 : @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit =
      { _: AsyncImagePainter.State.Error ->
    Image(painter = painterResource(R.drawable.noimage), contentDescription = null, modifier =
        Modifier.width(189.dp).height(150.dp).clip(RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp,
        bottomStart = 4.dp, bottomEnd = 4.dp)))
  }

  /**
   * Insets everything by 16 dp at the start and end. The title and the track button sit in one
   * full-width row, pushed to opposite ends by SpaceBetween and centered vertically.
   */
  internal val lambda_3 : @Composable () -> Unit = {
    Column(modifier =
        Modifier.padding(start = 16.dp, end = 16.dp), verticalArrangement
        = Arrangement.Top, horizontalAlignment = Alignment.Start) {
      Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement =
          Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        H2(text = stringResource(R.string.order_history))
        TertiaryButton(buttonText = stringResource(R.string.track), Modifier, 12, onClickListener = {  })
      }
      // The step count is fixed at four and no data is passed to the steps.
      repeat(4) {
        VerticalStepDemo()
      }
    }
  }
}
