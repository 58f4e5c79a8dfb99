/*
 * Fills one recent-search row with a summary of a saved filter: a styled header, price, year,
 * mileage and location, or brand and category for accessory filters. The holder finds its views
 * once at construction and tags the price label with the row position. updateUI can then be called
 * with any FilterBase and sets either the text or the visibility of each view on every call, so a
 * reused row shows nothing stale from an earlier filter. Text falls back to fixed "Any ..."
 * strings whenever the matching filter data is missing.
 */
package com.melvazo.viewholder

import android.text.TextUtils
import android.view.View
import android.view.View.GONE
import android.widget.TextView
import com.melvazo.R
import com.melvazo.core.utilities.StringUtils
import com.melvazo.dto.filters.AccessoryFilters
import com.melvazo.dto.filters.BikeFilters
import com.melvazo.dto.filters.CarFilters
import com.melvazo.dto.filters.FilterBase
import com.melvazo.dto.filters.UsedVehicleFilterBase
import com.melvazo.utils.Util

class RecentSearchesViewHolder(view: View, position: Int) {

    private val kmDrivenLabel: TextView = view.findViewById(R.id.kmDrivenLbl)
    private val modelYearLabel: TextView = view.findViewById(R.id.modelYearLbl)
    private val modelYearHeading: TextView = view.findViewById(R.id.modelYearHeading)
    private val kmDrivenHeading: TextView = view.findViewById(R.id.kmDrivenHeading)
    private val locationHeading: TextView = view.findViewById(R.id.locationHeading)
    private val priceLabel: TextView = view.findViewById(R.id.priceLbl)
    private val locationLbl: TextView = view.findViewById(R.id.locationLbl)
    private val categoryHeading: TextView = view.findViewById(R.id.categoryHeading)
    private val categoryLbl: TextView = view.findViewById(R.id.categoryLbl)
    private val brandHeading: TextView = view.findViewById(R.id.brandHeading)
    private val brandLbl: TextView = view.findViewById(R.id.brandLbl)
    private val headerLabel: TextView = view.findViewById(R.id.recentSearchesHeader)

    init {
        // The position passed at construction is stored as the price label's tag; nothing in this
        // class reads it back.
        priceLabel.setTag(position)
    }

