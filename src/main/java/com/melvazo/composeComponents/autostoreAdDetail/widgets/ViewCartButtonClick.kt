package com.melvazo.composeComponents.autostoreAdDetail.widgets

/**
 * A data object gives a stable singleton with structural equality, so it can serve as a default
 * click lambda that compares equal across recompositions.
 */
data object ViewCartButtonClick: () -> Unit {
    override fun invoke() {
        // Default click action for the view cart button does nothing.
    }
}
