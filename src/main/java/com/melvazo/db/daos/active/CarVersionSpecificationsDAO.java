/*
 * Declares the Room reads and writes for the car_version_specifications table, filtered by gID
 * alone or by gID together with car_version_id. Each filtered read comes in two forms: one returns
 * a raw Cursor and the other returns an array of CarVersionSpecifications. Inserts replace on
 * conflict, and delete and execute clear the table and refill it from
 * car_version_specifications_temp.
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

import com.melvazo.db.schemas.active.CarVersionSpecifications;

import java.util.List;

@Dao
public interface CarVersionSpecificationsDAO {
    /**
     * The caller owns the returned Cursor and must close it; getVersionSpecsList2 returns the same
     * rows as objects.
     */
    @Query("SELECT * FROM car_version_specifications WHERE gID = :gID")
    Cursor getVersionSpecsList(int gID);

    @Query("SELECT * FROM car_version_specifications WHERE gID = :gID")
    CarVersionSpecifications[] getVersionSpecsList2(int gID);

    @Query("SELECT * FROM car_version_specifications WHERE car_version_id = :carVerID AND gID = :gID")
    Cursor getVersionSpecsFromCarVersion(int carVerID, int gID);

    @Query("SELECT * FROM car_version_specifications WHERE car_version_id = :carVerID AND gID = :gID")
    CarVersionSpecifications[] getVersionSpecsFromCarVersion2(int carVerID, int gID);

    @Query("SELECT * FROM car_version_specifications")
    CarVersionSpecifications[] loadAllCarVersionSpec();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCarVersionSpec(CarVersionSpecifications carVersionSpec);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<CarVersionSpecifications> carVersionSpecs);

    @Delete
    void deleteCarVersionSpec(CarVersionSpecifications carVersionSpec);

    @Update
    void updateCarVersionSpec(CarVersionSpecifications carVersionSpec);

    @Query("DELETE FROM car_version_specifications")
    void delete();

    /**
     * Columns are copied by position, so the temp table must list the same columns in the same
     * order.
     */
    @Query("INSERT INTO car_version_specifications SELECT * FROM car_version_specifications_temp")
    @Transaction
    void execute();
}
