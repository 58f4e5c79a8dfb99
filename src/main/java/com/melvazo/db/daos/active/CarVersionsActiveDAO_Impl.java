/*
 * Maps CarVersionsActive objects to and from the car_versions_active table through the Room
 * database passed to the constructor. The constructor builds one insertion adapter, two
 * delete/update adapters and two shared statements. Each write method wraps its adapter or
 * statement in its own transaction, so a failure leaves the table unchanged. Reads either build a
 * full CarVersionsActive array or hand back an open Cursor that the caller then owns. Calling
 * delete() and then execute() replaces the table contents with the rows of
 * car_versions_temp_active.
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

import com.melvazo.db.schemas.active.CarVersionsActive;

import java.util.Collections;
import java.util.List;

public final class CarVersionsActiveDAO_Impl implements CarVersionsActiveDAO {
  /**
   * The database that every adapter, statement and query in this class runs against; all
   * transactions begin and end on it.
   */
  public final RoomDatabase __db;

  /**
   * Writes with INSERT OR REPLACE, so a row whose key clashes with an existing row replaces that
   * row instead of failing.
   */
  public final EntityInsertionAdapter __insertionAdapterOfCarVersionsActive;

  /**
   * Deletes by matching both id and car_model_id, so an object with the right id but another model
   * id removes nothing.
   */
  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfCarVersionsActive;

  /**
   * Rewrites every column of the row matched by the object's id and car_model_id; because those
   * two are also in the SET list, the match uses the same values it writes.
   */
  public final EntityDeletionOrUpdateAdapter __updateAdapterOfCarVersionsActive;

  /**
   * Reusable compiled statement that empties the whole table; it is acquired and released around
   * each delete() call.
   */
  public final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Reusable compiled statement for the bulk copy from the temp table; it is acquired and released
   * around each execute() call.
   */
  public final SharedSQLiteStatement __preparedStmtOfExecute;

  public CarVersionsActiveDAO_Impl(@NonNull final RoomDatabase db) {
    this.__db = db;
    this.__insertionAdapterOfCarVersionsActive = new EntityInsertionAdapter<CarVersionsActive>(db) {
      @Override
      public String createQuery() {
        // The 14 placeholders follow this column order, and bind below must fill indexes 1 to 14
        // in exactly the same order.
        return "INSERT OR REPLACE INTO `car_versions_active` (`id`,`car_model_id`,`is_active`,`url_slug`,`is_published`,`popular`,`is_imported`,`position`,`name`,`capacity`,`fuel_type`,`transmission_type`,`version_name_ur`,`label`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarVersionsActive value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.car_model_id);
        final int _tmp;
        // SQLite has no boolean type, so flags are stored as 1 for true and 0 for false;
        // loadAllCarVersions reads any nonzero value back as true.
        _tmp = value.active ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // Each nullable text field is checked and stored as SQL NULL when null, so it reads back
        // as null.
        if (value.url_slug == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.url_slug);
        }
        final int _tmp_1;
        _tmp_1 = value.published ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.popular ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.imported ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
        stmt.bindLong(8, value.position);
        if (value.name == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.name);
        }
        if (value.capacity == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.capacity);
        }
        if (value.fuel_type == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.fuel_type);
        }
        if (value.transmission_type == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.transmission_type);
        }
        if (value.name_ur == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.name_ur);
        }
        if (value.label == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.label);
        }
      }
    };
    this.__deletionAdapterOfCarVersionsActive = new EntityDeletionOrUpdateAdapter<CarVersionsActive>(db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `car_versions_active` WHERE `id` = ? AND `car_model_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarVersionsActive value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.car_model_id);
      }
    };
    this.__updateAdapterOfCarVersionsActive = new EntityDeletionOrUpdateAdapter<CarVersionsActive>(db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement, which throws out of
        // updateCarVersion before setTransactionSuccessful, so the transaction rolls back.
        return "UPDATE OR ABORT `car_versions_active` SET `id` = ?,`car_model_id` = ?,`is_active` = ?,`url_slug` = ?,`is_published` = ?,`popular` = ?,`is_imported` = ?,`position` = ?,`name` = ?,`capacity` = ?,`fuel_type` = ?,`transmission_type` = ?,`version_name_ur` = ?,`label` = ? WHERE `id` = ? AND `car_model_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarVersionsActive value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.car_model_id);
        final int _tmp;
        _tmp = value.active ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.url_slug == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.url_slug);
        }
        final int _tmp_1;
        _tmp_1 = value.published ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.popular ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.imported ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
        stmt.bindLong(8, value.position);
        if (value.name == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.name);
        }
        if (value.capacity == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.capacity);
        }
        if (value.fuel_type == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.fuel_type);
        }
        if (value.transmission_type == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.transmission_type);
        }
        if (value.name_ur == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.name_ur);
        }
        if (value.label == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.label);
        }
        // Indexes 15 and 16 fill the WHERE clause; with 1 to 14 they make up the 16 placeholders,
        // and they reuse the id and car_model_id bound at indexes 1 and 2.
        stmt.bindLong(15, value.id);
        stmt.bindLong(16, value.car_model_id);
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM car_versions_active";
        return _query;
      }
    };
    this.__preparedStmtOfExecute = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // Copies by position with SELECT *, so car_versions_temp_active must have the same columns
        // in the same order; a plain INSERT aborts on an id and car_model_id pair already present
        // here, undoing the whole copy.
        final String _query = "INSERT INTO car_versions_active SELECT * FROM car_versions_temp_active";
        return _query;
      }
    };
  }

  @Override
  public void insertCarVersion(final CarVersionsActive carVersionsActive) {
    // Throws if called from inside a suspending transaction; the write methods and
    // loadAllCarVersions all open with this check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCarVersionsActive.insert(carVersionsActive);
      // Only marking success before endTransaction commits; if insert throws, endTransaction in
      // the finally block rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<CarVersionsActive> carVersions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction, so a single failing row rolls back the whole list; an
      // empty list commits nothing.
      __insertionAdapterOfCarVersionsActive.insert(carVersions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCarVersion(final CarVersionsActive carVersionsActive) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of deleted rows, but that number is discarded here; a missing
      // row is not an error.
      __deletionAdapterOfCarVersionsActive.handle(carVersionsActive);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCarVersion(final CarVersionsActive carVersionsActive) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A row that no longer matches the given id and car_model_id is left untouched without
      // error, since zero affected rows is not treated as a failure.
      __updateAdapterOfCarVersionsActive.handle(carVersionsActive);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // goes back for reuse even when the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    try {
      __db.beginTransaction();
      try {
        // There is no WHERE clause, so every row is removed, including any row with id -1 that the
        // cursor queries filter out.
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
        // executeInsert returns a rowid that is ignored here; success is judged only by the call
        // not throwing.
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
  public CarVersionsActive[] loadAllCarVersions() {
    final String _sql = "SELECT * FROM car_versions_active";
    // Zero arguments because the query has no placeholders; the query object is released in
    // finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Passing false keeps the cursor uncopied and null passes no cancellation signal; the cursor
    // is closed in finally before the method returns.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name before the loop; a missing column throws rather
      // than reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCarModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "car_model_id");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfUrlSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "url_slug");
      final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "is_published");
      final int _cursorIndexOfPopular = CursorUtil.getColumnIndexOrThrow(_cursor, "popular");
      final int _cursorIndexOfImported = CursorUtil.getColumnIndexOrThrow(_cursor, "is_imported");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "capacity");
      final int _cursorIndexOfFuelType = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel_type");
      final int _cursorIndexOfTransmissionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transmission_type");
      final int _cursorIndexOfNameUr = CursorUtil.getColumnIndexOrThrow(_cursor, "version_name_ur");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      // The array is sized from the row count up front, so _index fills it exactly; an empty table
      // returns a zero-length array, never null.
      final CarVersionsActive[] _result = new CarVersionsActive[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final CarVersionsActive _item;
        _item = new CarVersionsActive();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        final int _tmpCar_model_id;
        _tmpCar_model_id = _cursor.getInt(_cursorIndexOfCarModelId);
        _item.car_model_id = _tmpCar_model_id;
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        // For example, a stored 1 or 2 becomes true, and a stored 0 becomes false.
        _tmpActive = _tmp != 0;
        _item.active = _tmpActive;
        // Text columns check isNull first, so SQL NULL maps to a Java null.
        if (_cursor.isNull(_cursorIndexOfUrlSlug)) {
          _item.url_slug = null;
        } else {
          _item.url_slug = _cursor.getString(_cursorIndexOfUrlSlug);
        }
        final boolean _tmpPublished;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPublished);
        _tmpPublished = _tmp_1 != 0;
        _item.published = _tmpPublished;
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
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _item.position = _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfCapacity)) {
          _item.capacity = null;
        } else {
          _item.capacity = _cursor.getString(_cursorIndexOfCapacity);
        }
        if (_cursor.isNull(_cursorIndexOfFuelType)) {
          _item.fuel_type = null;
        } else {
          _item.fuel_type = _cursor.getString(_cursorIndexOfFuelType);
        }
        if (_cursor.isNull(_cursorIndexOfTransmissionType)) {
          _item.transmission_type = null;
        } else {
          _item.transmission_type = _cursor.getString(_cursorIndexOfTransmissionType);
        }
        if (_cursor.isNull(_cursorIndexOfNameUr)) {
          _item.name_ur = null;
        } else {
          _item.name_ur = _cursor.getString(_cursorIndexOfNameUr);
        }
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _item.label = null;
        } else {
          _item.label = _cursor.getString(_cursorIndexOfLabel);
        }
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing the query after the cursor is closed returns it to the shared pool; it must not
      // be used after this.
      _statement.release();
    }
  }

  @Override
  public Cursor getData(final int param) {
    // id is repeated as _id for consumers such as CursorAdapter that require an _id column; rows
    // with id -1 are left out, and results follow position order.
    final String _sql = "SELECT  id _id,* FROM car_versions_active WHERE id <> -1 and car_model_id = ? ORDER BY position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, param);
    // The cursor is returned open and the caller must close it; unlike the write methods, this
    // method uses no transaction or suspension check.
    final Cursor _cursor = __db.query(_statement);
    return _cursor;
  }

  @Override
  public Cursor getDataMatching(final String value, final int param) {
    // The search text is wrapped as a substring pattern, so "vti" gives '%vti%' and matches "1.5
    // VTi", since SQLite LIKE ignores ASCII case; rows with equal position are then ordered by
    // name.
    final String _sql = "SELECT  id _id,* FROM car_versions_active WHERE id <> -1 and car_model_id = ? AND name LIKE '%' || ?  || '%' ORDER BY position,name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Arguments are bound by placeholder index, not in reading order: index 2 is the name text and
    // index 1 is the model id, matching where they appear in the SQL.
    int _argIndex = 2;
    // A null value makes the whole pattern NULL, so LIKE matches no rows.
    if (value == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, value);
    }
    _argIndex = 1;
    _statement.bindLong(_argIndex, param);
    final Cursor _cursor = __db.query(_statement);
    return _cursor;
  }

  @Override
  public Cursor versionExistLocally(final int version_id, final int model_id) {
    // Always yields a single row with one count column; the caller reads column 0 and closes the
    // cursor.
    final String _sql = "SELECT COUNT(id) FROM car_versions_active WHERE id = ?  AND car_model_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, version_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, model_id);
    final Cursor _cursor = __db.query(_statement);
    return _cursor;
  }

  @Override
  public Cursor selectIfVersionExist(final int param, final int title) {
    // Unlike getData, this does not exclude id -1; param is bound as the id and title as the
    // car_model_id.
    final String _sql = "SELECT id _id,*  FROM car_versions_active WHERE id = ? AND car_model_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, param);
    _argIndex = 2;
    _statement.bindLong(_argIndex, title);
    final Cursor _cursor = __db.query(_statement);
    return _cursor;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every column maps directly to an int, a boolean or a
    // String.
    return Collections.emptyList();
  }
}
