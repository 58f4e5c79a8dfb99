/*
 * Lists the operations on city_areas_temp: fetch all rows as an array, insert one area or a list
 * with rows that clash on a key replaced, delete or update one area, and clear the table with a
 * single statement.
 */
package com.melvazo.db.daos.temp;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.melvazo.db.schemas.temp.CityAreasTemp;

import java.util.List;

@Dao
public interface CityAreasTempDAO {

    @Query("SELECT * FROM city_areas_temp")
    CityAreasTemp[] loadAllCityAreasTemp();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCityAreas(CityAreasTemp city_areas);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<CityAreasTemp> city_areas);

    @Delete
    void deleteCityAreas(CityAreasTemp city_areas);

    @Update
    void updateCityAreas(CityAreasTemp city_areas);

    @Query("DELETE FROM city_areas_temp")
    void delete();

}
