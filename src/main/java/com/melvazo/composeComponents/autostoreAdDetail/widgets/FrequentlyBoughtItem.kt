/*
 * Renders the frequently-bought-together row as one lazy-list item on the ad detail screen. The
 * column's layout callback, FrequentlyBoughtVisibilityCallback, sets the shared visibility flag
 * and asks the view model to fetch once the row is laid out inside its parent. When the view
 * model's result list is non-empty, each result becomes a HorizontalListViewDataItem. The
 * resulting list goes to AutoStoreTopSelling, and the same list instance goes to
 * FrequentlyBoughtItemClick, so a tapped index points at the matching result.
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
import androidx.compose.ui.unit.dp
import com.melvazo.composeComponents.autostore.AutoStoreTopSelling
import com.melvazo.core.components.general.HorizontalListViewDataItem
import com.melvazo.core.theme.AppTheme
import com.melvazo.utils.Util
import com.melvazo.viewModels.autostoreAdDetailViewModel.AutoStoreAdDetailViewModel

/**
 * The callback fetches only while frequentlyBoughtTogetherVisible is false, so the caller must
 * pass a state that outlives recompositions for the fetch to happen once.
 */
class FrequentlyBoughtItem(
  private val frequentlyBoughtTogetherVisible: MutableState<Boolean>,
  private val accessoriesViewModel: AutoStoreAdDetailViewModel
  , val context: Context
) {

  @Composable
  operator fun LazyItemScope.invoke() {
    // The column is emitted even when there are no results, so it still gets positioned and can
    // trigger the first fetch.
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
      modifier = Modifier
        .background(AppTheme.colors.backgroundSecondary)
        .onGloballyPositioned(
          onGloballyPositioned = FrequentlyBoughtVisibilityCallback(
            frequentlyBoughtTogetherVisible = frequentlyBoughtTogetherVisible,
            accessoriesViewModel = accessoriesViewModel
          )
        )
    ) {
      Spacer(modifier = Modifier.height(12.dp))
      // Rebuilt on every recomposition; indexes follow the order of getAdResultList.
      val list = arrayListOf<HorizontalListViewDataItem>()
      // While the result list is empty, for example before the fetch returns, only the column and
      // its 12dp top spacer are drawn.
      if (accessoriesViewModel.frequentlyBroughtTogether.value.getAdResultList().isNotEmpty()) {
        accessoriesViewModel.frequentlyBroughtTogether.value.getAdResultList().map {
          // A null title becomes an empty string and a null price is formatted as 0, so the price
          // text is still the currency followed by the formatted zero.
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
                // The old price label appears only when containsOldPrice is true, the discount
                // label only when discount is nonzero, and the shipping cost only when
                // shippingIsFree is true.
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
        // The heading comes from the fetched data; with viewAll false and no handler, the row
        // offers no view-all action.
        AutoStoreTopSelling(
          widgetHeading = accessoriesViewModel.frequentlyBroughtTogether.value.widgetTitle,
          autoStoreTopSelling = list,
          viewAll = false,
          onItemClicked = FrequentlyBoughtItemClick(context, list),
          onViewAllClicked = null
        )
        Spacer(modifier = Modifier.height(16.dp))
      }
    }
    // This spacer sits outside the column and is emitted even when the list is empty.
    Spacer(modifier = Modifier.height(4.dp))
  }

}
