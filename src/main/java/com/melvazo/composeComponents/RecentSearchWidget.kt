/*
 * Shows saved searches as a horizontal row of cards under a recent-searches heading, and reopens a
 * search when its card is tapped. RecentSearchLazyColumn turns each FilterBase into two text rows
 * and hands them to RecentSearchWidget, which draws one fixed-width card and calls back on click.
 * The click handler picks the target activity from the filter's runtime type, records car and bike
 * searches again through the handler, and passes the filter plus an analytics source value in the
 * intent.
 */
package com.melvazo.composeComponents

import android.content.Intent

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melvazo.R
import com.melvazo.activities.bike.BikeSearchActivity
import com.melvazo.activities.car.CarSearchActivity
import com.melvazo.application.MelvaZoApplication
import com.melvazo.composeActivities.searchListings.AccessorySearchActivity
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Dt
import com.melvazo.core.typography.H1
import com.melvazo.core.typography.H3
import com.melvazo.dto.filters.BikeFilters
import com.melvazo.dto.filters.CarFilters
import com.melvazo.dto.filters.FilterBase
import com.melvazo.models.RecentSearchInsertExtractHandler
import com.melvazo.utils.Util

@Composable
fun RecentSearchLazyColumn(carRecentSearches: List<FilterBase>) {

    val context = LocalContext.current
    // This one handler is captured by every card's click lambda below.
    val recentSearchHandler = RecentSearchInsertExtractHandler()
    Column(horizontalAlignment = Alignment.Start) {
        H1(text = stringResource(id = R.string.recent_searches),
            modifier = Modifier.padding(start = 16.dp, bottom = 16.dp),
            color = AppTheme.colors.textPrimary)
        LazyRow() {
            itemsIndexed(items = carRecentSearches) { index, carSearch ->
                if (index == 0) {
                    Spacer(Modifier.width(16.dp))
                }
                RecentSearchWidget(
                    carSearch.getStyledRecentSearchRow1Text(context).toString(),
                    Util.getStyledRecentSearchRow2Text(
                        MelvaZoApplication.getAppContext(),
                        carSearch
                    ).toString()
                ) {
                    // Every branch of the if/else chain assigns intent, so it is always
                    // initialized before the putExtra calls.
                    lateinit var intent:Intent
                    // Type checks run in order. A filter that is neither CarFilters nor
                    // BikeFilters opens AccessorySearchActivity and is not written back to recent
                    // searches.
                    if (carSearch is CarFilters) {
                        recentSearchHandler.insertCarRecentSearch(carSearch)
                        intent = Intent(context, CarSearchActivity::class.java)
                    } else if (carSearch is BikeFilters) {
                        recentSearchHandler.insertBikeRecentSearch(carSearch)
                        intent = Intent(context, BikeSearchActivity::class.java)
                    } else
                        intent = Intent(context, AccessorySearchActivity::class.java)

                    // Tags the launch with the RecentSearch source value under the Source key,
                    // then attaches the tapped filter object under "FILTERS_DTO".
                    intent.putExtra(EventParamKeys.Source.toString(), EventParamValues.RecentSearch.toString())
                    intent.putExtra("FILTERS_DTO",carSearch)
                    context.startActivity(intent)
                }
                if (index <= carRecentSearches.lastIndex) {
                    Spacer(Modifier.width(10.dp))
                }
            }
        }
    }
}

@Composable
fun RecentSearchWidget(title: String, subTitle: String, onClickAction: () -> Unit) {
    val surfaceColor = AppTheme.colors.backgroundSecondary
    // The clickable modifier is on the Card itself, so a tap anywhere on the card runs
    // onClickAction.
    Card(modifier = Modifier.clickable { onClickAction() },
         colors = CardDefaults.cardColors(containerColor = surfaceColor)) {
        // The fixed 205dp width keeps every card in the row the same width, whatever the text
        // length.
        Column(modifier = Modifier
                .width(205.dp)
                .wrapContentHeight()
                .padding(12.dp),
               horizontalAlignment = Alignment.Start) {
            H3(text = title,
                color = AppTheme.colors.textPrimary,
                maxLines = 1, minLines = 1,
                overflow = TextOverflow.Ellipsis)
            // Passing 3 for both minLines and maxLines asks for a fixed three-line subtitle, just
            // as the title asks for exactly one line with an ellipsis.
            Dt(text = subTitle,
               color = AppTheme.colors.textSecondary,
               maxLines = 3, minLines = 3,
               modifier = Modifier.padding(top = 5.dp))
        }
    }
}

@Preview
@Composable
fun RecentSearchWidgetPreview() {
    // Sample title and long subtitle with an empty click action, for the design preview only.
    RecentSearchWidget("This is some recent search",
                       "This is a longer subtitle that will wrap to the next line"
    ) {}
}
