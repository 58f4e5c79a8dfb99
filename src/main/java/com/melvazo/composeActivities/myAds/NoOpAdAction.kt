/*
 * Shared callback that does nothing with whatever ad it is given.
 */
package com.melvazo.composeActivities.myAds

import com.melvazo.dto.productpages.AdResultThinVersionDTO

object NoOpAdAction : Function1<AdResultThinVersionDTO, Unit> {
    override operator fun invoke(it: AdResultThinVersionDTO) {
    }

}
