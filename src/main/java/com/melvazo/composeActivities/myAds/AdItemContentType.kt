package com.melvazo.composeActivities.myAds

import com.melvazo.dto.productpages.AdResultThinVersionDTO

// Maps a list index to the content type of the ad at that position.
class AdItemContentType(
    private val contentType: Function1<AdResultThinVersionDTO, Any?>,
    private val listToRender: List<AdResultThinVersionDTO>,
) : Function1<Int, Any?> {
    /**
     * The index must be within listToRender; the result may be null.
     */
    override operator fun invoke(index: Int): Any? {
        return contentType(listToRender[index])
    }

}
