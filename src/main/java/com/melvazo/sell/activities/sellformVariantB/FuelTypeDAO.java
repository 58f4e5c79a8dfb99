/*
 * Room queries over car generations and versions that return open Cursors, which callers must
 * close. A year matches when it lies within the start and end years, or when the end year is
 * missing; for example, launch 2015 with no close year matches 2020.
 */
package com.melvazo.sell.activities.sellformVariantB;

import android.database.Cursor;

import androidx.room.Dao;
import androidx.room.Query;

@Dao
public interface FuelTypeDAO {
    @Query("SELECT id FROM car_model_generations WHERE car_model_id = :model_id AND (:year BETWEEN launch_year AND close_year OR (:year >=launch_year AND close_year IS NULL)) ORDER BY launch_year")
    Cursor getGenerations(int model_id, int year);

    /**
     * Here an end_year of 0 also counts as open-ended.
     */
    @Query("SELECT DISTINCT fuel_type FROM car_version_specifications WHERE gID = :genID AND (:year BETWEEN start_year AND end_year OR (:year >=start_year AND end_year IS NULL) OR (:year >=start_year AND end_year = 0))")
    Cursor getFuelTypes(int genID, Integer year);

    @Query("SELECT DISTINCT fuel_type FROM car_versions WHERE car_model_id= :model_id  AND fuel_type  IS NOT NULL  AND fuel_type <> '' ORDER BY position,name COLLATE NOCASE")
    Cursor getAllFuelTypes(int model_id);

    @Query("SELECT DISTINCT fuel_type FROM car_versions WHERE car_model_id= :param AND name LIKE  '%' || :param2 || '%'  AND fuel_type  IS NOT NULL  AND fuel_type <> '' ORDER BY position,name COLLATE NOCASE")
    Cursor getDataMatching(int param, String param2);

}
