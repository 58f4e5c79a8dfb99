/*
 * Declares the Room queries for car_models_active: single and bulk writes, a clear-and-refill path
 * where execute() copies car_models_temp_active in, and Cursor lookups keyed by m_id that the
 * caller must close.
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

import com.melvazo.db.schemas.active.CarModelsActive;

import java.util.List;

@Dao
public interface CarModelsActiveDAO{
	@Query("SELECT * FROM car_models_active")
	CarModelsActive[] loadAllCarModels();

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	void insertAll(List<CarModelsActive> carModels);

	@Query("DELETE FROM car_models_active")
	void delete();

	@Query("INSERT INTO car_models_active SELECT * FROM car_models_temp_active")
	@Transaction
	void execute();

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	void insertCarModel(CarModelsActive carModels);

	@Update
	void updateCarModel(CarModelsActive carModels);

	@Delete
	void deleteCarModel(CarModelsActive carModels);

	/**
	 * Aliasing id as _id gives the cursor the _id column that Android CursorAdapter requires.
	 */
	@Query("SELECT  id _id,* FROM car_models_active WHERE m_id = :param ORDER BY position, name")
	Cursor getData(int param);

	/**
	 * param2 is used as the LIKE pattern as given, so the caller adds any % or _ wildcards.
	 */
	@Query("SELECT  id _id,* FROM car_models_active WHERE m_id = :param AND name LIKE :param2 ORDER BY position, name")
	Cursor getDataMatching(int param, String param2);

	@Query("SELECT * FROM car_models_active WHERE id = :param AND m_id = :param2")
	Cursor selectModelIfExist(int param, int param2);

	/**
	 * Returns a one-row cursor holding the count (0 when no row matches) rather than an int, so
	 * the caller reads the first column.
	 */
	@Query("SELECT COUNT(id) FROM car_models_active WHERE id = :param AND m_id = :param2")
	Cursor modelExistLocally(int param, int param2);
}
