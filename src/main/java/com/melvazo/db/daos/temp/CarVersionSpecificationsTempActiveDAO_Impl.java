/*
 * Persists and loads CarVersionSpecificationsTempActive rows in
 * car_version_specifications_temp_active through Room. The constructor prepares an insert, a
 * delete-by-id, an update and a clear-table statement on the shared RoomDatabase. Each write
 * method wraps its statement in a transaction that commits only if the statement returns normally.
 * The boolean fields imported, active and published are written as 1 or 0 and read back as true
 * for any nonzero value, while null text fields map to SQL NULL both ways. Inserts and updates
 * both settle key conflicts by replacing the conflicting row.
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

import com.melvazo.db.schemas.temp.CarVersionSpecificationsTempActive;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CarVersionSpecificationsTempActiveDAO_Impl implements CarVersionSpecificationsTempActiveDAO {
  public final RoomDatabase __db;

  // OR REPLACE insert: an entity whose id is already present overwrites the stored row.
  public final EntityInsertionAdapter<CarVersionSpecificationsTempActive> __insertionAdapterOfCarVersionSpecificationsTempActive;

  // Matches rows on id alone.
  public final EntityDeletionOrUpdateAdapter<CarVersionSpecificationsTempActive> __deletionAdapterOfCarVersionSpecificationsTempActive;

  // Unlike a plain update, OR REPLACE lets a constraint conflict remove the conflicting row so
  // that this update still succeeds.
  public final EntityDeletionOrUpdateAdapter<CarVersionSpecificationsTempActive> __updateAdapterOfCarVersionSpecificationsTempActive;

  // Shared statement for clearing the table, borrowed and returned in delete().
  public final SharedSQLiteStatement __preparedStmtOfDelete;

  public CarVersionSpecificationsTempActiveDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCarVersionSpecificationsTempActive = new EntityInsertionAdapter<CarVersionSpecificationsTempActive>(__db) {
      @Override
      public String createQuery() {
        // Eleven placeholders in this column order; bind must use the same indexes, with
        // is_imported, is_active and is_published at 4, 6 and 7.
        return "INSERT OR REPLACE INTO `car_version_specifications_temp_active` (`id`,`start_year`,`end_year`,`is_imported`,`capacity`,`is_active`,`is_published`,`car_version_id`,`car_model_generations_id`,`fuel_type`,`transmission_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          CarVersionSpecificationsTempActive value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.start_year);
        stmt.bindLong(3, value.end_year);
        // Booleans are stored as integers; for example, imported true binds 1 at index 4, and
        // false binds 0.
        final int _tmp;
        _tmp = value.imported ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // A null capacity is bound with bindNull because bindString does not accept null;
        // fuel_type and transmission_type follow the same rule.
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
    this.__deletionAdapterOfCarVersionSpecificationsTempActive = new EntityDeletionOrUpdateAdapter<CarVersionSpecificationsTempActive>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `car_version_specifications_temp_active` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          CarVersionSpecificationsTempActive value) {
        // Only the id is bound, so the other fields of the passed entity do not affect which row
        // goes.
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfCarVersionSpecificationsTempActive = new EntityDeletionOrUpdateAdapter<CarVersionSpecificationsTempActive>(__db) {
      @Override
      public String createQuery() {
        // Twelve parameters: eleven SET values in the insert's column order, plus the WHERE id at
        // index 12.
        return "UPDATE OR REPLACE `car_version_specifications_temp_active` SET `id` = ?,`start_year` = ?,`end_year` = ?,`is_imported` = ?,`capacity` = ?,`is_active` = ?,`is_published` = ?,`car_version_id` = ?,`car_model_generations_id` = ?,`fuel_type` = ?,`transmission_type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          CarVersionSpecificationsTempActive value) {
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
        // The WHERE id comes from the same field as the SET id, so the key is unchanged, and an id
        // that is not present updates zero rows.
        stmt.bindLong(12, value.id);
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM car_version_specifications_temp_active";
        return _query;
      }
    };
  }

  // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
  // transaction back.
  @Override
  public void insertCarVersionSpec(
      final CarVersionSpecificationsTempActive carVersionSpecificationsTempActive) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCarVersionSpecificationsTempActive.insert(carVersionSpecificationsTempActive);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list shares one transaction: a failing row undoes the rows written before it, and an
  // empty list commits nothing.
  @Override
  public void insertAll(
      final List<CarVersionSpecificationsTempActive> carVersionSpecificationsTempActivies) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCarVersionSpecificationsTempActive.insert(carVersionSpecificationsTempActivies);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row whose id equals the entity's id; no match is not an error.
  @Override
  public void deleteCarVersionSpec(
      final CarVersionSpecificationsTempActive carVersionSpecificationsTempActive) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCarVersionSpecificationsTempActive.handle(carVersionSpecificationsTempActive);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites every column of the row with the entity's id, under OR REPLACE conflict handling.
  @Override
  public void updateCarVersionSpec(
      final CarVersionSpecificationsTempActive carVersionSpecificationsTempActive) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCarVersionSpecificationsTempActive.handle(carVersionSpecificationsTempActive);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The release sits in the outer finally, so the statement goes back for reuse even if the delete
  // or the commit fails.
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

  // The query has no ORDER BY, so the array follows cursor order, which the query does not fix.
  @Override
  public CarVersionSpecificationsTempActive[] loadAllCarVersionSpecTemp() {
    final String _sql = "SELECT * FROM car_version_specifications_temp_active";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column is looked up once; a renamed or missing column throws before any row is read.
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
      // The array length equals the cursor's row count; an empty table gives an empty array.
      final CarVersionSpecificationsTempActive[] _result = new CarVersionSpecificationsTempActive[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final CarVersionSpecificationsTempActive _item;
        _item = new CarVersionSpecificationsTempActive();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.start_year = _cursor.getInt(_cursorIndexOfStartYear);
        _item.end_year = _cursor.getInt(_cursorIndexOfEndYear);
        // Any nonzero integer reads as true, so a stored 2 also gives imported true; only 0 gives
        // false.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfImported);
        _item.imported = _tmp != 0;
        // A NULL capacity stays null instead of going through getString.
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
      // The cursor and the pooled query are freed even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // No field needs a type converter, so the list is empty.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
