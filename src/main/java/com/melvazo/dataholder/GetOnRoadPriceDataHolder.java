/*
 * Keeps one on-road price detail in a static field so one screen can set it and another read it
 * later; it is null until set.
 */
package com.melvazo.dataholder;

import com.melvazo.dto.newcar.NewCarGetOnRoadPriceDetailDTO;

public class GetOnRoadPriceDataHolder {

    public static NewCarGetOnRoadPriceDetailDTO getOnRoadPriceDetailDTO;

    public static NewCarGetOnRoadPriceDetailDTO getGetOnRoadPriceDetailDTO() {
        return getOnRoadPriceDetailDTO;
    }

    public static void setGetOnRoadPriceDetailDTO(NewCarGetOnRoadPriceDetailDTO getOnRoadPriceDetailDTO) {
        GetOnRoadPriceDataHolder.getOnRoadPriceDetailDTO = getOnRoadPriceDetailDTO;
    }
}
