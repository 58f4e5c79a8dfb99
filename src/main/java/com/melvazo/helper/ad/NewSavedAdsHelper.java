/*
 * Keeps a set of saved ad ids in a static field, loaded from the SAVED_ADS_IDS file on first
 * access. The whole set is written back after each change.
 */
package com.melvazo.helper.ad;

import com.melvazo.application.MelvaZoApplication;
import com.melvazo.utils.LocalPersistence;

import java.util.HashSet;

public class NewSavedAdsHelper {
    private static final String FILE_NAME = "SAVED_ADS_IDS";
    public static HashSet adIdsHash;

    public static void add(int adId){
        // Ids are boxed to Integer. The write is skipped when the id is already present.
        if(!getAdIdsHash().contains(adId)) {
            getAdIdsHash().add(adId);
            saveToFile();
        }
    }

    public static void remove(int adId){
        // Writes the file even when the id was absent.
        getAdIdsHash().remove(adId);
        saveToFile();
    }

    public static boolean contains(int adId){
        return getAdIdsHash().contains(adId);
    }

    public static void createHashIfNotExist(){
        if(adIdsHash == null){
            // A null result from the file read is replaced by an empty set. Later calls reuse the
            // cached set instead of reading again.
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
