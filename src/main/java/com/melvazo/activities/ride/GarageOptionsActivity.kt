/*
 * Shows a garage screen for the ride passed in the "SERIALIZED_OBJECT" extra, with four option
 * cards. onCreate reads that ride, finishing the activity if it is absent, and then attaches the
 * card listeners. Each click logs trackRideOptionsEvent with the ride's make, model, version id
 * and a product tag, then starts another activity. Three of the paths first call setCarData, which
 * fills the shared make, model, version and modelYear fields from database lookups by the ride's
 * ids; later clicks reuse those values. The add-service path hands over the ride object itself
 * instead.
 */
package com.melvazo.activities.ride

import android.content.Intent
import android.os.Bundle
import com.melvazo.R
import com.melvazo.activities.base.ActivityBaseWithTopBar
import com.melvazo.activities.partnerWorkshop.PartnerWorkShopBasicInfoActivity
import com.melvazo.analytics.trackRideOptionsEvent
import com.melvazo.composeActivities.searchListings.AccessorySearchActivity
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.databinding.LayoutGarageOptionsActivityBinding
import com.melvazo.db.PWDBHelper
import com.melvazo.dto.CoolRideDTO
import com.melvazo.dto.filters.AccessoryFilters
import com.melvazo.dto.search.AdInformation
import com.melvazo.dto.selection.RangeSelection
import com.melvazo.dto.selection.SelectedFilterInfo
import com.melvazo.inspectionVariantA.InspectionRequestActivity

class GarageOptionsActivity : ActivityBaseWithTopBar() {

    /**
     * Sent as the analytics source extra on the search, inspection and workshop intents.
     */
    val source = "my_garage"
    var coolRide: CoolRideDTO? = null
    /**
     * Stays null until setCarData fills it from the database, and is then kept for later
     * navigations.
     */
    var make: SelectedFilterInfo? = null
    var model: SelectedFilterInfo? = null
    var version: SelectedFilterInfo? = null
    /**
     * Filled by setCarData as the string form of the ride's model year.
     */
    var modelYear: String? = null

    lateinit var binding: LayoutGarageOptionsActivityBinding

    override fun getScreenNameForAnalytics(): String = context.getString(R.string.lbl_garage_options)

