/*
 * Renders a fuel price card from a Gson-parsed map: a header with a pump icon, a title and a
 * last-updated date, then a column-label row, then one row per entry of the nested "fuel_prices"
 * map, then an optional attribution row. FuelPriceWidget reads the map once per composition and
 * sends the date through formatDate. It hands each row to FuelPriceItem and the attribution to
 * PowerByWidget. FuelPriceItem draws the "PKR " prefix itself on data rows, so FuelPriceWidget
 * removes that marker from each price before passing the price on.
 */
package com.melvazo.composeComponents

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.widget.ImageView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.google.gson.internal.LinkedTreeMap
import com.melvazo.R
import com.melvazo.core.components.general.RemoteImage
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Dt
import com.melvazo.core.typography.H2
import com.melvazo.core.typography.RegularText
import com.melvazo.core.typography.SmallText
import java.text.SimpleDateFormat
import java.util.Locale

@Composable
fun FuelPriceWidget(
    fuelPricesJSON: LinkedTreeMap<String, LinkedTreeMap<String, String>>,
    fuelWidgetTitle: String, type: String, pricePerLitre: String
) {
    val cardColors = CardDefaults.cardColors(containerColor = AppTheme.colors.backgroundSecondary)

    val fuelPrices = fuelPricesJSON["fuel_prices"]
    val fuelTypes = fuelPrices?.keys
    // toString is called on whatever the key holds. A missing key gives the text "null", not an
    // empty string, so the check further down needs more than TextUtils.isEmpty.
    val powerByImage = fuelPricesJSON["Powered By"].toString()
    val powerByImage_url = fuelPricesJSON["url"].toString()
    val lastUpdatedDate = fuelPricesJSON["Last Updated"].toString()
    // If the date cannot be parsed, formatDate returns the text unchanged. The header then shows
    // the raw value instead of dropping the line.
    val dateFormat = formatDate(lastUpdatedDate)

    Card(modifier = Modifier.padding(8.dp), colors = cardColors) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp, bottom = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                AndroidView(
                    factory = { ctx ->
                        val image = ImageView(ctx)
                        image.setImageResource(R.drawable.ic_fuel_pump)
                        image
                    },
                    modifier = Modifier
                        .wrapContentSize()
                        .clip(MaterialTheme.shapes.small),
                    update = {
                    }
                )
                Column(
                    modifier = Modifier.padding(start = 6.dp, end = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    H2(
                        text = fuelWidgetTitle,
                        color = AppTheme.colors.textPrimary,
                        modifier = Modifier.padding(bottom = 5.dp)
                    )
                    if (!ValueVerificationHelper.isValueMissing(dateFormat)) {
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            SmallText(
                                text = stringResource(R.string.last_updated_sentence),
                                Modifier.padding(end = 2.dp)
                            )
                            // Keeps the day, month and year in left-to-right order even when the
                            // surrounding layout runs right-to-left.
                            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                                SmallText(text = dateFormat)
                            }
                        }
                    }
                }
            }
            // This header row reuses the item layout with isHeader set, so it gets the primary
            // background and no currency prefix.
            FuelPriceItem(type, pricePerLitre, true)
            // Requires a "fuel_prices" entry: the non-null assertion throws if the key is absent.
            // Rows follow the map's iteration order, which for Gson's LinkedTreeMap is insertion
            // order. The loop variable shadows the type parameter.
            for (type in fuelTypes!!) {
                // For example, "PKR 250.00" splits into "" and " 250.00", and the row reads "PKR "
                // followed by " 250.00". Any text after a second "PKR" is dropped.
                val price = fuelPrices[type]
                // The amount is the text after the "PKR" marker
                val priceSplit = price?.split("PKR")

                // Index 1 is the text after the first "PKR". A price with no "PKR" is shown as it
                // is, and a leading space after the marker is kept in the shown amount.
                FuelPriceItem(type, priceSplit?.getOrNull(1) ?: price.orEmpty(), false)

            }
            if (!TextUtils.isEmpty(powerByImage) && !ValueVerificationHelper.isValueMissing(
                    powerByImage
                )
            )
                PowerByWidget(powerByImage, powerByImage_url)
        }
    }
}

