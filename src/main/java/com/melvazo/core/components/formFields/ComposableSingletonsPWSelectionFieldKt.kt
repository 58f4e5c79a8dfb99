/*
 * Stores one composable lambda that shows the ic_right_arrow_new drawable as an Image. Its content
 * description is null, so accessibility services skip it.
 */
package com.melvazo.core.components.formFields

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.melvazo.core.R

@Suppress("FunctionName")
object ComposableSingletonsPWSelectionFieldKt {
    val `lambda-1`: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.ic_right_arrow_new),
            contentDescription = null
        )
    }
}
