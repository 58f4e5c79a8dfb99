/*
 * Implements CarVersionsDAO on a Room database for the car_versions table. Writes go through
 * adapters and shared statements built once in the constructor, and each write runs in its own
 * transaction. Reads either map every row into CarVersions objects or return a raw Cursor that the
 * caller must close. The SQL column lists in the insert and update queries must stay in step with
 * the numeric bind indexes, while the read path looks columns up by name. delete() and execute()
 * together rebuild the table from car_versions_temp; running delete() first keeps execute()'s
 * plain insert from colliding with rows already present.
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

import com.melvazo.db.schemas.active.CarVersions;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CarVersionsDAO_Impl implements CarVersionsDAO {
  // Every method uses this database, and the adapters and statements below are bound to it as
  // well.
  public final RoomDatabase __db;

  // Writes one or many entities with INSERT OR REPLACE, so a row that clashes on a key or unique
  // column is replaced instead of raising an error.
  public final EntityInsertionAdapter __insertionAdapterOfCarVersions;

  // Matches rows on the pair (id, car_model_id), so an entity with the right id but a different
  // car_model_id deletes nothing.
  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfCarVersions;

  // Uses the same (id, car_model_id) match as the deletion adapter.
  public final EntityDeletionOrUpdateAdapter __updateAdapterOfCarVersions;

  // Both shared statements are compiled once and reused through acquire/release.
  public final SharedSQLiteStatement __preparedStmtOfDelete;

  public final SharedSQLiteStatement __preparedStmtOfExecute;

  public CarVersionsDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCarVersions = new EntityInsertionAdapter<CarVersions>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `car_versions` (`id`,`car_model_id`,`is_active`,`url_slug`,`is_published`,`popular`,`is_imported`,`position`,`name`,`capacity`,`fuel_type`,`transmission_type`,`version_name_ur`,`label`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarVersions value) {
        // Bind indexes 1 to 14 follow the column list in createQuery, so adding or reordering a
        // column means changing both together.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.car_model_id);
        final int _tmp;
        // SQLite has no boolean type, so flags are stored as 1 or 0 and read back with any
        // non-zero value meaning true.
        _tmp = value.active ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // Null strings must go through bindNull, which stores them as SQL NULL.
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
    this.__deletionAdapterOfCarVersions = new EntityDeletionOrUpdateAdapter<CarVersions>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `car_versions` WHERE `id` = ? AND `car_model_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarVersions value) {
        // Only the two key fields are bound, so the other fields of the entity play no part in the
        // delete.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.car_model_id);
      }
    };
    this.__updateAdapterOfCarVersions = new EntityDeletionOrUpdateAdapter<CarVersions>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `car_versions` SET `id` = ?,`car_model_id` = ?,`is_active` = ?,`url_slug` = ?,`is_published` = ?,`popular` = ?,`is_imported` = ?,`position` = ?,`name` = ?,`capacity` = ?,`fuel_type` = ?,`transmission_type` = ?,`version_name_ur` = ?,`label` = ? WHERE `id` = ? AND `car_model_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarVersions value) {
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
        // Indexes 15 and 16 feed the WHERE clause with the same key values as indexes 1 and 2. The
        // key columns are therefore rewritten to their own values, and an update cannot move a row
        // to a new key.
        stmt.bindLong(15, value.id);
        stmt.bindLong(16, value.car_model_id);
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM car_versions";
        return _query;
      }
    };
    this.__preparedStmtOfExecute = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Copies by column position, not by name, so car_versions_temp must have the same columns
        // in the same order. As a plain INSERT, a key already in car_versions raises a constraint
        // error.
        final String _query = "INSERT INTO car_versions SELECT * FROM car_versions_temp";
        return _query;
      }
    };
  }

  @Override
  public void insertCarVersion(final CarVersions carVersion) {
    // Room rejects this blocking call when it is made inside a suspending (coroutine) transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCarVersions.insert(carVersion);
      // Without this mark, endTransaction rolls the insert back, so an exception thrown by the
      // adapter leaves nothing written.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<CarVersions> carVersion) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction: if any element fails, none of them are kept. An
      // empty list writes nothing.
      __insertionAdapterOfCarVersions.insert(carVersion);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCarVersion(final CarVersions carVersion) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the count of affected rows, which is discarded here, so deleting a row that
      // does not exist fails silently.
      __deletionAdapterOfCarVersions.handle(carVersion);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCarVersion(final CarVersions carVersion) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Under UPDATE OR ABORT, a constraint violation throws and skips setTransactionSuccessful,
      // so the transaction rolls back. A row that does not exist simply updates nothing.
      __updateAdapterOfCarVersions.handle(carVersion);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction and released in the outer finally, so it
    // returns to its shared slot even if the delete throws.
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
        // One call copies all rows at once; the row id that executeInsert returns is ignored.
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
  public CarVersions[] loadAllCarVersions() {
    final String _sql = "SELECT * FROM car_versions";
    // The query comes from Room's pool with zero arguments, and it is released together with the
    // cursor in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop. A missing column throws
      // IllegalArgumentException instead of reading the wrong data.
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
      // The array is sized from the row count up front and filled in cursor order, so an empty
      // table yields a zero-length array rather than null.
      final CarVersions[] _result = new CarVersions[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final CarVersions _item;
        _item = new CarVersions();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.car_model_id = _cursor.getInt(_cursorIndexOfCarModelId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _item.active = _tmp != 0;
        // NULL columns map back to null fields, mirroring the bindNull branches used on insert and
        // update.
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
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Cursor getData(final int car_model_id) {
    // The id is repeated as _id because Android's CursorAdapter needs a column with that name.
    // Rows sort by position first and only then by name ignoring case: (1,'b'), (1,'A'), (0,'z')
    // come out as 'z', 'A', 'b'. The caller owns the returned Cursor and must close it.
    final String _sql = "SELECT id _id,* FROM car_versions WHERE car_model_id= ? ORDER BY position,name COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, car_model_id);
    return __db.query(_statement);
  }

  @Override
  public Cursor getDataMatching(final int car_model_id, final String name) {
    // The bound text is wrapped in % on both sides, so 'ivi' matches 'Civic'. A % or _ inside the
    // text also acts as a wildcard, and a null name makes the pattern NULL, so no rows match.
    final String _sql = "SELECT id _id,* FROM car_versions WHERE car_model_id= ? AND name LIKE  '%' || ? || '%' ORDER BY position,name COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, car_model_id);
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    return __db.query(_statement);
  }

  @Override
  public Cursor getPopularCarVersionCount(final int car_model_id) {
    // Returns one row with one column: the number of versions of the model whose position is below
    // 5, so position 4 counts and position 5 does not.
    final String _sql = "SELECT COUNT(id) FROM car_versions WHERE position < 5 AND car_model_id= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, car_model_id);
    return __db.query(_statement);
  }

  @Override
  public Cursor getCarVersionData(final String name, final int car_model_id) {
    // This equality is case-sensitive, unlike the NOCASE sorting elsewhere, and a null name
    // matches nothing.
    final String _sql = "SELECT id _id, * FROM car_versions WHERE name = ? AND car_model_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, car_model_id);
    return __db.query(_statement);
  }

  @Override
  public Cursor getModelVersions(final int car_model_id) {
    final String _sql = "SELECT id _id, * FROM car_versions WHERE car_model_id = ? ORDER BY position, name COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, car_model_id);
    return __db.query(_statement);
  }

  @Override
  public Cursor getModelVersions(final int car_model_id, final String name) {
    // name != ? is never true for rows whose name is NULL, nor for any row when the bound name is
    // null, so both kinds of row drop out.
    final String _sql = "SELECT id _id, * FROM car_versions WHERE car_model_id = ? AND name!=? ORDER BY position, name COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, car_model_id);
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    return __db.query(_statement);
  }

  @Override
  public Cursor getCarVersionName(final int id) {
    // The first column is name, which appears again through *. No _id alias is added, so this
    // cursor is not shaped for CursorAdapter.
    final String _sql = "SELECT name, * FROM car_versions WHERE id = ? COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.query(_statement);
  }

  @Override
  public Cursor getModelVersionsMatching(final int car_model_id, final String name) {
    // Uses the same contains match and null handling as getDataMatching.
    final String _sql = "SELECT id _id, * FROM car_versions WHERE car_model_id = ? AND name LIKE  '%' || ? || '%' ORDER BY position, name COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, car_model_id);
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    return __db.query(_statement);
  }

  @Override
  public Cursor getAllVersions(final int car_model_id) {
    // Leaves out the row with id -1 and sorts by name alone, ignoring position.
    final String _sql = "SELECT id _id, * FROM car_versions WHERE car_model_id = ? AND id<>-1 ORDER BY name COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, car_model_id);
    return __db.query(_statement);
  }

  @Override
  public Cursor getCarversionIds(final int gId) {
    // IN returns each version once, even when several specification rows with this gID point at
    // it.
    final String _sql = "SELECT id _id, * FROM car_versions WHERE id IN (SELECT car_version_id FROM car_version_specifications WHERE gID = ?) ORDER BY name COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, gId);
    return __db.query(_statement);
  }

  @Override
  public Cursor getFilteredCarversionIds(final int gId, final int year, final String fuelType,
      final String transmissionType) {
    // A specification row fits the year if the year lies between start_year and end_year
    // inclusive. It also fits if start_year is at most the year and end_year is NULL or 0, meaning
    // open-ended. With year 2015, start 2012 and end 0 fits, while start 2012 and end 2014 does
    // not. Fuel and transmission are compared with =, so a null argument matches no rows.
    final String _sql = "SELECT id _id, * FROM car_versions WHERE id IN (SELECT car_version_id FROM car_version_specifications WHERE gID = ? AND (? BETWEEN start_year AND end_year OR (? >=start_year AND end_year IS NULL) OR (? >=start_year AND end_year = 0)) AND fuel_type=? AND transmission_type = ?) ORDER BY name COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, gId);
    _argIndex = 2;
    // The year fills three placeholders, one for each branch of the year test, so it is bound
    // three times in order.
    _statement.bindLong(_argIndex, year);
    _argIndex = 3;
    _statement.bindLong(_argIndex, year);
    _argIndex = 4;
    _statement.bindLong(_argIndex, year);
    _argIndex = 5;
    if (fuelType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fuelType);
    }
    _argIndex = 6;
    if (transmissionType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transmissionType);
    }
    return __db.query(_statement);
  }

  @Override
  public Cursor getCarVersionsMatchingForSell(final int carModelId, final String query) {
    final String _sql = "SELECT id _id, * FROM car_versions WHERE car_model_id = ? AND id != -1 AND name LIKE  '%' || ? || '%' ORDER BY position, name COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, carModelId);
    _argIndex = 2;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    return __db.query(_statement);
  }

  @Override
  public Cursor getPublishedVersions(final int carModelId) {
    // The row with id -1 is kept whether or not it is published.
    final String _sql = "SELECT id _id,* FROM car_versions WHERE car_model_id= ? AND (is_published = 1 OR id = -1) ORDER BY position,name COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, carModelId);
    return __db.query(_statement);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
