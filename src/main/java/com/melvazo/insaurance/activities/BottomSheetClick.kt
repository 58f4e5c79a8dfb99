/*
 * Callback that hands over the nameInput and phoneInput modules when letsGoClicked fires.
 */
package com.melvazo.insaurance.activities

import com.melvazo.sifmVariantA.NewInputModule

interface BottomSheetClick {
    fun letsGoClicked(nameInput: NewInputModule, phoneInput: NewInputModule)
}
