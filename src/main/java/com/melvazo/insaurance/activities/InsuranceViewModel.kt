/*
 * Loads car insurance page data through InsuranceRepo and reports progress on
 * carInsuranceLiveData. It posts Loading first. Then, for each Resource the repository emits, it
 * posts either a parsed CarInsuranceResponse wrapped in Success or an Error carrying that
 * resource's message.
 */
package com.melvazo.insaurance.activities

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.melvazo.insaurance.dto.CarInsuranceResponse
import com.melvazo.utils.Coroutines
import com.melvazo.utils.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class InsuranceViewModel @Inject constructor(
    var insuranceRepo: InsuranceRepo,
) : ViewModel() {

    val carInsuranceLiveData: MutableLiveData<Resource<Any>> = MutableLiveData()


    private val gson = Gson()

    fun getCarRegistrationPageData(
        url: String
    ) {
        Coroutines.default(this) {
            carInsuranceLiveData.postValue(Resource.Loading())
            insuranceRepo.getCarInsurancePage(url).collect {

                // Gson returns null when it.data is null, so a result with no body goes to the
                // Error branch instead of throwing.
                val response: CarInsuranceResponse? =
                    gson.fromJson(it.data, CarInsuranceResponse::class.java)

                if (response != null) {
                    carInsuranceLiveData.postValue(Resource.Success(response))
                } else {
                    carInsuranceLiveData.postValue(Resource.Error(it.message ?: "", null))
                }
            }
        }
    }

}
