/*
 * Shows a side-by-side comparison of two car versions in a Compose screen, with pictures, version
 * names, prices, used-car links, specifications and further comparisons. onCreate hands the
 * context and intent to CarComparisonDetailViewModel through extractExtras, which either requests
 * the comparison for a URL slug or copies a result already held in CarComparisonResultDataHolder.
 * The composable reads the view model's observable state (result, loader, no-internet flag, toast
 * event, version sheet flag), so any change to that state redraws the screen. Tapping a version
 * opens a selection bottom sheet; its listener stores the chosen version for the side in
 * vm.modelIndex and requests a fresh comparison. Sharing builds a link from the same view model
 * data and logs an analytics event.
 */
package com.melvazo.composeActivities.carComparison

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.activities.base.ComposeBaseActivity as HiltBaseComposeActivity
import com.melvazo.analytics.trackEventForSharingAd
import com.melvazo.composeComponents.ProgressDialog
import com.melvazo.composeComponents.carComparison.CarCompareView
import com.melvazo.composeComponents.carComparison.CarComparisonItemData
import com.melvazo.composeComponents.carComparison.CarComparisonSliderWidget
import com.melvazo.composeComponents.carComparison.CarComparisonVSView
import com.melvazo.composeComponents.carComparison.SpecificationAndFeaturesWidget
import com.melvazo.composeComponents.carComparison.UsedCarAdsButtons
import com.melvazo.composeComponents.general.CustomTopBar
import com.melvazo.composeComponents.general.SelectionBottomSheet
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.analytics.ScreenNames
import com.melvazo.core.components.general.ErrorView
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.theme.AppTheme
import com.melvazo.dataholder.CarComparisonResultDataHolder
import com.melvazo.db.PWDBHelper
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dto.carcomparison.CarComparisonSelectedVersionDTO
import com.melvazo.dto.selection.SelectedGenerationInfo
import com.melvazo.helper.UrlSlugBreakHelper
import com.melvazo.interfaces.IOperationPerformedListener
import com.melvazo.interfaces.selection.IDataService
import com.melvazo.methods.NavigationMediator
import com.melvazo.services.selection.version.AllPublishedCarVersionDataService
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.NetworkUtils
import com.melvazo.viewModels.carComparison.CarComparisonDetailViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(HiltBaseComposeActivity::class)
class CarComparisonDetailActivity : Hilt_CarComparisonDetailActivity() {

    /**
     * Activity-scoped view model that holds every piece of screen state, so the composable and the
     * helper methods below read and write the same values.
     */
    val vm: CarComparisonDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set before extractExtras so the view model already holds a context when extractExtras
        // starts a request or initializes versions.
        vm.context = baseContext
        extractExtras()

        // Read after extractExtras and used only by the back action: a deep-link entry navigates
        // to the home screen and clears the stack instead of simply finishing.
        fromDeepLink = intent.getBooleanExtra("FROM_DEEPLINK", false)

