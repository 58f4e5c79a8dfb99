/*
 * Shows a bordered card that compares insurance companies by rate and tracker fee.
 * CarFinancingRateWidget holds the only state: a flag that switches between a short list and the
 * full list. For each shown company it calls CarFinancingRateItem with the Context taken from
 * LocalContext. Each row lays out the logo and name, the rate text and the formatted tracker fee
 * in weighted columns. Featured rows get a corner badge, and tapping a row goes to
 * NavigationMediator with the company's slug and name.
 */
package com.melvazo.insaurance.Composables

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.melvazo.R
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.H2
import com.melvazo.core.typography.H3
import com.melvazo.core.typography.H4
import com.melvazo.core.typography.Dt
import com.melvazo.core.typography.dpToSp
import com.melvazo.dto.productpages.InsuranceComparisonWidgetDTO
import com.melvazo.methods.NavigationMediator
import java.text.NumberFormat
import java.util.Locale

/**
 * Draws one company row. The whole row, not only the logo or name, is the tap target that opens
 * the company page.
 */
@Composable
fun CarFinancingRateItem(
    context: Context,
    item: InsuranceComparisonWidgetDTO.InsuranceCompany
) {
    // The outer Box lets the featured badge be drawn on top of the row's top-start corner. The Row
    // below sets the row's size.
    Box(modifier = Modifier
        .fillMaxWidth()
        .clickable(onClick = {
            NavigationMediator.getCarInsurancePageActivity(
                context,
                item.slug,
                item.name
            )
        })
    ) {

        // The three columns split the row width by weights 0.8, 1.2 and 1, in that order: company,
        // rate, tracker fee.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The fixed 90dp height keeps every row the same height whether the name takes one
            // line or two.
            Column(
                modifier = Modifier
                    .weight(0.8f)
                    .width(50.dp)
                    .height(90.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Card(
                    shape = RoundedCornerShape(4.dp),
                    colors = CardDefaults.cardColors(
                        containerColor = AppTheme.colors.backgroundSecondary
                    )
                ) {
                    // Coil loads the logo from item.logo in the background. It has no content
                    // description because the company name is shown as text just below it.
                    AsyncImage(model = item.logo, contentDescription = null,
                        modifier = Modifier
                            .size(48.dp)
                            .padding(2.dp), contentScale = ContentScale.Fit
                    )
                }

                Spacer(modifier = Modifier.height(4.dp))
                // The name is wrapped into an 80dp-wide block and cut off after two lines, so long
                // names can't push the other columns aside.
                H4(
                    text = "${item.name}",
                    modifier = Modifier.width(80.dp),
                    color = AppTheme.colors.mainLight,
                    maxLines = 2,
                    textAlign = TextAlign.Center
                )
            }
            Column(
                modifier = Modifier.weight(1.2f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Comparing with true means a null rateVaries is treated like false and shows the
                // plain rate. For example, rate 3.5 with rateVaries true shows the localized
                // "starting from" text, then "3.5 %", then the note about make and model.
                if (item.rateVaries == true) {
                    Dt(
                        text = stringResource(R.string.starting_from_jet) + " " + item.rate + " %",
                        textAlign = TextAlign.Center
                    )
                    Spacer(modifier = Modifier.height(2.dp))
                    Dt(
                        text = "*Varies by Make and Model",
                        textAlign = TextAlign.Center,
                        color = AppTheme.colors.textTertiary
                    )
                } else {
                    Dt(
                        text = "${item.rate} %",
                        textAlign = TextAlign.Center
                    )
                }
            }
            // tracker_rate is turned into a string and parsed as a Double. If it parses, it is
            // formatted with US grouping, so 15000 becomes "15,000". If it doesn't parse, the raw
            // string is kept. If tracker_rate is null, the result is an empty string.
            val trackersText =
                item?.tracker_rate?.toString()?.toDoubleOrNull()?.let { newCase ->
                    val format = NumberFormat.getNumberInstance(Locale.US)
                    format.format(newCase)
                } ?: item?.tracker_rate?.toString() ?: ""
            // An empty or literal "null" result shows the currency tag followed by a dash instead
            // of an amount. Otherwise the tag is followed by the formatted value, for example the
            // tag then "15,000".
            val tracker =
                if (trackersText != "null" && trackersText.isNotEmpty()) "${stringResource(R.string.pkr_tag_locale)} $trackersText"
                else "${stringResource(R.string.pkr_tag_locale)} -"
            // Weight 1 gives the tracker fee the last share of the row, matching its column in the
            // header.
            Dt(tracker, Modifier.weight(1f), textAlign = TextAlign.Center)

        }

        // A null featured flag counts as not featured, so no badge is drawn.
        if (item.featured == true) {
            // The 24dp badge sits at TopStart, which is the right corner in right-to-left layouts.
            // There it is turned 90 degrees so the triangle image faces that corner rather than
            // the left one.
            Box(
                modifier = Modifier
                    .size(24.dp)
                    .rotate(
                        if (LocalLayoutDirection.current == LayoutDirection.Ltr
                        ) 0f else 90f
                    )
                    .align(Alignment.TopStart)
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_featured_tag_triangle),
                    contentDescription = "",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.FillBounds
                )
                // The star is drawn inside the badge box, so it also picks up that box's rotation.
                // It is tilted 30 degrees and aligned to the box's top end in right-to-left
                // layouts, top start otherwise.
                Image(
                    painter = painterResource(id = R.drawable.ic_feature_star_svg),
                    contentDescription = "",
                    modifier = Modifier
                        .rotate(30f)
                        .align(
                            if (LocalLayoutDirection.current == LayoutDirection.Ltr)
                                Alignment.TopStart else Alignment.TopEnd
                        )
                        .padding(2.dp)
                        .size(8.dp),
                )
            }
        }

    }
}

