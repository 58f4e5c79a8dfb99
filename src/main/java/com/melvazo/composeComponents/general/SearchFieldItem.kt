/*
 * Draws a rounded search bar as a lazy list item, reading and writing the query through the
 * MutableState passed in. Typing goes to a SearchQueryChange and taps on the clear icon go to a
 * ClearSearchQuery, each built over that same state. Whoever owns the state sees each edit, and
 * this item recomposes when the state changes. Whether the placeholder and the clear icon are
 * shown depends only on whether the query is empty.
 */
package com.melvazo.composeComponents.general

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.core.theme.AppColors
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.RegularText
import com.melvazo.core.typography.dpToSp

class SearchFieldItem(private val colors: AppColors, private val searchQuery: MutableState<String>) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // Placeholder color comes from the constructor colors, while the other colors here are
        // read from AppTheme.
        var color = colors.textTertiary
        // Text style for the typed query, rebuilt on each recomposition; the 14 dp size goes
        // through dpToSp to become a font size.
        val font =
            TextStyle(
                color = AppTheme.colors.textPrimary,
                fontSize = 14.dp.dpToSp(),
                fontWeight = FontWeight.W400,
                fontFamily = FontFamily(Font(R.font.lato))
            )
        // SpaceBetween pushes the clear icon, when present, to the right edge, with the search
        // group on the left. Padding is applied before background, so the 16 dp margins stay
        // outside the rounded fill.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                .background(
                    color = AppTheme.colors.backgroundSecondary,
                    shape = RoundedCornerShape(
                        AppTheme.cornerRadius.small
                    )
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The search icon is laid out left-to-right even when the surrounding layout
                // direction is right-to-left.
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                    Icon(
                        imageVector = Icons.Default.Search,
                        contentDescription = null
                    )
                }
                // remember keeps a single SearchQueryChange across recompositions instead of
                // creating a new callback each time. singleLine is false, yet the height is fixed
                // at 32 dp, and the keyboard shows a Done action.
                BasicTextField(
                    value = searchQuery.value,
                    onValueChange = remember { SearchQueryChange(searchQuery) },
                    modifier = Modifier
                        .height(32.dp),
                    textStyle = font,
                    singleLine = false,
                    keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
                    cursorBrush = SolidColor(AppTheme.colors.textPrimary),
                    decorationBox = { innerTextField ->
                        Box(
                            modifier = Modifier.weight(1f),
                            contentAlignment = Alignment.CenterStart
                        ) {
                            // Placeholder shown while the query is empty
                            if (searchQuery.value.isEmpty()) {
                                // Drawn before innerTextField in the same Box, so the cursor and
                                // the typed text sit on top of the placeholder.
                                RegularText("Search", color = color)
                            }
                            innerTextField()
                        }
                    }
                )
            }
            // The clear icon exists only while the query has at least one character; once the
            // query is empty again, the icon is dropped on the next recomposition.
            if (searchQuery.value.length > 0) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_cross_grey_svg),
                    contentDescription = null,
                    tint = AppTheme.colors.iconGreySecondary,
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .size(12.dp)
                        .clickable(onClick = remember { ClearSearchQuery(searchQuery) }),
                )
            }
        }

    }

}
