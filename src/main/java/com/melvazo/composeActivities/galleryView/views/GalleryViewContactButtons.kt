/*
 * Draws an ad's contact panel: a full-width primary call button above a row of tertiary buttons
 * for SMS, chat and, when the ad allows it, WhatsApp. Each button only passes its click to the
 * lambda the caller supplies, and the composable keeps no state of its own. `result` is read only
 * to decide whether the WhatsApp button is shown.
 */
package com.melvazo.composeActivities.galleryView.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.melvazo.R
import com.melvazo.core.components.buttons.PrimaryButtonShimmer
import com.melvazo.core.components.buttons.TertiaryButtonIcon
import com.melvazo.core.theme.AppTheme
import com.melvazo.dto.AdResult

@Composable
fun GalleryViewContactButtons(
    result: AdResult?,
    onCallClick: (() -> Unit),
    onSMSClick: (() -> Unit),
    onChatClick: (() -> Unit),
    onWhatsAppClick: (() -> Unit),
){
    val context = LocalContext.current

    // The column pads only the start, top and end, so the panel's bottom spacing comes from the
    // row's 12dp bottom padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.backgroundSecondary)
            .padding(start = 16.dp, top = 16.dp, end = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PrimaryButtonShimmer(
            buttonText = stringResource(R.string.call_seller),
            onClickListener = onCallClick
        )

        // Weights split the row's width. With all three buttons, the weights are 1:1:2, so
        // WhatsApp gets half the width and SMS and chat a quarter each. Without WhatsApp, SMS and
        // chat split the row evenly.
        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp, bottom = 12.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top) {

            TertiaryButtonIcon(
                modifier = Modifier
                    .padding(end = 2.dp)
                    .weight(1f),
                buttonText = stringResource(R.string.lbl_sms),
                icon = R.drawable.ic_sms_action,
                onClickListener = onSMSClick,
                iconColorFilter = true
            )

            // The side paddings add up to even gaps: 2dp+4dp=6dp between SMS and chat, and
            // 4dp+2dp=6dp between chat and WhatsApp.
            TertiaryButtonIcon(
                modifier = Modifier
                    .padding(start = 4.dp, end =  4.dp)
                    .weight(1f),
                buttonText = stringResource(R.string.lbl_chat),
                icon = R.drawable.ic_chat_action,
                onClickListener = onChatClick,
                iconColorFilter = true
            )

            // Comparing with `true` treats a null `result` the same as a false flag, so the button
            // is hidden in both cases.
            if (result?.isAllowWhatsapp == true) {
                TertiaryButtonIcon(
                    modifier = Modifier
                        .padding(start = 2.dp)
                        .weight(2f),
                    buttonText = stringResource(R.string.lbl_whatsapp),
                    icon = R.drawable.ic_whatsapp,
                        onClickListener = onWhatsAppClick,
                    iconColorFilter = false
                )
            }
        }
    }
}
