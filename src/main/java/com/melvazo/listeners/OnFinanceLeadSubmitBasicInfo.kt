package com.melvazo.listeners

import com.melvazo.sifmVariantA.NewInputModule

/**
 * Finance flow counterpart: receives the name and phone modules on Let's Go.
 */
interface OnFinanceLeadSubmitBasicInfo {
    fun onLetsGoClicked(name:NewInputModule, phone:NewInputModule)
}
