/*
 * Builds the ordered lists of product cards for the used-car, used-bike and browse-more sections.
 * Each single-card builder returns a new OurProductsItemBuilder made from a title string, a
 * drawable, a description string, a boolean flag and a text key. getUsedCarProducts puts six of
 * these in a fixed order, and each get...Products variant starts from that list and removes the
 * card that equals a freshly built one. The two methods that take a Context instead build
 * MelvaZoProductsItemBuilder cards whose lambdas capture that Context, navigate and log an
 * analytics event. The class holds no state, so every call returns new lists with new card
 * instances.
 */
package com.melvazo.factories

import android.content.Context
import com.melvazo.analytics.trackEventForHomeOnClick
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.dto.homescreen.OurProductsItemBuilder
import com.melvazo.dto.homescreen.MelvaZoProductsItemBuilder
import com.melvazo.methods.NavigationMediator
import com.melvazo.utils.Util

/**
 * Has no fields or constructor arguments, so any instance gives the same results and callers can
 * create one wherever they need it.
 */
class OurProductsFactory {

    /**
     * Each call builds a new list from newly created cards, so a caller that removes or reorders
     * items does not affect lists returned by other calls.
     */
    fun getUsedCarProducts(): MutableList<OurProductsItemBuilder> {

        val ourProductList = mutableListOf<OurProductsItemBuilder>()

        val inspectionBuilder = getInspectionProductItemBuilder()
        val auctionSheetBuilder = getAuctionSheetProductItemBuilder()
        val sellItForMeBuilder = getSellItForMeProductItemBuilder()
        val maintainYourCar = getMaintainYourCarProductItemBuilder()
        val carFinance = getCarFinanceProductItemBuilder()
        val insurance = getInsuranceProductBuilder()

        // The order of the add calls, not the order the cards were built above, sets the display
        // order. The auction sheet card is built second but ends up third, after sell-it-for-me.
        ourProductList.add(inspectionBuilder)
        ourProductList.add(sellItForMeBuilder)
        ourProductList.add(auctionSheetBuilder)
        ourProductList.add(maintainYourCar)
        ourProductList.add(carFinance)
        ourProductList.add(insurance)

        return ourProductList
    }

    /**
     * Uses the same positional constructor as every card below: title, icon, description, flag,
     * then the text key.
     */
    fun getInsuranceProductBuilder(): OurProductsItemBuilder {
        return OurProductsItemBuilder(
            com.melvazo.R.string.car_insurance_title,
            com.melvazo.R.drawable.ic_car_insurance_svg,
            com.melvazo.R.string.our_products_car_insurance_description,
            false,
            "CAR_INSURANCE"
        )
    }

    fun getCarFinanceProductItemBuilder(): OurProductsItemBuilder {
        return OurProductsItemBuilder(
            com.melvazo.R.string.our_products_car_finance_title,
            com.melvazo.R.drawable.ic_car_finance_logo,
            com.melvazo.R.string.our_products_car_finance_description,
            false,
            "car_finance"
        )
    }

    /**
     * This is the only card in the file built with the flag set to true. Every other
     * OurProductsItemBuilder here passes false.
     */
    fun getMaintainYourCarProductItemBuilder(): OurProductsItemBuilder {
        return OurProductsItemBuilder(
            com.melvazo.R.string.lbl_maintain_your_car_title,
            com.melvazo.R.drawable.ic_maintain_your_car,
            com.melvazo.R.string.lbl_maintain_your_car_description,
            true,
            "MAINTAIN_YOUR_CAR"
        )
    }

    fun getSellItForMeProductItemBuilder(): OurProductsItemBuilder {
        return OurProductsItemBuilder(
            com.melvazo.R.string.lbl_sell_it_for_me_product_card_title,
            com.melvazo.R.drawable.ic_home_sifm_logo,
            com.melvazo.R.string.lbl_sell_it_for_me_product_card_description,
            false,
            "SELL_IT_FOR_ME_REQUEST_FORM"
        )
    }

    /**
     * getUsedCarPriceCalculatorProducts builds this card only to pass it to remove.
     */
    fun getPriceCalculatorProductItemBuilder(): OurProductsItemBuilder {
        return OurProductsItemBuilder(
            com.melvazo.R.string.price_valuation,
            com.melvazo.R.drawable.ic_used_calculater_our_product,
            com.melvazo.R.string.our_products_car_price_calculator_description,
            false,
            "price_valuation"
        )
    }

