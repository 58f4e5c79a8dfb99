/*
 * Turns a nested JSON document of car makes into rows for five temp tables and then bulk-inserts
 * those rows. updateDBCarModelVersion resets the shared lists and walks the top-level keys. Each
 * make is handled by addMakesData, which calls addModelsData for each model; that method adds the
 * model's versions through addVersions and, when isAllData is true, its generations through
 * addGenerations, which adds each generation's specs through addVersionSpecs. Rows build up in the
 * five list fields until insertDataIntoDb writes them. Any failure is rethrown unchanged through
 * sneakyThrow.
 */
package com.melvazo.db.selection.car;

import com.google.gson.Gson;
import com.melvazo.application.MelvaZoApplication;
import com.melvazo.db.MelvaZoDatabase;
import com.melvazo.db.UpdateDbBase;
import com.melvazo.db.schemas.active.CarModelGenerations;
import com.melvazo.db.schemas.active.CarModels;
import com.melvazo.db.schemas.active.CarVersionSpecifications;
import com.melvazo.db.schemas.active.CarVersions;
import com.melvazo.db.schemas.temp.CarManufacturersTemp;
import com.melvazo.db.schemas.temp.CarModelGenerationsTemp;
import com.melvazo.db.schemas.temp.CarModelsTemp;
import com.melvazo.db.schemas.temp.CarVersionSpecificationsTemp;
import com.melvazo.db.schemas.temp.CarVersionsTemp;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public abstract class CarDataUpdateBase extends UpdateDbBase {
    /**
     * When true, a placeholder row with id -1 is added ahead of the rows of each make that has at
     * least one model, and of each model that has at least one version. It is read through
     * isAddAllModelsVersionsRecord, which a subclass can override.
     */
    public boolean addAllModelsVersionsRecord = true;
    /**
     * When false, generations and version specs are never parsed, so their two lists stay empty
     * and insertAll receives empty lists for them.
     */
    public boolean isAllData = true;

    /**
     * Raw lists of temp entities, null until the first updateDBCarModelVersion call and recreated
     * by each later call, so rows from an earlier run are not inserted a second time.
     */
    public List carManufacturersTempList;
    public List carModelsTempList;
    public List carModelGenerationsTempList;
    public List carVersionsTempsList;
    public List carVersionSpecificationsTempList;


    /**
     * The content must be a JSON object whose values are all make objects, or parsing throws.
     * Nothing is inserted until the whole tree has been parsed, so a failure part way through
     * writes no rows.
     */
    public void updateDBCarModelVersion(String carMMVJsonContent) throws Exception {
        carManufacturersTempList = new ArrayList<CarManufacturersTemp>();
        carModelGenerationsTempList = new ArrayList<CarModelGenerationsTemp>();
        carModelsTempList = new ArrayList<CarModelsTemp>();
        carVersionSpecificationsTempList = new ArrayList<CarVersionSpecificationsTemp>();
        carVersionsTempsList = new ArrayList<CarVersionsTemp>();


        JSONObject carMMVJsonObject = new JSONObject(carMMVJsonContent);
        Iterator carMMVJSONKeys = carMMVJsonObject.keys();
        // Each addMakesData call takes exactly one key from the iterator, so this loop visits
        // every make once.
        while (carMMVJSONKeys.hasNext()) {
            addMakesData(carMMVJsonObject, carMMVJSONKeys);
        }
        insertDataIntoDb();
    }

    /**
     * Uses the database singleton obtained from the application context and writes the lists in a
     * fixed order: manufacturers, models, generations, versions, then specs.
     */
    public final void insertDataIntoDb() {
        MelvaZoDatabase database = MelvaZoDatabase.getInstance(MelvaZoApplication.getAppContext());
        database.carManufacturersTempDAO().insertAll(carManufacturersTempList);
        database.carModelsTempDAO().insertAll(carModelsTempList);
        database.carModelGenerationsTempDAO().insertAll(carModelGenerationsTempList);
        database.carVersionsTempDAO().insertAll(carVersionsTempsList);
        database.carVersionSpecificationsTempDAO().insertAll(carVersionSpecificationsTempList);
    }

    /**
     * Takes the next key from the caller's iterator, maps the whole make object into a
     * manufacturer row with Gson, and then reads its "models", "id" and "name" fields. The id must
     * be an integer string, or Integer.valueOf throws NumberFormatException.
     */
    public final void addMakesData(JSONObject carMMVJsonObject, Iterator carMMVJSONKeys) {
        JSONObject carMMV_make = null;
        try {
            carMMV_make = carMMVJsonObject.getJSONObject((String) carMMVJSONKeys.next());
            CarManufacturersTemp carManufacturersTemp = new Gson().fromJson(carMMV_make.toString(), CarManufacturersTemp.class);
            carManufacturersTempList.add(carManufacturersTemp);

            String carModels_obj = carMMV_make.get("models").toString();
            String make_id = carMMV_make.get("id").toString();
            String make_name = carMMV_make.get("name").toString();
            JSONObject carModelJSONObject = new JSONObject(carModels_obj);
            Iterator carMModelsJSONKeys = carModelJSONObject.keys();
            // A make with id "5" and two models produces three rows: "All Models" with id -1 and
            // m_id 5, then the two real models. A make with no models gets no placeholder.
            if (carMModelsJSONKeys.hasNext() && isAddAllModelsVersionsRecord() ) {
                CarModels m = new CarModelsTemp();
                m.m_id = Integer.valueOf(make_id);
                m.id = -1;
                m.name = "All Models";
                m.carsure_enabled = false;
                m.active = false;
                m.popular = false;
                m.position = -1;
                m.url_slug = "";
                this.carModelsTempList.add(m);

            }
            while (carMModelsJSONKeys.hasNext()) {
                addModelsData(make_id, make_name, carModelJSONObject, carMModelsJSONKeys);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Advances the model iterator by one key. m_id and label are set after Gson mapping,
     * overriding any values from the JSON. For make "A" and model "B" the label is "A B". Versions
     * are always added before generations.
     */
    public final void addModelsData(String make_id, String make_name, JSONObject carModelJSONObject, Iterator carMModelsJSONKeys) {
        JSONObject carTargetModelObject = null;
        try {
            carTargetModelObject = carModelJSONObject.getJSONObject((String) carMModelsJSONKeys.next());

            CarModels carModelsTemp = new Gson().fromJson(carTargetModelObject.toString(), CarModelsTemp.class);
            carModelsTemp.m_id = Integer.valueOf(make_id);
            carModelsTemp.label = make_name + " " + carTargetModelObject.get("name").toString();

            carModelsTempList.add(carModelsTemp);


            String carVersions_obj = carTargetModelObject.get("versions").toString();
            String carModel_id = carTargetModelObject.get("id").toString();
            // The versions sub-object is passed in as its JSON text and parsed again inside
            // addVersions.
            addVersions(carVersions_obj, carModel_id, make_name, carTargetModelObject.get("name").toString());

            if(isAllData()) {
                //for generations
                addGenerations(carTargetModelObject, carModel_id);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Each generation gets the model's id as car_model_id, and its specs are appended straight
     * away, so spec rows follow the order of the generations.
     */
    public final void addGenerations(JSONObject carTargetModelObject, String carModelID) {
        try {
            String carGenerations_obj = carTargetModelObject.get("generations").toString();

            JSONObject carGenerationJSONObject = new JSONObject(carGenerations_obj);
            Iterator carGenerationsJSONKeys = carGenerationJSONObject.keys();

            while (carGenerationsJSONKeys.hasNext()) {
                JSONObject carTargetGenerationObject = carGenerationJSONObject.getJSONObject((String) carGenerationsJSONKeys.next());

                CarModelGenerations carModelGenTemp = new Gson().fromJson(carTargetGenerationObject.toString(), CarModelGenerationsTemp.class);
                carModelGenTemp.car_model_id = Integer.valueOf(carModelID);
                this.carModelGenerationsTempList.add(carModelGenTemp);

                addVersionSpecs(carTargetGenerationObject);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Every spec under one generation gets that generation's "id" as gId. A generation without a
     * "version_specs" field throws, which aborts the whole update.
     */
    public final void addVersionSpecs(JSONObject carTargetGenerationObject) {
        try {
            String carVersionSpecs_obj = carTargetGenerationObject.get("version_specs").toString();
            String carGeneration_id = carTargetGenerationObject.get("id").toString();
            JSONObject carGenerationJSONObject = new JSONObject(carVersionSpecs_obj);
            Iterator carVersionSpecsJSONKeys = carGenerationJSONObject.keys();
            while (carVersionSpecsJSONKeys.hasNext()) {
                JSONObject carTargetVerSpecObject = carGenerationJSONObject.getJSONObject((String) carVersionSpecsJSONKeys.next());

                CarVersionSpecifications versionSpecificationsTemp = new Gson().fromJson(carTargetVerSpecObject.toString(), CarVersionSpecificationsTemp.class);
                versionSpecificationsTemp.gId = Integer.valueOf(carGeneration_id);
                this.carVersionSpecificationsTempList.add(versionSpecificationsTemp);
            }

        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public final void addVersions(String carVersions_obj, String carModelId, String make_name, String modelName) {
        try {
            JSONObject carVersionJSONObject = new JSONObject(carVersions_obj);
            Iterator carVersionsJSONKeys = carVersionJSONObject.keys();

            // Same placeholder rule as for models. The row has id -1, capacity "-1" and empty
            // strings in its text fields.
            if (carVersionsJSONKeys.hasNext() && isAddAllModelsVersionsRecord()) {
                CarVersions v = new CarVersionsTemp();

                v.car_model_id = Integer.valueOf(carModelId);
                v.id = -1;
                v.active = false;
                v.capacity = String.valueOf(-1);
                v.fuel_type = "";
                v.imported = false;
                v.label = "";
                v.name = "All Variants";
                v.popular = false;
                v.position = -1;
                v.published = false;
                v.transmission_type = "";
                v.url_slug = "";
                v.name_ur = "";
                this.carVersionsTempsList.add(v);
            }
            while (carVersionsJSONKeys.hasNext()) {
                JSONObject carTargetVersionObject = carVersionJSONObject.getJSONObject((String) carVersionsJSONKeys.next());

                CarVersions carVersionsTemp = new Gson().fromJson(carTargetVersionObject.toString(), CarVersionsTemp.class);

                carVersionsTemp.car_model_id = Integer.valueOf(carModelId);
                // The label joins the make, model and version names with single spaces, so "A",
                // "B" and "C" give "A B C".
                carVersionsTemp.label = make_name + " " + modelName + " " + carTargetVersionObject.get("name").toString();

                this.carVersionsTempsList.add(carVersionsTemp);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public boolean isAddAllModelsVersionsRecord() {
        return addAllModelsVersionsRecord;
    }

    public boolean isAllData() {
        return isAllData;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure means this cast does no runtime check, so the original throwable, Errors
        // included, propagates as it is. The RuntimeException return type only lets callers write
        // throw sneakyThrow(t), so the compiler treats the catch block as ending.
        throw (T) thrown;
    }
}
