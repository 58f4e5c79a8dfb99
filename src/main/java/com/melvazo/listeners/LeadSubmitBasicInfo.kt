/*
 * Callback that receives the name and phone input modules when the lets-go click happens.
 */
package com.melvazo.listeners

import com.melvazo.sifmVariantA.NewInputModule

interface LeadSubmitBasicInfo {
    fun onLetsGoClicked(name:NewInputModule, phone:NewInputModule)
}
