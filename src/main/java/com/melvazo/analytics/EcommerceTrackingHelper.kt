/*
 * Builds analytics events for add-to-cart, buy-now, begin-checkout, purchases and inspection
 * payments, and sends each one to some of three sinks: the general trackEvent,
 * MoEngageTrackingHelper and FTracker. Most events write the same values twice, once into an
 * EnumToStringValueHashMap or Bundle and once into a MoEngage Properties, so a key added on one
 * side has to be mirrored on the other by hand. The two getParams/getMoengageParams builders hold
 * the shared category and product layout used by add-to-cart and buy-now. Only add-to-cart and
 * begin-checkout reach all three sinks. Most functions catch exceptions so a tracking failure ends
 * the call; the order-ID purchase overload and the string add-to-cart overload do not.
 */
package com.melvazo.analytics

import android.content.Context
import android.os.Bundle
import android.os.Parcelable

import com.moengage.core.Properties
import com.melvazo.checkout.dto.PaymentStatusResponseDTO
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.analytics.Events
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.core.utilities.StringUtils
import com.melvazo.dto.AdResult
import com.melvazo.dto.UsedAccessorySearchResult
import com.melvazo.helper.CartHelper
import com.melvazo.libs.EnumToStringValueHashMap
import com.melvazo.utils.UserAuthentication

/**
 * Values are sent exactly as given, without formatForFirebaseEvents, and there is no try/catch, so
 * any exception from a sink reaches the caller. Sinks are called in this order: general tracker,
 * MoEngage, FTracker.
 */
fun trackAddToCartEvent(
    context: Context,
    category: String,
    subCategory: String,
    source: String,
    productType: String,
    product: String?
) {
    val paramsToTrackAddToCartEvent = getParamsToTrackAddToCartEvent(category, subCategory, source, productType, product)
    trackEvent(Events.AddToCart, paramsToTrackAddToCartEvent)
    val moEngageParamsToTrackAddToCartEvent = getMoengageParamsToTrackAddToCartEvent(category, subCategory, source, productType, product)
    MoEngageTrackingHelper.trackEvent(context, Events.AddToCart.toString(), moEngageParamsToTrackAddToCartEvent)
    FTracker.fTrackEvent(context, Events.AddToCart.toString())
}

fun trackAddToCartEvent(context: Context, adResult: AdResult?, source: String?, productType: String?) {
    var source: String? = source
    // A null source is replaced by "none" before formatting, so it is still reported.
    if (source == null) source = "none"
    try {
        var category = "none"
        var subcategory = "none"
        val title: String
        var cityName: String
        // Only a UsedAccessorySearchResult supplies category and subcategory. Any other AdResult
        // keeps "none" for both. A null adResult gives "none" for title, city, category and
        // subcategory.
        if (adResult != null) {
            if (adResult is UsedAccessorySearchResult) {
                category = adResult.category ?: "none"
                subcategory = adResult.subcategory ?: "none"
            }

            title = adResult.title ?: "none"
            cityName = adResult.cityName ?: "none"
        } else {
            title = "none"
            cityName = "none"
        }

        var productType = productType
        // For example, with a null adResult, source and productType, every item field starts as
        // "none" and goes through formatForFirebaseEvents.
        productType = productType ?: "none"
        // Each value is formatted again for each map. Both maps get the same formatted category,
        // subcategory, source, product type and title.
        var category1 = category
        category1 = StringUtils.formatForFirebaseEvents(category1)
        var subcategory1 = subcategory
        subcategory1 = StringUtils.formatForFirebaseEvents(subcategory1)
        var source1: String = source
        source1 = StringUtils.formatForFirebaseEvents(source1)
        var productType1: String = productType
        productType1 = StringUtils.formatForFirebaseEvents(productType1)
        val paramsToTrackAddToCartEvent = getParamsToTrackAddToCartEvent(
            category1, subcategory1, source1, productType1,
            StringUtils.formatForFirebaseEvents(
                title
            )
        )
        // The general map gets the formatted city.
        paramsToTrackAddToCartEvent.put(
            EventParamKeys.City,
            StringUtils.formatForFirebaseEvents(cityName)
        )

        var category2 = category
        category2 = StringUtils.formatForFirebaseEvents(category2)
        var subcategory2 = subcategory
        subcategory2 = StringUtils.formatForFirebaseEvents(subcategory2)
        var source2: String = source
        source2 = StringUtils.formatForFirebaseEvents(source2)
        var productType2: String = productType
        productType2 = StringUtils.formatForFirebaseEvents(productType2)
        val moEngageParamsToTrackAddToCartEvent = getMoengageParamsToTrackAddToCartEvent(
            category2, subcategory2, source2, productType2,
            StringUtils.formatForFirebaseEvents(title)
        )

        // MoEngage gets the raw cityName, which is not passed through formatForFirebaseEvents the
        // way the general map's city is.
        moEngageParamsToTrackAddToCartEvent.addAttribute(
            EventParamKeys.City.toString(),
            cityName
        )

        // Price is added only for a UsedAccessorySearchResult. A null price is sent as the
        // EventParamValues.None text.
        if (adResult is UsedAccessorySearchResult) {
            paramsToTrackAddToCartEvent[EventParamKeys.ProductPrice.toString()] =
                adResult.price ?: EventParamValues.None.toString()
            moEngageParamsToTrackAddToCartEvent.addAttribute(
                EventParamKeys.ProductPrice.toString(),
                adResult.price ?: EventParamValues.None.toString()
            )
        }

        // MoEngage is called first here, while the string overload calls the general tracker
        // first. An exception thrown after a sink has been called leaves the earlier sinks already
        // notified.
        MoEngageTrackingHelper.trackEvent(context, Events.AddToCart.toString(), moEngageParamsToTrackAddToCartEvent)
        trackEvent(Events.AddToCart, paramsToTrackAddToCartEvent)
        FTracker.fTrackEvent(context, Events.AddToCart.toString())
    } catch (e: Exception) {
        // Any exception is only logged, and the event is not retried.
        DebugHelper.printException(e)
    }
}

