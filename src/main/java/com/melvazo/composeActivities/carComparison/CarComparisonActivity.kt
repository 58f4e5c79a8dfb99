/*
 * Lets the user pick two cars, each by make and model and then version, and starts a comparison
 * between them. Clicking a field stores the car slot in vm.carNumber and opens the make/model
 * sheet (request 238). Its listener fills that slot and opens the version sheet (request 239),
 * whose result is stored in vm.carComparisonVersions. All selection state lives in
 * CarComparisonViewModel and is shared by the composable and the listeners, so carNumber must be
 * set before either sheet opens. The Compare button checks both slots, calls vm.getComparison()
 * and logs an analytics event built from the same state.
 */
package com.melvazo.composeActivities.carComparison

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.activities.base.BaseComposeActivity
import com.melvazo.analytics.trackEvent
import com.melvazo.composeComponents.ProgressDialog
import com.melvazo.composeComponents.carComparison.CarComparisonSliderWidget
import com.melvazo.composeComponents.general.CustomTopBar
import com.melvazo.composeComponents.general.SelectionBottomSheet
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.analytics.Events
import com.melvazo.core.analytics.ScreenNames
import com.melvazo.core.components.buttons.PrimaryButton
import com.melvazo.core.components.formFields.PWSelectionField
import com.melvazo.core.theme.AppTheme
import com.melvazo.db.PWDBHelper
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dto.search.AdInformationSelectionListItem
import com.melvazo.dto.selection.SelectedFilterInfo
import com.melvazo.dto.selection.SelectedGenerationInfo
import com.melvazo.interfaces.IOperationPerformedListener
import com.melvazo.libs.EnumToStringValueHashMap
import com.melvazo.methods.NavigationMediator
import com.melvazo.services.selection.makemodelcombined.cars.IndexedPublishedCarMakeModelService
import com.melvazo.services.selection.version.AllPublishedCarVersionDataService
import com.melvazo.viewModels.carComparison.CarComparisonViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Collections

@AndroidEntryPoint(BaseComposeActivity::class)
class CarComparisonActivity : Hilt_CarComparisonActivity() {
    /**
     * Activity-scoped view model holding every selection, visibility flag and result used below,
     * so it is shared by the composable, the listeners and trackEvent.
     */
    val vm: CarComparisonViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The context is assigned before the first view model call made in this method.
        vm.context = baseContext
        // Called on every onCreate, including when the activity is recreated.
        vm.hotComparisons()

