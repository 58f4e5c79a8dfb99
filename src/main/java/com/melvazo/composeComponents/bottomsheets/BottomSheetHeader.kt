package com.melvazo.composeComponents.bottomsheets

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.core.typography.H2

/**
 * Title row of a plain bottom sheet: icon on the left, title, and a close icon on the right when
 * showCross is set (tapping it calls onDismiss).
 */
@Composable
fun BottomSheetHeader(
    leftIcon: Int,
    title: String,
    showCross: Boolean = false,
    onDismiss: () -> Unit = {}
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(painter = painterResource(id = leftIcon), contentDescription = null)
        H2(
            text = title,
            modifier = Modifier
                .weight(1f)
                .padding(start = 8.dp, end = 8.dp)
        )
        if (showCross) {
            Image(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = null,
                modifier = Modifier.clickable { onDismiss() }
            )
        }
    }
}
