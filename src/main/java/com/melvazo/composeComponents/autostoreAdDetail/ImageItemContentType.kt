/*
 * Gives null as the content type for every in-range index, whatever the element holds.
 */
package com.melvazo.composeComponents.autostoreAdDetail

internal class ImageItemContentType(
    private val items: List<*>
) : (Int) -> Any? {

    override fun invoke(p1: Int): Any? = items[p1]?.let {
        null
    }
}
