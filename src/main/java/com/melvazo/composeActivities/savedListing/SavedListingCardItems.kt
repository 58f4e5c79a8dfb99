package com.melvazo.composeActivities.savedListing

import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melvazo.composeComponents.listing.SavedAdListingCard
import com.melvazo.dataholder.AdsSeenDataHolder
import com.melvazo.utils.Util

/**
 * Card of the saved search at this position of the view model's list. While editing, a tap on its
 * checkbox flips the position's entry in checkedIndexesList, and deletion is allowed while any
 * entry is checked.
 */
@Composable
fun SavedSearchCardItem(
    model: SavedListingViewModel,
    index: Int,
    context: Context,
    isEditing: MutableState<Boolean>
) {
    SavedSearchCard(
        data = model.savedSearchList[index],
        allowSelection = isEditing.value,
        onCardClick = { search ->
            model.getAppropriateIntent(context, search.filters)?.let(context::startActivity)
        },
        onEditClick = { search ->
            model.selectedSearch = search
            model.showEditNotificationBottomSheet.value = true
        },
        onChecked = { search ->
            // Every position of the saved searches list gets an entry, so the delete action can
            // look each one up.
            while (model.checkedIndexesList.size < model.savedSearchList.size) {
                model.checkedIndexesList.add(false)
            }
            val checked = !model.checkedIndexesList[index]
            model.checkedIndexesList[index] = checked
            search.isSelected(checked)
            model.allowDeletion.value = model.checkedIndexesList.any { it }
        },
        onAlertChanged = { search ->
            // The switch asks for the opposite of the search's current alert state.
            model.editSavedSearch(context, search, search.alertEnabled != true)
        }
    )
    Spacer(Modifier.height(12.dp))
}

/**
 * Card of the saved ad at this position of the view model's list; its save icon removes the ad
 * from the saved ads.
 */
@Composable
fun SavedAdCardItem(
    model: SavedListingViewModel,
    index: Int,
    context: Context
) {
    val result = model.savedAdsList[index]
    val dataLoaded = AdsSeenDataHolder.isDataLoaded()
    val isAlreadySeen = if (dataLoaded) AdsSeenDataHolder.isAlreadySeen(result.adId) else false
    val isAlreadyContacted = if (dataLoaded) AdsSeenDataHolder.isAlreadyContacted(result.adId) else false
    // An ad counts as new only if recent and neither seen nor contacted; before the seen data is
    // loaded no badge is shown.
    val isNewAd = dataLoaded && Util.isNewAd(result.createdAt) && !isAlreadySeen && !isAlreadyContacted

    SavedAdListingCard(
        adResult = result,
        isSeenAd = isAlreadySeen,
        isContactedAd = isAlreadyContacted,
        isNewAd = isNewAd,
        onSaveIconClick = { ad -> model.removeSavedAds(ad, context) },
    )
}
