/*
 * Hides the sheet and opens the carousel activity, which shows one picture built from the DTO's
 * path.
 */
package com.melvazo.composeComponents.pictureSelectionModule

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.melvazo.activities.search.AccessoryCarouselActivity
import com.melvazo.dto.Picture
import com.melvazo.dto.post.PicturePostDTO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PictureActionsOpenCarousel(
    private val scope: CoroutineScope,
    private val context: Context,
    private val pictureDto: PicturePostDTO?,
    private val sheetState: androidx.compose.material3.SheetState
): ()-> Unit {
    override fun invoke() {
        // The hide is launched but not awaited, so the activity starts while the sheet may still
        // be animating.
        scope.launch {
            sheetState.hide()
        }
        var intent: Intent
        var bundle: Bundle
        intent = Intent(context, AccessoryCarouselActivity::class.java)
        bundle = Bundle()
        bundle.putInt("sliderStartPoition", 0)
        // Medium and original both take the same path, and a null DTO leaves both null.
        var picture = Picture()
        picture.medium = pictureDto?.picturePath
        picture.original = pictureDto?.picturePath
        // The picture goes in a one-element array, so the carousel gets exactly one picture and
        // starts at index 0.
        bundle.putSerializable("pictures", arrayOf(picture))
        bundle.putBoolean("carousal_hide_contact", true)
        intent.putExtras(bundle)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        context.startActivity(intent)
    }
}
