package com.melvazo.composeComponents.bikeDetail.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.melvazo.R
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Para
import com.melvazo.dto.UsedBikeSearchRecord

/**
 * A composable that displays a column of details about a bike, such as its location, body type, last update time, and ad ID.
 *
 * @param record The [UsedBikeSearchRecord] object containing the information about the bike.
 */
@Composable
fun UsedVehicleRowWidget(
    record: UsedBikeSearchRecord?
) {
    // Province takes precedence over city, so a record with both shows only the province; when
    // neither is set the row still appears with an empty value.
    val registrationCityText = record?.registrationProvince?.toString()
        ?: record?.registrationCity?.toString() ?: ""
    // Pair order here fixes the on-screen row order.
    val list = listOf(
        stringResource(R.string.lbl_reg_city_text) to registrationCityText,
        stringResource(R.string.lbl_body_type_locale) to record?.bodyType,
        stringResource(R.string.lbl_last_updated_locale) to record?.lastUpdated,
        stringResource(R.string.lbl_ad_id_locale) to record?.adId
    )

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A missing body type, update time or ad ID shows an empty value, as the registration does.
        list.map { (feature, featureValue) ->
            AdDetailAttrLayout(
                feature,
                featureValue?.toString() ?: ""
            )
        }
    }
}

/**
 * A composable that displays a single row of ad details, including a feature name and its corresponding value.
 *
 * @param feature The name of the feature to display.
 * @param featureValue The value of the feature to display.
 */
@Composable
fun AdDetailAttrLayout(
    feature: String,
    featureValue: String
) {
    // Each row draws its own divider above itself, so the first row also gets a top line and the
    // last row has none below.
    Divider(
        modifier = Modifier.fillMaxWidth(),
        color = AppTheme.colors.borderDisabled,
        thickness = 1.dp
    )
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Para(
                feature
            )
            // SpaceBetween pushes label and value apart; this spacer keeps at least 8dp between
            // them when both texts are long.
            Spacer(Modifier.width(8.dp))
            Para(
                featureValue
            )
        }
        // 8dp above plus 12dp below gives each row 20dp of vertical padding around its text.
        Spacer(Modifier.height(12.dp))
    }
}
