/*
 * Builds the inspection scheduling section of a lead form in Compose: a title, a horizontal strip
 * of day cards, an optional wrapping grid of time cards and a "can't find slot" checkbox. The
 * caller passes lists of InspectionDay and InspectionSlot, and each card reads its text from
 * formattedData and its highlight from isSelected. A tap hands the item's list index back to the
 * caller. For a new selection to show, the caller must update those flags or the checkbox flag and
 * recompose. A night-mode preview feeds sample data through the same function.
 */
package com.melvazo.composeComponents.leadForm

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melvazo.R
import com.melvazo.core.components.formFields.ModuleTitle
import com.melvazo.core.typography.dpToSp
import com.melvazo.dto.inspection.InspectionDay
import com.melvazo.dto.inspection.InspectionSlot

/**
 * Renders the day picker, an optional slot grid and a "can't find slot" checkbox; selection state
 * comes only from each item's isSelected (the checkbox's from noSlotFoundChecked), and taps report
 * indexes back through the callbacks.
 */
@Composable
fun SlotSelectionWidget(
    daysList: List<InspectionDay>,
    slotsList: List<InspectionSlot>,
    showTimes: Boolean = false,
    noSlotFoundChecked: Boolean = false,
    onDaySelection: (Int) -> Unit,
    onTimeSelection: (Int) -> Unit,
    onNoSlotFoundCheck: () -> Unit
) {
    // Stacks the sections top to bottom, left-aligned, in a fixed order: title, days, slots,
    // checkbox.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(start = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            ModuleTitle(R.drawable.ic_sifm_car_info, stringResource(R.string.lbl_choose_inspection_date))
        }

        Spacer(modifier = Modifier.height(16.dp))

        // Each day card reads formattedData[0] to [2], so every day must carry at least three
        // entries, or indexing throws.
        LazyRow(content = {
            itemsIndexed(daysList){ index, inspectionDay ->
                if (index == 0) {
                    // With this spacer on the first item only and a trailing one after each card,
                    // the edges and gaps are all 16dp. For three days the row is 16, card, 16,
                    // card, 16, card, 16.
                    Spacer(modifier = Modifier.width(16.dp))
                }
                // The index is captured per item, so onDaySelection receives the card's position
                // in daysList, not a day value.
                InspectionDateCard(
                    inspectionDay.formattedData[0],
                    inspectionDay.formattedData[1],
                    inspectionDay.formattedData[2],
                    inspectionDay.isSelected,
                    clickAction = {
                        onDaySelection(index)
                    }
                )
                Spacer(modifier = Modifier.width(16.dp))
            }
        })

        // The heading and the slot grid both test showTimes, so they are always shown or hidden
        // together.
        if (showTimes) {
            Text(
                text = stringResource(R.string.lbl_available_slots),
                modifier = Modifier.padding(start = 16.dp, top = 16.dp),
                color = colorResource(R.color.textPrimary),
                fontSize = 16.dp.dpToSp(),
                fontWeight = FontWeight.W600,
                fontFamily = FontFamily(Font(R.font.lato))
            )
        }
        if (showTimes) {
            // FlowRow wraps slot cards onto new lines when the width runs out, instead of
            // scrolling like the day strip.
            FlowRow(
                modifier = Modifier.padding(start = 16.dp, top = 12.dp)
            ){
                // Each slot reads formattedData[0] and [1], so every slot needs at least two
                // entries. Taps report the slot's index in slotsList.
                slotsList.forEachIndexed { index, slotTime ->
                    InspectionSlotTimeCard(
                        slotTime.formattedData[0],
                        slotTime.formattedData[1],
                        slotTime.isSelected,
                        clickAction = {
                            onTimeSelection(index)
                        }
                    )
                    // The 16dp width separates cards. The 56dp height makes each wrapped row at
                    // least that tall, even if the cards are shorter.
                    Spacer(modifier = Modifier
                        .width(16.dp)
                        .height(56.dp))
                }
            }
        }

        Row(
            modifier = Modifier.padding(start = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val checkColors = CheckboxDefaults.colors()
            // Copies the default checkbox colors and overrides only the checked fill, the checked
            // border and the unchecked border. Every other state keeps the defaults.
            val customCheckboxColors = checkColors.copy(
                checkedBoxColor = colorResource(id = R.color.textBlue),
                checkedBorderColor = colorResource(id = R.color.textBlue),
                uncheckedBorderColor = colorResource(id = R.color.iconGreyPrimary)
            )

            // The box shows the caller's noSlotFoundChecked; tapping only calls onNoSlotFoundCheck,
            // so the caller owns the state that follows the tap.
            Checkbox(
                checked = noSlotFoundChecked,
                onCheckedChange = {
                    onNoSlotFoundCheck()
                },
                colors = customCheckboxColors
            )
            Text(
                text = stringResource(id = R.string.cant_find_slot),
                color = colorResource(id = R.color.mainDark),
                fontSize = 12.dp.dpToSp(),
                fontWeight = FontWeight.W400,
                fontFamily = FontFamily(Font(R.font.lato))
            )
        }

    }
}

@Composable
@Preview(showBackground = true, showSystemUi = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
fun slotSelectionWidgetPreview() {
    // The same day instance fills all five entries, so every card shows identical data and
    // selection.
    val day = InspectionDay().apply { inspectionDayTitle = "Today - 24 May"; inspectionDate = "24-05-2024"}
    val slot = InspectionSlot().apply { slotTimeTitle = "10:00 AM" }
    // Passes true for showTimes by position so the slot grid appears. noSlotFoundChecked keeps its
    // false default, and the no-op callbacks mean taps change nothing.
    SlotSelectionWidget(arrayListOf(day, day, day, day, day),
        arrayListOf(slot,
            slot,
            slot,
            slot,
            slot,
            slot,slot,slot),
        true,
        onDaySelection = {},
        onTimeSelection = {},
        onNoSlotFoundCheck = {})
}
