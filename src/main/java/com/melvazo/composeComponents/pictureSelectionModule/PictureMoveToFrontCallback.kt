package com.melvazo.composeComponents.pictureSelectionModule

import com.melvazo.dto.post.PicturePostDTO
import java.util.Collections

// Makes the picture at the given index the cover by swapping it to the front.
internal class PictureMoveToFrontCallback(
    private val pictureList: List<PicturePostDTO>
) : (Int) -> Unit {
    /**
     * Swaps rather than shifts, so the old cover lands at index; index 0 is a no-op and an
     * out-of-range index throws.
     */
    override fun invoke(index: Int) = Collections.swap(pictureList, 0, index)
}
