/*
 * Carries out the car_version_specifications_active operations against a RoomDatabase. The
 * constructor prepares one statement holder per operation. Each public method then opens its own
 * transaction, runs its statement and commits only when no exception was thrown. Writes bind
 * eleven columns from a CarVersionSpecificationsActive object, turning the booleans imported,
 * active and published into 1 or 0 for is_imported, is_active and is_published.
 * loadAllCarVersionSpec reverses that mapping row by row.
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

import com.melvazo.db.schemas.active.CarVersionSpecificationsActive;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CarVersionSpecificationsActiveDAO_Impl implements CarVersionSpecificationsActiveDAO {
  // All the adapters and statements built in the constructor share this database.
  public final RoomDatabase __db;

  // Upsert adapter: when an id is already stored, INSERT OR REPLACE drops the old row and writes
  // the new one.
  public final EntityInsertionAdapter __insertionAdapterOfCarVersionSpecificationsActive;

  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfCarVersionSpecificationsActive;

  public final EntityDeletionOrUpdateAdapter __updateAdapterOfCarVersionSpecificationsActive;

  // Reusable statements with no parameters; each call acquires one and must release it.
  public final SharedSQLiteStatement __preparedStmtOfDelete;

  public final SharedSQLiteStatement __preparedStmtOfExecute;

  public CarVersionSpecificationsActiveDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCarVersionSpecificationsActive = new EntityInsertionAdapter<CarVersionSpecificationsActive>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `car_version_specifications_active` (`id`,`start_year`,`end_year`,`is_imported`,`capacity`,`is_active`,`is_published`,`car_version_id`,`car_model_generations_id`,`fuel_type`,`transmission_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarVersionSpecificationsActive value) {
        // Positions match the createQuery column list, from id at 1 to transmission_type at 11;
        // reordering either side without the other stores values in the wrong columns.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.start_year);
        stmt.bindLong(3, value.end_year);
        // SQLite has no boolean type, so imported is written as 1 for true and 0 for false; active
        // and published follow the same rule below.
        final int _tmp;
        _tmp = value.imported ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // capacity, fuel_type and transmission_type are strings that may be null, so they get an
        // explicit NULL; the int and boolean fields are always bound as numbers.
        if (value.capacity == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.capacity);
        }
        final int _tmp_1;
        _tmp_1 = value.active ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.published ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        stmt.bindLong(8, value.car_version_id);
        stmt.bindLong(9, value.car_model_generations_id);
        if (value.fuel_type == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.fuel_type);
        }
        if (value.transmission_type == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.transmission_type);
        }
      }
    };
    this.__deletionAdapterOfCarVersionSpecificationsActive = new EntityDeletionOrUpdateAdapter<CarVersionSpecificationsActive>(__db) {
      @Override
      public String createQuery() {
        // Matches on id only; the other fields of the passed object are ignored.
        return "DELETE FROM `car_version_specifications_active` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarVersionSpecificationsActive value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfCarVersionSpecificationsActive = new EntityDeletionOrUpdateAdapter<CarVersionSpecificationsActive>(__db) {
      @Override
      public String createQuery() {
        // Twelve parameters: eleven SET values, then value.id again at 12 in the WHERE clause, so
        // the row is found by its current id and keeps it. An id that is not in the table updates
        // nothing.
        return "UPDATE OR ABORT `car_version_specifications_active` SET `id` = ?,`start_year` = ?,`end_year` = ?,`is_imported` = ?,`capacity` = ?,`is_active` = ?,`is_published` = ?,`car_version_id` = ?,`car_model_generations_id` = ?,`fuel_type` = ?,`transmission_type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarVersionSpecificationsActive value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.start_year);
        stmt.bindLong(3, value.end_year);
        final int _tmp;
        _tmp = value.imported ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.capacity == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.capacity);
        }
        final int _tmp_1;
        _tmp_1 = value.active ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.published ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        stmt.bindLong(8, value.car_version_id);
        stmt.bindLong(9, value.car_model_generations_id);
        if (value.fuel_type == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.fuel_type);
        }
        if (value.transmission_type == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.transmission_type);
        }
        stmt.bindLong(12, value.id);
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM car_version_specifications_active";
        return _query;
      }
    };
    this.__preparedStmtOfExecute = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SELECT * has no column list, so values are copied by column position and the temp
        // table's columns must come in the same order as the active table's.
        final String _query = "INSERT INTO car_version_specifications_active SELECT * FROM car_version_specifications_temp_active";
        return _query;
      }
    };
  }

  @Override
  public void insertCarVersionSpec(CarVersionSpecificationsActive carVersionSpecificationsActive) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCarVersionSpecificationsActive.insert(carVersionSpecificationsActive);
      // The commit flag is set only after insert returns; an exception skips it, and
      // endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<CarVersionSpecificationsActive> carVersionSpecificationsActive) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list is written in one transaction, so a failure on any element discards the earlier
      // ones too; an empty list writes nothing.
      __insertionAdapterOfCarVersionSpecificationsActive.insert(carVersionSpecificationsActive);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCarVersionSpec(CarVersionSpecificationsActive carVersionSpecificationsActive) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which is not used here, so deleting an object
      // whose id is absent is not an error.
      __deletionAdapterOfCarVersionSpecificationsActive.handle(carVersionSpecificationsActive);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCarVersionSpec(CarVersionSpecificationsActive carVersionSpecificationsActive) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An object whose id is not stored changes no rows and raises no error, because the count
      // from handle is dropped.
      __updateAdapterOfCarVersionSpecificationsActive.handle(carVersionSpecificationsActive);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the transaction and released in the outer finally, so the statement goes
    // back for reuse whether or not the delete commits.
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
        // Copies all temp rows in one statement; a duplicate id makes the plain INSERT abort, and
        // the transaction then ends without commit.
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
  public CarVersionSpecificationsActive[] loadAllCarVersionSpec() {
    final String _sql = "SELECT * FROM car_version_specifications_active";
    // The query has zero bind arguments; the query object is released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up once by column name, and a missing column throws before any row is
      // read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStartYear = CursorUtil.getColumnIndexOrThrow(_cursor, "start_year");
      final int _cursorIndexOfEndYear = CursorUtil.getColumnIndexOrThrow(_cursor, "end_year");
      final int _cursorIndexOfImported = CursorUtil.getColumnIndexOrThrow(_cursor, "is_imported");
      final int _cursorIndexOfCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "capacity");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "is_published");
      final int _cursorIndexOfCarVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "car_version_id");
      final int _cursorIndexOfCarModelGenerationsId = CursorUtil.getColumnIndexOrThrow(_cursor, "car_model_generations_id");
      final int _cursorIndexOfFuelType = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel_type");
      final int _cursorIndexOfTransmissionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transmission_type");
      // Sized from getCount so each row lands at its cursor position; an empty table yields a
      // zero-length array.
      final CarVersionSpecificationsActive[] _result = new CarVersionSpecificationsActive[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final CarVersionSpecificationsActive _item;
        _item = new CarVersionSpecificationsActive();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.start_year = _cursor.getInt(_cursorIndexOfStartYear);
        _item.end_year = _cursor.getInt(_cursorIndexOfEndYear);
        // Any nonzero value reads as true: a stored 1 or 2 gives true and 0 gives false, so a
        // value written by bind reads back unchanged.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfImported);
        _item.imported = _tmp != 0;
        // Nullable text column: isNull is checked first so that NULL stays null on the object.
        if (_cursor.isNull(_cursorIndexOfCapacity)) {
          _item.capacity = null;
        } else {
          _item.capacity = _cursor.getString(_cursorIndexOfCapacity);
        }
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
        _item.active = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfPublished);
        _item.published = _tmp_2 != 0;
        _item.car_version_id = _cursor.getInt(_cursorIndexOfCarVersionId);
        _item.car_model_generations_id = _cursor.getInt(_cursorIndexOfCarModelGenerationsId);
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
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      // Runs even if a lookup or read throws, so the cursor and the pooled query are not left
      // open.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No converters are needed, since every field is an int, boolean or String mapped inline
    // above.
    return Collections.emptyList();
  }
}
