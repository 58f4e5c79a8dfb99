/*
 * Renders the review text part of an order review: a header row with a title and a character
 * counter, then a multi-line text field bound to the view model's review content. The view model's
 * isNewReview flag picks the title string and decides whether the field can be edited. invoke is a
 * ColumnScope extension, so callers must run it inside a column's scope, for example with
 * with(ReviewFieldsContent(...)) { invoke() }.
 */
package com.melvazo.composeActivities.myOrders

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.melvazo.R
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Para
import com.melvazo.core.typography.H1

/**
 * Holds the view model plus styling supplied by the caller; the text style and colors apply only
 * to the text field, and the placeholder color goes to the placeholder content.
 */
class ReviewFieldsContent(
    private val vm: OrderReviewViewModel,
    private val fieldTextStyle: TextStyle,
    private val fieldColors: TextFieldColors,
    private val placeHolderColor: Color,
) {
    @Composable
    operator fun ColumnScope.invoke() {
        Column(
            modifier = Modifier.padding(start = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // SpaceBetween on a full-width row puts the title at the start and the counter at the
            // end, with the 16dp end padding keeping the counter off the edge.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                H1(
                    text = stringResource(
                        if (vm.isNewReview) R.string.write_review else R.string.your_review
                    ),
                    modifier = Modifier.padding(
                        top = 12.dp,
                        bottom = 8.dp
                    )
                )
                // Shows the current review length over 500, so 42 characters renders (42/500); it
                // reads the same value the field displays, so it matches the field's text.
                Para(
                    text = "(${vm.reviewContent.value.length}/500)",
                    color = AppTheme.colors.textTertiary
                )
            }

            Spacer(modifier = Modifier.height(12.dp))

            // Edits go to ReviewContentCallback with the view model; when isNewReview is false the
            // field is read-only, showing an existing review unchanged. Height starts at 184dp and
            // has no upper bound, so the field grows as text wraps.
            OutlinedTextField(
                value = vm.reviewContent.value,
                onValueChange = ReviewContentCallback(vm),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        end = 16.dp,
                        bottom = 12.dp
                    )
                    .heightIn(min = 184.dp, max = Dp.Infinity),
                singleLine = false,
                readOnly = !vm.isNewReview,
                textStyle = fieldTextStyle,
                placeholder = { PlaceholderTextContent(placeHolderColor) },
                colors = fieldColors,
            )
        }
    }
}
