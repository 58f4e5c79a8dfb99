/*
 * Turns a BrowseMore response into widget builders for cars, bikes and accessories. Each method
 * reads a localized heading and wraps each non-null grouping list in a BrowseMoreTabBuilder with a
 * label. It puts them into a LinkedHashMap keyed by the tab's name and passes the map, heading and
 * two fixed strings to BrowseMoreWidgetBuilder. The order of the put calls, not the order in which
 * builders are created, sets the tab order. Tab labels are fields resolved once from the context.
 */
package com.melvazo.helper.homescreen

import android.content.Context
import com.melvazo.R
import com.melvazo.builder.homescreen.browsemore.BrowseMoreTabBuilder
import com.melvazo.builder.homescreen.browsemore.BrowseMoreWidgetBuilder
import com.melvazo.dto.homescreen.api.browsemore.BrowseMore
import com.melvazo.utils.Util

/**
 * The context supplies each call's heading and, at construction, every label field below.
 */
class BrowseMoreWidgetHelper(val context: Context) {


     /**
      * If browseMore.cars is null, every tab builder is null and the widget gets an empty map.
      */
     fun getCarBrowseMoreWidgetBuilder(browseMore: BrowseMore): BrowseMoreWidgetBuilder {
        // The !! throws if the heading resource lookup yields null.
        val browseUsedCarsHeading = Util.getStringFromAppResources(context, R.string.browse_used_cars_heading)!!
        // Tabs are keyed by tabName, so if two tabs resolve to the same name, the later put
        // replaces the earlier value but keeps the first one's position.
        val usedCarsTabBuilderMap = LinkedHashMap<String, BrowseMoreTabBuilder>()
        val byCategoriesTabBuilder =
            browseMore.cars?.byCategories?.let { BrowseMoreTabBuilder(categoryLabel, it) }
        val byBudgetTabBuilder =
            browseMore.cars?.byBudget?.let { BrowseMoreTabBuilder(budgetLabel, it, 8,true , 2) }
        val byBrandsTabBuilder =
            browseMore.cars?.byManufacturers?.let { BrowseMoreTabBuilder(brandLabel, it, 8) }
        val byModels = browseMore.cars?.byModels?.let { BrowseMoreTabBuilder(modelsLabel, it, 18,true , 3) }
        val byCities = browseMore.cars?.byCities?.let { BrowseMoreTabBuilder(citiesLabel, it, 18,true , 3) }
        val byBodyTypesTabBuilder =
            browseMore.cars?.byBodyTypes?.let { BrowseMoreTabBuilder(bodyTypesLabel, it) }

        // Resulting tab order: categories, budget, brands, models, cities, body types; a null
        // group leaves its tab out.
        byCategoriesTabBuilder?.let { usedCarsTabBuilderMap.put(it.tabName, it) }
        byBudgetTabBuilder?.let { usedCarsTabBuilderMap.put(it.tabName, it) }
        byBrandsTabBuilder?.let { usedCarsTabBuilderMap.put(it.tabName, it) }
        byModels?.let { usedCarsTabBuilderMap.put(it.tabName, it) }
        byCities?.let { usedCarsTabBuilderMap.put(it.tabName, it) }
        byBodyTypesTabBuilder?.let { usedCarsTabBuilderMap.put(it.tabName, it) }

        // The two trailing strings are fixed per vertical and passed through unchanged.
        return BrowseMoreWidgetBuilder(usedCarsTabBuilderMap, browseUsedCarsHeading, "UsedCars", "Car")
    }

