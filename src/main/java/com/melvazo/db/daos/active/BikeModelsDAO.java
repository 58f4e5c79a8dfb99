/*
 * Declares the queries for the bike_models table: inserts that replace on conflict, entity delete
 * and update, a bulk copy from bike_models_temp, and Cursor lookups filtered by the manufacturer
 * id held in m_id.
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

import com.melvazo.db.schemas.active.BikeModels;

import java.util.List;

@Dao
public interface BikeModelsDAO {
    @Query("SELECT * FROM bike_models")
    BikeModels[] loadAllBikeModels();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertBikeModel(BikeModels bike_manufacturers);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<BikeModels> bike_manufacturers);

    @Delete
    void deleteBikeModel(BikeModels model);

    @Update
    void updateBikeModel(BikeModels model);

    /**
     * Touches only the row with id -1, which is the same row that getAllModels and
     * getAllModelsMatching leave out.
     */
    @Query("UPDATE bike_models SET rank = 1 WHERE id = -1")
    void updateRank();

    @Query("DELETE FROM bike_models")
    void delete();

    /**
     * Copies all bike_models_temp rows by column position; calling delete first leaves only the
     * copied rows in the table.
     */
    @Transaction
    @Query("INSERT INTO bike_models SELECT * FROM bike_models_temp")
    void execute();

    /**
     * Results sort by rank first, with name breaking ties between equal ranks.
     */
    @Query("SELECT id _id,* FROM bike_models WHERE m_id = :param AND id != -1 ORDER BY rank, name")
    Cursor getAllModels(int param);


    /**
     * The argument order is the name first and the m_id second, which is the reverse of
     * getAllModelsMatching.
     */
    @Query("SELECT id _id, * FROM bike_models WHERE m_id = :param2 AND name = :param")
    Cursor getBikeModelData(String param, int param2);

    @Query("SELECT id _id,* FROM bike_models WHERE m_id = :param AND id != -1 AND name LIKE  '%' || :param2 || '%' ORDER BY name")
    Cursor getAllModelsMatching(int param, String param2);
}
