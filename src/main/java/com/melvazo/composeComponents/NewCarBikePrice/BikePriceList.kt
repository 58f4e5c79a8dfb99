/*
 * Shows a vertically scrolling list of name and price pairs taken from PriceDTO items. PriceList
 * keeps the scroll state and adds one PriceRow per item, in list order. Each PriceRow places the
 * name at the start and the price at the end of a full-width row, with a divider below it.
 */
package com.melvazo.composeComponents.NewCarBikePrice

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp

import com.melvazo.R
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.dpToSp
import com.melvazo.dto.PriceDTO

@Composable
fun PriceRow(name:String = "",price:String = "" ){
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp,end = 34.dp,top = 20.dp,bottom = 20.dp)
                .background(AppTheme.colors.backgroundPrimary),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ){
            Text(
                text = name,
                color = AppTheme.colors.textSecondary,
                fontSize = dpToSp(14.dp),
                fontFamily = FontFamily(Font(R.font.lato))
            )
            Text(
                text = price,
                color = AppTheme.colors.successPrimary,
                fontSize = dpToSp(14.dp),
                fontFamily = FontFamily(Font(R.font.lato))
            )
        }
        // The divider sits outside the padded Row, so it spans the whole column width.
        HorizontalDivider(
            color = AppTheme.colors.borderDisabled,
            thickness = 1.dp
        )
    }
}
@Composable
fun PriceList(bikePriceList: List<PriceDTO>) {
    // The scroll state is remembered, so the scroll position survives recomposition.
    val state = rememberScrollState()
    Column(
        modifier = Modifier
            .verticalScroll(state)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each item adds one PriceRow, and the second argument fills the price by position. An
        // empty list leaves the column blank.
        bikePriceList.map { priceList ->
            PriceRow(name = priceList.name,priceList.price)
        }
    }
}
