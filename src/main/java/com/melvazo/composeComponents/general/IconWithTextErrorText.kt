/*
 * Shows the string resource other_error in the Dt text style; it has no parameters, so the text
 * never varies.
 */
package com.melvazo.composeComponents.general

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melvazo.R
import com.melvazo.core.typography.Dt

val IconWithTextErrorText = @Composable {
    Dt(
        text = stringResource(id = R.string.other_error),
    )
}
