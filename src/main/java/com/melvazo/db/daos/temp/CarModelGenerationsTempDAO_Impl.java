/*
 * Stores and reads CarModelGenerationsTemp rows in the car_model_generations_temp table of a Room
 * database. The constructor builds four reusable statement holders: insert-or-replace, delete by
 * id, update by id, and delete-all. Each write method runs its holder inside a transaction on the
 * shared __db. The single read runs SELECT * and copies each cursor row into a new object.
 * Nullable text columns become null fields, and 0/1 integer columns become booleans. The bind
 * methods and the cursor mapping must keep the same column order as the SQL strings.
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

import com.melvazo.db.schemas.temp.CarModelGenerationsTemp;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CarModelGenerationsTempDAO_Impl implements CarModelGenerationsTempDAO {
  // Every adapter, shared statement and query in this class runs against this database, and all
  // transactions begin and end on it.
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<CarModelGenerationsTemp> __insertionAdapterOfCarModelGenerationsTemp;

  public final EntityDeletionOrUpdateAdapter<CarModelGenerationsTemp> __deletionAdapterOfCarModelGenerationsTemp;

  public final EntityDeletionOrUpdateAdapter<CarModelGenerationsTemp> __updateAdapterOfCarModelGenerationsTemp;

  // Holds the unconditional DELETE so that delete() can acquire, reuse and release its compiled
  // statement.
  public final SharedSQLiteStatement __preparedStmtOfDelete;

  public CarModelGenerationsTempDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCarModelGenerationsTemp = new EntityInsertionAdapter<CarModelGenerationsTemp>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row whose id already exists is removed and the new one written, so
        // inserting id 5 twice leaves only the second copy.
        return "INSERT OR REPLACE INTO `car_model_generations_temp` (`id`,`name`,`url_slug`,`launch_year`,`close_year`,`car_model_id`,`is_published`,`is_active`,`is_popular`,`is_imported`,`is_upcoming`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarModelGenerationsTemp value) {
        // Parameter indexes 1 to 11 follow the column list in createQuery, so moving a column
        // there requires renumbering every bind below.
        stmt.bindLong(1, value.id);
        // Text fields are optional: a null field is stored as SQL NULL instead of being passed to
        // bindString.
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
        // Booleans are stored as integers, true as 1 and false as 0, and loadAllCarGenerationsTemp
        // reads them back by testing for non-zero.
        final int _tmp = value.published ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1 = value.active ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final int _tmp_2 = value.popular ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        final int _tmp_3 = value.imported ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        final int _tmp_4 = value.up_coming ? 1 : 0;
        stmt.bindLong(11, _tmp_4);
      }
    };
    this.__deletionAdapterOfCarModelGenerationsTemp = new EntityDeletionOrUpdateAdapter<CarModelGenerationsTemp>(__db) {
      @Override
      public String createQuery() {
        // Only id selects the row, so the other fields of the passed object do not affect which
        // row is deleted.
        return "DELETE FROM `car_model_generations_temp` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarModelGenerationsTemp value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfCarModelGenerationsTemp = new EntityDeletionOrUpdateAdapter<CarModelGenerationsTemp>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail this statement with an exception, which leaves
        // updateCarModelGenerations before the transaction is marked successful.
        return "UPDATE OR ABORT `car_model_generations_temp` SET `id` = ?,`name` = ?,`url_slug` = ?,`launch_year` = ?,`close_year` = ?,`car_model_id` = ?,`is_published` = ?,`is_active` = ?,`is_popular` = ?,`is_imported` = ?,`is_upcoming` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarModelGenerationsTemp value) {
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
        final int _tmp = value.published ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1 = value.active ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final int _tmp_2 = value.popular ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        final int _tmp_3 = value.imported ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        final int _tmp_4 = value.up_coming ? 1 : 0;
        stmt.bindLong(11, _tmp_4);
        // The twelfth parameter is the WHERE id, taken from the same field as the SET id, so an
        // update only rewrites the row that already has this object's id.
        stmt.bindLong(12, value.id);
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM car_model_generations_temp";
        return _query;
      }
    };
  }

  @Override
  public void insertCarModelGenerations(final CarModelGenerationsTemp carModelGenerations) {
    // Throws if the current thread is inside a suspending Room transaction, where this blocking
    // call must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCarModelGenerationsTemp.insert(carModelGenerations);
      // Marking success before endTransaction commits the write; if insert throws, this line is
      // skipped and endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<CarModelGenerationsTemp> carModelGenerations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure on any element rolls back the
      // ones already inserted; an empty list writes nothing.
      __insertionAdapterOfCarModelGenerationsTemp.insert(carModelGenerations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCarModelGenerations(final CarModelGenerationsTemp carModelGeneration) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An object whose id matches no row deletes nothing and raises no error.
      __deletionAdapterOfCarModelGenerationsTemp.handle(carModelGeneration);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCarModelGenerations(final CarModelGenerationsTemp carModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCarModelGenerationsTemp.handle(carModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is borrowed here and is released in the outer finally even when the
    // delete throws, so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes every row in the table; the affected-row count it returns is not used.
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
  public CarModelGenerationsTemp[] loadAllCarGenerationsTemp() {
    final String _sql = "SELECT * FROM car_model_generations_temp";
    // Zero bind arguments because the query has no placeholders; the statement goes back to its
    // pool in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal is attached.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once before the loop, and a missing column throws instead
      // of reading the wrong field.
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
      // The array is sized from the row count up front, so _index fills each slot once, and an
      // empty table yields an empty array, not null.
      final CarModelGenerationsTemp[] _result = new CarModelGenerationsTemp[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final CarModelGenerationsTemp _item;
        _item = new CarModelGenerationsTemp();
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
        _tmp = _cursor.getInt(_cursorIndexOfPublished);
        // Any non-zero stored value counts as true, so a stored 2 reads back as true just as 1
        // does.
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
      // The cursor is closed and the statement released even when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list because every field maps directly to an integer or text column, so no
    // type converters are needed.
    return Collections.emptyList();
  }
}
