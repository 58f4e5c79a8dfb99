/*
 * Stores CarVersionSpecificationsTemp objects in the car_version_specifications_temp table. It
 * uses four statement holders that the constructor builds once and that every call on the same
 * instance shares. Each write method wraps one adapter call in its own transaction, so a failure
 * leaves no partial change. The bulk delete borrows a shared statement and hands it back
 * afterwards. Reads run a plain SELECT and copy each row into a new object, turning 0/1 integers
 * into booleans and SQL NULL into null strings, and the column order in every SQL string must
 * match the numbered bind calls.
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

import com.melvazo.db.schemas.temp.CarVersionSpecificationsTemp;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CarVersionSpecificationsTempDAO_Impl implements CarVersionSpecificationsTempDAO {
  // Owns the connection and the transactions; every adapter and statement below is tied to it.
  public final RoomDatabase __db;

  // Writes one or many entities with INSERT OR REPLACE, so a row whose id already exists is
  // removed and written anew instead of raising a conflict.
  public final EntityInsertionAdapter __insertionAdapterOfCarVersionSpecificationsTemp;

  // Removes rows matched only by id; the other fields of the passed object play no part.
  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfCarVersionSpecificationsTemp;

  // Overwrites every column of the row whose id matches, so an object filled only partly writes
  // its default values, such as 0, false or NULL, over the stored ones.
  public final EntityDeletionOrUpdateAdapter __updateAdapterOfCarVersionSpecificationsTemp;

  // Reusable statement that empties the whole table; delete() releases it after each use so it can
  // be handed out again.
  public final SharedSQLiteStatement __preparedStmtOfDelete;

  public CarVersionSpecificationsTempDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCarVersionSpecificationsTemp = new EntityInsertionAdapter<CarVersionSpecificationsTemp>(__db) {
      @Override
      public String createQuery() {
        // Eleven placeholders whose positions 1 to 11 are the bind indexes used in bind below;
        // adding a column means changing both together.
        return "INSERT OR REPLACE INTO `car_version_specifications_temp` (`id`,`start_year`,`end_year`,`is_imported`,`capacity`,`is_active`,`is_published`,`car_version_id`,`gID`,`fuel_type`,`transmission_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarVersionSpecificationsTemp value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.start_year);
        stmt.bindLong(3, value.end_year);
        // Booleans are stored as 1 or 0; loadAllCarVersionSpecTemp turns them back with != 0.
        final int _tmp;
        _tmp = value.imported ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // A null string is bound as SQL NULL, which the loader reads back as null, so null and
        // empty text stay distinct.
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
    this.__deletionAdapterOfCarVersionSpecificationsTemp = new EntityDeletionOrUpdateAdapter<CarVersionSpecificationsTemp>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `car_version_specifications_temp` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarVersionSpecificationsTemp value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfCarVersionSpecificationsTemp = new EntityDeletionOrUpdateAdapter<CarVersionSpecificationsTemp>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE means that if the new values clash with a unique constraint on another
        // row, that row is deleted rather than the update failing.
        return "UPDATE OR REPLACE `car_version_specifications_temp` SET `id` = ?,`start_year` = ?,`end_year` = ?,`is_imported` = ?,`capacity` = ?,`is_active` = ?,`is_published` = ?,`car_version_id` = ?,`gID` = ?,`fuel_type` = ?,`transmission_type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarVersionSpecificationsTemp value) {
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
        // The twelfth placeholder is the WHERE id, bound from the same field as SET id, so the key
        // is rewritten with its own value and the row keeps its identity.
        stmt.bindLong(12, value.id);
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no placeholders, so one statement can be reused across calls without rebinding.
        final String _query = "DELETE FROM car_version_specifications_temp";
        return _query;
      }
    };
  }

  // Inserts or replaces one row in its own transaction; if insert throws, setTransactionSuccessful
  // is skipped and endTransaction rolls back.
  @Override
  public void insertCarVersionSpec(final CarVersionSpecificationsTemp carVersionSpec) {
    // Checks that the caller is not inside a suspending transaction before the blocking
    // transaction below is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCarVersionSpecificationsTemp.insert(carVersionSpec);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Puts all items in one transaction, so one failing row rolls back every row written before it;
  // an empty list commits nothing.
  @Override
  public void insertAll(final List<CarVersionSpecificationsTemp> carVersionsSpecList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCarVersionSpecificationsTemp.insert(carVersionsSpecList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row with the object's id; if none matches, nothing changes and no error is raised,
  // since handle's affected count is discarded.
  @Override
  public void deleteCarVersionSpec(final CarVersionSpecificationsTemp carVersionSpec) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCarVersionSpecificationsTemp.handle(carVersionSpec);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // A missing id updates zero rows without any error; a failure thrown by handle rolls the
  // transaction back.
  @Override
  public void updateCarVersionSpec(final CarVersionSpecificationsTemp carVersionSpec) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCarVersionSpecificationsTemp.handle(carVersionSpec);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the table. The statement is acquired before the transaction and released in the outer
  // finally, so it goes back even when the delete or the commit throws.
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

  // Reads all rows into an array sized by the cursor's row count: 3 rows give a length-3 array
  // filled at indexes 0 to 2, and an empty table gives a length-0 array, not null.
  @Override
  public CarVersionSpecificationsTemp[] loadAllCarVersionSpecTemp() {
    final String _sql = "SELECT * FROM car_version_specifications_temp";
    // Takes zero bind arguments; the pooled query object is released in the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop; a missing column throws here
      // rather than reading the wrong slot.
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
      final CarVersionSpecificationsTemp[] _result = new CarVersionSpecificationsTemp[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final CarVersionSpecificationsTemp _item;
        _item = new CarVersionSpecificationsTemp();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.start_year = _cursor.getInt(_cursorIndexOfStartYear);
        _item.end_year = _cursor.getInt(_cursorIndexOfEndYear);
        final int _tmp;
        // Any nonzero value reads as true, so a stored 2 gives true.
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
      // Runs even when a column lookup throws, so the cursor is closed and the pooled query
      // returned.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
