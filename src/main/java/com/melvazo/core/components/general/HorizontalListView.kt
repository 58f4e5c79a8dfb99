/*
 * Renders a titled, horizontally scrolling strip of cards from a list of
 * HorizontalListViewDataItem values, showing nothing at all when the list is empty.
 * HorizontalListViewWidget draws the header row and an optional "see all" link, then hands each
 * item to HorizontalListViewItem. Each card loads its image with Coil, overlays optional badges,
 * and lists whichever text fields are non-null. A tap on a card picks a navigator call from the
 * item's type and slug. Two previews build the same sample item so both composables can be checked
 * in light and dark themes.
 */
package com.melvazo.core.components.general

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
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
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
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
import com.melvazo.core.R
import com.melvazo.core.di.LocalAppNavigator
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Dt
import com.melvazo.core.typography.H2
import com.melvazo.core.typography.H4
import com.melvazo.core.typography.Para
import com.melvazo.core.typography.SmallText
import com.melvazo.core.utilities.StringUtils
import com.melvazo.core.utilities.cardShadow

/**
 * Header plus lazy row; the see-all link is only shown when showAll is true, and tapping it just
 * invokes showAllAction, so the caller owns what "all" means.
 */
@Composable
fun HorizontalListViewWidget(
    title: String,
    data: List<HorizontalListViewDataItem>,
    showAll: Boolean,
    showAllAction: () -> Unit,
) {
    // An empty list skips the whole block, so not even the title or its 32dp top padding takes up
    // space.
    if (data.isNotEmpty()) {
        Column(
            modifier = Modifier.padding(top = 32.dp, bottom = 16.dp),
        ) {
            // With both children present the title gets 80% of the row and the link 20%; when
            // showAll is false the title is the only weighted child and so takes the whole row
            // width.
            Row(
                modifier = Modifier.padding(bottom = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Bottom,
            ) {
                H2(
                    text = title,
                    modifier =
                    Modifier
                        .padding(start = 16.dp)
                        .weight(0.80f),
                )
                // Weight is applied before the end padding, so the 16dp end inset is carved out of
                // the link's 20% share rather than added to it.
                if (showAll) {
                    Dt(
                        text = stringResource(id = R.string.see_all),
                        modifier =
                        Modifier
                            .weight(0.20f)
                            .padding(end = 16.dp)
                            .clickable { showAllAction() },
                        color = AppTheme.colors.mainLight,
                        textAlign = TextAlign.End,
                    )
                }
            }
            // Items are composed lazily, so only the cards near the visible window are built while
            // scrolling.
            LazyRow {
                // Leading 16dp inset before the first card; since each card carries a 16dp end
                // padding, every gap in the strip, including after the last card, is 16dp.
                item {
                    Spacer(modifier = Modifier.padding(start = 16.dp))
                }
                items(data) { item ->
                    HorizontalListViewItem(item)
                }
            }
        }
    }
}

/**
 * One 200dp-wide card: an image area with optional featured, discount and certified overlays, then
 * a text column whose rows appear only for non-null fields. Navigation happens from the click
 * handler using the context and navigator read at composition.
 */
@Composable
fun HorizontalListViewItem(data: HorizontalListViewDataItem) {
    // Both values are read during composition because the click lambda runs later, outside any
    // composable scope, and cannot read composition locals itself.
    val context = LocalContext.current
    val navigator = LocalAppNavigator.current

    // Same colour as the inner Column background, so the card body reads as one surface.
    val cardColors =
        CardDefaults.cardColors(
            containerColor = AppTheme.colors.backgroundSecondary,
        )
    // Modifier order matters here: padding comes before width, so the 16dp end gap lies outside
    // the 200dp card and does not shrink its content.
    Card(
        modifier =
        Modifier
            .padding(end = 16.dp)
            .width(200.dp)
            .wrapContentHeight()
            .cardShadow(AppTheme.cornerRadius.medium)
            .clickable(
                onClick = {
                    data.slug?.let {
                        // A card whose slug is null does nothing when tapped; for a non-null slug,
                        // the item type selects the destination, and any type not listed below is
                        // also a no-op.
                        when (data.type) {
                            // Detail navigation passes data.source through unchanged, so it may be
                            // null here, unlike the two branches below, which fall back to
                            // "new_cars".
                            HorizontalWidgetType.DETAIL -> {
                                navigator.navigateToAdDetail(
                                    context = context,
                                    urlSlug = it,
                                    source = data.source,
                                )
                            }

                            // The slug is passed as is, with no trailing-slash trimming.
                            HorizontalWidgetType.UPCOMING -> {
                                navigator.navigateToUpcomingCarActivity(
                                    context = context,
                                    slug = it,
                                    source = data.source ?: "new_cars",
                                )
                            }

                            HorizontalWidgetType.NEW_CAR -> {
                                // Drop a trailing slash from the slug before navigating
                                var slug =
                                    if (it.endsWith("/")) StringUtils.removeLastCharacter(it) else it
                                navigator.navigateToModelDetailScreen(
                                    context = context,
                                    urlSlug = slug,
                                    source = data.source ?: "new_cars",
                                )
                            }

                            // Applies the same trailing-slash trim as the NEW_CAR branch, but the
                            // slug is sent as the extras argument and the item's source is not
                            // passed at all.
                            HorizontalWidgetType.NEW_CAR_VERSION -> {
                                var slug =
                                    if (it.endsWith("/")) StringUtils.removeLastCharacter(it) else it
                                navigator.navigateToScreenSelectionActivity(
                                    context = context,
                                    extras = slug,
                                    isFromPush = false,
                                )
                            }
                            else -> {}
                        }
                    }
                },
            ),
        shape = RoundedCornerShape(AppTheme.cornerRadius.medium),
        colors = cardColors,
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
    ) {
        // Everything below fills the card's 200dp content width.
        Column(
            modifier =
            Modifier
                .background(AppTheme.colors.backgroundSecondary)
                .fillMaxWidth(),
        ) {
            // The box is fixed at 160dp while the image is 200dp wide at a 1.3333 ratio, so the
            // image is about 200 / 1.3333 ≈ 150dp tall and the remaining 10dp of the box shows
            // beneath it.
            Box(modifier = Modifier.height(160.dp)) {
                // The same placeholder drawable is used while loading, for the request's error
                // drawable, and for the error slot, so a slow or failed load looks the same as a
                // missing picture.
                SubcomposeAsyncImage(
                    model =
                    ImageRequest
                        .Builder(LocalContext.current)
                        .data(data.image)
                        .error(R.drawable.no_image_available_detail)
                        .build(),
                    modifier =
                    Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .aspectRatio(1.3333f),
                    contentDescription = "",
                    loading = {
                        Image(
                            painter = painterResource(id = R.drawable.no_image_available_detail),
                            contentDescription = "",
                            contentScale = ContentScale.Crop,
                        )
                    },
                    error = {
                        Image(
                            painter = painterResource(id = R.drawable.no_image_available_detail),
                            contentDescription = "",
                            contentScale = ContentScale.Crop,
                        )
                    },
                    contentScale = ContentScale.Crop,
                )
                // Featured badge: a pill rounded only on its end side, sitting flush with the
                // start edge 24dp from the top of the image.
                if (data.isFeatured) {
                    Box(modifier = Modifier
                        .wrapContentWidth()
                        .padding(top = 24.dp)
                        .background(
                            color = AppTheme.colors.errorPrimary,
                            shape = RoundedCornerShape(topEnd = 16.dp, bottomEnd = 16.dp)
                        )
                        .align(Alignment.TopStart)
                    ){
                        Image(
                            painter = painterResource(id = R.drawable.ic_feature_star_svg),
                            contentDescription = "Icon",
                            modifier = Modifier
                                .padding(start = 6.dp, end = 6.dp, top = 3.dp, bottom = 3.dp)
                                .size(10.dp)
                                .align(Alignment.Center)
                        )
                    }
                }
                // The discount badge needs a non-null, non-blank value; for example, discount "3%"
                // renders as "3% " followed by the lbl_off string.
                data.discount?.let {
                    if(it.isNotBlank()) {
                        // Drawn after the featured badge at the same start-aligned, 24dp-from-top
                        // spot, so when both apply this badge is painted over it.
                        Box(modifier = Modifier
                            .wrapContentWidth()
                            .padding(top = 24.dp)
                            .background(
                                color = AppTheme.colors.errorPrimary,
                                shape = RoundedCornerShape(topEnd = 16.dp, bottomEnd = 16.dp)
                            )
                            .align(Alignment.TopStart)
                        ){
                            SmallText(
                                text = "${data.discount} ${stringResource(id = R.string.lbl_off)}",
                                color = AppTheme.colors.mainWhite,
                                modifier = Modifier.padding(start = 6.dp, end = 6.dp, top = 3.dp, bottom = 3.dp),
                            )
                        }
                    }
                }
                // Certified logo is pinned 12dp in from the bottom-start corner of the 160dp box.
                if(data.isCertified){
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .padding(start = 12.dp, bottom = 12.dp)
                    ){
                        Image(
                            painter = painterResource(id = R.drawable.ic_certified_logo_white_font),
                            contentDescription = "Icon",
                            modifier = Modifier.size(width = 74.dp, height = 25.dp)
                        )
                    }
                }
            }

            // Text rows are each limited to one line with an ellipsis, so overflowing values never
            // change the card height per line.
            Column(modifier = Modifier.padding(start = 12.dp, end = 12.dp)) {
                Para(
                    text = data.title,
                    color = AppTheme.colors.textPrimary,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                // Bottom alignment lines up the larger price and the smaller struck-through actual
                // price along their bottoms; either can be absent independently of the other.
                Row(
                    verticalAlignment = Alignment.Bottom,
                ) {
                    data.price?.let {
                        H2(
                            text = data.price,
                            color = AppTheme.colors.textPrimary,
                            modifier = Modifier.padding(top = 6.dp),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                    // Shown with a line through it and 4dp after the price, for example "370000"
                    // followed by a struck "779" in the sample data.
                    data.actualPrice?.let {
                        H4(
                            text = data.actualPrice,
                            color = AppTheme.colors.textSecondary,
                            modifier = Modifier.padding(start = 4.dp, top = 6.dp),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            textDecoration = TextDecoration.LineThrough,
                        )
                    }
                }
                data.firstDescription?.let {
                    Dt(
                        text = data.firstDescription,
                        color = AppTheme.colors.textSecondary,
                        maxLines = 1,
                        modifier = Modifier.padding(top = 6.dp),
                        overflow = TextOverflow.Ellipsis,
                    )
                }
                // Forces left-to-right layout for this line only, so a value such as "2008 |
                // 77,472 km | Petrol" keeps its order even when the surrounding layout direction
                // is right-to-left.
                data.secondDescription?.let {
                    CompositionLocalProvider(
                        LocalLayoutDirection provides LayoutDirection.Ltr,
                    ) {
                        Dt(
                            text = data.secondDescription,
                            color = AppTheme.colors.textSecondary,
                            maxLines = 1,
                            modifier = Modifier.padding(top = 6.dp),
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                }
                // The displayed value comes straight from data.rating, and both change callbacks
                // are empty, so nothing here writes a new rating back.
                data.rating?.let {
                    // Star colours are fixed literals for the filled and empty states rather than
                    // theme colours, so they do not change between light and dark mode.
                    RatingBar(
                        value = it,
                        modifier = Modifier.padding(top = 6.dp),
                        isIndicator = false,
                        size = 12.dp,
                        padding = 2.dp,
                        style =
                        RatingBarStyle.Fill(
                            Color(0XFFFFD700),
                            Color(0XFF878787),
                        ),
                        onValueChange = {},
                        onRatingChanged = {},
                    )
                }
                data.thirdDescription?.let {
                    Dt(
                        text = data.thirdDescription,
                        color = AppTheme.colors.textSecondary,
                        maxLines = 1,
                        modifier = Modifier.padding(top = 6.dp),
                        overflow = TextOverflow.Ellipsis,
                    )
                }
                // Bottom spacing is a Spacer rather than padding, so it is present even when every
                // optional row above is missing.
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}

/**
 * Shows the full widget with two copies of the same item, enough to see the strip's spacing
 * between cards.
 */
@Preview(name = "Dark theme", uiMode = UI_MODE_NIGHT_YES)
@Composable
fun horizontalListViewWidgetPreview() {
    val dataItem =
        HorizontalListViewDataItem(
            title = "Suzuki Alto VXR",
            price = "370000",
            image = "https://static1.cdn.example/ad_pictures/2015/Slide_suzuki-alto-vxr-2-2024-20154680.jpg",
            firstDescription = "Lahore",
            secondDescription = "2008 | 77,472 km | Petrol",
            slug = "/used-cars/suzuki-alto-2024-for-sale-in-lahore-2445426",
            discount = "3%",
            actualPrice = "779"
        )
    // darkTheme follows the preview's uiMode via isSystemInDarkTheme, so the annotation alone
    // decides which palette renders.
    AppTheme(
        darkTheme = isSystemInDarkTheme(),
    ) {
        HorizontalListViewWidget(
            title = stringResource(R.string.lbl_alternatives),
            data = listOf(dataItem, dataItem),
            showAll = true,
            showAllAction = {},
        )
    }
}

/**
 * Renders a single card in both uiModes, one preview per annotation, without the header or the
 * lazy row.
 */
@Preview(name = "Light theme", uiMode = UI_MODE_NIGHT_NO)
@Preview(name = "Dark theme", uiMode = UI_MODE_NIGHT_YES)
@Composable
fun horizontalListViewItemPreview() {
    // The sample sets discount but not isFeatured, so only the discount badge is drawn at the
    // top-start spot.
    val dataItem =
        HorizontalListViewDataItem(
            title = "Suzuki Alto VXR",
            price = "370000",
            image = "https://static1.cdn.example/ad_pictures/2015/Slide_suzuki-alto-vxr-2-2024-20154680.jpg",
            firstDescription = "Lahore",
            secondDescription = "2008 | 77,472 km | Petrol",
            slug = "/used-cars/suzuki-alto-2024-for-sale-in-lahore-2445426",
            discount = "3%",
            actualPrice = "779"
        )
    AppTheme(
        darkTheme = isSystemInDarkTheme(),
    ) {
        HorizontalListViewItem(
            data = dataItem,
        )
    }
}
