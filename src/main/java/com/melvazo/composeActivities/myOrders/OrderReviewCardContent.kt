/*
 * Renders the body of an order-review card for the view model's selected item: a thumbnail, the
 * item's title and formatted price, then a five-star product rating bar with labels under its two
 * ends. The class is itself a composable ColumnScope lambda, so an instance can be passed wherever
 * such a lambda is taken. It ignores the scope it receives and lays out its own padded Column. It
 * reads orderDetail, itemSelected and productRating from the shared view model, and star changes
 * go back through ReviewRatingListener, which is built from the same view model and layout
 * direction.
 */
package com.melvazo.composeActivities.myOrders

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import com.gowtham.ratingbar.RatingBar
import com.gowtham.ratingbar.RatingBarStyle
import com.melvazo.R
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.H1
import com.melvazo.core.typography.H3
import com.melvazo.core.typography.Para
import com.melvazo.core.typography.RegularText
import com.melvazo.utils.Util

/**
 * The constructor values are fixed, but the view model is read again on each composition, so the
 * title, price and stars follow its current state.
 */
class OrderReviewCardContent(
    private val imageRequest: ImageRequest,
    private val vm: OrderReviewViewModel,
    private val layoutDirection: LayoutDirection,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(p1: ColumnScope) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {

                // Loading and error both fill the 80 dp rounded slot with a light grey box, so the
                // row keeps its size whether or not the image arrives.
                SubcomposeAsyncImage(
                    model = imageRequest,
                    contentDescription = "",
                    modifier = Modifier
                        .size(80.dp)
                        .clip(RoundedCornerShape(10.dp)),
                    loading = {
                        Box(modifier = Modifier.fillMaxSize().background(Color.LightGray))
                    },
                    error = {
                        Box(modifier = Modifier.fillMaxSize().background(Color.LightGray))
                    },
                    contentScale = ContentScale.Fit
                )
                Column(
                    modifier = Modifier.padding(start = 12.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // itemSelected must be set before this composes, because the !! throws
                    // otherwise; a null orderDetail, items list or title shows an empty string
                    // instead.
                    H1(
                        text = vm.orderDetail?.items?.get(vm.itemSelected!!)?.title ?: "",
                        modifier = Modifier.padding(bottom = 4.dp)
                    )
                    // The price of the same item, which may be null here, goes through
                    // Util.getFormattedPrice and is then passed as the format argument of the
                    // price_with_pkr string.
                    H3(
                        text = stringResource(
                            id = R.string.price_with_pkr,
                            Util.getFormattedPrice(
                                vm.orderDetail?.items?.get(
                                    vm.itemSelected!!
                                )?.price
                            )
                        ),
                        color = AppTheme.colors.textSecondary
                    )
                }
            }
            Spacer(modifier = Modifier.height(12.dp))
            RegularText(
                text = stringResource(id = R.string.select_product_rating),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(12.dp))
            // The bar's own Center alignment overrides the box's TopStart, so the stars are
            // centred across the full width.
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                // Reading productRating.floatValue during composition redraws the bar when that
                // state changes. The two Fill colours are for filled and empty stars, and the
                // final-rating callback is left empty.
                RatingBar(
                    value = vm.productRating.floatValue,
                    modifier = Modifier.align(Alignment.Center),
                    numOfStars = 5,
                    size = 24.dp,
                    spaceBetween = 6.dp,
                    hideInactiveStars = false,
                    style = RatingBarStyle.Fill(Color(0xFFFFD700), Color(0xFF878787)),
                    onValueChange = ReviewRatingListener(vm, layoutDirection),
                    onRatingChanged = {
                    })
            }
            Spacer(modifier = Modifier.height(8.dp))
            // SpaceBetween pushes the two labels to opposite edges, under the low and high ends of
            // the bar; in RTL the row is mirrored, so the first label sits on the right.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Para(text = stringResource(id = R.string.unsatisfactory))
                Para(text = stringResource(id = R.string.excellent))
            }
        }
    }
}
