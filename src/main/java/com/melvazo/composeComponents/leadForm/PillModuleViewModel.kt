/*
 * Holds the state for a pill-selection module: display flags fixed at construction, a snapshot
 * list of pills and a validation state. Pills are always added unselected, toggled by index and
 * read back through getSelectedPills. A toggle replaces list elements rather than editing them, so
 * Compose readers of data recompose.
 */
package com.melvazo.composeComponents.leadForm

import androidx.annotation.DrawableRes
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.melvazo.core.components.formFields.ValidationStates
import com.melvazo.dto.selection.SelectedFilterInfo

class PillModuleViewModel(
    @DrawableRes val icon: Int?,
    val title: String?,
    val error: String?,
    private val showLeadingIcon: Boolean = false,
    private val showTrailingIcon: Boolean = false,
    private val showStroke: Boolean = false
) {
    /**
     * Defaults to single selection. toggleSelection reads this flag on every call, so changing it
     * affects later toggles.
     */
    private var isMultiSelect: Boolean = false
    fun strokeEnabled(): Boolean {
        return showStroke
    }

    fun showLeadingIcon(): Boolean {
        return showLeadingIcon
    }

    fun showTrailingIcon(): Boolean {
        return showTrailingIcon
    }

    /**
     * Elements are replaced with copies rather than having isSelected set in place, because the
     * snapshot list notices element assignment but not a change to a field inside a Pills.
     */
    private val pills: SnapshotStateList<Pills> = mutableStateListOf()

    /**
     * Returns the pills list itself, typed read-only, so callers see live updates and its indices
     * match toggleSelection.
     */
    val data: List<Pills>
        get() = pills

    fun setMultiSelection(state: Boolean) {
        isMultiSelect = state
    }

    fun addPill(pill: SelectedFilterInfo) {
        pills.add(Pills(pill, false))
    }

    fun addPills(pillList: List<SelectedFilterInfo>) {
        pills.addAll(pillList.map {
            Pills(it, false)
        })
    }

    /**
     * Starts as Cleared. PWPillModule shows the error text only while this is Failed.
     */
    val validationState: MutableState<ValidationStates> = mutableStateOf(ValidationStates.Cleared)
    /**
     * Out-of-range indices are ignored. In single-select mode, with A selected, toggle(1) clears A
     * and selects B. Calling toggle(1) again leaves nothing selected.
     */
    fun toggleSelection(index: Int) {
        if (index in pills.indices) {
            // In single-selection mode every other pill is cleared first
            if (!isMultiSelect) {
                pills.forEachIndexed { i, pill ->
                    if (i != index) pills[i] = pill.copy(isSelected = false)
                }
            }
            pills[index] = pills[index].copy(isSelected = !pills[index].isSelected)
        }
    }

    /**
     * Keeps list order and is empty when nothing is selected.
     */
    fun getSelectedPills(): List<SelectedFilterInfo> = pills.filter { it.isSelected }.map { it.data }
}
