/*
 * Hilt-injected ViewModel that exposes LiveData of a Resource-wrapped SearchMyAdsResult, and
 * getMyAds runs a block through Coroutines.default that publishes a loading state.
 */
package com.melvazo.myads.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.melvazo.dto.SearchMyAdsResult
import com.melvazo.myads.network.MyAdsRepo
import com.melvazo.utils.Coroutines
import com.melvazo.utils.Resource

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class ChildMyAdsViewModel @Inject constructor(
        private val myAdsRepo: MyAdsRepo,
) : ViewModel() {
    val myActiveAdsLiveData: MutableLiveData<Resource<SearchMyAdsResult>> = MutableLiveData()

    fun getMyAds() {
        Coroutines.default(this) {
            // postValue hands the value to the main thread, so it works from whatever thread the
            // block runs on.
            myActiveAdsLiveData.postValue(Resource.Loading())
        }
    }
}
