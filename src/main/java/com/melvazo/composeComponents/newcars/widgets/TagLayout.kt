package com.melvazo.composeComponents.newcars.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.melvazo.R

/**
 * Fixed set of three badge images that wrap onto new lines when the width runs out.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TagLayout(
    modifier: Modifier = Modifier,
    arrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalArrangement: Arrangement.Vertical = Arrangement.Center,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
) {
    // The caller's modifier always gets fillMaxWidth, so the row wraps against the full parent
    // width. horizontalAlignment is accepted but never used.
    FlowRow(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = arrangement,
        verticalArrangement = verticalArrangement,
    ) {

        // The top padding keeps wrapped lines apart; the end padding separates each badge from the
        // next one.
        Image(
            painter = painterResource(id = R.drawable.brand_new),
            contentDescription = null,
            modifier = Modifier
                .padding(
                    top = 8.dp,
                    end = 8.dp
                )
        )
        Image(
            painter = painterResource(id = R.drawable.insurance_available),
            contentDescription = null,
            modifier = Modifier.padding(top = 8.dp,end = 8.dp)
        )
        // The last badge has no end padding because nothing follows it.
        Image(
            painter = painterResource(id = R.drawable.financing_available),
            contentDescription = null,
            modifier = Modifier.padding(top = 8.dp)
        )
    }
}
