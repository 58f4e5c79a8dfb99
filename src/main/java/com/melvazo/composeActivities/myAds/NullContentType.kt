package com.melvazo.composeActivities.myAds

import com.melvazo.dto.productpages.AdResultThinVersionDTO

// Every ad shares the same (null) content type.
object NullContentType : Function1<AdResultThinVersionDTO, Nothing?> {
    /**
     * A null type lets every ad card reuse any other ad card's composition.
     */
    override operator fun invoke(it: AdResultThinVersionDTO): Nothing? = null
}
