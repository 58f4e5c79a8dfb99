/*
 * Shows a list of vehicle listings loaded by AllOffersViewModel, with overlays for a loader, an
 * empty-results view, an offer dialog, an info dialog and a snackbar. onCreate reads launch
 * extras, then composes the screen; a LaunchedEffect starts the load when the content first enters
 * composition. All screen state lives in the view model: the results, their count, and the flags
 * that switch each overlay on. Card actions call back into the view model with the item's list
 * position, or start the car detail activity. The info dialog and snackbar flags are cleared
 * through the view model after they are shown, so each shows once per request.
 */
package com.melvazo.composeActivities.allDealerOffers

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.activities.detailPages.CarDetailActivity
import com.melvazo.composeComponents.ProgressDialog
import com.melvazo.composeComponents.general.CustomTopBar
import com.melvazo.composeComponents.general.PlaceOfferDialog
import com.melvazo.composeComponents.searchListing.views.VehicleSearchResultCard
import com.melvazo.core.components.general.ErrorView
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Dt
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dto.UsedCarSearchRecord
import com.melvazo.methods.NavigationMediator
import com.melvazo.utils.Util
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(com.melvazo.activities.base.ComposeBaseActivity::class)
class AllOffersActivity : Hilt_AllOffersActivity() {
    /**
     * The viewModels delegate scopes the view model to this activity, so its loaded results and
     * flags outlive configuration changes.
     */
    val vm by viewModels<AllOffersViewModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContent, so anything it reads from the launch intent is in place before
        // the first composition.
        extractExtras()

