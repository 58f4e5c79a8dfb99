/*
 * Declares Room reads and writes for car_versions_active, looked up by car_model_id and by version
 * id. The list queries alias id as _id and sort by position. Inserts replace on conflict, and
 * delete and execute empty the table and refill it from car_versions_temp_active.
 */
package com.melvazo.db.daos.active;

import android.database.Cursor;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.melvazo.db.schemas.active.CarVersionsActive;

import java.util.List;

@Dao
public interface CarVersionsActiveDAO {
    /**
     * Rows with id -1 are skipped, and the added _id column is the name Android's CursorAdapter
     * expects.
     */
    @Query("SELECT  id _id,* FROM car_versions_active WHERE id <> -1 and car_model_id = :car_model_id ORDER BY position")
    Cursor getData(int car_model_id);

    /**
     * searchPK is wrapped in % on both sides, so "sport" matches any name containing it; a % or _
     * inside searchPK acts as a wildcard.
     */
    @Query("SELECT  id _id,* FROM car_versions_active WHERE id <> -1 and car_model_id = :car_model_id AND name LIKE '%' || :searchPK  || '%' ORDER BY position,name")
    Cursor getDataMatching(String searchPK,int car_model_id);

    @Query("SELECT * FROM car_versions_active")
    CarVersionsActive[] loadAllCarVersions();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCarVersion(CarVersionsActive carVersion);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<CarVersionsActive> carVersions);

    @Delete
    void deleteCarVersion(CarVersionsActive carVersion);

    @Update
    void updateCarVersion(CarVersionsActive carVersion);

    /**
     * The cursor has one row whose single column is 0 when no matching version exists; the caller
     * reads it and must close it.
     */
    @Query("SELECT COUNT(id) FROM car_versions_active WHERE id = :carVersionID  AND car_model_id = :carModelID")
    Cursor versionExistLocally(int carVersionID, int carModelID);

    @Query("SELECT id _id,*  FROM car_versions_active WHERE id = :carVersionID AND car_model_id = :carModelID")
    Cursor selectIfVersionExist(int carVersionID, int carModelID);

    @Query("DELETE FROM car_versions_active")
    void delete();

    @Query("INSERT INTO car_versions_active SELECT * FROM car_versions_temp_active")
    @Transaction
    void execute();
}
