/*
 * Implements PakboardCategoriesTempDAO on Room. The constructor prepares one insert adapter, one
 * delete adapter, one update adapter and a shared clear-table statement against the given
 * database. Each write method wraps its adapter or statement in a transaction that commits only if
 * the call returns normally. loadAllPakboardCategoriesTemp reads the whole table into a new array.
 * The three text columns (name, url_slug, label) take SQL NULL for a null field and give null
 * back, while id and parent_id are plain ints.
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

import com.melvazo.db.schemas.temp.PakboardCategoriesTemp;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PakboardCategoriesTempDAO_Impl implements PakboardCategoriesTempDAO {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter __insertionAdapterOfPakboardCategoriesTemp;

  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfPakboardCategoriesTemp;

  public final EntityDeletionOrUpdateAdapter __updateAdapterOfPakboardCategoriesTemp;

  public final SharedSQLiteStatement __preparedStmtOfDelete;

  public PakboardCategoriesTempDAO_Impl(@NonNull RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPakboardCategoriesTemp = new EntityInsertionAdapter<PakboardCategoriesTemp>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: inserting a category whose id is already stored replaces that row instead of
        // throwing.
        return "INSERT OR REPLACE INTO `pakboard_categories_temp` (`id`,`name`,`parent_id`,`url_slug`,`label`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PakboardCategoriesTemp value) {
        // Positions 1 to 5 match the column list: id, name, parent_id, url_slug, label.
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        // parent_id is an int, so it is always bound as a number and never as NULL.
        stmt.bindLong(3, value.parent_id);
        if (value.url_slug == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.url_slug);
        }
        if (value.label == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.label);
        }
      }
    };
    this.__deletionAdapterOfPakboardCategoriesTemp = new EntityDeletionOrUpdateAdapter<PakboardCategoriesTemp>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on id alone; name, parent, slug and label of the passed object are
        // ignored.
        return "DELETE FROM `pakboard_categories_temp` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PakboardCategoriesTemp value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfPakboardCategoriesTemp = new EntityDeletionOrUpdateAdapter<PakboardCategoriesTemp>(__db) {
      @Override
      public String createQuery() {
        // id appears in SET and in WHERE with the same value, so an update can change every column
        // but the key; an unknown id changes no row.
        return "UPDATE OR ABORT `pakboard_categories_temp` SET `id` = ?,`name` = ?,`parent_id` = ?,`url_slug` = ?,`label` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PakboardCategoriesTemp value) {
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        stmt.bindLong(3, value.parent_id);
        if (value.url_slug == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.url_slug);
        }
        if (value.label == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.label);
        }
        // Sixth parameter: the WHERE id, after the five SET values.
        stmt.bindLong(6, value.id);
      }
    };
    // A single compiled statement that delete() borrows and gives back with acquire and release.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM pakboard_categories_temp";
        return _query;
      }
    };
  }

  @Override
  public void insertPakboardCategories(PakboardCategoriesTemp pakboardCategories) {
    // Room rejects this blocking call on a thread inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPakboardCategoriesTemp.insert(pakboardCategories);
      // Reaching this line commits; if insert throws, the finally block ends the transaction
      // uncommitted and the row is not written.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<PakboardCategoriesTemp> pakboardCategories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction: either every category is stored or, on a failure
      // part way, none is.
      __insertionAdapterOfPakboardCategoriesTemp.insert(pakboardCategories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePakboardCategories(PakboardCategoriesTemp pakboardCategories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows that handle returns is discarded, so deleting an id that is not
      // stored passes silently.
      __deletionAdapterOfPakboardCategoriesTemp.handle(pakboardCategories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePakboardCategories(PakboardCategoriesTemp pakboardCategories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, the number of rows changed is not reported.
      __updateAdapterOfPakboardCategoriesTemp.handle(pakboardCategories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // Taken before the transaction and handed back in the outer finally, so the statement returns
    // to the shared slot on failure too.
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
  public PakboardCategoriesTemp[] loadAllPakboardCategoriesTemp() {
    final String _sql = "SELECT * FROM pakboard_categories_temp";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly (no copy) and no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name before the loop; a missing column throws straight
      // away.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfUrlSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "url_slug");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      // The array length equals the cursor's row count, so an empty table returns a zero-length
      // array.
      final PakboardCategoriesTemp[] _result = new PakboardCategoriesTemp[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final PakboardCategoriesTemp _item;
        _item = new PakboardCategoriesTemp();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        // parent_id is read as an int with no null check, unlike the three text columns.
        _item.parent_id = _cursor.getInt(_cursorIndexOfParentId);
        if (_cursor.isNull(_cursorIndexOfUrlSlug)) {
          _item.url_slug = null;
        } else {
          _item.url_slug = _cursor.getString(_cursorIndexOfUrlSlug);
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
      // Runs on every path, including a throw while mapping, closing the cursor and returning the
      // pooled query.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty, since the entity's columns are ints and Strings only.
    return Collections.emptyList();
  }
}
