/*
 * Holds Compose-observable flags for progress, connectivity and bottom-sheet visibility that
 * subclassing view models share.
 */
package com.melvazo.activities.myBookings

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel() {
    val isShowProgressDialog = mutableStateOf(false)
    val isInternetAvailable = mutableStateOf(true)
    var showBottomSheet = mutableStateOf(false)
}
