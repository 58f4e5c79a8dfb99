/*
 * Turns an index into a list key by passing the index and its picture to key.
 */
package com.melvazo.composeComponents.pictureSelectionModule

import com.melvazo.dto.post.PicturePostDTO

internal class PictureItemKeyFunction(
    private val key: (
        index: Int,
        item: Any
    ) -> Any,
    private val items: List<PicturePostDTO>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
