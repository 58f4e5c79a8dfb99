/*
 * Renders a heading and a description held to six lines, with a see-more/see-less label that
 * appears only when the text actually overflows. The description's text-layout callback sets the
 * label flag, and the expanded flag switches maxLines between six and unlimited; both flags are
 * remembered for the composition. When enabled, a mention line from resources is appended after a
 * blank line.
 */
package com.melvazo.composeComponents.newcars.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.core.theme.AppTheme
import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.melvazo.core.typography.Dt
import com.melvazo.core.typography.H2

/**
 * Tall preview with the mention line turned off and a description long enough to overflow six
 * lines.
 */
@Preview(heightDp = 1400)
@Composable
private fun OverviewPreview() {
    OverViewLayout(
        "This is a long heading dsnjklfnskjfnjksdn djaslkdjskd ",
        "Suzuki Cultus, a supermini car, is manufactured by the Japanese automobile manufacturer Suzuki. The car was first introduced in 1983 and was sold under different names over the years, such as Geo Metro, Chevrolet Sprint, Pontiac Firefly, and Holden Barina. Although the car was discontinued in 2003, it remained in production in Pakistan due to its high demand.\\r\\n\\r\\nThe first-generation Suzuki Cultus was marketed under different names around the world and had a 1.0-liter (993 cc), three-cylinder engine. The car received a facelift in 1986 with coil springs instead of leaf springs and a remodeled exterior design. In Pakistan, the first-generation Suzuki Cultus was introduced in the year 1989 as Suzuki Khyber.\\r\\n\\r\\nThe second-generation Suzuki Cultus was introduced in 1988 and came with new styling and four-wheel suspension. The car was available with options of 1.0 liters, 1.3 liters, and 1.6 liters engines and sported a fresh design.\\r\\n\\r\\nIn the year 2000,",
        false
    )
}


@Composable
fun OverViewLayout(
    heading: String?,
    description: String?,
    showMentionMelvaZo: Boolean = true,
) {
    // expanded is toggled by the label; showReadMoreButton only ever goes from false to true, so
    // once shown the label stays, even while the expanded text is no longer ellipsized.
    var expanded by remember { mutableStateOf(false) }
    var showReadMoreButton by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom,
        ) {
            // With the label present the heading takes the 0.8 share of the row and the label the
            // 0.2 share.
            H2(
                text = heading.toString(),
                modifier = Modifier.padding(top = 12.dp).weight(0.8F),
            )
            if (showReadMoreButton) {
                Dt(
                    color = AppTheme.colors.mainLight,
                    text = if (expanded) stringResource(R.string.see_less) else stringResource(R.string.see_more),
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .weight(0.2F)
                        .clickable {
                            // Flipping expanded changes both maxLines and the label text on the
                            // next composition.
                            expanded = !expanded
                        },
                    textAlign = TextAlign.Right
                )
            }
        }
        //    Description text with see more button
        Text(
            text = description.toString() + (if (showMentionMelvaZo) "\n\n${stringResource(R.string.mention_melvazo_text)}" else ""),
            modifier = Modifier.padding(vertical = 12.dp),
            style = AppTheme.typography.para,
            color = AppTheme.colors.textSecondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = if (expanded) Int.MAX_VALUE else 6,
            onTextLayout = { textLayoutResult ->
                if (textLayoutResult.lineCount > 6 - 1) {
                    // lineCount > 5 means six lines were laid out, and index 5 is the sixth and
                    // last allowed line. A description needing nine lines is laid out as six with
                    // the sixth ellipsized, so the label appears; one needing exactly six lines
                    // fits and gets no label.
                    if (textLayoutResult.isLineEllipsized(6 - 1))
                        showReadMoreButton = true
                }

            },
            textAlign = TextAlign.Start,
        )
    }
}

/**
 * Light and dark previews; each theme follows isSystemInDarkTheme for its uiMode, and the default
 * showMentionMelvaZo adds the mention line.
 */
@Preview(showBackground = true, name = "Light Theme", uiMode = UI_MODE_NIGHT_NO)
@Preview(showBackground = true, name = "Dark Theme", uiMode = UI_MODE_NIGHT_YES)
@Composable
fun _PreviewOverViewLayout() {
    AppTheme(darkTheme = isSystemInDarkTheme()) {
        OverViewLayout(
            heading = "Reason to buy",
            description = "The 2023 Audi A6 Avant is a comfortable and stylish save and load car that delivers a fine drive. The station wagon bodystyle gives it an edge over the competition. Even the base version is loaded with features–the usual digital instrument cluster and touchscreen infotainment unit, plus a virtual cockpit and advanced Matrix headlights–and the powertrain altogether impresses, delivering good power delivery whilst also keeping fuel economy in check.\n",
        )
    }
}
