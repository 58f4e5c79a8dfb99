/*
 * Renders a titled list of collapsible question-and-answer rows. FaqsList draws a centered heading
 * and then one Faqs row per item, passing the question as the visible heading and the answer as
 * the hidden text. It marks only the final item so that item draws no divider. Each Faqs row keeps
 * its own expanded flag, and flipping that flag both turns the arrow and shows or hides the answer
 * with a vertical animation. The preview functions only feed fixed sample text to these two
 * composables.
 */
package com.melvazo.core.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.H2
import com.melvazo.core.typography.H3
import com.melvazo.core.typography.Para

@Composable
fun Faqs(
    heading: String,
    dropdownText: String,
    isLast: Boolean,
    modifier: Modifier = Modifier,
) {
    // The flag is remembered per row, so rows open and close independently; remember does not
    // survive configuration changes, so every row starts collapsed again after one.
    var expanded by remember { mutableStateOf(false) }

    // Drives the arrow's angle. Opening a row animates it from 0f toward 180f, so the arrow points
    // up while the answer is shown and back down once it closes.
    val rotation by animateFloatAsState(
        targetValue = if (expanded) 180f else 0f,
        label = "rotation"
    )

    // The click handler covers the whole column, so a tap on the heading, the arrow or the gap
    // above the divider toggles the row.
    Column(
            modifier = modifier
                .fillMaxWidth()
                .clickable { expanded = !expanded }
    ) {
        // Header row with the heading and the toggle icon
        Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 20.dp),
                verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the heading all the width left after the icon, so a long question
            // wraps instead of pushing the arrow out of the row.
            H3(
                text = heading,
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Start
            )
            Icon(
                    imageVector = Icons.Default.ArrowDropDown,
                    contentDescription = "Toggle dropdown",
                    modifier = Modifier.rotate(rotation),
                    tint = AppTheme.colors.textSecondary
            )
        }

        // While the row is collapsed the answer is removed from composition once the shrink
        // animation ends, so it takes no height.
        AnimatedVisibility(
            visible = expanded,
            enter = expandVertically(),
            exit = shrinkVertically()
        ) {
            Column(
                modifier = Modifier.padding(top = 12.dp)
            ) {
                // This item handles its own taps, so tapping the answer only ever collapses the
                // row rather than toggling it through the outer click handler.
                DropdownMenuItem(
                    onClick = { expanded = false },
                ) {
                    Para(
                        text = dropdownText,
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Start
                    )
                }

            }
        }


        // Divider below the item, omitted for the last one
        if (!isLast) {
            // The divider sits 12dp below the content and is skipped for the last row, so the list
            // does not end with a trailing line.
            HorizontalDivider(
                modifier = Modifier.padding(top = 12.dp),
                thickness = 1.dp,
                color = AppTheme.colors.borderDisabled
            )
        }
    }
}

@Composable
@Preview(
    showBackground = true,
    name = "Expanded State"
)
/**
 * Starts collapsed, because expanded defaults to false; it only looks expanded after a tap in
 * interactive mode.
 */
fun FaqsExpandedPreview() {
    Column {
        Faqs(
            heading = "Select an option",
            dropdownText = "This is the dropdown text content",
            isLast = true,
        )
    }
}

@Composable
fun FaqsList(
    title: String,
    faqItems: List<FaqItem>,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(horizontal = 16.dp)
    ) {
        H2(
            text = title,
            modifier = Modifier,
            textAlign = TextAlign.Center
        )

        // An empty list draws only the title. Each row's expanded state belongs to its position in
        // this loop.
        faqItems.forEachIndexed { index, item ->
            val question = item.question
            val answer = item.answer
            // Only the final index matches. With three items, lastIndex is 2, so the third row
            // gets isLast = true and the first two get false.
            val isLast = index == faqItems.lastIndex

            Faqs(
                heading = question,
                dropdownText = answer,
                isLast = isLast
            )
        }
    }
}

@Composable
@Preview(showBackground = true, name = "Faqs List Preview")
fun FaqsListPreview() {
    // The second answer is long enough to show how a wrapped multi-line answer looks once
    // expanded.
    val list = listOf(
        FaqItem(
            question = "What is auto insurance?",
            answer = "Auto insurance protects you financially in case of an accident or other damages to your vehicle."
        ),
        FaqItem(
            question = "Is it mandatory to have auto insurance in Pakistan?",
            answer = "Only third-party liability insurance is mandatory in Pakistan. According to the traffic laws of the country, every responsible driver must oblige with his/her legal duty of paying for a third-party's damages in case of accidents. Otherwise, he/she will be fined or sent to prison for violating this strict traffic rule."
        ),
        FaqItem(
            question = "What types of auto insurance are available?",
            answer = "Common types include third-party liability, comprehensive, and collision insurance."
        )
    )
    Column {
        FaqsList(
            title = "FAQs",
            faqItems = list
        )
    }
}


@Preview(showBackground = true, name = "Default State")
@Composable
fun FaqsPreview() {
    // Shows a single collapsed row with no divider.
    Faqs(
        heading = "Select an option",
        dropdownText = "This is the dropdown text content",
        isLast = true
    )
}
