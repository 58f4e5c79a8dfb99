/*
 * Provides Compose building blocks for the owner's view of an ad detail. These are a row of seller
 * action buttons; status banners for pending review, featured state, a sent feature request, an
 * exceeded free ad limit and an unverified number; and a card that lets the seller post a new ad.
 * The banners share one layout: an outer padded Column wraps a rounded, tinted inner Column that
 * holds the content. All text comes from string resources and most colors from AppTheme.
 * ReactivateAd is the only one holding state: a remembered flag, reset on each ON_RESUME, gates a
 * click that broadcasts an event through EventsListeners and then opens the sell flow through
 * NavigationMediator, chosen by the ad's runtime type.
 */
package com.melvazo.composeComponents.autostoreAdDetail

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.melvazo.R
import com.melvazo.core.components.buttons.PrimaryButton
import com.melvazo.core.components.buttons.PrimaryButtonIcon
import com.melvazo.core.components.buttons.SecondaryButtonIcon
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.H3
import com.melvazo.core.typography.Para
import com.melvazo.dto.AdResult
import com.melvazo.dto.UsedAccessorySearchResult
import com.melvazo.dto.UsedBikeSearchRecord
import com.melvazo.dto.UsedCarSearchRecord
import com.melvazo.listeners.observer.ChangeEvents
import com.melvazo.listeners.observer.EventsListeners
import com.melvazo.listeners.observer.ListenerCategory
import com.melvazo.methods.NavigationMediator

/**
 * Both preview annotations render SellerButtons with every callback left at its default null, so
 * each preview shows an empty row.
 */
