/*
 * Lays out one of each button composable in a single column, each with 8dp padding, so enabled,
 * disabled, icon and loading variants can be compared side by side. Each button gets a click
 * handler that does nothing, so tapping never changes what is shown. The content holds no state,
 * so every recomposition draws the same list.
 */
package com.melvazo.composeComponents.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvazo.R

@Composable
fun AppButtonPreviewContent() {
    // Shared no-op click handler for the preview buttons
    fun click() {
    }

    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        PrimaryButton(
            "Primary button",
            modifier = Modifier.padding(8.dp),
            enabled = true,
            onClickListener = ::click)
        // Same label as the button above but with enabled set to false, so the enabled and
        // disabled states sit next to each other.
        PrimaryButton(
            "Primary button",
            modifier = Modifier.padding(8.dp),
            enabled = false,
            onClickListener = ::click)

        SecondaryButton(
            "Secondary button",
            modifier = Modifier.padding(8.dp),
            enabled = true,
            onClickListener = ::click)

        SecondaryButton(
            "Secondary button",
            modifier = Modifier.padding(8.dp),
            enabled = false,
            onClickListener = ::click)

        SecondaryButtonAutoStoreIcon(
            "Secondary button",
            modifier = Modifier.padding(8.dp),
            enabled = true,
            leftIcon = R.drawable.ic_tick_svg,
            isLoading = false,
            onClickListener = ::click)


        // No enabled argument is passed, so this button uses the component's default for it.
        TertiaryButton(
            "Tertiary button",
            modifier = Modifier.padding(8.dp),
            leftIcon = R.drawable.ic_whatsapp,
            isLoading = false,
            onClickListener = ::click
        )

        SecondaryButtonGeneral(
            "Secondary button",
            modifier = Modifier.padding(8.dp),
            enabled = true,
            onClickListener = ::click)

        // This is the only label read from a string resource, so its text follows the device
        // locale. Its empty inline lambda does nothing, just like ::click.
        SecondaryButton(
            stringResource(R.string.continue_with_google),
            modifier = Modifier.padding(8.dp),
            enabled = false,
            leftIcon = R.drawable.ic_google,
            onClickListener = {
            })

        SecondaryButtonSmall(
            "Secondary Small",
            modifier = Modifier.padding(8.dp),
            enabled = true,
            onClickListener = {

            })

        // isLoading is true while enabled is also true, so the loading state is shown on a button
        // that is otherwise active.
        SecondaryButtonIcon(
            "Secondary button",
            modifier = Modifier.padding(8.dp),
            rightIcon = R.drawable.ic_whatsapp,
            enabled = true,
            isLoading = true,
            onClickListener = ::click)

        // This does the same for the primary style, with the icon on the left instead of the
        // right.
        PrimaryButtonIcon(
            "Primary button",
            enabled = true,
            modifier = Modifier.padding(8.dp),
            leftIcon = R.drawable.ic_whatsapp,
            isLoading = true, onClickListener = ::click)
    }
}
