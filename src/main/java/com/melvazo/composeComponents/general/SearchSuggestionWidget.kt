/*
 * Shows a "did you mean" heading over a horizontal row of pills, one per suggestion, each labelled
 * with its title and the first matched year if there is one. Tapping a pill with a non-null
 * category turns the suggestion into a search path through the helper for that category's search
 * type. That path is parsed as a URI and resolved into a deep-link intent tagged with the
 * DidYouMean source, which is then started. The preview passes a null category, so its pills do
 * nothing when tapped.
 */
package com.melvazo.composeComponents.general

import android.content.res.Configuration
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.composeActivities.landingSearch.SearchTypes
import com.melvazo.core.analytics.Categories
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.components.formFields.PillText
import com.melvazo.core.components.formFields.RoundPWPill
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.H3
import com.melvazo.dto.AlgoliaSuggestionBase
import com.melvazo.models.DeepLinkExtras
import com.melvazo.models.RecentSearchInsertExtractHandler
import com.melvazo.utils.AlgoliaHelper
import com.melvazo.utils.Config
import com.melvazo.utils.DeepLinkIntentResolver

@Composable
fun SearchSuggestionWidget(
    data: List<AlgoliaSuggestionBase>,
    categories: Categories?
) {
    val context = LocalContext.current
    // A new helper is made on each recomposition, and every pill's selection callback built in
    // that pass shares it.
    val algoliaHelper = AlgoliaHelper()
    Column(
        modifier = Modifier
            .background(AppTheme.colors.backgroundSecondary)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        H3(
            text = stringResource(R.string.did_you_mean),
            modifier = Modifier.padding(start = 16.dp, top = 12.dp, bottom = 12.dp),
            color = AppTheme.colors.textPrimary
        )
        LazyRow(

        ) {
            // A leading spacer item comes before the pills, so the first pill is inset from the
            // row's start.
            item {
                SearchSuggestionSpacer()
            }
            // The label is the title, or empty when the title is null, plus the first matched
            // year: title "Civic" with matchedWords ["2018"] gives "Civic 2018"; with no matched
            // words it stays "Civic".
            items(data) { suggestions ->
                var pillText = suggestions.title ?: ""

                // The safe-call chain yields a nullable Boolean, so comparing to true treats a
                // null highlight, years or word list as no year.
                if (suggestions.highlightResult?.years?.matchedWords?.isNotEmpty() == true) {
                    pillText += " " + (suggestions.highlightResult?.years?.matchedWords?.get(0) ?: "")
                }

                RoundPWPill(
                    label = {
                        PillText(pillText, true)
                    },
                    false,
                    onDeSelection = {
                    },
                    onSelection = {
                        categories?.let {
                            // A null category skips this whole block, and categories other than
                            // Car, Bike and Accessory leave the term null, so the tap launches
                            // nothing.
                            var searchTermString: String? = null
                            val recentSearchInsertExtractHandler = RecentSearchInsertExtractHandler()
                            when (it) {
                                Categories.Car -> {
                                    searchTermString = algoliaHelper.parseAlgoliaSuggestions(suggestions, SearchTypes.UsedCar)
                                    if (suggestions.highlightResult?.years?.matchedWords?.isNotEmpty() == true && searchTermString != null) {
                                        val year = suggestions.highlightResult?.years?.matchedWords?.get(0)
                                        year?.let {
                                            // For a car with a matched year, the path gets a
                                            // trailing slash only if it lacks one: "path" becomes
                                            // "path/", while "path/" is left as it is. The year
                                            // text itself is not added here.
                                            if (!searchTermString.endsWith("/"))
                                                searchTermString += "/"
                                        }
                                    }
                                }

                                Categories.Bike -> {
                                    searchTermString = algoliaHelper.parseAlgoliaSuggestions(suggestions, SearchTypes.Bike)
                                }

                                Categories.Accessory -> {
                                    searchTermString = algoliaHelper.parseAlgoliaSuggestions(suggestions, SearchTypes.Autostore)
                                }

                                else -> {
                                }
                            }

                            // Only a non-null term goes on to navigation; a null result from the
                            // helper ends the tap silently.
                            searchTermString?.let { searchTerm->
                                val uri = Uri.parse(Config.getUrlWithoutUrduDirectory(searchTerm))

                                val deepLinkExtras = DeepLinkExtras.Builder()
                                    .setSource(EventParamValues.DidYouMean.toString()).build()

                                val intent =
                                    DeepLinkIntentResolver.resolveDeepLink(
                                        context,
                                        uri,
                                        deepLinkExtras
                                    )

                                // The resolver can return null, and then no activity is started.
                                if (intent != null) {
                                    context.startActivity(intent)
                                }
                            }
                        }
                    },
                    modifier = Modifier.padding(bottom = 12.dp, end = 12.dp)
                )
            }
        }
    }
}


/**
 * The same preview is rendered twice, once in the light theme and once in the dark theme.
 */
@Preview(
    name = "Light Theme",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_NO
)

@Preview(
    name = "Dark Theme",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
fun _previewSearchSuggestions() {
    // One instance is added six times, so all six pills show "Item"; with a null category, tapping
    // them does nothing.
    val suggestions = AlgoliaSuggestionBase()
    suggestions.title = "Item"
    val list = ArrayList<AlgoliaSuggestionBase>()
    list.add(suggestions)
    list.add(suggestions)
    list.add(suggestions)
    list.add(suggestions)
    list.add(suggestions)
    list.add(suggestions)
    SearchSuggestionWidget(list, null)
}
