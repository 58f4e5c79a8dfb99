/*
 * Supplies the per-item content for a lazy list of pictures: for an index it draws the picture
 * from items at that index, then an 8 dp horizontal gap. Removal is reported through the supplied
 * operation with that index. Setting a cover swaps entries inside pictureList, which is a separate
 * list from items.
 */
package com.melvazo.composeComponents.pictureSelectionModule

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melvazo.dto.post.PicturePostDTO

internal class PictureItemContent(
    private val items: List<PicturePostDTO>,
    private val showCover: Boolean,
    private val viewOnly: Boolean,
    private val onPictureRemoveOperation: (index: Int) -> Unit,
    private val pictureList: MutableList<PicturePostDTO>
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {

        PictureModuleImage(
            pictureDTO = items[index],
            pictureIndex = index,
            showCover = showCover,
            viewOnly = viewOnly,
            onRemoveImageAction = remember(onPictureRemoveOperation, index) {
                PictureRemoveCallback(
                    onPictureRemoveOperation = onPictureRemoveOperation,
                    index = index
                )
            },
            onSetAsCoverAction = PictureMoveToFrontCallback(pictureList = pictureList),
        )

        Spacer(
            modifier = Modifier.width(8.dp),
        )
    }
}
