/*
 * Declares the operations on car_version_specifications_active: copying every row from
 * car_version_specifications_temp_active, reading all rows, single and list upserts, delete and
 * update by entity, and clearing the table.
 */
package com.melvazo.db.daos.active;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.melvazo.db.schemas.active.CarVersionSpecificationsActive;

import java.util.List;

/**
 * Two types of @Query
 * SELECT
 * INSERT,UPDATE,DELETE
 */

@Dao
public interface CarVersionSpecificationsActiveDAO {


    // --- QUERY METHODS ---

    /**
     * INSERT,UPDATE,DELETE
     */
    @Query("INSERT INTO car_version_specifications_active SELECT * FROM car_version_specifications_temp_active")
    @Transaction
    void execute();


    /**
     * Returns an array, which is empty rather than null when the table has no rows.
     */
    @Query("SELECT * FROM car_version_specifications_active")
    CarVersionSpecificationsActive[] loadAllCarVersionSpec();

    /**
     * With REPLACE, an object whose id is already stored overwrites that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCarVersionSpec(CarVersionSpecificationsActive carVersionSpecificationsActive);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<CarVersionSpecificationsActive> carVersionSpecificationsActive);

    @Delete
    void deleteCarVersionSpec(CarVersionSpecificationsActive carVersionSpecificationsActive);

    @Update
    void updateCarVersionSpec(CarVersionSpecificationsActive carVersionSpecificationsActive);

    /**
     * Clears only the active table; the temp table used by execute keeps its rows, so delete
     * followed by execute refills the active table from it.
     */
    @Query("DELETE FROM car_version_specifications_active")
    void delete();
}
