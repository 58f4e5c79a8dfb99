package com.melvazo.composeActivities.myAds

import com.melvazo.dto.productpages.AdResultThinVersionDTO

// Maps a list index to the key of the ad at that position.
class AdItemKey(
    private val react: Function1<AdResultThinVersionDTO, Any>,
    private val listToRender: List<AdResultThinVersionDTO>,
) : Function1<Int, Any> {
    /**
     * The index must be within listToRender, otherwise the lookup throws.
     */
    override operator fun invoke(index: Int): Any {
        return react(listToRender[index])
    }

}
