/*
 * Thin top-level wrappers that give the picture selection module plain function names for its
 * sheet and picture actions. Each one builds the matching action object from its arguments and
 * invokes it straight away, so no state outlives the call. The two suspend functions must run
 * inside a coroutine. The others are ordinary functions that hand a CoroutineScope to the action
 * object.
 */
package com.melvazo.composeComponents.pictureSelectionModule

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import com.melvazo.dto.post.PicturePostDTO
import kotlinx.coroutines.CoroutineScope

/*
 * The sheet actions PictureSelectionModule.kt calls; each runs the matching action class of this
 * package.
 */

@OptIn(ExperimentalMaterial3Api::class)
suspend fun showPictureSheet(sheetState: SheetState) {
    // Runs within the caller's coroutine, for example inside a LaunchedEffect or a scope.launch
    // block.
    PictureModuleImageSheetShower(sheetState)()
}

@OptIn(ExperimentalMaterial3Api::class)
suspend fun hidePictureSheet(sheetState: SheetState) {
    // Same pattern as showPictureSheet, but the hider action object is invoked instead.
    PictureModuleImageSheetHider(sheetState)()
}

@OptIn(ExperimentalMaterial3Api::class)
fun closeBottomSheet(scope: CoroutineScope, sheetState: SheetState) {
    // Unlike hidePictureSheet, this function does not suspend; it passes the scope along with the
    // sheet state.
    PictureActionsHideLauncher(scope, sheetState)()
}

@OptIn(ExperimentalMaterial3Api::class)
fun takePhoto(
    scope: CoroutineScope,
    maxPictureCount: Int,
    currentPictureCount: Int,
    cameraLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    sheetState: SheetState,
    outputFileURI: MutableState<Uri?>
) {
    // The current and maximum picture counts go along with outputFileURI, a MutableState that the
    // camera action is able to write.
    PictureSelectionCameraCallback(scope, maxPictureCount, currentPictureCount, cameraLauncher, sheetState, outputFileURI)()
}

@OptIn(ExperimentalMaterial3Api::class)
fun pickFromGallery(
    scope: CoroutineScope,
    maxPictureCount: Int,
    currentPictureCount: Int,
    context: Context,
    galleryLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    sheetState: SheetState
) {
    // The gallery picker gets the same counts as takePhoto, plus a Context in place of an output
    // URI.
    GalleryPickerAction(scope, maxPictureCount, currentPictureCount, context, galleryLauncher, sheetState)()
}

@OptIn(ExperimentalMaterial3Api::class)
fun editPhoto(scope: CoroutineScope, context: Context, picture: PicturePostDTO?, sheetState: SheetState) {
    // picture is nullable and is passed through unchanged.
    PictureActionsOpenCarousel(scope, context, picture, sheetState)()
}

@OptIn(ExperimentalMaterial3Api::class)
fun setAsCover(scope: CoroutineScope, onSetAsCoverAction: (Int) -> Unit, pictureIndex: Int?, sheetState: SheetState) {
    // pictureIndex is nullable and handed over as is, while the callback itself takes a non-null
    // Int.
    PictureActionsSetCover(scope, onSetAsCoverAction, pictureIndex, sheetState)()
}

@OptIn(ExperimentalMaterial3Api::class)
fun deletePicture(scope: CoroutineScope, onImageRemoveAction: (Int) -> Unit, pictureIndex: Int?, sheetState: SheetState) {
    // Same shape as setAsCover; here the removal callback receives the picture index.
    PictureActionsRemoveImage(scope, onImageRemoveAction, pictureIndex, sheetState)()
}
