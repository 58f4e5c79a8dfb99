package com.melvazo.db.daos.temp;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.melvazo.db.schemas.temp.PakboardCategoriesTemp;

import java.util.List;

/**
 * Room DAO for pakboard_categories_temp, the staging copy that a category update fills before it
 * replaces pakboard_categories; REPLACE inserts overwrite a row with the same id.
 */
@Dao
public interface PakboardCategoriesTempDAO {

    @Query("SELECT * FROM pakboard_categories_temp")
    PakboardCategoriesTemp[] loadAllPakboardCategoriesTemp();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertPakboardCategories(PakboardCategoriesTemp pakboardCategories);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<PakboardCategoriesTemp> pakboardCategories);

    @Delete
    void deletePakboardCategories(PakboardCategoriesTemp pakboardCategories);

    @Update
    void updatePakboardCategories(PakboardCategoriesTemp pakboardCategories);

    /**
     * Empties the table in one statement, keeping the table itself.
     */
    @Query("DELETE FROM pakboard_categories_temp")
    void delete();
}
