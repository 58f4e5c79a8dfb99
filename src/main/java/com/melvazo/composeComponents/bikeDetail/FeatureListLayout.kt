/*
 * Renders a headed, two-column grid of vehicle features, each shown as a tinted icon beside a text
 * label. FeatureListLayout takes the map's entries in iteration order and splits them by position
 * into two lists. It then passes each entry's key and value to FeatureItemLayout inside two
 * equally weighted columns.
 */
package com.melvazo.composeComponents.bikeDetail

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Dt
import com.melvazo.core.typography.H2
import com.melvazo.dto.VehicleFeatures

@Composable
@Preview(showBackground = true)
fun FeatureListPreView() {
}

@Composable
fun FeatureListLayout(heading: String, features: Map<String, VehicleFeatures>?) {
    // A null map makes both lists null, so only the heading is drawn. An empty map draws the
    // heading above an empty row.
    val sourceList = features?.entries?.toList()

    // Entries are distributed alternately between the left and right columns
    val evenList = sourceList?.filterIndexed { index, _ -> (index % 2) == 0 }
    // With five entries, indexes 0, 2 and 4 go left and indexes 1 and 3 go right. The left column
    // holds one extra item whenever the count is odd.
    val oddList = sourceList?.filterIndexed { index, _ -> (index % 2) == 1 }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
            .padding(horizontal = 16.dp)
    ) {
        H2(
            text = heading,
            modifier = Modifier
                .padding(top = 12.dp)
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp)
        ) {

            // Both columns use weight 1f, so each takes half of the row's width. Their inner
            // paddings of 8dp together leave a 16dp gap between them.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 8.dp)
            ) {
                evenList?.forEach {
                    // The map key becomes the visible label, and the value supplies only the
                    // icon's drawable resource.
                    FeatureItemLayout(colorName = it.key, painter = it.value)
                }
            }

            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp)
            ) {
                oddList?.forEach {
                    FeatureItemLayout(colorName = it.key, painter = it.value)
                }
            }
        }
    }
}

@Composable
fun FeatureItemLayout(colorName: String, painter: VehicleFeatures) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp, end = 12.dp)
        ,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is decorative, so it has no content description. It is tinted with the theme's
        // tertiary text colour, whatever colours the drawable holds.
        Image(
            painter = painterResource(id = painter.featureResource),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 16.dp)
                .size(22.dp),
            colorFilter = ColorFilter.tint(color = AppTheme.colors.textTertiary)
        )

        // Long labels wrap to at most four lines and then end with an ellipsis.
        Dt(
            text = colorName, modifier = Modifier
                .wrapContentWidth()
                .padding(start = 4.dp, end = 8.dp),
            maxLines = 4,
            overflow = TextOverflow.Ellipsis
        )

    }

}
