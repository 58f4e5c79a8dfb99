/*
 * Shows an ad's features list in a Compose view inside a detail-page row. The constructor looks up
 * the two views and then decides whether to fill them. Features appear only for a non-null ad
 * whose klass is not AdListing and whose features hash is non-empty. In every other case both
 * views keep the visibility set in the layout, and showFeatures is never called.
 */
package com.melvazo.detailpage.variants.a.viewholder

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.composeComponents.general.FeaturesDetail
import com.melvazo.core.theme.AppTheme
import com.melvazo.dto.AdResult

class AdDetailFeaturesViewholderVariantA(
    itemView: View,
    private val context: Context,
    private val adDetailObject: AdResult?
) : RecyclerView.ViewHolder(itemView) {
    private var adBasicLayout: LinearLayout? = null
    private var featureContainer: ComposeView? = null

    init {
        initViews(itemView)
        initUI()
    }

    fun initViews(itemView: View) {
        adBasicLayout = itemView.findViewById(R.id.adBasicLayout)
        featureContainer = itemView.findViewById(R.id.feature_container)
    }

    fun initUI() {
        // The match ignores case, so klass values of "AdListing" and "adlisting" both skip the
        // features block.
        if (adDetailObject != null && !"AdListing".equals(
                adDetailObject.klass,
                ignoreCase = true
            )
        ) {
            // getFeaturesHash is called here and again while composing, so the list that is shown
            // comes from a later call than the one that passed this check.
            if (adDetailObject.getFeaturesHash(context) != null && !adDetailObject.getFeaturesHash(context)
                    ?.isEmpty()!!
            ) {
                featureContainer?.visibility = View.VISIBLE
                // Both the compose container and its parent layout are made visible, because
                // either one staying hidden would hide the list.
                adBasicLayout?.visibility = View.VISIBLE
                showFeatures()
            }
        }
    }

    fun showFeatures() {
        if (adDetailObject != null) {
            featureContainer?.setContent {
                // The theme follows the same rule as the other rows: it is dark only when the
                // default night mode is MODE_NIGHT_YES.
                val newDarkTheme =
                    AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES
                AppTheme(darkTheme = newDarkTheme) {
                    FeaturesDetail(
                        stringResource(R.string.features),
                        adDetailObject.getFeaturesHash(context),
                        Modifier
                    )
                }
            }
        }
    }
}
