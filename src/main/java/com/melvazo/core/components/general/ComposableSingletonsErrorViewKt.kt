/*
 * Holds one shared composable lambda that shows ErrorView with the no-car-review message, the
 * information icon and a Retry button whose click does nothing.
 */
@file:Suppress("ktlint:standard:annotation")

package com.melvazo.core.components.general

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melvazo.core.R

internal object ComposableSingletonsErrorViewKt {
    @JvmField
    val lambda1: @Composable () -> Unit = {
        ErrorView(
            message = stringResource(R.string.no_car_review_exist),
            icon = R.drawable.ic_information,
            showButton = true,
            buttonText = "Retry",
            buttonAction = {},
        )
    }
}
