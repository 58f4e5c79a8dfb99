/*
 * Renders one vertical column of the button composables so they can be seen together, most in both
 * enabled and disabled states. Every button except the last gets 8 dp of padding, and each click
 * handler does nothing.
 */
package com.melvazo.core.components.buttons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvazo.core.R

/**
 * Takes no parameters and keeps no state, so it always draws the same set of buttons.
 */
@Composable
fun AppButtonPreviewContent() {
    // Shared click handler for the preview buttons
    fun click() {}

    Column {
        // These two calls differ only in isEnabled, so the enabled and disabled looks sit next to
        // each other.
        PrimaryButton(text = "Primary button", modifier = Modifier.padding(8.dp), isEnabled = true, onClick = ::click)
        PrimaryButton(text = "Primary button", modifier = Modifier.padding(8.dp), isEnabled = false, onClick = ::click)
        SecondaryButtonIcon(text = "Secondary button", modifier = Modifier.padding(8.dp), isEnabled = true, onClick = ::click, isIconLeft = true, drawableIcon = R.drawable.ic_whatsapp)
        // The arguments are the same as the call above except for isEnabled. They are named, so
        // their different order has no effect.
        SecondaryButtonIcon(text = "Secondary button", modifier = Modifier.padding(8.dp), isEnabled = false, drawableIcon = R.drawable.ic_whatsapp, onClick = ::click, isIconLeft = true)
        SecondaryButton(text = "Secondary button", modifier = Modifier.padding(8.dp), isEnabled = true, onClick = ::click)
        SecondaryButton(text = "Secondary button", modifier = Modifier.padding(8.dp), isEnabled = false, onClick = ::click)
        // Sets isIconLeft to false, so this variant shows the tick icon on the opposite side from
        // the two calls above.
        SecondaryButtonAutoStoreIcon(
            text = "Secondary button",
            modifier = Modifier.padding(8.dp),
            isEnabled = true,
            onClick = ::click,
            drawableIcon = R.drawable.ic_tick_svg,
            isIconLeft = false
        )
        TertiaryButton(text = "Tertiary button", modifier = Modifier.padding(8.dp), onClick = ::click, drawableIcon = R.drawable.ic_whatsapp, isIconLeft = false)
        SecondaryButtonGeneral(text = "Secondary button", modifier = Modifier.padding(8.dp), isEnabled = true, onClick = ::click)
        // The text comes from a string resource. onClick is the trailing empty lambda rather than
        // the shared handler.
        SecondaryButton(text = stringResource(R.string.continue_with_google), modifier = Modifier.padding(8.dp), isEnabled = false, drawableIcon = R.drawable.ic_google) {}
        SecondaryButtonSmall(text = "Secondary Small", modifier = Modifier.padding(8.dp), isEnabled = true) {}
        PrimaryButtonIcon(
            text = "Primary button",
            modifier = Modifier.padding(8.dp),
            isEnabled = true,
            onClick = ::click,
            drawableIcon = R.drawable.ic_whatsapp,
            isIconLeft = true,
        )
        // This is the only button here that gets no padding modifier.
        PrimaryButtonShimmer(text = "Call") {}
    }
}
