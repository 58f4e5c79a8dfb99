package com.melvazo.composeComponents.newcars.widgets

import android.os.Build
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageScope
import coil.request.ImageRequest
import com.melvazo.R
import com.melvazo.core.components.general.AnimatedPreloader

/**
 * Shows one page per URL in data, each cropped to the full width and a fixed 281dp height; with an
 * empty list the pager has no pages. The caller's modifier goes to the inner Column, not the
 * Surface, so it cannot change the fixed Surface height.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ImageSliderDetailLayout(
    data: List<String>,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // Starts on page 0 and keeps the current page across recompositions. The page count is read
    // from data on each recomposition.
    val pagerState = rememberPagerState()

    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .height(areaLayoutHeight),
        color = Color.White
    ) {
        // The Column takes the same fixed height as the Surface so the pager and the error image
        // fill the same 281dp box.
        Column(modifier = modifier.fillMaxWidth()) {
            //Images Slider
            HorizontalPager(
                state = pagerState,
                pageCount = data.size
            ) { currentPage ->
                SubcomposeAsyncImage(
                    model = ImageRequest.Builder(context)
                        .data(data[currentPage])
                        .crossfade(true)
                        .build(),
                    loading = imageLoading,
                    error = imageError,
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(areaLayoutHeight)
                )

            }
        }
    }
}

/**
 * Shared by the Surface and each page so that the slide and its container keep the same height.
 */
private val areaLayoutHeight = 281.dp
/**
 * Runs only while Coil is loading the page; the 80dp box keeps the spinner small instead of
 * filling the page.
 */
private val imageLoading: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit =
    {
        Box(
            modifier = Modifier
                .size(80.dp),
            contentAlignment = Alignment.Center
        ) {
            // Static loader below API 24, animated Lottie spinner otherwise
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                Image(
                    painter = painterResource(id = R.drawable.loader),
                    contentDescription = null,
                    modifier = Modifier.size(80.dp),
                    contentScale = ContentScale.Fit
                )
            } else {
                AnimatedPreloader(
                    size = 80.dp,
                    lottieFileName = "progress_spinner.json"
                )
            }
        }
    }
/**
 * This fallback sets a 281dp height, and aspectRatio 1.3333 (4:3) may then adjust the width. Crop
 * fills the area without letterboxing.
 */
private val imageError: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit =
    {
        Image(
            painter = painterResource(id = R.drawable.no_image_available_detail),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(281.dp)
                .aspectRatio(1.3333f),
            contentScale = ContentScale.Crop
        )
    }
