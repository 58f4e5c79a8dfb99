/*
 * Body of the bottom sheet shown after a review is submitted. It has a header, a heading, a
 * feedback message and a Done button that closes the flow. The MutableState flag it receives is
 * the same kind of visibility flag that ReviewSubmittedSheetHideAction clears, so either exit
 * leaves the flag false.
 */
package com.melvazo.composeActivities.myOrders

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.composeComponents.bottomsheets.adDetailBottomSheets.BottomSheetHeader
import com.melvazo.core.components.buttons.PrimaryButton
import com.melvazo.core.typography.H2
import com.melvazo.core.typography.Para

/**
 * state is the sheet-visibility flag owned by the caller, and activity receives the result when
 * Done is pressed.
 */
class ReviewSubmittedSheetContent(
    private val state: MutableState<Boolean>,
    private val activity: OrderReviewActivity
) {
    @Composable
    fun ColumnScope.Content() {
        BottomSheetHeader(
            icon = R.drawable.review_submitted,
            heading = stringResource(id = R.string.lbl_review_submitted)
        )

        Column(
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, top = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            H2(text = stringResource(id = R.string.review_submitted_heading))

            // The 12dp and 32dp spacers separate the heading, the message and the button. The last
            // spacer keeps the button off the sheet edge.
            Spacer(Modifier.height(12.dp))

            Para(text = stringResource(id = R.string.feedback_received))

            Spacer(Modifier.height(32.dp))

            PrimaryButton(
                stringResource(id = R.string.lbl_done),
                Modifier,
                true,
                onClickListener = { state.value = false; activity.setResult(Activity.RESULT_OK); activity.finish() }
            )

            Spacer(Modifier.height(32.dp))
        }
    }
}
