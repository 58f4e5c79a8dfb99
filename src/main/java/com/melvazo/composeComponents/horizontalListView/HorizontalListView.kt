/*
 * Renders a titled, horizontally scrolling strip of product cards from a list of
 * HorizontalListViewDataItem values. HorizontalListViewWidget draws the header and a LazyRow, and
 * hands each element to HorizontalListViewItem. HorizontalListViewItem draws one card: an image
 * with optional badges, then price, description and rating lines. A tap on a card routes by the
 * item's type to a NavigationMediator call. The two preview functions build the same sample item
 * and render the card alone and the whole strip under AppTheme.
 */
package com.melvazo.composeComponents.horizontalListView

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import com.gowtham.ratingbar.RatingBar
import com.gowtham.ratingbar.RatingBarStyle
import com.melvazo.R
import com.melvazo.analytics.AnalyticsLiterals.EventParamValues
import com.melvazo.composeComponents.TextStyles
import com.melvazo.composeComponents.dpToSp
import com.melvazo.composeComponents.themes.AppTheme
import com.melvazo.composeComponents.typography.H2
import com.melvazo.methods.NavigationMediator
import com.melvazo.utils.cardShadow
import com.melvazo.utils.StringUtils

/**
 * Draws the section header (title plus an optional "see all" link) and a horizontal lazy list with
 * one card per element of data. showAllAction runs only when showAll is true, because the link
 * that triggers it is composed only then.
 */
