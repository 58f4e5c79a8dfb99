/*
 * Turns a downloaded JSON document of manufacturers, each holding a "models" object, into
 * manufacturer and model rows, then replaces both tables with them. updateDBBikeModelVersion walks
 * every manufacturer key and maps each object with Gson. It collects the results in the two field
 * lists, and updateTables then writes them inside one database transaction.
 */
package com.melvazo.db

import com.google.gson.Gson
import com.melvazo.application.MelvaZoApplication
import com.melvazo.db.schemas.active.BikeManufacturers
import com.melvazo.db.schemas.active.BikeModels
import com.melvazo.utils.BuildURLConfig
import org.json.JSONObject

class BikeDBUpdate : UpdateDbBase(){

    val bikeModelsList = ArrayList<BikeModels>()
    val bikeManufacturersList = ArrayList<BikeManufacturers>()

    override fun getUrlToDownloadFile(): String {
        return BuildURLConfig.getBikeMakeModelUpdateURL()
    }

    fun updateDBBikeModelVersion(file: String?) {
        val rootObject = JSONObject(file)
        val manufacturersKeys = rootObject.keys()

        val gson = Gson()

        while (manufacturersKeys.hasNext()) {

            val bikeManufacturerKey = manufacturersKeys.next()
            val bikeManufacturerJSONObject = rootObject.getJSONObject(bikeManufacturerKey)
            val manufacturer = gson.fromJson(
                bikeManufacturerJSONObject.toString(),
                BikeManufacturers::class.java
            )
            bikeManufacturersList.add(manufacturer)

            val tempBikeModelString = bikeManufacturerJSONObject.get("models").toString()
            // The manufacturer id is read as text and parsed with toInt below, which throws
            // NumberFormatException if it is not an integer.
            val tempManufacturerId = bikeManufacturerJSONObject.get("id").toString()
            val tempManufacturerName = bikeManufacturerJSONObject.get("name").toString()

            val bikeModelJsonObj = JSONObject(tempBikeModelString)
            val bikeModelKeys = bikeModelJsonObj.keys()

            // A manufacturer with at least one model gets a leading "All Models" entry with id -1
            // and an empty label and slug. A manufacturer with no models gets no entries at all.
            if(bikeModelKeys.hasNext()){
                val allModelItem = BikeModels()
                allModelItem.m_id = tempManufacturerId.toInt()
                allModelItem.id = -1
                allModelItem.name = "All Models"
                allModelItem.label = ""
                allModelItem.url_slug = ""
                bikeModelsList.add(allModelItem)
            }

            while (bikeModelKeys.hasNext()) {
                val model = bikeModelJsonObj.getJSONObject(bikeModelKeys.next())

                val bikeModels = gson.fromJson(model.toString(), BikeModels::class.java)
                bikeModels.m_id = tempManufacturerId.toInt()
                // The label joins the manufacturer name and the model name with a space, so "A"
                // and "B" give "A B".
                bikeModels.label = tempManufacturerName + " " + model.get("name")

                bikeModelsList.add(bikeModels)
            }
        }
        updateTables()
    }

    private fun updateTables(){
        // A completely empty result throws before any delete runs, so the existing tables keep
        // their rows.
        if(bikeManufacturersList.isNotEmpty() || bikeModelsList.isNotEmpty()) {
            val dbInstance = MelvaZoDatabase.getInstance(MelvaZoApplication.getAppContext())

            dbInstance.runInTransaction {
                dbInstance.bikeModelsDAO().delete()
                dbInstance.bikeManufacturersDAO().delete()
                dbInstance.bikeModelsDAO().insertAll(bikeModelsList)
                dbInstance.bikeManufacturersDAO().insertAll(bikeManufacturersList)
            }
        }else{
            throw Exception()
        }
    }
}
