package com.ixrino.imageloader.utils;

import android.util.Log;

/**
 * Logging for the image loader: data lines, caught exceptions and errors (e.g. OutOfMemoryError).
 */
public class DebugHelper {

	private static final String TAG = "ImageLoader";

	public static void printData(String data) {
		Log.d(TAG, String.valueOf(data));
	}

	public static void trackException(Exception e) {
		Log.e(TAG, "Exception", e);
	}

	public static void trackException(String tag, Exception e) {
		Log.e(tag, "Exception", e);
	}

	public static void trackError(String tag, Error e) {
		Log.e(tag, "Error", e);
	}
}
