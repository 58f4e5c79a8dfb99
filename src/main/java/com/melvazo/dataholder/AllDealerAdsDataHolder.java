/*
 * Supplies the static all-dealers list to SearchAdsDataHolderBase through getAdsList, so every
 * instance shares one list.
 */
package com.melvazo.dataholder;

import com.melvazo.dto.AdResult;

import java.util.ArrayList;
import java.util.List;

public class AllDealerAdsDataHolder extends SearchAdsDataHolderBase {

    public static List<AdResult> allDealersDataHolder = new ArrayList<AdResult>();

    @Override
    public List<AdResult> getAdsList() {
        return allDealersDataHolder;
    }
}
