/*
 * Gson-mapped, parcelable content for a bottom sheet: an image, a title, a list of point strings
 * and a submit button label.
 */
package com.melvazo.activities.myBookings.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melvazo.core.data.PwItem
import kotlinx.android.parcel.Parcelize

/**
 * Points defaults to an empty list rather than null; the other fields may be null.
 */
@Parcelize
class BottomSheetData(

    @SerializedName("image")
    var image: String? = null,

    @SerializedName("points")
    var points: ArrayList<String> = ArrayList(),

    @SerializedName("submit_button_title")
    var submitButtonTitle: String? = null,

    @SerializedName("title")
    var title: String? = null

) : PwItem(), Parcelable
