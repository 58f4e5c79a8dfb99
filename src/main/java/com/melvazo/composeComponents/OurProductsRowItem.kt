package com.melvazo.composeComponents

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melvazo.core.theme.AppTheme
import com.melvazo.dto.homescreen.MelvaZoProductsItemBuilder

// One row of the browse-more list: the item's icon, title and description, with a divider below
// unless it is the last row.
@Composable
fun OurProductsRowItem(item: MelvaZoProductsItemBuilder, showDivider: Boolean) {
    OurProductsRow(
        icon = item.logo,
        title = stringResource(id = item.title),
        description = stringResource(id = item.description),
        onClickAction = item.clickAction
    )
    if (showDivider) {
        HorizontalDivider(color = AppTheme.colors.borderPrimary)
    }
}
