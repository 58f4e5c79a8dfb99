package com.melvazo.composeActivities.landingSearch

/**
 * The kind of search the search screen runs; passed between screens as the "TYPE" extra.
 */
enum class SearchTypes {
    UsedCar,
    NewCar,
    Bike,
    Autostore
}
