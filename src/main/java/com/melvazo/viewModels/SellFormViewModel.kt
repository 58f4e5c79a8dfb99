/*
 * Holds the current sell form DTO, exposed read-only through getSellFormDTO, so that observers see
 * each replacement.
 */
package com.melvazo.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.melvazo.sell.dto.SellFormBaseDTO

class SellFormViewModel : ViewModel() {

    private var sellFormDto: MutableLiveData<SellFormBaseDTO> = MutableLiveData()

    val getSellFormDTO: LiveData<SellFormBaseDTO>
        get() = sellFormDto

    fun setSellFormDTO(sellFormBaseDTO: SellFormBaseDTO) {
        // Assigning value is only allowed on the main thread.
        sellFormDto.value = sellFormBaseDTO
    }
}
