/*
 * Reads lookup rows (cities, city areas, car and bike makes, models, generations and versions,
 * service types and accessory categories) from the app's Room database. It also replaces the main
 * tables from staged Temp tables when preference flags say new data is ready. Every query gets the
 * database from MelvaZoDatabase.getUIInstanceThread with the application context, so the only
 * per-instance state is the stored Context, which updateMainTablesData uses to reach the update
 * preferences. Count and single-value lookups close their own cursors and fall back to -1, "0" or
 * null on failure, while the Cursor-returning getters hand an open cursor to the caller, who must
 * close it or pass it to getSelectionRecords. Generic lookups map a short table alias through
 * switchTableName, build a raw query, and wrap the first matching row's id, name and url_slug.
 */
package com.melvazo.db;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.text.TextUtils;

import androidx.sqlite.db.SimpleSQLiteQuery;

import com.melvazo.analytics.GTracker;
import com.melvazo.application.MelvaZoApplication;
import com.melvazo.core.helpers.SharedPreferencesHelper;
import com.melvazo.core.keys.GlobalConstants;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.dto.DatabaseAdInformation;
import com.melvazo.dto.ServiceTypeSubCategory;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.interfaces.selection.ISelectionListRecord;
import com.melvazo.services.CarVersionsService;
import com.melvazo.utils.Util;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PWDBHelper {
    private static final String TAG = "PWDBHelper";
    /**
     * Set by the constructor or setContext and read only through getContext in
     * updateMainTablesData; the queries themselves use the application context, not this one.
     */
    public Context context;
    public PWDBHelper(Context context) {
        this.setContext(context);
    }

    /**
     * Parses the first column of the DAO's single-row result as an int. Only SQLException is
     * caught and mapped to -1, so a non-numeric or missing value throws to the caller, though the
     * finally block still closes the cursor.
     */
    public int getPopularCarMakeCount() {
        Cursor cursor = null;
        try {
            MelvaZoDatabase db = MelvaZoDatabase.getUIInstanceThread(MelvaZoApplication.getAppContext());
            cursor = db.carManufacturersDAO().getPopularMakeCarCount();
            // The boolean result is not checked, so an empty result reaches getString on an
            // unpositioned cursor and throws.
            cursor.moveToFirst();
            DebugHelper.printData(TAG+": getPopularCarMakeCount DatabaseHelper");
            return Integer.valueOf(cursor.getString(0));
        } catch (SQLException e) {
            DebugHelper.printException(e);
        } finally {
            if (cursor != null) cursor.close();
        }
        return -1;
    }

    /**
     * WHERE_VALUE is parsed with Integer.valueOf before the query runs, so a non-numeric string
     * throws NumberFormatException, which the SQLException handler below does not catch.
     */
    public int getPopularCarModelCount(String WHERE_VALUE) {
        Cursor cursor = null;
        try {
            MelvaZoDatabase db = MelvaZoDatabase.getUIInstanceThread(MelvaZoApplication.getAppContext());
            cursor = db.carModelsDAO().getPopularCarModelCount(Integer.valueOf(WHERE_VALUE));
            cursor.moveToFirst();
            DebugHelper.printData(TAG+": getPopularCarModelCount DatabaseHelper");
            return Integer.valueOf(cursor.getString(0));
        } catch (SQLException e) {
            DebugHelper.printException(e);
        } finally {
            if (cursor != null) cursor.close();
        }
        return -1;
    }

    /**
     * Unlike the make and model counts, this catches every Exception, so a bad WHERE_VALUE, an
     * empty result or a parse failure all return -1.
     */
    public int getPopularCarVersionCount(String WHERE_VALUE) {
        Cursor cursor = null;
        try {
            MelvaZoDatabase db = MelvaZoDatabase.getUIInstanceThread(MelvaZoApplication.getAppContext());
            cursor = db.carVersionsDAO().getPopularCarVersionCount(Integer.valueOf(WHERE_VALUE));
            cursor.moveToFirst();
            DebugHelper.printData(TAG+": getPopularCarVersionCount DatabaseHelper");
            return Integer.valueOf(cursor.getString(0));
        } catch (Exception e) {
            DebugHelper.printException(e);
        } finally {
            if (cursor != null) cursor.close();
        }
        return -1;
    }

    /**
     * Catches every Exception and returns -1 on any failure.
     */
    public int getPopularCitiesCount() {
        Cursor cursor = null;
        try {
            MelvaZoDatabase db = MelvaZoDatabase.getUIInstanceThread(MelvaZoApplication.getAppContext());
            cursor = db.citiesDAO().getPopularCitiesCount();
            cursor.moveToFirst();
            int count = Integer.valueOf(cursor.getString(0));
            DebugHelper.printData(TAG+": getPopularCitiesCount DatabaseHelper");
            // One is subtracted from the stored count: a query result of 11 returns 10. A result
            // of 0 also returns -1, the same value as a failure.
            return count-1;
        } catch (Exception e) {
            DebugHelper.printException(e);
        } finally {
            if (cursor != null) cursor.close();
        }
        return -1;
    }

    ///////////////////////////////////////////////// CITIES ///////////////////////////////////////////////////////////
    public Cursor getCityData(String WHERE_VALUE) {
        // Returns the open cursor without moving it; the caller owns it and must close it.
        MelvaZoDatabase db = MelvaZoDatabase.getUIInstanceThread(MelvaZoApplication.getAppContext());
        Cursor cursor = db.citiesDAO().getCityData(WHERE_VALUE);
        DebugHelper.printData(TAG+": getCityData DatabaseHelper");
        return cursor;
    }

    /**
     * Static variant of getCityData that wraps the first matching row. Any exception, including an
     * empty result or a missing id, name or url_slug column, returns null, and the cursor is
     * closed either way.
     */
    public static SelectedFilterInfo getCityDataByName(String cityName){
        Cursor cursor = null;
        try {
            MelvaZoDatabase db = MelvaZoDatabase.getUIInstanceThread(MelvaZoApplication.getAppContext());
            cursor = db.citiesDAO().getCityData(cityName);
            cursor.moveToFirst();
            SelectedFilterInfo selectedFilterInfo = new SelectedFilterInfo(cursor.getString(cursor.getColumnIndex("id")),
                    cursor.getString(cursor.getColumnIndex("name")),
                    cursor.getString(cursor.getColumnIndex("url_slug")));
            return selectedFilterInfo;
        }catch (Exception e){
            return null;
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    /**
     * Maps alias table names to the real table names. Comparison uses the trimmed name, but an
     * unmatched name is returned untrimmed. For example, " city " becomes "cities", while "cars"
     * comes back unchanged. The checks run in sequence on the possibly rewritten name, but no
     * target name equals a later alias, so at most one rewrite happens. Both accessories aliases
     * map to pakboard_categories, and both service-type aliases map to service_types. A null
     * tableName throws.
     */
    public final String switchTableName(String tableName) {
        if (tableName.trim().equals("accessories_categories")) {
            tableName = "pakboard_categories";
        }
        if (tableName.trim().equals("car_makes")) {
            tableName = "car_manufacturers";
        }
        if (tableName.trim().equals("car_generations")) {
            tableName = "car_model_generations";
        }
        if (tableName.trim().equals("car_version_specs")) {
            tableName = "car_version_specifications";
        }
        if (tableName.trim().equals("bike_makes")) {
            tableName = "bike_manufacturers";
        }
        if (tableName.trim().equals("accessories_sub_categories")) {
            tableName = "pakboard_categories";
        }
        if (tableName.trim().equals("city")) {
            tableName = "cities";
        }
        if (tableName.trim().equals("city_area")) {
            tableName = "city_areas";
        }
        if (tableName.trim().equals("service_type")) {
            tableName = "service_types";
        }
        if (tableName.trim().equals("service_type_subcategories")) {
            tableName = "service_types";
        }
        return tableName;
    }

    /**
     * Looks up one row by a single key. The table and key are spliced into the SQL text, so they
     * must be valid identifiers, and only the value is bound. Returns null when no row matches or
     * an SQLException is caught.
     */
    public SelectedFilterInfo getDbData(String tableName, String WHERE_KEY, String WHERE_VALUE) {

        // The value goes through GlobalConstants.cityInEnglish for every table, not only for
        // cities, before it is bound.
        WHERE_VALUE = GlobalConstants.cityInEnglish(WHERE_VALUE);
        SelectedFilterInfo selectedFilterInfo = null;

        try {
            String table = switchTableName(tableName);

            DebugHelper.printData(TAG+": RAWQUERY1 DatabaseHelper " + table + WHERE_KEY + WHERE_VALUE);

            // SQLite can bind only values, not table or column names, which is why the identifiers
            // are concatenated and WHERE_VALUE goes in as a "?" argument.
            SimpleSQLiteQuery simpleSQLiteQuery = new SimpleSQLiteQuery("SELECT * FROM " + table + " WHERE " + WHERE_KEY.trim() + " = ?",
                    new Object[]{WHERE_VALUE});
            MelvaZoDatabase db = MelvaZoDatabase.getUIInstanceThread(MelvaZoApplication.getAppContext());

            Cursor cursor = db.rawDao().execute(simpleSQLiteQuery);
            DebugHelper.printData(TAG+": getDbData DatabaseHelper");
            // Only the first matching row is read; later rows with the same key are ignored.
            if (cursor.moveToFirst()) {

                String name = cursor.getString(cursor.getColumnIndex("name"));
                String id = cursor.getString(cursor.getColumnIndex("id"));
                String url_slug = cursor.getString(cursor.getColumnIndex("url_slug"));
                DebugHelper.printData(TAG+": getDbData2 DatabaseHelper" + name + id + url_slug);
                selectedFilterInfo = new SelectedFilterInfo(id, name, url_slug);
            }
            cursor.close();

        } catch (SQLException e) {
            DebugHelper.printException(e);
        }
        return selectedFilterInfo;
    }

    /**
     * Same as getDbData, but for an int key value that is appended to the SQL as a literal and
     * without the cityInEnglish step. For example, ("car_makes", "id", 5) runs "SELECT * FROM
     * car_manufacturers WHERE id = 5".
     */
    public SelectedFilterInfo getDbDataPopular(String tableName, String WHERE_KEY, int WHERE_VALUE) {

        SelectedFilterInfo selectedFilterInfo = null;
        try {
            String table = switchTableName(tableName);

            DebugHelper.printData(TAG+": RAWQUERYP1 DatabaseHelper " + table + WHERE_KEY + WHERE_VALUE);

            SimpleSQLiteQuery simpleSQLiteQuery = new SimpleSQLiteQuery("SELECT * FROM " + table + " WHERE " + WHERE_KEY.trim() + " = " + WHERE_VALUE);
            MelvaZoDatabase db = MelvaZoDatabase.getUIInstanceThread(MelvaZoApplication.getAppContext());

            Cursor cursor = db.rawDao().execute(simpleSQLiteQuery);
            DebugHelper.printData(TAG+": getDbData DatabaseHelper");
            if (cursor.moveToFirst()) {

                String name = cursor.getString(cursor.getColumnIndex("name"));
                String id = cursor.getString(cursor.getColumnIndex("id"));
                String url_slug = cursor.getString(cursor.getColumnIndex("url_slug"));
                DebugHelper.printData(TAG+": getDbData2 DatabaseHelper" + name + id + url_slug);
                selectedFilterInfo = new SelectedFilterInfo(id, name, url_slug);
            }
            cursor.close();

        } catch (SQLException e) {
            DebugHelper.printException(e);
        }

        return selectedFilterInfo;
    }

    /**
     * Like getDbDataPopular, but it also reads the column named by FOREIGN_KEY from the matched
     * row into the fourth DatabaseAdInformation field. FOREIGN_KEY must therefore name a column of
     * the switched table.
     */
    public DatabaseAdInformation getDbDataWithForeignKeyPopular(String tableName, String WHERE_KEY, int WHERE_VALUE, String FOREIGN_KEY) {
        DatabaseAdInformation selectedFilterInfo = null;
        try {
            String table = switchTableName(tableName);
            DebugHelper.printData(TAG+": RAWQUERY2 DatabaseHelper " + table + WHERE_KEY + WHERE_VALUE);

            SimpleSQLiteQuery simpleSQLiteQuery = new SimpleSQLiteQuery("SELECT * FROM " + table + " WHERE " + WHERE_KEY.trim() + " = " + WHERE_VALUE);
            MelvaZoDatabase db = MelvaZoDatabase.getUIInstanceThread(MelvaZoApplication.getAppContext());
            Cursor cursor = db.rawDao().execute(simpleSQLiteQuery);
            DebugHelper.printData(TAG+": getDbDataWithForeignKey DatabaseHelper");
            if (cursor.moveToFirst()) {

                String name = cursor.getString(cursor.getColumnIndex("name"));
                String id = cursor.getString(cursor.getColumnIndex("id"));
                String url_slug = cursor.getString(cursor.getColumnIndex("url_slug"));
                DebugHelper.printData(TAG+": RAWQUERY2 DatabaseHelper " + FOREIGN_KEY + name + id + url_slug);
                // The lookup uses the caller's column name as given, without trimming, unlike
                // WHERE_KEY.
                String fore = cursor.getString(cursor.getColumnIndex(FOREIGN_KEY));
                selectedFilterInfo = new DatabaseAdInformation(id, name, url_slug, fore);
            }
            cursor.close();
        } catch (SQLException e) {
            DebugHelper.printException(e);
        }

        return selectedFilterInfo;
    }

    /**
     * Tries each candidate in WHERE_VALUE, in list order, against WHERE_KEY together with a fixed
     * MODEL_MAKE_ID_KEY match, and stops at the first hit. The matched value is removed from the
     * caller's list, so the list must be modifiable. For example, with ["a","b","c"], "a" misses
     * and "b" hits, so b's row is returned and the list becomes ["a","c"]. An empty list or no hit
     * returns null and leaves the list unchanged.
     */
    public SelectedFilterInfo getDbDataAgainstId(String tableName, String WHERE_KEY,
                                                 List<String> WHERE_VALUE,
                                                 String MODEL_MAKE_ID_KEY,
                                                 String MODEL_MAKE_ID_VALUE) {

        String table = switchTableName(tableName);
        SelectedFilterInfo selectedFilterInfo = null;
        String val = null;
        for (String s : WHERE_VALUE) {
            val = s;
            DebugHelper.printData(TAG+": RAWQUERY3 DatabaseHelper " + table + WHERE_KEY + val + MODEL_MAKE_ID_KEY + MODEL_MAKE_ID_VALUE);

            SimpleSQLiteQuery simpleSQLiteQuery = new SimpleSQLiteQuery("SELECT * FROM " + table + " WHERE " + WHERE_KEY.trim() + " = ?" +
                    " AND " + MODEL_MAKE_ID_KEY.trim() + " = ?", new Object[]{val, MODEL_MAKE_ID_VALUE});
            MelvaZoDatabase db = MelvaZoDatabase.getUIInstanceThread(MelvaZoApplication.getAppContext());
            // Each candidate runs its own query and cursor, and the cursor is closed in both
            // branches before the next one or the exit.
            Cursor cursor = db.rawDao().execute(simpleSQLiteQuery);
            if (cursor.moveToFirst()) {

                String name = cursor.getString(cursor.getColumnIndex("name"));
                String id = cursor.getString(cursor.getColumnIndex("id"));
                String url_slug = cursor.getString(cursor.getColumnIndex("url_slug"));
                DebugHelper.printData(TAG+": RAWQUERY32 DatabaseHelper" + name + id + url_slug);

                selectedFilterInfo = new SelectedFilterInfo(id, name, url_slug);
                cursor.close();
            } else {
                // A miss closes this cursor and moves on.
                cursor.close();
                continue;
            }
            // Reached only after a hit, because a miss takes the continue above. val therefore
            // still holds the matching value for the removal below.
            break;
        }
        // Without this guard, a complete miss would remove the last tried value even though
        // nothing matched.
        if (selectedFilterInfo != null) {
            // List.remove(Object) drops only the first equal element, so one duplicate candidate
            // stays for later calls.
            WHERE_VALUE.remove(val);
        }

        return selectedFilterInfo;
    }

    //////////////////////////////////////////////// CITY AREAS ///////////////////////////////////////////////////////////
    public Cursor getCityAreaData(String WHERE_VALUE1, String WHERE_VALUE2) {
        // WHERE_VALUE2 must be numeric because it is parsed to int. The returned cursor is left
        // open for the caller.
        MelvaZoDatabase db = MelvaZoDatabase.getUIInstanceThread(MelvaZoApplication.getAppContext());
        Cursor cursor = db.cityAreasDAO().getCityAreaData(WHERE_VALUE1, Integer.valueOf(WHERE_VALUE2));
        DebugHelper.printData(TAG+": getCityAreaData DatabaseHelper");
        return cursor;
    }

    //////////////////////////////////////////// SELECTION ///////////////////////////////////////////////////////////////
    public Cursor getCarMakeData(String WHERE_VALUE){
        MelvaZoDatabase db = MelvaZoDatabase.getUIInstanceThread(MelvaZoApplication.getAppContext());
        Cursor cursor = db.carManufacturersDAO().getCarMakeData(WHERE_VALUE);
        DebugHelper.printData(TAG+": getCarMakeData DatabaseHelper");
        return cursor;
    }

    /**
     * Same contract as getCityAreaData: WHERE_VALUE2 is parsed to int, and the caller closes the
     * returned cursor.
     */
    public Cursor getCarModelData(String WHERE_VALUE1, String WHERE_VALUE2){
        MelvaZoDatabase db = MelvaZoDatabase.getUIInstanceThread(MelvaZoApplication.getAppContext());
        Cursor cursor = db.carModelsDAO().getCarModelData(WHERE_VALUE1, Integer.valueOf(WHERE_VALUE2));
        DebugHelper.printData(TAG+": getCarModelData DatabaseHelper");
        return cursor;
    }

    /**
     * The DAO takes the parsed WHERE_VALUE2 first and WHERE_VALUE1 second, the reverse of this
     * method's parameter order. Any failure, such as a non-numeric value, an empty result or a
     * query error, returns "0".
     */
    public static String getGenerationID(String WHERE_VALUE1, String WHERE_VALUE2){
        Cursor cursor = null;
        try{
            MelvaZoDatabase db = MelvaZoDatabase.getUIInstanceThread(MelvaZoApplication.getAppContext());
            cursor = db.carModelGenerationsDAO().getGenerationID(Integer.valueOf(WHERE_VALUE2), WHERE_VALUE1);
            cursor.moveToFirst();
            return cursor.getString(0);
        }catch (Exception ex){
            return "0";
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    /**
     * Returns null without querying when WHERE_VALUE2 is null or empty, so callers must check for
     * null before using or closing the result.
     */
    public Cursor getCarVersionData(String WHERE_VALUE1, String WHERE_VALUE2){
        MelvaZoDatabase db = MelvaZoDatabase.getUIInstanceThread(MelvaZoApplication.getAppContext());
        Cursor cursor = null;
        if (!TextUtils.isEmpty(WHERE_VALUE2)){
            cursor = db.carVersionsDAO().getCarVersionData(WHERE_VALUE1, Integer.valueOf(WHERE_VALUE2));
        }
        DebugHelper.printData(TAG+": getCarVersionData DatabaseHelper");
        return cursor;
    }
    /**
     * Goes through CarVersionsService with the given context rather than the DAO. It reads only
     * the row count and closes the cursor before returning whether at least one version exists.
     */
    public static boolean versionsExist(Context context,String wHERE_VALUE2) {
        CarVersionsService carVersionsService = new CarVersionsService(context);
        Cursor cursor = carVersionsService.getModelVersions(wHERE_VALUE2);
        DebugHelper.printData(TAG+": versionsExist DatabaseHelper");
        int count = cursor.getCount();
        cursor.close();
        if (count > 0) return true;
        else return false;
    }

    /////////// BIKES

    public Cursor getBikeMakeData(String WHERE_VALUE) {
        // Returns an open cursor that the caller must close.
        MelvaZoDatabase db = MelvaZoDatabase.getUIInstanceThread(MelvaZoApplication.getAppContext());
        Cursor cursor = db.bikeManufacturersDAO().getBikeMakeData(WHERE_VALUE);
        DebugHelper.printData(TAG+": getBikeMakeData DatabaseHelper");
        return cursor;
    }

    /**
     * WHERE_VALUE2 must be numeric because it is parsed to int; the caller closes the returned
     * cursor.
     */
    public Cursor getBikeModelData(String WHERE_VALUE1, String WHERE_VALUE2){
        MelvaZoDatabase db = MelvaZoDatabase.getUIInstanceThread(MelvaZoApplication.getAppContext());
        Cursor cursor = db.bikeModelsDAO().getBikeModelData(WHERE_VALUE1, Integer.valueOf(WHERE_VALUE2));
        DebugHelper.printData(TAG+": getBikeModelData DatabaseHelper");
        return cursor;
    }

    ///////////////////////////////////// SERVICE TYPE ///////////////////////////////////////////////////
    public Map<String, List<ServiceTypeSubCategory>> getServiceTypesCategoryData() {
        // Builds a map from display category to its subtypes. LinkedHashMap keeps insertion order,
        // so "Popular" stays the first key even though this method leaves its list empty.
        MelvaZoDatabase db = MelvaZoDatabase.getUIInstanceThread(MelvaZoApplication.getAppContext());

        Cursor cursor = db.serviceTypesDAO().loadAllServiceTypes();
        DebugHelper.printData(TAG+": getServiceTypesCategoryData1 DatabaseHelper");
        List<String> servicesCat = new ArrayList<>();
        Map<String, List<ServiceTypeSubCategory>> serviceTypesMap = new LinkedHashMap<>();
        List<ServiceTypeSubCategory> popularServices = new ArrayList<>();
        serviceTypesMap.put("Popular", popularServices);
        // servicesCat holds raw category names already handled, so each distinct category_name
        // triggers one subquery even if it appears on many rows.
        while (cursor.moveToNext()) {
            String cat = cursor.getString(cursor.getColumnIndex("category_name"));
            if (servicesCat.contains(cat)) {
                continue;
            } else {
                servicesCat.add(cat);
            }

            List<ServiceTypeSubCategory> rideTypesSubCategories = new ArrayList<>();
            // The subquery cursor is read fully and closed before the outer loop moves on. Within
            // a category, a repeated name is skipped, so only its first id is kept.
            Cursor cursor1 = db.serviceTypesDAO().getServiceTypesCat(cat);
            List<String> serviceTypeCategories = new ArrayList<>();
            while (cursor1.moveToNext()) {
                int id = cursor1.getInt(cursor1.getColumnIndex("id"));
                String name = cursor1.getString(cursor1.getColumnIndex("name"));
                if (serviceTypeCategories.contains(name)) {
                    continue;
                }
                serviceTypeCategories.add(name);
                rideTypesSubCategories.add(new ServiceTypeSubCategory(id, name));
            }
            cursor1.close();
            // Capitalises only the first character: "repair" becomes "Repair". Raw names such as
            // "repair" and "Repair" both pass the servicesCat check but share one key, and a raw
            // "popular" lands in "Popular", so the branch below appends to the existing list
            // instead of replacing it.
            cat = Character.toUpperCase(cat.charAt(0)) + cat.substring(1);

            if (serviceTypesMap.containsKey(cat)) {

                List<ServiceTypeSubCategory> list = serviceTypesMap.get(cat);
                list.addAll(rideTypesSubCategories);

            } else {
                serviceTypesMap.put(cat, rideTypesSubCategories);
            }
        }
        cursor.close();
        return serviceTypesMap;
    }

    // get accessory categories data where parent category id = 0
    public Cursor getAccessoryCategoryData() {
        // The int overload passes 0 and the String overload passes the caller's id. The caller
        // closes the cursor in both cases.
        MelvaZoDatabase db = MelvaZoDatabase.getUIInstanceThread(MelvaZoApplication.getAppContext());
        Cursor cursor = db.pakboardCategoriesDAO().getAccessoryCategoryData(0);
        DebugHelper.printData(TAG+": getAccessoryCategoryData DatabaseHelper");
        return cursor;
    }

    // get accessory categories data where parent category id = x
    public Cursor getAccessoryCategoryData(String WHERE_VALUE) {
        MelvaZoDatabase db = MelvaZoDatabase.getUIInstanceThread(MelvaZoApplication.getAppContext());
        Cursor cursor = db.pakboardCategoriesDAO().getAccessoryCategoryData(WHERE_VALUE);
        DebugHelper.printData(TAG+": getAccessoryCategoryData DatabaseHelper");
        return cursor;
    }

    //////////////////////////////////// START - MAIN DB
    public final boolean needToUpdateMainTable(SharedPreferencesHelper sharedPref, String key) {
        // A missing flag reads as false, so a table group is refreshed only after something has
        // explicitly set its flag to true.
        boolean needToRefresh = sharedPref.getBoolean(key, false);
        DebugHelper.printData("Need to replace data for key : "+key+" : "+needToRefresh);
        return needToRefresh;
    }

    /**
     * For each of the five car tables, deletes the main table and then calls its DAO's execute.
     * All five Temp tables are cleared only after every main-table step has run. The stored model
     * list is then taken from its temp key, and the ready flag is reset so the next
     * updateMainTablesData skips cars until the flag is set again.
     */
    public final void updateCarTable(SharedPreferencesHelper sharedPref) {
        MelvaZoDatabase db = MelvaZoDatabase.getUIInstanceThread(MelvaZoApplication.getAppContext());

        db.carManufacturersDAO().delete();
        db.carManufacturersDAO().execute();
        db.carModelsDAO().delete();
        db.carModelsDAO().execute();
        db.carVersionsDAO().delete();
        db.carVersionsDAO().execute();
        db.carModelGenerationsDAO().delete();
        db.carModelGenerationsDAO().execute();
        db.carVersionSpecificationsDAO().delete();
        db.carVersionSpecificationsDAO().execute();
        db.carManufacturersTempDAO().delete();
        db.carModelsTempDAO().delete();
        db.carVersionsTempDAO().delete();
        db.carModelGenerationsTempDAO().delete();
        db.carVersionSpecificationsTempDAO().delete();

        // If the temp key is absent, the literal "blank_string_key" is stored instead.
        sharedPref.setString("all_car_models", sharedPref.getString("temp_all_car_models", "blank_string_key"));
        sharedPref.setBoolean("CAR_TEMP_DATA_READY", false);
    }

    public final void updateAccessoriesTable(SharedPreferencesHelper sharedPref) {
        MelvaZoDatabase db = MelvaZoDatabase.getUIInstanceThread(MelvaZoApplication.getAppContext());

        // Same swap for the single accessories table: main delete, execute, Temp delete, then the
        // preference copy and flag reset.
        db.pakboardCategoriesDAO().delete();
        db.pakboardCategoriesDAO().execute();
        db.pakboardCategoriesTempDAO().delete();
        sharedPref.setString("all_accessories", sharedPref.getString("temp_all_accessories", "blank_string_key"));
        sharedPref.setBoolean("ACCESSORY_TEMP_DATA_READY", false);
    }

    public final void updateBikesTable(SharedPreferencesHelper sharedPref) {
        MelvaZoDatabase db = MelvaZoDatabase.getUIInstanceThread(MelvaZoApplication.getAppContext());
        db.bikeManufacturersDAO().delete();
        db.bikeManufacturersDAO().execute();
        db.bikeModelsDAO().delete();
        db.bikeModelsDAO().execute();
        // The bike models table gets an extra updateRank call after its execute and before the
        // Temp tables are cleared.
        db.bikeModelsDAO().updateRank();
        db.bikeManufacturersTempDAO().delete();
        db.bikeModelsTempDAO().delete();

        sharedPref.setString("all_bike_models", sharedPref.getString("temp_all_bike_models", "blank_string_key"));
        sharedPref.setBoolean("BIKE_TEMP_DATA_READY", false);
    }

    /**
     * Mirrors updateCarTable for the Active set of tables. It uses the upper-case preference keys
     * ALL_ACTIVE_CAR_MODELS and TEMP_ALL_ACTIVE_CAR_MODELS.
     */
    public final void updateActiveCar(SharedPreferencesHelper sharedPref) {
        MelvaZoDatabase db = MelvaZoDatabase.getUIInstanceThread(MelvaZoApplication.getAppContext());

        db.carManufacturersActiveDAO().delete();
        db.carManufacturersActiveDAO().execute();
        db.carModelsActiveDAO().delete();
        db.carModelsActiveDAO().execute();
        db.carVersionsActiveDAO().delete();
        db.carVersionsActiveDAO().execute();
        db.carModelGenerationsActiveDAO().delete();
        db.carModelGenerationsActiveDAO().execute();
        db.carVersionSpecificationsActiveDAO().delete();
        db.carVersionSpecificationsActiveDAO().execute();
        db.carManufacturersTempActiveDAO().delete();
        db.carModelsTempActiveDAO().delete();
        db.carVersionsTempActiveDAO().delete();
        db.carModelGenerationsTempActiveDAO().delete();
        db.carVersionSpecificationsTempActiveDAO().delete();

        sharedPref.setString("ALL_ACTIVE_CAR_MODELS", sharedPref.getString("TEMP_ALL_ACTIVE_CAR_MODELS", "blank_string_key"));
        sharedPref.setBoolean("ACTIVE_CAR_TEMP_DATA_READY", false);
    }

    public void updateMainTablesData() {
        DebugHelper.printData("updateMainTablesData()");
        // The flags are read from the update-specific preferences object, which is built from the
        // stored context. That context must be set before this runs.
        SharedPreferencesHelper updateDbSharedPrefObj = SharedPreferencesHelper.getUpdateDbSharedPrefObj(getContext());
        DebugHelper.printData(TAG + ": Starting update" + Util.getTime());


        // Each group is checked and swapped on its own, so some groups can be refreshed while
        // others are skipped in the same run.
        if (needToUpdateMainTable(updateDbSharedPrefObj, "CAR_TEMP_DATA_READY")) {
            updateCarTable(updateDbSharedPrefObj);
        }
        if (needToUpdateMainTable(updateDbSharedPrefObj, "BIKE_TEMP_DATA_READY")) {
            updateBikesTable(updateDbSharedPrefObj);
        }
        if (needToUpdateMainTable(updateDbSharedPrefObj, "ACCESSORY_TEMP_DATA_READY")) {
            updateAccessoriesTable(updateDbSharedPrefObj);
        }
        if (needToUpdateMainTable(updateDbSharedPrefObj, "ACTIVE_CAR_TEMP_DATA_READY")) {
            updateActiveCar(updateDbSharedPrefObj);
        }

        // Runs on every call, whether or not any group was updated.
        MelvaZoDatabase.backToOriginal(MelvaZoApplication.getAppContext());
        DebugHelper.printData(TAG + ": Ending update" + Util.getTime());
    }

    /**
     * Only logs each flag's value. It returns nothing and changes no state.
     */
    public void checkTablesToUpdate(SharedPreferencesHelper sharedPref){
        DebugHelper.printData("checkTablesToUpdate()");
        needToUpdateMainTable(sharedPref, "CAR_TEMP_DATA_READY");
        needToUpdateMainTable(sharedPref, "BIKE_TEMP_DATA_READY");
        needToUpdateMainTable(sharedPref, "ACCESSORY_TEMP_DATA_READY");
        needToUpdateMainTable(sharedPref, "ACTIVE_CAR_TEMP_DATA_READY");
    }

    ///////////////////////// HELPER
    public Context getContext() {
        return context;
    }

    /**
     * Returns this so the call can be chained.
     */
    public PWDBHelper setContext(Context context) {
        this.context = context;
        return this;
    }

    /**
     * Returns column 0 of the version row for the id. Any failure is logged, sent through
     * GTracker.sendExceptions, and returned as null. The cursor is closed in every case.
     */
    public static String getVersionName(int id) {

        Cursor cursor = null;
        try {
            MelvaZoDatabase db = MelvaZoDatabase.getUIInstanceThread(MelvaZoApplication.getAppContext());
            cursor = db.carVersionsDAO().getCarVersionName(id);
            cursor.moveToFirst();
            DebugHelper.printData("CarVersionsService getModelVersions CarVersionsService");
            return cursor.getString(0);
        } catch (Exception e) {
            DebugHelper.printException(e);
            GTracker.sendExceptions(e);
            return null;
        } finally {
            if (cursor != null) cursor.close();
        }

    }

    /**
     * Runs the same query as getVersionName but reads column index 4, so it depends on the column
     * order of that DAO query. Failures are logged, reported and returned as null.
     */
    public static String getVersionSlug(int id){

        Cursor cursor = null;
        try {
            MelvaZoDatabase db = MelvaZoDatabase.getUIInstanceThread(MelvaZoApplication.getAppContext());
            cursor = db.carVersionsDAO().getCarVersionName(id);
            cursor.moveToFirst();
            DebugHelper.printData("CarVersionsService getModelVersions CarVersionsService");
            return cursor.getString(4);
        } catch (Exception e) {
            DebugHelper.printException(e);
            GTracker.sendExceptions(e);
            return null;
        } finally {
            if (cursor != null) cursor.close();
        }
    }
    ////////////////////////////// RECORDS
    public List<ISelectionListRecord> getSelectionRecords(Cursor cursor) {
        // Walks the caller's cursor from its first row and turns each row's id, name and url_slug
        // into a SelectedFilterInfo. An empty cursor gives an empty list. The cursor is not
        // closed, so the caller still owns it.
        List<ISelectionListRecord> selectionRecords = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                String id = cursor.getString(cursor.getColumnIndex("id"));
                String name = cursor.getString(cursor.getColumnIndex("name"));
                String url_slug = cursor.getString(cursor.getColumnIndex("url_slug"));
                selectionRecords.add(new SelectedFilterInfo(id, name, url_slug));
            } while (cursor.moveToNext());
        }
        return selectionRecords;
    }
}
