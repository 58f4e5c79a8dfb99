/*
 * Loads two kinds of data from URLs and publishes each on its own LiveData as Loading, then
 * Success or Error. Each load method starts a coroutine through Coroutines.default, posts Loading,
 * and collects the repository's one-response flow. A successful JSON body is parsed with one
 * shared Gson into its DTO. Observers read state through the two getters; the two loads share only
 * the Gson instance and the repository.
 */
package com.melvazo.contribution

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.melvazo.checkout.dto.PaymentMethodResponseDTO
import com.melvazo.dto.TipTheTeam
import com.melvazo.utils.Coroutines
import com.melvazo.utils.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TipTheTeamViewModel @Inject constructor(private val tipTheTeamRepo: TipTheTeamRepo) :
    ViewModel() {

    /**
     * Holds the state of the latest product list request and stays empty until getProductList
     * first runs.
     */
    private val productListLiveData: MutableLiveData<Resource<PaymentMethodResponseDTO>> =
        MutableLiveData()

    private val postSaleContributionLiveData: MutableLiveData<Resource<TipTheTeam>> =
        MutableLiveData()

    private val gson = Gson()

    fun getProductListLiveData(): MutableLiveData<Resource<PaymentMethodResponseDTO>> {
        return productListLiveData
    }

    fun getPostSaleContributionLiveData(): MutableLiveData<Resource<TipTheTeam>> {
        return postSaleContributionLiveData
    }

    fun getProductList(url: String) {
        Coroutines.default(this) {
            // LiveData keeps only the latest value set with postValue, so a fast response can
            // replace Loading before observers see it.
            getProductListLiveData().postValue(Resource.Loading())
            tipTheTeamRepo.getProductList(url).collect { responseBody ->
                when (responseBody.isSuccessful) {
                    true -> {
                        // Gson maps the JsonObject the repository already parsed onto the DTO,
                        // without reading raw text again.
                        val dto: PaymentMethodResponseDTO? =
                            gson.fromJson(responseBody.body(), PaymentMethodResponseDTO::class.java)
                        dto?.let {
                            getProductListLiveData().postValue(Resource.Success(it))
                        }
                    }

                    else -> {
                        getProductListLiveData().postValue(Resource.Error("Something went wrong"))
                    }
                }
            }
        }
    }

    fun getPostSaleContribution(usedCarAdUrl: String) {
        Coroutines.default(this) {
            getPostSaleContributionLiveData().postValue(Resource.Loading())
            // Follows the same Loading, Success or Error sequence as getProductList, but the body
            // is parsed as TipTheTeam.
            tipTheTeamRepo.getPostSaleContribution(usedCarAdUrl).collect { responseBody ->
                when (responseBody.isSuccessful) {
                    true -> {
                        val tipTheTeam: TipTheTeam? =
                            gson.fromJson(responseBody.body(), TipTheTeam::class.java)
                        tipTheTeam?.let {
                            getPostSaleContributionLiveData().postValue(Resource.Success(it))
                        }
                    }

                    else -> {
                        getPostSaleContributionLiveData().postValue(Resource.Error("Something went wrong"))
                    }
                }
            }
        }
    }


}
