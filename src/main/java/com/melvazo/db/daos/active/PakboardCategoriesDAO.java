/*
 * Declares the Room queries and writes for the pakboard_categories table, whose rows point to a
 * parent row through parent_id. Room turns each annotated method into the statement given in its
 * annotation. The Cursor results stay open for the caller to close, and the name-ordered lists
 * alias id as _id for list adapters.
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

import com.melvazo.db.schemas.active.PakboardCategories;

import java.util.List;

@Dao
public interface PakboardCategoriesDAO {

    /**
     * REPLACE makes a row with an existing id overwrite the old row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertPakboardCategories(PakboardCategories pakboardCategories);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertAll(List<PakboardCategories> pakboardCategories);

    @Delete
    public void deletePakboardCategories(PakboardCategories pakboardCategories);

    @Update
    public void updatePakboardCategories(PakboardCategories pakboardCategories);

    @Query("SELECT * FROM pakboard_categories")
    public PakboardCategories[] loadAllPakboardCategories();

    @Query("DELETE FROM pakboard_categories")
    public void delete();

    @Query("INSERT INTO pakboard_categories SELECT * FROM pakboard_categories_temp")
    @Transaction
    public void execute();

    @Query("SELECT id _id,* FROM pakboard_categories ORDER BY name")
    public Cursor getData();

    @Query("SELECT id _id,* FROM pakboard_categories WHERE name LIKE '%' || :param ||  '%' ORDER BY name")
    public Cursor getMatchingData(String param);

    @Query("SELECT id _id,* FROM pakboard_categories WHERE parent_id = :param ORDER BY name")
    public Cursor getDataSub(int param);

    @Query("SELECT id _id,* FROM pakboard_categories WHERE parent_id = :param AND name LIKE  '%' || :param2 || '%' ORDER BY name")
    public Cursor getDataSubMatching(int param, String param2);

    /**
     * This self-join pairs each parent row (the make_ columns) with each child whose parent_id is
     * that parent's id. A row with no children produces no line of its own. Results are sorted by
     * parent name, ignoring case.
     */
    @Query("SELECT acc.id make_id, acc.name make_name, acc.url_slug make_url_slug, sub.id models_id, sub.name models_name, sub.url_slug models_url_slug, sub.parent_id FROM pakboard_categories acc INNER JOIN pakboard_categories sub WHERE acc.id = sub.parent_id ORDER BY acc.name COLLATE NOCASE ASC")
    public Cursor allAccessorySubCategories();

    /**
     * Only children of the given id are read, but both the make_ and models_ column sets come from
     * the same child row, so the cursor has the same column names as allAccessorySubCategories.
     */
    @Query("SELECT sub.id make_id, sub.name make_name, sub.url_slug make_url_slug, sub.id models_id, sub.name models_name, sub.url_slug models_url_slug, sub.parent_id FROM pakboard_categories sub WHERE :id = sub.parent_id    ORDER BY sub.name COLLATE NOCASE ASC")
    public Cursor allSpecificAccessorySubCategories(int id);

    @Query("SELECT * FROM pakboard_categories WHERE name = :param")
    public Cursor getAccessoryCategoryData(String param);

    /**
     * This overload is chosen by argument type: the int version filters on parent_id, and the
     * String version filters on name.
     */
    @Query("SELECT * FROM pakboard_categories WHERE parent_id = :param1")
    public Cursor getAccessoryCategoryData(int param1);

    @Query("SELECT * FROM pakboard_categories WHERE name = :param AND parent_id = :param2")
    public Cursor getAccessorySubCategoryData(String param, int param2);
}
