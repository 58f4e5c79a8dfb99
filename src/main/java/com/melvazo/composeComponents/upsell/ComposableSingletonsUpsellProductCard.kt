/*
 * Stores a composable that fills in two sample UpsellProduct objects, links one to the other as
 * its bundle, and shows UpsellProductCard with them and click handlers that do nothing.
 */
package com.melvazo.composeComponents.upsell

import androidx.compose.runtime.Composable

import com.melvazo.sell.dto.UpsellProduct

/**
 * Only the base product is passed to the card; the bundled product reaches it only through
 * bundleWith, and selectedBundleID repeats the bundled product's ID, 162.
 */
internal val upsellProductCardLambda1: @Composable () -> Unit = {
    val product = UpsellProduct()
    val bundledProduct = UpsellProduct()

    // Base Product
    product.id = 159
    product.name = "28 days"
    product.description = "Recommended for luxury and sports cars"
    product.price = 4950
    product.discountedPrice = 250

    // Bundle Product
    bundledProduct.id = 162
    bundledProduct.name = "28 Day Feature Ad + Premium Car Inspection"
    bundledProduct.childName = "MelvaZo Car Inspection"
    bundledProduct.description = "Attach the premium inspection report with your Ad for a quick sale and 100% buyer satisfaction."
    bundledProduct.price = 4500
    bundledProduct.discountedPrice = -450
    bundledProduct.actualPrice = 6050
    bundledProduct.discountPercentage = "Get 107% Off"

    product.bundleWith = bundledProduct
    UpsellProductCard(
        bundle = product,
        selectedBundleID = 162,
        onClickAction = {},
        onBundleClickAction = {},
    )
}