    fun getBikeBrowseMoreWidgetBuilder(browseMore: BrowseMore): BrowseMoreWidgetBuilder {
        val browseUsedBikesHeading =
            Util.getStringFromAppResources(context, R.string.browse_used_bikes_heading)!!
        val usedBikesTabBuilderMap = LinkedHashMap<String, BrowseMoreTabBuilder>()

        val byBrandsTabBuilder =
            browseMore.bikes?.byManufacturers?.let { BrowseMoreTabBuilder(brandLabel, it, 8) }
        val byModels = browseMore.bikes?.byModels?.let { BrowseMoreTabBuilder(modelsLabel, it, 18,true , 3) }
        val byCities = browseMore.bikes?.byCities?.let { BrowseMoreTabBuilder(citiesLabel, it, 18,true , 3) }
        val byCategories =
            browseMore.bikes?.byBodyTypesAndCategories?.let { BrowseMoreTabBuilder(categoryLabel, it) }
        val byEngineCapacityTabBuilder =
            browseMore.bikes?.byEngineCapacities?.let {
                BrowseMoreTabBuilder(
                    engineCapacityLabel,
                    it
                )
            }

        // Categories come first here even though that builder was created after brands, models and
        // cities.
        byCategories?.let { usedBikesTabBuilderMap.put(it.tabName, it) }
        byBrandsTabBuilder?.let { usedBikesTabBuilderMap.put(it.tabName, it) }
        byModels?.let { usedBikesTabBuilderMap.put(it.tabName, it) }
        byCities?.let { usedBikesTabBuilderMap.put(it.tabName, it) }
        byEngineCapacityTabBuilder?.let { usedBikesTabBuilderMap.put(it.tabName, it) }


        return BrowseMoreWidgetBuilder(usedBikesTabBuilderMap, browseUsedBikesHeading, "UsedBikes",
            "Bike")
    }

    fun getPartsBrowseMoreWidgetBuilder(browseMore: BrowseMore): BrowseMoreWidgetBuilder {
        val browsePartsHeading =
            Util.getStringFromAppResources(context, R.string.browse_used_accessories_heading)!!
        val partsTabBuilderMap = LinkedHashMap<String, BrowseMoreTabBuilder>()

        val byCategoriesTabBuilder =
            browseMore.accessories?.byCategories?.let { BrowseMoreTabBuilder(categoryLabel, it) }
        val byBrandsTabBuilder =
            browseMore.accessories?.byManufacturers?.let { BrowseMoreTabBuilder(makeLabel, it, 8) }
        val byModels = browseMore.accessories?.byModels?.let { BrowseMoreTabBuilder(modelsLabel, it, 18,true , 3) }
        val byBrands =
            browseMore.accessories?.byBrands?.let { BrowseMoreTabBuilder(brandLabel, it, 8) }

        // Order: categories, manufacturers, models, brands.
        byCategoriesTabBuilder?.let { partsTabBuilderMap.put(it.tabName, it) }
        byBrandsTabBuilder?.let { partsTabBuilderMap.put(it.tabName, it) }
        byModels?.let { partsTabBuilderMap.put(it.tabName, it) }
        byBrands?.let { partsTabBuilderMap.put(it.tabName, it) }


        return BrowseMoreWidgetBuilder(partsTabBuilderMap, browsePartsHeading, "Accessories",
            "Accessory")
    }

    /**
     * These initializers run once, when the helper is constructed, so labels follow the context's
     * locale at that time, not when a widget is built.
     */
    private val categoryLabel = Util.getStringFromAppResources(context, R.string.lbl_category_locale)
    private val engineCapacityLabel = Util.getStringFromAppResources(context, R.string.lbl_engine_capacity_locale)
    private val makeLabel = Util.getStringFromAppResources(context, R.string.lbl_make)
    private val modelsLabel = Util.getStringFromAppResources(context, R.string.lbl_model)
    private val brandLabel = Util.getStringFromAppResources(context, R.string.lbl_brand)
    private val citiesLabel = Util.getStringFromAppResources(context, R.string.lbl_cities)
    private val bodyTypesLabel = Util.getStringFromAppResources(context, R.string.lbl_body_types)
    private val budgetLabel = Util.getStringFromAppResources(context, R.string.lbl_budget)
}
