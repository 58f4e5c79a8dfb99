/*
 * Shows a two-tab screen of saved ads and saved searches, driven by the observable state of
 * SavedListingViewModel. The activity picks the first tab from intent extras before it composes
 * anything. When it finishes, it clears NewSavedAdsHelper and zeroes the unseen saved searches
 * count in shared preferences. Both lists page the same way: a page counter goes up and a
 * hasMoreData flag is cleared before each fetch, so only one page request is in flight from the UI
 * at a time. Saved searches add an edit mode for deleting several searches at once, plus two modal
 * sheets that open and close through view-model flags.
 */
package com.melvazo.composeActivities.savedListing

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.application.MelvaZoApplication
import com.melvazo.composeActivities.myAds.views.NoResultsFound
import com.melvazo.composeComponents.general.CustomTopBar
import com.melvazo.core.components.AdListingShimmer
import com.melvazo.core.components.buttons.PrimaryButton
import com.melvazo.core.components.buttons.SecondaryButton
import com.melvazo.core.helpers.SharedPreferencesHelper
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.H4
import com.melvazo.core.typography.Para
import com.melvazo.helper.ad.NewSavedAdsHelper
import com.melvazo.utils.UserAuthentication
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(com.melvazo.activities.base.ComposeBaseActivity::class)
class SavedListingActivity : Hilt_SavedListingActivity() {

    /**
     * Scoped to this activity, so it survives configuration changes; extractExtras and onResume
     * write into it before and after composition.
     */
    val vm: SavedListingViewModel by viewModels()

    /**
     * Created in onCreate. It stays null if finish runs earlier, which is why finish uses a safe
     * call.
     */
    var sharedPrefHelper: SharedPreferencesHelper? = null

