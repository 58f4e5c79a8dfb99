/*
 * Callback carrying the chosen CarFinanceWidgetResultDTO when an item is clicked.
 */
package com.melvazo.interfaces;

import com.melvazo.dto.carfinance.listing.CarFinanceWidgetResultDTO;

public interface UsedCarFinanceSelectListener {

    void itemClicked(CarFinanceWidgetResultDTO carFinanceWidgetResultDTO);

}
