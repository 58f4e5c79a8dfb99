/*
 * Forwards a clicked picture index to the callback together with the whole stored picture list.
 */
package com.melvazo.composeComponents.autostoreAdDetail

internal class MessageBubblePictureClick(
    private val onCLick: (Int, ArrayList<String>) -> Unit,
    private val pictures: ArrayList<String>
) : (Int) -> Unit {

    override fun invoke(p1: Int) {
        onCLick(p1, pictures)
    }
}
