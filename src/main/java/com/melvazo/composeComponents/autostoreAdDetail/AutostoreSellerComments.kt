/*
 * Shows the seller's description in a card with a heading and a button that expands or collapses
 * any text longer than four lines. A hidden, zero-height Text lays out the full comment and stores
 * its line count, which decides whether the button appears. The visible paragraph is then capped
 * at four lines unless readMore has been toggled on. For buy-now ads, a localized note is added
 * after a blank line before the text is measured and shown.
 */
package com.melvazo.composeComponents.autostoreAdDetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.core.components.buttons.TertiaryButton
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.H1
import com.melvazo.core.typography.Para
import com.melvazo.core.typography.dpToSp

/**
 * isBuyNowAd defaults to true, so callers that leave it out get the appended note.
 */
@Composable
fun SellerComments(description: String, isBuyNowAd: Boolean = true) {

    // False means collapsed; only the button's click flips it.
    var readMore by remember {
        mutableStateOf(false)
    }

    // Written from the hidden text's onTextLayout callback and used only to derive showReadMore.
    var textLineCount by remember {
        mutableStateOf(0)
    }

    // Starts false, so the button stays hidden on the first frame until the hidden text has been
    // measured.
    var showReadMore by remember {
        mutableStateOf(false)
    }

    // The same string feeds both the measured and the visible text, so the line count matches what
    // the user sees.
    val commentText = if (isBuyNowAd) description + "\n\n" + stringResource(id = R.string.mention_melvazo_text) else description

    // The 16dp horizontal padding equals the Column's padding, so the hidden text wraps at the
    // same width as the visible paragraph.
    Box(modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp), contentAlignment = Alignment.TopStart) {
        // Invisible text used only to measure how many lines the full comment takes
        Text(
            text = commentText,
            style = TextStyle(
                fontSize = 14.dp.dpToSp(),
                color = Color.Unspecified,
            ),
            maxLines = Int.MAX_VALUE,
            modifier = Modifier
                .alpha(0f)
                .height(0.dp),
            overflow = TextOverflow.Visible,
            onTextLayout = { textlayout ->

                textLineCount = textlayout.lineCount

                showReadMore = textLineCount > 4

            },
        )
    }

    // For example, a six-line comment shows four lines while collapsed and all six once expanded.
    val maxLines = if (!readMore) 4 else Int.MAX_VALUE

    val readMoreTitle = if (!readMore) R.string.lbl_read_more else R.string.lbl_read_less

    Column(
        modifier = Modifier
            .background(AppTheme.colors.backgroundSecondary)
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, top = 12.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            H1(
                text = stringResource(id = R.string.lbl_seller_comments_detailpage),
                color = AppTheme.colors.textPrimary,
            )

            // Shown only when the measured text has more than four lines, so a comment of exactly
            // four lines gets no toggle.
            if (showReadMore)
                TertiaryButton(
                    buttonText = stringResource(id = readMoreTitle),
                    modifier = Modifier,
                    fontSize = 12,
                ) {
                    // Flipping the state recomposes the card, which swaps both maxLines and the
                    // button label.
                    readMore = !readMore
                }
        }


        Para(
            text = commentText,
            color = AppTheme.colors.textPrimary,
            maxLines = maxLines,
        )
    }

}

/**
 * The long repeated sentence gives a text that can wrap well past four lines, and the default
 * isBuyNowAd appends the note.
 */
@Preview(showBackground = true)
@Composable
fun SellerCommentsPreview() {
    SellerComments(
        description = "This is some description for the sake of testing This is some description for the sake of testing This is some description for the sake of testing This is some description for the sake of testing This is some description for the sake of testing This is some description for the sake of testing This is some description for the sake of testing This is some description for the sake of testing This is some description for the sake of testing This is some description for the sake of testing This is some description for the sake of testing "
    )
}
