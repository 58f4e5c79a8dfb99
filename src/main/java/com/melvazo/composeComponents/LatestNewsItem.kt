/*
 * Draws one tappable news row: a fixed 120×90 rounded thumbnail loaded through Coil on the left,
 * and a text column on the right. The text column shows title, description and date, each only
 * when it is not blank. Callers pass plain strings and a click lambda, and the composable keeps no
 * state of its own. Only the title colour depends on `darkBackground`.
 */
package com.melvazo.composeComponents

import android.content.res.Configuration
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Dt
import com.melvazo.core.typography.Para

@Composable
fun LatestNewsItem(
    imageUrl: String? = null,
    title: String = "",
    description: String = "",
    date: String = "",
    darkBackground: Boolean = false,
    onClickAction: () -> Unit = {}
) {
    // The whole box is the tap target, so a tap on the image, the text or the padding calls
    // `onClickAction`. The transparent background lets the parent's colour show through.
    Box(
        modifier = Modifier.fillMaxWidth().background(AppTheme.colors.transparent)
            .clickable {
                onClickAction.invoke()
            },
    ) {
        Row(
            modifier = Modifier.fillMaxWidth()

        ) {
            Spacer(Modifier.width(12.dp))
            Column(

            ) {
                Spacer(Modifier.height(12.dp))
                // The request is built with the current composition's context, and `imageUrl` is
                // handed to Coil unchanged.
                val request = coil.request.ImageRequest.Builder(LocalContext.current)
                    .data(imageUrl)
                    .build()
                // FillBounds stretches the image to exactly 120×90 whatever its aspect ratio. The
                // error slot is empty, so a failed load leaves a blank area of that size and the
                // text column does not shift.
                SubcomposeAsyncImage(
                    model = request,
                    contentDescription = "",
                    modifier = Modifier.width(120.dp).height(90.dp)
                        .clip(RoundedCornerShape(4.dp, 4.dp, 4.dp, 4.dp)),
                    error = { },
                    contentScale = ContentScale.FillBounds,
                )
                Spacer(Modifier.height(12.dp))
            }
            Spacer(Modifier.width(12.dp))
            // fillMaxWidth inside the Row takes whatever width is left after the thumbnail and the
            // two 12dp spacers.
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                Spacer(Modifier.height(12.dp))
                // A blank string such as the default "" skips both the text and its spacer, so a
                // missing field leaves no gap.
                if (!title.isNullOrBlank()) {
                    Para(
                        title,
                        color = if (darkBackground) AppTheme.colors.mainWhite else AppTheme.colors.textPrimary
                    )
                    Spacer(Modifier.height(6.dp))
                }
                if (!description.isNullOrBlank()) {
                    Dt(description, color = AppTheme.colors.textPrimary)
                    Spacer(Modifier.height(12.dp))
                }
                // The date uses the disabled-border colour whatever the value of `darkBackground`.
                if (!date.isNullOrBlank()) {
                    Dt(date, color = AppTheme.colors.borderDisabled)
                    Spacer(Modifier.height(12.dp))
                }
            }

        }
    }
}

@Preview(name = "Light Mode")
@Preview(
    name = "Dark Mode",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES,
)
@Composable
fun ItemPreview() {

    AppTheme(darkTheme = isSystemInDarkTheme(), content = {
    })

}
