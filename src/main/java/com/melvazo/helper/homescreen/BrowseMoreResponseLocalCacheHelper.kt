package com.melvazo.helper.homescreen

import com.melvazo.application.MelvaZoApplication
import com.melvazo.core.keys.GlobalConstants
import com.melvazo.dto.homescreen.api.browsemore.BrowseMore
import com.melvazo.dto.homescreen.api.makelogos.LogosResponse
import com.melvazo.utils.LocalPersistence
import com.melvazo.utils.Util

/**
 * Keeps the last browse-more links (and make logos) of the home screen in a file, with the
 * browse-more part also held in memory once read.
 */
object BrowseMoreResponseLocalCacheHelper {

    private var browseMore: BrowseMore? = null

    /** The cached browse-more links; empty when nothing has been saved. */
    @JvmStatic
    fun getBrowseMore(): BrowseMore {
        val cached = browseMore ?: readBrowseMoreFromFile()
        browseMore = cached
        return cached ?: BrowseMore()
    }

    /** The browse-more links read again from the file, replacing the copy in memory. */
    @JvmStatic
    fun getFreshBrowseMore(): BrowseMore {
        browseMore = readBrowseMoreFromFile()
        return browseMore ?: BrowseMore()
    }

    /** Saves the links; null clears the cache (e.g. after the language changed). */
    @JvmStatic
    fun writeToFile(browseMore: BrowseMore?) {
        this.browseMore = browseMore
        LocalPersistence.writeObjectToFile(
            MelvaZoApplication.getAppContext(), browseMore, GlobalConstants.FileKeys.BROWSE_MORE_RESPOSNE
        )
    }

    @JvmStatic
    fun writeLogosToFile(logos: LogosResponse?) {
        LocalPersistence.writeObjectToFile(
            MelvaZoApplication.getAppContext(), logos, GlobalConstants.FileKeys.BROWSE_MORE_LOGOS
        )
    }

    /** The make logos last saved by [writeLogosToFile]; null when none were saved. */
    @JvmStatic
    val browseMoreLogos: LogosResponse?
        get() = LocalPersistence.readObjectFromFile(
            MelvaZoApplication.getAppContext(), GlobalConstants.FileKeys.BROWSE_MORE_LOGOS
        ) as? LogosResponse

    /** Reads the saved links into memory ahead of the home screen. */
    @JvmStatic
    fun warmUpBrowseMoreResponse() {
        if (browseMore == null) {
            browseMore = readBrowseMoreFromFile()
        }
    }

    /** Drops the copy in memory; the file stays. */
    @JvmStatic
    fun onDestroy() {
        browseMore = null
    }

    /** Until links are saved, the copy bundled in the assets (Util.getBrowseMoreDataFromAssets) is used. */
    private fun readBrowseMoreFromFile(): BrowseMore? =
        LocalPersistence.readObjectFromFile(
            MelvaZoApplication.getAppContext(), GlobalConstants.FileKeys.BROWSE_MORE_RESPOSNE
        ) as? BrowseMore ?: Util.getBrowseMoreDataFromAssets()
}
