/*
 * Draws a loading indicator: a rounded, elevated card holding a 40dp spinner and a loading label,
 * laid out in a Row as spacer, spinner, spacer, text. CustomLoadingUI draws that card inline,
 * while both ProgressDialog overloads wrap the same card in a Dialog window. The parameterless
 * ProgressDialog passes an empty dismiss handler, so back presses and outside taps leave it open.
 * The parameterized one forwards dismissal to onDismiss only when isCancelable is true. Below
 * Nougat a static drawable replaces the animated preloader.
 */
package com.melvazo.composeComponents

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.melvazo.R
import com.melvazo.core.components.general.AnimatedPreloader
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.dpToSp

/**
 * Renders the card without a Dialog, so it can sit inside other layouts or show in the preview
 * pane; its corners are 16dp where the dialog versions use 12dp.
 */
@Preview(showBackground = true)
@Composable
fun CustomLoadingUI() {
    val colors = AppTheme.colors

    val cardShape = RoundedCornerShape(16.dp)

    val cardColor = CardDefaults.cardColors(
        containerColor = colors.backgroundSecondary
    )

    val cardElevation = CardDefaults.cardElevation(
        defaultElevation = 6.dp // Sets the shadow depth
    )

    // wrapContent on both axes sizes the card to its row: 8dp gap, 40dp indicator, 8dp gap, the
    // label width and 8dp end padding, so the card is 64dp plus the label wide.
    Card(
        modifier = Modifier
            .wrapContentWidth()
            .wrapContentHeight(),
        shape = cardShape,
        colors = cardColor,
        elevation = cardElevation
    ) {
        // Children align to the top, so the label's top padding, not the row, is what places the
        // text beside the spinner.
        Row(
            modifier = Modifier.wrapContentWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            Spacer(modifier = Modifier.width(8.dp))

            // Static image below API 24, animated spinner otherwise
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                Image(
                    painter = painterResource(R.drawable.loader),
                    contentDescription = null,
                    modifier = Modifier.size(40.dp),
                    contentScale = ContentScale.Fit
                )
            } else {
                AnimatedPreloader(
                    animationSize = 40.dp,
                    animationName = "progress_spinner.json"
                )
            }
            Spacer(modifier = Modifier.width(8.dp))

            // If dpToSp keeps the 14dp height, the label's line box is 14 high, and against the
            // 40dp indicator a 12dp top padding puts it near mid-height, since (40 - 14) / 2 = 13.
            // The explicit fontSize and lineHeight take precedence over those in bodyMedium.
            Text(
                text = stringResource(R.string.lbl_loading_with_dots),
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(
                        start = 0.dp,
                        top = 12.dp,
                        end = 8.dp,
                        bottom = 0.dp
                    ),
                color = colors.textPrimary,
                fontSize = 14.dp.dpToSp(),
                lineHeight = 14.dp.dpToSp(),
                style = MaterialTheme.typography.bodyMedium,
            )

        }
    }
}

/**
 * Previews this overload in light and dark night modes. A call to ProgressDialog() with no
 * arguments resolves here rather than to the defaulted overload below, because Kotlin prefers the
 * candidate that needs no default values.
 */
