/*
 * Static helpers that format millisecond timestamps and build YouTube thumbnail image URLs from a
 * video id.
 */
package com.melvazo.core.utilities

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class Utils {
    companion object {

        fun getTime(): String = getTime(System.currentTimeMillis())
        fun getTime(timeInMillis: Long): String {
            val date = Date(timeInMillis)
            // A fresh formatter per call uses the device's default time zone, and Locale.ENGLISH
            // keeps the digits ASCII.
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ENGLISH)
            val finalDateString = simpleDateFormat.format(date)
            return finalDateString
        }

        fun getYoutubeThumbnailUrl(videoId: String?): String {
            // A null id leaves an empty path segment instead of failing.
            return "https://img.youtube.com/vi/${videoId ?: ""}/mqdefault.jpg"
        }

        fun getYoutubeOriginalUrl(videoId: String?): String {
            // Differs from getYoutubeThumbnailUrl only in the image file name.
            return "https://img.youtube.com/vi/${videoId ?: ""}/sddefault.jpg"
        }


    }
}
