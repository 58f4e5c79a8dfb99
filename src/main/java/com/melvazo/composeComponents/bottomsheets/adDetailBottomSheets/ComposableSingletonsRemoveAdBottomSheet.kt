package com.melvazo.composeComponents.bottomsheets.adDetailBottomSheets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.melvazo.R

/**
 * Imagem do cabeçalho da folha de remoção de anúncio.
 */
internal val removeAdHeaderImage: @Composable () -> Unit =
    {
        Image(
            painter = painterResource(R.drawable.ic_remove_ad_bottomsheet_header),
            contentDescription = null,
            modifier = Modifier.padding(top = 10.dp),
        )
    }
