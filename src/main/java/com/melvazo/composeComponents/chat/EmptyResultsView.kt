/*
 * Shows a centered empty-state screen with an icon, a headline, a secondary line and one action
 * button stacked vertically, all taking the app theme's text colors. The preview below fills it
 * with inbox strings so it renders in the design tool.
 */
package com.melvazo.composeComponents.chat

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.core.components.buttons.PrimaryButton
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.H3
import com.melvazo.core.typography.LargeText

/**
 * icon must be a drawable resource id, because it goes straight to painterResource; h1 and h2 are
 * shown as-is, so callers resolve string resources first.
 */
@Composable
fun EmptyResultsView(icon: Int, h1: String, h2: String, buttonText: String, buttonAction: () -> Unit) {

    val colors = AppTheme.colors
    // The Box fills all available space and centers the Column, so the whole group sits in the
    // screen's middle.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(Modifier.fillMaxWidth(), Arrangement.Top, Alignment.CenterHorizontally) {
            // A null contentDescription marks the image as decorative, so accessibility services
            // skip it.
            Image(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.wrapContentSize(),
                contentScale = ContentScale.Fit
            )
            Spacer(modifier = Modifier.height(36.dp))
            LargeText(h1, Modifier.padding(start = 16.dp, end = 16.dp),color = colors.textPrimary, textAlign = TextAlign.Center)
            Spacer(modifier = Modifier.height(10.dp))
            H3(h2,Modifier.padding(start = 16.dp, end = 16.dp),color = colors.textSecondary, textAlign = TextAlign.Center )
            Spacer(modifier = Modifier.height(42.dp))
            // The button is always enabled, and each click simply calls buttonAction.
            PrimaryButton(
                buttonText,
                Modifier.padding(horizontal = 16.dp),
                isEnabled = true,
                onClickListener = { buttonAction() }
            )
        }
    }
}

@Composable
@Preview
fun emptyPreview(){
    // stringResource can only be called during composition, which is why the strings are resolved
    // inside this preview; the empty trailing lambda makes the button do nothing.
    EmptyResultsView(R.drawable.minus, stringResource(R.string.empty_inbox), stringResource(R.string.no_messages_alert), stringResource(R.string.start_exploring)){}
}
