/*
 * Opens the ad detail screen for a tapped item in the frequently-bought-together row. It builds
 * the intent from the item's URL slug and tags it with the frequently-bought-together analytics
 * value.
 */
package com.melvazo.composeComponents.autostoreAdDetail.widgets

import android.content.Context
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.components.general.HorizontalListViewDataItem
import com.melvazo.methods.NavigationMediator

class FrequentlyBoughtItemClick(
  private val context: Context,
  private val frequentlyBoughtList: ArrayList<HorizontalListViewDataItem>,
) : (Int) -> Unit {
  /**
   * it is an index into the list passed to AutoStoreTopSelling; an index outside that list throws
   * IndexOutOfBoundsException.
   */
  override fun invoke(it: Int) {
    context.startActivity(
      NavigationMediator.getDetailActivityIntentWithUrlSlug(
        context,
        frequentlyBoughtList[it].slug,
        EventParamValues.AdDetailFrequentlyBoughtTogether.toString()
      )
    )
  }

}
