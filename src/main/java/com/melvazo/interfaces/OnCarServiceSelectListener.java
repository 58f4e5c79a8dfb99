/*
 * Click callback carrying a CarFinanceWidgetDTO together with a list of InsurancePackageDTO
 * packages.
 */
package com.melvazo.interfaces;

import com.melvazo.dto.carfinance.CarFinanceWidgetDTO;
import com.melvazo.insaurance.dto.InsurancePackageDTO;

import java.util.List;

public interface OnCarServiceSelectListener {
    void itemClicked(CarFinanceWidgetDTO carFinanceWidgetDTO, List<InsurancePackageDTO> insurancePackageDTOLis);
}
