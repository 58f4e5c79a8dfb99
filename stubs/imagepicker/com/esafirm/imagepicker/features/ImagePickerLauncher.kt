// Stand-in for com.esafirm.imagepicker.features.createImagePickerIntent (ImagePickerLauncherKt) of
// android-image-picker (not served). Instead of the library's own picker screen it returns the
// system's content picker for images (and videos when the config includes them), allowing several
// items when the limit is above one. The result is the usual one: the picked content URIs in the
// result Intent's data (one item) or clipData (several). The library's own camera tile and theme
// are not reproduced (the config keeps them).
@file:JvmName("ImagePickerLauncherKt")

package com.esafirm.imagepicker.features

import android.content.Context
import android.content.Intent

fun createImagePickerIntent(context: Context, config: ImagePickerConfig): Intent {
    val intent = Intent(Intent.ACTION_GET_CONTENT)
    intent.addCategory(Intent.CATEGORY_OPENABLE)
    if (config.isIncludeVideo) {
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
    } else {
        intent.type = "image/*"
    }
    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, config.limit > 1)
    intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
    return intent
}
