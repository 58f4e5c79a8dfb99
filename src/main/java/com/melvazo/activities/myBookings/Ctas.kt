/*
 * Holds one call-to-action entry read from JSON by Gson. Each field maps to its annotated key and
 * is null when that key is missing. Parcelable lets it travel in bundles and Intents.
 */
package com.melvazo.activities.myBookings

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melvazo.dto.base.PwItem
import kotlinx.android.parcel.Parcelize

@Parcelize
class Ctas(
    @SerializedName("action") var action: String?= null,
    @SerializedName("icon") var icon: String?= null,
    @SerializedName("state") var state: String?= null,
    @SerializedName("title") var title: String?= null,
    @SerializedName("type") var type: String?= null
):PwItem(), Parcelable
