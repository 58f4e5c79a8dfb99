package com.melvazo.utils

import android.view.View

/**
 * Hides the view and removes it from layout (View.GONE).
 */
fun View.gone() {
    visibility = View.GONE
}

/**
 * Shows the view (View.VISIBLE).
 */
fun View.visible() {
    visibility = View.VISIBLE
}
