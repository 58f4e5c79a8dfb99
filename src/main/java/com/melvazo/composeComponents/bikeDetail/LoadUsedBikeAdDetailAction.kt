/*
 * This callback asks the view model to load the used-bike ad detail for the slug captured at
 * construction. With a null slug, invoking it does nothing.
 */
package com.melvazo.composeComponents.bikeDetail

import com.melvazo.composeComponents.bikeDetail.viewmodel.UsedBikesViewModel

internal class LoadUsedBikeAdDetailAction(urlSlug: String?, usedBikesViewModel: UsedBikesViewModel) :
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
