/*
 * This retry callback behaves like the initial load action: it reloads the ad detail for the
 * captured slug through the view model, and does nothing when the slug is null.
 */
package com.melvazo.composeComponents.bikeDetail

import com.melvazo.composeComponents.bikeDetail.viewmodel.UsedBikesViewModel

internal class RetryLoadUsedBikeAdDetailAction(urlSlug: String?, usedBikesViewModel: UsedBikesViewModel) :
    () -> Unit {
    private val urlSlug: String?
    private val usedBikesViewModel: UsedBikesViewModel

    init {
        this.urlSlug = urlSlug
        this.usedBikesViewModel = usedBikesViewModel
    }

    override fun invoke() {
        if (urlSlug != null) {
            usedBikesViewModel.loadUsedBikeAdDetail(urlSlug)
        }
    }
}