    fun updateUI(recentSearch: FilterBase) {
        headerLabel.text = recentSearch.getStyledRecentSearchRow1Text(headerLabel.getContext())

        // Price text is built only when the range and both bounds are present; a zero minimum
        // shows as "Any" instead of a formatted number.
        if (recentSearch.priceRange != null && recentSearch.priceMin != null && recentSearch.priceMax != null) {
            val minimumPrice = Integer.valueOf(recentSearch.priceMin)
            if (minimumPrice != null && minimumPrice.toInt() == 0)
                priceLabel.text = "Any"+ " - " + StringUtils.getFormattedNumber(recentSearch.priceMax)
            else
                priceLabel.text =
                    StringUtils.getFormattedNumber(recentSearch.priceMin) + " - " + StringUtils.getFormattedNumber(recentSearch.priceMax)

            // This overwrites the min/max text above, so the displayed price always comes from the
            // filter's recent-search label (the parts one for parts, as the landing row reads it). The
            // parse above still runs and can still throw.
            priceLabel.text = if (recentSearch is AccessoryFilters) recentSearch.getPriceLabelAccessoriesForRecentSearch() else recentSearch.getPriceLabelForRecentSearch()
        } else {
            priceLabel.text = "Any Price"
        }

        // Both year bounds are shown as given, e.g. minYear 2015 and maxYear 2020 give "2015 -
        // 2020"; a missing range or bound shows "Any Year".
        if (recentSearch.yearRange != null && recentSearch.minYear != null && recentSearch.maxYear != null)
            modelYearLabel.text = recentSearch.minYear+ " - " + recentSearch.maxYear
        else
            modelYearLabel.text = "Any Year"

        // The default is set first so that filters other than bike and car, or those without a
        // mileage range, still show it; drop(2) removes the first two characters of the mileage
        // label before display.
        kmDrivenLabel.text = "Any KM Driven"
        when (recentSearch) {
            is BikeFilters -> if ((recentSearch as UsedVehicleFilterBase).mileageRange != null) kmDrivenLabel.text = (recentSearch as UsedVehicleFilterBase).getMileageRangeLabelForRecentSearch().drop(2)
            is CarFilters -> if ((recentSearch as UsedVehicleFilterBase).mileageRange != null) kmDrivenLabel.text = (recentSearch as UsedVehicleFilterBase).getMileageRangeLabelForRecentSearch().drop(2)
        }

        // The emptiness test uses locationLabel, but the displayed text is built from citiesList
        // and passed to Util.fromHtml because it can contain markup.
        if (TextUtils.isEmpty(recentSearch.locationLabel)) locationLbl.text = "All Cities"
        else locationLbl.text = Util.fromHtml(getCityLabelForRecentSearch(recentSearch))

        // Accessory searches hide the mileage, year and location fields and show brand and category
        // instead.
        // Other filter types show the mileage, year and location fields and hide brand and category.
        if (recentSearch is AccessoryFilters) {
            // Every one of these ten visibilities is set in both branches, so switching a reused
            // row between accessory and other filters leaves no field in its previous state.
            kmDrivenHeading.visibility = GONE
            kmDrivenLabel.visibility = GONE
            modelYearHeading.visibility = GONE
            modelYearLabel.visibility = GONE
            locationLbl.visibility = GONE
            locationHeading.visibility = GONE
            brandLbl.visibility = View.VISIBLE
            brandHeading.visibility = View.VISIBLE
            categoryLbl.visibility = View.VISIBLE
            categoryHeading.visibility = View.VISIBLE

            // Brand names are joined with a trailing ", " that dropLast(2) then removes; e.g.
            // names X and Y give "X, Y", and an empty list leaves an empty string that becomes
            // "Any Brand".
            var brands = ""
            for (item in (recentSearch as AccessoryFilters).autoPartsBrandsList) {
                brands += item.name + ", "
            }
            if (brands.length > 2) brands = brands.dropLast(2)
            if (TextUtils.isEmpty(brands)) brands = "Any Brand"

            brandLbl.text = brands
            // Category falls back to "Any Category" when its label is null or empty.
            if (TextUtils.isEmpty((recentSearch as AccessoryFilters).categoryLabel)) categoryLbl.text = "Any Category"
            else categoryLbl.text = (recentSearch as AccessoryFilters).categoryLabel
        } else {
            kmDrivenHeading.visibility = View.VISIBLE
            kmDrivenLabel.visibility = View.VISIBLE
            modelYearHeading.visibility = View.VISIBLE
            modelYearLabel.visibility = View.VISIBLE
            locationLbl.visibility = View.VISIBLE
            locationHeading.visibility = View.VISIBLE
            brandLbl.visibility = GONE
            brandHeading.visibility = GONE
            categoryLbl.visibility = GONE
            categoryHeading.visibility = GONE
        }
    }

    /**
     * Returns the first city's label and, when there are more, an HTML span with a bold "+N"
     * counting the rest; e.g. three cities give the first label followed by "+2". An empty list
     * gives an empty string.
     */
    private fun getCityLabelForRecentSearch(recentSearch: FilterBase): String {
        var resultStr = ""

        if (recentSearch.citiesList.isNotEmpty()) {
            resultStr = resultStr + recentSearch.citiesList[0].label
            if (recentSearch.citiesList.size > 1) {
                resultStr += " <span style=\"color:#1877F2\"><strong>+" + (recentSearch.citiesList.size - 1) + "</strong></span>"
            }
        }
        return resultStr
    }
}
