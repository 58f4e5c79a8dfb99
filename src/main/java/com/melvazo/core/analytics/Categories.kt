package com.melvazo.core.analytics

/**
 * Analytics category names; toString() returns the raw value.
 */
enum class Categories(var value: String) {
    Car("Car"),
    Bike("Bike"),
    Accessory("Accessory");

    override fun toString(): String {
        return value
    }
}
