/*
 * Implements the cities data-access interface on a RoomDatabase. The constructor builds one insert
 * adapter, one delete adapter, one update adapter and a set of fixed SQL statements, and each
 * write method runs one of them in its own transaction. Fixed statements are acquired, executed
 * and then released in a finally block, so each one goes back for reuse even when execution
 * throws. loadAllCities maps rows into an array and closes its own cursor, while the other read
 * methods return an open Cursor that the caller must close.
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

import com.melvazo.db.schemas.active.Cities;

import java.util.Collections;
import java.util.List;

public final class CitiesDAO_Impl implements CitiesDAO {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Cities> __insertionAdapterOfCities;

  public final EntityDeletionOrUpdateAdapter<Cities> __deletionAdapterOfCities;

  public final EntityDeletionOrUpdateAdapter<Cities> __updateAdapterOfCities;

  /**
   * Each SharedSQLiteStatement below holds one fixed SQL string and hands out a reusable compiled
   * statement through acquire() and release().
   */
  public final SharedSQLiteStatement __preparedStmtOfDelete;

  public final SharedSQLiteStatement __preparedStmtOfExecute;

  public final SharedSQLiteStatement __preparedStmtOfUpdateRank1;

  public final SharedSQLiteStatement __preparedStmtOfUpdateRank2;

  public final SharedSQLiteStatement __preparedStmtOfUpdateRank3;

  public final SharedSQLiteStatement __preparedStmtOfUpdateRank4;

  public final SharedSQLiteStatement __preparedStmtOfUpdateRank5;

  public final SharedSQLiteStatement __preparedStmtOfUpdateRank6;

  public CitiesDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Binds the four columns in declaration order; with OR REPLACE, inserting a Cities whose id
    // already exists replaces that row instead of failing.
    this.__insertionAdapterOfCities = new EntityInsertionAdapter<Cities>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `cities` (`id`,`name`,`url_slug`,`rank`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Cities entity) {
        statement.bindLong(1, entity.id);
        // A null name or url_slug is stored as SQL NULL, because bindString cannot take null.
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
        statement.bindLong(4, entity.rank);
      }
    };
    this.__deletionAdapterOfCities = new EntityDeletionOrUpdateAdapter<Cities>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches on id only, so the entity's other fields are ignored; if no row has that id,
        // nothing is deleted.
        return "DELETE FROM `cities` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Cities entity) {
        statement.bindLong(1, entity.id);
      }
    };
    this.__updateAdapterOfCities = new EntityDeletionOrUpdateAdapter<Cities>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `cities` SET `id` = ?,`name` = ?,`url_slug` = ?,`rank` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Cities entity) {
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
        statement.bindLong(4, entity.rank);
        // Parameter 5 is the WHERE id and comes from the same entity.id as parameter 1, so the row
        // is found by its id and the id stays unchanged; a Cities with id 12 rewrites only row 12.
        statement.bindLong(5, entity.id);
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM cities";
        return _query;
      }
    };
    this.__preparedStmtOfExecute = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Copies every cities_temp row by column position, so both tables need the same column
        // count and order; with no conflict clause, the default ABORT applies to any constraint a
        // copied row breaks.
        final String _query = "INSERT INTO cities SELECT * FROM cities_temp";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRank1 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Each of the six rank statements sets one fixed id to a fixed rank from 1 to 6; the
        // listing queries sort by rank ascending, so these rows come ahead of any row with a
        // higher rank.
        final String _query = "UPDATE cities SET rank = 1 WHERE id = 408";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRank2 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE cities SET rank = 2 WHERE id = 409";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRank3 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE cities SET rank = 3 WHERE id = 410";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRank4 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE cities SET rank = 4 WHERE id = 288";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRank5 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE cities SET rank = 5 WHERE id = 302";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRank6 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE cities SET rank = 6 WHERE id = 313";
        return _query;
      }
    };
  }

  @Override
  public void insertCities(final Cities cities) {
    // Room rejects this blocking call inside a suspending transaction; the work commits only if
    // insert returns normally, and otherwise endTransaction rolls it back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCities.insert(cities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Cities> cities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so if any element fails, the elements inserted
      // before it are rolled back too.
      __insertionAdapterOfCities.insert(cities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCities(final Cities cities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCities.handle(cities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCities(final Cities cities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCities.handle(cities);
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
        // Calling delete() first empties cities, so the copy replaces the table's contents instead
        // of adding to them; the returned row id is ignored.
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
  public void updateRank1() {
    // Sets rank 1 for id 408; if no row has that id, zero rows change and no error is raised.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRank1.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateRank1.release(_stmt);
    }
  }

  @Override
  public void updateRank2() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRank2.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateRank2.release(_stmt);
    }
  }

  @Override
  public void updateRank3() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRank3.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateRank3.release(_stmt);
    }
  }

  @Override
  public void updateRank4() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRank4.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateRank4.release(_stmt);
    }
  }

  @Override
  public void updateRank5() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRank5.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateRank5.release(_stmt);
    }
  }

  @Override
  public void updateRank6() {
    // Each rank method commits on its own, so if this one fails, the rank updates already made
    // stay applied.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRank6.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateRank6.release(_stmt);
    }
  }

  @Override
  public Cities[] loadAllCities() {
    final String _sql = "SELECT * FROM cities";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor and the pooled RoomSQLiteQuery are both freed in the finally block, even when
    // mapping a row throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUrlSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "url_slug");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
      // The array is sized from getCount and filled in cursor order; an empty table gives a
      // zero-length array, never null.
      final Cities[] _result = new Cities[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final Cities _item;
        _item = new Cities();
        // id and rank are read with getInt, so a NULL there becomes 0, while a NULL name or
        // url_slug stays null.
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
        _item.rank = _cursor.getInt(_cursorIndexOfRank);
        _result[_index] = _item;
        _index++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Cursor getData() {
    // Aliases id as _id, the column name Android's CursorAdapter expects, while * still returns id
    // itself; leaves out id -1 and sorts by rank, then by name.
    final String _sql = "SELECT id _id,* FROM cities WHERE id <> -1 ORDER BY rank,name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.query(_statement);
  }

  @Override
  public Cursor getData2() {
    // Same as getData, but the row with id -1 is kept.
    final String _sql = "SELECT id _id,* FROM cities  ORDER BY rank,name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.query(_statement);
  }

  @Override
  public Cursor getDataMatching(final String param) {
    // Wraps the argument in %, so a NULL argument makes the whole pattern NULL and matches
    // nothing; SQLite LIKE ignores ASCII case, and any % or _ in the argument acts as a wildcard.
    final String _sql = "SELECT id _id,* FROM cities WHERE id <> -1 AND name LIKE  '%' || ? || '%' ORDER BY rank,name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (param == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, param);
    }
    return __db.query(_statement);
  }

  @Override
  public Cursor getCityData(final String param) {
    // Exact, case-sensitive name match with no _id alias and no id -1 filter; a null argument
    // compares with NULL and returns no rows.
    final String _sql = "SELECT * FROM cities WHERE name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (param == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, param);
    }
    return __db.query(_statement);
  }

  @Override
  public Cursor getPopularCitiesCount() {
    // Returns a one-row, one-column cursor, so move to the first row and read column 0; a city
    // with rank 5 is counted and one with rank 100 is not.
    final String _sql = "SELECT COUNT(id) FROM cities WHERE rank < 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.query(_statement);
  }

  @Override
  public Cursor getPopularCitiesCountContainingParam(final String param) {
    // % is added on both sides, so this is a containing match: "pur" matches names holding "pur".
    // ORDER BY has no effect on a single COUNT row.
    final String _sql = "SELECT COUNT(id)  FROM cities WHERE id <> -1 AND name LIKE  '%' || ? || '%' AND rank <>100 ORDER BY rank,name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (param == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, param);
    }
    return __db.query(_statement);
  }

  @Override
  public Cursor getOtherCitiesCountContainingParam(final String param) {
    // Unlike the popular count, the argument is the whole LIKE pattern, so callers add any %
    // themselves: 'pur' counts only names equal to it ignoring ASCII case, while '%pur%' counts
    // names that contain it; only rows with rank exactly 100 are counted.
    final String _sql = "SELECT COUNT(id)  FROM cities WHERE id <> -1 AND name LIKE ? AND rank =100 ORDER BY rank,name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (param == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, param);
    }
    return __db.query(_statement);
  }

  @Override
  public Cursor getCities() {
    final String _sql = "SELECT id _id, * FROM cities WHERE id <> -1 ORDER BY rank, name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.query(_statement);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
