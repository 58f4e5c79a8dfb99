/*
 * Turns a JSON object of service categories into temporary service type rows and bulk-inserts them
 * through the temp DAO. Top-level keys are category names, and each category's "subtype" object is
 * keyed by numeric subtype ids whose values carry a "name". For example,
 * {"Car":{"subtype":{"3":{"name":"Sedan"}}}} yields one row with id 3, category_name "Car" and
 * name "Sedan". updateDBServiceTypes resets the list, fills it category by category, then inserts
 * it.
 */
package com.melvazo.db;

import com.melvazo.application.MelvaZoApplication;
import com.melvazo.db.schemas.active.ServiceTypes;
import com.melvazo.db.schemas.temp.ServiceTypesTemp;
import com.melvazo.utils.BuildURLConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ServiceTypesUpdateDB extends UpdateDbBase {
    public List<ServiceTypesTemp> serviceTypesTempList;

    @Override
    public String getUrlToDownloadFile () {
        return BuildURLConfig.getRideServiceTypesUpdateURL();
    }

    public void updateDBServiceTypes (String s) throws Exception {

        // The list is recreated on each call, so only this payload's rows are inserted.
        serviceTypesTempList = new ArrayList<>();

        JSONObject jsonObject = new JSONObject(s);
        Iterator<String> iter = jsonObject.keys();

        while(iter.hasNext()) {
            String categoryKey = iter.next();
            JSONObject categoryJsonObj = jsonObject.getJSONObject(categoryKey);
            // A category without a "subtype" object throws here and stops the update before any
            // insert.
            JSONObject categorySubTypeJsonObj = categoryJsonObj.getJSONObject("subtype");
            Iterator<String> categorySubTypeKeys = categorySubTypeJsonObj.keys();
            insertServiceTypeSubCategory(categoryKey, categoryJsonObj, categorySubTypeKeys);
        }

        beginDbTransaction();
    }

    public final void insertServiceTypeSubCategory (String categoryKey, JSONObject categoryJsonObj, Iterator<String> categorySubTypeKeys) throws JSONException {
        while(categorySubTypeKeys.hasNext()) {
            String subTypeId = categorySubTypeKeys.next();
            // The subtype object is fetched again on each pass; it is the same object whose keys
            // drive the loop.
            JSONObject categorySubTypeJsonObj = categoryJsonObj.getJSONObject("subtype");

            ServiceTypes serviceTypeObj = new ServiceTypesTemp();
            // Subtype keys must be integer strings, otherwise Integer.valueOf throws
            // NumberFormatException.
            serviceTypeObj.id = Integer.valueOf(subTypeId);
            serviceTypeObj.category_name = categoryKey;
            serviceTypeObj.name = categorySubTypeJsonObj.getJSONObject(subTypeId).getString("name");

            serviceTypesTempList.add((ServiceTypesTemp) serviceTypeObj);
        }
    }

    public final void beginDbTransaction() {
        MelvaZoDatabase db = MelvaZoDatabase.getInstance(MelvaZoApplication.getAppContext());

        // All collected rows go to the DAO in a single insertAll call.
        db.serviceTypesTempDAO().insertAll(serviceTypesTempList);
    }


}
