/*
 * The header is a full-width row on the secondary background with 16dp padding on every side,
 * holding a weighted text column and the picture centred vertically beside it.
 */
package com.melvazo.insaurance.Composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Dt
import com.melvazo.core.typography.H1
import com.melvazo.core.typography.H3

/**
 * Header of a product page: heading, sub heading and the selling points as bullets on the left,
 * the product picture (drawable id in imageName) on the right.
 */
@Composable
fun ProductPageHeader(model: PWProductInfoWidgetDataModel) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.backgroundSecondary)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The image has no weight, so it is measured first and the text column takes whatever
        // width is left, wrapping long headings instead of pushing the picture off the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            H1(text = model.heading)
            // The 8dp bottom padding adds to the column's 4dp spacing, so the first bullet sits
            // 12dp below the sub heading.
            H3(text = model.subHeading, modifier = Modifier.padding(bottom = 8.dp))
            // Each entry becomes one bullet line, in list order. An empty list leaves only the two
            // headings.
            model.description.forEach { point ->
                Dt(text = "\u2022 $point")
            }
        }
        // With a null contentDescription, accessibility services treat the picture as decorative.
        // imageName is passed straight to painterResource as a resource id.
        Image(
            painter = painterResource(id = model.imageName),
            contentDescription = null,
            modifier = Modifier.padding(start = 8.dp)
        )
    }
}
