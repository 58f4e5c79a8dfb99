/*
 * Parses a nested JSON catalog of car makes, models, versions, generations and version specs into
 * entity lists, then replaces the five car tables with them in one transaction.
 * updateDBCarModelVersion drives the walk over makes. Each add* method handles one level, copies
 * the parent id onto each child and descends to the next level, appending to shared private lists.
 * Both flags are fixed at true, so generations, specs and the id -1 placeholder rows are always
 * produced. insertDataIntoDb runs last, once the lists are full.
 */
package com.melvazo.db.selection.car

import com.google.gson.Gson
import com.melvazo.application.MelvaZoApplication
import com.melvazo.db.MelvaZoDatabase
import com.melvazo.db.UpdateDbBase
import com.melvazo.db.schemas.active.CarManufacturers
import com.melvazo.db.schemas.active.CarModelGenerations
import com.melvazo.db.schemas.active.CarModels
import com.melvazo.db.schemas.active.CarVersionSpecifications
import com.melvazo.db.schemas.active.CarVersions
import org.json.JSONException
import org.json.JSONObject

abstract class CarDBUpdateBase : UpdateDbBase() {

    /**
     * This is a constant true, so addModelsData always descends into generations and specs.
     */
    val isAllData: Boolean = true

    // adds the "All Models" / "All Variants" placeholder records
    val isAddAllModelsVersionsRecord: Boolean = true

    /**
     * These lists are shared by every add* method and consumed by insertDataIntoDb; this class
     * never empties them.
     */
    private var carManufacturersList: ArrayList<CarManufacturers> = ArrayList()
    private var carModelsList: ArrayList<CarModels> = ArrayList()
    private var carVersionsList: ArrayList<CarVersions> = ArrayList()
    private var carModelGenerationsList: ArrayList<CarModelGenerations> = ArrayList()
    private var carVersionSpecificationsList: ArrayList<CarVersionSpecifications> = ArrayList()


    @Throws(Exception::class)
    fun updateDBCarModelVersion(file: String?) {
        // Top-level values must be make objects; a null or malformed string throws here, before
        // any table changes.
        val carJsonObj = JSONObject(file)
        val carMakeKeys = carJsonObj.keys()

        // Each addMakesData call takes one key from this iterator, so the loop ends once every
        // make has been read.
        while (carMakeKeys.hasNext()) {
            addMakesData(carJsonObj, carMakeKeys)
        }

        insertDataIntoDb()
    }

    @Throws(Exception::class)
    fun insertDataIntoDb() {
        // All five lists must be non-empty, so a catalog lacking any generations or specs throws
        // and leaves the current tables untouched.
        if (carManufacturersList.isEmpty()
            || carModelsList.isEmpty()
            || carVersionsList.isEmpty()
            || carModelGenerationsList.isEmpty()
            || carVersionSpecificationsList.isEmpty()
        )
            throw Exception()

        val roomDB = MelvaZoDatabase.getInstance(MelvaZoApplication.getAppContext())
        // Each table is cleared and refilled inside one transaction, so a failure in any insert
        // also rolls back every delete and the old rows stay in place.
        roomDB.runInTransaction {
            roomDB.carManufacturersDAO().delete()
            roomDB.carManufacturersDAO().insertAll(carManufacturersList)

            roomDB.carModelsDAO().delete()
            roomDB.carModelsDAO().insertAll(carModelsList)

            roomDB.carModelGenerationsDAO().delete()
            roomDB.carModelGenerationsDAO().insertAll(carModelGenerationsList)

            roomDB.carVersionsDAO().delete()
            roomDB.carVersionsDAO().insertAll(carVersionsList)

            roomDB.carVersionSpecificationsDAO().delete()
            roomDB.carVersionSpecificationsDAO().insertAll(carVersionSpecificationsList)
        }
    }


    @Throws(JSONException::class)
    fun addMakesData(carJsonObj: JSONObject, carMakeKeys: MutableIterator<String>) {

        val carMakeObj = carJsonObj.getJSONObject(carMakeKeys.next())
        val carDb = Gson().fromJson(carMakeObj.toString(), CarManufacturers::class.java)
        carManufacturersList.add(carDb)
        val carModelsObj = carMakeObj.get("models").toString()
        val makeId = carMakeObj.get("id").toString()
        val makeName = carMakeObj.get("name").toString()

        val carModelJsonObj = JSONObject(carModelsObj)
        val modelsKeys = carModelJsonObj.keys()

        // Adds the id -1 'All Models' row ahead of a make's real models, only when the make has at
        // least one model.
        if (modelsKeys.hasNext() && isAddAllModelsVersionsRecord) {
            val model = CarModels()
            model.m_id = makeId.toInt()
            model.id = -1
            model.name = "All Models"
            model.carsure_enabled = false
            model.active = false
            model.popular = false
            model.position = -1
            model.url_slug = ""

            carModelsList.add(model)
        }

        while (modelsKeys.hasNext()) {
            addModelsData(makeId, makeName, carModelJsonObj, modelsKeys)
        }
    }