        setContent {
            AppTheme(darkTheme.value) {
                val context = LocalContext.current
                // The Unit key never changes, so the load starts when this content enters
                // composition and is not repeated on later recompositions.
                LaunchedEffect(Unit) {
                    vm.getAllOffers(context)
                }
                AllOffersScreen(
                    vm.resultCount.value,
                    vm.results.toList()
                )
            }
        }
    }

    @Composable
    fun AllOffersScreen(
        offerCount: Int,
        list: List<UsedCarSearchRecord>
    ) {
        val context = LocalContext.current
        // remember keeps one host state across recompositions, so a snackbar that is already
        // showing is not dropped when the screen redraws.
        val snackbarHostState = remember { SnackbarHostState() }
        Scaffold(
            modifier = Modifier.navigationBarsPadding(),
            topBar = {
                CustomTopBar(
                    title = stringResource(R.string.lbl_all_offers_placed),
                    backEnabled = true,
                    backAction = {
                        if (fromDeepLink) {
                            // A deep-link launch has no earlier screen of this app to return to,
                            // so back opens the home screen and clears the stack; otherwise finish
                            // returns to the caller.
                            NavigationMediator.navigateToAppropriateHomeScreenActivityWithClear(
                                context
                            )
                        } else {
                            finish()
                        }
                    },
                    null,
                    {},
                )
            },
            snackbarHost = { SnackbarHost(snackbarHostState) },
            backgroundColor = AppTheme.colors.backgroundPrimary,
        ) {
            Box(modifier = Modifier.fillMaxSize()) {
                LazyColumn(Modifier.fillMaxWidth().fillMaxHeight()) {
                    // The header shows only when results exist: the count goes through
                    // Util.getFormattedPrice and is followed by the results label.
                    item {
                        if (vm.results.isNotEmpty()) {
                            Dt(
                                "${Util.getFormattedPrice(offerCount.toString())} ${stringResource(R.string.lbl_results)}",
                                modifier = Modifier.padding(start = 16.dp, top = 12.dp)
                            )
                        }
                    }

                    // Items are keyed by adListingId so Compose can track rows when the list
                    // changes; LazyColumn rejects duplicate keys, so ids must be unique. The
                    // position handed to the view model is the index in this list.
                    itemsIndexed(
                        vm.results.toList(),
                        { _: Int, carSearchRecord: UsedCarSearchRecord ->
                            carSearchRecord.adListingId
                        }) { position, it ->
                        val isSaved = it.isSaveAd
                        val isOfferMade = vm.showingOfferAd(it)
                        val isSellItForMe = it.isSellItForMeAd
                        // A null slug gives null, and null == true is false, so only a
                        // case-insensitive match on the fixed slug marks the card certified.
                        val isCertified =
                            it.certifiedSlug?.equals("melvazo-certified", true) == true
                        val isFeatured = it.isFeatured
                        // toFloatOrNull turns missing or non-numeric text into null instead of
                        // throwing, so the card receives no rating.
                        val inspectionRating = it.inspectionRatingRaw?.toFloatOrNull()
                        val auctionGrade =
                            it.auctionGrade?.toFloatOrNull()
                        val auctionInfo = it.auctionInfo
                        val status = it.status
                        // Falls back to an empty URL when there are no pictures or the first
                        // picture has no medium size.
                        val imageUrl = if (it.pictures.isNotEmpty()) it.pictures?.firstOrNull()?.medium ?: "" else ""


                        VehicleSearchResultCard(
                            title = it.title!!,
                            city = it.cityName!!,
                            modelYear = it.modelYear!!,
                            mileage = it.mileage!!,
                            fuelType = it.engineType!!,
                            isFeatured = isFeatured,
                            isSaved = isSaved,
                            imageUrl = imageUrl,
                            inspectionRating = inspectionRating,
                            managedByMelvaZo = isSellItForMe,
                            isCertified = isCertified,
                            auctionSheetRating = auctionGrade,
                            canBid = isOfferMade,
                            onSaveClick = {
                                vm.saveOrRemoveAd(context, position)
                            },
                            adStatus = status,
                            auctionInfo = auctionInfo,
                            onOfferBtnClick = {
                                vm.onOfferButtonClick(position, it)
                            },
                            onCardClick = {
                                val intent = Intent(context, CarDetailActivity::class.java)
                                intent.putExtra("url_slug", it.urlSlug)
                                startActivity(intent)
                            },
                        )
                    }
                }
                // The dialog needs both the flag and a selected auction; if the flag is set but
                // selectedAuctionInfo is null, nothing is drawn. The offer value reaches
                // placeOffer as a string.
                if (vm.showOfferDialog.value) {
                    Box(modifier = Modifier.align(Alignment.Center)) {
                        val auctionInfo = vm.selectedAuctionInfo
                        if (auctionInfo != null) {
                            PlaceOfferDialog(
                                auctionInfo,
                                onPlaceOfferClick = {
                                    vm.placeOffer(context, it.toString())
                                },
                                onCancelClick = {
                                    vm.hideOfferDialog()
                                }
                            )
                        }
                    }
                }
                // These overlays come after the list inside the same Box, so they draw on top of
                // it.
                if (vm.showNoResultsView.value) {
                    ErrorView(
                        message = stringResource(R.string.no_results),
                        icon = R.drawable.ic_information) {}
                }
                if (vm.showLoader.value) {
                    ProgressDialog()
                }
                // A null title picks the untitled dialog. A null message shows nothing, but the
                // flag is still cleared.
                if (vm.showDialog.value) {
                    if (vm.dialogMessage != null) {
                        if (vm.dialogTitle == null) {
                            CustomDialogBox.showDialogWithoutTitle(
                                context, vm.dialogMessage
                            )
                        } else {
                            CustomDialogBox.showDialogBoxWithTitle(
                                context,
                                vm.dialogMessage,
                                vm.dialogTitle
                            )
                        }
                    }
                    // Clearing the flag during composition stops the next recomposition from
                    // opening the dialog again.
                    vm.hideDialog()
                }

                // Keyed on the flag, so the effect restarts each time the flag changes.
                // showSnackbar suspends until the snackbar times out or its action is tapped.
                LaunchedEffect(vm.showSnackbar.value) {
                    if (vm.showSnackbar.value) {
                        val result = snackbarHostState.showSnackbar(
                            message = "Ad saved successfully",
                            actionLabel = "View Saved Ads",
                            withDismissAction = false,
                            duration = SnackbarDuration.Short
                        )
                        when (result) {
                            SnackbarResult.ActionPerformed -> {
                                // The action opens saved ads and passes "all_offers" as the source
                                // tag.
                                NavigationMediator.navigateToSavedAdsActivity(context, "all_offers")
                            }

                            SnackbarResult.Dismissed -> {
                                DebugHelper.printData("Snackbar dismissed")
                            }
                        }
                        // Resetting the flag changes the key and restarts the effect, but the if
                        // check makes that pass do nothing.
                        vm.hideSnackBar()
                    }
                }
            }
        }
    }
}