    fun getAuctionSheetProductItemBuilder(): OurProductsItemBuilder {
        return OurProductsItemBuilder(
            com.melvazo.R.string.auction_sheet_product_title,
            com.melvazo.R.drawable.ic_auction_our_product,
            com.melvazo.R.string.our_products_melvazo_car_auction_description,
            false,
            "AUCTION_SHEET_VERIFICATION"
        )
    }

    fun getInspectionProductItemBuilder(): OurProductsItemBuilder {
        return OurProductsItemBuilder(
            com.melvazo.R.string.lbl_inspection,
            com.melvazo.R.drawable.ic_inspection_our_product,
            com.melvazo.R.string.our_products_melvazo_car_inspection_description,
            false,
            "CAR_INSPECTION_PRODUCT_PAGE"
        )
    }

    /**
     * getCertifiedProducts builds this card only to pass it to remove.
     */
    fun getCertifiedCarProductItemBuilder(): OurProductsItemBuilder {
        return OurProductsItemBuilder(
            com.melvazo.R.string.lbl_melvazo_certified_cars,
            com.melvazo.R.drawable.ic_certified_our_product,
            com.melvazo.R.string.our_products_melvazo_certified_cars_description,
            false,
            "PAKHEELS_CERTIFIED_CARS_PAGE"
        )
    }

    /**
     * Follows the same remove-by-equality pattern as the methods below, starting from a new copy
     * of the used-car list.
     */
    fun getCertifiedProducts(): MutableList<OurProductsItemBuilder> {

        val ourProducts = getUsedCarProducts()
        ourProducts.remove(getCertifiedCarProductItemBuilder())

        return ourProducts
    }

    /**
     * remove drops the first element equal to a freshly built inspection card. Because that card
     * is a new instance, the match depends on how OurProductsItemBuilder defines equality. If no
     * element is equal, remove leaves the list as it was. Worked example: the six used-car cards
     * go in, and five come out, starting with sell-it-for-me.
     */
    fun getInspectionProducts(): MutableList<OurProductsItemBuilder> {

        val ourProducts = getUsedCarProducts()
        ourProducts.remove(getInspectionProductItemBuilder())

        return ourProducts
    }

    /**
     * Same pattern: six cards in, five out, with inspection, auction sheet, maintain, finance and
     * insurance in their original relative order.
     */
    fun getSellItForMeProducts(): MutableList<OurProductsItemBuilder> {

        val ourProducts = getUsedCarProducts()
        ourProducts.remove(getSellItForMeProductItemBuilder())

        return ourProducts
    }

    /**
     * Removes the auction sheet card, which sits third, so the cards after it each move up one
     * index.
     */
    fun getAuctionSheetProducts(): MutableList<OurProductsItemBuilder> {

        val ourProducts = getUsedCarProducts()
        ourProducts.remove(getAuctionSheetProductItemBuilder())

        return ourProducts
    }

    fun getUsedCarPriceCalculatorProducts(): MutableList<OurProductsItemBuilder> {

        val ourProducts = getUsedCarProducts()
        ourProducts.remove(getPriceCalculatorProductItemBuilder())

        return ourProducts
    }

    /**
     * Removes the car finance card, which sits fifth, leaving insurance as the fifth and last
     * card.
     */
    fun getCarFinanceCalculatorProducts(): MutableList<OurProductsItemBuilder> {

        val ourProducts = getUsedCarProducts()
        ourProducts.remove(getCarFinanceProductItemBuilder())

        return ourProducts
    }

    /**
     * Builds its three cards inline rather than through single-card methods, so no removal variant
     * of this list exists in the file. The order is new bike, bike prices, then garage.
     */
    fun getUsedBikeProducts(): MutableList<OurProductsItemBuilder> {

        val ourProducts = mutableListOf<OurProductsItemBuilder>()

        val newBike = OurProductsItemBuilder(
            com.melvazo.R.string.new_bike,
            com.melvazo.R.drawable.ic_new_bike_our_product,
            com.melvazo.R.string.new_bike_product_description,
            false,
            "new_bike"
        )

        val bikePrices = OurProductsItemBuilder(
            com.melvazo.R.string.bike_price,
            com.melvazo.R.drawable.ic_bike_prices_our_product,
            com.melvazo.R.string.prices_bike_description,
            false,
            "bike_prices"
        )

        val maintainYourBike = OurProductsItemBuilder(
            com.melvazo.R.string.bike_garage_title,
            com.melvazo.R.drawable.ic_maintain_your_bike,
            com.melvazo.R.string.bike_garage_description,
            false,
            "garage"
        )

        ourProducts.add(newBike)
        ourProducts.add(bikePrices)
        ourProducts.add(maintainYourBike)

        return ourProducts
    }

