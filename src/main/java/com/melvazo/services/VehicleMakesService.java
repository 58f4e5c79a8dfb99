/*
 * Reads vehicle makes from the local database through DatabaseHelper, using SQL from Vehicle: all
 * makes, makes matching typed characters, or a single make by id. Each method returns a cursor
 * moved to its first row. On an exception it logs and reports the error and returns null. The
 * caller owns the returned cursor and must close it.
 */
package com.melvazo.services;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.melvazo.analytics.GoogleAnalytics;
import com.melvazo.db.DatabaseHelper;
import com.melvazo.utils.DebugHelper;
import com.melvazo.vehicle.Vehicle;

public class VehicleMakesService {
	private Context context;

	public VehicleMakesService(Context c) {
		context = c;
	}

	public Cursor getCarMakes() {
		SQLiteDatabase db = null;
		Cursor cursor = null;

		try {
			String sql = Vehicle.getVehicleMakesQuery();
			db = new DatabaseHelper(context).getReadableDatabase();
			cursor = db.rawQuery(sql, null);
			// On an empty result moveToFirst returns false and leaves the cursor with no row; it
			// does not throw.
			cursor.moveToFirst();
			// The database is closed before the cursor is returned; finally closes it only if still open.
			db.close();
		} catch (Exception e) {
			DebugHelper.printException(e);
			GoogleAnalytics.sendExceptions(e);
			return null;
		} finally {
			if (db != null && db.isOpen()) db.close();
		}

		return cursor;
	}
	
	public Cursor getCarMakesMatching(String chars) {
		SQLiteDatabase db = null;
		Cursor cursor = null;
		try {
			String sql = Vehicle.getVehicleMakesMatchingQuery();
			db = new DatabaseHelper(context).getReadableDatabase();
			// chars is bound unchanged as the query's only argument.
			cursor = db.rawQuery(sql, new String[] { chars });
			cursor.moveToFirst();
			db.close();
		} catch (Exception e) {
			DebugHelper.printException(e);
			GoogleAnalytics.sendExceptions(e);
			return null;
		} finally {
			if (db != null && db.isOpen()) db.close();
		}
		return cursor;
	}
	
	public Cursor getCarMakesById(int makesId) {
		SQLiteDatabase db = null;
		Cursor cursor = null;

		try {
			String sql = Vehicle.getVehicleMakesQueryById();
			db = new DatabaseHelper(context).getReadableDatabase();
			// The id is bound as text, so 42 is passed as "42".
			cursor = db.rawQuery(sql, new String[] { String.valueOf(makesId) });
			cursor.moveToFirst();
			db.close();
		} catch (Exception e) {
			DebugHelper.printException(e);
			GoogleAnalytics.sendExceptions(e);
			return null;
		} finally {
			if (db != null && db.isOpen()) db.close();
		}

		return cursor;
	}
}
