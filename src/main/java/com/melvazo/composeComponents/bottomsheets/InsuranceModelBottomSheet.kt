/*
 * Builds the car-insurance bottom sheet: a row of insurer logos, a tracker checkbox, the yearly
 * payment and rate, and two action buttons. Selection is local state that starts at the first
 * package when a non-empty list arrives, and it is reported by index through onBankSelection. The
 * tracker toggle lives in bottomSheetViewModel.trackerOn. Each composition reads it to choose
 * between the with-tracker and plain amounts and rates, and writes the matching trackerIsSelected
 * flag into the view model's insurance widget DTO.
 */
package com.melvazo.composeComponents.bottomsheets

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.melvazo.R
import com.melvazo.core.theme.AppTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import com.melvazo.composeComponents.newcars.viewmodel.BottomSheetViewModel
import com.melvazo.core.components.buttons.PrimaryButton
import com.melvazo.core.components.buttons.SecondaryButtonGeneral
import com.melvazo.core.components.formFields.PWCheckbox
import com.melvazo.core.typography.Dt
import com.melvazo.core.typography.H4
import com.melvazo.core.typography.dpToSp
import com.melvazo.insaurance.dto.InsurancePackageDTO
import com.melvazo.utils.DetailActivitiesUtils
import com.melvazo.utils.Util

/**
 * Private composable that draws the grey cross drawable at 12 dp inside a 24 dp white circle.
 */
private val index0: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .size(24.dp)
            .background(AppTheme.colors.mainWhite, shape = CircleShape),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_cross_grey_svg),
            contentDescription = null,
            modifier = Modifier.size(12.dp)
        )
    }
}


/**
 * Precondition: bottomSheetViewModel.insuranceWidgetInputDTO.value must be non-null whenever this
 * composes, because the price step dereferences it with !!. The logo cards reuse bankListItem from
 * the finance sheet, fed with each package's logoPath.
 */