@Preview(
    name = "Light Theme",
    showSystemUi = false,
    uiMode = Configuration.UI_MODE_NIGHT_NO
)
@Preview(
    name = "Dark Theme",
    showSystemUi = false,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
/**
 * Each non-null callback adds one button, and a null callback leaves that button out entirely.
 * Buttons always appear in the fixed order edit, remove, share, reactivate, whatever order the
 * arguments are passed in.
 */
@Composable
fun SellerButtons(
    edit: (() -> Unit)? = null,
    remove: (() -> Unit)? = null,
    share: (() -> Unit)? = null,
    reactivate: (() -> Unit)? = null
) {
    // Every button carries weight(1f), so the buttons present split the row width equally after
    // their 8.dp start padding. With edit and share given, each takes half; with all four, each
    // takes a quarter.
    Row(
        Modifier
            .fillMaxWidth()
            .padding(bottom = 5.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Inside the click lambda, it refers to this let's non-null callback, so tapping the
        // button invokes edit.
        edit?.let {
            SecondaryButtonIcon(
                buttonText = stringResource(R.string.lbl_edit),
                modifier = Modifier
                    .padding(start = 8.dp)
                    .weight(1f),
                isEnabled = true,
                icon = R.drawable.ic_edit_svg,
                iconColorFilter = true,
                onClickListener = { it() }
            )
        }
        // Same pattern as edit: the button exists only when remove was passed, and a tap calls
        // that callback.
        remove?.let {
            SecondaryButtonIcon(
                buttonText = stringResource(R.string.lbl_remove),
                modifier = Modifier
                    .padding(start = 8.dp)
                    .weight(1f),
                isEnabled = true,
                icon = R.drawable.ic_delete_svg,
                iconColorFilter = true,
                onClickListener = { it() }
            )
        }
        // Share follows the same rule, appearing only when its callback is non-null.
        share?.let {
            SecondaryButtonIcon(
                buttonText = stringResource(R.string.share),
                modifier = Modifier
                    .padding(start = 8.dp)
                    .weight(1f),
                isEnabled = true,
                icon = R.drawable.ic_share_detail_svg,
                iconColorFilter = true,
                onClickListener = { it() }
            )
        }
        // Reactivate is the only primary-styled button in the row, so it differs visually from the
        // secondary edit, remove and share buttons. Its third argument is passed positionally.
        reactivate?.let {
            PrimaryButtonIcon(
                buttonText = stringResource(R.string.lbl_republish_ad_wordcase),
                modifier = Modifier
                    .padding(start = 8.dp)
                    .weight(1f),
                true,
                iconColorFilter = true,
                icon = R.drawable.ic_re_activate_svg,
                onClickListener = { it() }
            )
        }
    }
}

/**
 * These previews call FeatureRequestSent, which takes no arguments, in light and dark night modes.
 */
@Preview(
    name = "Light Theme",
    showSystemUi = false,
    uiMode = Configuration.UI_MODE_NIGHT_NO
)
@Preview(
    name = "Dark Theme",
    showSystemUi = false,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
fun FeatureRequestSent() {
    // The outer Column only supplies a 16.dp horizontal and 10.dp vertical margin; the inner
    // Column draws the banner.
    Column(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Border and background are applied before padding(10.dp), so the outline encloses the
        // padded content. The fill is the theme's transparent color, which leaves only the outline
        // visible.
        Column(
            modifier = Modifier.border(
                1.dp, AppTheme.colors.borderDisabled, RoundedCornerShape(4.dp)
            ).background(
                AppTheme.colors.transparent,
                RoundedCornerShape(4.dp)
            ).fillMaxWidth().padding(10.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                // The empty contentDescription leaves the tick without a spoken label, so the text
                // beside it is what accessibility services read.
                Image(
                    painter = painterResource(R.drawable.ic_tick_svg),
                    contentDescription = "",
                    modifier = Modifier.padding(end = 6.dp),
                    colorFilter = ColorFilter.tint(AppTheme.colors.iconGreySecondary)
                )
                Para(
                    stringResource(R.string.feature_request_sent),
                    color = AppTheme.colors.textTertiary,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}

/**
 * No preview annotation is attached here; FeaturedTillPreview at the end of the file supplies one
 * with a fixed argument.
 */
@Composable
fun FeaturedTill(featuredTillDate:String) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = Modifier.background(
                AppTheme.colors.attentionSecondary,
                RoundedCornerShape(4.dp)
            ).fillMaxWidth().padding(10.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center,verticalAlignment = Alignment.CenterVertically) {
                // The star icon and the text are both tinted mainDark against the
                // attentionSecondary fill.
                Image(
                    painter = painterResource(R.drawable.ic_feature_star_svg),
                    contentDescription = "",
                    modifier = Modifier.padding(end = 6.dp),
                    colorFilter = ColorFilter.tint(AppTheme.colors.mainDark)
                )
                // featuredTillDate is passed as the format argument of featured_till without any
                // parsing or validation, so the preview's "10" is inserted exactly as given.
                Para(
                    text = stringResource(R.string.featured_till,featuredTillDate),
                    textAlign = TextAlign.Center,
                    color = AppTheme.colors.mainDark
                )
            }
        }
    }
}

@Preview(
    name = "Light Theme",
    showSystemUi = false,
    uiMode = Configuration.UI_MODE_NIGHT_NO
)
@Preview(
    name = "Dark Theme",
    showSystemUi = false,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
/**
 * Shares its layout with VerfifyNumber: an error-tinted fill, a 1.dp errorPrimary border, a
 * centered icon and H3 heading, and a centered description below.
 */
@Composable
fun LimitExceed() {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Background, then border, then padding(16.dp), so both the fill and the outline cover the
        // padded area around the content.
        Column(
            modifier = Modifier.background(
                AppTheme.colors.errorSecondary,
                RoundedCornerShape(4.dp)
            ).border(
                1.dp,
                AppTheme.colors.errorPrimary,
                RoundedCornerShape(4.dp)
            ).padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The 14.dp side inset and centered arrangement keep the icon and the heading centered
            // together as one group.
            Row(
                modifier = Modifier.padding(
                    start = 14.dp,
                    end = 14.dp
                ).fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_alert_exceeded_limit_svg),
                    contentDescription = "information",
                    modifier = Modifier.padding(end = 10.dp),
                )
                H3(
                    text = stringResource(R.string.free_ad_limit_exceeded),
                    color = AppTheme.colors.textPrimary,
                )
            }

            // The description sits 10.dp below the heading row. It is centered by the Column's
            // CenterHorizontally alignment, and TextAlign.Center handles wrapped lines.
            Para(
                stringResource(R.string.free_ad_limit_exceeded_description),
                Modifier.padding(top = 10.dp),
                color = AppTheme.colors.textSecondary,
                textAlign = TextAlign.Center,
            )
        }
    }
}


@Preview(
    name = "Light Theme",
    showSystemUi = false,
    uiMode = Configuration.UI_MODE_NIGHT_NO
)
@Preview(
    name = "Dark Theme",
    showSystemUi = false,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
/**
 * Unlike the other error banners, this one has no icon or heading, only the centered need_review
 * text. Its outer margin matches FeatureRequestSent rather than LimitExceed.
 */
@Composable
fun PendingAd() {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = Modifier.background(
                AppTheme.colors.errorSecondary,
                RoundedCornerShape(4.dp)
            ).border(
                1.dp,
                AppTheme.colors.errorPrimary,
                RoundedCornerShape(4.dp)
            ).padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Para(
                stringResource(R.string.need_review),
                color = AppTheme.colors.textSecondary,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * The context is used only to start navigation, and ad only to choose the sell call; neither is
 * read while laying out the card. This composable has no preview annotation.
 */
@Composable
fun ReactivateAd(context:Context,ad: AdResult) {
    // The flag is read and cleared only inside the click handler below, which opens the sell
    // screen at most once per value of this flag; it is set again when the screen resumes.
    var isButtonEnabled = remember { mutableStateOf(true) }
    // Leaving for the sell screen and coming back fires ON_RESUME, so the button works again after
    // each return. The effect only listens while this composable stays in the composition.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { isButtonEnabled.value = true }
    Column(
        modifier = Modifier.padding(start = 16.dp, end = 16.dp),
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        // The card's 20.dp rounded fill lies under both the message row and the button. Only top
        // padding is added, so the button's own vertical padding provides the bottom spacing.
        Column(
            modifier = Modifier.background(
                AppTheme.colors.attentionSecondary,
                RoundedCornerShape(20.dp)
            ).padding(top = 14.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.padding(
                    start = 14.dp, end = 14.dp
                ).fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The tint is a fixed color literal rather than a theme color, so it is the same
                // in light and dark themes.
                Image(
                    painter = painterResource(R.drawable.ic_information),
                    contentDescription = "information",
                    modifier = Modifier.padding(end = 10.dp),
                    colorFilter = ColorFilter.tint(Color(0xFFFED631))
                )
                Para(
                    stringResource(R.string.reactivate_old_ads_error),
                    color = AppTheme.colors.mainDark,
                )
            }

            // The button is inset 59.dp on each side, 118.dp in total, within the card, and its
            // height is fixed at 25.dp with a 14 font size.
            PrimaryButton(
                stringResource(R.string.lbl_post_new_ad),
                Modifier
                    .padding(horizontal = 59.dp, vertical = 12.dp)
                    .height(25.dp),
                true,
                fontSize = 14,
                onClickListener = {
                    // Only the first click posts the event and opens the sell screen
                    if (isButtonEnabled.value) {
                        // Clearing the flag before any side effect means a second tap that arrives
                        // before the screen is left finds it false and does nothing. If
                        // broadcasting or navigation throws, the flag stays false until the next
                        // resume.
                        isButtonEnabled.value = false
                        // Listeners registered for MY_ADS_OBJECT_UPDATED receive
                        // AD_DETAIL_OBJECT_CHANGED before navigation starts. The empty Bundle
                        // carries no payload.
                        EventsListeners.getInstance().broadCastEvent(
                            ListenerCategory.MY_ADS_OBJECT_UPDATED,
                            ChangeEvents.AD_DETAIL_OBJECT_CHANGED, Bundle()
                        )
                        // The ad's runtime type picks the numeric argument: a car record gives 1,
                        // a bike record 2 and an accessory result 3, each with an empty string and
                        // "ad_detail". An AdResult of any other type matches no branch, so the
                        // event is still broadcast and the flag cleared, but no screen opens.
                        when(ad) {
                            is UsedCarSearchRecord -> NavigationMediator.openSellIntent(context, 1, "", "ad_detail")
                            is UsedBikeSearchRecord -> NavigationMediator.openSellIntent(context, 2, "", "ad_detail")
                            is UsedAccessorySearchResult -> NavigationMediator.openSellIntent(context, 3, "", "ad_detail")
                        }
                    }
                }
            )
        }
    }
}

@Preview(
    name = "Light Theme",
    showSystemUi = false,
    uiMode = Configuration.UI_MODE_NIGHT_NO
)
@Preview(
    name = "Dark Theme",
    showSystemUi = false,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
/**
 * Reuses LimitExceed's layout and alert icon, with the mobile number verification title and
 * description strings.
 */
@Composable
fun VerfifyNumber() {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = Modifier.background(
                AppTheme.colors.errorSecondary,
                RoundedCornerShape(4.dp)
            ).border(
                1.dp,
                AppTheme.colors.errorPrimary,
                RoundedCornerShape(4.dp)
            ).padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier.padding(
                    start = 14.dp,
                    end = 14.dp
                ).fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_alert_exceeded_limit_svg),
                    contentDescription = "information",
                    modifier = Modifier.padding(end = 10.dp),
                )
                H3(
                    text = stringResource(R.string.mobile_number_verification_title_detail_page),
                    color = AppTheme.colors.textPrimary,
                )
            }

            // As in LimitExceed, the description sits 10.dp below the row and is centered both by
            // the Column alignment and by TextAlign.Center.
            Para(
                stringResource(R.string.mobile_number_verification_description_detail_page),
                Modifier.padding(top = 10.dp),
                color = AppTheme.colors.textSecondary,
                textAlign = TextAlign.Center,
            )
        }
    }
}


/**
 * These previews render FeaturedTill with the literal "10" as its date argument, in light and dark
 * night modes.
 */
@Preview(
    name = "Light Theme",
    showSystemUi = false,
    uiMode = Configuration.UI_MODE_NIGHT_NO
)
@Preview(
    name = "Dark Theme",
    showSystemUi = false,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
fun FeaturedTillPreview()
{
    FeaturedTill("10")
}
