/*
 * Finds the distinct transmission types for a model, year and fuel type in the local database.
 * Generation IDs for the model and year are read first. If there are none, it falls back to all
 * transmissions for the model and fuel type, with no year filter. Otherwise it queries each
 * generation and merges the results without duplicates. Errors are printed, reported to GTracker
 * and give an empty list.
 */
package com.melvazo.sell.activities.sellformVariantB

import android.content.Context
import android.database.Cursor

import com.melvazo.analytics.GTracker
import com.melvazo.application.MelvaZoApplication
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.db.MelvaZoDatabase

import java.util.Locale

class CarTransmissionTypeService(var context: Context) {
    fun getTransmissionTypes(modelID: Int, modelYear: Int, fuelType: String): List<String> {
        try {
            val db = MelvaZoDatabase.getUIInstanceThread(MelvaZoApplication.getAppContext())
            val cursor = db.fuelTypeDAO().getGenerations(modelID, modelYear)
            val generationIds = extractCursorData(cursor)
            if (generationIds.isEmpty()) {
                val transmissionCursor = db.transmissionTypeDAO().getAllTransmissionTypes(
                        modelID, fuelType.lowercase(Locale.ROOT))
                return extractCursorData(transmissionCursor)
            }
            val transmissions: MutableList<String> = ArrayList()
            for (genID in generationIds) {
                val transmissionCursor = db.transmissionTypeDAO().getTransmissionTypes(
                        genID.toInt(), modelYear, fuelType.lowercase(Locale.ROOT))
                val items = extractCursorData(transmissionCursor)
                transmissions.addAll(items)
            }
            return transmissions.distinct()
        } catch (ex: Exception) {
            DebugHelper.printException(ex)
            GTracker.sendExceptions(ex)
            return ArrayList()
        }
    }

    /**
     * Reads column 0 of each row as a string, for both generation IDs and transmission names, then
     * closes the cursor. An empty cursor gives an empty list.
     */
    fun extractCursorData(cursor: Cursor?): List<String> {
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
}
