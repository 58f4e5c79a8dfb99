package com.melvazo.composeComponents.newcars

import com.melvazo.dto.carfinance.CarFinanceBaseDTO
import com.melvazo.dto.carfinance.CarFinanceNewCarDTO
import com.melvazo.dto.carfinance.CarFinanceWidgetCalculatorEntity
import com.melvazo.dto.carfinance.CarFinanceWidgetDTO
import com.melvazo.dto.selection.SelectedFilterInfo

import kotlin.jvm.internal.Ref

/*
 * Finance objects the model page's finance clicks pass on, built from the finance widget DTO the
 * page currently holds (the DTO must already be set).
 */

/** Calculator entity for the finance listing, from the widget DTO in [financeWidgetInputDTO]. */
fun createCarFinanceWidgetCalculatorEntity(financeWidgetInputDTO: Ref.ObjectRef<CarFinanceWidgetDTO?>): CarFinanceWidgetCalculatorEntity {
    return CarFinanceWidgetCalculatorEntity(financeWidgetInputDTO.element)
}

/** Copies tenure, make, model, version, down payment and loan id from the widget DTO. */
fun createCarFinanceNewCarDTO(financeWidgetInputDTO: Ref.ObjectRef<CarFinanceWidgetDTO?>): CarFinanceBaseDTO {
    val dto = financeWidgetInputDTO.element!!
    val carFinanceNewCarDTO: CarFinanceBaseDTO = CarFinanceNewCarDTO()
    carFinanceNewCarDTO.setTenure(SelectedFilterInfo.createByValue(dto.selectedTenure))
    carFinanceNewCarDTO.setMake(SelectedFilterInfo.createByValue(dto.make_id))
    carFinanceNewCarDTO.setModel(SelectedFilterInfo.createByValue(dto.model_id))
    carFinanceNewCarDTO.setVersion(SelectedFilterInfo.createByValue(dto.version_id))
    carFinanceNewCarDTO.setDownPayment(SelectedFilterInfo.createByValue(dto.selectedDownpayment))
    carFinanceNewCarDTO.setCarLoanId(dto.carLoanId)
    return carFinanceNewCarDTO
}
