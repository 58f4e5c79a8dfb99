/*
 * Composable card showing the normal upsell product's price after the currency label; a tap goes
 * to AdUpsellNormalProductClick.
 */
package com.melvazo.sell.activities

import androidx.compose.runtime.Composable
import com.melvazo.composeComponents.upsell.NormalAdCard
import com.melvazo.core.utilities.StringUtils
import com.melvazo.utils.Util

class AdUpsellNormalProductCard(personActivity: AdUpsellActivity) {
    private val activity: AdUpsellActivity = personActivity

    @Composable
    operator fun invoke(){
        // Reads only the first normal product, so a null list or price, or an empty list, throws.
        val productString = Util.getCurrency(activity.context)
            .plus(" ${StringUtils.getFormattedNumber(activity.upsellingProducts!!.normalProduct!![0].price!!.toFloat())}")

        NormalAdCard(productString,AdUpsellNormalProductClick(activity))
    }
}
