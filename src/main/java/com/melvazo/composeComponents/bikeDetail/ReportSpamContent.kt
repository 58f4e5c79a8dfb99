/*
 * Renders a centered Report Spam icon and label as a lazy-list item body, as a class that
 * implements the composable item function type. A tap runs ShowReportSpamBottomSheetAction, which
 * sets the view model's showReportSpamBottomSheet flag to true.
 */
package com.melvazo.composeComponents.bikeDetail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvazo.R
import com.melvazo.composeComponents.bikeDetail.viewmodel.UsedBikesViewModel
import com.melvazo.composeComponents.general.IconWithText
import com.melvazo.core.theme.AppTheme

class ReportSpamContent(private val usedBikesViewModel: UsedBikesViewModel):  @Composable (LazyItemScope) -> Unit{
    @Composable
    override fun invoke(p1: LazyItemScope) {
       // The full-width row with centered arrangement keeps its single child horizontally centered
       // across the list.
       Row(
           modifier = Modifier.fillMaxWidth(),
           horizontalArrangement = Arrangement.Center,
           verticalAlignment = Alignment.CenterVertically
       ){
           // A null interactionSource and a null indication mean the tap shows no ripple or press
           // feedback. wrapContentWidth keeps the tappable area to the icon and text instead of
           // the whole row.
           IconWithText(
               Modifier.wrapContentWidth().clickable(
                   interactionSource = null,
                   indication = null,
                   onClick = ShowReportSpamBottomSheetAction(usedBikesViewModel)
               ),
                   R.drawable.ic_report_svg, 12.dp,12.dp,
               ColorFilter.tint(AppTheme.colors.mainLight),
           ) {
               Text(
                   "Report Spam",
                   fontSize = 12.sp,
                   color = AppTheme.colors.mainLight
               )
           }

       }
    }
}
