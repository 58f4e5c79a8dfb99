/*
 * Shows the review section as a lazy-list row only when the response's reviews list is non-empty.
 * The whole response goes to the layout, together with a ReviewDetailNavigation built from the
 * activity and the same state.
 */
package com.melvazo.composeComponents.newcars

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.melvazo.composeComponents.newcars.activities.NewCarsActivity
import com.melvazo.composeComponents.newcars.uiState.CarModelDetailUiStates
import com.melvazo.composeComponents.newcars.widgets.ReviewLayout

class ReviewItem(
    private val uiNewCarState: State<CarModelDetailUiStates?>,
    private val context : NewCarsActivity,
) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        if (uiNewCarState.uiStateOf()?.response?.reviews?.isNotEmpty() == true) {
            ReviewLayout(
                uiNewCarState.uiStateOf()?.response,
                ReviewDetailNavigation(context, uiNewCarState),
            )
        }
    }
}
