/*
 * Builds the lazy list item for the car's other generations. Each generation in the response
 * becomes a horizontal-list entry of type NEW_CAR, shown under the holder's heading with
 * OtherGenerationClickHandler as the show-all action. A medium-rectangle ad follows in the same
 * item whether or not the list is shown.
 */
package com.melvazo.composeComponents.newcars

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.google.android.gms.ads.AdSize
import com.melvazo.core.components.general.HorizontalListViewDataItem
import com.melvazo.core.components.general.HorizontalListViewWidget
import com.melvazo.core.components.general.HorizontalWidgetType
import com.melvazo.core.components.general.LazyMobileAdsWidget
import com.melvazo.utils.AdUnitIds

class OtherGenerationsItem(
    private val uiNewCarState: State<UiNewCarState>
) {

    @Composable
    fun LazyItemScope.Content() {

        // The == true check treats a null response, holder or list the same as an empty list, so
        // the widget is skipped.
        if (uiState(uiNewCarState).response?.otherGenerationHolder?.otherGenerations?.isNotEmpty() == true) {

            val otherGenerationItems = mutableListOf<HorizontalListViewDataItem>()

            // Each generation maps to one entry: its title, the medium picture (null when
            // pictureDTO is null), the launch date as first description and the url as slug; for
            // example, three generations give three entries.
            uiState(uiNewCarState).response?.otherGenerationHolder!!.otherGenerations!!.forEach {
                otherGenerationItems.add(
                    HorizontalListViewDataItem(
                        title = it.title,
                        image = it.pictureDTO?.mediumPic,
                        firstDescription = it.launchDate,
                        slug = it.url,
                        type = HorizontalWidgetType.NEW_CAR
                    )
                )
            }

            if (otherGenerationItems.isNotEmpty()) {

                // A null heading is passed as an empty title rather than the text "null".
                HorizontalListViewWidget(
                    uiState(uiNewCarState).response?.otherGenerationHolder?.heading?.toString().orEmpty(),
                    otherGenerationItems,
                    false,
                    showAllAction = OtherGenerationClickHandler
                )
            }
        }

        // The ad sits outside the if, so it is drawn even when there are no other generations.
        LazyMobileAdsWidget(
            adSize = AdSize.MEDIUM_RECTANGLE,
            adUnitId = AdUnitIds.MELVAZO_MOBILEAPP_NEWCARS_ADDETAILPAGE_300X250
        )
    }
}
