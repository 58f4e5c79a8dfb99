/*
 * Draws a bottom-sheet header: a 104dp strip with rounded top corners and a vertical gradient, a
 * centred white heading with an optional close icon, and a 112dp circular slot below it holding
 * either a drawable or an image loaded from a URL. BottomSheetHeader stacks three boxes in one
 * outer Box: the gradient strip, the content column over it, and a gradient circle pushed behind
 * them. AsyncImage handles the URL case through Coil, and the preview renders the drawable case.
 */
package com.melvazo.composeComponents.bottomsheets.adDetailBottomSheets

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import coil.request.ImageRequest
import com.melvazo.R
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.H1

/**
 * When both icon and iconUrl are given, icon wins. When both are null, the circle slot stays
 * empty. onDismiss is reachable only when showCross is true.
 */
@Composable
fun BottomSheetHeader(
    icon : Int ? = null ,
    iconUrl : String ? =null ,
    heading : String,
    showCross : Boolean = false,
    onDismiss : () -> Unit ={}
){
    val colors = AppTheme.colors
    Box(
        contentAlignment = Alignment.TopStart
    ){
        // endY is in pixels while the height is in dp, so how much of the gradient shows depends
        // on density; at density 3 the strip is 312px tall and stops about 62% of the way from
        // start colour to end colour.
        Box(modifier = Modifier
            .clip(
                RoundedCornerShape(
                    topStart = 16.dp,
                    topEnd = 16.dp,
                    bottomEnd = 0.dp,
                    bottomStart = 0.dp
                )
            )
            .fillMaxWidth()
            .height(104.dp)
            .background(
                Brush.verticalGradient(
                    colors =
                    listOf(
                        colors.linearGradiantStart,
                        colors.linearGradiantEnd
                    ),
                    startY = 0f,
                    endY = 500f
                ),
            ))
        // This box is declared after the strip, so the heading and icon draw on top of the
        // gradient.
        Box(contentAlignment = Alignment.TopStart){
            Column (verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally){
                Spacer(modifier = Modifier.height(16.dp))
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ){
                    // The heading and the close icon share one full-width Box with separate
                    // alignments, so the icon overlaps the row's end and never pushes the heading
                    // off centre.
                    H1(text = heading,
                        modifier = Modifier.align(Alignment.Center).padding(bottom = 9.dp),
                        color = colors.mainWhite
                    )
                    if (showCross){
                        // The icon has no content description, and tapping it only calls
                        // onDismiss.
                        Image(painter = painterResource(id = R.drawable.ic_close_white),
                            contentDescription = null,
                            modifier = Modifier.align(Alignment.CenterEnd).padding(end = 16.dp).clickable { onDismiss() })
                    }
                }
                // The fill is transparent, so the gradient circle drawn behind this slot shows
                // through.
                Box(
                    modifier = Modifier
                        .background(
                            colors.transparent,
                            CircleShape
                        )
                        .width(112.dp)
                        .height(112.dp),
                    contentAlignment = Alignment.Center
                ) {
                    if (icon != null) {
                        Image(
                            painter = painterResource(id = icon),
                            contentDescription = null,
                            modifier = Modifier
                                .clip(CircleShape)
                        )
                    }
                    else if(iconUrl != null){
                         // This calls the local AsyncImage below, since Coil's AsyncImage is not
                         // imported.
                         AsyncImage(iconUrl)
                    }
                }
            }
        }
        // The outer Box's height comes from the content column, which ends with the 112dp slot.
        // Bottom-centre alignment therefore puts this same-sized circle exactly behind the slot,
        // and zIndex -1 keeps it under its siblings even though it is declared last.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .zIndex(-1f)
                .background(
                    Brush.verticalGradient(
                        colors =
                        listOf(
                            colors.linearGradiantStart,
                            colors.linearGradiantEnd
                        ),
                        startY = 0f,
                        endY = 300f
                    ),
                    shape = CircleShape
                )
                .width(112.dp)
                .height(112.dp),
        )
    }
}

@Composable
fun AsyncImage(imageUrl : String){
    val request = ImageRequest.Builder(LocalContext.current)
        .data(imageUrl)
        .build()

    // The 94dp image leaves a 9dp margin on each side inside the 112dp slot. ContentScale.Fit
    // keeps the whole image visible within that square.
    SubcomposeAsyncImage(
        model = request,
        contentDescription = "",
        modifier = Modifier
            .width(94.dp)
            .height(94.dp)
            .clip(
                RoundedCornerShape(
                    topStart = 4.dp,
                    topEnd = 4.dp,
                    bottomEnd = 4.dp,
                    bottomStart = 4.dp
                )
            ),
        error = {
            SubcomposeAsyncImageContent()
        },
        contentScale = ContentScale.Fit,
    )

}

@Preview
@Composable
fun BottomSheetHeaderPreview(){
    // The preview covers only the drawable path, with no close icon.
    BottomSheetHeader(icon = R.drawable.new_care, heading = stringResource(R.string.we_care))
}
