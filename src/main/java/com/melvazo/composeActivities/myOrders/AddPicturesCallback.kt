/*
 * Callback that appends each batch of pictures it receives, in order, to the view model's shared
 * picture list.
 */
package com.melvazo.composeActivities.myOrders

import com.melvazo.dto.post.PicturePostDTO

class AddPicturesCallback
    (
        private val vm: OrderReviewViewModel
    ):
    Function1<List<PicturePostDTO>, Unit>
{
    override fun invoke(p1: List<PicturePostDTO>) {
        vm.picturesList.addAll(p1)
    }
}
