/*
 * Converts SelectedFilterInfo to and from JSON with Gson, creating a new Gson instance on each
 * call.
 */
package com.melvazo.helper;

import com.google.gson.Gson;
import com.melvazo.dto.selection.SelectedFilterInfo;

public class SerializeAndDeserialize {

    public static SelectedFilterInfo deserializeSelectedFilterInfo(String serializationData){
        try {
            return new Gson().fromJson(serializationData, SelectedFilterInfo.class);
        }catch (Exception exception){
            // Any exception while parsing yields null instead of propagating.
            return null;
        }
    }

    public static String serializeSelectedFilterInfo(SelectedFilterInfo selectedFilterInfo){
        return new Gson().toJson(selectedFilterInfo);
    }

}