    override fun resumeState() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutGarageOptionsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        extractExtras()
        setListeners()
    }

    fun extractExtras() {
        // A missing extra gives null through the nullable cast, but an extra of another type would
        // throw ClassCastException.
        coolRide = intent.getSerializableExtra("SERIALIZED_OBJECT") as CoolRideDTO?
        if (coolRide == null) {
            finish()
        }
    }

    fun setListeners() = with(binding) {
        cardInspectionCard.setOnClickListener {
            // The safe calls send null for every category when no ride is held.
            trackRideOptionsEvent(
                cat2 = coolRide?.make,
                cat3 = coolRide?.model,
                cat4 = coolRide?.versionId?.toString(),
                product = EventParamValues.CarInspection.toString()
            )
            navigateToInspectionForm()
        }

        addServiceCard.setOnClickListener {
            trackRideOptionsEvent(
                cat2 = coolRide?.make,
                cat3 = coolRide?.model,
                cat4 = coolRide?.versionId?.toString(),
                product = "add_service"
            )

            navigateToAddServiceLogActivity()
        }

        findPartsCard.setOnClickListener {
            trackRideOptionsEvent(
                cat2 = coolRide?.make,
                cat3 = coolRide?.model,
                cat4 = coolRide?.versionId?.toString(),
                product = "find_parts"
            )

            navigateToAutostoreListing()
        }

        workshopCard.setOnClickListener {
            trackRideOptionsEvent(
                cat2 = coolRide?.make,
                cat3 = coolRide?.model,
                cat4 = coolRide?.versionId?.toString(),
                product = "partner_workshop"
            )

            navigateToPartnerWorkshop()
        }
    }

    fun navigateToAddServiceLogActivity() {
        val intent = Intent(context, AddServiceLogActivity::class.java)

        // Passes the whole ride as is, so this path needs no database lookup.
        intent.putExtra("SERIALIZED_OBJECT", coolRide)

        startActivity(intent)
    }

    fun navigateToAutostoreListing() {
        setCarData()

        val adInformation = AdInformation()
        adInformation.make = make
        adInformation.model = model
        adInformation.version = version

        val intent = Intent(context, AccessorySearchActivity::class.java)
        val accessoriesFiltersDTO = AccessoryFilters()
        accessoriesFiltersDTO.selectedMakeModel = adInformation
        // The minimum and maximum are the same single year, so a ride year of "2018" becomes a
        // 2018–2018 range.
        val range = RangeSelection()
        val year = SelectedFilterInfo()
        year.id = modelYear
        year.slug = modelYear
        year.name = modelYear
        range.minValue = year
        range.maxValue = year
        accessoriesFiltersDTO.yearRange = range

        // If AccessorySearchActivity is already in the task, the activities above it are cleared
        // and that instance receives the intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra(EventParamKeys.Source.toString(), source)
        intent.putExtra("SHOWING_ALERTS_RESULTS", false)
        intent.putExtra("FILTERS_DTO", accessoriesFiltersDTO)
        startActivity(intent)
    }

    fun navigateToInspectionForm() {
        setCarData()

        val inspectionFormIntent = Intent(context, InspectionRequestActivity::class.java)
        inspectionFormIntent.putExtra(EventParamKeys.Source.toString(), source)
        inspectionFormIntent.putExtra("SELECTED_YEAR", modelYear)
        inspectionFormIntent.putExtra("SELECTED_MAKE", make)
        inspectionFormIntent.putExtra("SELECTED_MODEL", model)
        inspectionFormIntent.putExtra("SELECTED_VERSION", version)
        inspectionFormIntent.putExtra("FROM_MY_GARAGE", true)
        startActivity(inspectionFormIntent)
    }

    fun navigateToPartnerWorkshop() {
        setCarData()

        val partnerWorkshopBasicInfoActivity = Intent(context, PartnerWorkShopBasicInfoActivity::class.java)
        partnerWorkshopBasicInfoActivity.putExtra(EventParamKeys.Source.toString(), source)
        partnerWorkshopBasicInfoActivity.putExtra("SELECTED_YEAR", modelYear)
        partnerWorkshopBasicInfoActivity.putExtra("SELECTED_MAKE", make)
        partnerWorkshopBasicInfoActivity.putExtra("SELECTED_MODEL", model)
        partnerWorkshopBasicInfoActivity.putExtra("SELECTED_VERSION", version)
        partnerWorkshopBasicInfoActivity.putExtra("FROM_MY_GARAGE", true)
        startActivity(partnerWorkshopBasicInfoActivity)
    }

    fun setCarData() {
        // Runs the lookups only while make, model or modelYear is still null, so the first
        // navigating click queries the database and later clicks reuse the fields. Version is left
        // out of this check because it may stay null on purpose.
        if (make == null || model == null || modelYear == null) {
            val dbHandler = PWDBHelper(context)
            // Each !! throws NullPointerException if no ride is held. The table names, including
            // their surrounding spaces, are passed to getDbData unchanged.
            make = dbHandler.getDbData(" car_makes ", "id", coolRide!!.makeId.toString())
            model = dbHandler.getDbData(" car_models ", "id", coolRide!!.modelId.toString())
            // Reset before the optional lookup, so a ride with no version never keeps an earlier
            // version value.
            version = null
            // A versionId of 0 skips the version lookup, and version stays null in the extras.
            if (coolRide!!.versionId != 0)
                version = dbHandler.getDbData(" car_versions ", "id", coolRide!!.versionId.toString())
            modelYear = coolRide!!.modelYear.toString()
        }
    }

}
