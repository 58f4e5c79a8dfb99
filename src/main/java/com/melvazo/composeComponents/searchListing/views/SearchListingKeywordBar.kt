/*
 * Keyword search UI shared by the auto-parts and vehicle listings. SearchListingKeywordBar reads
 * its query, suggestions and placeholder from FreehandSearchViewModel. It sends every edit,
 * search, clear and suggestion tap back to that model and keeps no state of its own, so
 * searchQuery alone decides what is shown. VehicleSearchFilterBar wraps the bar with status-bar
 * padding and a back action that finishes the hosting Activity.
 */
package com.melvazo.composeComponents.searchListing.views

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.composeActivities.landingSearch.FreehandSearchViewModel
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Dt
import com.melvazo.core.typography.Para

/**
 * Keyword search row of the search listings: back arrow, the query field of [vm] (typing asks for
 * suggestions, the keyboard's search action or the icon runs the keyword search) and a clear icon.
 * While the query is not blank, the suggestions are listed below; tapping one opens its listing.
 */
@Composable
internal fun SearchListingKeywordBar(vm: FreehandSearchViewModel, onBack: () -> Unit) {
    // The view model calls for search, query change, placeholder text and suggestion click all
    // receive this context.
    val context = LocalContext.current
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 8.dp, end = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // onBack runs on tap. Because clickable comes before padding, the 12dp end padding is
            // inside the touch area, which widens the target.
            Icon(
                painter = painterResource(id = R.drawable.ic_back_arrow_white_svg),
                contentDescription = null,
                modifier = Modifier
                    .clickable(onClick = onBack)
                    .padding(end = 12.dp),
                tint = AppTheme.colors.iconGreySecondary
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppTheme.colors.backgroundSecondary, RoundedCornerShape(AppTheme.cornerRadius.small)),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Tapping the search icon runs the same search as the keyboard's search action.
                Icon(
                    painter = painterResource(R.drawable.ic_search_views_count),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 16.dp, end = 8.dp)
                        .size(16.dp)
                        .clickable { vm.onSearch(context) },
                    tint = AppTheme.colors.textTertiary
                )
                // The field is controlled: the text shown comes from searchQuery, so an edit
                // appears only if onSearchQueryChange writes it back to that state.
                BasicTextField(
                    value = vm.searchQuery.value,
                    onValueChange = { vm.onSearchQueryChange(it, context) },
                    modifier = Modifier
                        .weight(1f)
                        .height(32.dp),
                    textStyle = AppTheme.typography.para.copy(color = AppTheme.colors.textPrimary),
                    singleLine = true,
                    keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(onSearch = { vm.onSearch(context) }),
                    cursorBrush = SolidColor(AppTheme.colors.textPrimary),
                    decorationBox = { innerTextField ->
                        Box(contentAlignment = Alignment.CenterStart) {
                            // The placeholder shows only for an empty query; a query made of
                            // spaces hides it.
                            if (vm.searchQuery.value.isEmpty()) {
                                Para(
                                    text = vm.getSearchPlaceholder(context),
                                    color = AppTheme.colors.textTertiary
                                )
                            }
                            innerTextField()
                        }
                    }
                )
                // The clear icon shows for any non-empty query, including one made only of spaces.
                if (vm.searchQuery.value.isNotEmpty()) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_cross_grey_svg),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .size(12.dp)
                            .clickable(interactionSource = null, indication = null) {
                                // The clear tap has a null indication, so it shows no ripple or
                                // press feedback.
                                vm.clearSearchQuery()
                            },
                        tint = AppTheme.colors.iconGreySecondary
                    )
                }
            }
        }
        // Suggestions need a non-blank query, so a query of only spaces shows the clear icon but
        // no suggestions.
        if (vm.searchQuery.value.isNotBlank()) {
            for (suggestion in vm.searchSuggestions) {
                // A suggestion with a null title appears as an empty row that can still be tapped.
                Dt(
                    text = suggestion.title ?: "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { vm.onSuggestionClick(context, suggestion) }
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    color = AppTheme.colors.textPrimary
                )
                // A divider follows every suggestion, including the last one.
                HorizontalDivider(color = AppTheme.colors.borderDisabled)
            }
        }
    }
}

/**
 * Top bar of the vehicle search listing: the keyword search row; back closes the hosting screen.
 */
@Composable
fun VehicleSearchFilterBar(vm: FreehandSearchViewModel) {
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .background(AppTheme.colors.backgroundPrimary)
    ) {
        // The back action finishes the screen only when the context is an Activity. For any other
        // context, such as a ContextWrapper, the safe cast gives null and back does nothing.
        SearchListingKeywordBar(vm) { (context as? Activity)?.finish() }
    }
}