/**
 * adResult is cast to UsedAccessorySearchResult with no type check. Any other type throws
 * ClassCastException, which is caught below, so nothing is sent. Only source is formatted.
 * Category, subcategory, productType and title pass through unchanged, and there is no "none"
 * default.
 */
fun trackBuyNowEvent(context: Context, adResult: AdResult, source: String?, productType: String) {
    try {
        val category: String = (adResult as UsedAccessorySearchResult).category
        val subcategory: String = (adResult as UsedAccessorySearchResult).subcategory
        val paramsToTrackAddToCartEvent = getParamsToTrackAddToCartEvent(category, subcategory,
            StringUtils.formatForFirebaseEvents(source), productType, adResult.title)
        val category1: String = (adResult as UsedAccessorySearchResult).category
        val subcategory1: String = (adResult as UsedAccessorySearchResult).subcategory
        val moEngageParamsToTrackAddToCartEvent = getMoengageParamsToTrackAddToCartEvent(category1, subcategory1,
            StringUtils.formatForFirebaseEvents(source), productType, adResult.title)
        // The unformatted city goes to both maps.
        paramsToTrackAddToCartEvent.put(EventParamKeys.City, adResult.cityName)
        moEngageParamsToTrackAddToCartEvent.addAttribute(EventParamKeys.City.toString(), adResult.cityName)
        if (adResult is UsedAccessorySearchResult) {
            paramsToTrackAddToCartEvent[EventParamKeys.ProductPrice.toString()] = adResult.price ?:
                    EventParamValues.None.toString()
            moEngageParamsToTrackAddToCartEvent.addAttribute(EventParamKeys.ProductPrice.toString(), adResult.price ?: EventParamValues.None.toString())
        }
        // BuyNow reaches the general tracker and MoEngage only, not FTracker.
        trackEvent(Events.BuyNow, paramsToTrackAddToCartEvent)
        MoEngageTrackingHelper.trackEvent(context, Events.BuyNow.toString(), moEngageParamsToTrackAddToCartEvent)
    } catch (e: Exception) {
        DebugHelper.printException(e)
    }
}

/**
 * Mirrors getParamsToTrackAddToCartEvent key for key. productType goes to ItemCategory1, and
 * product is written to both ItemCategory4 and Product. If building fails, the exception is logged
 * and an empty Properties is returned, so the event is still sent without attributes.
 */
