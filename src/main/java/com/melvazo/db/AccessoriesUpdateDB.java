/*
 * Downloads the accessory category tree and replaces the stored categories with it.
 * getUrlToDownloadFile gives UpdateDbBase the endpoint. updateDBAccessories takes the response
 * body and flattens each top-level category and its nested sub-categories into one list of
 * PakboardCategories. It then swaps the stored rows for that list in a single runInTransaction
 * call.
 */
package com.melvazo.db;

import com.google.gson.Gson;
import com.melvazo.application.MelvaZoApplication;
import com.melvazo.db.schemas.active.PakboardCategories;
import com.melvazo.utils.BuildURLConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class AccessoriesUpdateDB extends UpdateDbBase {

    @Override
    public String getUrlToDownloadFile() {
        return BuildURLConfig.getAccessoryUpdateURL();
    }

    /**
     * Expects a JSON object whose values are category objects, each with id, name and its own
     * sub_categories object. A missing key makes org.json throw JSONException, and a non-numeric
     * id makes Integer.valueOf throw, in both cases before anything is written.
     */
    public void updateDBAccessories(String response) throws Exception {

        final List<PakboardCategories> pakboardCategoriesList;
        JSONObject jsonObject;
        Gson gson;

        pakboardCategoriesList = new ArrayList<>();

        jsonObject = new JSONObject(response);

        Iterator<String> categoriesIterator = jsonObject.keys();

        gson = new Gson();
        //Looping through categories
        while (categoriesIterator.hasNext()) {
            JSONObject category = jsonObject.getJSONObject(categoriesIterator.next());

            pakboardCategoriesList.add(gson.fromJson(category.toString(), PakboardCategories.class));

            String subCategories = category.get("sub_categories").toString();
            String id = category.get(DBColumns.ID).toString();
            String name = category.get(DBColumns.NAME).toString();

            JSONObject subObjects = new JSONObject(subCategories);
            Iterator<String> subCategoriesIterator = subObjects.keys();

            while (subCategoriesIterator.hasNext()) {
                JSONObject subCategory = subObjects.getJSONObject(subCategoriesIterator.next());

                PakboardCategories subPakboardCategories = gson.fromJson(subCategory.toString(), PakboardCategories.class);

                // Sub-categories point back to their parent and carry the parent name first; e.g.
                // parent id "7" named Interior with child Mats gives parent_id 7 and label
                // "Interior Mats".
                subPakboardCategories.parent_id = Integer.valueOf(id);
                subPakboardCategories.label = name + " " + subCategory.get(DBColumns.NAME).toString();

                pakboardCategoriesList.add(subPakboardCategories);
            }
        }

        // Checked before any database work, so an empty response never reaches the delete and the
        // existing rows stay in place.
        if (pakboardCategoriesList.isEmpty()) {
            throw new Exception();
        }

        final MelvaZoDatabase myInstance = MelvaZoDatabase.getInstance(MelvaZoApplication.getAppContext());

        myInstance.runInTransaction(new Runnable() {
            @Override
            public void run() {
                myInstance.pakboardCategoriesDAO().delete();
                myInstance.pakboardCategoriesDAO().insertAll(pakboardCategoriesList);
            }
        });
    }
}
