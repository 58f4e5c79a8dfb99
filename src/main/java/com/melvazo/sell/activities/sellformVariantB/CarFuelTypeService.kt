/*
 * Looks up the distinct fuel types for a car model and year in the local database. getFuelTypes
 * first reads the model's generation IDs for that year, then queries fuel types for each
 * generation and merges them without duplicates. Both cursor helpers read column 0 of every row as
 * a string and close the cursor. Any exception is printed, sent to GTracker and turned into an
 * empty list.
 */
package com.melvazo.sell.activities.sellformVariantB

import android.content.Context
import android.database.Cursor

import com.melvazo.analytics.GTracker
import com.melvazo.application.MelvaZoApplication
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.db.MelvaZoDatabase

class CarFuelTypeService(var context: Context) {
    // function to call DAO method for fuel types
    fun getFuelTypes(modelID: String?, year: String?): List<String> {
        try {
            val db: MelvaZoDatabase
            db = MelvaZoDatabase.getUIInstanceThread(MelvaZoApplication.getAppContext())
            // modelID and year must be non-null numeric strings; null or non-numeric input throws
            // and is caught below, which returns an empty list.
            val generations = db.fuelTypeDAO().getGenerations(modelID!!.toInt(), year!!.toInt())
            val generationIDList = getGenerationID(generations)
            if (generationIDList.isEmpty()) {
                return ArrayList()
            }
            val fuelTypes: MutableList<String> = ArrayList()
            for (id in generationIDList) {
                fuelTypes.addAll(getFuelTypes(db.fuelTypeDAO().getFuelTypes(id.toInt(), year.toInt())))
            }
            // distinct keeps first-seen order: generations that yield [Petrol, Diesel] and
            // [Diesel, Hybrid] give [Petrol, Diesel, Hybrid].
            return fuelTypes.distinct()
        } catch (ex: Exception) {
            DebugHelper.printException(ex)
            GTracker.sendExceptions(ex)
            return ArrayList()
        }
    }

    fun getGenerationID(cursor: Cursor?): List<String> {
        val generationList: MutableList<String> = ArrayList()
        if (cursor!!.moveToFirst()) {
            do {
                val GenerationIDindex = 0
                val genID: String = cursor.getString(GenerationIDindex)
                generationList.add(genID)
            } while (cursor.moveToNext())
        }
        cursor.close()
        return generationList
    }

    fun getFuelTypes(cursor: Cursor?): List<String> {
        val FuelList: MutableList<String> = ArrayList()
        if (cursor!!.moveToFirst()) {
            do {
                val FuelTypesIndex = 0
                val genID: String = cursor.getString(FuelTypesIndex)
                FuelList.add(genID)
            } while (cursor.moveToNext())
        }
        cursor.close()
        return FuelList
    }
}
