/*
 * Builds a Compose picture picker: a dashed upload area or add tile, a horizontal row of
 * thumbnails or empty placeholder slots, and two modal bottom sheets. PictureSelectionModule holds
 * one SheetState for the source sheet, which offers camera or gallery and passes the resulting
 * PicturePostDTO lists to the caller through onPictureAddOperation. Each thumbnail drawn by
 * PictureModuleImage holds its own SheetState for the per-picture actions sheet, which reports the
 * tapped list index back through its callbacks. Both sheets compose only while their SheetState
 * reports visible, so taps launch a coroutine on a remembered scope to change that state. The
 * picture list belongs to the caller; this code only reads it and reports adds and removals.
 */
package com.melvazo.composeComponents.pictureSelectionModule

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import com.melvazo.R
import com.melvazo.activities.search.AccessoryCarouselActivity
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.H3
import com.melvazo.core.typography.RegularText
import com.melvazo.dto.Picture
import com.melvazo.dto.post.PicturePostDTO
import com.melvazo.utils.StorageHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Draws one 98dp tile: a dashed rounded outline when there is no DTO or no path, otherwise the
 * loaded picture. In edit mode a tap opens this tile's actions sheet. With viewOnly set, a tap
 * opens AccessoryCarouselActivity with a one-picture array instead. The actions sheet is composed
 * even for the outline tile, but it appears only once its state is visible. The remove and cover
 * lambdas force-unwrap pictureIndex, so a caller that enables those actions must pass an index.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PictureModuleImage(
    pictureDTO: PicturePostDTO?, pictureIndex: Int?,
    showCover: Boolean = false,
    viewOnly: Boolean = false,
    onRemoveImageAction: (picIdx: Int) -> Unit,
    onSetAsCoverAction: (picIdx: Int) -> Unit,
) {
    // Dash pattern in pixels: 7 drawn, 7 skipped, starting at phase 0. The stroke built from it is
    // 5 px wide, and the same pattern is reused for every dashed outline in this file.
    val pathEffect = PathEffect.dashPathEffect(intervals = floatArrayOf(7f, 7f), phase = 0f)
    val stroke = Stroke(width = 5f, pathEffect = pathEffect)
    val borderColor = AppTheme.colors.mainLight
    // Each tile remembers its own sheet state, so opening one thumbnail's actions never opens
    // another's.
    val sheetState = rememberModalBottomSheetState()
    val coroutineScope = rememberCoroutineScope()
    // The sheet sits ahead of the tile content, and its callbacks wrap the caller's index-based
    // callbacks with this tile's pictureIndex.
    PictureActionsBottomSheet(sheetState = sheetState,
        showCoverOption = showCover,
        scope = coroutineScope,
        pictureIndex = pictureIndex,
        picture = pictureDTO,
        onImageRemoveAction = {
            onRemoveImageAction(pictureIndex!!)
        },
        onSetAsCoverAction = {
            onSetAsCoverAction(pictureIndex!!)
        })

    // A null DTO, a null path and an empty path all take the outline branch, so the force-unwrap
    // on the path in the image request below is reached only when a path exists.
    if (pictureDTO?.picturePath.isNullOrEmpty()) {
        Box(
            modifier = Modifier
                .width(98.dp)
                .height(98.dp)
        ) {
            // The start padding shifts the dashed border 2dp inside the 98dp box, as the
            // placeholder slots in PictureSelectionModule also do.
            Canvas(modifier = Modifier
                .fillMaxSize()
                .padding(start = 2.dp), onDraw = {
                drawRoundRect(
                    color = borderColor,
                    cornerRadius = CornerRadius(x = 20f, y = 20f),
                    style = stroke
                )
            })
        }
    } else {
        // The context is read once and used both to start the carousel activity and to build the
        // Coil request.
        val context = LocalContext.current
        SubcomposeAsyncImage(
            contentDescription = "",
            modifier = Modifier
                .size(98.dp)
                .clickable {
                    // Only edit mode opens the actions sheet. View-only mode skips it and opens
                    // the full-screen carousel.
                    if (!viewOnly) {
                        coroutineScope.launch {
                            showPictureSheet(sheetState = sheetState)
                        }
                    } else {
                        // Hides the sheet in a coroutine before leaving for the carousel; the
                        // activity starts right away without waiting for the hide to finish.
                        coroutineScope.launch {
                            hidePictureSheet(sheetState = sheetState)
                        }
                        val intent = Intent(context, AccessoryCarouselActivity::class.java)
                        val bundle = Bundle()
                        bundle.apply {
                            // The start position is 0 because the array holds exactly one picture;
                            // the key is spelled as this code writes it.
                            putInt("sliderStartPoition", 0)
                            // The same path goes in both the medium and the original fields,
                            // because the DTO carries only one path.
                            val pictureArray = Picture().apply {
                                medium = pictureDTO?.picturePath
                                original = pictureDTO?.picturePath
                            }
                            // Stored as an Array of Picture under "pictures", and the contact
                            // section of the carousel is hidden with the boolean below.
                            putSerializable("pictures", arrayOf(pictureArray))
                            putBoolean("carousal_hide_contact", true)
                        }
                        intent.putExtras(bundle)
                        // FLAG_ACTIVITY_CLEAR_TOP makes Android finish any activities above an
                        // existing instance of this activity in the task, rather than stacking a
                        // second copy.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        context.startActivity(intent)
                    }
                }
                .clip(RoundedCornerShape(10.dp)),
            model = remember(key1 = pictureDTO?.picturePath) {
                // The request is remembered with the path as its key, so it is rebuilt only when
                // the path changes; flipping isShowingLocalFile alone keeps the old request. Local
                // files, such as the camera result built in the source sheet, are parsed into a
                // Uri. Other paths go to Coil as a plain string.
                ImageRequest
                    .Builder(context)
                    .data((if (pictureDTO != null && pictureDTO.isShowingLocalFile) Uri.parse(pictureDTO.picturePath) else pictureDTO?.picturePath!!))
                    .crossfade(true)
                    .build()
            },
            contentScale = ContentScale.FillBounds,
            loading = {
                Box(
                    modifier = Modifier
                        .size(98.dp)
                        .background(AppTheme.colors.backgroundSecondary),
                    contentAlignment = Alignment.Center
                ) {
                    // A 24dp spinner centered on the 98dp tile stands in while Coil loads.
                    CircularProgressIndicator(
                        modifier = Modifier.size(24.dp),
                        color = AppTheme.colors.textBlue
                    )
                }
            },
            error = {
                Box(
                    modifier = Modifier
                        .size(98.dp)
                        .background(AppTheme.colors.backgroundSecondary)
                ) {
                    // If Coil fails to load, a tinted placeholder icon is shown in place of a
                    // broken image.
                    Image(
                        painter = painterResource(R.drawable.ic_crop_original),
                        contentDescription = "",
                        modifier = Modifier.align(Alignment.Center),
                        alignment = Alignment.Center,
                        colorFilter = ColorFilter.tint(AppTheme.colors.textTertiary)
                    )
                }
            }
        )
    }
}

