/*
 * Starts the camera to take a photo when picture slots remain, after asking the sheet to hide. The
 * hide runs in its own coroutine, so the camera does not wait for it to finish. A new image file
 * is created, and its URI is saved in outputFileURI and passed as the capture output. File errors
 * and other exceptions are only logged, and the camera is not launched.
 */
package com.melvazo.composeComponents.pictureSelectionModule

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.utils.StorageHandler
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PictureSelectionCameraCallback(
    private val scope: CoroutineScope,
    private val maxPictureCount: Int,
    private val currentPictureCount: Int,
    private val cameraLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val sheetState: SheetState,
    private val outputFileURI: MutableState<Uri?>,
) : () -> Unit {
    override fun invoke() {

        scope.launch {
            sheetState.hide()
        }

        // Remaining slots: for example, max 5 and current 5 give 0, so nothing launches. The count
        // is fixed when this callback is built.
        if ((maxPictureCount - currentPictureCount) > 0) {

            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            var photoFile: File? = null

            try {
                try {
                    photoFile = StorageHandler.createImageFile()
                } catch (e: IOException){
                    DebugHelper.printException(e)
                }

                if (photoFile != null) {
                    outputFileURI.value = StorageHandler.getFileURI(photoFile)
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileURI.value)
                    cameraLauncher.launch(cameraIntent)
                }
            } catch (e: Exception) {
                DebugHelper.printException(e)
            }

        }

    }
}