        setContent {
            AppTheme(darkTheme.value) {
                CarComparisonDetail()
            }
        }
    }

    @SuppressLint("UnusedMaterialScaffoldPaddingParameter")
    @Composable
    fun CarComparisonDetail() {

        // Captured once so the toast, navigation and retry lambdas inside the scaffold can use a
        // context.
        val context = LocalContext.current
        Scaffold(
            modifier = Modifier.navigationBarsPadding(),
            backgroundColor = AppTheme.colors.backgroundPrimary,
            topBar = {
                CustomTopBar(
                    title = vm.carComparisonResultDTO.value.heading ?: "",
                    backEnabled = true,
                    backAction = {
                        if (fromDeepLink)
                            NavigationMediator.navigateToAppropriateHomeScreenActivityWithClear(
                                context
                            )
                        else
                            finish()
                    },
                    actionItemIcon = if (vm.carComparisonResultDTO.value.heading != null)
                        R.drawable.foreward
                    else null,
                    actionItemClick = { share() },
                )
            },
            content = {
                if (vm.showLoader.value)
                    ProgressDialog(true) {
                        // Dismissing the progress dialog only clears the flag, which removes the
                        // dialog on the next recomposition.
                        vm.showLoader.value = false
                    }

                vm.toastEvent.collectAsState().value?.let {
                    // Shows the toast with the message and duration carried by the event.
                    CustomDialogBox.showToast(context, it.message, it.duration)
                    // Clearing the event right after showing it keeps the same toast from
                    // appearing again when the content recomposes.
                    vm.resetToastEvent()
                }

                if (vm.showNoInternet.value)
                    ErrorView(
                        message = stringResource(id = R.string.internet_connection_error),
                        icon = R.drawable.ic_error_outline,
                        showButton = true,
                        buttonText = stringResource(id = R.string.retry_text)
                    ) {
                        // Retry checks the network again: with a connection it repeats the request
                        // using vm.getUrl(), and without one it keeps the error view visible.
                        if (NetworkUtils.isNetworkAvailable())
                            vm.getComparison(urlSlug = vm.getUrl())
                        else
                            vm.showNoInternet.value = true
                    }

                if (vm.showVersionBottomSheet.value) {
                    // When make or model cannot be resolved from the slug, this returns null and
                    // no sheet is drawn, even though the flag stays true.
                    getAllVersionDataService()?.let { dataService ->
                        SelectionBottomSheet(
                            239,
                            dataService,
                            getOperationPerformedListener(239),
                            showingVersionSpecs = false,
                            showSearch = false
                        )
                    }
                }

                if (!ValueVerificationHelper.isValueMissing(vm.carComparisonResultDTO.value.heading)) {
                    // The comparison body is drawn only once the result has a heading, so an empty
                    // result shows only the loader, errors or toasts above.
                    Column(
                        modifier = Modifier.verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Row(
                            modifier = Modifier
                                .padding(16.dp)
                                .fillMaxWidth(),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.Top
                        ) {

                            // The two cards read entries 0 and 1 of modelInfoChildList and
                            // carComparisonVersionInfoChildList, and the first selected version of
                            // each, so a loaded result must hold at least two models, each with
                            // one selected version.
                            CarCompareView(
                                title = vm.carComparisonResultDTO.value.modelInfoChildList[0].modelName,
                                version = getVersionName(
                                    vm.carComparisonResultDTO.value.carComparisonVersionInfoChildList[0].carComparisonSelectedVersionDTOs[0].carVersionid
                                ),
                                versionClickAction = {
                                    vm.modelIndex = 0
                                    vm.showVersionBottomSheet.value = true
                                },
                                price = vm.carComparisonResultDTO.value.modelInfoChildList[0].price.toLong().toLong().takeIf {
                                    // A price of zero becomes null, so the card shows no price;
                                    // for example, a price of 0 yields takeIf false, and a price
                                    // of 2500000 is passed through unchanged.
                                    it.toInt() != 0
                                },
                                picture = vm.carComparisonResultDTO.value.modelInfoChildList[0].pictures.mediumUrl,
                                fromDetail = true,
                            )

                            // Equal 3 dp gaps on both sides keep the VS badge centred between the
                            // two cards.
                            Spacer(modifier = Modifier.width(3.dp))

                            Box(
                                modifier = Modifier.align(Alignment.Top),
                                contentAlignment = Alignment.TopStart
                            ) {
                                CarComparisonVSView(120)
                            }

                            Spacer(modifier = Modifier.width(3.dp))

                            CarCompareView(
                                title = vm.carComparisonResultDTO.value.modelInfoChildList[1].modelName,
                                version = getVersionName(
                                    vm.carComparisonResultDTO.value.carComparisonVersionInfoChildList[1].carComparisonSelectedVersionDTOs[0].carVersionid
                                ),
                                versionClickAction = {
                                    vm.modelIndex = 1
                                    vm.showVersionBottomSheet.value = true
                                },
                                price = vm.carComparisonResultDTO.value.modelInfoChildList[1].price.toLong().toLong().takeIf {
                                    it.toInt() != 0
                                },
                                picture = vm.carComparisonResultDTO.value.modelInfoChildList[1].pictures.mediumUrl,
                                fromDetail = true
                            )
                        }

                        // The callback's modelNumber indexes modelInfoChildList directly, so 0
                        // opens used cars for the left model and 1 for the right, using that
                        // model's prettyUrlSlug.
                        UsedCarAdsButtons(
                            version1 = getUsedCarTitle(vm.carComparisonResultDTO.value.modelInfoChildList[0].modelName),
                            version2 = getUsedCarTitle(vm.carComparisonResultDTO.value.modelInfoChildList[1].modelName)
                        ) { modelNumber ->
                            NavigationMediator.navigateToUsedCarsFromNew(
                                context,
                                vm.carComparisonResultDTO.value.modelInfoChildList[modelNumber].prettyUrlSlug
                            )
                        }

                        Spacer(modifier = Modifier.height(16.dp))

                        // The features widget needs a non-null list whose first row has at least
                        // one entry; otherwise the section is skipped and the spacer follows
                        // directly.
                        if (vm.carComparisonResultDTO.value.heading != null &&
                            vm.carComparisonResultDTO.value.carComparisonVersionsFeaturesList != null &&
                            vm.carComparisonResultDTO.value.carComparisonVersionsFeaturesList.size > 0 &&
                            vm.carComparisonResultDTO.value.carComparisonVersionsFeaturesList[0].size > 0
                        )
                            SpecificationAndFeaturesWidget(
                                vm.carComparisonResultDTO.value.carVersionsSpecifications,
                                vm.carComparisonResultDTO.value.carComparisonVersionsFeaturesList
                            )

                        Spacer(modifier = Modifier.height(24.dp))

                        // When newCarComparisons is null the slider is left out; an empty list is
                        // still passed on.
                        vm.newCarComparisons?.let {
                            CarComparisonSliderWidget(
                                it,
                                stringResource(id = R.string.more_car_comparisons),
                                false
                            )
                        }

                        Spacer(modifier = Modifier.height(50.dp))
                    }
                }
            }
        )
    }

    /**
     * Runs the base extraction first, then chooses between a network request for a slug and a
     * result handed over through the data holder.
     */
    override fun extractExtras() {
        super.extractExtras()

        // Gives the view model the launching intent so it can read the remaining extras itself.
        vm.intent = intent

        // Get URL Slug From Intent and make request
        if (intent.hasExtra("url_slug")) {
            vm.urlSlug = intent.getStringExtra("url_slug").toString()
            if (NetworkUtils.isNetworkAvailable())
                // Without a connection no request is made and the retry error view is shown
                // instead.
                vm.getComparison(vm.getUrl())
            else
                vm.showNoInternet.value = true
        } else {
            // Holder branch: the result is already available, so the loader is hidden at once and
            // the slider list is built locally.
            if (CarComparisonResultDataHolder.getCarComparisonResultDTO() != null) {
                vm.carComparisonResultDTO.value =
                    CarComparisonResultDataHolder.getCarComparisonResultDTO()
                vm.showLoader.value = false
                // Starts as an empty list, so a result without feature comparisons still yields a
                // non-null, empty slider list.
                vm.newCarComparisons = arrayListOf()
                if (vm.carComparisonResultDTO.value.carFeatureComparisons != null && vm.carComparisonResultDTO.value.carFeatureComparisons.isNotEmpty()) {
                    // The main comparison always goes first, then one item per feature comparison;
                    // for example, three feature comparisons produce four slider items.
                    vm.newCarComparisons?.add(
                        CarComparisonItemData(
                            vm.carComparisonResultDTO.value.carComparisonMainComparison.title,
                            vm.carComparisonResultDTO.value.carComparisonMainComparison.url,
                            vm.carComparisonResultDTO.value.carComparisonMainComparison.carComparisonPictures1.mediumUrl,
                            vm.carComparisonResultDTO.value.carComparisonMainComparison.carComparisonPictures2.mediumUrl
                        )
                    )

                    vm.carComparisonResultDTO.value.carFeatureComparisons?.forEach {
                        vm.newCarComparisons?.add(
                            CarComparisonItemData(
                                it.title,
                                it.url,
                                it.carComparisonPictures1.mediumUrl,
                                it.carComparisonPictures2.mediumUrl
                            )
                        )
                    }
                }

                //To initialize at last
                vm.initVersions()
            }
        }
    }

    /**
     * Builds the callback for the version bottom sheet; requestCode 239 is the same code passed
     * when creating the sheet, so only that code is handled.
     */
    fun getOperationPerformedListener(requestCode: Int): IOperationPerformedListener {
        return IOperationPerformedListener { obj ->
            val dataIntent = obj as Intent?

            if (dataIntent!!.getIntExtra("RESULT_CODE", 0) == Activity.RESULT_OK) {
                // Only the result code that matches RESULT_OK reaches this branch; any other
                // result just closes the sheet.
                when (requestCode) {
                    239 -> {
                        // A missing SELECTED_ITEM leaves the sheet open and the comparison
                        // unchanged.
                        val selectedVersion =
                            dataIntent.getSerializableExtra("SELECTED_ITEM") as SelectedGenerationInfo?

                        if (selectedVersion != null) {
                            // modelIndex, set by the tapped card, decides which side is replaced:
                            // 0 updates compareVersion and 1 updates compareWithVersion.
                            if (vm.modelIndex == 0)
                                vm.carComparisonVersions?.compareVersion =
                                    getCarCompareSelectedVersionObj(selectedVersion)
                            else if (vm.modelIndex == 1)
                                vm.carComparisonVersions?.compareWithVersion =
                                    getCarCompareSelectedVersionObj(selectedVersion)

                            // The sheet is closed before the new request, and the URL is built
                            // from the updated carComparisonVersions so that it asks for the new
                            // pair.
                            vm.showVersionBottomSheet.value = false
                            vm.getComparison(
                                BuildURLConfig.getCarComparisonUrl(
                                    vm.getCarComparisonDTO(),
                                    vm.carComparisonVersions
                                )
                            )
                        }
                    }
                }
            } else if (requestCode == 239)
                // A cancelled or failed selection for this request code only hides the sheet.
                vm.showVersionBottomSheet.value = false
        }
    }

    /**
     * Looks up the version row by id in the local car_versions table; it returns the row's name,
     * or an empty string when no row is found.
     */
    fun getVersionName(carVersionId: Int): String {
        val carVersionDBHelper = PWDBHelper(baseContext)
        val versionDBData =
            carVersionDBHelper.getDbData(" car_versions ", "id", carVersionId.toString())

        versionDBData?.let {
            return it.name
        }

        return ""
    }

    /**
     * The localized "used" text is joined directly to the model name, with no separator added
     * here.
     */
    fun getUsedCarTitle(title: String): String =
        baseContext.getString(R.string.used) + title

    /**
     * Reads make and model values out of the tapped model's dirtyUrlSlug, using the "mk" key
     * against car_makes and the "md" key against car_models, and returns a service listing
     * published versions for that pair.
     */
    fun getAllVersionDataService(): IDataService? {

        val urlSlug = UrlSlugBreakHelper()

        val make = urlSlug.getValue(
            baseContext,
            vm.carComparisonResultDTO.value.modelInfoChildList[vm.modelIndex].dirtyUrlSlug,
            "mk",
            " car_makes "
        )
        val model = urlSlug.getValue(
            baseContext,
            vm.carComparisonResultDTO.value.modelInfoChildList[vm.modelIndex].dirtyUrlSlug,
            "md",
            " car_models "
        )

        // Both parts are required; if either lookup fails, no data service is returned.
        return if (make == null || model == null)
            null
        else
            AllPublishedCarVersionDataService(
                baseContext,
                make,
                model,
                ""
            )
    }

    /**
     * Converts a sheet selection into the DTO used for comparison URLs, keeping only the version
     * id (converted to Int) and the generation id.
     */
    fun getCarCompareSelectedVersionObj(dataObj: SelectedGenerationInfo): CarComparisonSelectedVersionDTO {

        val carCompareSelectedVersionDTO = CarComparisonSelectedVersionDTO()

        carCompareSelectedVersionDTO.carVersionid = dataObj.id.toInt()
        carCompareSelectedVersionDTO.carGenerationid = dataObj.generationId

        return carCompareSelectedVersionDTO
    }

    fun share() {
        // The share URL is built from the current carComparisonVersions, so after switching a
        // version the shared link points to the pair now on screen.
        com.melvazo.helper.share(
            titleToShare = vm.carComparisonResultDTO.value.heading,
            textToShare = "",
            urlToShare = BuildURLConfig.getCarComparisonShareUrl(
                vm.getCarComparisonDTO(),
                vm.carComparisonVersions
            )
        )

        // Logs the share as a new-car event from the comparison detail screen, with no extra
        // parameter.
        trackEventForSharingAd(
            EventParamValues.NewCar.toString(),
            ScreenNames.ComparisonDetail.toString(),
            null
        )
    }

}