fun getMoengageParamsToTrackAddToCartEvent(
    category: String?,
    subCategory: String?,
    source: String?,
    productType: String?,
    product: String?
): Properties {
    return try {
        val properties = Properties()
        properties.addAttribute(EventParamKeys.ItemCategory1.toString(), productType)
        properties.addAttribute(EventParamKeys.ItemCategory2.toString(), category)
        properties.addAttribute(EventParamKeys.ItemCategory3.toString(), subCategory)
        properties.addAttribute(EventParamKeys.ItemCategory4.toString(), product)
        properties.addAttribute(EventParamKeys.SourceOfAction.toString(), source)
        properties.addAttribute(EventParamKeys.Product.toString(), product)
        properties
    } catch (e: Exception) {
        DebugHelper.printException(e)
        Properties()
    }
}

/**
 * Has no try/catch, and null values are passed straight to put.
 */
fun getParamsToTrackAddToCartEvent(category: String?, subCategory: String?, source: String?, productType: String?, product: String?): EnumToStringValueHashMap {
	val params = EnumToStringValueHashMap()
	params.put(EventParamKeys.ItemCategory1, productType)
	params.put(EventParamKeys.ItemCategory2, category)
	params.put(EventParamKeys.ItemCategory3, subCategory)
	params.put(EventParamKeys.ItemCategory4, product)
	params.put(EventParamKeys.SourceOfAction, source)
	params.put(EventParamKeys.Product, product)
	return params
}

/**
 * totalPrice is written as a decimal string under both Amount and ProductPrice, and the currency
 * is the lowercase "pkr". coupan is stored raw and may be null. The other nullable arguments go
 * through toString() or a string template first, so a null type becomes the text "null" before
 * formatting.
 */
fun trackEventForBeginCheckout(
    context: Context,
    type: String?,
    totalPrice: Int,
    coupan: String?,
    sID: String?,
    sType: String?,
    productID: String?
) {
    try {
        val productsMap = EnumToStringValueHashMap()
        val properties = Properties()
        productsMap.put(EventParamKeys.Coupon, coupan)
        productsMap.put(EventParamKeys.Amount, totalPrice.toString())
        productsMap.put(EventParamKeys.ProductPrice, totalPrice.toString())
        productsMap.put(EventParamKeys.Currency, "PKR".lowercase())
        productsMap.put(EventParamKeys.Product, StringUtils.formatForFirebaseEvents(type.toString()))
        productsMap.put(EventParamKeys.SID, StringUtils.formatForFirebaseEvents(sID.toString()))
        productsMap.put(EventParamKeys.ProductID, StringUtils.formatForFirebaseEvents(productID.toString()))
        // The template turns a null sType into "null", the same as the toString() calls above.
        productsMap.put(EventParamKeys.SType, StringUtils.formatForFirebaseEvents("$sType"))

        properties.addAttribute(EventParamKeys.Coupon.toString(), coupan)
        properties.addAttribute(EventParamKeys.Amount.toString(), totalPrice.toString())
        properties.addAttribute(EventParamKeys.ProductPrice.toString(), totalPrice.toString())
        properties.addAttribute(EventParamKeys.Currency.toString(), "PKR".lowercase())
        properties.addAttribute(EventParamKeys.Product.toString(), StringUtils.formatForFirebaseEvents(type.toString()))
        properties.addAttribute(EventParamKeys.SID.toString(), StringUtils.formatForFirebaseEvents(sID.toString()))
        properties.addAttribute(EventParamKeys.ProductID.toString(), StringUtils.formatForFirebaseEvents(productID.toString()))
        properties.addAttribute(EventParamKeys.SType.toString(), StringUtils.formatForFirebaseEvents(sType.toString()))
        // The comparison ignores case, so "autostore" in any casing sets ItemCategory1 to the
        // canonical AutoStore text in both maps. Any other type leaves ItemCategory1 absent.
        if (!type.isNullOrEmpty() && type.equals(EventParamValues.AutoStore.toString(), true)) {
            productsMap[EventParamKeys.ItemCategory1.toString()] = EventParamValues.AutoStore.toString()
            properties.addAttribute(EventParamKeys.ItemCategory1.toString(),  EventParamValues.AutoStore.toString())
        }
        // Sends to the general tracker, then MoEngage, then FTracker, using the same event name.
        trackEvent(Events.BeginCheckout, productsMap)
        MoEngageTrackingHelper.trackEvent(context, Events.BeginCheckout.toString(), properties)
        FTracker.fTrackEvent(context, Events.BeginCheckout.toString())
    } catch (e: Exception) {
        DebugHelper.printException(e)
    }
}



/**
 * There is no try/catch here. A cart item that is not a UsedAccessorySearchResult throws to the
 * caller before anything is tracked. An item whose price is null or not an integer has no price.
 */
