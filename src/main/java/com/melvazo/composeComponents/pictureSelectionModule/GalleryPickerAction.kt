/*
 * Opens an image picker from a bottom sheet. As a () -> Unit, it can be passed directly as a click
 * handler, and the chosen pictures arrive through the supplied launcher's result callback.
 */
package com.melvazo.composeComponents.pictureSelectionModule

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.material3.SheetState
import com.esafirm.imagepicker.features.ImagePickerConfig
import com.esafirm.imagepicker.features.createImagePickerIntent
import com.melvazo.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GalleryPickerAction(
    private val scope: CoroutineScope,
    private val maxPictureCount: Int,
    private val currentPictureCount: Int,
    private val context: Context,
    private val galleryLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val sheetState: SheetState
) : () -> Unit {

    override fun invoke() {
        // Hiding runs in a coroutine, so the picker launches without waiting for the sheet
        // animation to finish.
        scope.launch { sheetState.hide() }

        val config = ImagePickerConfig().apply {
            isIncludeVideo = false
            // Caps the selection at the remaining slots: with a max of 5 and 2 already held, 3
            // more can be picked.
            limit = maxPictureCount - currentPictureCount
            setShowCamera(true)
            theme = R.style.ImagePickerTheme
        }

        val intent2 = createImagePickerIntent(context, config)

        galleryLauncher.launch(intent2)

    }
}
