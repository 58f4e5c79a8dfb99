/*
 * Records ads the user viewed or contacted in two lists selected by the keys VIEWED_ADS and
 * CONTACTED_ADS, with all storage going through RecentAdsSaveHelper.
 */
package com.melvazo.serviceprovider;

import com.melvazo.dto.AdResult;
import com.melvazo.helper.ad.RecentAdsSaveHelper;

public class RecentAdService {

    public static void saveViewedAd(AdResult adResult){
        // An ad already recorded as contacted is not also stored as viewed
        if (!RecentAdsSaveHelper.adAlreadyInContacted(adResult, "CONTACTED_ADS")){
            RecentAdsSaveHelper.saveRecentAd(adResult, "VIEWED_ADS");
        }
    }

    public static void removeViewedAd(AdResult adResult) {
        RecentAdsSaveHelper.removeRecentAd(adResult, "VIEWED_ADS");
    }

    public static void saveContactedAd(AdResult adResult){
        // Saving as contacted leaves any existing viewed entry in place; only the viewed path
        // checks the other list.
        RecentAdsSaveHelper.saveRecentAd(adResult, "CONTACTED_ADS");
    }

    public static void removeContactedAd(AdResult adResult){
        RecentAdsSaveHelper.removeRecentAd(adResult, "CONTACTED_ADS");
    }
}
