/*
 * Returns null as the content type for every index, so all pictures share one type.
 */
package com.melvazo.composeComponents.pictureSelectionModule

import com.melvazo.dto.post.PicturePostDTO

internal class PictureItemContentTypeFunction(
    private val items: List<PicturePostDTO>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
