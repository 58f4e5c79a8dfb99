/*
 * Writes and reads rows of car_model_generations_temp_active as CarModelGenerationsTempActive
 * objects through eleven columns. The constructor builds insert, delete and update adapters plus a
 * shared clear-table statement on one database. Each public write runs one of these inside its own
 * transaction, so a failing list insert leaves none of its rows. Five boolean fields are stored as
 * 1 or 0 and the four text fields as NULL when null, and the read maps each row back into a new
 * object.
 */
package com.melvazo.db.daos.temp;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melvazo.db.schemas.temp.CarModelGenerationsTempActive;

import java.util.Collections;
import java.util.List;

public final class CarModelGenerationsTempActiveDAO_Impl implements CarModelGenerationsTempActiveDAO {
  /**
   * Database shared by all adapters and the clear statement; every transaction here begins and
   * ends on it.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter __insertionAdapterOfCarModelGenerationsTempActive;

  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfCarModelGenerationsTempActive;

  public final EntityDeletionOrUpdateAdapter __updateAdapterOfCarModelGenerationsTempActive;

  public final SharedSQLiteStatement __preparedStmtOfDelete;

  public CarModelGenerationsTempActiveDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Binds eleven values by position in the order of the INSERT column list. OR REPLACE removes
    // any row that clashes on a unique key before writing, so saving an existing id overwrites
    // that row.
    this.__insertionAdapterOfCarModelGenerationsTempActive = new EntityInsertionAdapter<CarModelGenerationsTempActive>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `car_model_generations_temp_active` (`id`,`name`,`url_slug`,`launch_year`,`close_year`,`car_model_id`,`is_published`,`is_active`,`is_popular`,`is_imported`,`is_upcoming`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarModelGenerationsTempActive value) {
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.url_slug == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.url_slug);
        }
        if (value.launch_year == null) {
          stmt.bindNull(4);
        } else {
          // Launch and close years are bound as text, not as numbers; a null year becomes SQL
          // NULL.
          stmt.bindString(4, value.launch_year);
        }
        if (value.close_year == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.close_year);
        }
        stmt.bindLong(6, value.car_model_id);
        final int _tmp;
        // Each of the five flags maps true to 1 and false to 0, in positions 7 to 11, which match
        // the column list order.
        _tmp = value.published ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.active ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.popular ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.imported ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.up_coming ? 1 : 0;
        stmt.bindLong(11, _tmp_4);
      }
    };
    // Matches by id only; the other fields of the passed object play no part in which row is
    // removed.
    this.__deletionAdapterOfCarModelGenerationsTempActive = new EntityDeletionOrUpdateAdapter<CarModelGenerationsTempActive>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `car_model_generations_temp_active` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarModelGenerationsTempActive value) {
        stmt.bindLong(1, value.id);
      }
    };
    // Rewrites all eleven columns of the row whose id equals the object's id. If no row has that
    // id, nothing changes; OR ABORT undoes this statement if it breaks a constraint.
    this.__updateAdapterOfCarModelGenerationsTempActive = new EntityDeletionOrUpdateAdapter<CarModelGenerationsTempActive>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `car_model_generations_temp_active` SET `id` = ?,`name` = ?,`url_slug` = ?,`launch_year` = ?,`close_year` = ?,`car_model_id` = ?,`is_published` = ?,`is_active` = ?,`is_popular` = ?,`is_imported` = ?,`is_upcoming` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarModelGenerationsTempActive value) {
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.url_slug == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.url_slug);
        }
        if (value.launch_year == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.launch_year);
        }
        if (value.close_year == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.close_year);
        }
        stmt.bindLong(6, value.car_model_id);
        final int _tmp;
        _tmp = value.published ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.active ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.popular ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.imported ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.up_coming ? 1 : 0;
        stmt.bindLong(11, _tmp_4);
        // Position 12 fills the WHERE id. The same id also fills position 1, so for id 7 the key
        // is set to 7 again and stays unchanged.
        stmt.bindLong(12, value.id);
      }
    };
    // Single reusable DELETE with no WHERE, acquired and released around each call to delete().
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM car_model_generations_temp_active";
        return _query;
      }
    };
  }

  @Override
  public void insertCarModelGenerations(final CarModelGenerationsTempActive user) {
    // Checks that the caller is not inside a suspending transaction before this blocking write
    // starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCarModelGenerationsTempActive.insert(user);
      // Success is marked only after the insert returns; if it throws, endTransaction in finally
      // rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<CarModelGenerationsTempActive> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction. A throw on the third of five rows rolls back
      // the first two as well, and an empty list writes nothing but still commits.
      __insertionAdapterOfCarModelGenerationsTempActive.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCarModelGenerations(final CarModelGenerationsTempActive models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the id-only DELETE; an object whose id has no row removes nothing, and the
      // transaction still commits.
      __deletionAdapterOfCarModelGenerationsTempActive.handle(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCarModelGenerations(final CarModelGenerationsTempActive CarModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCarModelGenerationsTempActive.handle(CarModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the transaction and released in the outer finally, so the shared statement
    // is returned even if the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public CarModelGenerationsTempActive[] loadAllCarGenerationsTemp() {
    final String _sql = "SELECT * FROM car_model_generations_temp_active";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Queries without a cancellation signal; the cursor and the pooled query object are released
    // in the finally below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All eleven column indexes are resolved by name once, before the loop; a renamed or missing
      // column throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUrlSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "url_slug");
      final int _cursorIndexOfLaunchYear = CursorUtil.getColumnIndexOrThrow(_cursor, "launch_year");
      final int _cursorIndexOfCloseYear = CursorUtil.getColumnIndexOrThrow(_cursor, "close_year");
      final int _cursorIndexOfCarModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "car_model_id");
      final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "is_published");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfPopular = CursorUtil.getColumnIndexOrThrow(_cursor, "is_popular");
      final int _cursorIndexOfImported = CursorUtil.getColumnIndexOrThrow(_cursor, "is_imported");
      final int _cursorIndexOfUpComing = CursorUtil.getColumnIndexOrThrow(_cursor, "is_upcoming");
      // Sized from the cursor's row count and filled in cursor order, so an empty table returns a
      // zero-length array rather than null.
      final CarModelGenerationsTempActive[] _result = new CarModelGenerationsTempActive[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final CarModelGenerationsTempActive _item;
        _item = new CarModelGenerationsTempActive();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfUrlSlug)) {
          _item.url_slug = null;
        } else {
          _item.url_slug = _cursor.getString(_cursorIndexOfUrlSlug);
        }
        // Each nullable text column is checked first, so a NULL year reads back as null instead of
        // a string.
        if (_cursor.isNull(_cursorIndexOfLaunchYear)) {
          _item.launch_year = null;
        } else {
          _item.launch_year = _cursor.getString(_cursorIndexOfLaunchYear);
        }
        if (_cursor.isNull(_cursorIndexOfCloseYear)) {
          _item.close_year = null;
        } else {
          _item.close_year = _cursor.getString(_cursorIndexOfCloseYear);
        }
        _item.car_model_id = _cursor.getInt(_cursorIndexOfCarModelId);
        final int _tmp;
        // Any nonzero stored value reads as true; all five flags are decoded in this same way.
        _tmp = _cursor.getInt(_cursorIndexOfPublished);
        _item.published = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
        _item.active = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfPopular);
        _item.popular = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfImported);
        _item.imported = _tmp_3 != 0;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfUpComing);
        _item.up_coming = _tmp_4 != 0;
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every column maps to an int, a boolean or a String.
    return Collections.emptyList();
  }
}
