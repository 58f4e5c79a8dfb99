/*
 * Describes one booking lead parsed by Gson: the list of all states, the current state and its
 * date, display text, and the Ctas it offers. The two lists default to empty when their keys are
 * absent; the other fields default to null. Parcelable lets it travel in bundles.
 */
package com.melvazo.activities.myBookings

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melvazo.dto.base.PwItem
import kotlinx.android.parcel.Parcelize

@Parcelize
class Leads(
    @SerializedName("all_states") var allStates: ArrayList<String> = ArrayList(),
    @SerializedName("ctas") var ctas: ArrayList<Ctas> = ArrayList<Ctas>(),
    @SerializedName("current_state") var currentState: String? = null,
    @SerializedName("current_state_date") var currentStateDate: String? = null,
    @SerializedName("icon") var icon: String? = null,
    @SerializedName("id") var id: Int? = null,
    @SerializedName("requested_on") var requestedOn: String? = null,
    @SerializedName("source_type") var sourceType: String? = null,
    @SerializedName("sub_title") var subTitle: String? = null,
    @SerializedName("title") var title: String? = null
):PwItem(),Parcelable
