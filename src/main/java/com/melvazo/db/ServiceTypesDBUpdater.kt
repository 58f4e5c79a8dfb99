/*
 * Rebuilds the service-types table from a downloaded JSON document whose top-level keys are
 * category names, each holding a "subtype" object keyed by id. updateDBServiceTypes resets the
 * list and turns every subtype into a ServiceTypes row through insertServiceTypeSubCategory.
 * beginDbTransaction then replaces the table's contents in one transaction.
 */
package com.melvazo.db

import com.melvazo.application.MelvaZoApplication
import com.melvazo.db.schemas.active.ServiceTypes
import com.melvazo.utils.BuildURLConfig
import org.json.JSONObject

class ServiceTypesDBUpdater : UpdateDbBase(){

    lateinit var serviceTypesList: ArrayList<ServiceTypes>

    override fun getUrlToDownloadFile(): String {
        return BuildURLConfig.getRideServiceTypesUpdateURL()
    }

    fun updateDBServiceTypes(file: String?) {
        serviceTypesList = ArrayList()
        val rootObject = JSONObject(file)

        val serviceCategoryKeys = rootObject.keys()

        while (serviceCategoryKeys.hasNext()) {

            val serviceCategory = serviceCategoryKeys.next()
            val serviceCategoryJsonObj = rootObject.getJSONObject(serviceCategory)

            val serviceSubtypeKeys = serviceCategoryJsonObj.getJSONObject("subtype").keys()

            insertServiceTypeSubCategory(
                serviceCategory,
                serviceCategoryJsonObj,
                serviceSubtypeKeys
            )
        }
        beginDbTransaction()
    }

    private fun insertServiceTypeSubCategory(
        serviceCategory: String,
        serviceCategoryJsonObj: JSONObject,
        serviceSubtypeKeys: MutableIterator<String>
    ) {
        while (serviceSubtypeKeys.hasNext()) {
            val serviceSubtypeId = serviceSubtypeKeys.next()
            val serviceSubtypesJsonObj = serviceCategoryJsonObj.getJSONObject("subtype")

            val serviceTypeObject = ServiceTypes().apply {
                // Each subtype key is parsed as an integer id. For example, key "7" with name "X"
                // under category "C" gives id 7, name "X" and category_name "C". A non-numeric key
                // throws NumberFormatException.
                this.id = serviceSubtypeId.toInt()
                this.category_name = serviceCategory
                this.name =
                    serviceSubtypesJsonObj.getJSONObject(serviceSubtypeId).getString(
                        "name"
                    )
            }
            serviceTypesList.add(serviceTypeObject)
        }
    }

    private fun beginDbTransaction(){
        // An empty list throws before the delete, so the existing rows stay as they are.
        if (serviceTypesList.isEmpty())
            throw Exception()

        val dbInstance = MelvaZoDatabase.getInstance(MelvaZoApplication.getAppContext())
        // The delete and the insert share one transaction, so a failed insert rolls back the
        // delete as well.
        dbInstance.runInTransaction {
            dbInstance.serviceTypesDAO().delete()
            dbInstance.serviceTypesDAO().insertAll(serviceTypesList)
        }
    }
}