    @Throws(JSONException::class)
    fun addModelsData(
        makeId: String,
        makeName: String,
        modelJsonObj: JSONObject,
        modelsKeys: MutableIterator<String>
    ) {

        val modelObj = modelJsonObj.getJSONObject(modelsKeys.next())
        val model = Gson().fromJson(modelObj.toString(), CarModels::class.java)
        // m_id and label replace any values Gson read. For example, 'Toyota' plus 'Corolla' gives
        // the label 'Toyota Corolla'.
        model.m_id = makeId.toInt()
        model.label = makeName + " " + modelObj.get("name").toString()
        carModelsList.add(model)
        val carVersionObj = modelObj.get("versions").toString()
        val modelId = modelObj.get("id").toString()
        val modelName = modelObj.get("name").toString()

        addVersions(carVersionObj, modelId, makeName, modelName)

        if (isAllData)
            addGenerations(modelObj, modelId)
    }

    @Throws(JSONException::class)
    fun addGenerations(modelData: JSONObject, modelId: String) {

        // A model without a 'generations' key makes get() throw JSONException, which aborts the
        // whole parse.
        val carGenerationObj = modelData.get("generations").toString()
        val generationJsonObj = JSONObject(carGenerationObj)
        val generationKeys = generationJsonObj.keys()

        while (generationKeys.hasNext()) {
            val generationObj = generationJsonObj.getJSONObject(generationKeys.next())
            val carGenerationObj =
                Gson().fromJson(generationObj.toString(), CarModelGenerations::class.java)
            carGenerationObj.car_model_id = modelId.toInt()
            carModelGenerationsList.add(carGenerationObj)

            addVersionSpecs(generationObj)
        }
    }


    @Throws(JSONException::class)
    fun addVersionSpecs(generationData: JSONObject) {

        val carVersionSpecsJson = generationData.get("version_specs").toString()
        val generationId = generationData.get("id").toString()
        val versionSpecsJsonObj = JSONObject(carVersionSpecsJson)
        val versionSpecsKeys = versionSpecsJsonObj.keys()

        while (versionSpecsKeys.hasNext()) {
            val versionSpecData = versionSpecsJsonObj.getJSONObject(versionSpecsKeys.next())
            val carVersionSpecs = Gson().fromJson(
                versionSpecData.toString(),
                CarVersionSpecifications::class.java
            )
            // gId links each spec to its generation through the generation object's own 'id'; a
            // non-numeric id throws NumberFormatException.
            carVersionSpecs.gId = generationId.toInt()
            carVersionSpecificationsList.add(carVersionSpecs)
        }
    }


    @Throws(JSONException::class)
    fun addVersions(versions: String, modelId: String, makeName: String, modelName: String) {

        val versionJsonObj = JSONObject(versions)
        val versionKeys = versionJsonObj.keys()

        // Every model with at least one version first gets an id -1 'All Variants' row, tied to it
        // by car_model_id.
        if (versionKeys.hasNext()) {
            val version = CarVersions()
            version.car_model_id = modelId.toInt()
            version.id = -1
            version.active = false
            version.capacity = "-1"
            version.fuel_type = ""
            version.imported = false
            version.label = ""
            version.name = "All Variants"
            version.popular = false
            version.position = -1
            version.published = false
            version.transmission_type = ""
            version.url_slug = ""
            version.name_ur = ""

            carVersionsList.add(version)
        }

        while (versionKeys.hasNext()) {
            val versionObj = versionJsonObj.getJSONObject(versionKeys.next())

            val carVersion = Gson().fromJson(versionObj.toString(), CarVersions::class.java)
            // The label joins the make, model and version names. For example, 'Toyota', 'Corolla'
            // and '1.6 XLi' give 'Toyota Corolla 1.6 XLi'.
            carVersion.car_model_id = modelId.toInt()
            carVersion.label =
                makeName + " " + modelName + " " + versionObj.get("name").toString()

            carVersionsList.add(carVersion)
        }
    }

}
