/*
 * Room queries that return open Cursors of distinct transmission types for a car model, filtered
 * by a lowercase fuel type; callers close the cursors. getDataMatching filters on version name
 * only.
 */
package com.melvazo.sell.activities.sellformVariantB;

import android.database.Cursor;

import androidx.room.Dao;
import androidx.room.Query;

@Dao
public interface TransmissionTypeDAO {
    /**
     * The fuelType argument must already be lowercase, since only the column side passes through
     * LOWER.
     */
    @Query("SELECT DISTINCT transmission_type FROM car_version_specifications WHERE gID = :genID AND LOWER(fuel_type) =:fuelType AND (:year BETWEEN start_year AND end_year OR (:year >=start_year AND end_year IS NULL) OR (:year >=start_year AND end_year = 0))")
    Cursor getTransmissionTypes(int genID, Integer year, String fuelType);

    @Query("SELECT DISTINCT transmission_type FROM car_versions WHERE car_model_id= :model_id AND LOWER(fuel_type) = :fuel_type AND transmission_type  IS NOT NULL  AND transmission_type <> '' ORDER BY position,name COLLATE NOCASE")
    Cursor getAllTransmissionTypes(int model_id, String fuel_type);

    @Query("SELECT DISTINCT transmission_type FROM car_versions WHERE car_model_id= :param AND name LIKE  '%' || :param2 || '%'  AND transmission_type  IS NOT NULL  AND transmission_type <> '' ORDER BY position,name COLLATE NOCASE")
    Cursor getDataMatching(int param, String param2);

}
