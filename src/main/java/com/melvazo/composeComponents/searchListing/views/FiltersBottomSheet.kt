/*
 * Shows a modal bottom sheet that lists sort options as radio rows under a "sort by" header with a
 * cancel button. SortBottomSheet keeps no selection state of its own: it checks the row whose
 * index equals selectedPosition and reports each tap through onClick with the tapped index, so the
 * caller must pass the new position back to move the check. Closing by cancel or by dismissing the
 * sheet only calls onCloseAction, and the caller decides whether the sheet stays composed.
 * SortListChildItem draws each row, and the preview feeds the sheet a string array resource.
 */
package com.melvazo.composeComponents.searchListing.views

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melvazo.R
import com.melvazo.core.components.buttons.TertiaryButton
import com.melvazo.core.components.formFields.PWRadioButton
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.H3
import com.melvazo.core.typography.Para

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SortBottomSheet(
    listOfFilters: Array<String>,
    selectedPosition: Int,
    onClick: (position: Int) -> Unit,
    onCloseAction: () -> Unit,
) {
    // The sheet starts fully expanded, and with skipPartiallyExpanded it has no half-open resting
    // state.
    val modalBottomSheetState = SheetState(
        skipPartiallyExpanded = true,
        density = LocalDensity.current,
        initialValue = SheetValue.Expanded
    )

    // Only the top corners are rounded, so the sheet sits flush against the bottom edge.
    val shape = RoundedCornerShape(
        topStart = 10.dp,
        topEnd = 10.dp,
        bottomEnd = 0.dp,
        bottomStart = 0.dp
    )

    // The state starts as Expanded, so this check passes when the sheet first composes.
    if (modalBottomSheetState.isVisible) {
        // Swipe or scrim dismissal goes to onCloseAction. The empty dragHandle removes the default
        // handle.
        ModalBottomSheet(
            onDismissRequest = {
                onCloseAction()
            },
            Modifier.fillMaxWidth(),
            sheetState = modalBottomSheetState,
            shape = shape,
            containerColor = AppTheme.colors.backgroundPrimary,
            dragHandle = {},
            windowInsets = WindowInsets.navigationBars
        ) {
            Column(
                modifier = Modifier.padding(start = 20.dp, top = 0.dp, end = 20.dp, bottom = 0.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    H3(
                        text = stringResource(R.string.sort_by),
                        modifier = Modifier.padding(start = 0.dp, top = 16.dp, end = 0.dp, bottom = 16.dp),
                        color = AppTheme.colors.textPrimary
                    )
                    // Cancel behaves the same as a dismiss: it only calls onCloseAction.
                    TertiaryButton(buttonText = stringResource(R.string.cancel), modifier = Modifier, onClickListener = {
                        onCloseAction()
                    })
                }

                Divider(
                    color = AppTheme.colors.borderDisabled
                )

                Spacer(modifier = Modifier.height(6.dp))


                Column(
                    modifier = Modifier.navigationBarsPadding(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Each option's array index serves as its position. For example, with
                    // selectedPosition 2 the third row is checked, and any value outside 0 until
                    // the array size checks no row. A tap reports its index without changing the
                    // check itself.
                    listOfFilters.forEachIndexed { index, item ->
                        SortListChildItem(
                            title = item,
                            isSelected = (index == selectedPosition),
                            onClick = {
                                onClick(index)
                            }
                        )
                    }
                }

                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}

/**
 * The preview renders in both light and dark modes. It reads the vehicle sort options from
 * resources, selects the first one and passes no-op callbacks.
 */
@Preview(name = "Light Theme", uiMode = UI_MODE_NIGHT_NO)
@Preview(name = "Dark Theme", uiMode = UI_MODE_NIGHT_YES)
@Composable
fun _previewSortListChildItem() {
    val context = LocalContext.current
    val filAPI = context.resources.getStringArray(R.array.sort_values_vehicle)
    SortBottomSheet(
        listOfFilters = filAPI,
        selectedPosition = 0,
        onClick = {},
        onCloseAction = {}
    )
}

@Composable
fun SortListChildItem(
    title: String,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    // A null interactionSource and null indication make the whole row tappable without a ripple.
    Row(
        modifier = Modifier
            .clickable(interactionSource = null, indication = null) {
                onClick()
            }
            .fillMaxWidth()
            .padding(start = 10.dp, top = 8.dp, end = 40.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f lets the title take the remaining width, which pushes the radio button to the
        // end of the row.
        Para(
            text = title,
            modifier = Modifier.weight(1f),
            color = AppTheme.colors.textPrimary
        )

        // The radio button and the row call the same onClick, so tapping either one reports the
        // same selection.
        PWRadioButton(null, checked = isSelected, onClick = {
            onClick()
        })
    }
}