        setContent {
            AppTheme(
                darkTheme = getDarkTheme().value
            ) {
                CarComparisonScreen()
            }
        }
    }

    /**
     * Builds a listener for one sheet, keyed by the same request code the sheet was given. The
     * result is cast to Intent, so any other result type throws. A missing RESULT_CODE defaults to
     * 0, which is Activity.RESULT_CANCELED rather than RESULT_OK (-1), so it takes the else
     * branch.
     */
    fun getOperationPerformedListener(
        requestCode: Int
    ): IOperationPerformedListener {
        return IOperationPerformedListener { result ->
            val intent: Intent = (result as Intent)
            val resultCode = intent.getIntExtra("RESULT_CODE", 0)
            if (resultCode == Activity.RESULT_OK) {
                when (requestCode) {
                    // Make / model selection
                    238 -> {
                        // A null item skips every write below, but the make/model sheet is still
                        // hidden and the version sheet still shown.
                        val selectedItem = intent.getSerializableExtra(
                            "SELECTED_ITEM"
                        ) as AdInformationSelectionListItem?
                        selectedItem?.let {
                            if (vm.carNumber == 1) {
                                vm.makeCompare = it.make
                                vm.modelCompare = it.model
                                // The safe call skips this assignment when no version object
                                // exists yet for car 1.
                                vm.carComparisonVersions.getCompareVersion()?.carGenerationid =
                                    it.model.id.toInt()

                                vm.carInfoVM.textState.value =
                                    "${vm.makeCompare.name} ${vm.modelCompare.name}"
                                // Validation is cleared only once car 1 passes isCar1InfoComplete,
                                // so an earlier error stays visible until then.
                                if (vm.isCar1InfoComplete()) {
                                    vm.carInfoVM.clearValidation()
                                }
                            } else if (vm.carNumber == 2) {
                                vm.makeCompareWith = it.make
                                vm.modelCompareWith = it.model
                                vm.carComparisonVersions.getCompareWithVersion()?.carGenerationid =
                                    it.model.id.toInt()

                                vm.carInfo2VM.textState.value =
                                    "${vm.makeCompareWith.name} ${vm.modelCompareWith.name}"
                                if (vm.isCar2InfoComplete()) {
                                    vm.carInfo2VM.clearValidation()
                                }
                            }
                        }
                        vm.hideCarCompareBottomSheet()
                        vm.showCompareVersionBottomSheet()
                    }

                    // Version selection
                    239 -> {
                        // The item is read untyped and cast inside the null check. A different
                        // Serializable type throws, and after the cast selectedItem is smart-cast
                        // for getName().
                        val selectedItem = intent.getSerializableExtra("SELECTED_ITEM")
                        if (selectedItem != null) {
                            selectedItem as SelectedGenerationInfo
                            if (vm.carNumber == 1) {
                                // The field text becomes make, model and version name separated by
                                // spaces, using the make and model saved by the 238 branch.
                                vm.carInfoVM.textState.value =
                                    "${vm.makeCompare.name} ${vm.modelCompare.name} ${selectedItem.getName()}"

                                // The view model builds the version object from the selection, and
                                // it replaces whatever was stored for car 1.
                                vm.carComparisonVersions
                                    .setCompareVersion(vm.getCarCompareSelectedVersionObj(selectedItem))
                            } else if (vm.carNumber == 2) {
                                vm.carInfo2VM.textState.value =
                                    "${vm.makeCompareWith.name} ${vm.modelCompareWith.name} ${selectedItem.getName()}"

                                vm.carComparisonVersions
                                    .setCompareWithVersion(vm.getCarCompareSelectedVersionObj(selectedItem))
                            }
                        }
                        vm.hideCompareVersionBottomSheet()
                    }
                }
            } else {
                // A non-OK result only closes the matching sheet. Anything reset when the sheet
                // was composed is not restored here.
                when (requestCode) {
                    238 -> {
                        vm.hideCarCompareBottomSheet()
                    }

                    239 -> {
                        vm.hideCompareVersionBottomSheet()
                    }
                }
            }
        }
    }

    @SuppressLint("UnusedMaterialScaffoldPaddingParameter")
    @Composable
    fun CarComparisonScreen() {
        // Captured once so the back action, the toast and the version data service use the same
        // context.
        val mContext = LocalContext.current
        Scaffold(
            modifier = Modifier.navigationBarsPadding(),
            topBar = {
                CustomTopBar(title = stringResource(R.string.lbl_car_comparison),
                    backEnabled = true,
                    backAction = {
                        if (getFromDeepLink()) {
                            // When opened from a deep link there may be nothing behind this
                            // screen, so it goes to the home screen with the stack cleared instead
                            // of just finishing.
                            NavigationMediator.navigateToAppropriateHomeScreenActivityWithClear(
                                mContext
                            )
                        } else {
                            finish()
                        }
                    },
                    null,
                    {})
            },
            content = {
                val showLoader = vm.showLoader.value
                if (showLoader) {
                    // Dismissing the cancelable loader only clears showLoader and leaves
                    // vm.navigate unchanged.
                    ProgressDialog(
                        isCancelable = true,
                        onDismiss = {
                            vm.showLoader.value = false
                        }
                    )
                }
                val event by vm.toastEvent.collectAsState()
                event?.let {
                    // The event is reset right after showing it, so a later recomposition does not
                    // show the same toast again.
                    CustomDialogBox.showToast(mContext, it.message, it.duration)
                    vm.resetToastEvent()
                }

                val showSelection = vm.showCarCompareSelectionBottomSheet.value
                if (showSelection) {
                    // This runs during composition, so the reset repeats on each recomposition
                    // while the sheet is visible. It uses the carNumber set by the field click.
                    if (vm.carNumber == 1) {
                        // Car 1 -> Make Model
                        vm.resetCar1Selection()
                    } else {
                        // Car 2 -> Make Model
                        vm.resetCar2Selection()
                    }
                    // A new data service and listener are created on each recomposition. The
                    // request code 238 must match the code passed to
                    // getOperationPerformedListener.
                    SelectionBottomSheet(
                        requestCode = 238,
                        dataService = IndexedPublishedCarMakeModelService(
                            LocalContext.current,
                            false
                        ),
                        operationPerformedListener = getOperationPerformedListener(
                            238
                        ),
                        false,
                        showAllOption = true
                    )
                }

                val showVersionSelection =
                    vm.showCarVersionCompareSelectionBottomSheet.value
                if (showVersionSelection) {
                    // The version list is built from the make and model of the car being edited,
                    // as stored by the 238 branch.
                    SelectionBottomSheet(
                        requestCode = 239,
                        dataService = AllPublishedCarVersionDataService(
                            mContext,
                            if (vm.carNumber == 1) vm.makeCompare else vm.makeCompareWith,
                            if (vm.carNumber == 1) vm.modelCompare else vm.modelCompareWith,
                            ""
                        ),
                        operationPerformedListener = getOperationPerformedListener(
                            239
                        ),
                        false,
                        showAllOption = true
                    )
                }

                Column(
                    modifier = Modifier
                ) {
                    Column(
                        modifier = Modifier
                            .padding(start = 16.dp, end = 0.dp, top = 16.dp, bottom = 16.dp)
                    ) {
                        // carNumber is set before the sheet is shown because the reset step, both
                        // listeners and the version service all branch on it.
                        PWSelectionField(vm.carInfoVM, onClickAction = {
                            vm.carNumber = 1
                            vm.showCarCompareBottomSheet()
                        })
                        // Same flow as the first field, but it writes into slot 2.
                        PWSelectionField(vm.carInfo2VM, onClickAction = {
                            vm.carNumber = 2
                            vm.showCarCompareBottomSheet()
                        })
                        // isEnabled is always true, so double taps are blocked by the flags in
                        // onClickListener instead.
                        PrimaryButton(
                            modifier = Modifier
                                .padding(top = 16.dp, end = 16.dp),
                            buttonText = stringResource(R.string.compare),
                            isEnabled = true,
                            onClickListener = {
                                if (!vm.showLoader.value && vm.navigate) {
                                    // Both fields are checked before the combined test, so both
                                    // can show their errors from one tap.
                                    vm.carInfoVM.checkSelectionIsComplete(vm.isCar1InfoComplete())
                                    vm.carInfo2VM.checkSelectionIsComplete(vm.isCar2InfoComplete())
                                    if (vm.isCar1InfoComplete() && vm.isCar2InfoComplete()) {
                                        // Setting the loader and clearing navigate blocks further
                                        // taps until something else restores them.
                                        vm.showLoader.value = true
                                        vm.navigate = false
                                        vm.carInfoVM.clearValidation()
                                        vm.carInfo2VM.clearValidation()
                                        vm.getComparison()
                                        // Runs after getComparison is called and reads the same
                                        // selections, so the event matches the request sent.
                                        trackEvent()
                                    }
                                }
                            })
                    }

                    Spacer(modifier = Modifier.height(32.dp))

                    // At most three hot comparisons are shown. For example, five items give
                    // subList(0, 3), a view of indexes 0 to 2.
                    vm.newCarComparisons?.let {
                        if (it.size > 3) {
                            val newCarComparisons = it.subList(0, 3)
                            CarComparisonSliderWidget(
                                newCarComparisons, stringResource(R.string.hot_comparisons), false
                            )
                        } else {
                            CarComparisonSliderWidget(
                                it, stringResource(R.string.hot_comparisons), false
                            )
                        }
                    }
                }
            },
            backgroundColor = AppTheme.colors.backgroundPrimary
        )
    }

    /**
     * Builds the comparison analytics event from the current make, model and version selections of
     * both cars.
     */
    fun trackEvent() {
        val params = EnumToStringValueHashMap()
        // The labels are sorted, so the value is the same whichever car is first. For example,
        // Zeta and Alpha give "Alpha,Zeta".
        params[EventParamKeys.Make] =
            getCombinedLabelsForEvents(
                vm.makeCompare.name,
                vm.makeCompareWith.name
            )
        params[EventParamKeys.Model] =
            getCombinedLabelsForEvents(
                vm.modelCompare.name,
                vm.modelCompareWith.name
            )
        // Version is added only when both version objects exist. Otherwise the event has no
        // Version key.
        if (vm.carComparisonVersions.getCompareWithVersion() != null && vm.carComparisonVersions.getCompareVersion() != null) {
            // The !! relies on the null check on the line above.
            val version1: String = getVersionName(
                vm.carComparisonVersions.getCompareVersion()!!.carVersionid
            )
            val version2: String = getVersionName(
                vm.carComparisonVersions.getCompareWithVersion()!!.carVersionid
            )
            params[EventParamKeys.Version] = getCombinedLabelsForEvents(version1, version2)
        }
        // Category is stored as a String here, while SubCategory and ScreenName are stored as the
        // values themselves.
        params[EventParamKeys.Category] = EventParamValues.Car.toString()
        params[EventParamKeys.SubCategory] = EventParamValues.New
        params[EventParamKeys.ScreenName] = ScreenNames.ComparisonLanding
        trackEvent(event = Events.Comparison, param = params)
    }

    /**
     * Uses natural String order, which is case-sensitive: uppercase sorts before lowercase, so
     * "audi" and "BMW" give "BMW,audi". A label containing a comma makes the joined value
     * ambiguous.
     */
    fun getCombinedLabelsForEvents(labelOne: String, labelTwo: String): String {
        val labels = ArrayList<String>()
        labels.add(labelOne)
        labels.add(labelTwo)
        Collections.sort(labels)
        return "${labels[0]},${labels[1]}"
    }

    /**
     * Looks up the version by id in the car_versions table through a new helper on each call. It
     * returns an empty string when no row is found, so the event still gets a value.
     */
    fun getVersionName(carVersionId: Int): String {
        val pwDatabaseHelper = PWDBHelper(baseContext)
        val carVersion: SelectedFilterInfo? = pwDatabaseHelper.getDbData(
            " car_versions ",
            "id",
            carVersionId.toString()
        )
        if (carVersion != null) {
            return carVersion.name
        }
        return ""
    }

}
