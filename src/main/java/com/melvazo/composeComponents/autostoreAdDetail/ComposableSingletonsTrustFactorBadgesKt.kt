/*
 * Draws a centered strip of four trust badges on the secondary background color: original
 * products, secure payment, trusted seller and return policy. Each badge is an icon over a
 * caption. Each icon is a night or day drawable, chosen by reading AppCompatDelegate's default
 * night mode while the strip composes. Captions come from string resources and share one width,
 * top padding and color. The first badge overlays the text 100% on a frame image inside a Box,
 * while the others show a single icon. Fixed 16dp spacers separate the badges and pad the strip
 * above and below.
 */
package com.melvazo.composeComponents.autostoreAdDetail

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Dt
import com.melvazo.core.typography.Para

internal object ComposableSingletonsTrustFactorBadgesKt {
    /**
     * Declared var and takes no parameters, so the strip shows the same four badges each time.
     * Reassigning the field changes the content for every later read.
     */
    internal var lambda_1: @Composable () -> Unit =
        {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .background(color = AppTheme.colors.backgroundSecondary)
                    .padding(
                        bottom = 2.dp
                    )
            ) {
                // The enclosing Column applies its background before its 2dp bottom padding, so
                // that padding is colored too. This 16dp spacer and the final one pad the strip at
                // top and bottom.
                Spacer(modifier = Modifier.height(16.dp))
                // Worked width: each column is as wide as its widest child, and every caption is
                // fixed at 50dp. With icons no wider than 50dp, the row needs 4 × 50 + 3 × 16 =
                // 248dp. fillMaxWidth with Arrangement.Center then splits any leftover width
                // evenly on both sides.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Center
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The Box takes the size of its largest child, normally the frame image.
                        // align(Alignment.Center) on the text overrides the TopStart default, so
                        // 100% sits centered on the frame.
                        Box(contentAlignment = Alignment.TopStart) {
                            // Only MODE_NIGHT_YES selects the night drawable.
                            // MODE_NIGHT_FOLLOW_SYSTEM and the other modes fall through to the day
                            // drawable, even when the system theme is dark. The value is not
                            // Compose state, so a change appears only when this content composes
                            // again.
                            if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {

                                Image(
                                    painterResource(R.drawable.ic_trust_badge_frame_night),
                                    contentDescription = "100% Original"
                                )
                            } else {
                                Image(
                                    painterResource(R.drawable.ic_trust_badge_frame),
                                    contentDescription = "100% Original"
                                )
                            }

                            // Declared after the Image, so it draws on top of the frame.
                            Para(
                                text = "100%",
                                color = AppTheme.colors.textPrimary,
                                modifier = Modifier.align(Alignment.Center)
                            )
                        }
                        // width(50.dp) comes before the padding, so the 4dp top gap sits inside
                        // the 50dp and does not widen the column. Longer captions wrap within that
                        // width, each line centered.
                        Dt(
                            stringResource(R.string.lbl_original_products),
                            modifier = Modifier
                                .width(50.dp)
                                .padding(top = 4.dp),
                            textAlign = TextAlign.Center,
                            color = AppTheme.colors.textSecondary
                        )

                    }
                    // These spacers give the only gaps between badges, because Arrangement.Center
                    // packs the columns together and adds space only at the two ends.
                    Spacer(modifier = Modifier.width(16.dp))
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Same night check as the first badge, but with no overlay, so the icon
                        // sits directly in the Column without a Box.
                        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {

                            Image(
                                painterResource(R.drawable.ic_secure_payment_night),
                                contentDescription = "Secure Payment"
                            )

                        } else {
                            Image(
                                painterResource(R.drawable.ic_secure_payment),
                                contentDescription = "Secure Payment"
                            )


                        }
                        Dt(
                            stringResource(R.string.lbl_secure_payments),
                            modifier = Modifier
                                .width(50.dp)
                                .padding(top = 4.dp),
                            textAlign = TextAlign.Center,
                            color = AppTheme.colors.textSecondary
                        )

                    }
                    Spacer(modifier = Modifier.width(16.dp))
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {

                            Image(
                                painterResource(R.drawable.ic_trusted_seller_night),
                                contentDescription = "Trusted Seller"
                            )

                        } else {
                            Image(
                                painterResource(R.drawable.ic_trusted_seller),
                                contentDescription = "Trusted Seller"
                            )


                        }

                        Dt(
                            stringResource(R.string.lbl_trusted_sellers),
                            modifier = Modifier
                                .width(50.dp)
                                .padding(top = 4.dp),
                            textAlign = TextAlign.Center,
                            color = AppTheme.colors.textSecondary
                        )

                    }
                    Spacer(modifier = Modifier.width(16.dp))
                    // The last badge repeats the secure-payment pattern with its own day and night
                    // drawables and caption string.
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {

                            Image(
                                painterResource(R.drawable.ic_return_policy_new_night),
                                contentDescription = "Return Policy"
                            )

                        } else {
                            Image(
                                painterResource(R.drawable.ic_return_policy_new),
                                contentDescription = "Return Policy"
                            )


                        }

                        Dt(
                            stringResource(R.string.lbl_return_policy),
                            modifier = Modifier
                                .width(50.dp)
                                .padding(top = 4.dp),
                            textAlign = TextAlign.Center,
                            color = AppTheme.colors.textSecondary
                        )


                    }
                }
                // Matches the top spacer, so there is equal space above the icons and below the
                // captions, before the 2dp bottom padding.
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
}
