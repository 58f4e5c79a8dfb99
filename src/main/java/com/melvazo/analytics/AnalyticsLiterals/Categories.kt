/*
 * Names the listing categories for analytics; toString returns the value, which here equals each
 * constant's name.
 */
package com.melvazo.analytics.AnalyticsLiterals

enum class Categories(var value: String) {
    Car("Car"),
    Bike("Bike"),
    Accessory("Accessory")
    ;

    override fun toString(): String {
        return value
    }
}
