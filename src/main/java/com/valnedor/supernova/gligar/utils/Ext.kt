package com.valnedor.supernova.gligar.utils

import android.content.Context
import android.database.Cursor
import android.os.Environment
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Runs action once per row, starting at the first; an empty cursor runs it zero times. The cursor
 * is always closed afterwards, even if action throws.
 */
inline fun Cursor.doWhile(action: () -> Unit) {
    use {
        if (moveToFirst()) {
            do {
                action()
            } while (moveToNext())
        }
    }
}

/**
 * Create a temporary image file from the App specific directory on External Storage
 * @param context
 */
@Throws(IOException::class)
fun createTempImageFile(context: Context): File {
    // Create an image file name
    val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(Date())
    // The trailing underscore separates the timestamp from the random part that createTempFile
    // appends, so two calls within one second still get distinct names.
    val imageFileName = "JPEG_" + timeStamp + "_"
    // getExternalFilesDir can return null when external storage is unavailable; createTempFile
    // then falls back to the default temp directory.
    val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
    return File.createTempFile(
        imageFileName,  /* prefix */
        ".jpg",  /* suffix */
        storageDir /* directory */
    )
}
