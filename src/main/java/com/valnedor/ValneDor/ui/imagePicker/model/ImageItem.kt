/*
 * An image entry that can be passed as a Parcelable, holding a nullable URI, its source and a
 * selection value.
 */
package com.valnedor.ValneDor.ui.imagePicker.model

import android.net.Uri
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ImageItem(
        var imagePath: Uri?,
        var source: ImageSource,
        var selected: Int,
) :Parcelable
