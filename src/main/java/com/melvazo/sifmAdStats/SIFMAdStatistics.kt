/*
 * Renders an ad's statistics as a Compose card: a full-width column on the secondary background
 * holds two rows of three cells. Each count is turned into a string before it reaches the private
 * StatsCell. StatsCell only stacks the count above its label and chooses their colours.
 */
package com.melvazo.sifmAdStats

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Dt
import com.melvazo.core.typography.H3
import com.melvazo.dto.UsedCarSearchRecord

/**
 * Compose form of AdStatisticsViewHolder: six labelled counts of one ad (search views, ad views,
 * inquiries, visits scheduled, visits completed, offers). Only the offers cell is clickable; it
 * hands the record to [onOffersClick]. The offers count is the number of offers, not a value.
 */
@Composable
fun SIFMAdStatistics(adResult: UsedCarSearchRecord, onOffersClick: (UsedCarSearchRecord?) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.backgroundSecondary)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Every cell gets weight(1f) inside its Row, so the three cells share the width equally
        // however long their texts are.
        Row(modifier = Modifier.fillMaxWidth()) {
            StatsCell(stringResource(R.string.search_views), adResult.searchViewCount.toString(), Modifier.weight(1f))
            StatsCell(stringResource(R.string.adViews), adResult.viewCount.toString(), Modifier.weight(1f))
            StatsCell(stringResource(R.string.inquiries), adResult.inquiries.toString(), Modifier.weight(1f))
        }
        Row(modifier = Modifier.fillMaxWidth()) {
            StatsCell(stringResource(R.string.visitsScheduled), adResult.visits_scheduled.toString(), Modifier.weight(1f))
            StatsCell(stringResource(R.string.visitsCompleted), adResult.visits_completed.toString(), Modifier.weight(1f))
            // A null offers list shows 0 instead of failing. The clickable modifier comes after
            // weight, so the cell's whole third of the row takes taps. Unlike the other cells,
            // this one passes mainLight, which colours both its count and its label.
            StatsCell(
                stringResource(R.string.offers),
                (adResult.offers?.size ?: 0).toString(),
                Modifier
                    .weight(1f)
                    .clickable { onOffersClick(adResult) },
                AppTheme.colors.mainLight
            )
        }
    }
}

@Composable
private fun StatsCell(title: String, count: String, modifier: Modifier, color: Color? = null) {
    // With no color given, the count uses the theme's primary text colour and the label its
    // secondary one. A given color replaces both.
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        H3(text = count, color = color ?: AppTheme.colors.textPrimary)
        Dt(text = title, color = color ?: AppTheme.colors.textSecondary)
    }
}
