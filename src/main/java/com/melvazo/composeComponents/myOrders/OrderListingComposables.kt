/*
 * Builds the Compose screens for a user's orders: an empty-state screen that sends the user
 * shopping, and per-order cards that list each ordered item. OrderCard draws a header with vendor
 * name and status tag, then passes the order to OrderDetailCard. OrderDetailCard renders one
 * OrderItem per line item, with dotted separators between items and, in list mode, a footer with
 * the placement date. A single fromDetail flag, passed down through these calls, decides what each
 * row shows at its bottom. In detail mode a row shows write-review or view-review buttons, and
 * only for delivered orders. In list mode the last row shows the item count and the order total. A
 * review tap launches OrderReviewActivity for a result, and a RESULT_OK result finishes the
 * hosting activity.
 */
package com.melvazo.composeComponents.myOrders

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import com.gowtham.ratingbar.RatingBar
import com.gowtham.ratingbar.RatingBarStyle
import com.melvazo.R
import com.melvazo.analytics.trackStartReviewEvent
import com.melvazo.checkout.dto.MyOrderItem
import com.melvazo.checkout.dto.MyOrderStatusDTO
import com.melvazo.composeActivities.myOrders.OrderReviewActivity
import com.melvazo.core.components.buttons.PrimaryButton
import com.melvazo.core.components.buttons.SecondaryButtonSmall
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Dt
import com.melvazo.core.typography.H2
import com.melvazo.core.typography.Para
import com.melvazo.core.typography.RegularText
import com.melvazo.core.typography.XLargeText
import com.melvazo.core.typography.dpToSp
import com.melvazo.core.utilities.cardShadow
import com.melvazo.methods.NavigationMediator
import com.melvazo.utils.Util

/**
 * Empty-state screen with a title, an illustration, an explanation and a shop button, previewed in
 * both light and dark mode. The context is captured here so the button's click handler can
 * navigate with it.
 */
@Composable
@Preview(name = "Light Theme", uiMode = Configuration.UI_MODE_NIGHT_NO, showSystemUi = true)
@Preview(name = "Dark Theme", uiMode = Configuration.UI_MODE_NIGHT_YES, showSystemUi = true)
fun NoOrders() {
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(AppTheme.colors.backgroundPrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // SpaceBetween splits the full height three ways: the title block sits at the top, the
        // illustration block in the middle and the button block at the bottom.
        Column(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
                .fillMaxWidth()
                .fillMaxHeight(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(24.dp))
                XLargeText(
                    text = stringResource(R.string.my_orders),
                    color = AppTheme.colors.textPrimary,
                )
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The image is decorative, so it gets an empty content description and a fixed
                // 120dp square size.
                Image(
                    painter = painterResource(id = R.drawable.splash_screen_wheel_second),
                    contentDescription = "",
                    modifier = Modifier
                        .height(120.dp)
                        .width(120.dp)
                )
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 24.dp, end = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    XLargeText(
                        text = stringResource(R.string.no_orders_yet),
                        color = AppTheme.colors.textPrimary,
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    RegularText(
                        text = stringResource(R.string.looking_for_orders),
                        color = AppTheme.colors.textPrimary,
                        textAlign = TextAlign.Center
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                }
            }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Box(
                    modifier = Modifier.background(
                        AppTheme.colors.transparent,
                        RoundedCornerShape(4.dp)
                    ),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The button is always enabled and opens the shopping screen through
                    // NavigationMediator, using the composition's context.
                    PrimaryButton(
                        buttonText = stringResource(id = R.string.shop_now_beta_new),
                        modifier = Modifier,
                        isEnabled = true,
                        fontSize = 16,
                        onClickListener = { NavigationMediator.navigateToBuyNowAds(context) }
                    )
                }
                // Bottom gap that keeps the button clear of the screen's lower edge.
                Spacer(modifier = Modifier.height(60.dp))
            }
        }
    }
}

/**
 * Renders every item of one order inside a rounded, shadowed card. fromDetail = false is list
 * mode, where the last item shows the order total and a footer shows the placement date.
 * fromDetail = true is detail mode, with review buttons for delivered orders. fromDeeplink is
 * passed through only to choose the analytics source.
 */