/**
 * Draws the title, a header row, the company rows and a show more/less toggle. A null list still
 * draws the title, header, dividers and toggle, just with no company rows.
 */
@Composable
fun CarFinancingRateWidget(
    list: List<InsuranceComparisonWidgetDTO.InsuranceCompany>?
) {
    val context = LocalContext.current
    // remember keeps the expanded flag across recompositions but not across recreation such as a
    // configuration change. After that the list starts collapsed again.
    var showMoreInsurance by remember { mutableStateOf(false) }
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        H2(
            text = stringResource(R.string.current_car_insurance_rates_label),
            color = AppTheme.colors.textPrimary,
            modifier = Modifier.padding(horizontal = 16.dp),
            textAlign = TextAlign.Center,
        )

        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            shape = RoundedCornerShape(10.dp),
            colors = CardDefaults.cardColors(
                containerColor = AppTheme.colors.transparent
            ),
            border = BorderStroke(width = 1.dp, color = AppTheme.colors.borderDisabled)
        ) {
            Box(
                modifier = Modifier.fillMaxWidth()
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 11.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The header columns use weights 0.7, 1.7 and 1 to label the bank, rate
                        // and tracker fee columns.
                        H3(
                            stringResource(R.string.banks),
                            modifier = Modifier.weight(0.7f),
                            textAlign = TextAlign.Center
                        )
                        H3(
                            stringResource(R.string.insurance_rate),
                            modifier = Modifier.weight(1.7f),
                            textAlign = TextAlign.Center
                        )
                        H3(
                            stringResource(R.string.tracker_fee),
                            modifier = Modifier.weight(1f),
                            textAlign = TextAlign.Center
                        )
                    }
                    Divider(
                        thickness = 1.dp,
                        color = AppTheme.colors.borderDisabled
                    )

                    Box(
                        modifier = Modifier
                    ) {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Collapsed view shows only the first three companies
                            val shownItems = if (!showMoreInsurance) list?.take(3) else list
                            // shownItems is the list itself, or at most its first three entries,
                            // so its size is what the divider check below uses.
                            shownItems
                                ?.forEachIndexed { index, _item ->
                                    CarFinancingRateItem(
                                        context = context,
                                        item = _item
                                    )
                                    // Every row, including the last, gets 12dp of space under it
                                    // before any divider.
                                    Spacer(modifier = Modifier.height(12.dp))
                                    // Dividers go only between rows. With three rows, indexes 0
                                    // and 1 get one and index 2 does not, so the card's own
                                    // divider below closes the list without a doubled line.
                                    if (index < shownItems.size - 1) {
                                        Divider(
                                            thickness = 1.dp,
                                            color = AppTheme.colors.borderDisabled
                                        )
                                    }

                                }
                        }

                    }

                    // This divider always separates the list area from the toggle row, even when
                    // no rows were drawn.
                    Divider(
                        thickness = 1.dp,
                        color = AppTheme.colors.borderDisabled
                    )
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 0.dp, end = 16.dp, top = 16.dp, bottom = 16.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The label names the action a tap will take: "show less" while expanded,
                        // "show more" while collapsed.
                        val text =
                            if (showMoreInsurance) stringResource(R.string.show_less) else stringResource(
                                R.string.show_more
                            )
                        // The same string is used as the arrow icon's content description, so the
                        // icon is described by the action it triggers.
                        val cd =
                            if (showMoreInsurance) stringResource(R.string.show_less) else stringResource(
                                R.string.show_more
                            )
                        // Both the label and the arrow flip the same flag, so tapping either one
                        // expands or collapses the list. Flipping it recomposes the list with
                        // three or all rows.
                        Text(
                            text =  text ,
                            modifier = Modifier.clickable {
                                showMoreInsurance = !showMoreInsurance
                            },
                            color = AppTheme.colors.mainLight,
                            fontSize = dpToSp(Dp(AppTheme.typography.para.fontSize.value)),
                            style = AppTheme.typography.para,
                            textAlign = TextAlign.Center
                        )
                        Spacer(
                            modifier = Modifier.width(4.dp)
                        )
                        // The down arrow is turned 180 degrees while expanded, so it points up
                        // when a tap will collapse the list.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_nav_arrow_down_black),
                            contentDescription = cd,
                            modifier = Modifier
                                .padding(top = 4.dp)
                                .size(10.dp)
                                .rotate(if (showMoreInsurance) 180f else 0f)
                                .clickable {
                                    // This has the same effect as tapping the label. The icon has
                                    // its own click handler because it is a separate element next
                                    // to the label.
                                    showMoreInsurance = !showMoreInsurance
                                },
                            tint = AppTheme.colors.mainLight
                        )
                    }
                }
            }
        }
    }

}
