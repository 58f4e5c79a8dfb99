/*
 * Implements CarVersionsTempActiveDAO for the car_versions_temp_active table, where a row is
 * identified by the pair id and car_model_id. The constructor builds an insertion adapter, a
 * delete adapter, an update adapter and a shared bulk-delete statement, all tied to one database
 * and reused by every call. Each write opens its own transaction around one adapter call and
 * commits only if that call returns normally. loadAllCarVersionsTemp maps each row's fourteen
 * columns onto a new object, converting 0/1 to booleans and NULL to null strings.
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

import com.melvazo.db.schemas.temp.CarVersionsTempActive;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CarVersionsTempActiveDAO_Impl implements CarVersionsTempActiveDAO {
  // Source of the connection and transactions for every adapter and statement below.
  public final RoomDatabase __db;

  // Inserts with INSERT OR REPLACE, so a row clashing on a key or unique column is deleted and the
  // new one written, and repeated inserts of the same key leave one row.
  public final EntityInsertionAdapter __insertionAdapterOfCarVersionsTempActive;

  // Matches rows by both id and car_model_id, so an object with the right id but another
  // car_model_id deletes nothing.
  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfCarVersionsTempActive;

  // Updates the row matching both id and car_model_id, using UPDATE OR ABORT, so a clash with
  // another row's constraint throws.
  public final EntityDeletionOrUpdateAdapter __updateAdapterOfCarVersionsTempActive;

  // Table-wide delete statement shared between calls; each user must release it after executing
  // it.
  public final SharedSQLiteStatement __preparedStmtOfDelete;

  public CarVersionsTempActiveDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCarVersionsTempActive = new EntityInsertionAdapter<CarVersionsTempActive>(__db) {
      @Override
      public String createQuery() {
        // Fourteen placeholders in this column order: bind index N fills the Nth column, and the
        // field name_ur goes to the column version_name_ur.
        return "INSERT OR REPLACE INTO `car_versions_temp_active` (`id`,`car_model_id`,`is_active`,`url_slug`,`is_published`,`popular`,`is_imported`,`position`,`name`,`capacity`,`fuel_type`,`transmission_type`,`version_name_ur`,`label`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarVersionsTempActive value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.car_model_id);
        // Booleans go in as 1 or 0, and the loader treats any nonzero value as true.
        final int _tmp;
        _tmp = value.active ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // Each nullable string is bound as SQL NULL when null, so a null field and an empty string
        // stay distinct in the table.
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
        // name_ur is written to version_name_ur, the one column whose name differs from its field.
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
    this.__deletionAdapterOfCarVersionsTempActive = new EntityDeletionOrUpdateAdapter<CarVersionsTempActive>(__db) {
      @Override
      public String createQuery() {
        // Both key parts are bound in this order from the passed object; no other field affects
        // which row goes.
        return "DELETE FROM `car_versions_temp_active` WHERE `id` = ? AND `car_model_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarVersionsTempActive value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.car_model_id);
      }
    };
    this.__updateAdapterOfCarVersionsTempActive = new EntityDeletionOrUpdateAdapter<CarVersionsTempActive>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT undoes only this statement on a constraint clash and throws; updateCarVersion
        // then skips setTransactionSuccessful, so the whole transaction rolls back.
        return "UPDATE OR ABORT `car_versions_temp_active` SET `id` = ?,`car_model_id` = ?,`is_active` = ?,`url_slug` = ?,`is_published` = ?,`popular` = ?,`is_imported` = ?,`position` = ?,`name` = ?,`capacity` = ?,`fuel_type` = ?,`transmission_type` = ?,`version_name_ur` = ?,`label` = ? WHERE `id` = ? AND `car_model_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarVersionsTempActive value) {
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
        // Placeholders 15 and 16 form the WHERE key, bound from the same fields as the first two
        // SET values, so the key columns are rewritten with their own values.
        stmt.bindLong(15, value.id);
        stmt.bindLong(16, value.car_model_id);
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM car_versions_temp_active";
        return _query;
      }
    };
  }

  // Writes one row in its own transaction; if the insert throws, endTransaction rolls back.
  @Override
  public void insertCarVersion(final CarVersionsTempActive carVersion) {
    // Checks that the caller is not inside a suspending transaction before a blocking one is
    // opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCarVersionsTempActive.insert(carVersion);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes the whole list in one transaction, so any failing row rolls back the earlier rows of
  // the list; an empty list writes nothing.
  @Override
  public void insertAll(final List<CarVersionsTempActive> carVersions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCarVersionsTempActive.insert(carVersions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by the id and car_model_id pair; no match leaves the table unchanged, without error.
  @Override
  public void deleteCarVersion(final CarVersionsTempActive carVersion) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCarVersionsTempActive.handle(carVersion);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates by the same pair; the count of changed rows is dropped, so a missing row goes
  // unreported, while a constraint clash throws from handle.
  @Override
  public void updateCarVersion(final CarVersionsTempActive carVersion) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCarVersionsTempActive.handle(carVersion);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every row. The acquire happens before the transaction and the release sits in the
  // outer finally, so the shared statement returns even when the delete or the commit throws.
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

  // Returns all rows as an array sized from getCount: 5 rows fill indexes 0 to 4, and an empty
  // table yields a zero-length array.
  @Override
  public CarVersionsTempActive[] loadAllCarVersionsTemp() {
    final String _sql = "SELECT * FROM car_versions_temp_active";
    // Takes no bind arguments; the pooled query is released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All fourteen indexes are resolved by name before any row is read; a renamed or missing
      // column throws here.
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
      // Sized up front from the cursor's row count, and the loop fills one slot per row it visits.
      final CarVersionsTempActive[] _result = new CarVersionsTempActive[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final CarVersionsTempActive _item;
        _item = new CarVersionsTempActive();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.car_model_id = _cursor.getInt(_cursorIndexOfCarModelId);
        // active, published, popular and imported all read any nonzero value as true, so both 1
        // and 2 become true.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _item.active = _tmp != 0;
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
        // version_name_ur fills name_ur; NULL stays null rather than becoming an empty string.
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
      // Runs even if a lookup throws, so the cursor is closed and the pooled query returned.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