@Composable
fun OrderDetailCard(
    order: MyOrderStatusDTO,
    onClick: (Int) -> Unit,
    onCardClick: (Int) -> Unit,
    fromDetail: Boolean,
    fromDeeplink: Boolean = false
) {

    val cardColors =
        CardDefaults.cardColors(
            containerColor = AppTheme.colors.backgroundSecondary
        )

    // The same context builds the review Intent and is cast to Activity in the result callback, so
    // this card must be composed under an Activity context.
    val context = LocalContext.current

    // Closes the hosting activity once the review screen reports success
    val startActivityForResult = rememberLauncherForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            (context as Activity).finish()
        }
    }

    Card(
        modifier = Modifier
            .padding(top = 13.dp)
            .shadow(10.dp, RoundedCornerShape(20.dp), true, Color.Black, Color.Black)
            .cardShadow(20.dp),
        shape = RoundedCornerShape(20.dp),
        colors = cardColors
    ) {
        Column {
            // A null items list renders no rows at all. The index decides where the total appears,
            // where separators go and which position is sent to the review screen.
            order.items?.forEachIndexed { index, item ->
                val totalItem = order.items!!.size

                // The total goes only to the last row, and only in list mode. With 3 items and
                // fromDetail false, indices 0 and 1 get null and index 2 gets order.total. In
                // detail mode every row gets null.
                val total: String? =
                    if (index == totalItem - 1 && !fromDetail) {
                        order.total
                    } else {
                        null
                    }

                // Review buttons need both detail mode and a status of exactly "Delivered". For a
                // "Shipped" order in detail mode, OrderItem receives false together with a null
                // total, so its bottom row stays empty.
                OrderItem(
                    item = item,
                    total,
                    totalItem = totalItem,
                    fromDetail = fromDetail && order.status == "Delivered",
                    onCardClick = { onCardClick(index) },
                    onReviewClick = {
                        if (order.id != null) {
                            // The review screen is launched only when the order has an id; without
                            // one, the tap does nothing. The launcher is registered at
                            // composition, so launching from this click is allowed.
                            startActivityForResult.launch(
                                Intent(
                                    context,
                                    OrderReviewActivity::class.java
                                ).apply {
                                    // The review screen receives the whole order plus the tapped
                                    // item's position, so the position must stay aligned with the
                                    // order's item list. The flag is true for writing a new review
                                    // and false for viewing an existing one, as passed by
                                    // OrderItem. (Extras of OrderReviewActivity.extractExtras.)
                                    putExtra("ORDER_ITEM", order)
                                    putExtra("ORDER_ITEM_POSITION", index)
                                    putExtra("IS_NEW_REVIEW_ACCESSORY", it)
                                }
                            )
                        }
                    },
                    fromDeeplink = fromDeeplink
                )
                // Separators go only between items, never after the last one, so 3 items give 2
                // dotted lines.
                if (index != totalItem - 1) DottedLine()
            }
        }
        // The footer appears only in list mode. Its 1dp box draws a top border before the date
        // text.
        if (!fromDetail) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppTheme.colors.informationSecondary)
                    .padding(bottom = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(AppTheme.colors.borderDisabled)
                )
                // The raw createdAt value is formatted by Util.getFormattedDate and then inserted
                // into the order_placed_on string resource.
                val orderDate =
                    Util.getFormattedDate(order.createdAt)
                Para(
                    text = stringResource(R.string.order_placed_on, orderDate),
                    modifier = Modifier
                        .padding(top = 16.dp),
                    color = AppTheme.colors.textSecondary
                )
            }
        }
    }
}

/**
 * One item row: a 120dp image beside a column of title, price, quantity and optional rating, with
 * an action area pinned to the bottom right. Its review button reports true (new review) or false
 * (view existing) through onReviewClick.
 */
