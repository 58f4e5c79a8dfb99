/*
 * Renders the feature-ad upsell card for an AdUpsellActivity. Each composition builds an intent
 * for UpsellProductListActivity carrying both product lists, the ad, its slug and the source. It
 * then shows a starting price and the first product's name, and hands the intent to
 * AdUpsellFeatureProductClick so a tap launches it.
 */
package com.melvazo.sell.activities

import android.content.Intent
import androidx.compose.runtime.Composable
import com.melvazo.R
import com.melvazo.composeActivities.upsell.UpsellProductListActivity
import com.melvazo.composeComponents.upsell.FeatureAdCard
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.utilities.StringUtils
import com.melvazo.sell.dto.UpsellProduct

class AdUpsellFeatureProductCard(personActivity: AdUpsellActivity) {
    private val activity: AdUpsellActivity = personActivity

    @Composable
    operator fun invoke() {
        val featureProduct = Intent(activity.context, UpsellProductListActivity::class.java)
        val products = arrayListOf<UpsellProduct>()
        val businessProducts = arrayListOf<UpsellProduct>()

        // The lists are copied into ArrayLists for putExtra, and a null products or
        // businessProduct list throws here.
        products.addAll(activity.upsellingProducts!!.products!!)
        businessProducts.addAll(activity.upsellingProducts!!.businessProduct!!)

        featureProduct.putExtra("PRODUCTS", products)
        featureProduct.putExtra("BUSINESS_PRODUCTS", businessProducts)
        featureProduct.putExtra("AD_DETAIL", activity.adResult)
        featureProduct.putExtra("url_slug", activity.urlSlug)
        // Falls back to "none" when the activity has no source.
        featureProduct.putExtra( EventParamKeys.Source.toString(), activity.source?:"none")

        // Uses the last product's price, or 0 when that price is null.
        val featureProductString: String = activity.getString(R.string.starts_from)
            .plus(" ${StringUtils.getFormattedNumber(activity.upsellingProducts?.products?.last()?.price?.toFloat()?:0f)}")

        val featureProductName = activity.upsellingProducts?.products?.first()?.name?:""

        FeatureAdCard(featureProductString,featureProductName,AdUpsellFeatureProductClick(activity,featureProduct))
    }
}
