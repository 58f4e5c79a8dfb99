/*
 * Lists the operations on the car_versions_temp table: read all rows, insert one version or a
 * list, delete or update one entity, and empty the table.
 */
package com.melvazo.db.daos.temp;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.melvazo.db.schemas.temp.CarVersionsTemp;

import java.util.List;

@Dao
public interface CarVersionsTempDAO {

    @Query("SELECT * FROM car_versions_temp")
    CarVersionsTemp[] loadAllCarVersionsTemp();

    /**
     * With REPLACE, a row that clashes on a key is removed before the new one is written, so
     * inserting an existing version overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCarVersion(CarVersionsTemp car_version);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<CarVersionsTemp> car_version);

    @Delete
    void deleteCarVersion(CarVersionsTemp car_version);

    @Update
    void updateCarVersion(CarVersionsTemp car_version);

    @Query("DELETE FROM car_versions_temp")
    void delete();

}
