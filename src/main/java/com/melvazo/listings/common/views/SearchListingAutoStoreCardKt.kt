/*
 * Draws a listing card for search results and a heart toggle that animates when an item is saved.
 * SearchListingAutoStoreCard reads only the AdResult it is given and reports taps through
 * onCardClick and onSaveClick. Apart from an interaction source, it keeps no state of its own.
 * AnimatedHeartIcon keeps its own animation state: a tap on an unsaved heart starts scale, wiggle
 * and particle-burst animations in a remembered coroutine scope and calls onClick at once, while a
 * tap on a saved heart only calls onClick. Whether the heart is filled always comes from the
 * caller's isSaved.
 */
package com.melvazo.listings.common.views

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.gowtham.ratingbar.RatingBar
import com.gowtham.ratingbar.RatingBarStyle
import com.melvazo.R
import com.melvazo.core.components.general.RemoteImage
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Dt
import com.melvazo.core.typography.H2
import com.melvazo.core.typography.Para
import com.melvazo.core.utilities.StringUtils
import com.melvazo.dto.AdResult
import com.melvazo.dto.UsedAccessorySearchResult
import com.melvazo.utils.Util

import java.util.Locale

import kotlin.math.cos
import kotlin.math.sin
import kotlin.random.Random

import kotlinx.coroutines.launch

/**
 * The icon never flips itself, so the filled heart appears only after the caller changes isSaved
 * in response to onClick. The 18dp box is the tap target, and it shows no ripple because
 * indication is null.
 */
@Composable
fun AnimatedHeartIcon(
    isSaved: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // True from the tap that starts a burst until the particle animation finishes. Together with
    // !isSaved, it decides whether the particle Canvas below is composed.
    var isAnimating by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    // Animation states
    var particles = remember { mutableStateListOf<Particle>() }
    // Burst progress. Each tap snaps it to 0f and then animates it to 1f, so the (1 - progress)
    // factors for radius and alpha run from full down to zero.
    val particleAnimation = remember { Animatable(9f) }
    // Scale animation for bounce effect
    val scaleAnimation = remember { Animatable(1f) }
    // The target is 1f, the same value the icon rests at, so the keyframes alone make the bounce
    // and the icon ends where it began. Remembering the spec keeps it from being rebuilt on every
    // recomposition.
    val scaleSpec = remember {
        keyframes<Float> {
            durationMillis = 700
            0.6f at 100 // Quick scale down
            1.5f at 400 // Big bounce
            1f at 700   // Settle
        }
    }
    // Reading the value during composition makes every animation frame recompose the Image with
    // the new scale.
    val scale = scaleAnimation.value

    // Rotation for wiggle effect
    val rotationAnimation = remember { Animatable(0f) }
    // This uses the same 700 ms timeline as the scale, so the wiggle and bounce peak together. The
    // target 0f equals the resting angle.
    val rotationSpec = remember {
        keyframes<Float> {
            durationMillis = 700
            -10f at 100  // Rotate left
            10f at 400   // Rotate right
            0f at 700    // Settle back
        }
    }
    val rotation = rotationAnimation.value

    val interactionSource =
        remember { MutableInteractionSource() }


    Box(
        modifier = modifier
            .size(18.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null
            ){
                // Only an unsaved heart animates. Tapping a saved heart skips straight to onClick
                // with no animation.
                if (!isSaved) {
                    isAnimating = true
                    // The outer coroutine starts scale and rotation as child coroutines so they
                    // run in parallel, then runs the particle animation itself. isAnimating is
                    // cleared only once that 700 ms tween returns. onClick is called right after
                    // launch and does not wait for any of it.
                    scope.launch {
                        launch { scaleAnimation.animateTo(1f, scaleSpec) }
                        launch { rotationAnimation.animateTo(0f, rotationSpec) }
                        // Generate particles

                        particles.clear()
                        // Twelve particles at i * 30 degrees (0, 30, ... 330) cover the circle
                        // evenly. Each gets a random distance of 30 to 80, a size of 4 to 12 and
                        // an alpha of 0.5 to 1, so each burst differs slightly. Clearing first
                        // drops the previous burst's particles when the heart is tapped again.
                        repeat(12) { i ->
                            particles.add(
                                Particle(
                                    angle = i * 30f,
                                    distance = Random.nextFloat() * 50f + 30f,
                                    size = Random.nextFloat() * 8f + 4f,
                                    alpha = Random.nextFloat() * 0.5f + 0.5f
                                )
                            )
                        }
                        particleAnimation.snapTo(0f)
                        particleAnimation.animateTo(
                            targetValue = 1f,
                            animationSpec = tween(700, easing = FastOutSlowInEasing)
                        )
                        // Reset after animation
                        isAnimating = false
                    }
                    onClick()
                } else {
                    onClick()
                }
            },

        contentAlignment = Alignment.Center
    ) {
        // Particle animation layer
        if (isAnimating && !isSaved) {
            // If the caller sets isSaved to true while the burst is running, the enclosing
            // condition removes this layer before the animation ends.
            val particleProgress = particleAnimation.value
            Canvas(modifier = Modifier.fillMaxSize()) {
                // Each particle moves out from the box centre along its angle by distance *
                // progress. Example: angle 90, distance 50 and progress 0.5 give cos 0 and sin 1,
                // so the centre is (w/2, h/2 + 25). With size 8 the radius is 8 * 0.5 = 4, and
                // alpha is halved as well. On the y-down canvas, 90 degrees points downward.
                particles.forEach { particle ->
                    val x = size.width / 2 + cos(Math.toRadians(particle.angle.toDouble())).toFloat() * particle.distance * particleProgress
                    val y = size.height / 2 + sin(Math.toRadians(particle.angle.toDouble())).toFloat() * particle.distance * particleProgress
                    drawCircle(
                        color = Color(0xFFE91E63).copy(alpha = particle.alpha * (1 - particleProgress)),
                        radius = particle.size * (1 - particleProgress),
                        center = Offset(x, y)
                    )
                }
            }
        }

        // Scale and rotation apply only to the heart image, not to the particle Canvas behind it.
        Image(
            painter = painterResource(id = if (isSaved) R.drawable.ic_filled_heart_svg else R.drawable.ic_heart_empty),
            contentDescription = if (isSaved) "Unsave" else "Save",
            modifier = Modifier
                .scale(scale)
                .rotate(rotation)
                .size(18.dp)
        )
    }
}


