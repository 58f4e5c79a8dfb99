/*
 * Top-level Gson-mapped, parcelable page of a bookings response, holding its Leads list and the
 * total page count.
 */
package com.melvazo.activities.myBookings.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melvazo.core.data.PwItem
import kotlinx.android.parcel.Parcelize

@Parcelize
class MyBookingsResponse : PwItem(), Parcelable {

    @SerializedName("leads")
    var leads: ArrayList<Leads> = ArrayList()

    /**
     * Stays null when the JSON omits total_pages.
     */
    @SerializedName("total_pages")
    var totalPages: Int? = null

}
