/*
 * Keeps the sell form DTO in LiveData that only this ViewModel writes; observers of getSellFormDTO
 * receive each value set, which must happen on the main thread.
 */
package com.melvazo.sell.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melvazo.sell.dto.SellFormBaseDTO

class SellFormViewModel : ViewModel() {

    private var sellFormDto = MutableLiveData<SellFormBaseDTO>()

    val getSellFormDTO: LiveData<SellFormBaseDTO> get() = sellFormDto

    fun setSellFormDTO(sellFormBaseDTO: SellFormBaseDTO) {
        sellFormDto.value = sellFormBaseDTO
    }
}