    /**
     * Uses the same titles, icons and descriptions as getUsedCarBrowseMoreProductsList, in the
     * same order, but produces static cards with text keys and no click lambdas.
     */
    fun getUsedCarBrowseMoreProducts(): MutableList<OurProductsItemBuilder> {

        val browseProducts = mutableListOf<OurProductsItemBuilder>()

        val forumsBuilder = OurProductsItemBuilder(
            com.melvazo.R.string.forums,
            com.melvazo.R.drawable.ic_browse_forums,
            com.melvazo.R.string.forums_description,
            false,
            "FORUMS"
        )

        val blogBuilder = OurProductsItemBuilder(
            com.melvazo.R.string.blog,
            com.melvazo.R.drawable.ic_browse_blog,
            com.melvazo.R.string.blog_description,
            false,
            "blog"
        )

        val newCarPricesBuilder = OurProductsItemBuilder(
            com.melvazo.R.string.new_car_prices,
            com.melvazo.R.drawable.ic_browse_new_car_prices,
            com.melvazo.R.string.new_car_prices_description,
            false,
            "NEW_CAR_PRICES"
        )

        val carReviewsBuilder = OurProductsItemBuilder(
            com.melvazo.R.string.lbl_car_reviews,
            com.melvazo.R.drawable.ic_browse_car_reviews,
            com.melvazo.R.string.car_reviews_description,
            false,
            "CAR_REVIEWS"
        )

        val carComparisonsBuilder = OurProductsItemBuilder(
            com.melvazo.R.string.lbl_car_comparisons,
            com.melvazo.R.drawable.ic_browse_car_comparisons,
            com.melvazo.R.string.car_comparisons_description,
            false,
            "CAR_COMPARISONS"
        )

        val getOnPriceBuilder = OurProductsItemBuilder(
            com.melvazo.R.string.get_on_road_price,
            com.melvazo.R.drawable.ic_browse_get_on_road_price,
            com.melvazo.R.string.get_on_road_price_description,
            false,
            "ON_ROAD_PRICE"
        )

        // As with the used-car list, the add order is the display order: forums first, on-road
        // price last.
        browseProducts.add(forumsBuilder)
        browseProducts.add(blogBuilder)
        browseProducts.add(newCarPricesBuilder)
        browseProducts.add(carReviewsBuilder)
        browseProducts.add(carComparisonsBuilder)
        browseProducts.add(getOnPriceBuilder)

        return browseProducts
    }

