/*
 * Holds one mutable, nullable ArrayList of comparison items, null until assigned.
 */
package com.melvazo.composeActivities.home

import com.melvazo.composeComponents.carComparison.CarComparisonItemData

class NewCarComparisonsState(
    var newCarComparisons: ArrayList<CarComparisonItemData>? = null
)
