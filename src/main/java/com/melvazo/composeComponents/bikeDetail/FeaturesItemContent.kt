/*
 * Lazy-list item content that shows the bike's features section. On each composition it reads the
 * current UI state, builds the features hash from the response with the context, and passes it
 * with the localized title to FeaturesDetail.
 */
package com.melvazo.composeComponents.bikeDetail

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.melvazo.R
import com.melvazo.composeComponents.general.FeaturesDetail

class FeaturesItemContent(
    private val context: Context,
    private val useBikeState: State<UsedBikeUiState>
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        // This expects a loaded response whose features hash is non-null, because the assertion
        // below throws when either is missing.
        val features = useBikeValue(useBikeState).response?.getFeaturesHash(context)

        FeaturesDetail(
            stringResource(R.string.features),
            features!!,
            Modifier,
            true
        )
    }
}
