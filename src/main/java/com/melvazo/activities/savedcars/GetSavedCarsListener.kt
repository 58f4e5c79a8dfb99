/*
 * Declares one callback, savedCarsDataService, which takes no arguments and returns nothing.
 */
package com.melvazo.activities.savedcars

interface GetSavedCarsListener {
    fun savedCarsDataService()
}
