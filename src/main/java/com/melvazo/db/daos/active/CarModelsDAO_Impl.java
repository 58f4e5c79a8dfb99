/*
 * Maps CarModels objects to and from the car_models table through Room, and returns raw cursors of
 * rows filtered by m_id. The constructor builds one adapter or shared statement per kind of write.
 * Each write method runs its adapter or statement inside a transaction that is ended in a finally
 * block, so a thrown exception rolls the change back. Reads either fill a CarModels array and
 * close their own cursor, or return an open Cursor that the caller must close. delete() empties
 * the table and execute() refills it from car_models_temp.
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

import com.melvazo.db.schemas.active.CarModels;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CarModelsDAO_Impl implements CarModelsDAO {
  // Database that every adapter, shared statement and query below is bound to; all transactions
  // begin and end on it.
  public final RoomDatabase __db;

  public final EntityInsertionAdapter __insertionAdapterOfCarModels;

  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfCarModels;

  public final EntityDeletionOrUpdateAdapter __updateAdapterOfCarModels;

  // Room compiles this once and reuses it: acquire() hands out the statement, and release() must
  // follow in a finally block so a later call can reuse it.
  public final SharedSQLiteStatement __preparedStmtOfDelete;

  public final SharedSQLiteStatement __preparedStmtOfExecute;

  public CarModelsDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a model that conflicts with an existing row on a unique key
    // overwrites that row instead of failing.
    this.__insertionAdapterOfCarModels = new EntityInsertionAdapter<CarModels>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `car_models` (`id`,`name`,`m_id`,`is_active`,`url_slug`,`published`,`position`,`carsure_enabled`,`popular`,`name_ur`,`label`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarModels value) {
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        stmt.bindLong(3, value.m_id);
        final int _tmp;
        _tmp = value.active ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.url_slug == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.url_slug);
        }
        final int _tmp_1;
        _tmp_1 = value.published ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        stmt.bindLong(7, value.position);
        final int _tmp_2;
        _tmp_2 = value.carsure_enabled ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.popular ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        if (value.name_ur == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.name_ur);
        }
        if (value.label == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.label);
        }
      }
    };
    // Rows are matched on both id and m_id, so a CarModels whose m_id differs from the stored row
    // deletes nothing.
    this.__deletionAdapterOfCarModels = new EntityDeletionOrUpdateAdapter<CarModels>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `car_models` WHERE `id` = ? AND `m_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarModels value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.m_id);
      }
    };
    // Every column is set from the object, and the row is located by that same object's id and
    // m_id at placeholders 12 and 13. Changing id or m_id on the object therefore targets a
    // different row. UPDATE OR ABORT stops the statement on a constraint conflict.
    this.__updateAdapterOfCarModels = new EntityDeletionOrUpdateAdapter<CarModels>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `car_models` SET `id` = ?,`name` = ?,`m_id` = ?,`is_active` = ?,`url_slug` = ?,`published` = ?,`position` = ?,`carsure_enabled` = ?,`popular` = ?,`name_ur` = ?,`label` = ? WHERE `id` = ? AND `m_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarModels value) {
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        stmt.bindLong(3, value.m_id);
        final int _tmp;
        _tmp = value.active ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.url_slug == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.url_slug);
        }
        final int _tmp_1;
        _tmp_1 = value.published ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        stmt.bindLong(7, value.position);
        final int _tmp_2;
        _tmp_2 = value.carsure_enabled ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.popular ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        if (value.name_ur == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.name_ur);
        }
        if (value.label == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.label);
        }
        stmt.bindLong(12, value.id);
        stmt.bindLong(13, value.m_id);
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM car_models";
        return _query;
      }
    };
    // INSERT without a column list copies by position, so car_models_temp must have the same
    // columns in the same order. A row clashing on a unique key already in car_models makes the
    // insert fail.
    this.__preparedStmtOfExecute = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "INSERT INTO car_models SELECT * FROM car_models_temp";
        return _query;
      }
    };
  }

  @Override
  public void insertCarModel(final CarModels carmodels) {
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCarModels.insert(carmodels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<CarModels> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All elements go in under one transaction, so one failing row rolls back the whole batch.
      // An empty list writes nothing.
      __insertionAdapterOfCarModels.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCarModel(final CarModels carmodels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() binds the key and runs the DELETE; a model with no matching row changes nothing.
      __deletionAdapterOfCarModels.handle(carmodels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCarModel(final CarModels carmodels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCarModels.handle(carmodels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it is
    // returned even when the delete throws.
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
        // The whole copy runs as one statement in a transaction; if any row fails, none of the
        // copied rows are kept.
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
  public CarModels[] loadAllCarModels() {
    final String _sql = "SELECT * FROM car_models";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name. A missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "m_id");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfUrlSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "url_slug");
      final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "published");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfCarsureEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "carsure_enabled");
      final int _cursorIndexOfPopular = CursorUtil.getColumnIndexOrThrow(_cursor, "popular");
      final int _cursorIndexOfNameUr = CursorUtil.getColumnIndexOrThrow(_cursor, "name_ur");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      // The array is sized from the row count up front and filled in cursor order; an empty table
      // yields a zero-length array.
      final CarModels[] _result = new CarModels[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final CarModels _item;
        _item = new CarModels();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        _item.m_id = _cursor.getInt(_cursorIndexOfMId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        // Any nonzero stored value reads as true, which matches the 1 or 0 the adapters write.
        _item.active = _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfUrlSlug)) {
          _item.url_slug = null;
        } else {
          _item.url_slug = _cursor.getString(_cursorIndexOfUrlSlug);
        }
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPublished);
        _item.published = _tmp_1 != 0;
        _item.position = _cursor.getInt(_cursorIndexOfPosition);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCarsureEnabled);
        _item.carsure_enabled = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfPopular);
        _item.popular = _tmp_3 != 0;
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
      // The cursor is closed and the query object released even if building a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Cursor getData(final int m_id) {
    // Aliasing id as _id gives the cursor the _id column that Android's CursorAdapter expects.
    // Rows sort by position, with name breaking ties. The caller owns the returned cursor and must
    // close it.
    final String _sql = "SELECT id _id,* FROM car_models WHERE m_id= ? ORDER BY position,name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, m_id);
    return __db.query(_statement);
  }

  @Override
  public Cursor getDataMatching(final int m_id, final String query) {
    // The bound text is wrapped in % on both sides, so "cor" matches any name containing it, such
    // as "Corolla" under SQLite's default case-insensitive ASCII LIKE. A null query makes the
    // concatenation NULL, so no rows match.
    final String _sql = "SELECT id _id,* FROM car_models WHERE m_id= ? AND name LIKE '%' || ? || '%' ORDER BY position,name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, m_id);
    _argIndex = 2;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    return __db.query(_statement);
  }

  @Override
  public Cursor getDataMinusOne(final int m_id) {
    // Same rows and order as getData, except the row whose id is -1 is left out.
    final String _sql = "SELECT id _id,* FROM car_models WHERE m_id= ? AND id!=-1 ORDER BY position,name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, m_id);
    return __db.query(_statement);
  }

  @Override
  public Cursor getDataMatchingMinusOne(final int m_id, final String name) {
    // Unlike getDataMatching, the argument is the whole LIKE pattern, so the caller supplies any %
    // wildcards; for example, "Cor%" matches names starting with Cor.
    final String _sql = "SELECT id _id,* FROM car_models WHERE m_id= ? AND id!=-1 AND name LIKE ? ORDER BY position,name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, m_id);
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    return __db.query(_statement);
  }

  @Override
  public Cursor getPopularCarModelCount(final int m_id) {
    // Returns a cursor with one row and one column, holding the number of rows for this m_id whose
    // position is below 5. For example, positions 1, 3 and 7 give 2.
    final String _sql = "SELECT COUNT(id) FROM car_models WHERE position < 5 AND m_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, m_id);
    return __db.query(_statement);
  }

  @Override
  public Cursor getCarModelData(final String name, final int m_id) {
    // Exact name match. A null name compares as NULL under =, so no rows come back.
    final String _sql = "SELECT id _id, * FROM car_models WHERE name = ? AND m_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, m_id);
    return __db.query(_statement);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
