package com.melvazo.composeComponents.newcars

import android.content.Context
import com.melvazo.db.PWDBHelper
import com.melvazo.dto.search.AdInformation

/**
 * Make and model of a review URL, looked up by its third and fourth path segments
 * (e.g. "/cars/make/model/..."); an "ur/" language segment is dropped first.
 */
fun getCarInfoFromSlug(context: Context, url: String): AdInformation = AdInformation().also {
    val cleanUrl = if (url.contains("ur")) url.replace("ur/".toRegex(), "") else url
    val urlAttrs = cleanUrl.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
    val db = PWDBHelper(context)
    it.make = db.getDbData(" car_makes ", "url_slug", urlAttrs[2])
    it.model = db.getDbData(" car_models ", "url_slug", urlAttrs[3])
}
