/*
 * Shows a titled list of vehicle features two per row, with a text toggle that reveals or hides
 * every feature after the first four. FeaturesDetail keeps the expansion flag in its own
 * remembered state and uses it to pick the key list. It hands that list, together with the full
 * map, to FeaturesGrid. FeaturesGrid looks up each key in the map to draw a tinted icon and the
 * key text. The map's key iteration order decides which features count as the first four.
 */
package com.melvazo.composeComponents.general

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Dt
import com.melvazo.core.typography.H1
import com.melvazo.core.typography.H2
import com.melvazo.dto.VehicleFeatures

@Composable
fun FeaturesDetail(
    title: String,
    features: Map<String, VehicleFeatures>,
    modifier: Modifier = Modifier,
    showingBikeDetail: Boolean = false
) {

    // Copying the keys into an index-based list keeps the map's iteration order and allows slicing
    // the first four by position below.
    val featureKeys = ArrayList(features.keys)

    // The flag starts collapsed whenever this composable enters composition and changes only
    // through the toggle's click handler.
    var isExpanded by remember { mutableStateOf(false) }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {

            // The bike detail screen uses the smaller heading style; every other caller gets H1.
            if (showingBikeDetail)
                H2(text = title)
            else
                H1(text = title)
            // The expand toggle is only shown when more than four features are available
            if (featureKeys.size > 4)
                Dt(
                    if (isExpanded) stringResource(R.string.show_less_wordcase)
                    else stringResource(R.string.show_more_wordcase),
                    modifier = Modifier
                        .clickable(
                            onClick = {
                                isExpanded = !isExpanded
                            }
                        ),
                    color = AppTheme.colors.mainLight
                )
        }

        // The count includes entries whose isFeature is false, which FeaturesGrid skips. For
        // example, seven keys show keys 0 to 3 while collapsed. Four or fewer keys always show the
        // full list, and no toggle appears.
        if (!isExpanded && featureKeys.size > 4)
            // subList returns a view, so it is copied into a new ArrayList to match the parameter
            // type FeaturesGrid expects.
            FeaturesGrid(ArrayList(featureKeys.subList(0, 4)), features = features)
        else
            FeaturesGrid(featureKeys, features = features)

    }
}


@Composable
fun FeaturesGrid(keys: ArrayList<String>, features: Map<String, VehicleFeatures>) {


    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 12.dp, end = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Two features per row
        for (featureList in keys.chunked(2)) {

            // chunked(2) groups the keys in pairs, so five keys [a, b, c, d, e] become rows [a,
            // b], [c, d] and [e].
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                for (feature in featureList) {
                    // Every key must exist in features, or the !! throws. A skipped entry leaves
                    // no cell, so in a full pair the remaining feature takes the whole row width,
                    // because the spacer below checks only the chunk size.
                    if (!features[feature]!!.isFeature)
                        continue
                    // weight(1f) on each cell splits the row evenly between two features.
                    Row(
                        modifier = Modifier
                            .weight(1f)
                            .padding(vertical = 8.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        // The icon has a null content description, so accessibility services treat
                        // it as decorative. The tint recolours it to match the text.
                        Image(
                            painter = painterResource(id = features[feature]!!.featureResource),
                            contentDescription = null,
                            modifier = Modifier.size(22.dp),
                            colorFilter = ColorFilter.tint(AppTheme.colors.textPrimary)
                        )

                        Dt(
                            text = feature,
                            modifier = Modifier.padding(start = 12.dp),
                            color = AppTheme.colors.textPrimary
                        )
                    }
                }
                // Keep a lone feature at half width
                if (featureList.size < 2)
                    Spacer(modifier = Modifier.weight(1f))
            }
        }

    }
}
