/*
 * Click callback with the same parameters as OnCarServiceSelectListener but a distinct type, so
 * one cannot be passed where the other is expected.
 */
package com.melvazo.interfaces;

import com.melvazo.dto.carfinance.CarFinanceWidgetDTO;
import com.melvazo.insaurance.dto.InsurancePackageDTO;

import java.util.List;

public interface OnCarVersionServiceSelectListener {
    void itemClicked(CarFinanceWidgetDTO carFinanceWidgetDTO, List<InsurancePackageDTO> insurancePackageDTOLis);
}
