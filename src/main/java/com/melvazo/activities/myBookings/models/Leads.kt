/*
 * Gson-mapped, parcelable booking entry: titles, icon, id, source type, dates kept as raw strings,
 * the list of all states with the current one, and its Ctas.
 */
package com.melvazo.activities.myBookings.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melvazo.core.data.PwItem
import kotlinx.android.parcel.Parcelize

/**
 * Both list fields default to empty lists, so callers can iterate them without null checks; every
 * other field may be null.
 */
@Parcelize
class Leads(

    @SerializedName("all_states")
    var allStates: ArrayList<String> = ArrayList(),

    @SerializedName("current_state")
    var currentState: String? = null,

    @SerializedName("current_state_date")
    var currentStateDate: String? = null,

    @SerializedName("ctas")
    var ctas: ArrayList<Ctas> = ArrayList(),

    @SerializedName("icon")
    var icon: String? = null,

    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("requested_on")
    var requestedOn: String? = null,

    @SerializedName("scheduled_date")
    var scheduledDate: String? = null,

    @SerializedName("source_type")
    var sourceType: String? = null,

    @SerializedName("sub_title")
    var subTitle: String? = null,

    @SerializedName("title")
    var title: String? = null

) : PwItem(), Parcelable
