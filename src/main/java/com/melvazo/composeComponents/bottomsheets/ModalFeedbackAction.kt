/*
 * Passes the rating and feedback text unchanged to the callback supplied at construction.
 */
package com.melvazo.composeComponents.bottomsheets

private class ModalFeedbackAction(
    private val onButtonPressed: (Int, String) -> Unit,
) : (Int, String) -> Unit {
    override fun invoke(rating: Int, feedback: String) {
        onButtonPressed(rating, feedback)
    }
}
