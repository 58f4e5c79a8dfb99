/*
 * Parses a nested JSON car catalogue of makes, models, versions, generations and version specs
 * into five lists of temp-active Room entities, then writes them through the database DAOs.
 * updateActiveDBCarModelVersion resets the list fields, walks each make through addMakesData,
 * addModelsData, addVersions and, optionally, addGenerations and addVersionSpecs, and finally
 * calls insertDataIntoDb. Two flags decide whether an "All Models" row is added per make and
 * whether generations and specs are parsed. JSON and number parsing errors are rethrown unchecked
 * through sneakyThrow.
 */
package com.melvazo.db.selection.car;

import com.google.gson.Gson;
import com.melvazo.application.MelvaZoApplication;
import com.melvazo.db.MelvaZoDatabase;
import com.melvazo.db.UpdateDbBase;
import com.melvazo.db.schemas.active.CarModelGenerationsActive;
import com.melvazo.db.schemas.active.CarModelsActive;
import com.melvazo.db.schemas.active.CarVersionSpecificationsActive;
import com.melvazo.db.schemas.active.CarVersionsActive;
import com.melvazo.db.schemas.temp.CarManufacturersTempActive;
import com.melvazo.db.schemas.temp.CarModelGenerationsTempActive;
import com.melvazo.db.schemas.temp.CarModelsTempActive;
import com.melvazo.db.schemas.temp.CarVersionSpecificationsTempActive;
import com.melvazo.db.schemas.temp.CarVersionsTempActive;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public abstract class ActiveCarDataUpdateBase extends UpdateDbBase {

    /**
     * Raw lists shared by the add methods, which fill them, and insertDataIntoDb, which reads
     * them. They are null until updateActiveDBCarModelVersion creates them.
     */
    public List carManufacturersTempActiveList;

    public List carModelsTempActiveList;

    public List carModelGenerationsTempActiveList;

    public List carVersionSpecificationsTempActiveList;

    public List carVersionsTempActiveList;

    /**
     * When true, each make that has at least one model also gets an "All Models" placeholder row.
     */
    public boolean addAllModelsVersionsRecord = true;

    /**
     * When true, each model's generations and their version specs are parsed as well.
     */
    public boolean isAllData = true;

    /**
     * Expects a JSON object whose values are makes. Each make needs id, name and models. Each
     * model needs id, name and versions, plus generations when isAllData. Each generation needs id
     * and version_specs. Lists are recreated first so that rows from an earlier call are not
     * inserted again.
     */
    public void updateActiveDBCarModelVersion(String json) throws Exception {
        carManufacturersTempActiveList = new ArrayList<>();
        carModelGenerationsTempActiveList = new ArrayList<>();
        carModelsTempActiveList = new ArrayList<>();
        carVersionSpecificationsTempActiveList = new ArrayList<>();
        carVersionsTempActiveList = new ArrayList<>();

        JSONObject makes = new JSONObject(json);
        // addMakesData calls next on this iterator, so each loop pass consumes exactly one make.
        Iterator makeKeys = makes.keys();

        //Iterate makes
        while (makeKeys.hasNext()) {
            addMakesData(makes, makeKeys);
        }

        // Runs only after every make has been parsed, so a parse error stops the update before
        // anything is written.
        insertDataIntoDb();
    }

    /**
     * Parents are inserted before children: manufacturers, models, generations, versions, then
     * specs. Of the five tables, only car versions is emptied before its insert.
     */
    public final void insertDataIntoDb() {
        MelvaZoDatabase melvaZoDatabase = MelvaZoDatabase.getInstance(MelvaZoApplication.getAppContext());

        melvaZoDatabase.carManufacturersTempActiveDAO().insertAll(carManufacturersTempActiveList);
        melvaZoDatabase.carModelsTempActiveDAO().insertAll(carModelsTempActiveList);
        melvaZoDatabase.carModelGenerationsTempActiveDAO().insertAll(carModelGenerationsTempActiveList);
        melvaZoDatabase.carVersionsTempActiveDAO().delete();
        melvaZoDatabase.carVersionsTempActiveDAO().insertAll(carVersionsTempActiveList);
        melvaZoDatabase.carVersionSpecificationsTempActiveDAO().insertAll(carVersionSpecificationsTempActiveList);
    }

    public final void addMakesData(JSONObject makes, Iterator makeKeys) {
        try {
            // Consumes one key from the caller's iterator. Gson maps the whole make object onto
            // the entity.
            JSONObject currentMake = makes.getJSONObject((String) makeKeys.next());

            Gson gson = new Gson();
            CarManufacturersTempActive carManufacturersTemp;

            carManufacturersTemp = gson.fromJson(currentMake.toString(), CarManufacturersTempActive.class);

            carManufacturersTempActiveList.add(carManufacturersTemp);

            //models make data
            String models = currentMake.get("models").toString();
            // Kept as a string and converted with Integer.valueOf later. A non-numeric id throws
            // NumberFormatException.
            String m_id = currentMake.get("id").toString();
            String makeName = currentMake.get("name").toString();

            JSONObject modelJsonObject = new JSONObject(models);
            Iterator modelKeys = modelJsonObject.keys();


            //Add All models Of make
            if (modelKeys.hasNext() && isAddAllModelsVersionsRecord()) {
                CarModelsActive carModels = new CarModelsTempActive();
                carModels.m_id = Integer.valueOf(m_id);
                carModels.id = -1;
                carModels.name = "All Models";
                carModels.url_slug = "";
                carModels.carsure_enabled = false;
                carModels.active = false;
                carModels.popular = false;
                carModels.position = -1;
                carModels.name_ur = "";
                carModelsTempActiveList.add(carModels);
            }

            //Add Make Models data
            while (modelKeys.hasNext()) {
                // Each addModelsData call consumes one model key.
                addModelsData(m_id, makeName, modelJsonObject, modelKeys);
            }

        } catch (Throwable t) {
            // Rethrows the original throwable unchanged. The throw keyword is only there for the
            // compiler, because sneakyThrow never returns.
            throw sneakyThrow(t);
        }
    }

    public final void addModelsData(String m_id, String makeName, JSONObject modelJsonObject, Iterator modelKeys) {
        try {
            JSONObject currentModels = modelJsonObject.getJSONObject((String) modelKeys.next());

            Gson gson = new Gson();
            CarModelsActive carModelsTemp = gson.fromJson(currentModels.toString(), CarModelsTempActive.class);

            //fill required fields from parent node
            carModelsTemp.m_id = Integer.valueOf(m_id);

            //fill new fields from parents data
            carModelsTemp.label = makeName + " " + currentModels.get("name").toString();

            carModelsTempActiveList.add(carModelsTemp);

            //version Data
            String versions = currentModels.get("versions").toString();
            String car_model_id = currentModels.get("id").toString();
            String modelName = currentModels.get("name").toString();

            // Versions are always parsed. Generations are parsed only when isAllData is true.
            addVersions(versions, car_model_id, makeName, modelName);

            if (isAllData()) {
                addGenerations(currentModels, car_model_id);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public final void addGenerations(JSONObject currentModels, String car_model_id) {
        try {
            // JSONObject.get throws JSONException if the model has no generations key.
            String generations = currentModels.get("generations").toString();

            JSONObject versionJsonObject = new JSONObject(generations);
            Iterator versionKeys = versionJsonObject.keys();
            while (versionKeys.hasNext()) {
                JSONObject currentVersion = versionJsonObject.getJSONObject((String) versionKeys.next());

                Gson gson = new Gson();
                CarModelGenerationsActive carModelGenerationsTemp = gson.fromJson(currentVersion.toString(), CarModelGenerationsTempActive.class);

                // Each generation is linked to its model, and its specs are added right after it.
                carModelGenerationsTemp.car_model_id = Integer.valueOf(car_model_id);

                carModelGenerationsTempActiveList.add(carModelGenerationsTemp);

                addVersionSpecs(currentVersion);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public final void addVersionSpecs(JSONObject currentVersion) {
        try {
            // Both version_specs and id must be present, or JSONException is thrown.
            String versionSpecs = currentVersion.get("version_specs").toString();
            String car_model_generations_id = currentVersion.get("id").toString();

            JSONObject versionSpecsJsonObject = new JSONObject(versionSpecs);
            Iterator versionSpecsKeys = versionSpecsJsonObject.keys();
            while (versionSpecsKeys.hasNext()) {
                JSONObject currentVersionSpecs = versionSpecsJsonObject.getJSONObject((String) versionSpecsKeys.next());

                Gson gson = new Gson();
                CarVersionSpecificationsActive carVersionSpecificationsTemp = gson.fromJson(currentVersionSpecs.toString(), CarVersionSpecificationsTempActive.class);

                // Each spec is linked to its parent generation's id.
                carVersionSpecificationsTemp.car_model_generations_id = Integer.valueOf(car_model_generations_id);

                carVersionSpecificationsTempActiveList.add(carVersionSpecificationsTemp);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public final void addVersions(String versions, String car_model_id, String makeName, String modelName) {
        try {
            JSONObject versionJsonObject = new JSONObject(versions);
            Iterator versionKeys = versionJsonObject.keys();

            //All Version record
            if (versionKeys.hasNext()) {
                CarVersionsActive carVersionsActiveALl = new CarVersionsTempActive();
                carVersionsActiveALl.car_model_id = Integer.valueOf(car_model_id);
                carVersionsActiveALl.id = -1;
                carVersionsActiveALl.active = false;
                carVersionsActiveALl.capacity = String.valueOf(-1);
                carVersionsActiveALl.fuel_type = "";
                carVersionsActiveALl.imported = false;
                carVersionsActiveALl.label = "";
                carVersionsActiveALl.name = "All Versions";
                carVersionsActiveALl.popular = false;
                carVersionsActiveALl.position = -1;
                carVersionsActiveALl.published = false;
                carVersionsActiveALl.transmission_type = "";
                carVersionsActiveALl.url_slug = "";
                carVersionsTempActiveList.add(carVersionsActiveALl);
            }

            while (versionKeys.hasNext()) {
                JSONObject currentVersion = versionJsonObject.getJSONObject((String) versionKeys.next());

                Gson gson = new Gson();
                CarVersionsActive carVersionsTemp = gson.fromJson(currentVersion.toString(), CarVersionsTempActive.class);

                // The parent model id replaces the value that Gson set.
                carVersionsTemp.car_model_id = Integer.valueOf(car_model_id);

                //add new fields from parents data
                carVersionsTemp.label = makeName + " " + modelName + " " + currentVersion.get("name").toString();

                carVersionsTempActiveList.add(carVersionsTemp);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public boolean isAddAllModelsVersionsRecord() {
        return addAllModelsVersionsRecord;
    }

    public ActiveCarDataUpdateBase setAddAllModelsVersionsRecord(boolean addAllModelsVersionsRecord) {
        this.addAllModelsVersionsRecord = addAllModelsVersionsRecord;
        return this;
    }

    public boolean isAllData() {
        return isAllData;
    }

    public ActiveCarDataUpdateBase setIsAllData(boolean allData) {
        isAllData = allData;
        return this;
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
