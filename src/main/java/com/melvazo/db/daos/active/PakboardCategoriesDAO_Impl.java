/*
 * Carries out the PakboardCategoriesDAO methods against the pakboard_categories table using one
 * RoomDatabase. The insert, delete and update adapters and two shared statements are built in the
 * constructor and reused by every call. Each write runs in its own transaction, which commits only
 * when the statement returns normally. loadAllPakboardCategories maps the rows into an array and
 * closes its cursor, while the other queries return the live Cursor and leave closing it to the
 * caller. The join and sub-category queries use parent_id to tie child categories to their parent.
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

import com.melvazo.db.schemas.active.PakboardCategories;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PakboardCategoriesDAO_Impl implements PakboardCategoriesDAO {
    public final RoomDatabase __db;

    // Each adapter holds one SQL string and a bind method for one entity, and Room reuses the
    // compiled statement between calls.
    public final EntityInsertionAdapter __insertionAdapterOfPakboardCategories;

    public final EntityDeletionOrUpdateAdapter __deletionAdapterOfPakboardCategories;

    public final EntityDeletionOrUpdateAdapter __updateAdapterOfPakboardCategories;

    public final SharedSQLiteStatement __preparedStmtOfDelete;

    public final SharedSQLiteStatement __preparedStmtOfExecute;

    public PakboardCategoriesDAO_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPakboardCategories = new EntityInsertionAdapter<PakboardCategories>(__db) {
            @Override
            public String createQuery() {
                // The column list sets the placeholder numbers: id is 1, name 2, parent_id 3,
                // url_slug 4 and label 5.
                return "INSERT OR REPLACE INTO `pakboard_categories` (`id`,`name`,`parent_id`,`url_slug`,`label`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PakboardCategories value) {
                stmt.bindLong(1, value.id);
                // Each nullable String is bound as NULL when absent, but parent_id is a primitive
                // int, so it is always bound as a number and never as NULL.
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
            }
        };
        this.__deletionAdapterOfPakboardCategories = new EntityDeletionOrUpdateAdapter<PakboardCategories>(__db) {
            @Override
            public String createQuery() {
                // The SQL removes only the row with this id; the object's other fields play no
                // part.
                return "DELETE FROM `pakboard_categories` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PakboardCategories value) {
                stmt.bindLong(1, value.id);
            }
        };
        this.__updateAdapterOfPakboardCategories = new EntityDeletionOrUpdateAdapter<PakboardCategories>(__db) {
            @Override
            public String createQuery() {
                // id is set and matched with the same value, as parameters 1 and 6, so the row
                // keeps its id. ABORT ends the statement on a constraint failure, and the
                // exception then makes the surrounding transaction roll back.
                return "UPDATE OR ABORT `pakboard_categories` SET `id` = ?,`name` = ?,`parent_id` = ?,`url_slug` = ?,`label` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PakboardCategories value) {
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
                stmt.bindLong(6, value.id);
            }
        };
        // Each shared statement compiles its SQL on the first acquire and hands back the same
        // statement while it is free.
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM pakboard_categories";
                return _query;
            }
        };
        this.__preparedStmtOfExecute = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Copies rows from pakboard_categories_temp by column position, so both tables
                // must list their columns in the same order, and any id already in
                // pakboard_categories makes the plain INSERT fail.
                final String _query = "INSERT INTO pakboard_categories SELECT * FROM pakboard_categories_temp";
                return _query;
            }
        };
    }

    @Override
    public void insertPakboardCategories(final PakboardCategories pakboardCategories) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Replacing a row that has a conflicting id still counts as success, so the
            // transaction commits the new values.
            __insertionAdapterOfPakboardCategories.insert(pakboardCategories);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(final List<PakboardCategories> pakboardCategories) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list shares one transaction: with ten items and a failure on the seventh,
            // none of the ten remain, and an empty list commits nothing.
            __insertionAdapterOfPakboardCategories.insert(pakboardCategories);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deletePakboardCategories(final PakboardCategories pakboardCategories) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Runs the id-keyed DELETE; an id with no matching row is not an error.
            __deletionAdapterOfPakboardCategories.handle(pakboardCategories);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updatePakboardCategories(final PakboardCategories pakboardCategories) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Rows are found by id, so changing the name or label on an object whose id is not in
            // the table changes nothing.
            __updateAdapterOfPakboardCategories.handle(pakboardCategories);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released after it, so it returns to
        // the pool whether the delete commits or throws.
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
                // executeInsert returns a row id that is dropped here; the caller sees only
                // success or an exception.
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
    public PakboardCategories[] loadAllPakboardCategories() {
        final String _sql = "SELECT * FROM pakboard_categories";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Runs the query directly on the database, without copying the cursor and without a
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Each column index is looked up by name once before the loop, so the loop reads by
            // index and a missing column throws here instead of partway through.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
            final int _cursorIndexOfUrlSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "url_slug");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            // getCount sizes the array before iteration, and _index advances once per row, so
            // every row fills exactly one slot.
            final PakboardCategories[] _result = new PakboardCategories[_cursor.getCount()];
            int _index = 0;
            while (_cursor.moveToNext()) {
                final PakboardCategories _item;
                _item = new PakboardCategories();
                _item.id = _cursor.getInt(_cursorIndexOfId);
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _item.name = null;
                } else {
                    _item.name = _cursor.getString(_cursorIndexOfName);
                }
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
                _index ++;
            }
            return _result;
        } finally {
            // Both the cursor and the pooled query object are given back here, even when mapping a
            // row throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Cursor getData() {
        // The _id alias is the column Android's CursorAdapter looks for; the returned cursor is
        // owned by the caller.
        final String _sql = "SELECT id _id,* FROM pakboard_categories ORDER BY name";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.query(_statement);
    }

    @Override
    public Cursor getMatchingData(final String pattern) {
        // This is a substring match: "bag" becomes '%bag%', and because SQLite's LIKE ignores
        // ASCII case, "Bag" matches too. A null pattern matches nothing.
        final String _sql = "SELECT id _id,* FROM pakboard_categories WHERE name LIKE '%' || ? ||  '%' ORDER BY name";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (pattern == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pattern);
        }
        return __db.query(_statement);
    }

    @Override
    public Cursor getDataSub(final int parent_id) {
        final String _sql = "SELECT id _id,* FROM pakboard_categories WHERE parent_id = ? ORDER BY name";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Lists the direct children of the given parent, sorted by name.
        _statement.bindLong(_argIndex, parent_id);
        return __db.query(_statement);
    }

    @Override
    public Cursor getDataSubMatching(final int parent_id, final String pattern) {
        // Placeholder 1 is parent_id and placeholder 2 is the pattern, in the order they appear in
        // the SQL text, and the binding below follows that order.
        final String _sql = "SELECT id _id,* FROM pakboard_categories WHERE parent_id = ? AND name LIKE  '%' || ? || '%' ORDER BY name";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, parent_id);
        _argIndex = 2;
        if (pattern == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pattern);
        }
        return __db.query(_statement);
    }

    @Override
    public Cursor allAccessorySubCategories() {
        // The INNER JOIN takes its condition from the WHERE clause, so each result line is one
        // parent and child pair. A parent with three children appears three times, and a category
        // with no children appears only as a child of its own parent.
        final String _sql = "SELECT acc.id make_id, acc.name make_name, acc.url_slug make_url_slug, sub.id models_id, sub.name models_name, sub.url_slug models_url_slug, sub.parent_id FROM pakboard_categories acc INNER JOIN pakboard_categories sub WHERE acc.id = sub.parent_id ORDER BY acc.name COLLATE NOCASE ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.query(_statement);
    }

    @Override
    public Cursor allSpecificAccessorySubCategories(final int id) {
        // The bound id sits on the left of the = sign; with no join, the make_ and models_ columns
        // both come from the child row.
        final String _sql = "SELECT sub.id make_id, sub.name make_name, sub.url_slug make_url_slug, sub.id models_id, sub.name models_name, sub.url_slug models_url_slug, sub.parent_id FROM pakboard_categories sub WHERE ? = sub.parent_id    ORDER BY sub.name COLLATE NOCASE ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        return __db.query(_statement);
    }

    @Override
    public Cursor getAccessoryCategoryData(final String param) {
        // Unlike getData, this returns the raw columns without the _id alias and in no set order.
        final String _sql = "SELECT * FROM pakboard_categories WHERE name = ?";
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
    public Cursor getAccessoryCategoryData(final int param1) {
        // This selects the same rows as getDataSub, but without the _id alias or the ordering.
        final String _sql = "SELECT * FROM pakboard_categories WHERE parent_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, param1);
        return __db.query(_statement);
    }

    @Override
    public Cursor getAccessorySubCategoryData(final String param, final int param2) {
        // Finds a category by exact name under a given parent; a null name binds NULL and matches
        // no row.
        final String _sql = "SELECT * FROM pakboard_categories WHERE name = ? AND parent_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (param == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, param);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, param2);
        return __db.query(_statement);
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // Every field is an int or a String, which Room binds directly, so no converters are
        // listed.
        return Collections.emptyList();
    }
}
