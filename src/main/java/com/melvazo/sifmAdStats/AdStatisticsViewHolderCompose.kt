/*
 * Shows the same ad statistics through Compose inside a `ComposeView` hosted in a RecyclerView
 * row. Each `updateUI` call replaces the content. The content is wrapped in `AppTheme`, dark only
 * when the default night mode is `MODE_NIGHT_YES`, and wires the offers callback to navigation.
 */
package com.melvazo.sifmAdStats

import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.core.theme.AppTheme
import com.melvazo.dto.UsedCarSearchRecord
import com.melvazo.dto.search.OfferDto
import com.melvazo.methods.NavigationMediator

class AdStatisticsViewHolderCompose(var layoutView: View) : RecyclerView.ViewHolder(layoutView) {

    var composeView: ComposeView? = null

    init {
        // If the layout lacks this id, `composeView` is null and every safe call below does
        // nothing.
        composeView = itemView.findViewById(R.id.states_compose_view)
    }

    fun updateUI(adResult: UsedCarSearchRecord){
        try {
            composeView?.setContent {
                AppTheme(
                    darkTheme = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES
                ) {
                    // Read during composition so the click callback can navigate with it later.
                    val context = LocalContext.current
                    SIFMAdStatistics(adResult) {
                        NavigationMediator.navigateToSifmAllOffers(
                            context,
                            it?.offers as ArrayList<OfferDto>, it?.max_offer.toString()
                        )
                    }
                }
            }
        } catch (e: OutOfMemoryError){
            // An `OutOfMemoryError` thrown while setting content hides the row instead of
            // crashing.
            composeView?.visibility = View.GONE
        }
    }


}
