/*
 * AdInformation variant whose search path uses only the make, as a ctg_ segment, and the model, as
 * an sctg_ segment, leaving out every other filter.
 */
package com.melvazo.dto.search;

import android.database.Cursor;

import com.google.gson.Gson;
import com.melvazo.dto.selection.SelectedFilterInfo;

public class AccessoryAdInformationForSearch extends AdInformation {

    public Boolean isSelected = false;

    public AccessoryAdInformationForSearch() {
        super();
    }

    public AccessoryAdInformationForSearch(Cursor data) {
        super(data);
    }

    @Override
    public String getAdInfoPartForSearchUrlSlug() {
        SelectedFilterInfo make = this.getMake();
        String adPart = "";
        if (null != make) {
            // With make slug "a" and a selected model with slug "b" the result is "ctg_a/sctg_b/";
            // a model with id "-1" is left out, and no make gives "".
            adPart = "ctg_" + getMake().getSlug() + "/";
            if (isModelSelected()) {
                adPart += "sctg_" + getModel().getSlug() + "/";
            }
        }
        return adPart;
    }

    public static AdInformation deserialize(String adInformation) {
        return new Gson().fromJson(adInformation, AccessoryAdInformationForSearch.class);
    }
}
