/*
 * Shows a modal bottom sheet with the offers made on a used-car ad: a title, the record's maximum
 * offer, and, when offers exist, a scrolling list of each offer amount with the currency shown
 * first. The caller owns the SheetState and decides what closing means through onCloseAction. A
 * null record still renders, showing a maximum offer of 0 and no list. The preview function
 * renders the sheet already expanded with a default-constructed record, in light and dark modes.
 */
package com.melvazo.composeActivities.myAds.views

import android.content.res.Configuration
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.H1
import com.melvazo.core.typography.H3
import com.melvazo.core.typography.Para
import com.melvazo.core.utilities.StringUtils
import com.melvazo.dto.UsedCarSearchRecord
import com.melvazo.utils.Util
import kotlinx.coroutines.launch

/**
 * onCloseAction is wired to the sheet's dismiss request. Hiding the sheet or removing it from
 * composition is left to the caller, as the preview does with state.hide().
 */
@Composable
fun AdOffersBottomSheet(
    sheetState: SheetState,
    onCloseAction: () -> Unit,
    record: UsedCarSearchRecord?
) {
    val context = LocalContext.current
    // The navigation bar insets are given to the sheet as its window insets, and the inner Column
    // also adds navigationBarsPadding.
    val navigationBarsPadding = WindowInsets.navigationBars
    val backgroundColor = AppTheme.colors.backgroundPrimary

    ModalBottomSheet(
        containerColor = backgroundColor,
        onDismissRequest = { onCloseAction() },
        sheetState = sheetState,
        windowInsets = navigationBarsPadding
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, top = 32.dp)
                .navigationBarsPadding(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            H1(
                text = stringResource(id = R.string.offers_on_your_vehicle),
                color = AppTheme.colors.textPrimary
            )

            Row(
                modifier = Modifier.padding(top = 16.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.SpaceAround
            ) {
                Para(
                    text = stringResource(id = R.string.max_offer),
                    modifier = Modifier.padding(end = 8.dp),
                    color = AppTheme.colors.textSecondary
                )
                // A null record or a null max_offer falls back to 0. The value is converted to
                // Float because getFormattedNumber is called with a Float here.
                H3(
                    text = "${Util.getCurrency(context)} ${StringUtils.getFormattedNumber((record?.max_offer ?: 0).toFloat())}",
                    color = AppTheme.colors.mainLight
                )
            }
            // The list is only composed when offers is neither null nor empty. This check is what
            // keeps the non-null assertion on offers below from throwing.
            if (record?.offers.isNullOrEmpty().not()) {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(vertical = 24.dp)
                ) {
                    val offers = record?.offers
                    // One list entry is emitted per offer, in list order. The lambda parameter it
                    // is that offer, and only its amount is read.
                    items(offers!!) {
                        // Each entry draws a divider both above and below its row, so two
                        // neighbouring entries show two dividers between them.
                        Divider(color = AppTheme.colors.borderDisabled)
                        // Amounts are always laid out left-to-right
                        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = 12.dp),
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.SpaceAround
                            ) {
                                Para(
                                    text = "${Util.getCurrency(context)} ${StringUtils.getFormattedNumber(it.amount)}",
                                    modifier = Modifier.padding(end = 16.dp),
                                    color = AppTheme.colors.textSecondary
                                )
                            }
                        }
                        Divider(color = AppTheme.colors.borderDisabled)
                    }
                }
            }
        }
    }
}

@Preview(name = "Light Theme", showSystemUi = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Dark Theme", showSystemUi = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun _previewAdOffersBottomSheet() {
    val record = UsedCarSearchRecord()
    // The state is built directly with skipPartiallyExpanded and an Expanded initial value, so the
    // preview opens fully. It is not remembered, so a new state is created on every recomposition.
    val state = SheetState(
        skipPartiallyExpanded = true,
        density = LocalDensity.current,
        initialValue = SheetValue.Expanded
    )
    val scope = rememberCoroutineScope()
    AppTheme(isSystemInDarkTheme()) {
        // hide() is a suspend function, so the close action launches it in the composition's
        // coroutine scope.
        AdOffersBottomSheet(state, { scope.launch { state.hide() } }, record)
    }
}
