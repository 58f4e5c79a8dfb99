/*
 * Fragment that shows the user's ads as a Compose screen backed by MyAdsViewModel. onCreateView
 * first reads the intent's pre-selected tab into the view model, then builds a ComposeView that
 * renders MyAdsScreenView inside the app theme. MyAdsScreenView keeps per-tab list states and five
 * bottom sheet states, and hands them with the model to MyAdsScreenBody. A view model flag drives
 * navigation to the sold price screen through an activity result launcher, whose result goes to
 * SoldPriceResultHandler. onResume reloads data when either the view model or the shared Util flag
 * asks for it.
 */
package com.melvazo.composeActivities.myAds

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.melvazo.core.theme.AppTheme
import com.melvazo.utils.Util
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class MyAdsScreen : Hilt_MyAdsScreen() {

    /**
     * Scoped to this fragment by viewModels(), so the same instance is reused while the fragment
     * lives.
     */
    val viewModel: MyAdsViewModel by viewModels()

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun MyAdsScreenView(model: MyAdsViewModel) {
        val ctx = LocalContext.current
        // One list state per tab list, remembered here so each list keeps its scroll position
        // across recompositions.
        val lzActiveListState = rememberLazyListState()
        val lzAuctionsListState = rememberLazyListState()
        val lzDeactivatedListState = rememberLazyListState()

        // These SheetState objects are remembered, so each sheet keeps its position across
        // recompositions.
        val density = LocalDensity.current
        val sifmBottomSheetState = remember {
            SheetState(
                skipPartiallyExpanded = true,
                density = density,
                initialValue = SheetValue.Expanded
            )
        }
        val auctionBottomSheetState = remember {
            SheetState(
                skipPartiallyExpanded = true,
                density = density,
                initialValue = SheetValue.Expanded
            )
        }
        val removeAttachedAdSheetState = remember {
            SheetState(
                skipPartiallyExpanded = true,
                density = density,
                initialValue = SheetValue.Expanded
            )
        }
        val soldPriceBottomSheetState = remember {
            SheetState(
                skipPartiallyExpanded = true,
                density = density,
                initialValue = SheetValue.Expanded
            )
        }
        val removeAuctionSheetState = remember {
            SheetState(
                skipPartiallyExpanded = true,
                density = density,
                initialValue = SheetValue.Expanded
            )
        }

        // Registered during composition so the launcher exists before the effect below launches
        // it.
        val soldPriceLauncher = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.StartActivityForResult(),
            onResult = SoldPriceResultHandler(model, ctx)
        )

        // Keyed on the flag value, so the effect reruns whenever it flips; resetting to false
        // first lets a later true trigger again and stops a repeat launch. selectedAd must be set
        // when the flag is raised, or the !! throws.
        LaunchedEffect(key1 = model.navigateToSoldPriceScreen.value) {
            if (model.navigateToSoldPriceScreen.value) {
                //reset it back to prevent multiple triggers
                model.navigateToSoldPriceScreen.value = false

                val navigationIntent = model.getSoldPriceIntent(ctx, model.selectedAd!!)
                soldPriceLauncher.launch(navigationIntent)
            }
        }

        // The Scaffold's inner padding arrives as it and is passed on so the body stays clear of
        // the top bar.
        Scaffold(
            topBar = ComposableSingletonsMyAdsScreen.lambda1,
            containerColor = AppTheme.colors.backgroundPrimary,
            content = {
                MyAdsScreenBody(
                    vm = model,
                    sifmStatsSheetState = sifmBottomSheetState,
                    attachAuctionSheetState = auctionBottomSheetState,
                    removeAdSheetState = removeAttachedAdSheetState,
                    adOptionsSheetState = removeAuctionSheetState,
                    context = ctx,
                    offersSheetState = soldPriceBottomSheetState,
                    paddingValues = it,
                    activeAdsListState = lzActiveListState,
                    pendingAdsListState = lzAuctionsListState,
                    removedAdsListState = lzDeactivatedListState,
                )
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Runs before setContent so the pre-selected tab is already in the view model at first
        // composition.
        extractExtras()

        return ComposeView(requireContext()).apply {
            setContent {
                // Dark theme only when the default night mode is exactly MODE_NIGHT_YES; any other
                // mode, including follow-system, gives the light theme.
                AppTheme(darkTheme = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
                    MyAdsScreenView(model = viewModel)
                }
            }
        }
    }

    fun extractExtras() {
        // Falls back to false when there is no activity, intent or extras, which leads to tab 0.
        val isExtrasIncludesPreSelectedTab =
            activity?.intent?.extras?.containsKey("PRE_SELECTED_MY_ADS_TAB")
                ?: false

        if (isExtrasIncludesPreSelectedTab) {
            var selectedTabIndex =
                requireActivity().intent.getIntExtra("PRE_SELECTED_MY_ADS_TAB", 0)

            // A stored value above 0 is shifted down by one, for example 3 becomes index 2, while
            // 0 and 1 both map to index 0.
            if (selectedTabIndex != 0) selectedTabIndex -= 1

            viewModel.preSelectTab(selectedTabIndex)
        } else {
            viewModel.preSelectTab(0)
        }
    }

    override fun onResume() {
        super.onResume()

        // The Util flag is cleared after reloading so later resumes skip the reload; needsReload
        // is not reset here.
        if (viewModel.needsReload.value || Util.needToUpdateMyAdsScreen()) {
            viewModel.reloadData()
            Util.setFlagToUpdateMyAdsScreen(false)
        }
    }

}
