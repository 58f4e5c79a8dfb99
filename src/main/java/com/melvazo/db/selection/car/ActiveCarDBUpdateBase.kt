/*
 * Parses a nested JSON catalog of car makes, models, versions, generations and version specs into
 * entity lists, then replaces the active car tables with them. updateActiveDBCarModelVersion walks
 * the top-level makes. Each add* method handles one level, stamps the parent id onto every child
 * and descends to the next level, appending to shared private lists. Two flags, set before
 * parsing, decide whether the generation and spec levels are read and whether id -1 placeholder
 * rows are added. insertDataIntoDb must run last, after the lists are filled.
 */
package com.melvazo.db.selection.car

import com.google.gson.Gson
import com.melvazo.application.MelvaZoApplication
import com.melvazo.db.MelvaZoDatabase
import com.melvazo.db.UpdateDbBase
import com.melvazo.db.schemas.active.CarManufacturersActive
import com.melvazo.db.schemas.active.CarModelGenerationsActive
import com.melvazo.db.schemas.active.CarModelsActive
import com.melvazo.db.schemas.active.CarVersionSpecificationsActive
import com.melvazo.db.schemas.active.CarVersionsActive
import org.json.JSONException
import org.json.JSONObject

abstract class ActiveCarDBUpdateBase : UpdateDbBase() {

    /**
     * When true, each model's generations and their version specs are parsed and those tables are
     * cleared before insert. addModelsData reads it once per model, so it must be set before
     * parsing starts.
     */
    var isAllData: Boolean = true

    // adds the "All Models" / "All Variants" placeholder records
    var isAddAllModelsVersionsRecord: Boolean = true

    /**
     * These accumulators are shared by all add* methods and read by insertDataIntoDb; this class
     * never clears them.
     */
    private var carManufacturersActiveList: ArrayList<CarManufacturersActive> = ArrayList()
    private var carModelsActiveList: ArrayList<CarModelsActive> = ArrayList()
    private var carVersionsActiveList: ArrayList<CarVersionsActive> = ArrayList()
    private var carModelGenerationsActiveList: ArrayList<CarModelGenerationsActive> = ArrayList()
    private var carVersionSpecificationsActiveList: ArrayList<CarVersionSpecificationsActive> = ArrayList()


    @Throws(Exception::class)
    fun updateActiveDBCarModelVersion(file: String?) {
        // The input must be a JSON object whose values are make objects; its keys are only
        // iterated, never stored. A null or malformed string makes the JSONObject constructor
        // throw before any table is touched.
        val carJsonObj = JSONObject(file)
        val carMakeKeys = carJsonObj.keys()

        // addMakesData advances this same iterator with one next() per call, so each pass consumes
        // exactly one make.
        while (carMakeKeys.hasNext()) {
            addMakesData(carJsonObj, carMakeKeys)
        }

        insertDataIntoDb()
    }

    @Throws(Exception::class)
    fun insertDataIntoDb() {
        // Refuses to write when makes, models or versions came out empty, so an empty catalog
        // throws here instead of wiping the existing tables. Generation and spec lists are not
        // checked because they stay empty when isAllData is false.
        if (carManufacturersActiveList.isEmpty() || carModelsActiveList.isEmpty() || carVersionsActiveList.isEmpty())
            throw Exception()

        val roomDB = MelvaZoDatabase.getInstance(MelvaZoApplication.getAppContext())
        // Every delete and insert runs in one Room transaction, so if any step throws, the whole
        // batch rolls back and the previous rows remain.
        roomDB.runInTransaction {
            roomDB.carManufacturersActiveDAO().delete()
            roomDB.carManufacturersActiveDAO().insertAll(carManufacturersActiveList)

            roomDB.carModelsActiveDAO().delete()
            roomDB.carModelsActiveDAO().insertAll(carModelsActiveList)

            // Generation and spec rows are replaced only in all-data mode, since otherwise they
            // are not read and existing rows stay in those tables.
            if (isAllData)
                roomDB.carModelGenerationsActiveDAO().delete()
            roomDB.carModelGenerationsActiveDAO().insertAll(carModelGenerationsActiveList)

            roomDB.carVersionsActiveDAO().delete()
            roomDB.carVersionsActiveDAO().insertAll(carVersionsActiveList)

            if (isAllData)
                roomDB.carVersionSpecificationsActiveDAO().delete()
            roomDB.carVersionSpecificationsActiveDAO().insertAll(carVersionSpecificationsActiveList)
        }
    }



