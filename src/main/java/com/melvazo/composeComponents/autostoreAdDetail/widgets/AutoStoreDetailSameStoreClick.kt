/*
 * Click handler for the same-store list. It reads the slug from the tapped entry, builds a
 * detail-screen intent tagged with the FromSameStore event value, and starts that intent.
 */
package com.melvazo.composeComponents.autostoreAdDetail.widgets

import android.content.Context
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.components.general.HorizontalListViewDataItem
import com.melvazo.methods.NavigationMediator
import java.util.ArrayList

class AutoStoreDetailSameStoreClick(
    private val context: Context,
    private val sameStoreList: ArrayList<*>
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // The index must be in range and the entry must be a HorizontalListViewDataItem, or this
        // throws.
        NavigationMediator.getDetailActivityIntentWithUrlSlug(
            context,
            (sameStoreList[index] as HorizontalListViewDataItem).slug,
            EventParamValues.FromSameStore.toString()
        )
            .also { intent ->
                context.startActivity(intent)
            }
    }
}
