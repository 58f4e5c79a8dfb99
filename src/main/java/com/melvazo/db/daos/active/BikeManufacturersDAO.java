/*
 * Declares the queries for the bike_manufacturers table. They cover entity reads and writes, a
 * bulk copy from bike_manufacturers_temp, and Cursor lookups that alias id as _id, the column
 * Android's CursorAdapter requires.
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

import com.melvazo.db.schemas.active.BikeManufacturers;

import java.util.List;

@Dao
public interface BikeManufacturersDAO {
    @Query("SELECT * FROM bike_manufacturers")
    BikeManufacturers[] loadAllBikeManufacturers();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertBikeManufacturer(BikeManufacturers bike_manufacturers);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<BikeManufacturers> bike_manufacturers);

    @Delete
    void deleteBikeManufacturer(BikeManufacturers bike_manufacturers);

    @Update
    void updateBikeManufacturer(BikeManufacturers bike_manufacturers);

    @Query("DELETE FROM bike_manufacturers")
    void delete();

    /**
     * Copies every row of bike_manufacturers_temp matched by column position, since neither side
     * names its columns. Calling delete first leaves the table holding only the copied rows.
     */
    @Transaction
    @Query("INSERT INTO bike_manufacturers SELECT * FROM bike_manufacturers_temp")
    void execute();

    @Query("SELECT id _id,* FROM bike_manufacturers ORDER BY name")
    Cursor getData();

    /**
     * Substring match: a param of "on" returns every manufacturer whose name contains "on",
     * ordered by name.
     */
    @Query("SELECT id _id,* FROM bike_manufacturers WHERE name LIKE '%' || :param || '%' ORDER BY name")
    Cursor getDataMatching(String param);

    @Query("SELECT id _id, * FROM bike_manufacturers WHERE name = :param")
    Cursor getBikeMakeData(String param);

    /**
     * Yields one row per model joined to its maker through m_id, so makers with no models are
     * absent. The aliases keep the id, name and url_slug of the two tables apart.
     */
    @Query("SELECT bike_manufacturers.id make_id, bike_manufacturers.name make_name, bike_manufacturers.url_slug make_url_slug, bike_models.id models_id, bike_models.name models_name, bike_models.url_slug models_url_slug, bike_models.m_id, bike_models.rank FROM bike_manufacturers INNER JOIN bike_models WHERE bike_manufacturers.id = bike_models.m_id ORDER BY bike_models.name COLLATE NOCASE ASC")
    Cursor AllBikeModelData();
}
