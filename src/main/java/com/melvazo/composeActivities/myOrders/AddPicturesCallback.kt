package com.melvazo.composeActivities.myOrders

import android.net.Uri

class AddPicturesCallback
    (
        private val vm: OrderReviewViewModel
    ):
    Function1<List<Uri>, Unit>
{
    // Every picked URI is appended, duplicates included; the picker is left to enforce any limit.
    override fun invoke(p1: List<Uri>) {
        vm.picturesList.addAll(p1)
    }
}
