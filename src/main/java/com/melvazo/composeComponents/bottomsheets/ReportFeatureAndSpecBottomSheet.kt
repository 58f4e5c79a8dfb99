/*
 * Shows a modal sheet that opens at full height for reporting incorrect specs or features, with a
 * comments field and a submit button. Every exit reports through
 * operationPerformedListener.actionPerformed with an Intent. Dismissing the sheet or tapping the
 * close image puts RESULT_CODE 0, and a submit with non-blank comments puts the text under DATA
 * and RESULT_CODE -1. isSpecReport picks the heading and defaults to the specs one.
 */
package com.melvazo.composeComponents.bottomsheets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.core.components.buttons.PrimaryButton
import com.melvazo.core.components.formFields.PWTextField
import com.melvazo.core.components.formFields.TextFieldViewModel
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.H1
import com.melvazo.core.validation.MinLengthValidationHelper
import com.melvazo.interfaces.IOperationPerformedListener

/**
 * Private composable lambda that renders nothing.
 */
private val index0 : @Composable () -> Unit = {

}


@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReportFeatureAndSpecBottomSheet(
    isSpecReport : Boolean = true,
    operationPerformedListener: IOperationPerformedListener
) {
    // skipPartiallyExpanded makes the sheet open straight to its full height instead of stopping
    // at a partial height.
    val rememberBottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    // A new Intent is built on each composition. The dismiss, close and submit lambdas all fill
    // the one created by the latest composition.
    val data = Intent()
    var heading = stringResource(R.string.report_incorrect_specs)

    val commentsLabel = stringResource(id = R.string.comments)
    val commentsHelper = stringResource(id = R.string.enter_comments)
    val commentsError = stringResource(id = R.string.alert_additional_info)
    // Created once inside remember, so the validator is added and clearValidation runs only on
    // first composition. The same TextFieldViewModel, with whatever it holds, survives
    // recompositions.
    val commentsModel = remember {
        TextFieldViewModel(
            icon = com.melvazo.R.drawable.cnic_icon,
            label = commentsLabel,
            helperText = commentsHelper,
            errorText = commentsError
        ).apply {
            multiline = true
            addValidator(MinLengthValidationHelper(1, commentsError))
            clearValidation()
        }
    }
    // Passing false switches the heading to the feature string; the specs string is read first
    // either way.
    if (!isSpecReport){
        heading = stringResource(R.string.report_incorrect_feature)
    }

    // dragHandle is empty, so no handle is drawn. Swiping the sheet down or tapping outside it
    // triggers onDismissRequest, which reports RESULT_CODE 0 just like the close image.
    ModalBottomSheet(
        modifier = Modifier.fillMaxWidth(),
        containerColor = AppTheme.colors.backgroundPrimary,
        sheetState = rememberBottomSheetState,
        dragHandle = {},
        onDismissRequest = {
            data.putExtra("RESULT_CODE", 0)
            operationPerformedListener.actionPerformed(data);
        }) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp, end = 16.dp),
                contentAlignment = Alignment.CenterEnd
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_close_round),
                    contentDescription = null,
                    modifier = Modifier
                        .clickable {
                            data.putExtra(
                                "RESULT_CODE",
                                0
                            );
                            operationPerformedListener.actionPerformed(data);
                        }
                )
            }
            H1(
                text = heading,
                modifier = Modifier.padding(start = 16.dp),
                color = AppTheme.colors.textPrimary
            )
            Spacer(modifier = Modifier.height(16.dp))
            PWTextField(commentsModel, modifier = Modifier.padding(start = 16.dp))
            Spacer(modifier = Modifier.height(24.dp))
            // imePadding lifts the button above the soft keyboard while the comments field is
            // being edited.
            PrimaryButton(
                text = stringResource(id = R.string.lbl_submit),
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, bottom = 24.dp)
                    .imePadding(),
                true
            ) {
                // Only non-blank comments are sent. Otherwise the listener is not called, and
                // validationFailed is invoked on the field model instead.
                if (commentsModel.text.isNotBlank()){
                    data.putExtra("DATA", commentsModel.text);
                    data.putExtra("RESULT_CODE", -1);
                    operationPerformedListener.actionPerformed(data);
                }else{
                    commentsModel.validationFailed()
                }
            }
        }
    }
}
