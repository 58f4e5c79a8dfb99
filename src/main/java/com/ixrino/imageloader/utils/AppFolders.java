/*
 * Builds folder paths under the external storage root for this library's files; both returned
 * paths end in a slash, so a file name can be appended directly.
 */
package com.ixrino.imageloader.utils;

import android.os.Environment;

public class AppFolders {
	
	private static final String TAG = "AppFolders";
	public static final String FILE_PATH_BASE = "/Android/data/com.ixrino.imageloader.utils/.files/";
	public static final String HIDDEN_FOLDER = ".temp/";
	public static final String TEMP_IMAGE_FOLDER = ".temp_image/";
	public static final String THUMBS = "thumbs";
	
	
	public static String getBasePath(){
		return  Environment.getExternalStorageDirectory().toString() + FILE_PATH_BASE;
	}
	
	public static String getTempImageFolder() {
		return Environment.getExternalStorageDirectory() + FILE_PATH_BASE + TEMP_IMAGE_FOLDER;
	}
}
