package com.melvazo.composeComponents.bottomsheets.adDetailBottomSheets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import com.melvazo.R

/**
 * Imagem exibida quando o carregamento da imagem do cabeçalho falha.
 */
internal val bottomSheetHeaderErrorImage: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit =
    { _ ->
        Image(
            painter = painterResource(R.drawable.noimage),
            contentDescription = null,
            modifier = Modifier
                .width(width = 120.dp)
                .height(height = 90.dp)
                .clip(shape = RoundedCornerShape(size = 4.dp)),
            contentScale = ContentScale.FillBounds
        )
    }
