/*
 * Bundles what an insurance bottom sheet reads from its host: the car ad, an initial value, the
 * year selection, an insurance package, a selection-list sheet, an IOBoundry for rate and amount,
 * an operation listener and an apply click listener. Every getter is nullable, so the sheet must
 * handle any of them being absent.
 */
package com.melvazo.interfaces.bottomsheets

import android.view.View
import com.melvazo.activities.selection.SelectionListBottomSheet
import com.melvazo.businessbounderies.IOBoundry
import com.melvazo.dto.search.CarAdInformation
import com.melvazo.dto.selection.SelectedFilterInfo
import com.melvazo.insaurance.dto.InsurancePackageDTO
import com.melvazo.interfaces.IOperationPerformedListener

interface CarInsuranceBottomSheetParameters {
    fun getcarAdInformation(): CarAdInformation?
    fun getinitialValue(): String?
    fun getyearInfo(): SelectedFilterInfo?
    fun getinsurancePackageDTO(): InsurancePackageDTO?
    fun getselectionListBottomSheet(): SelectionListBottomSheet?
    fun getfetchInsuranceRateAndAmount(): IOBoundry?
    fun getoperationPerformedListener(): IOperationPerformedListener?
    fun getApplyForinsuranceClickListener(): View.OnClickListener?
}
