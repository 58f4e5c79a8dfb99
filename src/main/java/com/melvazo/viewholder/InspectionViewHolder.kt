/*
 * Shows a Compose service card inside a RecyclerView row. The constructor looks up the row's
 * ComposeView and immediately fills it through updateTheme. updateTheme picks a palette and
 * AppTheme from the app's default night mode and renders the card with three string resources and
 * an icon. The card's button calls fireIntentForCarSureRequestForBuyers, which hands navigation to
 * NavigationMediator. An OutOfMemoryError during setup hides the row instead of crashing.
 */
package com.melvazo.viewholder

import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.components.general.ServiceCardComposable
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.theme.darkColorsPW
import com.melvazo.core.theme.lightColorsPW
import com.melvazo.core.theme.localColors
import com.melvazo.methods.NavigationMediator

class InspectionViewHolder(val view : View) : RecyclerView.ViewHolder(view){

    /**
     * Nullable so that a layout without this id leaves updateTheme doing nothing through the safe
     * call.
     */
    private var composeView : ComposeView? = null

    init {
        try{
            composeView = view.findViewById(R.id.layout_inspection_widget)
            // Must run after the lookup above, otherwise setContent would target a null view.
            updateTheme()
        }
        catch(e:OutOfMemoryError){
            view.visibility = View.GONE
        }
    }

    fun updateTheme(){
        composeView?.setContent {
            // Reads the app-level setting, not the device configuration, so
            // MODE_NIGHT_FOLLOW_SYSTEM or any other mode renders light here.
            val isSystemInDarkTheme = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES
            val palette = if (isSystemInDarkTheme) darkColorsPW() else lightColorsPW()
            // The palette is provided outside AppTheme so that everything inside the theme can
            // read localColors.
            CompositionLocalProvider(localColors provides palette) {
                AppTheme(isSystemInDarkTheme) {
                    val title = view.context.getString(R.string.lbl_inspection_service_card_title)
                    val subTitle = view.context.getString(R.string.lbl_inspection_service_card_subtext)
                    val buttonText = view.context.getString(R.string.lbl_inspection_get_a_car_inspected)
                    ServiceCardComposable(title, subTitle, buttonText, R.drawable.ic_service_card_inspection, {
                        fireIntentForCarSureRequestForBuyers()
                    }, false)
                }
            }
        }
    }


    /**
     * Passes a fixed source label plus the ad-listing widget analytics value along with the row's
     * context.
     */
    fun fireIntentForCarSureRequestForBuyers(){
        NavigationMediator.navigateToCarSureRequest(
            view.context,
            "From - Detail Linking",
            EventParamValues.adListingWidget.toString()
        )
    }
}
