/*
 * Renders a form module made of a title, a wrapping row of selectable pills and an optional error
 * line, all driven by a PillModuleViewModel. The composable reads vm.data and vm.validationState,
 * which are Compose snapshot state, so toggling a pill or changing validation makes it recompose.
 * Each pill click goes back to vm.toggleSelection with that pill's position. The view model
 * decides what the click does, depending on whether single or multi selection is on. Two previews
 * build a multi-select model with six pills and show it in dark and light modes.
 */
package com.melvazo.composeComponents.leadForm

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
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
import com.melvazo.core.components.formFields.PWPill
import com.melvazo.core.components.formFields.ValidationStates
import com.melvazo.core.typography.dpToSp
import com.melvazo.dto.selection.SelectedFilterInfo

@Composable
fun PWPillModule(
    vm: PillModuleViewModel,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title gets null as its third argument. It reads validationState.value here, so the
        // title recomposes whenever validation changes.
        ModuleTitle(
            vm.icon,
            vm.title,
            null,
            vm.validationState.value
        )
        FlowRow(modifier = Modifier.padding(start = 20.dp)) {
            // The index is a position in vm.data, which is the view model's own pill list, so it
            // lines up with toggleSelection. Each pill's data.name must be non-null, because !!
            // throws otherwise.
            vm.data.forEachIndexed { index, className ->
                PWPill(
                    title = className.data.name!!,
                    isSelected = className.isSelected,
                    showLeadingIcon = vm.showLeadingIcon(),
                    showTrailingIcon = vm.showTrailingIcon(),
                    stroked = vm.strokeEnabled(),
                    modifier = Modifier.padding(end = 20.dp)
                ) {
                    vm.toggleSelection(index)
                }
            }
        }
        // Both checks are needed. A non-null error stays hidden while the state is anything other
        // than Failed, for example Cleared.
        if (vm.error != null && vm.validationState.value == ValidationStates.Failed) {
            Text(
                text = vm.error!!,
                modifier = Modifier.padding(start = 32.dp, top = 6.dp),
                color = colorResource(R.color.errorPrimary),
                fontSize = dpToSp(10.dp),
                fontWeight = FontWeight.W600,
                fontFamily = FontFamily(Font(R.font.lato))
            )
        }
    }
}

@Preview(showBackground = true, showSystemUi = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(showBackground = true, showSystemUi = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
fun PWPillModulePreview() {
    // The model is built in the preview, so the resources are resolved through stringResource
    // inside composition.
    val model = PillModuleViewModel(
        R.drawable.ic_sifm_car_info,
        stringResource(R.string.registration_status),
        stringResource(R.string.registration_num_hint)
    ).apply {
        // With multi-selection on, tapping several pills in the preview keeps all of them
        // selected.
        setMultiSelection(true)
        addPill(SelectedFilterInfo("1", "Lahore", ""))
        addPill(SelectedFilterInfo("2", "Karachi", ""))
        addPill(SelectedFilterInfo("3", "Islamabad", ""))
        addPill(SelectedFilterInfo("4", "Peshawar", ""))
        addPill(SelectedFilterInfo("5", "Quetta", ""))
        addPill(SelectedFilterInfo("6", "Faisalabad", ""))
    }
    PWPillModule(model)
}
