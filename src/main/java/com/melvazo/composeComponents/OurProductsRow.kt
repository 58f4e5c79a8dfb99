/*
 * Draws a full-width clickable row: an icon column on the left, then an optional title and a
 * smaller description stacked on the right. Blank texts are dropped together with the spacer below
 * each. A preview renders the row in light and dark mode.
 */
package com.melvazo.composeComponents

import com.melvazo.R
import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvazo.core.theme.AppTheme

@Composable
fun OurProductsRow(
    icon: Int,
    title: String = "",
    description: String = "",
    onClickAction: () -> Unit = {}
) {
    // The click handler sits on the outer Box, so the spacers and gaps are part of the tap target
    // too.
    Box(
        modifier = Modifier.fillMaxWidth()
            .background(AppTheme.colors.transparent)
            .clickable(onClick = onClickAction)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            Spacer(modifier = Modifier.width(12.dp))
            Column {
                Spacer(modifier = Modifier.height(12.dp))
                // The empty contentDescription gives the icon no spoken label.
                Image(painter = painterResource(icon), contentDescription = "")
                Spacer(modifier = Modifier.height(12.dp))
            }
            Spacer(modifier = Modifier.width(12.dp))
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                Spacer(modifier = Modifier.height(12.dp))
                // isBlank treats whitespace-only text as absent, so a title of " " shows neither
                // text nor its 6 dp gap.
                if (title.isBlank().not()) {
                    Text(
                        text = title,
                        color = AppTheme.colors.textPrimary
                    )
                    Spacer(modifier = Modifier.height(6.dp))
                }
                if (description.isBlank().not()) {
                    Text(
                        text = description,
                        color = AppTheme.colors.textPrimary,
                        fontSize = 12.sp
                    )
                    // Without a description the text column ends on the title's 6 dp gap, and the
                    // icon column's 12 dp spacers above and below the icon still set a minimum row
                    // height.
                    Spacer(modifier = Modifier.height(12.dp))
                }
            }
        }
    }
}

@Preview(
    name = "Dark Mode", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Preview(
    name = "Light Mode", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO
)
@Composable
fun OurProductsPreview() {
    // isSystemInDarkTheme follows each preview's uiMode, so the two annotations show a dark and a
    // light rendering.
    AppTheme(isSystemInDarkTheme()) {
        OurProductsRow(
            R.drawable.premium_ic,
            "MelvaZo Premium",
            "Get peace of mind with every purchase through premium services"
        )
    }
}