@Preview(name = "Light Theme", uiMode = UI_MODE_NIGHT_NO, showSystemUi = false)
@Preview(name = "Dark Theme", uiMode = UI_MODE_NIGHT_YES, showSystemUi = true)
@Composable
fun ProgressDialog() {
    // The empty onDismissRequest ignores back presses and taps outside, so the dialog stays until
    // the caller stops composing it.
    Dialog(
        onDismissRequest = { },
        properties = DialogProperties(
            decorFitsSystemWindows = true
        )
    ) {
        val backgroundColor = AppTheme.colors.backgroundSecondary

        val cardShape = RoundedCornerShape(12.dp)

        val cardColor = CardDefaults.cardColors(
            containerColor = backgroundColor
        )

        val cardElevation = CardDefaults.cardElevation(
            defaultElevation = 6.dp // Sets the shadow depth
        )

        Card(
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight(),
            shape = cardShape,
            colors = cardColor,
            elevation = cardElevation
        ) {

            Row(
                modifier = Modifier.wrapContentWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                Spacer(modifier = Modifier.width(8.dp))

                // The fallback drawable is held to the same 40dp box as the animation, with Fit
                // scaling, so the row keeps the same size on both API paths.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {

                    Image(
                        painter = painterResource(R.drawable.loader),
                        contentDescription = null,
                        modifier = Modifier.size(40.dp),
                        contentScale = ContentScale.Fit,
                        alpha = 1f
                    )
                } else {
                    AnimatedPreloader(
                        animationSize = 40.dp,
                        animationName = "progress_spinner.json"
                    )
                }
                Spacer(modifier = Modifier.width(8.dp))

                Text(
                    text = stringResource(R.string.lbl_loading_with_dots),
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(
                            start = 0.dp,
                            top = 12.dp,
                            end = 8.dp,
                            bottom = 0.dp
                        ),
                    color = AppTheme.colors.textPrimary,
                    fontSize = 14.dp.dpToSp(),
                    lineHeight = 14.dp.dpToSp(),
                    style = MaterialTheme.typography.bodyMedium,
                )

            }
        }
    }
}

/**
 * The caller owns visibility and must stop composing the dialog in onDismiss, since Dialog only
 * reports the dismiss request and does not hide itself.
 */
@Composable
fun ProgressDialog(
    isCancelable: Boolean = false,
    onDismiss: () -> Unit = {}
) {
    // remember keyed on isCancelable and onDismiss keeps one dismiss lambda across recompositions
    // and rebuilds it only when either key changes. Example: with isCancelable = false a back
    // press reaches the lambda, the check fails, and the dialog stays; with true, onDismiss runs.
    Dialog(
        onDismissRequest = remember(isCancelable, onDismiss) {
            {
                if (isCancelable) {
                    onDismiss()
                }
            }
        },
        properties = DialogProperties(
            decorFitsSystemWindows = true
        )
    ) {
        // Apart from dismiss handling, the card below matches the parameterless overload, so
        // layout changes must be repeated in each of the three copies.
        val backgroundColor = AppTheme.colors.backgroundSecondary

        val cardShape = RoundedCornerShape(12.dp)

        val cardColor = CardDefaults.cardColors(
            containerColor = backgroundColor
        )

        val cardElevation = CardDefaults.cardElevation(
            defaultElevation = 6.dp // Sets the shadow depth
        )

        Card(
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight(),
            shape = cardShape,
            colors = cardColor,
            elevation = cardElevation
        ) {

            Row(
                modifier = Modifier.wrapContentWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                Spacer(modifier = Modifier.width(8.dp))

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {

                    Image(
                        painter = painterResource(R.drawable.loader),
                        contentDescription = null,
                        modifier = Modifier.size(40.dp),
                        contentScale = ContentScale.Fit,
                        alpha = 1f
                    )
                } else {
                    // The same animation name appears in all three composables; keep them in step
                    // if the asset changes.
                    AnimatedPreloader(
                        animationSize = 40.dp,
                        animationName = "progress_spinner.json"
                    )
                }
                Spacer(modifier = Modifier.width(8.dp))

                // Text and card colors come from AppTheme rather than MaterialTheme; only the
                // typography style is taken from MaterialTheme.
                Text(
                    text = stringResource(R.string.lbl_loading_with_dots),
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(
                            start = 0.dp,
                            top = 12.dp,
                            end = 8.dp,
                            bottom = 0.dp
                        ),
                    color = AppTheme.colors.textPrimary,
                    fontSize = 14.dp.dpToSp(),
                    lineHeight = 14.dp.dpToSp(),
                    style = MaterialTheme.typography.bodyMedium,
                )

            }
        }
    }
}
