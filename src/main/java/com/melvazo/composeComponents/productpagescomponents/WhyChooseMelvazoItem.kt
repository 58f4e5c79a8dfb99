/*
 * Builds two pieces of a product page: a rounded information card and a circular step badge. The
 * card lays out a fixed 40 dp icon beside a title and description. The icon is fetched through one
 * Coil image loader that can also decode SVG, and the same loader is reused for as long as the
 * card stays in the composition. The badge is independent: it is a plain outlined circle that
 * shows the text it is given.
 */
package com.melvazo.composeComponents.productpagescomponents

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.melvazo.R
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Dt
import com.melvazo.core.typography.H4
import com.melvazo.core.typography.RegularText
import com.melvazo.dto.productpages.InsuranceProductPageDTO

/**
 * The caller's modifier is applied first, so width, clip and background are added after any outer
 * padding or sizing the caller supplies.
 */
@Composable
fun WhyChooseMelvazoItem(title: String?, description: String?, imageResValue: InsuranceProductPageDTO.ImageInfo?,modifier: Modifier) {
    val context= LocalContext.current
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .background(AppTheme.colors.informationSecondary),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // remember keeps one loader for this composable instead of building a new loader with its
        // own caches on every recomposition; with no key, it is not rebuilt when the context
        // changes.
        var imageLoader = remember {
            ImageLoader.Builder(context)
                .components {
                    // Coil's default decoders do not handle SVG, so without this factory SVG paths
                    // would fall through to the error drawable.
                    add(SvgDecoder.Factory()) // Add SVG decoder
                }
                .build()
        }

        Box(
            modifier = Modifier
                .padding(start = 16.dp, end = 0.dp, top = 8.dp, bottom = 8.dp)
                .size(40.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // A null image or path gives the request no data, so the noimage drawable appears, as
            // it also does while loading and on failure; Crop fills the 40 dp box and trims any
            // overflow.
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(imageResValue?.path)
                    .crossfade(true)
                    .placeholder(R.drawable.noimage)
                    .error(R.drawable.noimage)
                    .build(),
                contentDescription = "Image from URL",
                imageLoader = imageLoader,
                modifier = Modifier,
                contentScale = ContentScale.Crop
            )

        }
        Spacer(modifier = Modifier.width(8.dp))
        Column(
            modifier = Modifier
                .padding(top = 16.dp, bottom = 16.dp, end = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Null title or description become empty strings, so both text slots still take their
            // place and padding.
            H4(
                text = title ?: "",
                modifier = Modifier.fillMaxWidth(),
                color = AppTheme.colors.textSecondary,
                textAlign = TextAlign.Start
            )
            Dt(
                text = description ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp),
                color = AppTheme.colors.textSecondary,
                textAlign = TextAlign.Start
            )
        }
    }
}

@Composable
fun InsuranceStepNumber(number: String, modifier: Modifier) {
    // RoundedCornerShape(50) means 50 percent corners, so the 35 dp box becomes a circle; clip,
    // border and background all use that shape.
    Box(
        modifier = modifier
            .size(35.dp)
            .clip(RoundedCornerShape(50))
            .border(
                BorderStroke(2.dp, AppTheme.colors.mainPrimary),
                RoundedCornerShape(50)
            )
            .background(AppTheme.colors.transparent, RoundedCornerShape(50)),
        contentAlignment = Alignment.Center
    ) {
       RegularText(text = number, color = AppTheme.colors.mainPrimary)
    }
}
