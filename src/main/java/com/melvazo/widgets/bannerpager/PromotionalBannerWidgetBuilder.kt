/*
 * Holds the container view, banner list and click listener as lateinit fields. Reading any of them
 * before assignment throws.
 */
package com.melvazo.widgets.bannerpager

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.melvazo.widgets.bannerpager.dto.PromotionalBanner

@StabilityInferred(parameters = 0)
class PromotionalBannerWidgetBuilder {
    lateinit var containerView : View
    lateinit var itemsList : List<PromotionalBanner>
    lateinit var onClickListener: View.OnClickListener

}
