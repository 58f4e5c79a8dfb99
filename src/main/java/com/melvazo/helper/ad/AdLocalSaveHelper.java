/*
 * Saves and removes ads in the on-device store behind AdSaveInFileHelper, tells the optional
 * listener after each change, and lists what is stored. Arguments arrive as Object through
 * ISaveable and are cast to AdResult, and the last one is kept in mAdResult.
 */
package com.melvazo.helper.ad;

import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.dto.AdResult;
import com.melvazo.dto.MyAdsSearchResult;
import com.melvazo.helper.AdSaveInFileHelper;
import com.melvazo.interfaces.ISaveable;
import com.melvazo.listeners.AdSaveActionListener;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
public class AdLocalSaveHelper implements ISaveable{

    public AdResult mAdResult;
    public AdSaveActionListener listener;

    public AdLocalSaveHelper(AdSaveActionListener adSavedListener){
        this.listener = adSavedListener;
    }

    @Override
    public void save(Object adResult) {

        // A null ad does nothing. An argument that is not an AdResult is logged and the listener
        // is not called. The success callback is always given null.
        try {
            this.mAdResult = (AdResult) adResult;
            if (mAdResult != null) {
                AdSaveInFileHelper.saveAd(mAdResult);
                if (listener != null)
                    listener.onAdSaveSuccess(null);
            }
        } catch (ClassCastException classCastException){
            DebugHelper.printException(classCastException);
        }
    }

    @Override
    public void remove(Object adResult) {
        try {
            this.mAdResult = (AdResult) adResult;
            if (mAdResult != null) {
                AdSaveInFileHelper.removeAd(mAdResult);
                if (listener != null)
                    listener.onAdRemoveSuccess(null);
            }
        } catch (ClassCastException classCastException){
            DebugHelper.printException(classCastException);
        }

    }

    @Override
    public Map<Integer, Object> retrieveAll() {

        List<MyAdsSearchResult> adsResultList = AdSaveInFileHelper.getSavedAds();
        Map<Integer, Object> adsListMap = new LinkedHashMap<>();

        // Keys are ad ids in the order the list returns them. A repeated id keeps its first
        // position but takes the later object. An empty or null list yields an empty map.
        if (adsResultList != null && adsResultList.size() > 0)
            for (AdResult adResult : adsResultList)
                adsListMap.put(adResult.getAdId(), adResult);

        return adsListMap;
    }

    public void removeAllAds(){
        AdSaveInFileHelper.clearAll();
    }
}