@Composable
fun OrderItem(
    item: MyOrderItem,
    showTotal: String?,
    totalItem: Int,
    fromDetail: Boolean,
    onCardClick: () -> Unit,
    onReviewClick: (Boolean) -> Unit,
    fromDeeplink: Boolean = false
) {
    val context = LocalContext.current
    // Tapping anywhere on the row calls onCardClick. The review buttons inside take their own
    // clicks.
    Row(modifier = Modifier
        .padding(top = 8.dp, start = 8.dp, end = 8.dp, bottom = 12.dp)
        .clickable { onCardClick() }) {
        // Coil loads item.image, showing a spinner while it loads and a plain grey box if it
        // fails. The image is cropped into a 120dp square with 10dp rounded corners.
        SubcomposeAsyncImage(
            model = ImageRequest.Builder(context)
                .data(item.image)
                .build(),
            contentDescription = "",
            contentScale = ContentScale.Crop,
            loading = { CircularProgressIndicator() },
            error = {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(AppTheme.colors.borderDisabled)
                )
            },
            modifier = Modifier
                .width(120.dp)
                .height(120.dp)
                .clip(
                    RoundedCornerShape(
                        topStart = 10.dp,
                        topEnd = 10.dp,
                        bottomStart = 10.dp,
                        bottomEnd = 10.dp
                    )
                )
        )
        Spacer(modifier = Modifier.width(8.dp))
        // The fixed 120dp height matches the image. SpaceBetween then pins the item details to the
        // top and the action row to the bottom edge.
        Column(
            modifier = Modifier.height(120.dp),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            Column {
                // The title is capped at two lines, and a null title is simply left out.
                item.title?.let { Para(text = it, color = AppTheme.colors.textPrimary, maxLines = 2) }
                Row(Modifier.padding(top = 6.dp), verticalAlignment = Alignment.CenterVertically) {
                    // Forcing left-to-right keeps the price ahead of the quantity even under a
                    // right-to-left locale. A null price or quantity omits that piece.
                    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                        item.price?.let {
                            val formattedPrice = Util.getFormattedPrice(it)
                            H2(
                                text = stringResource(R.string.price_with_pkr, formattedPrice),
                                color = AppTheme.colors.textPrimary
                            )
                        }

                        item.quantity?.let {
                            Para(
                                text = stringResource(R.string.quantity_text, it),
                                modifier = Modifier.padding(start = 4.dp),
                                color = AppTheme.colors.textPrimary
                            )
                        }
                    }
                }
                // The rating bar is display-only, with gestures off and empty callbacks. It
                // appears only when both productFeedback and its rating are non-null.
                item.productFeedback?.rating?.let { rating ->
                    RatingBar(
                        value = rating.toFloat(),
                        modifier = Modifier.padding(top = 12.dp),
                        size = 12.dp,
                        spaceBetween = 1.dp,
                        gestureEnabled = false,
                        style = RatingBarStyle.Fill(Color(0xFFFFD700), Color(0xFF878787)),
                        onValueChange = {
                        },
                        onRatingChanged = {
                        }
                    )
                }
            }
            Column {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // There are three outcomes. Detail mode shows a write or view button. List
                    // mode with a non-null total shows the count and the total. Any other case
                    // leaves the row empty.
                    if (fromDetail) {
                        // Only an explicit true offers a new review; null or false fall through to
                        // the view-review button.
                        if (item.canTakeProductFeedback == true) {
                            SecondaryButtonSmall(
                                buttonText = stringResource(R.string.write_review),
                                modifier = Modifier.padding(start = 60.dp),
                                isEnabled = true,
                                fontSize = 12
                            ) {
                                // The analytics source is "deeplink" or "my_orders", depending on
                                // how the screen was reached. Any exception from tracking is
                                // swallowed, so the review still opens.
                                try {
                                    if (fromDeeplink)
                                        trackStartReviewEvent(
                                            "deeplink", item.title
                                        )
                                    else {
                                        trackStartReviewEvent(
                                            "my_orders", item.title
                                        )
                                    }
                                } catch (e: Exception) {
                                    // Tracking failures must not block the review flow
                                }
                                // Runs after the tracking attempt whatever its outcome; true marks
                                // a new review.
                                onReviewClick(true)
                            }
                        } else {
                            val view = stringResource(R.string.view_review)
                            SecondaryButtonSmall(
                                buttonText = view,
                                modifier = Modifier.padding(start = 60.dp),
                                isEnabled = true,
                                fontSize = 12
                            ) {
                                // false asks the review screen to show the existing review rather
                                // than take a new one.
                                onReviewClick(false)
                            }
                        }

                    } else if (showTotal != null) {
                        // totalItem counts item rows, not the sum of quantities. A value of 1
                        // picks the singular string and 2 or more picks the plural.
                        Dt(
                            text = if (totalItem > 1) stringResource(
                                R.string.total_item_plural,
                                totalItem
                            ) else stringResource(R.string.total_item_single, totalItem),
                            modifier = Modifier
                                .padding(end = 4.dp),
                            color = AppTheme.colors.textPrimary
                        )
                        // The total arrives as a string and goes through the same price formatter
                        // and PKR string as the per-item prices.
                        val formattedPrice = Util.getFormattedPrice(showTotal)
                        H2(text = stringResource(R.string.price_with_pkr, formattedPrice))
                    }
                }
            }
        }
    }
}

