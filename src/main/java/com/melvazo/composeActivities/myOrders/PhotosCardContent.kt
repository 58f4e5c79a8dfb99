/*
 * Builds the photos section of the review card: a heading, then the picture selection module, then
 * a bottom gap. The module shows vm.picturesList and changes it through AddPicturesCallback and
 * RemovePictureCallback, which both wrap the same view model. Added or removed pictures therefore
 * go straight into the list the module is showing.
 */
package com.melvazo.composeActivities.myOrders

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.melvazo.R
import com.melvazo.composeComponents.pictureSelectionModule.PictureSelectionModule
import com.melvazo.core.typography.H1

// Card content with the review photos, up to five pictures.
@Composable
fun ColumnScope.PhotosCardContent(
    vm: OrderReviewViewModel
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The heading depends on isNewReview: a new review shows add_photos, and an existing one
        // shows view_photos.
        H1(
            text = stringResource(
                id = if (vm.isNewReview) R.string.add_photos else R.string.view_photos
            ),
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 12.dp,
                    bottom = 8.dp
                )
        )
        // Both leading flags are the negation of isNewReview, so they are true only for an
        // existing review. The 5 is the picture limit handed to the module.
        PictureSelectionModule(
            !vm.isNewReview,
            !vm.isNewReview,
            5,
            vm.picturesList,
            AddPicturesCallback(
                vm
            ),
            RemovePictureCallback(
                vm
            )
        )
        Spacer(
            modifier = Modifier
                .height(
                    12.dp
                )
        )
    }
}
