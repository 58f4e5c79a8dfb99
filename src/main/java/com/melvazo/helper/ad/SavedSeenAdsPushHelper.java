/*
 * Keeps a lazily loaded, file-backed set of ad ids, like the saved-ads helper but separate, in the
 * SAVED_ADS_IDS_FOR_PUSH file. Each add, remove or clear rewrites the file.
 */
package com.melvazo.helper.ad;

import com.melvazo.application.MelvaZoApplication;
import com.melvazo.utils.LocalPersistence;

import java.util.HashSet;

public class SavedSeenAdsPushHelper {
    private static final String FILE_NAME = "SAVED_ADS_IDS_FOR_PUSH";
    public static HashSet adIdsHash;

    public static void add(int adId){
        // Adding an id that is already present changes nothing and skips the write. remove writes
        // even when the id is absent.
        if(!getAdIdsHash().contains(adId)) {
            getAdIdsHash().add(adId);
            saveToFile();
        }
    }

    public static void remove(int adId){
        getAdIdsHash().remove(adId);
        saveToFile();
    }

    public static void createHashIfNotExist(){
        if(adIdsHash == null){
            // A null read result becomes an empty set, and the set stays cached in the static
            // field afterwards.
            adIdsHash = (HashSet)LocalPersistence.readObjectFromFile(MelvaZoApplication.getAppContext(), FILE_NAME);
            if(adIdsHash == null){
                adIdsHash = new HashSet();
            }
        }
    }

    public static void saveToFile(){
        LocalPersistence.writeObjectToFile(MelvaZoApplication.getAppContext(), getAdIdsHash(), FILE_NAME);
    }

    public static int getCount(){
        return getAdIdsHash().size();
    }

    public static HashSet getAdIdsHash(){
        createHashIfNotExist();
        return adIdsHash;
    }

    public static void clear(){
        getAdIdsHash().clear();
        saveToFile();
    }
}
