/*
 * Builds a detail-page row holding an inspection service card that is drawn with Jetpack Compose
 * inside a ComposeView. Construction first looks up the row's views and then sets the card
 * content, so the lookups must come first. If the inspection_link view is not found, the
 * null-checked calls leave the row unchanged. Tapping the card opens the inspection request flow
 * through NavigationMediator, tagged with the ad-detail event source.
 */
package com.melvazo.detailpage.variants.a.viewholder

import android.content.Context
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
import com.melvazo.dto.UsedAccessorySearchResult
import com.melvazo.methods.NavigationMediator
import com.melvazo.widgets.AutoPartsWidget

class AdDetailAccessoriesWidgetViewHolder(
    var context: Context,
    var rowView: View,
    var adDetail: UsedAccessorySearchResult
) : RecyclerView.ViewHolder(rowView) {
    private var find_auto_parts: AutoPartsWidget? = null
    private var inspection_link: ComposeView? = null

    /**
     * The order matters: initInspectionLinkView reads inspection_link, which stays null until
     * initView has run, and every step of the card setup would then be skipped.
     */
    init {
        initView(rowView)
        initInspectionLinkView()
    }

    fun initView(rowView: View) {
        find_auto_parts = rowView.findViewById(R.id.find_auto_parts)
        inspection_link = rowView.findViewById(R.id.inspection_link)
    }

    fun initInspectionLinkView() {
        try {
            inspection_link?.visibility = View.VISIBLE

            inspection_link?.setContent {
                // The palette is dark only when the app-wide default is explicitly MODE_NIGHT_YES,
                // so MODE_NIGHT_FOLLOW_SYSTEM or an unset mode gives the light palette whatever
                // the device setting.
                val newDarkTheme = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES
                val localPalettes = if (newDarkTheme) darkColorsPW() else lightColorsPW()
                // The palette goes through localColors and the same flag goes to AppTheme, so
                // composables that read either source agree on dark or light.
                CompositionLocalProvider(localColors provides localPalettes) {
                    AppTheme(darkTheme = newDarkTheme) {
                        ServiceCardComposable(
                            context.getString(R.string.lbl_inspection_service_card_title),
                            context.getString(R.string.lbl_inspection_service_card_subtext),
                            context.getString(R.string.lbl_inspection_get_a_car_inspected),
                            R.drawable.ic_service_card_inspection,
                            onClick = {
                                NavigationMediator.navigateToCarSureRequest(
                                    context, "From - Detail Linking",
                                    EventParamValues.AdDetail.toString()
                                )
                            },
                            false
                        )
                    }
                }
            }
        } catch (e: OutOfMemoryError) {
            // If setting the content throws OutOfMemoryError, the card is hidden so that no empty
            // slot is left visible.
            inspection_link?.visibility = View.GONE
        }
    }

}
