/*
 * Renders a car model's colour swatches and its list of variant cards in Compose, and turns colour
 * codes and HTML price strings into displayable values. ColorLayout draws two independent sections
 * from one CarColorDetail: a scrolling grid of colour swatches built with CircularImageWithColor
 * and convertHexToColor, and a column of CardLayoutItem cards. Each card shows a variant's name,
 * its price cleaned by parseAndFormatHtml, a wrapping spec line and a DeliveryAndBookingInfo
 * block. The top-level predicates showDeliveryP and showBookingPrice decide which delivery and
 * booking lines appear. Tapping a card navigates only when the variant carries a link.
 */
package com.melvazo.composeComponents.newcars.widgets

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.composeComponents.newcars.dataclass.CarColorDetail
import com.melvazo.composeComponents.newcars.dataclass.CarDetail
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Dt
import com.melvazo.core.typography.H2
import com.melvazo.core.typography.H3
import com.melvazo.dto.newcar.DisplayPic
import com.melvazo.dto.newcar.NewCarVersionDTO
import com.melvazo.methods.NavigationMediator

/**
 * Emits its sections straight into the caller's layout with no wrapping container, so the caller
 * decides how the colour and variant sections are stacked.
 */
@Composable
fun ColorLayout(carColorDetail: CarColorDetail, pictures: List<DisplayPic>?,carDetail: CarDetail) {
    val context = LocalContext.current
    // A null or empty colour list skips the whole colour section, including its divider and
    // headings, but the variant section below can still render.
    carColorDetail.colors?.let { colors ->
        if (colors.isNotEmpty()) {
            Column(modifier = Modifier) {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(0.5.dp).background(AppTheme.colors.borderDisabled)
                )
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(AppTheme.colors.backgroundSecondary)
                        .padding(horizontal = 16.dp)
                ) {
                    // This is the chunk size, not the number of parts. For example, 5 colours
                    // chunked by 2 give [[a,b],[c,d],[e]], which is three columns forming two
                    // rows. 3 colours chunked by 1 give three single-swatch columns in one row.
                    val numberOfPartitions = if (colors.size > 3) 2 else 1
                    val parts = colors.chunked(numberOfPartitions)

                    H2(
                        text = stringResource(R.string.new_car_version_colors),
                        modifier = Modifier.padding(top = 12.dp)
                    )
                    Dt(
                        text = stringResource(R.string.lbl_see_all_colours),
                        modifier = Modifier.padding(top = 4.dp)
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    LazyRow(
                        modifier = Modifier.fillMaxSize()
                    ) {
                        // Each lazy item is one chunk, stacked vertically, so the row scrolls
                        // horizontally by column rather than by individual colour.
                        items(parts.size) { columnIndex ->
                            Column(
                                modifier = Modifier,
                            ) {
                                // The hex code is stringified before conversion, so whatever
                                // hexaCode holds goes through convertHexToColor's transparent
                                // fallback if it is not valid hex.
                                parts[columnIndex].forEach { color ->
                                    CircularImageWithColor(
                                        imageSize = 32,
                                        color = convertHexToColor(color.hexaCode.toString()),
                                        colorName = color.name
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    // Checked separately from the colour list, so variants appear even when there are no colours.
    if (!carColorDetail.activeVersions.isNullOrEmpty()) {
        carColorDetail.activeVersions?.let {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppTheme.colors.backgroundPrimary)
                    .padding(start = 16.dp, end = 16.dp, bottom = 8.dp)
            ) {
                H2(
                    text = stringResource(R.string.variants),
                    modifier = Modifier.padding(top = 12.dp)
                )
                Dt(
                    text = stringResource(R.string.lbl_variants_ex_factory_price),
                    modifier = Modifier.padding(top = 4.dp)
                )
                Spacer(modifier = Modifier.height(16.dp))
                Column(modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()){
                    // Each variant becomes a card whose tap navigates only if its link is
                    // non-null; otherwise the click does nothing. The shared pictures list is
                    // passed along with every card's navigation.
                    it.forEach { dtos ->
                        CardLayoutItem(onCtaPressed = {
                            if (dtos.link != null) {
                                NavigationMediator.navigateToNewCarVersionDetail(
                                    context,
                                    dtos.link,
                                    pictures?.toList(),
                                    false,
                                    EventParamValues.CarModelDetail.toString()
                                )
                            }
                        }, response = dtos, carDetail = carDetail)
                    }
                }
            }

        }
    }
}

/**
 * Draws one swatch row: a filled circle of imageSize dp followed by the colour's name.
 */
@Composable
fun CircularImageWithColor(imageSize: Int, color: Color, colorName: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp, end = 12.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Clipping and the circle-shaped background together keep the fill round, and the thin
        // border keeps light colours visible against the background.
        Box(
            modifier = Modifier
                .size(imageSize.dp)
                .clip(CircleShape)
                .background(color, CircleShape)
                .border(0.05.dp, AppTheme.colors.textSecondary, CircleShape)
        )

        Spacer(modifier = Modifier.width(8.dp))

        // The fixed 70dp width with up to four lines keeps every swatch column the same width
        // regardless of name length; longer names are cut with an ellipsis.
        Dt(
            text = colorName,
            modifier = Modifier
                .width(70.dp)
                .padding(start = 4.dp, end = 8.dp),
            maxLines = 4,
            overflow = TextOverflow.Ellipsis
        )
    }
}

// Function to convert a hexa code to Color
fun convertHexToColor(hex: String): Color {
    // A leading '#' is optional; both "#1A2B3C" and "1A2B3C" reach the next step as "1A2B3C".
    val colorHex = if (hex.startsWith("#")) hex.substring(1) else hex
    // Six digits are taken as RGB and given a fully opaque alpha, so "1A2B3C" becomes "FF1A2B3C"
    // and parses to 0xFF1A2B3C, which Color(Long) reads as ARGB. Eight digits are used as ARGB
    // unchanged, and any other length is parsed as is without an alpha prefix.
    val argb = if (colorHex.length == 6) "FF${colorHex}" else colorHex
    // A non-hex string falls back to transparent. The caller passes
    // hexaCode.toString(), so a null code arrives as the text "null" and is drawn
    // transparent.
    return argb.toLongOrNull(16)?.let { Color(it) } ?: Color.Transparent
}

@SuppressLint("SuspiciousIndentation")
@Composable
fun CardLayoutItem(onCtaPressed: () -> Unit, response: NewCarVersionDTO, carDetail: CarDetail) {
    // The click handler sits on the modifier of the whole card, so a tap anywhere in it triggers
    // onCtaPressed.
    val cardSizeModifier = Modifier
        .fillMaxWidth()
        .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 8.dp)
        .clickable(onClick = { onCtaPressed() })

    ElevatedCard(
        modifier = cardSizeModifier,
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = AppTheme.colors.backgroundSecondary)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top

        ) {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Bottom
                ){
                    // The name takes 60% of the header row and at most two lines, leaving the
                    // remaining space for the price and arrow, which SpaceBetween pushes to the
                    // right edge.
                    H2(
                        text = response.name ?: "",
                        modifier = Modifier.fillMaxWidth(0.6f),
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis
                    )
                    Row(
                        verticalAlignment = Alignment.Bottom,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // The price arrives as HTML and is shown as plain text with the currency
                        // part moved after the amount.
                        H3(text = parseAndFormatHtml(response.price))
                        Image(
                            painter = painterResource(id = R.drawable.ic_nav_arrow_right) ,
                            contentDescription = "",
                            modifier = Modifier.padding(start = 2.dp, bottom = 2.dp)
                        )
                    }

                }

                // Capacity, engine type and transmission are separated by "|" items. FlowRow wraps
                // them onto new lines on narrow widths, and missing values still leave their
                // separators in place.
                FlowRow(
                    modifier = Modifier
                        .padding(top = 6.dp, end = 8.dp, bottom = 6.dp)
                ) {
                    Dt(
                        text = response.engineCapacity ?: "",
                        modifier = Modifier.padding(end = 4.dp, bottom = 8.dp),
                        textAlign = TextAlign.Center
                    )
                    Dt(
                        text = "|",
                        modifier = Modifier.padding(end = 4.dp, bottom = 8.dp),
                        textAlign = TextAlign.Center
                    )
                    Dt(
                        text = response.engineType ?: "",
                        modifier = Modifier.padding(end = 4.dp, bottom = 8.dp),
                        textAlign = TextAlign.Center
                    )
                    Dt(
                        text = "|",
                        modifier = Modifier.padding(end = 4.dp, bottom = 8.dp),
                        textAlign = TextAlign.Center
                    )
                    Dt(
                        text = response.transmissionType ?: "",
                        modifier = Modifier.padding(end = 4.dp, bottom = 8.dp),
                        textAlign = TextAlign.Center
                    )

                }
                // These lambdas ignore their argument and test the captured response. Because
                // DeliveryAndBookingInfo passes the same object back, the result matches calling
                // the top-level predicates directly.
                DeliveryAndBookingInfo(
                    label = response,
                    showDeliveryP = { showDeliveryP(response) },
                    showBookingPrice = { showBookingPrice(response) },
                    isActive = carDetail.isActive
                )
            }


        }

    }
}

