/*
 * New-car variant of CarFinanceBaseDTO that adds no fields; its constructor only passes the six
 * selections to the base in the same order.
 */
package com.melvazo.dto.carfinance;

import com.melvazo.dto.selection.SelectedFilterInfo;

public class CarFinanceNewCarDTO extends CarFinanceBaseDTO {
    public CarFinanceNewCarDTO() {
    }

    public CarFinanceNewCarDTO(SelectedFilterInfo tenure, SelectedFilterInfo downPayment, SelectedFilterInfo city, SelectedFilterInfo make, SelectedFilterInfo version, SelectedFilterInfo model) {
        super(tenure, downPayment, city, make, version, model);
    }
}