    /**
     * Builds the scaffold, top bar and tab row, then shows the tab chosen by selectedTabIndex. The
     * tab content receives model, but the tab row reads vm directly.
     */
    @Composable
    fun SavedScreen(model: SavedListingViewModel) {
        // The list order fixes the index meaning used everywhere else: 0 is saved ads and 1 is
        // saved searches.
        val tabs = listOf(stringResource(R.string.saved_ads), stringResource(R.string.saved_searches))

        Scaffold(
            modifier = Modifier.navigationBarsPadding(),
            topBar = {
                CustomTopBar(
                    stringResource(R.string.lbl_saved),
                    true,
                    { finish() },
                    null,
                    {}
                )
            },
            backgroundColor = AppTheme.colors.backgroundPrimary,
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(it),
                ) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Recomposes whenever selectedTabIndex.intValue changes, because that state
                    // object is read here.
                    TabRow(
                        selectedTabIndex = vm.selectedTabIndex.intValue,
                        containerColor = AppTheme.colors.backgroundPrimary,
                        // The tabs' labels take this colour: the text's, not the background's.
                        contentColor = AppTheme.colors.textPrimary,
                        indicator = { tabPositions ->
                            val currentTabPosition = tabPositions[vm.selectedTabIndex.intValue]
                                TabRowDefaults.SecondaryIndicator(
                                    Modifier
                                        .tabIndicatorOffset(currentTabPosition),
                                    color = AppTheme.colors.mainPrimary, // Indicator color
                                )
                            }
                    ) {
                        // Switching tabs resets both page counters to 0 and sets both hasMoreData
                        // flags to true. Paging therefore restarts from the first page and can
                        // fetch again after a prior page ran out.
                        tabs.forEachIndexed { index, title ->
                            Tab(
                                selected = vm.selectedTabIndex.intValue == index,
                                onClick = {
                                    vm.selectedTabIndex.intValue = index
                                    vm.counterSavedAdsPages.intValue = 0
                                    vm.counterSavedSearchesPages.intValue = 0
                                    vm.savedSearchesHasMoreData.value = true
                                    vm.savedAdsHasMoreData.value = true
                                },
                                text = {
                                    Text(
                                        title,
                                        fontWeight = if (vm.selectedTabIndex.intValue == index) FontWeight.Bold
                                        else FontWeight.Normal
                                    )
                                }
                            )
                        }
                    }
                    Row(
                        modifier = Modifier.padding(8.dp)
                    ) {
                        // Show the selected tab's content
                        when (vm.selectedTabIndex.intValue) {
                            // The when has no else, so any index other than 0 or 1 leaves this row
                            // empty.
                            1 -> SavedSearchesScreen(model)
                            0 -> SavedAdsScreen(model)
                        }
                    }
                }
            }
        }
    }

    /**
     * Hosts the saved-search list, its edit/delete mode, the load-more button and two modal
     * sheets. Sheet visibility is kept in view-model flags, not in local state.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun SavedSearchesScreen(model: SavedListingViewModel) {
        val mContext = LocalContext.current
        // Local to this composable, so edit mode is lost when the user switches to the other tab
        // and back.
        val isEditing = remember { mutableStateOf(false) }
        val sortMenuBottomSheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true
        )
        val notificationPreferencesBottomSheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true
        )
        // Keyed on both sheet flags, so it reruns whenever either one flips. It then animates each
        // sheet state to match its flag, showing it when true and hiding it when false.
        LaunchedEffect(
            model.showNotificationPrefBottomSheet.value,
            model.showEditNotificationBottomSheet.value
        ) {
            if (model.showEditNotificationBottomSheet.value) {
                sortMenuBottomSheetState.show()
            } else {
                sortMenuBottomSheetState.hide()
            }
            if (model.showNotificationPrefBottomSheet.value) {
                notificationPreferencesBottomSheetState.show()
            } else {
                notificationPreferencesBottomSheetState.hide()
            }
        }
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Bottom Sheet
            if (model.showEditNotificationBottomSheet.value) {
                // The dismiss callback turns the flag off and asks the view model to update the
                // notification preference for the selected search. The id passed is null if no
                // search is selected.
                SavedSearchEditActionsBottomSheet(
                    sortMenuBottomSheetState,
                    {
                        model.showEditNotificationBottomSheet.value = false

                        model.updateSavedSearchNotificationPref(model.selectedSearch?.id)
                    },
                    model.selectedSearch,
                    // Swaps this sheet for the notification preferences sheet of the search.
                    OnSearchEditClick(model),
                    {
                        model.showEditNotificationBottomSheet.value = false
                        // Deletes only the search picked for this sheet, passing its type and id,
                        // and asks for the page to refresh.
                        model.deleteSavedSearch(
                            mContext,
                            refreshPage = true,
                            model.selectedSearch?.type,
                            model.selectedSearch?.id
                        )
                    }
                )
            }

            //View Notification Preferences
            if (model.showNotificationPrefBottomSheet.value) {
                // Composed only while its flag is true. Dismissing it just clears that flag;
                // saving goes through OnNotificationPrefSaved.
                SavedSearchNotificationPrefBottomSheet(
                    sheetState = notificationPreferencesBottomSheetState,
                    { model.showNotificationPrefBottomSheet.value = false },
                    model.selectedSearch,
                    OnNotificationPrefSaved(model, mContext)
                )
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The count header and the Edit/Cancel toggle are hidden while the progress flag
                // is set.
                if (!model.showProgressDialog.value) {
                    H4(
                        text = "${model.savedSearchList.size} ${
                            stringResource(R.string.lbl_saved_searches)
                        }",
                        color = AppTheme.colors.mainLight
                    )
                    // The Edit/Cancel toggle appears only when at least one saved search exists.
                    if (model.savedSearchList.isNotEmpty()) { // This functionality will only work in saved searches not in saved ads
                        Para(
                            text = if (isEditing.value) stringResource(R.string.lbl_cancel) else stringResource(
                                R.string.lbl_edit
                            ),
                            modifier = Modifier.clickable(
                                onClick = {
                                    isEditing.value = !isEditing.value
                                    if (!isEditing.value) {
                                        // Leaving edit mode disables delete, clears the checked
                                        // selection and reloads the list, so no stale checks carry
                                        // into the next edit session.
                                        model.allowDeletion.value = false
                                        model.checkedIndexesList.clear()
                                        model.reloadSavedSearches()
                                    }
                                }
                            ),
                            color = AppTheme.colors.textTertiary
                        )
                    }
                }
            }
            // weight(1f) lets the list take the space left over, which keeps the delete button
            // below it visible.
            LazyColumn(
                modifier = Modifier.weight(1f),
                state = rememberLazyListState()
            ) {
                itemsIndexed(model.savedSearchList) { index, _ ->
                    SavedSearchCardItem(
                        model,
                        index,
                        mContext,
                        isEditing
                    )
                    // Adds the load-more button under the last row only when nothing is loading
                    // and the view model still reports more data. For example, with 20 searches
                    // the button appears after index 19.
                    if (!model.showProgressDialog.value && index == model.savedSearchList.size - 1 && model.savedSearchesHasMoreData.value) {
                        Spacer(modifier = Modifier.height(8.dp))
                        Box(
                            Modifier
                                .fillMaxWidth()
                                .padding(8.dp),
                            Alignment.Center
                        ) {
                            SecondaryButton(
                                stringResource(id = R.string.load_more),
                                enabled = false
                            ) {
                                // Clearing hasMoreData before the fetch hides the button, so it
                                // cannot ask for the same page twice. It stays hidden until
                                // something sets the flag true again, such as a tab switch.
                                model.counterSavedSearchesPages.intValue += 1
                                model.savedSearchesHasMoreData.value = false
                                model.getSavedSearches(true) {}
                            }
                        }
                    }
                }
            }

            // The delete button is enabled only while allowDeletion is true.
            if (isEditing.value) {
                PrimaryButton(
                    buttonText = stringResource(id = R.string.delete),
                    modifier = Modifier.padding(
                        start = 16.dp,
                        end = 16.dp,
                        bottom = 16.dp,
                        top = 8.dp
                    ),
                    isEnabled = model.allowDeletion.value
                ) {
                    // Keeps each search whose position is marked true in checkedIndexesList, so
                    // that list is read position by position against savedSearchList.
                    val savedSearch =
                        model.savedSearchList.filterIndexed { index, _ -> model.checkedIndexesList[index] }
                    // Joins the chosen ids with %2C, the URL-encoded comma. For example, ids 12
                    // and 40 become "12%2C40", sent as one list element with no search type.
                    val savedSearchTid =
                        savedSearch.joinToString(separator = "%2C") { it.id.toString() }
                    model.deleteSavedSearch(
                        mContext,
                        refreshPage = true,
                        searchType = null,
                        listOf(savedSearchTid)
                    )
                    // Leaves edit mode right after the delete request is made.
                    isEditing.value = !isEditing.value
                }
            }
        }
    }

    /**
     * Shows a placeholder while loading, then the saved-ad count, the list, and an empty state.
     * The next page loads on its own when the last row becomes visible.
     */
    @Composable
    fun SavedAdsScreen(model: SavedListingViewModel) {
        val mContext = LocalContext.current
        // Kept outside the LazyColumn so the paging effect below can watch the same scroll state.
        val listState = rememberLazyListState()
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (model.savedAdsLoading.value) {
                // Ten shimmer rows fill the space while savedAdsLoading is true; the header and
                // list are not composed during that time.
                repeat(10) {
                    AdListingShimmer()
                }
            } else {
                // The header shows savedAdsCount from the view model, which may differ from the
                // number of rows loaded so far.
                H4(
                    text = "${model.savedAdsCount.intValue} ${
                        stringResource(R.string.lbl_saved_ads)
                    }",
                    modifier = Modifier.padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp,
                        bottom = 8.dp
                    ),
                    color = AppTheme.colors.textBlue
                )
                Box(
                    modifier = Modifier.fillMaxSize()
                ) {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        state = listState
                    ) {
                        itemsIndexed(model.savedAdsList) { index, _ ->
                            SavedAdCardItem(
                                model,
                                index,
                                mContext
                            )
                        }
                    }

                    // The empty state is drawn over the list box only when no load is running and
                    // the list is empty. Its button closes this activity.
                    if (!model.showProgressDialog.value && model.savedAdsList.isEmpty()) {
                        NoResultsFound(
                            icon = R.drawable.ic_no_saved_ads,
                            title = stringResource(R.string.no_saved_ads),
                            description = stringResource(R.string.tap_heart_to_save_ads),
                            buttonText = stringResource(R.string.start_exploring),
                            onButtonClick = {
                                (mContext as? Activity)?.finish()
                            }
                        )
                    }
                }
                // Keyed on listState, so one collector runs for the life of that state.
                // snapshotFlow emits only when the last visible index changes. For example, with
                // 20 ads, scrolling row 19 into view bumps the page counter, clears hasMoreData
                // and fetches the next page; further scrolling cannot trigger again until the flag
                // is set true.
                LaunchedEffect(listState) {
                    // Load the next page once the last item becomes visible
                    snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
                        .collect { lastVisibleIndex ->
                            if (lastVisibleIndex != null &&
                                lastVisibleIndex == model.savedAdsList.size - 1 &&
                                model.savedAdsHasMoreData.value
                            ) {
                                model.counterSavedAdsPages.intValue += 1
                                model.savedAdsHasMoreData.value = false
                                model.getSavedAds(true) {}
                            }
                        }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be created before finish can run, since finish writes the unseen-count reset
        // through it.
        sharedPrefHelper =
            SharedPreferencesHelper(MelvaZoApplication.getAppContext(), "GENERAL_SHARED_PREFERENCE")

        // Called before setContent, so the starting tab is already set on the first frame.
        extractExtras()
        setContent {
            // The theme follows the current value of the darkTheme state.
            AppTheme(darkTheme = `darkTheme`.value) {
                SavedListingContent(this@SavedListingActivity)()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Only rechecks login while the view model still thinks the user is logged out; once it is
        // true, it is not cleared here.
        if (!vm.userLoggedIn.value) {
            vm.userLoggedIn.value = UserAuthentication.isUserLoggedIn()
        }
    }

    /**
     * Sets selectedTabIndex from the intent every time it is called.
     */
    override fun extractExtras() {
        super.extractExtras()
        val bundle = intent?.extras
        // When the flag is set, the screen opens on tab 0, saved ads. A missing bundle or a
        // false flag opens tab 1, saved searches.
        if (bundle?.getBoolean("NAVIGATE_TO_MY_ADS", false) == true) {
            vm.selectedTabIndex.intValue = 0
        } else {
            vm.selectedTabIndex.intValue = 1
        }
    }

    /**
     * Any call to finish on this activity, such as the top bar back action, clears the
     * new-saved-ads record and resets the unseen saved searches count to 0 before closing.
     */
    override fun finish() {
        NewSavedAdsHelper.clear()
        sharedPrefHelper?.setInt("UNSEEN_SAVED_SEARCHES_COUNT", 0)
        super.finish()
    }
}
