/*
 * Shows a heading followed by one product row per item on a themed background, and previews that
 * layout in light and dark modes with two sample items. The widget draws rows in list order, and
 * each row decides its own divider from its position.
 */
package com.melvazo.composeComponents

import android.content.res.Configuration
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melvazo.R
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.H1
import com.melvazo.dto.homescreen.MelvaZoProductsItemBuilder
import com.melvazo.utils.Util

/**
 * With three items, indices 0 and 1 get dividers and index 2 does not; an empty list renders only
 * the heading.
 */
@Composable
fun BrowseMoreVerticalWidget(
    items: ArrayList<MelvaZoProductsItemBuilder>,
) {
    Surface(
        color = AppTheme.colors.backgroundPrimary
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The heading inherits the column's 16dp horizontal padding and adds 12dp on top.
            H1(
                stringResource(id = R.string.browse_more),
                modifier = Modifier.padding(top = 12.dp),
                color = AppTheme.colors.textPrimary
            )
            // Every row except the last one shows a divider
            items.forEachIndexed { index, item ->
                OurProductsRowItem(item = item, showDivider = index != items.size - 1)
            }
        }
    }
}

@Preview(
    name = "Light Theme", uiMode = Configuration.UI_MODE_NIGHT_NO
)
@Preview(
    name = "Dark Theme", uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
fun browseMoreVerticalPreview() {
    val list = ArrayList<MelvaZoProductsItemBuilder>()
    // The context is read during composition so the click lambdas below can capture it.
    val context = LocalContext.current
    list.add(
        MelvaZoProductsItemBuilder(
            R.string.forums,
            R.drawable.ic_browse_forums,
            R.string.forums_description
        ) { Util.openForumsApp(context) })
    list.add(
        MelvaZoProductsItemBuilder(
            R.string.blog,
            R.drawable.ic_browse_blog,
            R.string.blog_description
        ) { Util.openForumsApp(context) })
    // The dark-theme flag follows each preview's uiMode, so the two annotations render different
    // palettes.
    AppTheme(isSystemInDarkTheme()) {
        BrowseMoreVerticalWidget(items = list)
    }
}
