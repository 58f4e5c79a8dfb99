/*
 * Composes the similar-ads section as a column layout node and reports its global position to
 * SimilarAdsPositionedCallback. That callback is given the view model, the remembered similar-ads
 * list, both request states and the context. Inside the column, each record of the similar-bikes
 * response becomes a HorizontalListViewDataItem. That list goes to HorizontalListViewWidget under
 * a localized title. The node is emitted step by step: create or reuse it, set the measure policy,
 * composition locals, key hash and modifier, then compose the child and end the node.
 */
package com.melvazo.composeComponents.bikeDetail

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource
import com.melvazo.R
import com.melvazo.composeComponents.bikeDetail.viewmodel.UsedBikesViewModel
import com.melvazo.core.components.general.HorizontalListViewDataItem
import com.melvazo.core.components.general.HorizontalListViewWidget
import com.melvazo.dto.UsedBikeSearchRecord
import com.melvazo.utils.Util

class SimilarAdsItem(
    private val usedBikesViewModel: UsedBikesViewModel,
    private val rememberedSimilarAds: MutableState<List<UsedBikeSearchRecord>?>,
    private val useBikeState: State<BaseRequestState<UsedBike>>,
    private val similarState: State<BaseRequestState<SimilarUsedBikes>>,
    private val context: Context
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        itemScope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        if (changed and 0x51 != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1598590363,
                    changed,
                    -1,
                    "com.melvazo.composeComponents.bikeDetail.UsedBikesDetail.<anonymous>.<anonymous>.<anonymous> (UsedBikesDetail.kt:567)")
            }
            // A fresh callback object wrapping the shared states is built on every composition
            // that reaches this branch.
            val modifier = Modifier.onGloballyPositioned(
                SimilarAdsPositionedCallback(
                    usedBikesViewModel,
                    rememberedSimilarAds,
                    useBikeState,
                    similarState,
                    context
                )
            )
            // Emit the column layout node holding the similar ads section
            val policy: MeasurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val compositeKeyHash = composer.compositeKeyHash
            val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val materialized = composer.materializeModifier(modifier)
            val constructor = ComposeUiNode.Constructor
            // invalidApplier is called when the composer has no applier to emit the node through.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // While inserting, a new ComposeUiNode is created. On recomposition the existing node
            // is reused, and only the properties set below are updated on it.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val updater = Updater<ComposeUiNode>(composer)
            updater.set(policy, ComposeUiNode.SetMeasurePolicy)
            updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // Only re-apply the key hash when it differs from the remembered one
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            updater.set(materialized, ComposeUiNode.SetModifier)
            val title = stringResource(R.string.similar_ads, composer, 6)
            val similarAds: List<HorizontalListViewDataItem> =
                similarState.value.similarUsedBikes?.map { record ->
                    var price = record.price ?: "0"
                    if (!price.equals("Call for price", ignoreCase = true)) {
                        price = Util.getCurrency(context) + " " +
                            Util.getPriceInLacsOrProperlyFormatted((record.price ?: "0").toLong(), context)
                    }
                    // Only the first picture's medium image is used. A record without pictures
                    // gets an empty image string.
                    val image = if (record.pictures.isNotEmpty()) record.pictures[0].medium else ""
                    HorizontalListViewDataItem(
                        record.title ?: "",
                        price,
                        image,
                        record.cityName,
                        "${record.modelYear} | ${record.mileage} | ${record.engineType}",
                        slug = record.urlSlug,
                        isFeatured = record.isFeatured
                    )
                } ?: emptyList()
            HorizontalListViewWidget(title, similarAds, false, {}, composer, 3520)
            // Closes the column node opened by startReusableNode. The widget composed above
            // becomes its child.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
