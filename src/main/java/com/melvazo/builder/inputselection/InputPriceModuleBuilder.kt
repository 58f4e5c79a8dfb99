/*
 * Holds a view, a minimum value and three integer settings, with no behavior.
 */
package com.melvazo.builder.inputselection

import android.view.View

class InputPriceModuleBuilder(val view: View, val minVal: Double,
    val errorMsg: Int,
    val errorForRange: Int,
    val component: Int)
