package com.melvazo.sell.uimodules

import androidx.appcompat.app.AppCompatActivity
import android.view.View
import com.melvazo.dto.post.PicturePostDTO

/**
 * Pictures module of the cool-ride form (AddRideBasicInfoActivity). It is the same module as
 * NewPictureModule, which AddCoolRideActivity uses for rides (its adapter removes pictures through
 * the ride picture endpoint).
 */
class PictureModuleCoolRidesForm(
    activity: AppCompatActivity,
    view: View,
    picturesList: List<PicturePostDTO>,
    categoryLabelForEventTracking: String
) : NewPictureModule(activity, view, picturesList, categoryLabelForEventTracking)
