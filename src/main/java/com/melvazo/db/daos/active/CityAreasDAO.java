/*
 * Declares the Room queries and writes for the city_areas table; most of them are scoped to one
 * city through city_id and sorted by name. Inserts replace rows on conflict, execute copies
 * city_areas_temp into the table inside one transaction, and the Cursor methods alias id as _id,
 * leaving each cursor for the caller to close.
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

import com.melvazo.db.schemas.active.CityAreas;

import java.util.List;

@Dao
public interface CityAreasDAO {

    @Query("SELECT * FROM city_areas")
    CityAreas[] loadAllCityAreas();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<CityAreas> cityAreas);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCityAreas(CityAreas cityAreas);

    @Delete
    void deleteCityAreas(CityAreas cityAreas);

    @Update
    void updateCityAreas(CityAreas cityAreas);

    @Query("DELETE FROM city_areas")
    void delete();

    @Transaction
    @Query("INSERT INTO city_areas SELECT * FROM city_areas_temp")
    void execute();

    /**
     * Both conditions must hold; a null param2 makes the containing pattern NULL, so no rows are
     * returned.
     */
    @Query("SELECT id _id,* FROM city_areas WHERE name LIKE  '%' || :param2 || '%' AND city_id = :param  ORDER BY name")
    Cursor getDataMatching(int param, String param2);

    @Query("SELECT id _id,* FROM city_areas WHERE city_id = :param ORDER BY name")
    Cursor getData(int param);

    @Query("SELECT id _id,* FROM city_areas WHERE name = :param AND city_id = :param1 ORDER BY name")
    Cursor getCityAreaData(String param, int param1);

    @Query("SELECT id _id,* FROM city_areas WHERE city_id = :param1 ORDER BY name")
    Cursor getCityAreaData2(int param1);
}