/**
 * Wraps an order with a header row of vendor name and status tag above its OrderDetailCard.
 * showButton fills OrderDetailCard's fromDetail position, so true gives detail mode (review
 * buttons, no total or footer) and false gives list mode.
 */
@Composable
fun OrderCard(
    item: MyOrderStatusDTO,
    onClick: (Int) -> Unit,
    onCardClick: (Int) -> Unit,
    showButton: Boolean,
    fromDeeplink: Boolean = false
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .background(AppTheme.colors.backgroundSecondary)
                .padding(top = 17.dp, start = 16.dp, bottom = 16.dp, end = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // A null vendor name or status is left out. SpaceBetween pushes the status tag to
                // the far end of the row.
                item.vendorName?.let { H2(text = it) }
                item.status?.let {
                    StatusTag(it)
                }
            }
            OrderDetailCard(
                item,
                onClick = onClick,
                onCardClick = onCardClick,
                showButton,
                fromDeeplink
            )
        }
    }
}


/**
 * A full-width, 1dp-high separator painted in the borderDisabled color, clipped by DottedShape
 * with a 1dp step and a 1dp dash height.
 */
@Composable
@Preview(showBackground = true)
fun DottedLine() {
    Box(
        modifier = Modifier
            .height(1.dp)
            .fillMaxWidth()
            .background(
                AppTheme.colors.borderDisabled,
                DottedShape(step = 1.dp, dashHeight = 1.dp)
            )
    )
}


/**
 * Draws a status as a colored pill. Matching is exact and case-sensitive, and any unmatched text
 * keeps the default tertiary and secondary colors. For example, "Returned" gets errorPrimary with
 * white text, while "delivered" in lowercase gets the defaults.
 */
@Composable
fun StatusTag(
    status: String
) {
    var bgColor: Color = AppTheme.colors.textTertiary
    var textColor: Color = AppTheme.colors.textSecondary
    when (status) {
        "In-Progress" -> {
            bgColor = AppTheme.colors.attentionSecondary
            textColor = AppTheme.colors.mainDark
        }

        "Shipped" -> {
            bgColor = AppTheme.colors.informationPrimary
            textColor = AppTheme.colors.mainWhite
        }

        "Delivered" -> {
            bgColor = AppTheme.colors.successPrimary
            textColor = AppTheme.colors.mainWhite
        }

        "Cancelled", "Returned", "Unverified", "Invalid" -> {
            bgColor = AppTheme.colors.errorPrimary
            textColor = AppTheme.colors.mainWhite
        }
    }

    // The 100dp corner radius turns the tag into a pill whatever its height. The padding is
    // slightly deeper at the bottom than at the top.
    Dt(
        text = status,
        modifier = Modifier
            .background(color = bgColor, shape = RoundedCornerShape(100.dp))
            .padding(start = 8.dp, top = 2.dp, end = 8.dp, bottom = 4.dp),
        color = textColor
    )
}

/**
 * Bold (W700) primary-color text in the latoBase style. fontSize is read as a dp value and
 * converted with dpToSp, so the default of 16 becomes the sp equal to 16dp.
 */
@Composable
fun TitleText(text: String, fontSize: Int = 16) {
    Text(
        text = text,
        color = AppTheme.colors.textPrimary,
        fontSize = fontSize.dp.dpToSp(),
        fontWeight = FontWeight.W700,
        style = AppTheme.typography.latoBase
    )
}

/**
 * Preview entry point that applies AppTheme, with dark mode following the system setting, in both
 * light and dark preview modes.
 */
@Composable
@Preview(
    name = "Light theme", showBackground = true, showSystemUi = true,
    uiMode = Configuration.UI_MODE_NIGHT_NO
)
@Preview(
    name = "Dark theme", showBackground = true, showSystemUi = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
fun StatusTagReview() {
    AppTheme(
        darkTheme = isSystemInDarkTheme()
    ) {
    }
}
