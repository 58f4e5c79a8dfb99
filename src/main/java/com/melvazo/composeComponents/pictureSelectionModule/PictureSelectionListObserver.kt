/*
 * A list callback that accepts any list and does nothing with it.
 */
package com.melvazo.composeComponents.pictureSelectionModule

object PictureSelectionListObserver: (List<*>)-> Unit {
    override fun invoke(it: List<*>) {
    }
}
