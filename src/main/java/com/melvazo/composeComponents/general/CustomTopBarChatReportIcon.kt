/*
 * Builds a composable that draws the given report drawable in its own colors.
 */
package com.melvazo.composeComponents.general

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

/**
 * A null id throws only when the lambda composes, through the !! below.
 */
internal fun reportIcon(reportChatIcon: Int?): @Composable () -> Unit {
    return {
        Image(
            painter = painterResource(id = reportChatIcon!!),
            contentDescription = null
        )
    }
}
