/*
 * Runs the partner workshop network calls for a screen and reports their progress through one
 * shared DataStates listener. Each public method starts its work with Coroutines.default and calls
 * onLoading. It then collects the matching flow from PartnerWorShopRepo, and for every emitted
 * item it switches to Coroutines.main, parses the item's data with Gson and calls onSuccess or
 * onError. The two read calls parse into RetrofitCityListResponseDTO. The three lead calls first
 * turn the request DTO into a body with NetworkUtils.getPostingObject and parse replies into
 * PartnerWorkshopCompleteResponse. dataStates must be assigned before any call, because every
 * callback goes through a safe call and is skipped while it is null.
 */
package com.melvazo.activities.partnerWorkshop

import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.melvazo.core.utilities.NetworkUtils
import com.melvazo.dto.RetrofitCityListResponseDTO
import com.melvazo.dto.partnerWorkshop.PartnerWorkShopCompleteLeadDTO
import com.melvazo.dto.partnerWorkshop.PartnerWorkShopDTO
import com.melvazo.dto.partnerWorkshop.partnerWorkshopCompleteResponse.PartnerWorkshopCompleteResponse
import com.melvazo.utils.Coroutines
import com.melvazo.utils.DataStates
import com.melvazo.utils.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PartnerWorkShopVIewModel @Inject constructor(
    private val partnerWorShopRepo: PartnerWorShopRepo
) : ViewModel() {

    /**
     * One Gson instance is reused by every parse below.
     */
    private val gson = Gson()
    /**
     * Set by the caller before starting a request; all five methods report to this same listener,
     * so a caller running two requests at once gets both results here and has to tell them apart
     * by the Resource payload type.
     */
    var dataStates : DataStates ?= null

    fun getPartnerWorkShopCities(url: String) {
       Coroutines.default(this){
        dataStates?.onLoading()
            // collect runs the block once per item the repo flow emits, so a flow that emits
            // several times produces several onSuccess or onError calls after the single
            // onLoading.
            partnerWorShopRepo.getPartnerWorkShopCities(url).collect{
                Coroutines.main {
                    val jsonObject  = it.data
                    // Gson's fromJson returns null when given null data, which sends the item to
                    // onError with its message instead of onSuccess.
                    val response : RetrofitCityListResponseDTO?=gson.fromJson(jsonObject, RetrofitCityListResponseDTO::class.java)
                    if (response != null) {
                        dataStates?.onSuccess(Resource.Success(response))
                    } else dataStates?.onError(it.message)
                }
           }
       }
    }

    fun getPartnerWorkshopCityAreas(url: String) {
        Coroutines.default(this) {
            dataStates?.onLoading()
            partnerWorShopRepo.getPartnerWorkshopCityAreas(url)
                .collect {
                    Coroutines.main {
                        val jsonObject = it.data
                        // Areas are parsed into the same city list DTO as the cities call.
                        val response : RetrofitCityListResponseDTO?=gson.fromJson(jsonObject, RetrofitCityListResponseDTO::class.java)
                        if (response != null) {
                            dataStates?.onSuccess(Resource.Success(response))
                       } else dataStates?.onError(it.message)
                    }
                }
        }
    }

    fun postPartnerWorkShopLead(url: String, partnerWorkShopDTO: PartnerWorkShopDTO) {
        Coroutines.default(this) {
            dataStates?.onLoading()
            // The DTO is converted to a posting body before the request, and the repo receives
            // only this converted object.
            val postingData = NetworkUtils.getPostingObject(partnerWorkShopDTO)
            partnerWorShopRepo.postPartnerWorkShopLead(url, postingData)
                .collect {
                    Coroutines.main {
                        val response : PartnerWorkshopCompleteResponse?=gson.fromJson(it.data, PartnerWorkshopCompleteResponse::class.java)
                        if (response != null) {
                            dataStates?.onSuccess(Resource.Success(response))
                        } else dataStates?.onError(it.message)
                    }
                }
        }
    }

    fun putPartnerWorkShopLead(url: String, partnerWorkShopDTO: PartnerWorkShopDTO) {
        Coroutines.default(this) {
            dataStates?.onLoading()
            val postingData = NetworkUtils.getPostingObject(partnerWorkShopDTO)
            // Same path as postPartnerWorkShopLead, differing only in the repo method called.
            partnerWorShopRepo.putPartnerWorkShopLead(url, postingData)
                .collect {
                    Coroutines.main {
                        val response : PartnerWorkshopCompleteResponse?=gson.fromJson(it.data, PartnerWorkshopCompleteResponse::class.java)
                        if (response != null) {
                            dataStates?.onSuccess(Resource.Success(response))
                        } else dataStates?.onError(it.message)
                    }
                }
        }
    }

    fun updatePartnerWorkShopLead(url: String, partnerWorkShopDTO: PartnerWorkShopCompleteLeadDTO) {
        Coroutines.default(this) {
            dataStates?.onLoading()
            // Takes PartnerWorkShopCompleteLeadDTO rather than PartnerWorkShopDTO, but the reply
            // is parsed into the same PartnerWorkshopCompleteResponse.
            val postingData = NetworkUtils.getPostingObject(partnerWorkShopDTO)
            partnerWorShopRepo.updatePartnerWorkShopLead(url, postingData)
                .collect {
                    Coroutines.main {
                        val response : PartnerWorkshopCompleteResponse?=gson.fromJson(it.data, PartnerWorkshopCompleteResponse::class.java)
                        if (response != null) {
                            dataStates?.onSuccess(Resource.Success(response))
                        } else dataStates?.onError(it.message)
                    }
                }
        }
    }

}
