/*
 * Builds a header row for a lazy list with a small drawable followed by the these_vehicles string
 * in Dt style. Because of the LazyItemScope receiver, it is only usable as item content.
 */
package com.melvazo.composeComponents.general

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.core.typography.Dt

val SelectionBottomSheetHeader: @Composable LazyItemScope.() -> Unit = {
    Row(
        modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it. Padding before size gives a 12 dp image plus a 10 dp gap, 22 dp in all.
        Image(
            painter = painterResource(R.drawable.saved_vehicle_ex),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 10.dp)
                .size(12.dp)
        )
        // With Alignment.Top, the text's first line lines up with the top of the image.
        Dt(
            text = stringResource(R.string.these_vehicles),
        )
    }
}