    /**
     * Each card receives a trailing lambda that navigates and then calls trackEventForHomeOnClick.
     * Every event here passes "used_car" and EventParamValues.UsedCarLanding as text, so only the
     * first argument differs between cards. The lambdas keep a reference to the context passed in.
     */
    fun getUsedCarBrowseMoreProductsList(context: Context): MutableList<MelvaZoProductsItemBuilder> {

        val browseProducts = mutableListOf<MelvaZoProductsItemBuilder>()

        val forumsBuilder = MelvaZoProductsItemBuilder(
            com.melvazo.R.string.forums,
            com.melvazo.R.drawable.ic_browse_forums,
            com.melvazo.R.string.forums_description
        ) {
            // Navigation runs before tracking in this lambda. If opening the forums throws, the
            // analytics event is not sent.
            Util.openForumsApp(context)
            trackEventForHomeOnClick(
                "forums",
                "used_car",
                EventParamValues.UsedCarLanding.toString()
            )
        }

        val blogBuilder = MelvaZoProductsItemBuilder(
            com.melvazo.R.string.blog,
            com.melvazo.R.drawable.ic_browse_blog,
            com.melvazo.R.string.blog_description
        ) {
            NavigationMediator.navigateToBlogListingScreen(context)
            trackEventForHomeOnClick(
                "blog",
                "used_car",
                EventParamValues.UsedCarLanding.toString()
            )
        }

        val newCarPricesBuilder = MelvaZoProductsItemBuilder(
            com.melvazo.R.string.new_car_prices,
            com.melvazo.R.drawable.ic_browse_new_car_prices,
            com.melvazo.R.string.new_car_prices_description
        ) {
            // Unlike the other cards, this one asks NavigationMediator for an Intent and starts it
            // itself on the captured context, rather than delegating the whole navigation.
            context.startActivity(NavigationMediator.getCarPricesIntent(context))
            trackEventForHomeOnClick(
                "new_car_prices",
                "used_car",
                EventParamValues.UsedCarLanding.toString()
            )
        }

        val carReviewsBuilder = MelvaZoProductsItemBuilder(
            com.melvazo.R.string.lbl_car_reviews,
            com.melvazo.R.drawable.ic_browse_car_reviews,
            com.melvazo.R.string.car_reviews_description
        ) {
            NavigationMediator.navigateToCarReviewLandingPage(context)
            trackEventForHomeOnClick(
                "car_reviews",
                "used_car",
                EventParamValues.UsedCarLanding.toString()
            )
        }

        val carComparisonsBuilder = MelvaZoProductsItemBuilder(
            com.melvazo.R.string.lbl_car_comparisons,
            com.melvazo.R.drawable.ic_browse_car_comparisons,
            com.melvazo.R.string.car_comparisons_description
        ) {
            NavigationMediator.navigateToCarComparison(context)
            // The logged event name, "view_comparison_landing", is not the same as this card's
            // "CAR_COMPARISONS" key in getUsedCarBrowseMoreProducts. Anyone matching events across
            // the two should use this string.
            trackEventForHomeOnClick(
                "view_comparison_landing",
                "used_car",
                EventParamValues.UsedCarLanding.toString()
            )
        }

        val getOnPriceBuilder = MelvaZoProductsItemBuilder(
            com.melvazo.R.string.get_on_road_price,
            com.melvazo.R.drawable.ic_browse_get_on_road_price,
            com.melvazo.R.string.get_on_road_price_description
        ) {
            NavigationMediator.navigateToGetOnPriceForm(context)
            trackEventForHomeOnClick(
                "on_road_price",
                "used_car",
                EventParamValues.UsedCarLanding.toString()
            )
        }

        // The add order matches getUsedCarBrowseMoreProducts, so index i refers to the same
        // product in both lists.
        browseProducts.add(forumsBuilder)
        browseProducts.add(blogBuilder)
        browseProducts.add(newCarPricesBuilder)
        browseProducts.add(carReviewsBuilder)
        browseProducts.add(carComparisonsBuilder)
        browseProducts.add(getOnPriceBuilder)

        return browseProducts
    }

    /**
     * Builds clickable versions of the three getUsedBikeProducts cards in the same order. Every
     * event here passes the literal strings "used_bikes" and "bike_landing" instead of an
     * EventParamValues value.
     */
    fun getUsedBikeProductsItems(context: Context): MutableList<MelvaZoProductsItemBuilder> {

        val ourProducts = mutableListOf<MelvaZoProductsItemBuilder>()

        val newBike = MelvaZoProductsItemBuilder(
            com.melvazo.R.string.new_bike,
            com.melvazo.R.drawable.ic_new_bike_our_product,
            com.melvazo.R.string.new_bike_product_description
        ) {
            NavigationMediator.navigateToNewBikeActivity(context)
            trackEventForHomeOnClick(
                "new_bikes",
                "used_bikes",
                "bike_landing"
            )
        }

        val bikePrices = MelvaZoProductsItemBuilder(
            com.melvazo.R.string.bike_price,
            com.melvazo.R.drawable.ic_bike_prices_our_product,
            com.melvazo.R.string.prices_bike_description
        ) {
            // Here tracking comes before navigation, the reverse of the other lambdas. The event
            // is logged even if starting the bike prices activity fails.
            trackEventForHomeOnClick(
                "new_bike_prices",
                "used_bikes",
                "bike_landing"
            )
            context.startActivity(NavigationMediator.getBikePricesIntent(context))
        }

        val maintainYourBike = MelvaZoProductsItemBuilder(
            com.melvazo.R.string.bike_garage_title,
            com.melvazo.R.drawable.ic_maintain_your_bike,
            com.melvazo.R.string.bike_garage_description
        ) {
            // The event name "view_garage" is logged after navigation, so it is skipped if
            // navigateToMyGarageScreen throws.
            NavigationMediator.navigateToMyGarageScreen(context)
            trackEventForHomeOnClick(
                "view_garage",
                "used_bikes",
                "bike_landing"
            )
        }

        ourProducts.add(newBike)
        ourProducts.add(bikePrices)
        ourProducts.add(maintainYourBike)

        return ourProducts
    }
}
