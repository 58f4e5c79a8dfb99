/*
 * Renders a vertically scrolling price list of car models, each followed by its priced versions.
 * CarPriceList walks the model list and hands each entry to ModelRow, which draws the model name
 * between dividers and passes each of its versions to VersionRow. VersionRow builds a one-line
 * engine summary and shows the name, that summary and the price beside an arrow. On tap it opens
 * the version detail screen through NavigationMediator, passing the version's completeUrl and this
 * screen's name. The only state kept is the scroll position.
 */
package com.melvazo.composeComponents.NewCarBikePrice

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.core.analytics.ScreenNames
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.dpToSp
import com.melvazo.dto.PriceDTO
import com.melvazo.dto.prices.CarModelPriceDTO
import com.melvazo.methods.NavigationMediator

@Composable
fun CarPriceList(carPriceList: List<CarModelPriceDTO>) {
    // The scroll state is remembered so the offset survives recomposition. The column is not lazy,
    // so forEach composes every model and every version up front.
    val scrollState = rememberScrollState()
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .background(color = AppTheme.colors.backgroundPrimary)
            .verticalScroll(scrollState),
    ) {
        carPriceList.forEach {
            ModelRow(it)
        }
    }
}

@Composable
fun ModelRow(item: CarModelPriceDTO) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = item.name,
            modifier = Modifier.padding(start = 14.dp, top = 25.dp, bottom = 10.dp),
            color = AppTheme.colors.textPrimary,
            fontSize = 18.2.dp.dpToSp(),
            fontWeight = FontWeight.W700,
        )
        // The 1dp divider under the name and the 2dp divider after the last version mark where one
        // model's group starts and ends.
        HorizontalDivider(thickness = (1).dp, color = AppTheme.colors.borderDisabled)
        Spacer(Modifier.height(24.dp))
        item.versions.forEach {
            VersionRow(i = it)
        }
        HorizontalDivider(thickness = (2).dp, color = AppTheme.colors.borderDisabled)
    }
}

@Composable
fun VersionRow(i: PriceDTO) {
    // The context is read here because a composition local cannot be read inside the click lambda,
    // which is not composable.
    val context = LocalContext.current
    // Engine capacity, engine type and transmission, each part only when present
    var engineDetail = if (i.engineCapacity != "0") "${i.engineCapacity} cc . " else ""
    engineDetail += (if (i.engineType != null) "${i.engineType} . " else "") + (i.transmissionType ?: "")
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.clickable {
            NavigationMediator.navigateToNewCarVersionDetailFromPrices(
                context,
                i.completeUrl,
                false,
                ScreenNames.CarPriceList.toString()
            )
        },
    ) {
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
            modifier = Modifier.fillMaxWidth()
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.clickable {
                    NavigationMediator.navigateToNewCarVersionDetailFromPrices(
                        context,
                        i.completeUrl,
                        false,
                        ScreenNames.CarPriceList.toString()
                    )
                },
            ) {
                Text(
                    text = i.name,
                    modifier = Modifier.padding(start = 14.dp, top = 12.dp, bottom = 4.dp),
                    color = AppTheme.colors.textPrimary,
                    fontSize = 16.dp.dpToSp(),
                    fontWeight = FontWeight.Bold,
                )
                // This is skipped when all three parts were absent, so no blank line sits between
                // the name and the price.
                if (engineDetail != ""){
                    Text(
                        text = engineDetail,
                        modifier = Modifier.padding(start = 14.dp, bottom = 4.dp),
                        color = AppTheme.colors.textSecondary,
                        fontSize = 12.dp.dpToSp(),
                    )
                }
                Text(
                    text = i.price,
                    modifier = Modifier.padding(start = 14.dp, bottom = 16.dp),
                    color = AppTheme.colors.successPrimary,
                    fontSize = 14.dp.dpToSp(),
                )
            }
            Image(
                painter = painterResource(id = R.drawable.ic_right_arrow_locale_png),
                contentDescription = "Right Arrow",
                modifier = Modifier
                    .padding(top = 35.dp, end = 16.dp)
            )
        }
        HorizontalDivider(color = AppTheme.colors.borderDisabled)
        // Padding on an empty Spacer gives it 12dp of height, which separates this version from
        // the next.
        Spacer(Modifier.padding(bottom = 12.dp))
    }
}
