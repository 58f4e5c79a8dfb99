/*
 * Builds two rows, seller service and delivery service, each with a label and a RatingBar. Each
 * bar reads its value from a float state on the view model: sellerRating or deliveryRating. Edits
 * go to SellerRatingChange or DeliveryRatingChange, which receive both the view model and the
 * layout direction. The onRatingChanged slot gets SellerRatingNoOp or DeliveryRatingNoOp. The two
 * bars share the same size, spacing and fill colors, so they look the same side by side.
 */
package com.melvazo.composeActivities.myOrders

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.gowtham.ratingbar.RatingBar
import com.gowtham.ratingbar.RatingBarStyle
import com.melvazo.R
import com.melvazo.core.typography.RegularText

// Card content with the seller and delivery star ratings.
@Composable
fun ColumnScope.RatingsCardContent(
    vm: OrderReviewViewModel,
    layoutDirection: LayoutDirection,
) {
    // The inner column adds 16 dp of padding on every side of the ratings content.
    Column(
        modifier = Modifier.padding(
            start = 16.dp,
            top = 16.dp,
            end = 16.dp,
            bottom = 16.dp
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // SpaceBetween puts the label at the start and the bar toward the end. The bar's own 85 dp
        // end padding then keeps it back from the far edge.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            RegularText(
                text = stringResource(id = R.string.seller_service),
                textAlign = TextAlign.Center
            )
            // Reading sellerRating.floatValue during composition ties this bar to that state, so
            // it is redrawn when the rating changes. The star count is set to 5 here.
            RatingBar(
                value = vm.sellerRating.floatValue,
                modifier = Modifier
                    .padding(
                        end = 85.dp
                    ),
                numOfStars = 5,
                size = 16.dp,
                spaceBetween = 4.dp,
                hideInactiveStars = false,
                style = RatingBarStyle.Fill(Color(0xFFFFD700), Color(0xFF878787)),
                onValueChange = SellerRatingChange(
                    vm, layoutDirection
                ),
                onRatingChanged = SellerRatingNoOp
            )
        }
        // An 8 dp gap separates the seller row from the delivery row.
        Spacer(
            modifier = Modifier
                .height(
                    8.dp
                )
        )
        // This row uses the same arrangement and alignment as the seller row, so the labels and
        // bars line up.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            RegularText(
                text = stringResource(id = R.string.delivery_service),
                textAlign = TextAlign.Center
            )
            // Star count is left at the rating bar's default here
            RatingBar(
                value = vm.deliveryRating.floatValue,
                modifier = Modifier
                    .padding(
                        end = 85.dp
                    ),
                size = 16.dp,
                spaceBetween = 4.dp,
                hideInactiveStars = false,
                style = RatingBarStyle.Fill(Color(0xFFFFD700), Color(0xFF878787)),
                onValueChange = DeliveryRatingChange(
                    vm, layoutDirection
                ),
                onRatingChanged = DeliveryRatingNoOp
            )
        }
    }
}
