/*
 * Implements the city_areas_temp DAO on Room. The constructor builds one insert adapter, one
 * delete adapter, one update adapter and a shared clear-table statement, all tied to the given
 * database, and each write method runs its statement inside its own transaction. Writes copy
 * CityAreasTemp fields into SQL parameters by position, and loadAllCityAreasTemp copies rows back
 * into a new array. A null name or url_slug is stored as SQL NULL and read back as null, so a
 * round trip keeps it.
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

import com.melvazo.db.schemas.temp.CityAreasTemp;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CityAreasTempDAO_Impl implements CityAreasTempDAO {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter __insertionAdapterOfCityAreasTemp;

  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfCityAreasTemp;

  public final EntityDeletionOrUpdateAdapter __updateAdapterOfCityAreasTemp;

  public final SharedSQLiteStatement __preparedStmtOfDelete;

  public CityAreasTempDAO_Impl(@NonNull RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCityAreasTemp = new EntityInsertionAdapter<CityAreasTemp>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row whose id already exists is removed and the new one written, so
        // inserting id 7 twice overwrites rather than failing.
        return "INSERT OR REPLACE INTO `city_areas_temp` (`id`,`city_id`,`name`,`url_slug`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CityAreasTemp value) {
        // Parameter indexes are 1-based and follow the column list: id, city_id, name, url_slug.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.city_id);
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        if (value.url_slug == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.url_slug);
        }
      }
    };
    this.__deletionAdapterOfCityAreasTemp = new EntityDeletionOrUpdateAdapter<CityAreasTemp>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so the other fields of the passed object have no effect on which
        // row is removed.
        return "DELETE FROM `city_areas_temp` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CityAreasTemp value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfCityAreasTemp = new EntityDeletionOrUpdateAdapter<CityAreasTemp>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure throw and undo this statement. id is both set and
        // matched, so a row's id never changes, and an object whose id is absent updates nothing.
        return "UPDATE OR ABORT `city_areas_temp` SET `id` = ?,`city_id` = ?,`name` = ?,`url_slug` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CityAreasTemp value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.city_id);
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        if (value.url_slug == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.url_slug);
        }
        // The fifth parameter is the WHERE id, bound after the four SET values.
        stmt.bindLong(5, value.id);
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM city_areas_temp";
        return _query;
      }
    };
  }

  @Override
  public void insertCityAreas(CityAreasTemp city_areas) {
    // Room rejects this blocking call on a thread that is inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCityAreasTemp.insert(city_areas);
      // Without this mark, endTransaction in the finally block rolls the work back, so an
      // exception from the insert leaves the table unchanged.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<CityAreasTemp> city_areas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every row goes in one transaction: if the third of three rows fails, the first two are
      // rolled back as well.
      __insertionAdapterOfCityAreasTemp.insert(city_areas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCityAreas(CityAreasTemp city_areas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of removed rows, which is dropped; an object with no matching id
      // is not an error.
      __deletionAdapterOfCityAreasTemp.handle(city_areas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCityAreas(CityAreasTemp city_areas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCityAreasTemp.handle(city_areas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the outer finally, so the shared statement
    // is returned even when the delete fails.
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
  public CityAreasTemp[] loadAllCityAreasTemp() {
    final String _sql = "SELECT * FROM city_areas_temp";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false makes the cursor be read directly rather than copied; null passes no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are resolved by name once; a missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUrlSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "url_slug");
      // Sized from the row count first, so an empty table gives an empty array, not null.
      final CityAreasTemp[] _result = new CityAreasTemp[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final CityAreasTemp _item;
        _item = new CityAreasTemp();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.city_id = _cursor.getInt(_cursorIndexOfCityId);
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
        _result[_index] = _item;
        _index++;
      }
      return _result;
    } finally {
      // Runs even when mapping a row throws, so the cursor is closed and the pooled query
      // returned.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since every column is an int or a String.
    return Collections.emptyList();
  }
}
