/*
 * Renders the from-the-same-store row as one lazy-list item on the ad detail screen, in the same
 * way as the frequently-bought-together row. The column registers
 * AutoStoreDetailFromSameStoreVisibility with the shared flag and the view model as its layout
 * callback. When fromTheSameStore has results, they are mapped to HorizontalListViewDataItem and
 * shown through AutoStoreTopSelling under a fixed string-resource heading.
 * AutoStoreDetailSameStoreClick receives the same list, so a tapped index matches the result
 * order.
 */
package com.melvazo.composeComponents.autostoreAdDetail.widgets

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.composeComponents.autostore.AutoStoreTopSelling
import com.melvazo.core.components.general.HorizontalListViewDataItem
import com.melvazo.core.theme.AppTheme
import com.melvazo.utils.Util
import com.melvazo.viewModels.autostoreAdDetailViewModel.AutoStoreAdDetailViewModel

/**
 * The view model comes first here, unlike the parameter order in FrequentlyBoughtItem.
 */
class FromSameStoreItem(
  private val accessoriesViewModel: AutoStoreAdDetailViewModel,
  private val fromTheSameStoreVisible: MutableState<Boolean>,
  val context: Context
) {

  @Composable
  operator fun LazyItemScope.invoke() {
    // Emitted even with no results, so the layout callback still runs.
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
      modifier = Modifier
        .background(AppTheme.colors.backgroundSecondary)
        .onGloballyPositioned(
          onGloballyPositioned = AutoStoreDetailFromSameStoreVisibility(
            fromTheSameStoreVisible = fromTheSameStoreVisible,
            accessoriesViewModel = accessoriesViewModel
          )
        )
    ) {
      // Rebuilt on every recomposition and shared with the click handler.
      val list = arrayListOf<HorizontalListViewDataItem>()
      if (accessoriesViewModel.fromTheSameStore.value.getAdResultList().isNotEmpty()) {
        accessoriesViewModel.fromTheSameStore.value.getAdResultList().map {
          // A null title becomes an empty string and a null price is formatted as 0.
          list.add(
            HorizontalListViewDataItem(
              title = it.title ?: "",
              price = "${Util.getCurrency(context)} ${
                Util.getPriceInLacsOrProperlyFormatted(
                  if (it.price != null) it.price!!.toLong() else 0,
                  LocalContext.current
                )
              }",
              actualPrice = if (it.containsOldPrice()) {
                // The old price label, discount label and shipping cost are each passed only when
                // containsOldPrice, a nonzero discount and shippingIsFree hold, respectively.
                it.oldPriceLabel
              } else null,
              image = it.pictures?.getOrNull(0)?.medium,
              discount = if (it.discount.toInt() != 0) it.discountLabel else null,
              slug = it.urlSlug,
              shippingCost = if (it.shippingIsFree()) it.shippingCost else null,
              isDiscounted = it.containsOldPrice()
            )
          )
        }
        // Unlike the other row, the top spacer is drawn only when there are results.
        Spacer(modifier = Modifier.height(12.dp))
        // The heading is a fixed string resource, not a value from the fetched data.
        AutoStoreTopSelling(
          widgetHeading = stringResource(R.string.from_same_store),
          autoStoreTopSelling = list,
          viewAll = false,
          onItemClicked = AutoStoreDetailSameStoreClick(context, list),
          onViewAllClicked = null
        )
        Spacer(modifier = Modifier.height(16.dp))
      }
    }
    // The trailing gap appears only with results, so an empty section adds no trailing spacer.
    if (accessoriesViewModel.fromTheSameStore.value.getAdResultList().isNotEmpty()) Spacer(
      modifier = Modifier.height(4.dp)
    )
  }

}
