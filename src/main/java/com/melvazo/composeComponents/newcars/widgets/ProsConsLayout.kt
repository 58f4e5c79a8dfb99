/*
 * Renders a pros-and-cons section from a nullable new-car detail DTO. ProsConsLayout draws a
 * padded, background-colored column with the section heading, then hands the DTO to
 * PosAndConsItem. PosAndConsItem emits a pros block and a cons block by passing a heading, a
 * drawable resource id and a string list to GenericProConsItem. GenericProConsItem lays the icon
 * beside a column holding the title and the rows built by DisplayProConsList.
 */
package com.melvazo.composeComponents.newcars.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.H2
import com.melvazo.core.typography.Dt
import com.melvazo.dto.newcar.NewCarModelDetailDTO
import com.melvazo.R

@Composable
fun ProsConsLayout(dto: NewCarModelDetailDTO?) {
    // The safe-call chain gives null when dto or prosAndCons is null, and heading.toString() then
    // renders the literal text "null".
    val heading = dto?.prosAndCons?.heading

    // Modifier order matters: the first 4dp vertical padding sits outside the background, leaving
    // an uncolored gap above and below. The later 16dp horizontal padding sits inside the colored
    // area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 4.dp)
            .background(
                AppTheme.colors.backgroundSecondary
            )
            .padding(horizontal = 16.dp, vertical = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        H2(
            heading.toString(),
            Modifier.padding(start = 0.dp, top = 12.dp, end = 16.dp, bottom = 0.dp)
        )
        Spacer(Modifier.height(16.dp))
        // PosAndConsItem emits its two blocks straight into this Column, so they stack vertically
        // below the heading.
        PosAndConsItem(dto)
    }
}

@Composable
fun PosAndConsItem(
    dto: NewCarModelDetailDTO?
) {
    // Each value here is null if dto or prosAndCons is null. As with the section heading, a null
    // heading is shown as "null".
    val prosHeading = dto?.prosAndCons?.prosHeading
    val prosData = dto?.prosAndCons?.prosData
    // The Int argument is a drawable resource id that GenericProConsItem loads with
    // painterResource.
    GenericProConsItem(prosHeading.toString(), R.drawable.ic_pros, prosData)

    Spacer(Modifier.height(16.dp))

    val consHeading = dto?.prosAndCons?.consHeading
    val consData = dto?.prosAndCons?.consData
    GenericProConsItem(consHeading.toString(), R.drawable.ic_cons, consData)
}

@Composable
fun GenericProConsItem(title: String, icon: Int, list: List<String>?) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The icon sits to the left of a text column, and both are top-aligned so the icon lines
        // up with the first title line.
        Row(
            modifier = Modifier.fillMaxWidth(), // Fill the max width of the parent
            horizontalArrangement = Arrangement.Start, // Align items to the start
            verticalAlignment = Alignment.Top // Align items vertically at the top
        ) {
            // Both pros and cons icons get the same fixed content description.
            Image(
                painter = painterResource(id = icon),
                contentDescription = "Icon",
                modifier = Modifier.padding(start = 6.dp, top = 1.dp, end = 6.dp, bottom = 2.dp)
            )
            // The visible gap between icon and text is 14dp: the image's 6dp end padding plus this
            // 8dp spacer.
            Spacer(modifier = Modifier.width(8.dp))
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Title
                H2(
                    title,
                    Modifier
                        .wrapContentWidth()
                        .padding(
                            start = 0.dp,
                            top = 0.dp,
                            end = 0.dp,
                            bottom = 16.dp
                        ), AppTheme.colors.textPrimary,
                    maxLines = 4
                )
                // List items
                DisplayProConsList(list)
            }
        }
    }
}

@Composable
fun DisplayProConsList(list: List<String>?) {
    // A null list draws no rows and no space; an empty list yields a zero-height Column.
    if (list != null) {
        Column(
            Modifier
                .fillMaxWidth()
        ) {
            // Each entry gets its own Column, is cut to one line with an ellipsis, and takes 16dp
            // of bottom padding. Three items therefore use three text lines plus 48dp of spacing.
            list.forEach { item ->
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // List Pros - Cons
                    Dt(
                        item,
                        Modifier.padding(
                            start = 0.dp,
                            top = 0.dp,
                            end = 0.dp,
                            bottom = 16.dp
                        ),
                        AppTheme.colors.textSecondary,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
        }
    }

}
