/*
 * Callback given the chosen CarFinanceListingItemDTO when apply now is selected.
 */
package com.melvazo.interfaces;

import com.melvazo.dto.carfinance.listing.CarFinanceListingItemDTO;

public interface ICarFinanceApplyNowOperation {

    void onApplyNowSelected(CarFinanceListingItemDTO carFinanceListingItemDTO);

}
