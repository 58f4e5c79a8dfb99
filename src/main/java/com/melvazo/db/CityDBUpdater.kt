/*
 * Replaces the cities and city-areas tables with rows parsed from a downloaded JSON document in
 * which each city object carries an "areas" object. updateDBCities resets both lists and maps each
 * city with Gson. It then hands the city's areas to insertCityAreas, which stamps them with the
 * city's id. Finally updateTables writes everything in one transaction.
 */
package com.melvazo.db

import com.google.gson.Gson
import com.melvazo.application.MelvaZoApplication
import com.melvazo.db.schemas.active.Cities
import com.melvazo.db.schemas.active.CityAreas
import com.melvazo.utils.BuildURLConfig
import org.json.JSONObject

class CityDBUpdater : UpdateDbBase(){

    lateinit var citiesList: ArrayList<Cities>
    lateinit var cityAreasList: ArrayList<CityAreas>

    override fun getUrlToDownloadFile() : String {
        return BuildURLConfig.getCityUpdateURL()
    }

    fun updateDBCities(file: String?) {

        // Creating fresh lists on each call keeps rows from an earlier run out of this one.
        citiesList = ArrayList()
        cityAreasList = ArrayList()

        val rootObject = JSONObject(file)
        val categoryKeys = rootObject.keys()

        while (categoryKeys.hasNext()) {

            val cityKey = categoryKeys.next()
            val categoryData = rootObject.getJSONObject(cityKey)
            val categoryObj = Gson().fromJson(categoryData.toString(), Cities::class.java)

            citiesList.add(categoryObj)

            val tempCityAreaDataString = categoryData["areas"].toString()
            val tempCategoryId = categoryData["id"].toString()

            val cityAreaJsonObj = JSONObject(tempCityAreaDataString)
            val cityAreaKeys = cityAreaJsonObj.keys()

            insertCityAreas(
                tempCategoryId,
                cityAreaJsonObj,
                cityAreaKeys
            )
        }
        updateTables()
    }

    private fun insertCityAreas(
        tempCategoryId: String,
        cityAreaJsonObj: JSONObject,
        cityAreaKeys: MutableIterator<String>
    ) {
        while (cityAreaKeys.hasNext()) {
            val areaData = cityAreaJsonObj.getJSONObject(cityAreaKeys.next())
            val cityAreaObj = Gson().fromJson(areaData.toString(), CityAreas::class.java)
            // Each area row gets city_id from the parent's "id" text, and non-integer text throws
            // NumberFormatException.
            cityAreaObj.city_id = tempCategoryId.toInt()
            cityAreasList.add(cityAreaObj)
        }
    }

    private fun updateTables() {
        // Both lists must be non-empty, so a document whose cities all lack areas throws before
        // the old data is deleted.
        if (citiesList.isEmpty() || cityAreasList.isEmpty())
            throw Exception()


        val dbInstance = MelvaZoDatabase.getInstance(MelvaZoApplication.getAppContext())
        dbInstance.runInTransaction {

            dbInstance.citiesDAO().delete()
            dbInstance.cityAreasDAO().delete()

            dbInstance.citiesDAO().insertAll(citiesList)
            dbInstance.cityAreasDAO().insertAll(cityAreasList)

            // The six rank updates run after the inserts, so they act on the newly inserted rows.
            dbInstance.citiesDAO().updateRank1()
            dbInstance.citiesDAO().updateRank2()
            dbInstance.citiesDAO().updateRank3()
            dbInstance.citiesDAO().updateRank4()
            dbInstance.citiesDAO().updateRank5()
            dbInstance.citiesDAO().updateRank6()

            // The "Unregistered" city, with id -1 and rank 0, is inserted after the rank updates,
            // so those updates never touch it.
            val unregistered = Cities().apply {
                this.id = -1
                this.name = "Unregistered"
                this.url_slug = "Unregistered"
                this.rank = 0
            }
            dbInstance.citiesDAO().insertCities(unregistered)
        }
    }
}
