/*
 * Shows a fixed screen from a layout resource under a toolbar titled with the sell-it-for-me
 * string. It loads no data and sets no listeners, and its resumeState and onCreate add nothing
 * beyond the base activity.
 */
package com.melvazo.activities.products.car

import android.os.Bundle

import com.melvazo.R
import com.melvazo.activities.base.BaseActivityWithToolbar

class SellItForMeUnAvailableActivity : BaseActivityWithToolbar() {
    override fun getScreenTitle(): String {
        return getString(R.string.sell_it_for_me)
    }

    override fun getContentViewResId(): Int {
        return R.layout.activity_sell_it_for_me_un_available
    }

    override fun getScreenNameForAnalytics(): String {
        return "SellItForMeUnAvailableActivity"
    }

    override fun resumeState() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }
}
