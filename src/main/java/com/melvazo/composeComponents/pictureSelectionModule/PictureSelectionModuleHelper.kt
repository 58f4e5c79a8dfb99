/*
 * Keeps a context, a picture module source and a Compose state list of pictures typed as Any.
 */
package com.melvazo.composeComponents.pictureSelectionModule

import android.content.Context
import androidx.compose.runtime.mutableStateListOf

class PictureSelectionModuleHelper(context: Context, moduleSource: PictureModuleSource) {

    val mContext: Context = context
    private val picModuleSource: PictureModuleSource = moduleSource

    /**
     * Compose state list, so composables that read it recompose when items are added or removed.
     */
    private var pictureList = mutableStateListOf<Any>()
}