/**
 * True only when the booking price is non-null and not empty. A string of spaces still counts as
 * present.
 */
fun showBookingPrice(label: NewCarVersionDTO): Boolean {
    return label.bookingPrice != null && label.bookingPrice != ""
}

/**
 * Same rule as showBookingPrice, applied to deliveryTime.
 */
fun showDeliveryP(label: NewCarVersionDTO): Boolean {
    return label.deliveryTime != null && label.deliveryTime != ""
}

@Composable
fun DeliveryAndBookingInfo(
    isActive: Boolean?,
    label: NewCarVersionDTO,
    showDeliveryP: (NewCarVersionDTO) -> Boolean,
    showBookingPrice: (NewCarVersionDTO) -> Boolean,
) {
    // Both predicates are evaluated before the isActive check, so they run even when nothing is
    // drawn.
    val showDelivery = showDeliveryP(label)
    val showBooking = showBookingPrice(label)
    // Only an explicit true shows the block; false or null renders nothing at all.
    if (isActive == true) {
        Column(
            modifier = Modifier
        ) {
            // The delivery row always appears for an active car: it shows the delivery time when
            // one is present and the suspended text otherwise.
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.delivery_time),
                    contentDescription = null,
                )
                //Delivery text
                Dt(
                    text = if (showDelivery) "Delivery Time: ${label.deliveryTime}" else "Delivery: suspended",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 6.dp),
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
            }
            // Unlike delivery, the booking row is omitted entirely when there is no booking price.
            if (showBooking) {
                Row(
                    modifier = Modifier.padding(top = 7.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.booking_starts),
                        contentDescription = null,
                    )
                    Dt(
                        text = "Booking starts from ${label.bookingPrice}",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 6.dp),
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }

        }
    }
}

/**
 * Moves the contents of the first span element to the end of the text and strips every span
 * element, contents included, from the rest.
 */
fun parseAndFormatHtml(html: String): String {
    // The lazy group stops at the first closing tag, and '.' does not match a newline, so a span
    // split across lines is neither captured nor removed.
    val rupeeRegex = "<span>(.*?)</span>".toRegex()
    val match = rupeeRegex.find(html)

    // Extract rupee symbol or fall back to an empty string
    val rupeeSymbol = match?.groups?.get(1)?.value ?: ""

    // Remove <span> tags and symbol from the original string
    val cleanedPrice = html.replace(rupeeRegex, "").trim()

    // Construct the final result
    val result = "$cleanedPrice $rupeeSymbol"

    // For example, "<span>Rs</span> 500" gives "500 Rs". Input with no span gives the trimmed text
    // plus a trailing space, since the captured symbol is then empty.
    return result
}
