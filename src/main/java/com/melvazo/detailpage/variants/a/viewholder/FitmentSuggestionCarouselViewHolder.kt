/*
 * Builds a horizontal Compose carousel of part suggestions inside a RecyclerView row. The holder
 * starts hidden. updateUI keeps it hidden for a null or empty list. Otherwise it maps each
 * AdResult to a HorizontalListViewDataItem with a formatted price, an optional discount and the
 * first image, shows the row and sets the ComposeView content. The widget's show-all action opens
 * a search path built from the make, model and year slugs.
 */
package com.melvazo.detailpage.variants.a.viewholder

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.components.general.HorizontalListViewDataItem
import com.melvazo.core.components.general.HorizontalListViewWidget
import com.melvazo.core.theme.AppTheme
import com.melvazo.di.NavigationModule
import com.melvazo.dto.AdResult
import com.melvazo.dto.selection.SelectedFilterInfo
import com.melvazo.methods.NavigationMediator
import com.melvazo.utils.Util

class FitmentSuggestionCarouselViewHolder(
    itemView: View,
    val context: Context
): RecyclerView.ViewHolder(itemView) {

    private var mContext = context
    val appNavigator = NavigationModule()

    /**
     * Looked up once in initViews and used only through safe calls, so a layout without
     * fitmentSuggestionSlider leaves every carousel step a no-op.
     */
    private var fitmentCarousel: ComposeView? = null
    var layoutManager: LinearLayoutManager? = null

    init {
        initViews(itemView)
        // The row stays hidden until updateUI receives at least one suggestion.
        itemView.visibility = View.GONE
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false)
    }

    private fun initViews(itemView: View) {
        fitmentCarousel = itemView.findViewById(R.id.fitmentSuggestionSlider)

        fitmentCarousel?.visibility = View.GONE
    }

    fun updateUI(suggestions: List<AdResult>?, make: SelectedFilterInfo, model: SelectedFilterInfo, modelYear: String?) {

        // On null or empty input both the item view and the carousel are hidden.
        if (suggestions.isNullOrEmpty()) {

            itemView.visibility = View.GONE
            fitmentCarousel?.visibility = View.GONE

        } else {

            // With make slug "a", model slug "b" and modelYear "2015", the path becomes
            // .../buynow_1/mk_a/md_b/yr_2015_2015. A null or empty slug skips its segment and a
            // null year skips yr, but an empty year string still appends "yr__".
            var redirectionURL = "/accessories-spare-parts/search/-/buynow_1"

            if(!make.slug.isNullOrEmpty()) {

                redirectionURL = "$redirectionURL/mk_${make.slug}"
            }

            if(!model.slug.isNullOrEmpty()) {
                redirectionURL = "$redirectionURL/md_${model.slug}"
            }

            if(modelYear != null) {
                redirectionURL = "$redirectionURL/yr_${modelYear}_${modelYear}"
            }

            val horizontalItems = mutableListOf<HorizontalListViewDataItem>()

            suggestions.forEach { item ->
                val isFreeShipping = if(item.shippingIsFree()) {
                    context.getString(R.string.free_shipping)
                } else " "


                // The catch below leaves priceShipping untouched, so this default survives if
                // converting or formatting the price throws.
                var priceShipping = "Call for price"

                try {
                    priceShipping = "${
                        Util.getCurrency(context)
                    } ${Util.getPriceInLacsOrProperlyFormatted(item.price?.toLong() ?: 0, context)}"

                    // A null or "0" price replaces the formatted zero amount with the localized
                    // call-for-price string.
                    if((item.price ?: "0") == "0") {
                        priceShipping = context.getString(R.string.call_for_price_word_case)
                    }
                } catch (e: Exception) {}

                val itemTitle = item.title ?: ""
                // The original price is set only when discount is positive, matching the label
                // below, so a zero or negative discount shows neither.
                val oldPrice = if(item.discount <= 0) {
                    null
                } else {
                    "${
                        Util.getCurrency(context)
                    } ${Util.getPriceInLacsOrProperlyFormatted(item.originalPrice?.toLong() ?: 0, context)}"
                }
                // Uses the medium size of the first picture, or null when pictures is null or
                // empty.
                val imgUrl = item.pictures?.getOrNull(0)?.medium
                val label = if(item.discount <= 0) null else item.discountLabel
                val redirectSlug = item.urlSlug
                val source = EventParamValues.AutoStoreUsedCar.toString()

                horizontalItems.add(
                    HorizontalListViewDataItem(
                        itemTitle,
                        priceShipping,
                        imgUrl,
                        isFreeShipping,
                        slug = redirectSlug,
                        discount = label,
                        actualPrice = oldPrice,
                        source = source
                    )
                )
            }

            itemView.visibility = View.VISIBLE
            fitmentCarousel?.visibility = View.VISIBLE

            // A null make or model name becomes an empty string, so the title may carry extra
            // spaces.
            val title =  "${context.getString(R.string.lbl_parts_for)} ${make.name ?: ""} ${model.name ?: ""}"

            // Content is set again on every updateUI call. The dark theme flag comes from
            // AppCompatDelegate's default night mode at composition time.
            fitmentCarousel?.setContent {

                AppTheme (
                    darkTheme = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES,
                    navigator = appNavigator
                ) {

                    Column (
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {

                        HorizontalListViewWidget(
                            title = title,
                            data = horizontalItems,
                            showAll = true,
                        ) {
                            // The lambda captures the redirectionURL built above, so show-all
                            // searches the same make, model and year named in the title.
                            NavigationMediator.navigateToUsedParts(
                                context,
                                redirectionURL,
                                EventParamValues.UsedCar.toString()
                            )
                        }

                        Spacer(modifier = Modifier.height(12.dp))
                    }
                }
            }
        }
    }
}
