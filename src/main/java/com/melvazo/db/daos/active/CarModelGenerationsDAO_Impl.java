/*
 * Implements CarModelGenerationsDAO on a RoomDatabase by mapping CarModelGenerations fields to
 * columns of car_model_generations. The constructor builds insert, delete and update adapters and
 * two shared statements once, and each write method runs one of them inside its own transaction.
 * Reads either turn the whole table into an array or return raw Cursors filtered by model id and a
 * year string, which the caller must close. Booleans are stored as 1/0 integers, and null strings
 * are stored as SQL NULL. execute() copies every row of car_model_generations_temp into the main
 * table without clearing it, so calling delete() first keeps old rows from colliding with copied
 * ones.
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

import com.melvazo.db.schemas.active.CarModelGenerations;

import java.util.Collections;
import java.util.List;

public final class CarModelGenerationsDAO_Impl implements CarModelGenerationsDAO {
  /**
   * Database that every adapter and shared statement is compiled against and that each method uses
   * for its transactions.
   */
  public final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so a row that breaks a uniqueness constraint replaces the stored row
   * instead of failing the insert.
   */
  public final EntityInsertionAdapter<CarModelGenerations> __insertionAdapterOfCarModelGenerations;

  /**
   * Matches rows by id only, so the other fields of the passed entity do not affect which row is
   * removed.
   */
  public final EntityDeletionOrUpdateAdapter<CarModelGenerations> __deletionAdapterOfCarModelGenerations;

  public final EntityDeletionOrUpdateAdapter<CarModelGenerations> __updateAdapterOfCarModelGenerations;

  /**
   * Shared statements compile their SQL once and hand the same statement out through
   * acquire/release, so each caller must release what it acquires.
   */
  public final SharedSQLiteStatement __preparedStmtOfDelete;

  public final SharedSQLiteStatement __preparedStmtOfExecute;

  public CarModelGenerationsDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCarModelGenerations = new EntityInsertionAdapter<CarModelGenerations>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `car_model_generations` (`id`,`name`,`url_slug`,`launch_year`,`close_year`,`car_model_id`,`is_published`,`is_active`,`is_popular`,`is_imported`,`is_upcoming`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CarModelGenerations entity) {
        // Placeholder indices are 1-based and follow the column list in createQuery, so adding a
        // column means renumbering every bind after it.
        statement.bindLong(1, entity.id);
        // The four string fields may be null, and bindString does not accept null, so null is
        // bound explicitly as SQL NULL.
        if (entity.name == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.name);
        }
        if (entity.url_slug == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.url_slug);
        }
        if (entity.launch_year == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.launch_year);
        }
        if (entity.close_year == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.close_year);
        }
        statement.bindLong(6, entity.car_model_id);
        // Booleans are stored as integers: published set to true binds 1 at index 7, and false
        // binds 0.
        final int _tmp = entity.published ? 1 : 0;
        statement.bindLong(7, _tmp);
        final int _tmp_1 = entity.active ? 1 : 0;
        statement.bindLong(8, _tmp_1);
        final int _tmp_2 = entity.popular ? 1 : 0;
        statement.bindLong(9, _tmp_2);
        final int _tmp_3 = entity.imported ? 1 : 0;
        statement.bindLong(10, _tmp_3);
        final int _tmp_4 = entity.up_coming ? 1 : 0;
        statement.bindLong(11, _tmp_4);
      }
    };
    this.__deletionAdapterOfCarModelGenerations = new EntityDeletionOrUpdateAdapter<CarModelGenerations>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `car_model_generations` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CarModelGenerations entity) {
        statement.bindLong(1, entity.id);
      }
    };
    this.__updateAdapterOfCarModelGenerations = new EntityDeletionOrUpdateAdapter<CarModelGenerations>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT cancels this statement and undoes its changes on a constraint violation, and
        // the exception reaches the caller.
        return "UPDATE OR ABORT `car_model_generations` SET `id` = ?,`name` = ?,`url_slug` = ?,`launch_year` = ?,`close_year` = ?,`car_model_id` = ?,`is_published` = ?,`is_active` = ?,`is_popular` = ?,`is_imported` = ?,`is_upcoming` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CarModelGenerations entity) {
        statement.bindLong(1, entity.id);
        if (entity.name == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.name);
        }
        if (entity.url_slug == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.url_slug);
        }
        if (entity.launch_year == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.launch_year);
        }
        if (entity.close_year == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.close_year);
        }
        statement.bindLong(6, entity.car_model_id);
        final int _tmp = entity.published ? 1 : 0;
        statement.bindLong(7, _tmp);
        final int _tmp_1 = entity.active ? 1 : 0;
        statement.bindLong(8, _tmp_1);
        final int _tmp_2 = entity.popular ? 1 : 0;
        statement.bindLong(9, _tmp_2);
        final int _tmp_3 = entity.imported ? 1 : 0;
        statement.bindLong(10, _tmp_3);
        final int _tmp_4 = entity.up_coming ? 1 : 0;
        statement.bindLong(11, _tmp_4);
        // id fills both the SET placeholder 1 and the WHERE placeholder 12, so the row keeps its
        // id, and an entity whose id has no row updates nothing.
        statement.bindLong(12, entity.id);
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With no WHERE clause, every row of the table is removed.
        final String _query = "DELETE FROM car_model_generations";
        return _query;
      }
    };
    this.__preparedStmtOfExecute = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // SELECT * copies columns by position, so the temp table must have the same columns in the
        // same order as car_model_generations.
        final String _query = "INSERT INTO car_model_generations SELECT * FROM car_model_generations_temp";
        return _query;
      }
    };
  }

  @Override
  public void insertCarModelGenerations(final CarModelGenerations carGenerations) {
    // Throws if called while a coroutine-suspending transaction is open, because this blocking
    // call would run outside it.
    __db.assertNotSuspendingTransaction();
    // endTransaction in finally commits only when setTransactionSuccessful was reached. If the
    // insert throws, the insert is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCarModelGenerations.insert(carGenerations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<CarModelGenerations> generationsList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes through one transaction, so a failure on any element leaves none of
      // the list inserted.
      __insertionAdapterOfCarModelGenerations.insert(generationsList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCarModelGenerations(final CarModelGenerations carGenerations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity whose id matches no row deletes nothing and raises no error.
      __deletionAdapterOfCarModelGenerations.handle(carGenerations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCarModelGenerations(final CarModelGenerations carGenerations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCarModelGenerations.handle(carGenerations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it is
    // returned even if beginTransaction or the delete throws.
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
  public void execute() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfExecute.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeInsert returns the rowid of the last inserted row, and that value is discarded
        // here.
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
  public CarModelGenerations[] loadAllCarGenerations() {
    final String _sql = "SELECT * FROM car_model_generations";
    // The second argument is the number of bind arguments, which is zero here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is closed in the finally below, so the method never returns an open cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up once by name rather than per row. A missing column throws
      // IllegalArgumentException before any row is read.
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
      // The array is sized from the row count up front and filled in cursor order, so an empty
      // table yields a zero-length array rather than null.
      final CarModelGenerations[] _result = new CarModelGenerations[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        final CarModelGenerations _item;
        _item = new CarModelGenerations();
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
        // Any nonzero stored value reads as true, so both 1 and 2 become true and only 0 becomes
        // false.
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
      // Runs even if mapping a row throws, so the cursor is closed and the pooled query is
      // returned either way.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Cursor getData(final int car_model_id) {
    // Unlike loadAllCarGenerations, this hands back the open Cursor, so the caller must close it.
    // Only published rows of the model are returned, sorted on launch_year descending.
    final String _sql = "SELECT * FROM car_model_generations WHERE car_model_id = ? AND is_published = 1 ORDER BY launch_year DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, car_model_id);
    return __db.query(_statement);
  }

  @Override
  public Cursor getDataSell(final int car_model_id, final String year) {
    // The same year fills placeholders 2 and 3. With year 2015, a row with launch_year 2010 and
    // close_year 2016 matches, as does a row with launch_year 2012 and no close_year, but a row
    // with launch_year 2016 does not.
    final String _sql = "SELECT * FROM car_model_generations WHERE car_model_id = ? AND (? BETWEEN launch_year AND close_year OR (? >=launch_year AND close_year IS NULL)) ORDER BY launch_year";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, car_model_id);
    _argIndex = 2;
    // A null year binds NULL, so both comparisons evaluate to NULL rather than true, and the
    // cursor comes back empty.
    if (year == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, year);
    }
    _argIndex = 3;
    if (year == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, year);
    }
    return __db.query(_statement);
  }

  @Override
  public Cursor getDataSellFiltered(final int car_model_id, final String year) {
    // Same SQL and bindings as getDataSell, so both methods return the same rows for the same
    // arguments.
    final String _sql = "SELECT * FROM car_model_generations WHERE car_model_id = ? AND (? BETWEEN launch_year AND close_year OR (? >=launch_year AND close_year IS NULL)) ORDER BY launch_year";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, car_model_id);
    _argIndex = 2;
    if (year == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, year);
    }
    _argIndex = 3;
    if (year == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, year);
    }
    return __db.query(_statement);
  }

  @Override
  public Cursor getGenerationID(final int car_model_id, final String year) {
    // LIMIT 1 keeps only the matching generation with the lowest launch_year, and the cursor still
    // carries every column, not just id. If no generation matches, the cursor is empty.
    final String _sql = "SELECT * FROM car_model_generations WHERE car_model_id = ? AND (? BETWEEN launch_year AND close_year OR (? >=launch_year AND close_year IS NULL)) ORDER BY launch_year LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, car_model_id);
    _argIndex = 2;
    if (year == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, year);
    }
    _argIndex = 3;
    if (year == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, year);
    }
    return __db.query(_statement);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every field maps directly to an integer or text
    // column.
    return Collections.emptyList();
  }
}