@Composable
fun HorizontalListViewWidget(
    title: String,
    data: List<HorizontalListViewDataItem>,
    showAll: Boolean,
    showAllAction: () -> Unit) {

    // An empty list skips the whole section, including its title and its 32dp/16dp vertical
    // padding, so an empty section takes no space on screen.
    if(data.isNotEmpty()) {
        Column(
            modifier = Modifier.padding(top = 32.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Both children are weighted, so the title gets 80% of the row width and the link gets
            // 20%. When showAll is false the title is the only weighted child and takes the full
            // width.
            Row(modifier = Modifier.padding(bottom = 16.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Bottom) {
                H2(text = title, modifier = Modifier
                    .padding(start = 16.dp)
                    .weight(.8F))

                // Modifier order matters here: padding comes before clickable, so the 16dp end
                // padding lies outside the touch area.
                if (showAll) {
                    Text(
                        modifier = Modifier
                            .weight(.2F)
                            .padding(end = 16.dp)
                            .clickable(onClick = showAllAction),
                        text = stringResource(id = R.string.see_all),
                        color = AppTheme.colors.tertiaryText,
                        fontSize = 12.dp.dpToSp(),
                        textAlign = TextAlign.End,
                        style = TextStyles.tertiaryButtonText
                    )
                }
            }

            // The leading 10dp spacer is the gap before the first card. Each card adds its own
            // 16dp end padding, so gaps between cards are 16dp and there is a 16dp tail after the
            // last card.
            LazyRow(
                content = {
                    item {
                        Spacer(modifier = Modifier.width(10.dp))
                    }
                    items(data.size) {
                        // The index "it" runs from 0 to data.size - 1 and maps directly to that
                        // element of data.
                        HorizontalListViewItem(data[it])
                    }
                }
            )
        }
    }
}

/**
 * Draws one card with a fixed content width of 200dp. The end padding is applied outside the
 * width, so it adds spacing rather than shrinking the card. The card's own elevation is 0dp, which
 * leaves cardShadow as the only shadow modifier. Tapping the card navigates according to
 * data.type.
 */
@Composable
fun HorizontalListViewItem(data: HorizontalListViewDataItem) {

    // The context is read here during composition because a CompositionLocal cannot be read inside
    // the non-composable click lambda that uses it below.
    val context = LocalContext.current

    Card(modifier = Modifier
        .padding(end = 16.dp)
        .width(200.dp)
        .wrapContentHeight()
        .cardShadow(
            elevation = 10.dp,
        )
        .clickable {

            // A null slug makes the tap a no-op for every type. Inside this check, data.slug is
            // smart-cast to non-null, so each branch can pass it on directly.
            if(data.slug != null) {
                // Only four types are handled. Any other value of data.type falls into the empty
                // else branch, so the card is drawn but tapping it does nothing.
                when(data.type) {

                    HorizontalWidgetType.UPCOMING -> {

                        // Passes UpcomingCarsWidget, converted to a string, as the analytics
                        // source value for this navigation.
                        NavigationMediator.navigateToUpcomingCarActivity(
                            context,
                            data.slug,
                            EventParamValues.UpcomingCarsWidget.toString()
                        )

                    }

                    HorizontalWidgetType.DETAIL -> {
                        // This branch builds the intent and starts the activity itself; the other
                        // branches leave that work to NavigationMediator.
                        context.startActivity(
                            NavigationMediator.getDetailActivityIntent(context, data.slug)
                        )
                    }

                    HorizontalWidgetType.NEW_CAR -> {

                        // A single trailing "/" is checked. A slug ending in "/" is passed through
                        // StringUtils.removeLastCharacter once; a slug such as "/used-cars/x" is
                        // passed unchanged.
                        val newCarSlug = if (data.slug.endsWith("/")) {
                            StringUtils.removeLastCharacter(data.slug)
                        } else {
                            data.slug
                        }

                        NavigationMediator.navigateToModelDetailScreen(
                            context,
                            newCarSlug,
                            EventParamValues.PopularCarsWidget.toString(),
                        )
                    }

                    HorizontalWidgetType.NEW_CAR_VERSION -> {

                        // The slug gets the same trailing-slash handling as NEW_CAR, but no
                        // analytics source value is passed.
                        val slug = if (data.slug.endsWith("/")) {
                            StringUtils.removeLastCharacter(data.slug)
                        } else {
                            data.slug
                        }

                        NavigationMediator.navigateToScreenSelectionActivity(
                            context,
                            slug
                        )

                    }

                    else -> {

                    }
                }
            }

        }, shape = RoundedCornerShape(10.dp), colors = CardDefaults.cardColors(containerColor = AppTheme.colors.generalCard), elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)) {
        // The column repeats the card's container color as its background, so the content area
        // matches the card even where children do not fill it.
        Column(modifier = Modifier
            .background(AppTheme.colors.generalCard)
            .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {

            // The image area is capped at 160dp tall. At the card's 200dp width, an aspect ratio
            // of 1.3333 gives an image of about 200 / 1.3333 ≈ 150dp, which fits inside this cap.
            Box(modifier = Modifier.height(160.dp)) {
                // The same no-image drawable is set both on the request's error and in the error
                // slot. While loading, a flat fixed-color block fills the area. Both the loaded
                // image and the fallback are cropped to fill.
                SubcomposeAsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(data.image)
                        .error(R.drawable.no_image_available_detail) // If the image fails to load
                        .build(),
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .aspectRatio(1.3333f),
                    loading = {
                        androidx.compose.animation.AnimatedVisibility(true) {
                            // The visibility flag is the constant true, so the placeholder shows
                            // for as long as the loading state lasts.
                            Box(
                                contentAlignment = Alignment.Center,
                                modifier = Modifier.fillMaxSize()
                            ) {
                                Spacer(
                                    modifier =
                                    Modifier
                                        .fillMaxSize()
                                        .background(
                                            Color(0xFFDCE5E8)
                                        )
                                )
                            }
                        }
                    },
                    error = {
                        Image(
                            painter = painterResource(id = R.drawable.no_image_available_detail),
                            contentDescription = "",
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Crop
                        )
                    },
                    contentScale = ContentScale.Crop
                )

                // The featured badge sits at the top-start corner, 24dp down. Only its end corners
                // are rounded, giving it the look of a ribbon attached to the left edge.
                if(data.isFeatured) {

                    Box(modifier = Modifier
                        .wrapContentWidth()
                        .padding(top = 24.dp)
                        .background(
                            AppTheme.colors.pinkRed,
                            RoundedCornerShape(topEnd = 16.dp, bottomEnd = 16.dp)
                        )
                        .align(Alignment.TopStart)) {

                        Image(painter = painterResource(id = R.drawable.ic_feature_star_svg), contentDescription = "Icon", modifier = Modifier
                            .padding(start = 6.dp, top = 3.dp, end = 6.dp, bottom = 3.dp)
                            .size(10.dp)
                            .align(Alignment.Center))
                    }
                }

                // The discount badge uses the same position and shape as the featured badge. If
                // both are present, this one is composed later and is drawn on top of it. A null
                // or blank discount hides the badge. The label is the discount, a space, then the
                // lbl_off string; for example, "3%" becomes "3% " followed by that string.
                if(!data.discount.isNullOrBlank()) {

                    Box(modifier = Modifier
                        .wrapContentWidth()
                        .padding(top = 24.dp)
                        .background(
                            AppTheme.colors.pinkRed,
                            RoundedCornerShape(topEnd = 16.dp, bottomEnd = 16.dp)
                        )
                        .align(Alignment.TopStart)) {

                        Text(
                            modifier = Modifier.padding(start = 6.dp, top = 3.dp, end = 6.dp, bottom = 3.dp),
                            text = data.discount + " " + stringResource(id = R.string.lbl_off),
                            color = AppTheme.colors.white,
                            fontSize = 10.dp.dpToSp(),
                            style = AppTheme.typography.latoBase
                        )
                    }
                }

                // The certified logo is pinned to the bottom-start corner of the 160dp image area,
                // inset 12dp from the left and bottom, at a fixed size of 74×25dp.
                if(data.isCertified) {
                    Box(modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(start = 12.dp, bottom = 12.dp)) {
                        Image(painter = painterResource(id = R.drawable.ic_certified_logo_white_font), contentDescription = "Icon", modifier = Modifier
                            .size(74.dp, 25.dp))
                    }
                }
            }

            // All text lines below share a 12dp horizontal inset from the card edges.
            Column(modifier = Modifier.padding(start = 12.dp, end = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {

                // The title is always shown and is cut to one line with an ellipsis.
                Text(text = data.title, color = AppTheme.colors.primaryText, fontSize = 14.dp.dpToSp(), style = AppTheme.typography.latoBase, overflow = TextOverflow.Ellipsis, maxLines = 1)

                // Current price and actual price sit side by side, aligned on their bottoms. This
                // keeps the smaller struck-through price level with the baseline area of the
                // larger one.
                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Bottom) {
                    if(data.price != null) {
                        Text(
                            text = data.price,
                            modifier = Modifier.padding(top = 6.dp),
                            color = AppTheme.colors.primaryText,
                            fontSize = 16.dp.dpToSp(),
                            fontWeight = FontWeight.W700,
                            style = AppTheme.typography.latoBase,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }


                    // The actual price is drawn smaller, in the secondary color and with a line
                    // through it, 4dp after the current price. Both prices are shown exactly as
                    // given, with no formatting.
                    if(data.actualPrice != null) {
                        Text(
                            text = data.actualPrice,
                            modifier = Modifier.padding(start = 4.dp, top = 6.dp),
                            color = AppTheme.colors.secondaryText,
                            fontSize = 12.dp.dpToSp(),
                            fontWeight = FontWeight.W700,
                            textDecoration = TextDecoration.LineThrough,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = AppTheme.typography.latoBase
                        )
                    }
                }

                // Each optional line is skipped only when it is null. An empty string still
                // produces a line with its 6dp top padding.
                if(data.firstDescription != null) {

                    Text(
                        text = data.firstDescription,
                        modifier = Modifier.padding(top = 6.dp),
                        color = AppTheme.colors.secondaryText,
                        fontSize = 12.dp.dpToSp(),
                        fontWeight = FontWeight.W400,
                        style = AppTheme.typography.latoBase,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }

                if(data.secondDescription != null) {

                    // This line is forced to left-to-right layout. In a right-to-left locale, a
                    // string mixing digits and separators such as "|" keeps its left-to-right
                    // order.
                    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {

                        Text(
                            text = data.secondDescription,
                            modifier = Modifier.padding(top = 6.dp),
                            color = AppTheme.colors.secondaryText,
                            fontSize = 12.dp.dpToSp(),
                            fontWeight = FontWeight.W400,
                            style = AppTheme.typography.latoBase,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                }

                if(data.rating != null) {

                    // The rating bar is display-only: its change callbacks are empty, and its
                    // value comes from data.rating on each composition. Stars use one fixed fill
                    // color and one fixed inactive color. Inactive stars stay visible because
                    // hideInactiveStars is false.
                    RatingBar(
                        value = data.rating,
                        modifier = Modifier.padding(top = 6.dp),
                        size = 12.dp,
                        spaceBetween = 2.dp,
                        hideInactiveStars = false,
                        style =     RatingBarStyle.Fill(Color(0xFFFFD700), Color(0xFF878787)),
                        onValueChange = {

                        },
                        onRatingChanged = {

                        })
                }

                if(data.thirdDescription != null) {

                    Text(
                        text = data.thirdDescription,
                        modifier = Modifier.padding(top = 6.dp),
                        color = AppTheme.colors.secondaryText,
                        fontSize = 12.dp.dpToSp(),
                        fontWeight = FontWeight.W400,
                        style = AppTheme.typography.latoBase,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }

                // The spacer sets the 16dp gap between the last text line and the card's bottom
                // edge.
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}

/**
 * Renders one card in light and dark previews. The theme follows the system setting for each
 * preview mode.
 */
@Preview(name = "Light theme", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Dark theme", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun horizontalListViewItemPreview() {

    // The constructor is called with positional arguments, so their order must match
    // HorizontalListViewDataItem's parameter order.
    val item = HorizontalListViewDataItem(
        "Suzuki Alto VXR", "370000","https://images.example/ad_pictures/2015/Slide_suzuki-alto-vxr-2-2024-20154680.jpg",
        "Lahore",
        "2008 | 77,472 km | Petrol",
        null, null,
        "/used-cars/suzuki-alto-2024-for-sale-in-lahore-2445426",
        false,
        false,
        "3%",
        "779"
    )

    AppTheme(darkTheme = isSystemInDarkTheme()) {

        HorizontalListViewItem(data = item)
    }
}

/**
 * Renders the whole strip in the dark preview only, using two copies of the same sample item.
 */
@Preview(name = "Dark theme", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun horizontalListViewWidgetPreview() {

    val item = HorizontalListViewDataItem(
        "Suzuki Alto VXR", "370000","https://images.example/ad_pictures/2015/Slide_suzuki-alto-vxr-2-2024-20154680.jpg",
        "Lahore",
        "2008 | 77,472 km | Petrol",
        null, null,
        "/used-cars/suzuki-alto-2024-for-sale-in-lahore-2445426",
        false,
        false,
        "3%",
        "779"
    )

    AppTheme(darkTheme = isSystemInDarkTheme()) {

        // Positional arguments give data as two identical items, showAll as true, and a no-op
        // action, so the "see all" link appears but does nothing when tapped.
        HorizontalListViewWidget(title = stringResource(id = R.string.lbl_alternatives), listOf(item,item), true, {})
    }
}
