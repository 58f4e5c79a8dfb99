/*
 * Stores and loads CarModelGenerationsActive rows in the table car_model_generations_active, using
 * SQL statements that the constructor builds once. Writes go through adapters that bind an
 * object's eleven fields to numbered placeholders, storing null strings as SQL NULL and booleans
 * as 1 or 0. loadAllCarGenerations reverses that mapping from a cursor. Each write runs in its own
 * transaction, which is marked successful only after the statement returns, so an exception rolls
 * it back. delete empties the table, and execute copies every row of
 * car_model_generations_temp_active into it; both reuse shared statements that are released after
 * each call.
 */
package com.melvazo.db.daos.active;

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

import com.melvazo.db.schemas.active.CarModelGenerationsActive;

import java.util.Collections;
import java.util.List;

public final class CarModelGenerationsActiveDAO_Impl implements CarModelGenerationsActiveDAO {
  /**
   * Database that every statement and transaction below runs on; the constructor sets it once.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<CarModelGenerationsActive> __insertionAdapterOfCarModelGenerationsActive;

  public final EntityDeletionOrUpdateAdapter<CarModelGenerationsActive> __deletionAdapterOfCarModelGenerationsActive;

  public final EntityDeletionOrUpdateAdapter<CarModelGenerationsActive> __updateAdapterOfCarModelGenerationsActive;

  public final SharedSQLiteStatement __preparedStmtOfDelete;

  public final SharedSQLiteStatement __preparedStmtOfExecute;

  public CarModelGenerationsActiveDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Upsert adapter: OR REPLACE makes a row that clashes with an existing uniqueness constraint
    // replace that row instead of failing. Placeholders 1 to 11 follow the column list in the
    // query, so bind must keep the same order.
    this.__insertionAdapterOfCarModelGenerationsActive = new EntityInsertionAdapter<CarModelGenerationsActive>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `car_model_generations_active` (`id`,`name`,`url_slug`,`launch_year`,`close_year`,`car_model_id`,`is_published`,`is_active`,`is_popular`,`is_imported`,`is_upcoming`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final CarModelGenerationsActive value) {
        stmt.bindLong(1, value.id);
        // Each nullable text column gets an explicit bindNull, so a null field is stored as SQL
        // NULL rather than being passed to bindString.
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
        // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for false;
        // loadAllCarGenerations reads any nonzero value back as true.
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
    // Deletes by id alone, so only value.id of the passed object matters and its other fields are
    // ignored.
    this.__deletionAdapterOfCarModelGenerationsActive = new EntityDeletionOrUpdateAdapter<CarModelGenerationsActive>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `car_model_generations_active` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final CarModelGenerationsActive value) {
        stmt.bindLong(1, value.id);
      }
    };
    // UPDATE OR ABORT finds the row by id; on a constraint conflict the statement aborts, and the
    // enclosing transaction in updateCarModelGenerations is rolled back.
    this.__updateAdapterOfCarModelGenerationsActive = new EntityDeletionOrUpdateAdapter<CarModelGenerationsActive>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `car_model_generations_active` SET `id` = ?,`name` = ?,`url_slug` = ?,`launch_year` = ?,`close_year` = ?,`car_model_id` = ?,`is_published` = ?,`is_active` = ?,`is_popular` = ?,`is_imported` = ?,`is_upcoming` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final CarModelGenerationsActive value) {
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
        // Placeholder 12 is the WHERE id and comes from the same value.id as placeholder 1, so the
        // row is rewritten in place and its id never changes; an object whose id has no row
        // updates nothing.
        stmt.bindLong(12, value.id);
      }
    };
    // Whole-table delete with no WHERE clause; one compiled statement is shared and handed out
    // through acquire.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM car_model_generations_active";
        return _query;
      }
    };
    this.__preparedStmtOfExecute = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // SELECT * copies columns by position, so the temp table needs the same column count and
        // order as the active table. There is no conflict clause, so a row that breaks a
        // uniqueness constraint makes the insert throw.
        final String _query = "INSERT INTO car_model_generations_active SELECT * FROM car_model_generations_temp_active";
        return _query;
      }
    };
  }

  /**
   * assertNotSuspendingTransaction rejects calls made inside a suspending transaction. The insert
   * then runs in its own transaction, which endTransaction rolls back unless
   * setTransactionSuccessful was reached.
   */
  @Override
  public void insertCarModelGenerations(final CarModelGenerationsActive cars) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCarModelGenerationsActive.insert(cars);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The whole list is inserted in one transaction, so if any element's insert throws, none of the
   * list is kept; an empty list commits nothing.
   */
  @Override
  public void insertAll(final List<CarModelGenerationsActive> cars) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCarModelGenerationsActive.insert(cars);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose id equals car.id; finding no matching row is not an error.
   */
  @Override
  public void deleteCarModelGenerations(final CarModelGenerationsActive car) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCarModelGenerationsActive.handle(car);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCarModelGenerations(final CarModelGenerationsActive cars) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCarModelGenerationsActive.handle(cars);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The statement is acquired before the transaction and released in the outer finally, so the
   * shared statement is freed for the next caller even when the delete throws.
   */
  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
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

  /**
   * Copies the temp table into the active table in one transaction: either every selected row is
   * added, or, if the insert throws, none is. The row id that executeInsert returns is discarded.
   */
  @Override
  public void execute() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfExecute.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeInsert();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfExecute.release(_stmt);
    }
  }

  @Override
  public CarModelGenerationsActive[] loadAllCarGenerations() {
    final String _sql = "SELECT * FROM car_model_generations_active";
    // The query has no arguments, so zero bind slots are requested; the statement is released in
    // the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false tells DBUtil not to copy the cursor into memory, so rows are read straight from the
    // cursor, which is closed in the finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name, so the row loop does not depend on column
      // order; a missing column throws here before any row is read.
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
      // The array is sized from the row count up front, and each row fills the next slot. An empty
      // table therefore yields a zero-length array, never null.
      final CarModelGenerationsActive[] _result = new CarModelGenerationsActive[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final CarModelGenerationsActive _item;
        _item = new CarModelGenerationsActive();
        final int _tmpId;
        // Integer columns are read without a null check, unlike the text columns below, where SQL
        // NULL stays a null field.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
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
        final int _tmpCar_model_id;
        _tmpCar_model_id = _cursor.getInt(_cursorIndexOfCarModelId);
        _item.car_model_id = _tmpCar_model_id;
        final boolean _tmpPublished;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPublished);
        // Any nonzero stored value counts as true, matching the 1 or 0 that the adapters write.
        _tmpPublished = _tmp != 0;
        _item.published = _tmpPublished;
        final boolean _tmpActive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_1 != 0;
        _item.active = _tmpActive;
        final boolean _tmpPopular;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfPopular);
        _tmpPopular = _tmp_2 != 0;
        _item.popular = _tmpPopular;
        final boolean _tmpImported;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfImported);
        _tmpImported = _tmp_3 != 0;
        _item.imported = _tmpImported;
        final boolean _tmpUp_coming;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfUpComing);
        _tmpUp_coming = _tmp_4 != 0;
        _item.up_coming = _tmpUp_coming;
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      // The cursor and the query statement are freed even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports that no type converters are needed, since every field is bound and read as a plain
   * long, a string or a 0/1 flag.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
