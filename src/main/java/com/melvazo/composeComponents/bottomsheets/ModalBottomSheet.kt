package com.melvazo.composeComponents.bottomsheets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Done
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.melvazo.R
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Para

/**
 * Empty slot that renders nothing when invoked.
 */
private val index0 : @Composable () -> Unit = {}

/**
 * The empty description hides this close icon from accessibility services, which differs from the
 * labelled "Dismiss" row.
 */
private val index1 : @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Close,
        contentDescription = "",
        tint = AppTheme.colors.textTertiary
    )
}

 /**
  * Needs a RowScope receiver, so it can only be passed where a row-scoped slot is expected.
  */
 private val index2 : @Composable RowScope.() -> Unit = {
    Icon(Icons.Default.Done, contentDescription = "Dismiss")
    Spacer(Modifier.width(8.dp))
    Text("Dismiss")
}

/**
 * Placeholder-style hint text in the tertiary colour, stretched to full width so it lines up with
 * the input.
 */
private val index3 : @Composable () -> Unit = {
    Para(
        text = stringResource(R.string.write_your_feedback_here),
        modifier = Modifier
            .fillMaxWidth(),
        color = AppTheme.colors.textTertiary
    )
}
