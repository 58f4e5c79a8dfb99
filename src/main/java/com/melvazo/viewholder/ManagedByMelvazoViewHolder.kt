/*
 * Turns used-car search records into horizontal list items and renders them in a Compose widget
 * inside a RecyclerView row. updateManagedByMelvazo builds the item list first, then finds the
 * ComposeView and sets its content under AppTheme, with dark mode only when the app default is
 * MODE_NIGHT_YES. The widget's view-all action navigates to a used-car search URL built from
 * viewAllString. An OutOfMemoryError anywhere in this path hides the row.
 */
package com.melvazo.viewholder

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.components.general.HorizontalListViewDataItem
import com.melvazo.core.theme.AppTheme
import com.melvazo.composeComponents.listing.widgets.ManagedByMelvazoComposableWidget
import com.melvazo.di.NavigationModule
import com.melvazo.dto.UsedCarSearchRecord
import com.melvazo.methods.NavigationMediator
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.Util

class ManagedByMelvazoViewHolder(val layoutView: View) : RecyclerView.ViewHolder(layoutView) {

    fun updateManagedByMelvazo(managedByMelvaZoAdsList: List<UsedCarSearchRecord>, context: Context, viewAllString: String, viewAll: Boolean) {
        try {

        val items = mutableListOf<HorizontalListViewDataItem>()
        managedByMelvaZoAdsList.forEach {
            // Looked up once per record, so every item gets the same currency prefix.
            val currency = Util.getCurrency(context)
            // A null price is treated as "0"; a non-null price string must parse as a Long.
            val price = currency + " " + Util.getPriceInLacsOrProperlyFormatted(
                (it.price
                    ?: "0").toLong(), context
            )
                    // A null price or "0" shows the call-for-price text in place of a formatted
                    // zero. The formatted price is still computed first.
                    val priceFinal = if((it.price ?: "0")   == "0") context.getString(R.string.call_for_price_word_case) else price
                    val title = it.title
                    // Uses the first picture; an ad without pictures gets no photo.
                    val photo = it.pictures?.firstOrNull()?.medium
                    val location = it.cityName
                    // For example, year 2018, mileage 45000 and engine Petrol give "2018 | 45000 |
                    // Petrol". A null field prints as "null".
                    val description ="${it.modelYear} | ${it.mileage} | ${it.engineType}"
                    val url = it.urlSlug
                    val isCertified = it.isCertifiedAd
                    items.add(
                        HorizontalListViewDataItem(
                            title,
                            priceFinal,
                            photo,
                            location,
                            description,
                            slug = url,
                            isCertified = isCertified,
                            )
                    )
                }
            // itemView is the same view as layoutView, which was passed to the superclass.
            val composeView = itemView.findViewById<ComposeView>(R.id.managed_by_melvazo_compose)
            // With no matching view, the safe call leaves the row unchanged and the built items go
            // unused.
            composeView?.setContent {
                AppTheme(darkTheme = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES, navigator = NavigationModule()) {


                    ManagedByMelvazoComposableWidget(items, viewAll) {
                        NavigationMediator.navigateToUsedCars(
                            layoutView.context,
                            BuildURLConfig.getManagedByMelvaZoAdsSearchUrl(viewAllString),
                            EventParamValues.SearchListingManagedByMelvaZoWidgetViewAll.toString()
                        )
                    }
                }
            }
    }
    catch (e: OutOfMemoryError){
        // Hides the row so that a failed render leaves no blank space.
        itemView.visibility=View.GONE
    }
}}
