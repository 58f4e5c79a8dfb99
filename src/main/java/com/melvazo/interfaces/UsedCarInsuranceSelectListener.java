/*
 * Callback carrying the chosen UsedCarModelInsurance when an item is clicked.
 */
package com.melvazo.interfaces;

import com.melvazo.insaurance.dto.UsedCarModelInsurance;

public interface UsedCarInsuranceSelectListener {

    public void itemClicked(UsedCarModelInsurance carFinanceWidgetDTO);

}
