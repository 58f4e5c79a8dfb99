/*
 * Renders a home-screen grid of eight product offering cards and routes each tap to a product
 * page. MelvaZoOfferingsGridColumn builds a fixed list of models, splits it into rows of two and
 * gives each card a running index. MelvaZoOfferingsItem draws one card (image, optional animated
 * NewTag, styled title and arrow) and, on click, hands that index, the Context and the caller's
 * onClick to navigationToProductPages. That function picks the tracking calls and the navigation
 * target by index, so the list order and the when branches must stay aligned.
 */
package com.melvazo.composeComponents

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.moengage.core.Properties
import com.melvazo.R
import com.melvazo.analytics.MoEngageTrackingHelper
import com.melvazo.analytics.trackEventProductSelected
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.analytics.Events
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.H1
import com.melvazo.core.typography.dpToSp
import com.melvazo.methods.NavigationMediator
import com.melvazo.utils.UserAuthentication

/**
 * The list is rebuilt on every recomposition. The onClick passed in is only invoked by the card at
 * index 3, through navigationToProductPages.
 */
@Composable
fun MelvaZoOfferingsGridColumn(onClick: () -> Unit) {
    //This variable will store the data to be shown in the CardGrid
    val melvazoOfferings = arrayListOf(
        MelvaZoOfferingsModel(
            R.drawable.sell_it_for_me_offering,
            R.string.sell_it_for_me
        ),
        MelvaZoOfferingsModel(
            R.drawable.inpection_offering,
            R.string.lbl_inspection_product_title
        ),
        MelvaZoOfferingsModel(
            R.drawable.auction_sheet_verification_offering,
            R.string.lbl_auction_sheet_verification
        ),
        MelvaZoOfferingsModel(
            R.drawable.autostore_offering,
            R.string.lbl_auto_store,
            true
        ),
        MelvaZoOfferingsModel(R.drawable.finance_offering, R.string.lbl_car_finance_offering),
        MelvaZoOfferingsModel(R.drawable.insurance_offering, R.string.lbl_car_insurance_offering),
        MelvaZoOfferingsModel(
            R.drawable.p_car_registration,
            R.string.lbl_car_registration,
            true
        ),
        MelvaZoOfferingsModel(
            R.drawable.p_ownership_transfer,
            R.string.owner_ship_transfer,
            true
        ),
    )
    //This variable holds the rows of the grid
    val rows = melvazoOfferings.chunked(2)
    // A plain local, not remembered, so it restarts at 0 on each composition. The Column and Row
    // content runs in list order, so each card receives its position in melvazoOfferings; for
    // example, the first card of the second row gets 2.
    var count = 0
    Column(
        modifier = Modifier
            .wrapContentSize()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The heading sits above the rows inside the same 16dp horizontal padding.
        H1(
            text = stringResource(R.string.our_products),
            color = AppTheme.colors.textPrimary,
            modifier = Modifier.padding(vertical = 16.dp)
        )
        // Each chunk holds one or two models; the eight entries give four full rows.
        rows.forEach { melvazoOfferingsModels ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                melvazoOfferingsModels.forEach {
                    // weight(1f) splits the row evenly between cards, and count is passed
                    // positionally as the index argument.
                    MelvaZoOfferingsItem(
                        it,
                        modifier = Modifier
                            .weight(1f)
                            .padding(4.dp), count, onClick = onClick
                    )
                    // Incremented after each card, so the next card gets the next index and the
                    // index matches the card's list position.
                    count += 1
                }
                // Only a trailing chunk can be short, which happens when the list has an odd size.
                // An equal-weight Spacer then keeps the lone card at half width instead of
                // stretching it across the row.
                if (melvazoOfferingsModels.size < 2) {
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }
    }
}

/*
    A single card of the MelvaZo offerings grid
 */
@Composable
fun MelvaZoOfferingsItem(
    item: MelvaZoOfferingsModel,
    modifier: Modifier = Modifier,
    index: Int,
    onClick: () -> Unit
) {
    // The resolved title is used three ways: as the test tag, in the line-break comparison below,
    // and, uppercased, as the displayed name.
    val title = stringResource(item.title)
    val cardBackground = CardDefaults.cardColors(containerColor = AppTheme.colors.backgroundSecondary)
    val context = LocalContext.current
    // Used as the card's test tag
        val modifierTag = title.replace("\n"," ")
        // Small lato text in mainLight colour, used for the brand line above the product name.
        val melvaZoStyle = SpanStyle(
            color = AppTheme.colors.mainLight,
            fontSize = dpToSp(dp = 10.dp),
            fontWeight = FontWeight.W400,
            fontFamily = FontFamily(Font(R.font.lato))
        )
        // Bold 14dp lato, applied to the product name and to the optional leading break.
        val titleStyle = SpanStyle(
            color = AppTheme.colors.textPrimary,
            fontSize = dpToSp(dp = 14.dp),
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(R.font.lato))
        )
        // Builds the card text from three parts: an optional leading break, the uppercased
        // melvazo_title string followed by a line break, and the uppercased title. For "Autostore"
        // this gives an empty first line, then the brand line, then "AUTOSTORE".
        val melvaZo = buildAnnotatedString {
            // These titles get an extra leading line break
            withStyle(titleStyle) {
                // This compares against exact English text, so only titles that resolve to exactly
                // these strings get the break. With minLines 2 and maxLines 3 on the Text, the
                // break pushes those titles onto a third line.
                if (title != "Sell It For Me" && title != "Autostore") {
                    append("")
                } else {
                    append("\n")
                }
            }
            // The line break appended here always starts the title on its own line, whatever
            // length the title has.
            withStyle(melvaZoStyle) {
                append(stringResource(R.string.melvazo_title).uppercase() + "\n")
            }
            withStyle(titleStyle) {
                append(title.uppercase())
            }
        }

    // The whole card is the tap target. testTagsAsResourceId exposes modifierTag as a resource id,
    // so UI Automator tests can find the card by its title with newlines replaced by spaces.
    Card(
        modifier = modifier
            .clickable(
                onClick = {
                    navigationToProductPages(
                        index,
                        context,
                        onClick
                    )
                },
            )
            .semantics { testTagsAsResourceId = true }
            .testTag(modifierTag),
        shape = RoundedCornerShape(10.dp),
        colors = cardBackground,
        elevation = CardDefaults.cardElevation(defaultElevation = 6.dp)
    ) {
        Column(
            modifier = Modifier
                .padding(8.dp)
                .wrapContentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The Box stacks NewTag over the image at the top-start corner.
            Box(
                modifier = Modifier
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                // A fixed 70dp height keeps image areas equal across cards regardless of each
                // drawable's size.
                Image(
                    painter = painterResource(id = item.image),
                    contentDescription = "MelvaZo Offerings",
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(70.dp)
                        .align(Alignment.TopCenter)
                )
                // Only models with showNewTag set get the looping animated tag.
                if (item.showNewTag) {
                    NewTag(Modifier.padding(top = 0.dp))
                }
            }
            Column(
                modifier = Modifier.wrapContentSize(),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.Start
            ) {
                // The text and the arrow share the row's width in a 0.8 to 0.2 ratio.
                Row(
                    modifier = Modifier.wrapContentSize(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // minLines 2 reserves at least two lines of height. Text that runs past three
                    // lines is cut with an ellipsis.
                    Text(
                        text = melvaZo,
                        modifier = Modifier
                            .padding(top = 6.dp)
                            .weight(0.8f),
                        fontSize = dpToSp(dp = 14.dp),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3,
                        minLines = 2,
                        style = AppTheme.typography.smallText
                    )
                    // Aligned to the row's bottom, so the arrow sits beside the last line of the
                    // title.
                    Image(
                        painter = painterResource(id = R.drawable.ic_right_arrow_new),
                        contentDescription = "Arrow right",
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .width(15.dp)
                            .weight(0.2f)
                            .align(Alignment.Bottom)
                            .height(15.dp)
                    )
                }
            }
        }
    }
}
/**
 * Plays a looping Lottie animation in a 30dp square. It is used as the badge on cards whose model
 * has showNewTag set.
 */
@Composable
fun NewTag(modifier: Modifier = Modifier) {
    // Loads new_animation.json from the app's assets. The composition stays null until the file is
    // parsed, so nothing is drawn before then.
    val composition by rememberLottieComposition(LottieCompositionSpec.Asset("new_animation.json"))
    // IterateForever with isPlaying true restarts the progress from 0 after each pass for as long
    // as the tag is on screen.
    val progress by animateLottieCompositionAsState(
        composition, isPlaying = true, iterations = LottieConstants.IterateForever,
    )
    LottieAnimation(
        composition = composition,
        progress = progress,
        modifier = modifier.size(30.dp),
    )
}
/**
 * Each index matches the position of the card in the list built by MelvaZoOfferingsGridColumn,
 * so inserting, removing or reordering an entry there changes which page a card opens. An index
 * outside 0..7 falls through the when and does nothing, not even tracking.
 */
fun navigationToProductPages(index: Int, context: Context, onClick: () -> Unit) {
    when (index) {
        // Sell It For Me: records the product selection with the user's city, sends the same event
        // to MoEngage with a City attribute, then navigates with a "From - Home" source label.
        0 -> {
            trackEventProductSelected(
                "home_discovery_cards",
                Events.OpenSellItForMePage,
                UserAuthentication.getCity()
            )
            // A new Properties is built on every tap, and the city is read again from
            // UserAuthentication rather than reused from the call above.
            val properties = Properties()
            properties.addAttribute(EventParamKeys.City.toString(), UserAuthentication.getCity())
            MoEngageTrackingHelper.trackEvent(
                context, Events.OpenSellItForMePage.toString(), properties
            )
            NavigationMediator.navigateToSellItForMeProduct(
                context, "From - Home"
            )
        }
        // Inspection: uses the same two tracking calls as index 0. The navigation call also
        // receives the Home param value in addition to the source label.
        1 -> {
            trackEventProductSelected(
                "home_discovery_cards",
                Events.OpenInspectionPage,
                UserAuthentication.getCity()
            )
            val properties = Properties()
            properties.addAttribute(EventParamKeys.City.toString(), UserAuthentication.getCity())
            MoEngageTrackingHelper.trackEvent(
                context, Events.OpenInspectionPage.toString(), properties
            )
            NavigationMediator.navigateToCarSureProductPageAndTrackEvent(
                context,
                "From - Home",
                EventParamValues.Home.toString()
            )
        }
        // Auction sheet verification does no tracking here; it only passes the
        // "home_discovery_cards" source string into the navigation call.
        2 -> {
            NavigationMediator.navigateToAuctionSheetVerificationScreen(
                context,
                "home_discovery_cards"
            )
        }
        // Auto store is the only branch that calls onClick and the only one that does not navigate
        // from here, so what opens depends on the caller's lambda. It sends no MoEngage event.
        3 -> {
            trackEventProductSelected(
                "home_discovery_cards",
                Events.OpenAutoStorePage,
                UserAuthentication.getCity()
            )
            onClick()
        }
        // Finance: tracks the selection in both places, then opens the finance criteria screen
        // with only the Context.
        4 -> {
            trackEventProductSelected(
                "home_discovery_cards",
                Events.OpenFinancePage,
                UserAuthentication.getCity()
            )
            val properties = Properties()
            properties.addAttribute(EventParamKeys.City.toString(), UserAuthentication.getCity())
            MoEngageTrackingHelper.trackEvent(
                context, Events.OpenFinancePage.toString(), properties
            )
            NavigationMediator.navigateToCarFinanceInitCriteria(context)

        }
        // Insurance: tracks the selection in both places, then opens the insurance landing screen
        // with the Home param value.
        5 -> {
            trackEventProductSelected(
                "home_discovery_cards",
                Events.OpenInsurancePage,
                UserAuthentication.getCity()
            )
            val properties = Properties()
            properties.addAttribute(EventParamKeys.City.toString(), UserAuthentication.getCity())
            MoEngageTrackingHelper.trackEvent(
                context, Events.OpenInsurancePage.toString(), properties
            )
            NavigationMediator.navigateToCarInsuranceLandingScreen(context, EventParamValues.Home.toString())
        }
        // Car registration, like ownership transfer at index 7, records only the product selection
        // and sends no MoEngage event before navigating.
        6 -> {
            trackEventProductSelected(
                "home_discovery_cards",
                Events.OpenCarRegistration,
                UserAuthentication.getCity()
            )
            NavigationMediator.navigateToCarRegistration(context)
        }
        7 -> {
            trackEventProductSelected(
                "home_discovery_cards",
                Events.OpenOwnershipTransfer,
                UserAuthentication.getCity()
            )
            NavigationMediator.navigateToCarOwnerShipTransfer(context)
        }
    }
}
