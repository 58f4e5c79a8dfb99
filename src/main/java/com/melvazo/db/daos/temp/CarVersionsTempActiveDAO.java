/*
 * Declares table access for CarVersionsTempActive rows: a full read into an array, single and bulk
 * inserts that replace conflicting rows, delete and update by key, and a bulk delete.
 */
package com.melvazo.db.daos.temp;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.melvazo.db.schemas.temp.CarVersionsTempActive;

import java.util.List;

@Dao
public interface CarVersionsTempActiveDAO {

    @Query("SELECT * FROM car_versions_temp_active")
    CarVersionsTempActive[] loadAllCarVersionsTemp();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCarVersion(CarVersionsTempActive carVersion);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<CarVersionsTempActive> carVersions);

    @Delete
    void deleteCarVersion(CarVersionsTempActive carVersion);

    /**
     * Default conflict handling, so the update aborts on a constraint clash.
     */
    @Update
    void updateCarVersion(CarVersionsTempActive carVersion);

    @Query("DELETE FROM car_versions_temp_active")
    void delete();
}
