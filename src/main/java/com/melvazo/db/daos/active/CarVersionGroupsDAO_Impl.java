/*
 * Carries out the car_version_groups operations against a RoomDatabase. The constructor builds one
 * statement holder per operation. Each public method then runs its statement inside its own
 * transaction and marks it successful only after the work, so an exception rolls everything back.
 * Writes turn a CarVersionGroups object into bound parameters, and loadAllCarVG turns each result
 * row back into a new object. The Java field car_manufacturer_id is stored in the column m_id.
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

import com.melvazo.db.schemas.active.CarVersionGroups;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CarVersionGroupsDAO_Impl implements CarVersionGroupsDAO {
  // All the adapters and statements below are built from this database in the constructor.
  public final RoomDatabase __db;

  // Builds INSERT OR REPLACE rows, so writing an object whose id is already stored removes the old
  // row and keeps the new one.
  public final EntityInsertionAdapter __insertionAdapterOfCarVersionGroups;

  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfCarVersionGroups;

  public final EntityDeletionOrUpdateAdapter __updateAdapterOfCarVersionGroups;

  // Both shared statements have no parameters and are reused across calls; each use must acquire
  // one and release it afterwards.
  public final SharedSQLiteStatement __preparedStmtOfDelete;

  public final SharedSQLiteStatement __preparedStmtOfExecute;

  public CarVersionGroupsDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCarVersionGroups = new EntityInsertionAdapter<CarVersionGroups>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `car_version_groups` (`id`,`car_model_id`,`m_id`,`name`,`url_slug`,`published`,`name_ur`,`position`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarVersionGroups value) {
        // Parameter positions follow the column list in createQuery: id is 1, car_model_id is 2,
        // car_manufacturer_id goes to m_id at 3, and position is 8.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.car_model_id);
        stmt.bindLong(3, value.car_manufacturer_id);
        // String fields may be null and are bound as SQL NULL; the int fields cannot be null and
        // are bound directly.
        if (value.name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.name);
        }
        if (value.url_slug == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.url_slug);
        }
        if (value.published == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.published);
        }
        if (value.name_ur == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.name_ur);
        }
        stmt.bindLong(8, value.position);
      }
    };
    this.__deletionAdapterOfCarVersionGroups = new EntityDeletionOrUpdateAdapter<CarVersionGroups>(__db) {
      @Override
      public String createQuery() {
        // Only the id is matched, so the other fields of the object passed in do not affect which
        // row is removed.
        return "DELETE FROM `car_version_groups` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarVersionGroups value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfCarVersionGroups = new EntityDeletionOrUpdateAdapter<CarVersionGroups>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice: parameter 1 writes the new value and parameter 9 selects the row.
        // Both take value.id, so the row keeps its key, and if no row has that id nothing is
        // written.
        return "UPDATE OR ABORT `car_version_groups` SET `id` = ?,`car_model_id` = ?,`m_id` = ?,`name` = ?,`url_slug` = ?,`published` = ?,`name_ur` = ?,`position` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarVersionGroups value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.car_model_id);
        stmt.bindLong(3, value.car_manufacturer_id);
        if (value.name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.name);
        }
        if (value.url_slug == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.url_slug);
        }
        if (value.published == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.published);
        }
        if (value.name_ur == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.name_ur);
        }
        stmt.bindLong(8, value.position);
        stmt.bindLong(9, value.id);
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM car_version_groups";
        return _query;
      }
    };
    this.__preparedStmtOfExecute = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same copy as declared on the interface; with no parameters, one compiled statement can
        // be reused for every call.
        final String _query = "INSERT INTO car_version_groups SELECT * FROM car_version_groups_temp";
        return _query;
      }
    };
  }

  @Override
  public void insertCarVersionGroups(CarVersionGroups carVersionGroups) {
    // Runs Room's check that this blocking call is not made inside a suspending transaction,
    // before any transaction is opened here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCarVersionGroups.insert(carVersionGroups);
      // Set only after the insert returns; if the insert throws, this is skipped and
      // endTransaction below rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<CarVersionGroups> carVersionGroups) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so if any element fails none of the list is
      // kept; an empty list commits with no change.
      __insertionAdapterOfCarVersionGroups.insert(carVersionGroups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCarVersionGroups(CarVersionGroups carVersionGroups) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE for the object's id; the row count it returns is not used, so a
      // missing id is not an error.
      __deletionAdapterOfCarVersionGroups.handle(carVersionGroups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCarVersionGroups(CarVersionGroups carVersionGroups) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCarVersionGroups.handle(carVersionGroups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the outer finally, so the statement goes
    // back for reuse even when the delete or the commit fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes every row of car_version_groups in one statement; the temp table keeps its rows.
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
        // Copies all rows from car_version_groups_temp; a duplicate id in the target makes the
        // plain INSERT abort, and the transaction then ends without commit, so no copied row
        // stays.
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
  public CarVersionGroups[] loadAllCarVG() {
    final String _sql = "SELECT * FROM car_version_groups";
    // The query has no bind arguments, hence 0; the query object is released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name before the loop, and a missing column throws
      // here before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCarModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "car_model_id");
      final int _cursorIndexOfCarManufacturerId = CursorUtil.getColumnIndexOrThrow(_cursor, "m_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUrlSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "url_slug");
      final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "published");
      final int _cursorIndexOfNameUr = CursorUtil.getColumnIndexOrThrow(_cursor, "name_ur");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      // Sized from the row count up front and filled in cursor order, so 3 rows fill indexes 0, 1
      // and 2, and an empty table gives a zero-length array rather than null.
      final CarVersionGroups[] _result = new CarVersionGroups[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final CarVersionGroups _item;
        _item = new CarVersionGroups();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.car_model_id = _cursor.getInt(_cursorIndexOfCarModelId);
        _item.car_manufacturer_id = _cursor.getInt(_cursorIndexOfCarManufacturerId);
        // isNull is checked first so that a NULL name stays null on the object.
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
        if (_cursor.isNull(_cursorIndexOfPublished)) {
          _item.published = null;
        } else {
          _item.published = _cursor.getString(_cursorIndexOfPublished);
        }
        if (_cursor.isNull(_cursorIndexOfNameUr)) {
          _item.name_ur = null;
        } else {
          _item.name_ur = _cursor.getString(_cursorIndexOfNameUr);
        }
        _item.position = _cursor.getInt(_cursorIndexOfPosition);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query both run even if a column lookup or read
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every field maps straight to an integer or text
    // column.
    return Collections.emptyList();
  }
}