/**
 * Shows a "Powered By :" label and a remote image. When url is present, the label is underlined in
 * the tertiary colour and a tap opens the url through ACTION_VIEW. When url is missing, the label
 * is plain primary text and a tap does nothing. The left-to-right override keeps the label before
 * the image in every locale.
 */
@Composable()
fun PowerByWidget(
    imageUrl: String,
    url: kotlin.String
) {

    // Read during composition because the click lambda runs outside it and cannot read composition
    // locals.
    val context = LocalContext.current

    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {

        Row(
            Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Dt(
                text = "Powered By :",
                color = if (ValueVerificationHelper.isValueMissing(url))
                    AppTheme.colors.textPrimary
                else
                    AppTheme.colors.textTertiary,
                modifier = Modifier
                    .padding(start = 16.dp, top = 6.dp, end = 6.dp, bottom = 6.dp)
                    .clickable {
                        if (!ValueVerificationHelper.isValueMissing(url)) {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            context.startActivity(intent)
                        }
                    },
                textDecoration = if (ValueVerificationHelper.isValueMissing(url))
                    null
                else
                    TextDecoration.Underline
            )
            // Fixed at 24dp. Fit scales the image to that box and keeps its aspect ratio.
            RemoteImage(
                imageUrl,
                modifier = Modifier.size(24.dp),
                contentScale = ContentScale.Fit
            )
        }
    }
}

/**
 * Draws one price row with two weighted cells. The weights 0.6 and 0.5 add up to 1.1, so the name
 * takes about 0.6/1.1 ≈ 55% of the width and the price about 45%.
 */
@Composable
fun FuelPriceItem(
    type: String,
    pricePerLitre: String,
    isHeader: Boolean
) {
    val cardColors = CardDefaults.cardColors(containerColor = AppTheme.colors.backgroundSecondary)

    Card(
        shape = RoundedCornerShape(4.dp), modifier = Modifier
            .fillMaxWidth(),
        colors = cardColors
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .background(if (isHeader) AppTheme.colors.backgroundPrimary else AppTheme.colors.backgroundSecondary),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            RegularText(
                text = type,
                modifier = Modifier
                    .weight(0.6f)
                    .padding(start = 16.dp, top = 6.dp, end = 16.dp, bottom = 6.dp),
                color = AppTheme.colors.textPrimary
            )
            Row(
                Modifier
                    .weight(0.5f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The prefix carries its own 16dp start padding. Data rows therefore give the
                // price only 4dp, while the header gives it 16dp, so the header label starts where
                // the prefix does.
                if (!isHeader) {
                    Dt(
                        text = "PKR ",
                        color = AppTheme.colors.textPrimary,
                        modifier = Modifier
                            .padding(start = 16.dp, top = 6.dp, end = 0.dp, bottom = 6.dp)
                    )
                }
                H2(
                    text = pricePerLitre,
                    color = AppTheme.colors.textPrimary,
                    modifier = Modifier
                        .padding(
                            start = if (isHeader) 16.dp else 4.dp,
                            top = 6.dp,
                            end = 16.dp,
                            bottom = 6.dp
                        )
                )
            }

        }
    }
}

/**
 * Rewrites a date from "d-MMM-yyyy" to "d MMM, yyyy": the hyphens become spaces and a comma
 * follows the month. Locale.ENGLISH makes month abbreviations parse and print the same whatever
 * the device locale. New formatters are built on each call because SimpleDateFormat instances are
 * not thread-safe and none is shared. Any exception, including a ParseException, returns the input
 * unchanged.
 */
fun formatDate(inputDate: String): String {
    return try {
        val inputFormat = SimpleDateFormat("d-MMM-yyyy", Locale.ENGLISH)
        val outputFormat = SimpleDateFormat("d MMM, yyyy", Locale.ENGLISH)
        // parse(String) reads from the start of the text and may ignore trailing characters. It
        // throws only when no date can be read at the beginning.
        val date = inputFormat.parse(inputDate)
        outputFormat.format(date) ?: inputDate
    } catch (e: Exception) {
        inputDate
    }
}

/**
 * Passes an empty image address and a sample link, so the preview shows the underlined, clickable
 * form of the label.
 */
@Preview(showBackground = true)
@Composable
fun PowerByWidgetPreview() {
    AppTheme(
        darkTheme = isSystemInDarkTheme(),
        content = {
            PowerByWidget("", "https://fuel.example")
        }
    )
}