    @Throws(JSONException::class)
    fun addMakesData(carJsonObj: JSONObject, carMakeKeys: MutableIterator<String>) {

        // Consumes the next key from the caller's iterator; calling this when hasNext() is false
        // throws NoSuchElementException.
        val carMakeObj = carJsonObj.getJSONObject(carMakeKeys.next())
        val carDb = Gson().fromJson(carMakeObj.toString(), CarManufacturersActive::class.java)
        carManufacturersActiveList.add(carDb)
        val carModelsObj = carMakeObj.get("models").toString()
        // These ids are later converted with toInt(), so a non-numeric id throws
        // NumberFormatException while the lists are being built, before any database write.
        val makeId = carMakeObj.get("id").toString()
        val makeName = carMakeObj.get("name").toString()

        val carModelJsonObj = JSONObject(carModelsObj)
        val modelsKeys = carModelJsonObj.keys()

        // The id -1 'All Models' row is added only for makes with at least one model, and it is
        // listed ahead of the real models; its m_id ties it to this make.
        if (modelsKeys.hasNext() && isAddAllModelsVersionsRecord) {
            val model = CarModelsActive()
            model.m_id = makeId.toInt()
            model.id = -1
            model.name = "All Models"
            model.url_slug = ""
            model.carsure_enabled = false
            model.active = false
            model.popular = false
            model.position = -1
            model.name_ur = ""

            carModelsActiveList.add(model)
        }

        while (modelsKeys.hasNext()) {
            addModelsData(makeId, makeName, carModelJsonObj, modelsKeys)
        }
    }


    @Throws(JSONException::class)
    fun addModelsData(makeId: String, makeName: String, modelJsonObj: JSONObject, modelsKeys: MutableIterator<String>) {

        val modelObj = modelJsonObj.getJSONObject(modelsKeys.next())
        // The make id and the label overwrite whatever Gson read. For example, make 'Honda' with
        // model 'Civic' yields the label 'Honda Civic'.
        val model = Gson().fromJson(modelObj.toString(), CarModelsActive::class.java)
        model.m_id = makeId.toInt()
        model.label = makeName + " " + modelObj.get("name").toString()
        carModelsActiveList.add(model)
        val carVersionObj = modelObj.get("versions").toString()
        val modelId = modelObj.get("id").toString()
        val modelName = modelObj.get("name").toString()

        // Versions are always parsed; generations are parsed only in all-data mode.
        addVersions(carVersionObj, modelId, makeName, modelName)

        if (isAllData)
            addGenerations(modelObj, modelId)
    }

    @Throws(JSONException::class)
    fun addGenerations(modelData: JSONObject, modelId: String) {

        // get() throws JSONException when 'generations' is missing, so all-data mode requires that
        // key on every model.
        val carGenerationObj = modelData.get("generations").toString()
        val generationJsonObj = JSONObject(carGenerationObj)
        val generationKeys = generationJsonObj.keys()

        while (generationKeys.hasNext()) {
            val generationObj = generationJsonObj.getJSONObject(generationKeys.next())
            val carGenerationObj = Gson().fromJson(generationObj.toString(), CarModelGenerationsActive::class.java)
            carGenerationObj.car_model_id = modelId.toInt()
            carModelGenerationsActiveList.add(carGenerationObj)

            // Specs are read from inside each generation object, not from the model.
            addVersionSpecs(generationObj)
        }
    }


    @Throws(JSONException::class)
    fun addVersionSpecs(generationData: JSONObject) {

        val carVersionSpecsJson = generationData.get("version_specs").toString()
        // Every spec row is tagged with this generation's id, which links it back to the rows
        // built in addGenerations.
        val generationId = generationData.get("id").toString()
        val versionSpecsJsonObj = JSONObject(carVersionSpecsJson)
        val versionSpecsKeys = versionSpecsJsonObj.keys()

        while (versionSpecsKeys.hasNext()) {
            val versionSpecData = versionSpecsJsonObj.getJSONObject(versionSpecsKeys.next())
            val carVersionSpecs = Gson().fromJson(versionSpecData.toString(), CarVersionSpecificationsActive::class.java)
            carVersionSpecs.car_model_generations_id = generationId.toInt()
            carVersionSpecificationsActiveList.add(carVersionSpecs)
        }
    }



    @Throws(JSONException::class)
    fun addVersions(versions: String, modelId: String, makeName: String, modelName: String) {

        val versionJsonObj = JSONObject(versions)
        val versionKeys = versionJsonObj.keys()

        // An "All Variants" row with id -1 is added to every model that has versions, when the
        // placeholder flag is on.
        if (versionKeys.hasNext() && isAddAllModelsVersionsRecord) {
            val version = CarVersionsActive()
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

            carVersionsActiveList.add(version)
        }

        // Each version gets the model id and a full label. For example, 'Honda', 'Civic' and '1.8
        // VTi' give 'Honda Civic 1.8 VTi', while the placeholder keeps an empty label.
        while (versionKeys.hasNext()) {
            val versionObj = versionJsonObj.getJSONObject(versionKeys.next())

            val carVersion = Gson().fromJson(versionObj.toString(), CarVersionsActive::class.java)
            carVersion.car_model_id = modelId.toInt()
            carVersion.label = makeName + " " + modelName + " " + versionObj.get("name").toString()

            carVersionsActiveList.add(carVersion)
        }
    }

    //for Active Car Data Update DB
    fun setIsAllData(isAllData: Boolean): ActiveCarDBUpdateBase {
        this.isAllData = isAllData
        // Returning the instance lets the call be chained.
        return this
    }
}
