/*
 * Renders the alternates section of a new car model detail screen as one lazy list item. On each
 * pass it reads the current response from the shared state delegate and turns every alternate into
 * a horizontal list entry. It then hands the entries to the horizontal list widget without a
 * carousel and with the no-op action. When the composer reports unchanged input and allows
 * skipping, the body is skipped and the earlier output is kept.
 */
package com.melvazo.composeComponents.newcars

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.melvazo.core.components.general.HorizontalListViewDataItem
import com.melvazo.core.components.general.HorizontalListViewWidget
import com.melvazo.core.components.general.HorizontalWidgetType

/**
 * Holds only the state delegate, so each pass reads the latest response rather than a snapshot
 * taken at construction.
 */
internal class AlternatesSection(
    private val uiNewCarStateDelegate: State<UiState<ResponseHolder<NewCarModelDetail>?>>
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(itemScope: LazyItemScope, composer2: Composer, changed: Int) {
        // Recompose unless the inputs are unchanged and the composer allows skipping
        if ((changed and 0x51 != 16 || !composer2.skipping)) {
            if (isTraceInProgress()) {
                // Marks the start of a trace section when tracing is active; it is closed by the
                // matching end call below.
                traceEventStart(
                    -2145011,
                    changed,
                    -1,
                    "com.melvazo.composeComponents.newcars.HorizontalTabNewModelDetail.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HorizontalTabNewModelDetail.kt:712)"
                );
            }
            // Any missing link in the response, alternates holder or list yields null, and the
            // null case skips the whole section.
            val alternatesList =
                horizontalTabNewModelDetailState(uiNewCarStateDelegate).response?.alternates?.alternates
            if (!alternatesList.isNullOrEmpty()) {
                val mList: MutableList<HorizontalListViewDataItem> = mutableListOf()
                // Each alternate maps to one NEW_CAR item, so n alternates give n items; a null
                // price shows as "-".
                horizontalTabNewModelDetailState(uiNewCarStateDelegate).response?.alternates?.alternates!!
                    .forEach {
                        mList.add(
                            HorizontalListViewDataItem(
                                title = it.name,
                                subtitle1 = it.price ?: "-",
                                medium = it.medium,
                                rating = it.rating,
                                linkAddress = it.link,
                                type = HorizontalWidgetType.NEW_CAR
                            )
                        )
                    }
                // The widget is called only when at least one item was built.
                if (mList.isNotEmpty()) {
                    HorizontalListViewWidget(
                        heading = horizontalTabNewModelDetailState(
                            uiNewCarStateDelegate
                        ).response?.alternates?.heading.toString(),
                        itemList = mList,
                        hasCarousel = false,
                        action = AlternatesNoOpAction,
                        composer = composer2,
                        changed = 3520
                    );
                }
            }
            if (isTraceInProgress()) {
                traceEventEnd();
            }
        } else {
            // Leaves the group's existing output in place instead of re-running the body.
            composer2.skipToGroupEnd();
        }
    }
}
