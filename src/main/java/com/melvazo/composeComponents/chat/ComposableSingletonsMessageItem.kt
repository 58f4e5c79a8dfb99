/*
 * Holds replaceable composable slots for a message input area, filled with theme-styled text and
 * icon content. Each slot is a mutable JvmField, so assigning a new lambda changes what every
 * later reader of that field renders.
 */
package com.melvazo.composeComponents.chat

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Para
import com.melvazo.core.typography.RegularText

object ComposableSingletonsMessageItem {

    /**
     * Hint text uses the tertiary theme color and is resolved from string resources at composition
     * time.
     */
    @JvmField
    var lambda_1: @Composable () -> Unit = {
        //hint
        RegularText(
            text = stringResource(R.string.type_message_hint),
            color = AppTheme.colors.textTertiary
        )
    }

    /**
     * Send icon with 10 dp padding on every side; its content description is a fixed literal, not
     * a string resource.
     */
    @JvmField
    var lambda_2: @Composable () -> Unit = {
        //send icon
        Image(
            painterResource(R.drawable.ic_send_msg_icon),
            contentDescription = "send",
            modifier = Modifier.padding(10.dp)
        )
    }
    /**
     * Empty slot: invoking it emits no UI.
     */
    @JvmField
    var lambda_3: (@Composable () -> Unit) = { }

    /**
     * The prompt fills the full width, so centered alignment centers it within its container.
     */
    @JvmField
    var lambda_4: @Composable () -> Unit = {
        Para(
            text = stringResource(R.string.enter_your_amount),
            modifier = Modifier.fillMaxWidth(),
            color = AppTheme.colors.textPrimary,
            textAlign = TextAlign.Center
        )
    }
}
