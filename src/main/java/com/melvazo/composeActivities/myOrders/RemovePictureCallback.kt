/*
 * Callback that removes the picture at the given index from the view model's list.
 */
package com.melvazo.composeActivities.myOrders

class RemovePictureCallback
    (
        private val vm: OrderReviewViewModel
    ):
    Function1<Int, Unit>
{
    override fun invoke(p1: Int) {
        vm.picturesList.removeAt(p1)
    }
}
