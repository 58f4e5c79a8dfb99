/*
 * Renders an ad's pictures as a vertically scrolling thumbnail grid inside a scaffold that has a
 * back-enabled top bar and, optionally, contact buttons at the bottom. The caller passes the
 * pictures already grouped into rows. A row with exactly one picture fills the width, and any
 * other row shows its first two pictures side by side. Taps on tiles and buttons are forwarded to
 * the caller's callbacks, so the composable keeps no state of its own. A progress dialog is
 * composed over the content while showProgressDialog is true.
 */
package com.melvazo.composeActivities.galleryView.views

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.composeComponents.ProgressDialog
import com.melvazo.composeComponents.general.CustomTopBar
import com.melvazo.core.components.general.RemoteImage
import com.melvazo.core.theme.AppTheme
import com.melvazo.dto.AdResult
import com.melvazo.dto.Picture
import com.melvazo.dto.UsedCarSearchRecord

/**
 * Each inner list of pictures is one row. Only its first two entries are ever shown, so pictures
 * after the second are ignored. The dismiss callback is wired to the top bar's back action.
 */
@Composable
fun ThumbnailView(
    result: AdResult?,
    pictures: List<List<Picture>>,
    onPictureSelection: (picture: Picture) -> Unit,
    onDismiss: () -> Unit,
    onCallClick: () -> Unit,
    onSmsClick: () -> Unit,
    onWhatsAppClick:()-> Unit,
    onChatClick: () -> Unit,
    showContactButtons: Boolean,
    showProgressDialog : Boolean
) {
    val configuration = LocalConfiguration.current
    val screenHeight = configuration.screenHeightDp.dp
    // Every tile gets the same height, one third of the screen height, so single and paired rows
    // line up. For example, a 720dp-tall screen gives 240dp tiles.
    val imageHeight = screenHeight / 3


    Scaffold(
        topBar = {
            CustomTopBar(
                title = stringResource(id = R.string.lbl_thumbnails),
                backEnabled = true,
                backAction = onDismiss,
                null,
                {}
            )
        },
        bottomBar = {
            if (showContactButtons && result != null) {
                // Contact buttons appear only when the caller enables them, a result exists, the
                // ad is active and the ad does not belong to the logged-in user. Otherwise the
                // bottom bar is left empty.
                if (result.isAdActive && !result.isLoggedInUserAd) {
                    GalleryViewContactButtons(
                        result = result,
                        onCallClick = onCallClick,
                        onSMSClick = onSmsClick,
                        onChatClick = onChatClick,
                        onWhatsAppClick = onWhatsAppClick
                    )
                }
            }
        },
        backgroundColor = AppTheme.colors.backgroundPrimary
    ) { innerPadding ->
        LazyColumn(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize()
                .background(AppTheme.colors.backgroundPrimary)
        ) {
            // The list emits one lazy item per row group and looks the group up by index.
            items(pictures.size) { index ->
                val pictureList = pictures[index]
                // Only a size of exactly one takes the full-width branch. An empty group falls
                // through to the two-tile branch, where both tiles get an empty URL and ignore
                // clicks.
                if (pictureList.size == 1) {
                    // Single image, full width
                    RemoteImage(
                        url = pictureList.getOrNull(0)?.original?:"",
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(imageHeight)
                            .clickable {
                                // getOrNull means a click on a missing picture does nothing
                                // instead of throwing.
                                pictureList.getOrNull(0)?.let { picture ->
                                    onPictureSelection(
                                        picture
                                    )
                                }
                            }
                    )
                } else {
                    // Two images in a row
                    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                        // Both tiles use weight 1f, so they split the width left after the 4dp
                        // spacer equally.
                        RemoteImage(
                            url = pictureList.getOrNull(0)?.original?:"",
                            modifier = Modifier
                                .weight(1f)
                                .height(imageHeight)
                                .clickable {
                                    pictureList.getOrNull(0)?.let { picture ->
                                        onPictureSelection(
                                            picture
                                        )
                                    }
                                }
                        )
                        Spacer(modifier = Modifier.width(4.dp)) // Adjust spacing as needed
                        RemoteImage(
                            url = pictureList.getOrNull(1)?.original?:"",
                            modifier = Modifier
                                .weight(1f)
                                .height(imageHeight)
                                .clickable {
                                    // The second tile reads index 1. In a group with fewer than
                                    // two pictures it has an empty URL and its click is a no-op.
                                    pictureList.getOrNull(1)?.let { picture ->
                                        onPictureSelection(
                                            picture
                                        )
                                    }
                                }
                        )
                    }
                }
                // This spacer follows every row, including the last one.
                Spacer(modifier = Modifier.height(4.dp)) // Adjust spacing between rows
            }
        }
        // The dialog is composed after the list inside the scaffold content, so it is drawn on top
        // of the grid.
        if (showProgressDialog) {
            ProgressDialog()
        }
    }
}


@Preview(
    name = "Light theme",
    uiMode = android.content.res.Configuration.UI_MODE_NIGHT_NO,
    showSystemUi = true
)
@Composable
fun _previewThumbnailScreen() {
    // The preview reuses a single Picture, so every tile shows the same image.
    val pictureList = mutableListOf<Picture>()
    val picture2 = mutableListOf<Picture>()
    val picture = Picture().apply {
        thumbnail = "https://static2.images.example/ad_pictures/2016/tn_bmw-5-series-530-e-2022-20163133.webp"
        medium = "https://static1.images.example/ad_pictures/2016/Slide_bmw-5-series-530-e-2022-20163133.webp"
        original = "https://static2.images.example/ad_pictures/2016/bmw-5-series-530-e-2022-20163133.webp"
    }
    var pictures = mutableListOf<List<Picture>>()
    pictureList.add(picture)
    picture2.add(picture)
    picture2.add(picture)
    // The rows alternate single and paired pictures, giving groups of 1, 2, 1, 2 and 1.
    pictures.add(pictureList)
    pictures.add(picture2)
    pictures.add(pictureList)
    pictures.add(picture2)
    pictures.add(pictureList)
    AppTheme(darkTheme = isSystemInDarkTheme()) {
        // A UsedCarSearchRecord is passed where an AdResult is expected. Whether the contact
        // buttons then show depends on that record's isAdActive and isLoggedInUserAd values.
        ThumbnailView(
            pictures = pictures,
            onPictureSelection = {},
            onDismiss = {},
            result = UsedCarSearchRecord(),
            onCallClick = {},
            onSmsClick = {},
            onChatClick = {},
            onWhatsAppClick = {},
            showContactButtons = true,
            showProgressDialog = false
        )
    }
}
