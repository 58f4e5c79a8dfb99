/*
 * Holder for one child entry with a title, an integer selection key and a divider flag.
 */
package com.melvazo.dto.homescreen

class NavigationDrawerChildItem(
    val title: String,
    val selectionKey: Int,
    val divider : Boolean
)
