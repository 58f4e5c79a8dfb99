/*
 * Gives a reduce-price bottom sheet the price, the price in lacs and an IOBoundry for changes.
 */
package com.melvazo.interfaces.bottomsheets

import com.melvazo.businessbounderies.IOBoundry

interface ReducePriceBottomSheetParameters {
    fun getPrice(): String?
    fun getPriceInLacs(): String?
    fun getChangePriceListener(): IOBoundry?
}
