/*
 * Manages the app's SQLite database, "melvazo_database", at schema version 33. The only upgrade
 * step that runs creates a table that records ad listing ids seen on this device.
 * insertAdlistingId appends ids to that table, and getDeviceAdsListingIds reads them back in pages
 * of 20 as a comma-separated string. getRecordAgainstId runs a query built by Vehicle and hands
 * the caller an open cursor. Errors in these three methods are logged rather than thrown, and the
 * two read methods also report them to analytics.
 */
package com.melvazo.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.melvazo.analytics.GoogleAnalytics;
import com.melvazo.utils.DebugHelper;
import com.melvazo.vehicle.Vehicle;

public class DatabaseHelper extends SQLiteOpenHelper {
	protected Context context;
	public static final String AD_LISTING_ID = "ad_listing_id";
	public static final String DEVICE_AD_TABLE = "device_ads_table";
	/**
	 * When this number rises, SQLiteOpenHelper calls onUpgrade the next time an existing database
	 * is opened, passing the old and new numbers.
	 */
	private static final int DATABASE_VERSION = 33;
	public static final String DATABASE_NAME = "melvazo_database";

	public DatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

	}

	private void insertDataToDB(SQLiteDatabase db, int[] tables_name) {

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		// "if not exists" lets this statement run on every upgrade without failing when an earlier
		// upgrade already made the table. The autoincrement _id gives each inserted listing id its
		// own row, so duplicates are kept.
		String query = "create table if not exists " + DEVICE_AD_TABLE + "( "
				+ "_id" + " integer primary key autoincrement , "
				+ AD_LISTING_ID + " integer )";
		db.execSQL(query);

	}

	/**
	 * Serialises callers on this helper instance while the database is opened.
	 */
	public synchronized SQLiteDatabase getWriteableDB() {
		return getWritableDatabase();
	}

	public synchronized SQLiteDatabase getReadableDB() {
		return getReadableDatabase();
	}

	public void addBikesInfoToDB(SQLiteDatabase db) {

	}

	public void addAccessoriesInfoToDB(SQLiteDatabase db) {
	}

	/**
	 * Adds a rank column, defaulting to 100, to city and car_makes. It then gives ranks 1 to 6 and
	 * 1 to 3 to fixed ids, so every row not named keeps 100. Finally it deletes one city_area row
	 * and calls addBikesInfoToDB with the same database.
	 */
	private void upgradeToVersion29(SQLiteDatabase db) {
		String query = "alter table city add column rank integer default 100";
		db.execSQL(query);
		query = "update city set rank = 1 where id = 408";
		db.execSQL(query);
		query = "update city set rank = 2 where id = 409";
		db.execSQL(query);
		query = "update city set rank = 3 where id = 410";
		db.execSQL(query);
		query = "update city set rank = 4 where id = 288";
		db.execSQL(query);
		query = "update city set rank = 5 where id = 302";
		db.execSQL(query);
		query = "update city set rank = 6 where id = 313";
		db.execSQL(query);
		query = "alter table car_makes add column rank integer default 100";
		db.execSQL(query);
		query = "update car_makes set rank = 1 where id = 14";
		db.execSQL(query);
		query = "update car_makes set rank = 2 where id = 42";
		db.execSQL(query);
		query = "update car_makes set rank = 3 where id = 41";
		db.execSQL(query);
		query = "Delete from city_area where id = 676";
		db.execSQL(query);

		addBikesInfoToDB(db);
	}

	private void upgradeToVersion30(SQLiteDatabase db) {

		String query = "insert into city(id,url_slug,name,rank) values(-1,'Unregistered','Unregistered',0)";
		db.execSQL(query);
		addAccessoriesInfoToDB(db);
	}

	/**
	 * Adds a rank column with default 100 to car_models and car_versions, and sets rank 1 only on
	 * the row whose id is -1.
	 */
	private void upgradeToVersion31(SQLiteDatabase db) {

		db.execSQL("DROP TABLE IF EXISTS " + "car_models");
		db.execSQL("DROP TABLE IF EXISTS " + "car_versions");
		String query = "alter table car_models add column rank integer default 100";
		db.execSQL(query);
		query = "update car_models set rank = 1 where id = -1";
		db.execSQL(query);
		query = "alter table car_versions add column rank integer default 100";
		db.execSQL(query);
		query = "update car_versions set rank = 1 where id = -1";
		db.execSQL(query);
		db.execSQL(query);

	}

	/**
	 * The id is an int concatenated into the SQL, so only a number can reach the statement.
	 * Failures are logged and swallowed, so the caller cannot tell whether the row was stored.
	 */
	public void insertAdlistingId(int adlistingId) {
		try {

			SQLiteDatabase db = getReadableDatabase();
			String query = "insert into " + DEVICE_AD_TABLE + "("
					+ AD_LISTING_ID + ") " + "values(" + adlistingId + ")";
			db.execSQL(query);
		} catch (Exception e) {
			DebugHelper.printException(e);
		}
	}

	/**
	 * Opens a separate helper instance and returns a cursor moved to its first row, or null if
	 * anything throws. The caller owns a returned cursor and must close it.
	 */
	public Cursor getRecordAgainstId(String id) {
		SQLiteDatabase mDb = null;
		Cursor c = null;
		try {
			String query = Vehicle.getRedocrdAgainstId(id);
			mDb = new DatabaseHelper(context).getReadableDatabase();
			c = mDb.rawQuery(query, null);

			// The result of moveToFirst is ignored, so an empty result set still comes back as a
			// non-null cursor with no current row.
			c.moveToFirst();

		} catch (Exception e) {
			DebugHelper.printException(e);
			GoogleAnalytics.sendExceptions(e);
			if (c != null) {
				c.close();
				c = null;
			}
			// c was nulled above, so the finally block sees no cursor handed out and closes the
			// database.
			return null;
		} finally {
			// Closes the database only when no cursor is handed to the caller.
			if (mDb != null && c == null) {
				mDb.close();
			}
		}
		return c;
	}

	/**
	 * pageNo is 1-based: page 1 covers rows 0 to 19, and page 2 covers rows 20 to 39, in whatever
	 * order the unordered select returns them. The method returns "" when the page starts past the
	 * last row or when an error occurs.
	 */
	public String getDeviceAdsListingIds(int pageNo) {
		SQLiteDatabase db = null;
		Cursor c = null;
		String str = "";
		try {
			db = getWritableDatabase();
			int startIndex = (pageNo - 1) * 20;
			int endIndex = pageNo * 20;

			String query = "Select " + AD_LISTING_ID + " from "
					+ DEVICE_AD_TABLE;
			c = db.rawQuery(query, null);

			// Example with 25 rows and pageNo 2: startIndex is 20 and endIndex is 40. The count 25
			// is greater than 20, so str starts with row 20, and the loop appends rows 21 to 24,
			// giving 5 ids. With pageNo 3, startIndex is 40, so str stays "" and the loop
			// condition fails at once.
			if (c.getCount() > startIndex) {
				if (c.moveToPosition(startIndex)) {
					str = (c.getString(0));
				}
			}
			// Steps past the page's first row so that the cursor position keeps pace with index
			// inside the loop.
			c.moveToNext();
			for (int index = startIndex + 1; index < c.getCount()
					&& index < endIndex; index++) {
				str += "," + (c.getString(0));
				c.moveToNext();
			}
		} catch (Exception e) {
			DebugHelper.printException(e);
			GoogleAnalytics.sendExceptions(e);
			return "";

		} finally {
			// Both the cursor and the database are closed here because only a String leaves this
			// method, unlike getRecordAgainstId.
			if (c != null) {
				c.close();
			}
			if (db != null) {
				db.close();
			}
		}
		return str;
	}
}
