/*
 * Keeps one comparison result in a static field so one screen can set it and another read it
 * later; it is null until set.
 */
package com.melvazo.dataholder;

import com.melvazo.dto.carcomparison.CarComparisonResultDTO;

public class CarComparisonResultDataHolder {

    public static CarComparisonResultDTO carComparisonResultDTO;

    public static CarComparisonResultDTO getCarComparisonResultDTO() {
        return carComparisonResultDTO;
    }

    public static void setCarComparisonResultDTO(CarComparisonResultDTO carComparisonResultDTO) {
        CarComparisonResultDataHolder.carComparisonResultDTO = carComparisonResultDTO;
    }
}
