/*
 * Implements CitiesTempDAO on a RoomDatabase with four statements prepared in the constructor and
 * reused on every call. Inserts, deletes and updates map a CitiesTemp's id, name, url_slug and
 * rank onto numbered placeholders. Each write runs in its own transaction and commits only when no
 * exception escapes. Rows are found by id alone, and loadAllCitiesTemp turns each row of a SELECT
 * * into a new CitiesTemp in cursor order.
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

import com.melvazo.db.schemas.temp.CitiesTemp;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CitiesTempDAO_Impl implements CitiesTempDAO {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter __insertionAdapterOfCitiesTemp;

  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfCitiesTemp;

  public final EntityDeletionOrUpdateAdapter __updateAdapterOfCitiesTemp;

  public final SharedSQLiteStatement __preparedStmtOfDelete;

  public CitiesTempDAO_Impl(@NonNull RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCitiesTemp = new EntityInsertionAdapter<CitiesTemp>(__db) {
      @Override
      public String createQuery() {
        // The placeholder numbers in bind follow this column order. OR REPLACE drops a row that
        // clashes on a key, such as an equal id, before inserting.
        return "INSERT OR REPLACE INTO `cities_temp` (`id`,`name`,`url_slug`,`rank`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CitiesTemp value) {
        stmt.bindLong(1, value.id);
        // A null name or url_slug is bound as SQL NULL; id and rank are always bound as numbers.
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
        stmt.bindLong(4, value.rank);
      }
    };
    this.__deletionAdapterOfCitiesTemp = new EntityDeletionOrUpdateAdapter<CitiesTemp>(__db) {
      @Override
      public String createQuery() {
        // Matches only on id, so the entity's other fields do not affect which row is deleted.
        return "DELETE FROM `cities_temp` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CitiesTemp value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfCitiesTemp = new EntityDeletionOrUpdateAdapter<CitiesTemp>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `cities_temp` SET `id` = ?,`name` = ?,`url_slug` = ?,`rank` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CitiesTemp value) {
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
        stmt.bindLong(4, value.rank);
        // The WHERE id is the entity's current id, the same value as in SET. The update therefore
        // rewrites name, url_slug and rank of that row and cannot move it to a new id; when no row
        // matches, nothing changes.
        stmt.bindLong(5, value.id);
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cities_temp";
        return _query;
      }
    };
  }

  @Override
  public void insertCities(CitiesTemp cities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls back.
      __insertionAdapterOfCitiesTemp.insert(cities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<CitiesTemp> cities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so either every city is written or none is.
      __insertionAdapterOfCitiesTemp.insert(cities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCities(CitiesTemp cities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCitiesTemp.handle(cities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCities(CitiesTemp cities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // OR ABORT turns a constraint clash into an exception, which rolls this transaction back.
      __updateAdapterOfCitiesTemp.handle(cities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is released in the outer finally even if the transaction fails, so
    // later calls can reuse it.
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
  public CitiesTemp[] loadAllCitiesTemp() {
    final String _sql = "SELECT * FROM cities_temp";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUrlSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "url_slug");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
      // The array length comes from the row count, so an empty table yields an empty array rather
      // than null.
      final CitiesTemp[] _result = new CitiesTemp[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final CitiesTemp _item;
        _item = new CitiesTemp();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        // A NULL column is checked for first and becomes a null field.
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
        _item.rank = _cursor.getInt(_cursorIndexOfRank);
        _result[_index] = _item;
        _index++;
      }
      return _result;
    } finally {
      // Both run even if a column lookup throws, returning the cursor and the pooled query.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No converters are required, because every field is read with getInt or getString.
    return Collections.emptyList();
  }
}
