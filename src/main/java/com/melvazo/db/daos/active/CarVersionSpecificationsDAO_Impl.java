/*
 * Carries out every CarVersionSpecificationsDAO operation against one RoomDatabase. The
 * constructor builds insert, delete and update adapters that bind a CarVersionSpecifications
 * object's eleven fields to SQL parameters. It also builds two reusable statements, one to clear
 * the table and one to copy rows from car_version_specifications_temp. Each write runs inside a
 * transaction that commits only if no exception was thrown. Array reads map each cursor row into a
 * new object and turn 0/1 integers back into booleans, while Cursor reads hand the open cursor
 * straight to the caller.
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

import com.melvazo.db.schemas.active.CarVersionSpecifications;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CarVersionSpecificationsDAO_Impl implements CarVersionSpecificationsDAO {
  // Every adapter and statement below is bound to this database, and all transactions and queries
  // go through it.
  public final RoomDatabase __db;

  // insertCarVersionSpec and insertAll both use this adapter, so they share the same INSERT OR
  // REPLACE statement and the same column binding.
  public final EntityInsertionAdapter __insertionAdapterOfCarVersionSpecifications;

  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfCarVersionSpecifications;

  public final EntityDeletionOrUpdateAdapter __updateAdapterOfCarVersionSpecifications;

  public final SharedSQLiteStatement __preparedStmtOfDelete;

  public final SharedSQLiteStatement __preparedStmtOfExecute;

  public CarVersionSpecificationsDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCarVersionSpecifications = new EntityInsertionAdapter<CarVersionSpecifications>(__db) {
      @Override
      public String createQuery() {
        // Under OR REPLACE, a new row that clashes with an existing unique key deletes the old row
        // before it is inserted, so reinserting a key overwrites the row instead of failing.
        return "INSERT OR REPLACE INTO `car_version_specifications` (`id`,`start_year`,`end_year`,`is_imported`,`capacity`,`is_active`,`is_published`,`car_version_id`,`gID`,`fuel_type`,`transmission_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarVersionSpecifications value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.start_year);
        stmt.bindLong(3, value.end_year);
        final int _tmp;
        // A boolean is stored as 1 for true and 0 for false, the form the read methods turn back
        // with != 0.
        _tmp = value.imported ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // A null string is bound as SQL NULL instead of being passed to bindString.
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
        stmt.bindLong(9, value.gId);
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
    this.__deletionAdapterOfCarVersionSpecifications = new EntityDeletionOrUpdateAdapter<CarVersionSpecifications>(__db) {
      @Override
      public String createQuery() {
        // Only the id selects the row to delete; every other field of the passed object is
        // ignored.
        return "DELETE FROM `car_version_specifications` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarVersionSpecifications value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfCarVersionSpecifications = new EntityDeletionOrUpdateAdapter<CarVersionSpecifications>(__db) {
      @Override
      public String createQuery() {
        // The row is located by id; OR ABORT stops the statement on a constraint clash instead of
        // replacing rows.
        return "UPDATE OR ABORT `car_version_specifications` SET `id` = ?,`start_year` = ?,`end_year` = ?,`is_imported` = ?,`capacity` = ?,`is_active` = ?,`is_published` = ?,`car_version_id` = ?,`gID` = ?,`fuel_type` = ?,`transmission_type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarVersionSpecifications value) {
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
        stmt.bindLong(9, value.gId);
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
        // The twelfth parameter is the WHERE id and takes the same value.id as the first, so the
        // id never changes, and an object whose id matches no row updates nothing.
        stmt.bindLong(12, value.id);
      }
    };
    // delete() compiles this statement once and reuses it, taking it with acquire and giving it
    // back with release.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM car_version_specifications";
        return _query;
      }
    };
    // Copies every row of car_version_specifications_temp by column position, so that table must
    // match this one in column count and order.
    this.__preparedStmtOfExecute = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "INSERT INTO car_version_specifications SELECT * FROM car_version_specifications_temp";
        return _query;
      }
    };
  }

  @Override
  public void insertCarVersionSpec(CarVersionSpecifications carVersionSpec) {
    // Fails if this blocking call is made inside a suspending Room transaction, before the method
    // opens its own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCarVersionSpecifications.insert(carVersionSpec);
      // The code reaches setTransactionSuccessful only if the insert returns normally; otherwise
      // endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<CarVersionSpecifications> carVersionSpecs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written under one transaction, so a failure on any element leaves none
      // of the list written.
      __insertionAdapterOfCarVersionSpecifications.insert(carVersionSpecs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCarVersionSpec(CarVersionSpecifications carVersionSpec) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE for this one object; when no row has that id, nothing is removed
      // and no error is raised.
      __deletionAdapterOfCarVersionSpecifications.handle(carVersionSpec);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCarVersionSpec(CarVersionSpecifications carVersionSpec) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An update that matches no row changes nothing and is not reported as an error.
      __updateAdapterOfCarVersionSpecifications.handle(carVersionSpec);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction starts and released in the outer
    // finally, so it is given back even if the transaction fails.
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
        // executeInsert runs the whole INSERT ... SELECT as one statement inside the transaction,
        // and its returned row id is discarded.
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
  public CarVersionSpecifications[] loadAllCarVersionSpec() {
    final String _sql = "SELECT * FROM car_version_specifications";
    // The query has no placeholders, so the pooled query object is acquired with zero arguments;
    // it is released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // instead of reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStartYear = CursorUtil.getColumnIndexOrThrow(_cursor, "start_year");
      final int _cursorIndexOfEndYear = CursorUtil.getColumnIndexOrThrow(_cursor, "end_year");
      final int _cursorIndexOfImported = CursorUtil.getColumnIndexOrThrow(_cursor, "is_imported");
      final int _cursorIndexOfCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "capacity");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "is_published");
      final int _cursorIndexOfCarVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "car_version_id");
      final int _cursorIndexOfGId = CursorUtil.getColumnIndexOrThrow(_cursor, "gID");
      final int _cursorIndexOfFuelType = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel_type");
      final int _cursorIndexOfTransmissionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transmission_type");
      // The array is sized from the row count up front and _index fills it in cursor order, so an
      // empty table gives an empty array, not null.
      final CarVersionSpecifications[] _result = new CarVersionSpecifications[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final CarVersionSpecifications _item;
        _item = new CarVersionSpecifications();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.start_year = _cursor.getInt(_cursorIndexOfStartYear);
        _item.end_year = _cursor.getInt(_cursorIndexOfEndYear);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfImported);
        // Any non-zero value reads as true, so a stored 1 (or 2) gives true and only 0 gives
        // false.
        _item.imported = _tmp != 0;
        // An SQL NULL in capacity becomes a Java null, and the same check is applied to fuel_type
        // and transmission_type below.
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
        _item.gId = _cursor.getInt(_cursorIndexOfGId);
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
      // The cursor is closed and the statement released whether the mapping finishes or throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Cursor getVersionSpecsFromCarVersion(int carVerID, int gID) {
    final String _sql = "SELECT * FROM car_version_specifications WHERE car_version_id = ? AND gID = ?";
    // The query has two placeholders, bound in order: carVerID fills the first and gID the second,
    // matching the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, carVerID);
    _argIndex = 2;
    _statement.bindLong(_argIndex, gID);
    // The cursor is returned open and unmapped, so the caller owns it and must close it.
    final Cursor _result = __db.query(_statement);
    return _result;
  }

  @Override
  public CarVersionSpecifications[] getVersionSpecsFromCarVersion2(int carVerID, int gID) {
    final String _sql = "SELECT * FROM car_version_specifications WHERE car_version_id = ? AND gID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, carVerID);
    _argIndex = 2;
    _statement.bindLong(_argIndex, gID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStartYear = CursorUtil.getColumnIndexOrThrow(_cursor, "start_year");
      final int _cursorIndexOfEndYear = CursorUtil.getColumnIndexOrThrow(_cursor, "end_year");
      final int _cursorIndexOfImported = CursorUtil.getColumnIndexOrThrow(_cursor, "is_imported");
      final int _cursorIndexOfCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "capacity");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "is_published");
      final int _cursorIndexOfCarVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "car_version_id");
      final int _cursorIndexOfGId = CursorUtil.getColumnIndexOrThrow(_cursor, "gID");
      final int _cursorIndexOfFuelType = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel_type");
      final int _cursorIndexOfTransmissionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transmission_type");
      // The mapping is the same as in loadAllCarVersionSpec but covers only rows matching both
      // carVerID and gID; if none match, the result is an empty array.
      final CarVersionSpecifications[] _result = new CarVersionSpecifications[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final CarVersionSpecifications _item;
        _item = new CarVersionSpecifications();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.start_year = _cursor.getInt(_cursorIndexOfStartYear);
        _item.end_year = _cursor.getInt(_cursorIndexOfEndYear);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfImported);
        _item.imported = _tmp != 0;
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
        _item.gId = _cursor.getInt(_cursorIndexOfGId);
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
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Cursor getVersionSpecsList(int gID) {
    final String _sql = "SELECT * FROM car_version_specifications WHERE gID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, gID);
    // As in getVersionSpecsFromCarVersion, the cursor is returned open and the caller must close
    // it.
    final Cursor _result = __db.query(_statement);
    return _result;
  }

  @Override
  public CarVersionSpecifications[] getVersionSpecsList2(int gID) {
    final String _sql = "SELECT * FROM car_version_specifications WHERE gID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, gID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStartYear = CursorUtil.getColumnIndexOrThrow(_cursor, "start_year");
      final int _cursorIndexOfEndYear = CursorUtil.getColumnIndexOrThrow(_cursor, "end_year");
      final int _cursorIndexOfImported = CursorUtil.getColumnIndexOrThrow(_cursor, "is_imported");
      final int _cursorIndexOfCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "capacity");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "is_published");
      final int _cursorIndexOfCarVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "car_version_id");
      final int _cursorIndexOfGId = CursorUtil.getColumnIndexOrThrow(_cursor, "gID");
      final int _cursorIndexOfFuelType = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel_type");
      final int _cursorIndexOfTransmissionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transmission_type");
      // Only rows whose gID equals the argument are counted here and mapped below.
      final CarVersionSpecifications[] _result = new CarVersionSpecifications[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final CarVersionSpecifications _item;
        _item = new CarVersionSpecifications();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.start_year = _cursor.getInt(_cursorIndexOfStartYear);
        _item.end_year = _cursor.getInt(_cursorIndexOfEndYear);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfImported);
        _item.imported = _tmp != 0;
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
        _item.gId = _cursor.getInt(_cursorIndexOfGId);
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
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every field binds directly as a long or a string, so no type
  // converters are needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
