/*
 * Turns the view model's new car detail fetch into a no-argument click callback.
 */
package com.melvazo.composeComponents.newcars

import com.melvazo.composeComponents.newcars.viewmodel.NewCarsViewModel

class FetchNewCarDetailClick(
    private val newCarsViewModel: NewCarsViewModel
): () -> Unit {
    override fun invoke() {
        newCarsViewModel.fetchNewCarDetail()
    }
}