@Composable
fun InsuranceModelBottomSheet(
    bottomSheetViewModel: BottomSheetViewModel,

    insuranceBankList: List<InsurancePackageDTO>?,
    onShowMoreClicked: () -> Unit,
    onViewPlanClicked: () -> Unit,
    onClosButtonPressed: () -> Unit,
    onBankSelection: (selectedBank: Int) -> Unit,
) {
    // -1 means no card is highlighted, and it stays that way until the effect below sees packages.
    var selectedIndex by remember { mutableStateOf(-1) }
    // Restarts when the list changes. A non-empty list reports index 0 and highlights the first
    // card; a null or empty list leaves the selection unchanged.
    LaunchedEffect(insuranceBankList) {
        if (insuranceBankList != null && insuranceBankList.isNotEmpty()) {
            onBankSelection(0)
            selectedIndex = 0
        }
    }

    Column(
        modifier = Modifier
            .wrapContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 16.dp, top = 22.dp, end = 16.dp, bottom = 0.dp)
        ) {
            val (title, closeButton) = createRefs()
            // The title is linked to the parent's top and bottom, so it is vertically centred in
            // the header, whose height follows the 40 dp close button.
            Text(
                modifier = Modifier.constrainAs(title) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
                text = stringResource(R.string.lbl_explore_car_insurance),
                color = AppTheme.colors.textPrimary,
                fontSize = dpToSp(20.dp),
                fontWeight = FontWeight.W700
            )
            // Pinned to the top end. Background and clip are applied with no padding, so the
            // circle fills the full 40 dp around the 24 dp icon.
            IconButton(
                modifier = Modifier
                    .size(40.dp)
                    .background(AppTheme.colors.backgroundPrimary, CircleShape)
                    .clip(CircleShape)
                    .constrainAs(closeButton) {
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                    },
                onClick = onClosButtonPressed,
            ) {
                Icon(
                    modifier = Modifier.size(24.dp),
                    painter = painterResource(id = R.drawable.close_model),
                    contentDescription = "close",
                    tint = AppTheme.colors.iconsBlack
                )
            }
        }
        Spacer(
            modifier = Modifier.height(12.dp)
        )
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        ) {
            // A null list becomes empty through orEmpty. The index comes from indexOf, so equal
            // packages share the first match's index. Because indexOf is reached through ?. on the
            // nullable list, index is nullable, and onClick checks it before updating and
            // reporting.
            items(insuranceBankList.orEmpty()) { item: InsurancePackageDTO ->
                val index = insuranceBankList?.indexOf(item)
                bankListItem("${item.logoPath}", selectedIndex == index, onClick = {
                    if (index != null) {
                        selectedIndex = index
                        onBankSelection(index)
                    }
                })
            }
        }
        Spacer(
            modifier = Modifier.height(8.dp)
        )
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier
                    .padding(start = 9.dp, top = 0.dp, end = 9.dp, bottom = 16.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {

                // The label depends on trackerAmount. Above zero, it shows the amount as an Int,
                // formatted by DetailActivitiesUtils.convertToFormattedNumber, inside a fixed
                // English sentence. Zero or less uses the no-price string resource, and a missing
                // DTO value or amount gives an empty label.
                PWCheckbox(
                    modifier = Modifier,
                    label = bottomSheetViewModel.insuranceWidgetInputDTO.value?.trackerAmount?.let {
                        if (it > 0) "Add Tracker PKR ${DetailActivitiesUtils.convertToFormattedNumber(
                            it.toInt()
                        )} per anum" else stringResource(
                            R.string.lbl_add_tracker_without_price
                        )
                    } ?: "",
                    checked = bottomSheetViewModel.trackerOn.value,
                    onCheckedChange = {
                        bottomSheetViewModel.insuranceWidgetInputDTO?.let {
                            // The toggle ignores the value the checkbox reports and flips
                            // trackerOn itself. The let runs on the state holder, not on its
                            // value.
                            bottomSheetViewModel.trackerOn.value = !bottomSheetViewModel.trackerOn.value
                        }
                    })
            }
        }

        // Besides choosing the price, this writes trackerIsSelected into the DTO on every
        // composition, so the flag always matches the checkbox. With the tracker on,
        // finalAmountWithTracker is shown, otherwise finalAmount; both are turned into strings
        // before Util.getFormattedPrice.
        val displayPrice = if (bottomSheetViewModel.trackerOn.value) {
                bottomSheetViewModel.insuranceWidgetInputDTO.value!!.trackerIsSelected = true
                Util.getFormattedPrice("${bottomSheetViewModel.insuranceWidgetInputDTO.value!!.finalAmountWithTracker}")
        } else {
            bottomSheetViewModel.insuranceWidgetInputDTO.value!!.trackerIsSelected = false
            Util.getFormattedPrice("${bottomSheetViewModel.insuranceWidgetInputDTO.value?.finalAmount}")
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Dt(
                modifier = Modifier.weight(2f),
                text = stringResource(R.string.yearly_payment),
                color = AppTheme.colors.textSecondary
            )
            H4(
                modifier = Modifier.weight(1f),
                text = "PKR $displayPrice",
                textAlign = TextAlign.End
            )
        }
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            thickness = 1.dp, color = AppTheme.colors.borderDisabled
        )
        // The rate follows the same toggle: rateWithTracker when the tracker is on, rate when it
        // is off, shown with a trailing " %".
        val displayRate = if (bottomSheetViewModel.trackerOn.value) {
            "${bottomSheetViewModel.insuranceWidgetInputDTO?.value?.rateWithTracker}"
        } else {
            "${bottomSheetViewModel.insuranceWidgetInputDTO?.value?.rate}"
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Dt(
                modifier = Modifier.weight(2f),
                text = stringResource(R.string.insurance_rate),
                color = AppTheme.colors.textSecondary
            )
            H4(
                modifier = Modifier.weight(1f),
                text = "$displayRate %",
                textAlign = TextAlign.End
            )
        }
        Spacer(
            modifier = Modifier.height(16.dp)
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Unlike in the finance sheet, both buttons are always enabled. Each takes half the
            // width, with a 10 dp gap between them.
            SecondaryButtonGeneral(
                modifier = Modifier
                    .weight(.5f)
                    .padding(end = 5.dp),
                isEnabled = true,
                buttonText = stringResource(R.string.show_more_plans),
                onClickListener = onShowMoreClicked
            )
            PrimaryButton(
                modifier = Modifier
                    .weight(.5f)
                    .padding(start = 5.dp),
                enabled = true,
                text = stringResource(id = R.string.view_plane_bottom_sheet),
                onClick = onViewPlanClicked
            )
        }
    }
}
