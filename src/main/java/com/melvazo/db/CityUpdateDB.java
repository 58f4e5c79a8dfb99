/*
 * Parses a JSON object of cities, keyed by arbitrary keys, into temporary city rows, and parses
 * each city's nested "areas" object into temporary area rows tagged with that city's id. It then
 * bulk-inserts both lists through the temp DAOs of the shared database instance.
 * updateDBAccessories must run first: it recreates both lists before insertCityAreaRecords appends
 * to the area list, and it calls beginDbTransaction once at the end.
 */
package com.melvazo.db;

import com.google.gson.Gson;
import com.melvazo.application.MelvaZoApplication;
import com.melvazo.db.schemas.active.CityAreas;
import com.melvazo.db.schemas.temp.CitiesTemp;
import com.melvazo.db.schemas.temp.CityAreasTemp;
import com.melvazo.utils.BuildURLConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CityUpdateDB extends UpdateDbBase {
    public List<CitiesTemp> citiesTempList;
    public List<CityAreasTemp> cityAreasTempList;

    @Override
    public String getUrlToDownloadFile () {
        return BuildURLConfig.getCityUpdateURL();
    }

    public void updateDBAccessories (String s) throws Exception {

        // Both lists are rebuilt on every call, so rows from an earlier parse are never inserted
        // again.
        citiesTempList = new ArrayList<>();
        cityAreasTempList = new ArrayList<>();

        JSONObject jsonObject = new JSONObject(s);
        Iterator<String> iter = jsonObject.keys();

        while(iter.hasNext()) {
            String key = iter.next();

            JSONObject cityJsonObj = jsonObject.getJSONObject(key);
            Gson g = new Gson();
            CitiesTemp city = g.fromJson(cityJsonObj.toString(), CitiesTemp.class);
            citiesTempList.add(city);

            // Every city object needs an "areas" key, and its value is re-parsed as an object, so
            // a missing key or an array value throws and aborts the whole update before anything
            // is inserted.
            String cityAreaJson = cityJsonObj.get("areas").toString();
            // The id is carried as text and parsed later with Integer.valueOf, so an id of 7
            // becomes "7" and then 7, while a value like 7.5 would throw NumberFormatException.
            String cityTempID = cityJsonObj.get("id").toString();
            JSONObject cityAreaJsonObj = new JSONObject(cityAreaJson);
            Iterator<String> cityAreaKeys = cityAreaJsonObj.keys();
            insertCityAreaRecords(cityTempID, cityAreaJsonObj, cityAreaKeys);
        }

        beginDbTransaction();
    }

    public final void insertCityAreaRecords (String tempCategoryId, JSONObject cityAreaJsonObj, Iterator<String> cityAreaKeys) throws JSONException {
        while(cityAreaKeys.hasNext()) {
            String cityAreaKey = cityAreaKeys.next();
            JSONObject cityAreaJson = cityAreaJsonObj.getJSONObject(cityAreaKey);

            Gson gson = new Gson();
            CityAreas cityArea = gson.fromJson(cityAreaJson.toString(), CityAreasTemp.class);
            // The parent city's id always overwrites any city_id that Gson read from the area's
            // own JSON.
            cityArea.city_id = Integer.valueOf(tempCategoryId);
            cityAreasTempList.add((CityAreasTemp) cityArea);
        }
    }

    public final void beginDbTransaction() {
        MelvaZoDatabase db = MelvaZoDatabase.getInstance(MelvaZoApplication.getAppContext());

        // Cities are inserted before areas, using the lists filled by updateDBAccessories.
        db.citiesTempDAO().insertAll(citiesTempList);
        db.cityAreasTempDAO().insertAll(cityAreasTempList);
    }


}