fun trackEcommercePurchaseEvent(orderId: Int, productType: String, coupan: String?) {
    // Transaction-level fields are built in a map and then copied into a Bundle as strings. A null
    // coupan is copied as a null string value.
    val productsMap = EnumToStringValueHashMap()
    productsMap["transaction_id"] = "$orderId"
    productsMap["currency"] = "PKR"
    productsMap["coupon"] = coupan
    productsMap.put(EventParamKeys.ProductType, productType)

    val params = Bundle()
    for (key in productsMap.keys) {
        params.putString(key, productsMap[key])
    }
    // "value" is the cart total as an int, read from CartHelper at call time, so the cart must
    // still hold the purchased items when this runs.
    params.putInt("value", CartHelper.getTotalPrice())

    val items = mutableListOf<Bundle>()
    val cartMap = CartHelper.getCart()
    // One item Bundle is built per cart entry. Every item uses the order ID as item_id. For
    // example, order 42 with two cart entries gives two items, both with item_id "42".
    for ((_, process) in cartMap) {
        val itemProducts = Bundle()

        val title = process.adResult.title
        val category = (process.adResult as UsedAccessorySearchResult).category
        val subcategory = (process.adResult as UsedAccessorySearchResult).subcategory
        val price = process.adResult.price
        val qty = process.quantity

        itemProducts.putString("item_id", orderId.toString())
        itemProducts.putString("item_name", title)
        itemProducts.putString("item_category", category)
        itemProducts.putString(EventParamKeys.SubCategory.toString(), subcategory)
        price?.toIntOrNull()?.let { itemProducts.putInt("price", it) }
        itemProducts.putString("currency", "PKR")
        // Quantity is copied from the cart entry as an int.
        itemProducts.putInt("quantity", qty)

        items.add(itemProducts)
    }
    // The per-item bundles are attached under the "items" key.
    params.putParcelableArrayList("items", items as ArrayList<out Parcelable>?)

    // Goes to the general tracker only, through its Bundle overload.
    trackEvent(Events.EcommercePurchase.toString(), params)
}

/**
 * Any exception ends the call without logging and without sending anything further.
 */
fun trackEcommercePurchaseEvent(context: Context?, paymentID: String, paymentStatusResponse: PaymentStatusResponseDTO?) {
    try {
        val bundle = Bundle()
        bundle.putString("transaction_id", paymentID)
        bundle.putString(EventParamKeys.ItemCategory1.toString(), EventParamValues.AutoStore.toString())
        // "value" is stored as a string here, whereas the order-ID overload stores an int. It is
        // omitted when there is no summary total.
        if (paymentStatusResponse?.summary?.total != null) {
            bundle.putString("value", paymentStatusResponse.summary?.total)
        }
        // The city comes from the signed-in user, not from the payment response.
        bundle.putString(EventParamKeys.City.toString(), UserAuthentication.getCity())
        val items = paymentStatusResponse?.summary?.items
        // the last item's name is reported as the product
        var itemName = ""
        // Each item overwrites itemName, and a null name resets it to "". For example, items [A,
        // (null name)] give "". A null or empty list also leaves "".
        items?.forEach { item -> itemName = item.name?:"" }
        bundle.putString(EventParamKeys.Product.toString(), StringUtils.formatForFirebaseEvents(itemName))
        trackEvent(Events.EcommercePurchase.toString(), bundle)
        // The same bundle goes to FTracker. context is passed through as given, even when null.
        FTracker.fTrackEvent(context, Events.EcommercePurchase.toString(), bundle)
    } catch (e: Exception) {

    }
}

//when checkout screen is opened
fun trackInspectionCheckoutOpenedEvent(saleInspectionValue: Int) {
    val params = Bundle()
    // The inspection amount is sent as a decimal string under "value".
    params.putString("value", "$saleInspectionValue")
    trackEvent(Events.InspectionCheckoutOpened.toString(), params)
}

//when payment is successful or still pending
fun trackInspectionPaymentEvent(isSuccessful: Boolean) {
    val params = Bundle()
    // Both branches record the outcome under "success". Only the event name differs: successful
    // versus pending.
    if (isSuccessful) {
        params.putBoolean("success", true)
        trackEvent(Events.InspectionPaymentSuccessful.toString(), params)
    } else {
        params.putBoolean("success", false)
        trackEvent(Events.InspectionPaymentPending.toString(), params)
    }
}
