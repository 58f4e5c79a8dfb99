/*
 * Holds three stored composable lambdas for the order listing. The first two are loading and error
 * slots typed for Coil's SubcomposeAsyncImageScope, and the third is a column of status tags. The
 * image slots ignore the painter state they receive. The error placeholder is a 120 by 120 dp
 * square with 4 dp rounded corners, smaller than the one used in order details.
 */
package com.melvazo.composeComponents.myOrders

import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import com.melvazo.R
import com.melvazo.core.components.general.AnimatedPreloader

/**
 * Every member is an object-level val, so one lambda instance is shared by all callers.
 */
object ComposableSingletonsOrderListingComposablesKt {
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
      // API levels below 24 get the static loader drawable, and 24 and above get the animated
      // spinner. Both fill the same centered 80 dp box.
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
        Modifier.width(120.dp).height(120.dp).clip(RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp,
        bottomStart = 4.dp, bottomEnd = 4.dp)))
  }

  /**
   * Stacks the tags top to bottom and aligns them to the start, with no padding of its own.
   */
  internal val lambda_3 : @Composable () -> Unit = {
    Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment =
        Alignment.Start) {
      // Each tag gets a literal status string. The set and order of the four tags are fixed here
      // rather than driven by any state.
      StatusTag(status = "In-Progress")
      StatusTag(status = "Cancelled")
      StatusTag(status = "Delivered")
      StatusTag(status = "Shipped")
    }
  }
}
