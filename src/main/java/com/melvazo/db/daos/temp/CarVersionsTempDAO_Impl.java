/*
 * Implements CarVersionsTempDAO against a RoomDatabase by pairing each interface method with a
 * statement prepared once in the constructor. Writes go through adapters that map each
 * CarVersionsTemp field to a numbered placeholder, storing booleans as 1 or 0 and null strings as
 * SQL NULL. Every write runs in its own transaction, which commits only when no exception escapes.
 * Reads run SELECT *, find each column by name and rebuild the entities into an array in cursor
 * order. Deletes and updates find a row by the pair id and car_model_id.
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

import com.melvazo.db.schemas.temp.CarVersionsTemp;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CarVersionsTempDAO_Impl implements CarVersionsTempDAO {
  // The database that supplies the connection and transactions every method uses; each adapter
  // below is bound to it.
  public final RoomDatabase __db;

  // Shared by insertCarVersion and insertAll; the adapter prepares its INSERT OR REPLACE statement
  // and binds each entity in turn.
  public final EntityInsertionAdapter __insertionAdapterOfCarVersionsTemp;

  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfCarVersionsTemp;

  public final EntityDeletionOrUpdateAdapter __updateAdapterOfCarVersionsTemp;

  // Statement that clears the table, reused across delete() calls; each acquire must be matched by
  // a release before it can be handed out again.
  public final SharedSQLiteStatement __preparedStmtOfDelete;

  public CarVersionsTempDAO_Impl(@NonNull RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCarVersionsTemp = new EntityInsertionAdapter<CarVersionsTemp>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder numbers that bind uses, so adding or moving
        // a column means changing both together.
        return "INSERT OR REPLACE INTO `car_versions_temp` (`id`,`car_model_id`,`is_active`,`url_slug`,`is_published`,`popular`,`is_imported`,`position`,`name`,`capacity`,`fuel_type`,`transmission_type`,`version_name_ur`,`label`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarVersionsTemp value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.car_model_id);
        final int _tmp;
        // SQLite has no boolean type, so each flag is stored as an integer: true becomes 1 and
        // false becomes 0.
        _tmp = value.active ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // A null string is bound as SQL NULL instead of being passed to bindString.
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
    this.__deletionAdapterOfCarVersionsTemp = new EntityDeletionOrUpdateAdapter<CarVersionsTemp>(__db) {
      @Override
      public String createQuery() {
        // Matches on both id and car_model_id, so a row is removed only when both equal the values
        // on the given entity; its other fields are not compared.
        return "DELETE FROM `car_versions_temp` WHERE `id` = ? AND `car_model_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarVersionsTemp value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.car_model_id);
      }
    };
    this.__updateAdapterOfCarVersionsTemp = new EntityDeletionOrUpdateAdapter<CarVersionsTemp>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT a constraint failure throws, which skips setTransactionSuccessful in
        // updateCarVersion and rolls the change back.
        return "UPDATE OR ABORT `car_versions_temp` SET `id` = ?,`car_model_id` = ?,`is_active` = ?,`url_slug` = ?,`is_published` = ?,`popular` = ?,`is_imported` = ?,`position` = ?,`name` = ?,`capacity` = ?,`fuel_type` = ?,`transmission_type` = ?,`version_name_ur` = ?,`label` = ? WHERE `id` = ? AND `car_model_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarVersionsTemp value) {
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
        // The WHERE keys come from the same object as the SET values, so the update can only find
        // the row by its current id and car_model_id. If either field is changed on the entity
        // first, a different row is targeted, and when no row matches nothing is written.
        stmt.bindLong(15, value.id);
        stmt.bindLong(16, value.car_model_id);
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No condition, so every row is removed.
        final String _query = "DELETE FROM car_versions_temp";
        return _query;
      }
    };
  }

  @Override
  public void insertCarVersion(CarVersionsTemp car_version) {
    // Room check that refuses this blocking call while a suspending transaction is active.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCarVersionsTemp.insert(car_version);
      // Reached only when the insert returns normally; if it throws, endTransaction rolls the
      // insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<CarVersionsTemp> car_version) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction, so a failure on any element also undoes the
      // elements already inserted. An empty list commits with no change.
      __insertionAdapterOfCarVersionsTemp.insert(car_version);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCarVersion(CarVersionsTemp car_version) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row matches the key, nothing is deleted and no error is raised.
      __deletionAdapterOfCarVersionsTemp.handle(car_version);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCarVersion(CarVersionsTemp car_version) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCarVersionsTemp.handle(car_version);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so the
    // shared statement is returned even when the delete or the transaction fails.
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
  public CarVersionsTemp[] loadAllCarVersionsTemp() {
    final String _sql = "SELECT * FROM car_versions_temp";
    // Zero bind arguments, because the query has no placeholders; the pooled query object goes
    // back through release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false returns the cursor as is without copying it, and null means the query cannot be
    // cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once, before the loop; a missing column throws
      // instead of filling the wrong field.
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
      // The array is sized from the row count up front, so the loop fills it exactly. An empty
      // table gives a zero-length array, never null.
      final CarVersionsTemp[] _result = new CarVersionsTemp[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final CarVersionsTemp _item;
        _item = new CarVersionsTemp();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.car_model_id = _cursor.getInt(_cursorIndexOfCarModelId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        // Any nonzero stored value reads as true: 1 and 2 both give true, and only 0 gives false.
        _item.active = _tmp != 0;
        // isNull is checked first, so a NULL column yields a null field.
        if (_cursor.isNull(_cursorIndexOfUrlSlug)) {
          _item.url_slug = null;
        } else {
          _item.url_slug = _cursor.getString(_cursorIndexOfUrlSlug);
        }
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPublished);
        _item.published = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfPopular);
        _item.popular = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfImported);
        _item.imported = _tmp_3 != 0;
        _item.position = _cursor.getInt(_cursorIndexOfPosition);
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
        _index++;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement run even if a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every field maps directly to a column or uses the
    // inline 1/0 boolean handling.
    return Collections.emptyList();
  }
}
