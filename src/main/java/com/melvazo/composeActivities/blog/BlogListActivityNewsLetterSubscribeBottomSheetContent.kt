/*
 * Builds the body of the newsletter subscribe sheet as one full-width Column. From top to bottom
 * it holds a header with the title and a Cancel link, a divider, a description, a text field and a
 * subscribe button. The field's state lives in textFieldVM, which both the text field and the
 * button's validity check share. Cancel calls onDismissClick directly. Subscribe calls
 * onSubscribeClick only after textFieldVM.isValid() passes. The caller therefore decides what
 * closing or subscribing means, for example by clearing its own show flag.
 */
package com.melvazo.composeActivities.blog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.core.components.buttons.PrimaryButton
import com.melvazo.core.components.formFields.PWTextField
import com.melvazo.core.components.formFields.TextFieldViewModel
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Dt
import com.melvazo.core.typography.H4

class BlogListActivityNewsLetterSubscribeBottomSheetContent(private val textFieldVM: TextFieldViewModel,
                       private val onDismissClick: () -> Unit,
                       private val onSubscribeClick: () -> Unit) {
    @Composable
    operator fun invoke(modalBottomSheetScope: ColumnScope) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.backgroundSecondary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The row pads only its start edge, and the Cancel text adds its own 16dp end padding.
            // Together they keep the title and Cancel 16dp in from each side. SpaceBetween pushes
            // the title to the left and Cancel to the right.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        top = 0.dp,
                        end = 0.dp,
                        bottom = 8.dp,
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                H4(
                    text = stringResource(R.string.subscribe_newsletter_bottom_sheet_title),
                    color = AppTheme.colors.textPrimary,
                )
                // clickable comes before padding in the chain, so the tap target also covers the
                // 16dp end padding.
                Dt(
                    text = stringResource(id = R.string.cancel),
                    modifier = Modifier
                        .clickable(onClick = onDismissClick)
                        .padding(
                            start = 0.dp,
                            top = 0.dp,
                            end = 16.dp,
                            bottom = 0.dp,
                        ),
                    color = AppTheme.colors.textBlue,
                )
            }
            // The divider has no padding, so it spans the full sheet width between the header and
            // the description.
            Divider(color = AppTheme.colors.borderDisabled, thickness = 1.dp)
            Dt(
                text = stringResource(R.string.newsletter_subscribe_description),
                modifier = Modifier
                    .padding(16.dp),
                color = AppTheme.colors.textSecondary,
            )
            PWTextField(textFieldVM)
            // The button is always enabled, so validation happens only at tap time. With invalid
            // input the tap does nothing, and the sheet stays open.
            PrimaryButton(
                text = stringResource(id = R.string.subscribe),
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 32.dp),
                enabled = true,
                onClick = {
                    if (textFieldVM.isValid()) {
                        onSubscribeClick.invoke()
                    }
                }
            )
        }
    }
}
