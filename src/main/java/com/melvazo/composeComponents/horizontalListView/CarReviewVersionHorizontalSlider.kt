/*
 * Shows a titled, horizontally scrolling strip of car reviews, or nothing at all when the list is
 * empty. A padded column stacks three parts from top to bottom: a heading row with a view-all
 * link, a lazy row with one ReviewHorizontalItem per review, and a write-review button. Both
 * actions go straight to the caller's lambdas, and the composable holds no state of its own.
 */
package com.melvazo.composeComponents.horizontalListView

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.melvazo.R
import com.melvazo.composeComponents.newcars.widgets.ReviewHorizontalItem
import com.melvazo.core.components.buttons.SecondaryButton
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Dt
import com.melvazo.core.typography.H2
import com.melvazo.dto.carreviews.CarReviewDetailDTO

@Composable
fun CarReviewVersionHorizontalSlider(
    heading: String,
    reviewList: List<CarReviewDetailDTO>,
    onViewAllClicked: () -> Unit,
    onWriteReviewClicked: () -> Unit
) {
    // An empty list emits nothing, not even the heading or the write-review button.
    if (reviewList.isNotEmpty()) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(horizontal = 16.dp)
        ) {
            Row(
                modifier = Modifier
                    .padding(vertical = 8.dp, horizontal = 4.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Bottom
            ) {
                // The heading takes 80% of the row width; SpaceBetween pushes the label into the
                // space left on the right, with the bottom edges aligned.
                H2(
                    heading, modifier = Modifier
                        .padding(top = 12.dp, end = 16.dp)
                        .fillMaxWidth(0.8f)
                )
                // The clickable modifier comes after the padding, so the 16dp end padding does not
                // respond to taps.
                Dt(
                    stringResource(id = R.string.lbl_view_all),
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(end = 16.dp)
                        .clickable { onViewAllClicked() },
                    color = AppTheme.colors.mainLight
                )
            }
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                userScrollEnabled = true
            ) {
                // No key is given, so items are tracked by their position in the list.
                items(reviewList) { item ->
                    ReviewHorizontalItem(item)
                }
            }
            SecondaryButton(
                stringResource(R.string.write_a_review), modifier = Modifier.padding(
                    bottom = 4.dp
                )
            ) {
                onWriteReviewClicked()
            }
        }
    }
}