/**
 * Lays out the picker for a caller-owned list. In cover mode with editing allowed, a 268x187dp
 * dashed upload box sits above the row and the row has no add tile. Without cover mode, a 98dp
 * plus tile leads the row only while the list is below maxPictures; with the default of 20, the
 * 20th picture hides it. An empty list shows 4 placeholder slots in cover mode and 3 otherwise.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PictureSelectionModule(
    showCover: Boolean = false,
    viewOnly: Boolean = false,
    maxPictures: Int = 20,
    pictureList: List<PicturePostDTO>,
    onPictureAddOperation: (itemsList: List<PicturePostDTO>) -> Unit = {},
    onPictureRemoveOperation: (picIdx: Int) -> Unit = {}
) {
    // One sheet state is shared by the upload box and the plus tile; both open the same source
    // sheet.
    val sheetState = rememberModalBottomSheetState()
    val coroutineScope = rememberCoroutineScope()
    // The count is recomputed from the caller's list on each recomposition and passed on, together
    // with maxPictures, to the camera and gallery handlers.
    val itemsAdded = pictureList.size
    // Additions are not applied here. The chosen DTOs are forwarded unchanged, and the caller must
    // add them to pictureList for them to appear.
    PictureSelectionsSourceBottomSheet(sheetState = sheetState,
        scope = coroutineScope,
        maxPictureCount = maxPictures,
        currentPictureCount = itemsAdded,
        onImageAddAction = {
            onPictureAddOperation.invoke(it)
        })

    // These are the same dash and stroke values as in PictureModuleImage, so the upload box, the
    // plus tile and the placeholders share one border style.
    val pathEffect = PathEffect.dashPathEffect(intervals = floatArrayOf(7f, 7f), phase = 0f)
    val stroke = Stroke(width = 5f, pathEffect = pathEffect)
    val borderColor = AppTheme.colors.mainLight

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The large dashed upload area is drawn only in cover mode and only when editing is
        // allowed. Tapping it opens the picture source sheet.
        if (showCover && !viewOnly) {
            // The outer box fills the width only so the fixed-size upload box can be centered
            // inside it.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = 16.dp,
                        bottom = 16.dp
                    )
            ) {
                // The whole 268x187dp area is the tap target, not only the icon and label in the
                // middle.
                Box(
                    modifier = Modifier
                        .width(268.dp)
                        .height(187.dp)
                        .align(Alignment.Center)
                        .clickable {
                            coroutineScope.launch {
                                showPictureSheet(sheetState)
                            }
                        }
                ) {
                    Canvas(modifier = Modifier.fillMaxSize(), onDraw = {
                        drawRoundRect(
                            color = borderColor,
                            cornerRadius = CornerRadius(x = 20f, y = 20f),
                            style = stroke
                        )
                    })
                    // A cloud icon above the upload label, both tinted mainLight to match the
                    // dashed border.
                    Column(
                        modifier = Modifier.align(Alignment.Center),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.Top
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_cloud_upload),
                            contentDescription = null,
                            colorFilter = ColorFilter.tint(borderColor)
                        )
                        RegularText(
                            text = stringResource(id = R.string.lbl_upload),
                            modifier = Modifier.padding(top = 5.dp),
                            color = AppTheme.colors.mainLight
                        )
                    }
                }
            }
        }

        //Upload images
        Spacer(modifier = Modifier.height(8.dp))
        // The plus tile, if shown, stays fixed at the start, and only the LazyRow after it
        // scrolls.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // All three conditions must hold. Cover mode uses the upload box instead, view-only
            // mode allows no adding, and a full list hides the tile. The upload box itself does
            // not check the limit.
            if (!showCover && !viewOnly && pictureList.size < maxPictures) {
                Box(
                    modifier = Modifier
                        .width(98.dp)
                        .height(98.dp)
                        .clickable {
                            coroutineScope.launch {
                                showPictureSheet(sheetState)
                            }
                        }
                ) {
                    Canvas(modifier = Modifier.fillMaxSize(), onDraw = {
                        drawRoundRect(
                            color = borderColor,
                            cornerRadius = CornerRadius(x = 20f, y = 20f),
                            style = stroke
                        )
                    })
                    Image(
                        painter = painterResource(id = R.drawable.plus),
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.Center),
                        colorFilter = ColorFilter.tint(borderColor)
                    )
                }
                // The 8dp gap is added only with the plus tile, so the thumbnails start flush at
                // the 16dp row padding when the tile is hidden.
                Spacer(modifier = Modifier.width(8.dp))
            }

            // Shows either the placeholder slots or the real thumbnails, never both.
            LazyRow {
                if (pictureList.isEmpty()) {
                    // The slot count depends only on cover mode; maxPictures has no effect on it.
                    items(if (showCover) 4 else 3) {
                        Box(
                            modifier = Modifier.size(98.dp),
                        ) {
                            Box(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .padding(start = 2.dp) // For space on left side of shape border
                            ) {
                                // The same dashed outline as the add tile marks each empty slot.
                                Canvas(modifier = Modifier.fillMaxSize(), onDraw = {
                                    drawRoundRect(
                                        color = borderColor,
                                        cornerRadius = CornerRadius(x = 20f, y = 20f),
                                        style = stroke
                                    )
                                })
                                // A car drawable loaded through Coil from a resource id. The slot
                                // is 98dp, and the 2dp start padding leaves 96dp of width. After
                                // 25dp on each side and 32dp top and bottom, the image has at most
                                // 46 by 34dp.
                                AsyncImage(
                                    model = R.drawable.ic_blank_car,
                                    modifier = Modifier
                                        .align(Alignment.Center)
                                        .padding(
                                            horizontal = 25.dp,
                                            vertical = 32.dp
                                        )
                                        .clip(RoundedCornerShape(4.dp)),
                                    contentDescription = "",
                                    contentScale = ContentScale.FillWidth
                                )
                            }
                        }
                    }
                } else {
                    // idx is the position in pictureList. It is passed as pictureIndex and comes
                    // back unchanged through onPictureRemoveOperation, so the caller removes by
                    // position.
                    itemsIndexed(items = pictureList) { idx, item ->
                        PictureModuleImage(
                            pictureDTO = item,
                            pictureIndex = idx,
                            showCover = showCover,
                            onSetAsCoverAction = {},
                            viewOnly = viewOnly,
                            onRemoveImageAction = { picIdx ->
                                onPictureRemoveOperation(picIdx)
                            })
                    }
                }
            }
        }
    }
}

/**
 * Source sheet offering camera or gallery. The two result launchers are registered outside the
 * visibility check, so they stay in composition and still receive results after the sheet has been
 * hidden. A result is forwarded only when the activity returns RESULT_OK; cancelling adds nothing.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PictureSelectionsSourceBottomSheet(
    sheetState: SheetState,
    scope: CoroutineScope,
    maxPictureCount: Int,
    currentPictureCount: Int,
    onImageAddAction: (itemsList: List<PicturePostDTO>) -> Unit
) {
    val context = LocalContext.current
    // This holder is passed to takePhoto and read again in the camera callback, so it must hold
    // the capture target by the time the camera returns.
    val outputFileURI: MutableState<Uri?> = remember {
        mutableStateOf(null)
    }
    // Gallery results are turned into DTOs by StorageHandler from the returned Intent data, which
    // may hold several files.
    val galleryActivityResultLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val imagesList = StorageHandler.getSelectedFiles(
                    it.data,
                    context
                )
                // The whole list from StorageHandler is handed to the caller as one add.
                onImageAddAction(imagesList!!)
            }
        }
    // Camera results carry no file list. The picture is rebuilt from the URI held in
    // outputFileURI.
    val takePhotoActivityResultLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { it ->
            if (it.resultCode == Activity.RESULT_OK) {
                // One DTO is marked as a local file, so PictureModuleImage parses its path as a
                // Uri rather than treating it as a remote path.
                val imagesList = listOf(PicturePostDTO().apply {
                    showingLocalFile(true)
                    picturePath = outputFileURI.value.toString()
                })
                onImageAddAction(imagesList)
            }
        }

    // Nothing is composed until the sheet state is visible, so the sheet appears only after a tap
    // in PictureSelectionModule has changed that state.
    if (sheetState.isVisible) {
        ModalBottomSheet(
            onDismissRequest = {
                scope.launch {
                    // SheetState.hide suspends while it animates, which is why dismissal runs in
                    // the given scope.
                    sheetState.hide()
                }
            },
            sheetState = sheetState,
            containerColor = AppTheme.colors.backgroundPrimary
        ) {
            Column {
                // The header row holds the title on the left and a cancel action on the right.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    H3(
                        text = stringResource(R.string.upload_photos),
                        color = AppTheme.colors.textPrimary
                    )
                    RegularText(
                        text = stringResource(id = R.string.cancel),
                        modifier = Modifier.clickable {
                            // Cancel goes through closeBottomSheet with the same scope and state
                            // as the other actions.
                            closeBottomSheet(scope, sheetState)
                        },
                        color = AppTheme.colors.textTertiary
                    )
                }
                Divider(color = AppTheme.colors.borderDisabled)
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // The count limits, the camera launcher, the sheet state and the URI
                            // holder are all passed to takePhoto; the callback above reads the
                            // holder when the camera returns.
                            takePhoto(
                                scope,
                                maxPictureCount,
                                currentPictureCount,
                                takePhotoActivityResultLauncher,
                                sheetState,
                                outputFileURI
                            )
                        }
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_via_camera),
                        modifier = Modifier.padding(
                            end = 8.dp
                        ),
                        colorFilter = ColorFilter.tint(AppTheme.colors.textTertiary),
                        contentDescription = null
                    )
                    RegularText(
                        text = stringResource(id = R.string.take_photos_from_camera),
                        color = AppTheme.colors.textPrimary
                    )
                }
                Divider(color = AppTheme.colors.borderDisabled)
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // The gallery path also receives the context, alongside the same
                            // limits, launcher and sheet state.
                            pickFromGallery(
                                scope,
                                maxPictureCount,
                                currentPictureCount,
                                context,
                                galleryActivityResultLauncher,
                                sheetState
                            )
                        }
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_via_gallery),
                        modifier = Modifier.padding(
                            end = 8.dp
                        ),
                        colorFilter = ColorFilter.tint(AppTheme.colors.textTertiary),
                        contentDescription = null
                    )
                    RegularText(
                        text = stringResource(id = R.string.take_photos_from_gallery),
                        color = AppTheme.colors.textPrimary
                    )
                }
            }
        }
    }
}

/**
 * Per-picture actions sheet with rows to view, to set as cover (optional) and to delete. The cover
 * row appears only when showCoverOption is set and pictureIndex is not 0. For example, an index of
 * 0 hides it, and an index of 2 or null shows it. Actions pass the possibly null index on to their
 * helper functions, and the callers' lambdas in PictureModuleImage force-unwrap it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PictureActionsBottomSheet(
    sheetState: SheetState,
    showCoverOption: Boolean,
    scope: CoroutineScope,
    pictureIndex: Int?,
    picture: PicturePostDTO?,
    onImageRemoveAction: (picIdx: Int) -> Unit,
    onSetAsCoverAction: (picIdx: Int) -> Unit = {},
) {
    // The context is needed only by the view row's editPhoto call.
    val context = LocalContext.current

    // As with the source sheet, visibility is driven entirely by this tile's sheet state.
    if (sheetState.isVisible) {
        ModalBottomSheet(
            onDismissRequest = {
                scope.launch {
                    sheetState.hide()
                }
            }, sheetState = sheetState, containerColor = AppTheme.colors.backgroundPrimary
        ) {
            Column {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    H3(
                        text = stringResource(R.string.edit_photo),
                        color = AppTheme.colors.textPrimary
                    )
                    RegularText(
                        text = stringResource(id = R.string.cancel),
                        modifier = Modifier.clickable {
                            closeBottomSheet(scope, sheetState)
                        },
                        color = AppTheme.colors.textTertiary
                    )
                }
                Divider(color = AppTheme.colors.borderDisabled)
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // The row labelled as viewing the photo calls editPhoto with the whole
                            // DTO rather than the index.
                            editPhoto(
                                scope,
                                context,
                                picture,
                                sheetState
                            )
                        }
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_view_image),
                        modifier = Modifier.padding(
                            end = 8.dp
                        ),
                        colorFilter = ColorFilter.tint(AppTheme.colors.textTertiary),
                        contentDescription = null
                    )
                    RegularText(
                        text = stringResource(id = R.string.lbl_view_photo),
                        color = AppTheme.colors.textPrimary
                    )
                }
                Divider(color = AppTheme.colors.borderDisabled)


                // In Kotlin, null != 0 is true, so the null check adds nothing; the cover row
                // depends only on the flag and on the index not being 0.
                if (showCoverOption && (pictureIndex == null || pictureIndex != 0)) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // The cover callback and the index go together to setAsCover,
                                // which also receives the scope and sheet state.
                                setAsCover(
                                    scope,
                                    onSetAsCoverAction,
                                    pictureIndex,
                                    sheetState
                                )
                            }
                            .padding(16.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_set_as_cover_18dp),
                            modifier = Modifier.padding(
                                end = 8.dp
                            ),
                            colorFilter = ColorFilter.tint(AppTheme.colors.textTertiary),
                            contentDescription = null
                        )
                        RegularText(
                            text = stringResource(id = R.string.lbl_set_as_cover),
                            color = AppTheme.colors.textPrimary
                        )
                    }
                    // This divider belongs to the cover row, so it disappears with that row and
                    // the delete row follows the view row directly.
                    Divider(color = AppTheme.colors.borderDisabled)
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // Delete hands the index and the removal callback to deletePicture.
                            // The tile is not removed here; it disappears only when the caller
                            // drops it from pictureList.
                            deletePicture(
                                scope,
                                onImageRemoveAction,
                                pictureIndex,
                                sheetState
                            )
                        }
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_delete_18dp),
                        modifier = Modifier.padding(
                            end = 8.dp
                        ),
                        colorFilter = ColorFilter.tint(AppTheme.colors.textTertiary),
                        contentDescription = null
                    )
                    RegularText(
                        text = stringResource(id = R.string.lbl_delete_wordcase),
                        color = AppTheme.colors.textPrimary
                    )
                }
            }
        }
    }
}

/**
 * Studio preview of cover mode with three remote pictures. It shows the upload box and three
 * thumbnails, and no placeholders, because the list is not empty.
 */
@Preview(showSystemUi = true, name = "Light Theme", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
fun _previewPictureSelectionModule() {
    // The theme follows isSystemInDarkTheme, which the preview's UI_MODE_NIGHT_NO setting resolves
    // to light.
    AppTheme(
        darkTheme = isSystemInDarkTheme()
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(AppTheme.colors.backgroundPrimary)
        ) {
            // No-op callbacks mean taps in the preview never change the list.
            PictureSelectionModule(
                showCover = true,
                pictureList = listOf(
                    PicturePostDTO().apply {
                        picturePath =
                            "https://media.example/rooms/sample_picture.jpg"
                    },
                    PicturePostDTO().apply {
                        picturePath =
                            "https://media.example/rooms/sample_picture.jpg"
                    },
                    PicturePostDTO().apply {
                        picturePath =
                            "https://media.example/rooms/sample_picture.jpg"
                    },
                ),
                onPictureAddOperation = {},
                onPictureRemoveOperation = {})
        }
    }
}
