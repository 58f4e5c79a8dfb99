/*
 * Gson-mapped, parcelable call-to-action with action, type, state, icon and title strings,
 * optionally nesting a BottomSheetData.
 */
package com.melvazo.activities.myBookings.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melvazo.core.data.PwItem
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes every constructor property, including the nested BottomSheetData, which is
 * itself Parcelable.
 */
@Parcelize
class Ctas(

    @SerializedName("action")
    var action: String? = null,

    @SerializedName("bottom_sheet_data")
    var bottomSheetData: BottomSheetData? = null,

    @SerializedName("icon")
    var icon: String? = null,

    @SerializedName("state")
    var state: String? = null,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("type")
    var type: String? = null

) : PwItem(), Parcelable