/**
 * Lays out the image on the left; the title, price, rating and categories on the right; and a
 * footer with the save heart and shipping or discount tags. A tap anywhere on the card calls
 * onCardClick without a ripple. A null onSaveClick hides the heart, and a null isSaved shows it
 * empty.
 */
@Composable
fun SearchListingAutoStoreCard(
    adResult: AdResult,
    notFromSellerProfile: Boolean = false,
    onCardClick: (AdResult) -> Unit,
    onSaveClick: ((AdResult) -> Unit)?,
    isSaved: State<Boolean>? = null
) {
    val interactionSource =
        remember { MutableInteractionSource() }
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp, bottom = 0.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null
            ) {
                onCardClick(adResult)
            },
        shape = RectangleShape,
        colors = CardDefaults.cardColors(
            containerColor = AppTheme.colors.backgroundSecondary
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 0.dp
        )
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.padding(start = 16.dp, bottom = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Stacks the listing image and, over its top-start corner, the optional tag badge.
                Box(contentAlignment = Alignment.TopStart) {
                    var imgUrl = ""
                    // Video listings show the thumbnail built from videoId with a play icon
                    // centred over it. Other listings show the medium URL of the first picture, or
                    // an empty URL when pictures is empty.
                    if (adResult.containsVideoLink()) {
                        Box(
                            modifier = Modifier.background(AppTheme.colors.transparent),
                            contentAlignment = Alignment.TopStart
                        ) {
                            imgUrl = StringUtils.getYoutubeVideoThumbnail(adResult.videoId)
                            RemoteImage(
                                url = imgUrl,
                                modifier = Modifier
                                    .size(120.dp)
                                    .background(
                                        AppTheme.colors.borderDisabled, RoundedCornerShape(6.dp)
                                    )
                                    .clip(shape = RoundedCornerShape(6.dp)),
                                contentScale = ContentScale.Crop
                            )
                            // Forces left-to-right layout direction for the play icon only, so
                            // right-to-left locales do not change how it is placed or drawn.
                            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                                Image(
                                    painter = painterResource(R.drawable.ic_video_icon),
                                    contentDescription = "",
                                    modifier = Modifier
                                        .size(40.dp)
                                        .align(Alignment.Center)
                                )
                            }
                        }
                    }else {
                        imgUrl = adResult.pictures.getOrNull(0)?.medium ?: ""
                        RemoteImage(
                            url = imgUrl,
                            modifier = Modifier
                                .size(120.dp)
                                .background(AppTheme.colors.borderDisabled, RoundedCornerShape(6.dp))
                                .clip(shape = RoundedCornerShape(6.dp))
                        )
                    }
                    // The cast requires every adResult passed here to be a
                    // UsedAccessorySearchResult; any other AdResult throws ClassCastException
                    // during composition. After the cast, adResult is smart-cast, so tag and later
                    // fields are read from that type. The badge shows only for a buy-now ad that
                    // has a tag and is not showing as sold.
                    if (!ValueVerificationHelper.isValueMissing((adResult as UsedAccessorySearchResult).tag) && adResult.isBuyNowAd && !adResult.isShowingSoldAd) {
                        // The badge is rounded only on its end side (0, 4, 4, 0 for top-start,
                        // top-end, bottom-end, bottom-start). It sits flush against the start edge
                        // of the image, 10dp below its top.
                        Box(
                            modifier = Modifier.padding(top = 10.dp),
                            contentAlignment = Alignment.TopStart,
                            content = {
                                Dt(
                                    text = adResult.tag,
                                    color = AppTheme.colors.mainWhite,
                                    modifier = Modifier
                                        .background(
                                            AppTheme.colors.successPrimary,
                                            RoundedCornerShape(0.dp, 4.dp, 4.dp, 0.dp)
                                        )
                                        .padding(4.dp)
                                )
                            }
                        )
                    }
                }

                Column(
                    modifier = Modifier.padding(start = 8.dp, end = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The title is capped at two lines and ends in an ellipsis when longer.
                    Para(
                        text = adResult.title,
                        color = AppTheme.colors.textPrimary,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis
                    )

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 12.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        H2(
                            text = adResult.fomattedPrice
                        )

                        // The struck-through old price appears only for a buy-now ad whose
                        // discountLabel is non-null and non-empty.
                        if (!adResult.discountLabel.isNullOrEmpty() && adResult.isBuyNowAd) {
                            Dt(
                                text = adResult.oldPriceLabel,
                                modifier = Modifier.padding(start = 12.dp),
                                textDecoration = TextDecoration.LineThrough
                            )
                        }
                    }
                    // The rating row is left out when reviewsCount is zero or negative. Otherwise
                    // it shows the formatted average followed by /5, the stars, and the count in
                    // brackets, such as (12).
                    if (adResult.reviewsCount > 0) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 12.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Dt(
                                text = "${Util.formatRatingValue(adResult.averageRating.toDouble())}/5",
                                modifier = Modifier.padding(end = 8.dp)
                            )
                            // The bar only displays averageRating. Its change callbacks are empty,
                            // so touching it changes nothing that this card keeps.
                            RatingBar(
                                value = adResult.averageRating.toDouble().toFloat(),
                                size = 14.dp,
                                spaceBetween = 1.dp,
                                isIndicator = false,
                                style = RatingBarStyle.Fill(
                                    activeColor = Color(0xFFFFD700),
                                    inActiveColor = Color(0xFF878787)
                                ),
                                onValueChange = {},
                                onRatingChanged = {},
                            )

                            Dt(
                                text = "(${adResult.reviewsCount})",
                                modifier = Modifier.padding(start = 8.dp)
                            )

                        }
                    }
                    // Category and subcategory wrap onto a new line when they don't fit. A null
                    // category shows empty text, and a null subcategory is left out.
                    FlowRow(
                        modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp),
                        verticalArrangement = Arrangement.Center) {
                        Dt(
                            text = (adResult as UsedAccessorySearchResult).category ?: "",
                            color = AppTheme.colors.textSecondary,
                            modifier = Modifier.padding(end = 8.dp),
                        )
                        adResult.subcategory?.let {
                            Dt(
                                text = it,
                                color = AppTheme.colors.textSecondary,
                                modifier = Modifier.padding(end = 8.dp),
                            )
                        }
                    }
                }
            }
            // The footer with divider, heart and tags shows for buy-now ads, and for any ad when
            // notFromSellerProfile is true.
            if (adResult.isBuyNowAd || notFromSellerProfile) {
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    thickness = 1.dp,
                    color = AppTheme.colors.borderDisabled
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {

                    // Because the row uses SpaceBetween, the heart, or a 1dp spacer when there is
                    // no save handler, holds the start slot so the tag row stays at the end.
                    if (onSaveClick != null) {
                        // isSaved is read as a State, so a change to it recomposes this icon. A
                        // null isSaved counts as not saved.
                        Image(
                            painter = painterResource(
                                id = if(isSaved?.value == true) R.drawable.ic_filled_heart_svg else R.drawable.ic_heart_empty
                            ),
                            contentDescription = null,
                            modifier = Modifier
                                .clickable(
                                    indication = null,
                                    interactionSource = null
                                ) {
                                    onSaveClick(adResult)
                                }
                                .padding(start = 16.dp)
                                .size(18.dp)
                        )
                    } else {
                        Spacer(Modifier.width(1.dp))
                    }
                    Row(
                        modifier = Modifier.padding(end = 16.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Free shipping takes precedence over a cost tag. For a non-buy-now ad, or
                        // one without free shipping and with a cost of zero or less, no shipping
                        // tag is shown.
                        when {
                            adResult.shippingIsFree() && adResult.isBuyNowAd -> {
                                FreeShippingTag()
                            }

                            adResult.shippingCost > 0 && adResult.isBuyNowAd -> {
                                ShippingTag(price = adResult.shippingCostLabel)
                            }
                        }
                        // The discount tag joins discountLabel, a space and the upper-cased
                        // R.string.lbl_off. Locale.ROOT keeps upper-casing from following
                        // locale-specific rules, such as the Turkish dotted I.
                        if (adResult.discount > 0f && adResult.isBuyNowAd) {
                            Spacer(modifier = Modifier.width(4.dp))
                            AutoStoreDiscountTag(
                                discount = adResult.discountLabel + " " + stringResource(R.string.lbl_off)
                                    .uppercase(Locale.ROOT)
                            )
                        }
                    }
                }
            }
        }
    }
}
