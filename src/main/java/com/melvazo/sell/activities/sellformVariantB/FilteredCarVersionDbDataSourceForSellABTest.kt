/*
 * Builds the car-version choice list for a sell form from the local database, grouped into
 * sections by car generation and filtered by model year, fuel type and transmission type. getData
 * first reads the model's generations for the year and keeps only those that have version-spec
 * rows. It then queries each kept generation's filtered versions in turn and records in
 * versionCounts where each generation's rows end; when no generation is kept it lists every
 * version of the model instead. Whenever getData returns, a fixed "other" record is the last
 * entry. getSectionIndices and getSectionTitles derive headers from versionCounts and
 * carGenerationsList, so they describe only the most recent getData call and must run after it.
 */
package com.melvazo.sell.activities.sellformVariantB

import android.annotation.SuppressLint
import android.content.Context
import android.database.Cursor
import android.database.SQLException
import com.melvazo.R
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.db.MelvaZoDatabase
import com.melvazo.db.selection.version.CarVersionDbDataSourceBase
import com.melvazo.dto.post.CarGenerations
import com.melvazo.dto.post.CarVersionSpecs
import com.melvazo.dto.selection.SelectedFilterInfo
import com.melvazo.dto.selection.SelectedGenerationInfo
import com.melvazo.interfaces.selection.ISelectionListRecord
import java.util.Calendar
import java.util.Locale

/**
 * context and modelInfo go to the base class; the other three values are stored by the init block,
 * and modelYear must parse as an integer or the filtered version query throws.
 */
class FilteredCarVersionDbDataSourceForSellABTest(
    context: Context?,
    modelInfo: SelectedFilterInfo?,
    modelYear: String?,
    fuelType: String?,
    transmissionType: String?

) : CarVersionDbDataSourceBase(context, modelInfo) {

    /**
     * Placeholder spec values for otherSection; getSelectionRecords uses the same literals for
     * versions that have no spec row.
     */
    val NULL = "null"
    val ZERO = "0"
    /**
     * Selects the generations in getData and, parsed as an Integer, filters versions in
     * getCarVersionIds.
     */
    var modelYear: String? = null
    private var isSelectedYearTheFirst = false
    private var isSelectedYearTheLast = false
    /**
     * Replaced on every getData call; getSectionTitles reads it, so titles match the last load.
     */
    var carGenerationsList: List<CarGenerations> = ArrayList()

    // Start of each generation section, stored as index + 1
    var versionCounts: MutableList<Int> = ArrayList()

    /**
     * Overwritten as lists are built: first with the spec count of the last kept generation, then
     * by each getSelectionRecords call with that call's record count.
     */
    var otherIndexPosition: Int? = 0
    /**
     * Passed unchanged to getFilteredCarversionIds as filters.
     */
    var fuelType: String? = null
    var transmissionType: String? = null

    var myInstance: MelvaZoDatabase

    /**
     * This block must stay below the property declarations: initializers run in source order, so
     * the "= null" initializers above would otherwise overwrite these values.
     */
    init {
        setModelYear(modelYear)
        this.fuelType = fuelType
        this.transmissionType = transmissionType
        myInstance = MelvaZoDatabase.getUIInstanceThread(context)
    }

    /**
     * versionCounts is cleared first so repeated calls do not stack section starts; if the
     * generation query throws SQLException, the result is only the "other" record.
     */
    override fun getData(): MutableList<ISelectionListRecord> {
        val selectionArray: MutableList<ISelectionListRecord> = ArrayList()
        versionCounts.clear()
        try {


            val modelsItemCursor: Cursor? = myInstance.carModelGenerationsDAO()
                .getDataSell(modelInfo.id.toInt(), modelYear)

            carGenerationsList = getCarGenerationsFromCursor(modelsItemCursor!!, modelInfo.id)
            // The generation cursor is fully read into carGenerationsList before the
            // per-generation version queries run.
            modelsItemCursor.close()
            selectionArray.addAll(getCarVersionIds(carGenerationsList))


        } catch (e: SQLException) {
            DebugHelper.print("CAR GENERATIONS: ", e)
        }
        // Placed after every version, so its index equals the last section start that
        // getSectionIndices returns.
        selectionArray.addAll(otherSection!!)

        return selectionArray
    }

    /**
     * Case-insensitive substring filter in the default locale that keeps record order; an empty
     * query matches every record, since any string contains the empty string.
     */
    override fun getDataMatching(queryParam: String): List<ISelectionListRecord> {
        val records =
            ArrayList<ISelectionListRecord>()
        val data: List<ISelectionListRecord> = data
        val dataSize = data.size
        for (i in 0 until dataSize) {
            val textToCompare = data[i].label.lowercase(
                Locale.getDefault()
            )
            val query = queryParam.lowercase(
                Locale.getDefault()
            )
            if (textToCompare.contains(query)) {
                records.add(data[i])
            }
        }
        return records
    }


    /**
     * Versions listed here carry generation id 0, and their specs are looked up with that id; a
     * SQLException yields an empty list.
     */
    private fun getAllVersions(): MutableList<ISelectionListRecord> {
        var versionsCursor: Cursor? = null
        try {
            versionsCursor =
                myInstance.carVersionsDAO().getAllVersions(modelInfo.id.toInt())
            DebugHelper.printData("CarVersionDbDataSourceForSell: getAllVersions ")
            return getSelectionRecords(versionsCursor, 0).also { versionsCursor?.close() }
        } catch (e: SQLException) {
            DebugHelper.print("ALL CAR VERSIONS: ", e)
        }
        return ArrayList()
    }

    /**
     * Generations are processed in list order and their rows appended contiguously, which is what
     * lets versionCounts mark section boundaries.
     */
    private fun getCarVersionIds(carGenerationList: List<CarGenerations>): MutableList<ISelectionListRecord> {
        var carVersionsIdCursor: Cursor? = null
        val selectionArray: MutableList<ISelectionListRecord> = ArrayList()

        if (carGenerationList.isNotEmpty()) {

            for (i in carGenerationList.indices) {
                try {
                    // Integer.valueOf throws NumberFormatException for a null or non-numeric
                    // modelYear, and the SQLException handler here does not catch it.
                    carVersionsIdCursor = myInstance.carVersionsDAO()
                        .getFilteredCarversionIds(
                            carGenerationList[i].id,
                            Integer.valueOf(modelYear),
                            fuelType,transmissionType
                        )

                    DebugHelper.printData("CarVersionDbDataSourceForSell: getCarVersionIds  " + carGenerationList[i].id)
                } catch (e: SQLException) {
                    DebugHelper.print("CAR VERSIONS: ", e)
                    carVersionsIdCursor = null
                }
                // This runs even when the query above threw; the cursor is then null and the
                // generation adds no rows.
                selectionArray.addAll(
                    getSelectionRecords(
                        carVersionsIdCursor,
                        carGenerationList[i].id
                    )
                )
                carVersionsIdCursor?.close()

                // Record where the next generation section would start, stored as the list size
                // plus one; one entry is kept per generation, even when a generation adds no rows.
                // Example: generations giving 3 and 2 versions store 4 and 6.
                versionCounts.add(selectionArray.size + 1)
            }
        } else {
            // When no generation has specs, the full version list is added to selectionArray.
            selectionArray.addAll(getAllVersions())
        }


        return selectionArray
    }

    /**
     * Returns an empty list for a null or empty cursor and then sets otherIndexPosition to 0;
     * otherwise it runs one spec query per version row and reads only the first spec row.
     */
    @SuppressLint("Range")
    fun getSelectionRecords(versionsCursor: Cursor?, gId: Int): MutableList<ISelectionListRecord> {
        val tempArray: MutableList<ISelectionListRecord> =
            ArrayList()

        if (versionsCursor != null && versionsCursor.moveToFirst()) {
            do {
                var capacity = "0"
                // These locals shadow the class's filter fields of the same names, so building a
                // record leaves the filters unchanged.
                var transmissionType = "null"
                var fuelType = "null"
                val id =
                    versionsCursor.getString(versionsCursor.getColumnIndex("id"))
                val name =
                    versionsCursor.getString(versionsCursor.getColumnIndex("name"))
                val slug =
                    versionsCursor.getString(versionsCursor.getColumnIndex("url_slug"))
                val capacityValues = getVersionSpecsFromCarVersionSpecsTable(id, gId)
                // Spec values fall back to "0" and "null" when a version has no spec row.
                if (capacityValues.moveToFirst()) {
                    capacity =
                        capacityValues.getString(capacityValues.getColumnIndex("capacity"))
                    transmissionType =
                        capacityValues.getString(capacityValues.getColumnIndex("transmission_type"))
                    fuelType =
                        capacityValues.getString(capacityValues.getColumnIndex("fuel_type"))
                }
                val info =
                    SelectedGenerationInfo()
                info.setCapacity(capacity)
                    .setFuelType(fuelType)
                    .setGenerationId(gId)
                    .setTransmissionType(transmissionType)
                    .setId(id)
                    .setName(name)
                    .setSlug(slug)
                tempArray.add(info)
                // Each version's spec cursor is closed before the next row is read, so only one is
                // open at a time.
                capacityValues.close()
            } while (versionsCursor.moveToNext())
        }
        setOtherIndexPositionWithAllVariants(tempArray)
        return tempArray
    }

    /**
     * versionId must be a numeric string or toInt throws NumberFormatException; the caller closes
     * the returned cursor.
     */
    private fun getVersionSpecsFromCarVersionSpecsTable(versionId: String, gId: Int): Cursor {
        val carVersionSpecificationsCursor = myInstance.carVersionSpecificationsDAO()
            .getVersionSpecsFromCarVersion(versionId.toInt(), gId)
        DebugHelper.printData("CarVersionDbDataSourceForSell: getVersionSpecsFromCarVersionSpecsTable CarVersionDbDataSourceForSell $gId")
        return carVersionSpecificationsCursor
    }

    /**
     * Converts each stored index + 1 back to a start index and skips duplicates from generations
     * without rows; example: versionCounts [1, 4, 6] gives [0, 3, 5], and with no generations the
     * result is just [0], a single section.
     */
    override fun getSectionIndices(): MutableList<Int>? {
        val sectionIndices: MutableList<Int> = ArrayList()
        sectionIndices.clear()
        sectionIndices.add(0)
        if (versionCounts.isNotEmpty()) {
            for (count in versionCounts) {
                if (!sectionIndices.contains(count - 1)) {
                    sectionIndices.add(count - 1)
                }
            }
        }

        return sectionIndices
    }

    /**
     * Titles line up with getSectionIndices: for versionCounts [1, 4, 6] the first generation is
     * skipped, giving two generation titles plus "other" for three starts; with no generations
     * only the "other" title is returned, covering the whole list.
     */
    override fun getSectionTitles(): MutableList<String>? {
        var generationTitles: MutableList<String> = ArrayList()
        val carGenerationListSize = carGenerationsList.size

        for (i in 0 until carGenerationListSize) {
            // Only generations that added filtered versions get a title, so a generation with no
            // filtered versions adds no header; titles are matched to versionCounts by position.
            if(i < versionCounts.size && versionCounts[i] > (if (i == 0) 1 else versionCounts[i - 1])){
                generationTitles.add(getGenerationsTitle(carGenerationsList[i]))
            }

        }
        generationTitles.add(
            context.getString(R.string.lbl_other)
        )
        return generationTitles
    }

    private fun shouldAddAllVersions(): Boolean {
        return isSelectedYearTheFirst || isSelectedYearTheLast || carGenerationsList.size == 0
    }

    private fun getGenerationsTitle(carGenerations: CarGenerations): String {
        // Example: launch year 2015 with close year 2019 gives "2015 - 2019".
        return "${carGenerations.launchYear} - ${getCloseYear(carGenerations)}"
    }

    private fun getCloseYear(carGenerations: CarGenerations): String {
        // A close year of 0 is shown as the current calendar year.
        return if (ifOnlyCloseYearZero(carGenerations)) {
            Calendar.getInstance().get(Calendar.YEAR).toString()
        } else {
            carGenerations.closeYear.toString()
        }
    }

    private fun ifOnlyCloseYearZero(carGenerations: CarGenerations): Boolean {
        return carGenerations.closeYear == 0
    }

    /**
     * Runs one spec query per generation row; generations with no spec rows are dropped. The
     * cursor is not closed here, so the caller closes it.
     */
    @SuppressLint("Range")
    fun getCarGenerationsFromCursor(
        cursor: Cursor,
        modelId: String
    ): MutableList<CarGenerations> {
        val carGenerationList: MutableList<CarGenerations> = ArrayList()
        if (cursor.moveToFirst()) {
            do {
                val id =
                    cursor.getInt(cursor.getColumnIndex("id"))
                val name =
                    cursor.getString(
                        cursor.getColumnIndex(
                            "name"
                        )
                    )
                val urlSlug =
                    cursor.getString(cursor.getColumnIndex("url_slug"))
                val launchYear =
                    cursor.getInt(cursor.getColumnIndex("launch_year"))
                val closeYear =
                    cursor.getInt(cursor.getColumnIndex("close_year"))

                val carGenerations = CarGenerations(
                    id, name, urlSlug,
                    launchYear, closeYear, modelId.toInt(), getVersionSpecsList(id)
                )
                if (carGenerations.carVersionSpecsList.isNotEmpty()) {
                    carGenerationList.add(carGenerations)
                }
            } while (cursor.moveToNext())
        }
        // Runs before getCarVersionIds in getData, so getSelectionRecords later overwrites this
        // value.
        setOtherIndexPositionWIthGeneration(carGenerationList)
        return carGenerationList
    }

    /**
     * One query per generation; when it throws, the list stays empty and
     * getCarGenerationsFromCursor drops that generation.
     */
    private fun getVersionSpecsList(gid: Int): MutableList<CarVersionSpecs>? {
        val carVersionSpecsList: MutableList<CarVersionSpecs> = ArrayList()

        var carVersionSpecsCursor: Cursor? = null
        try {
            carVersionSpecsCursor = myInstance.carVersionSpecificationsDAO()
                .getVersionSpecsList(gid)

        } catch (e: SQLException) {
            DebugHelper.print("CAR VERSION SPECS: ", e)
        }
        // If the query threw, the cursor is null and the list stays empty.
        if (carVersionSpecsCursor != null) getCarVersionSpecsFromCursor(gid, carVersionSpecsList, carVersionSpecsCursor)
        carVersionSpecsCursor?.close()
        return carVersionSpecsList
    }

    /**
     * Appends to the given list rather than replacing it, stamping gid on every spec.
     */
    private fun getCarVersionSpecsFromCursor(
        gid: Int,
        carVersionSpecsList: MutableList<CarVersionSpecs>,
        carVersionSpecsCursor: Cursor
    ) {
        if (carVersionSpecsCursor.moveToFirst()) {
            do {
                val vsIid =
                    carVersionSpecsCursor.getInt(carVersionSpecsCursor.getColumnIndex("id"))
                val versionId =
                    carVersionSpecsCursor.getInt(
                        carVersionSpecsCursor.getColumnIndex(
                            "car_version_id"
                        )
                    )
                val startYear =
                    carVersionSpecsCursor.getInt(
                        carVersionSpecsCursor.getColumnIndex(
                            "start_year"
                        )
                    )
                val endYear =
                    carVersionSpecsCursor.getInt(carVersionSpecsCursor.getColumnIndex("end_year"))

                carVersionSpecsList.add(
                    CarVersionSpecs(
                        vsIid, versionId, startYear, endYear, gid
                    )
                )
            } while (carVersionSpecsCursor.moveToNext())
        }
    }

    /**
     * A new single-record list is built on each access; id and slug both hold the "others" string,
     * and generation id is 0.
     */
    val otherSection: MutableList<ISelectionListRecord>?
        get() {
            val otherSelectionArray: MutableList<ISelectionListRecord> =
                ArrayList()
            val info =
                SelectedGenerationInfo()
            info.setFuelType(NULL)
                .setTransmissionType(NULL)
                .setCapacity(ZERO)
                .setGenerationId(0)
                .setSlug(context.getString(R.string.others))
                .setName(context.getString(R.string.cant_find_variant))
                .setId(context.getString(R.string.others))
            otherSelectionArray.add(info)
            return otherSelectionArray
        }

    /**
     * An empty list leaves otherIndexPosition at its previous value.
     */
    private fun setOtherIndexPositionWIthGeneration(carGenerationsList: List<CarGenerations>) {
        if (carGenerationsList.isNotEmpty()) {
            otherIndexPosition = getLastGenerationSize(carGenerationsList)
        }
    }

    private fun getLastGenerationSize(carGenerationsList: List<CarGenerations>): Int {
        // Only called with a non-empty list, so the last index is valid.
        return carGenerationsList[carGenerationsList.size - 1].carVersionSpecsList.size
    }

    private fun setOtherIndexPositionWithAllVariants(selectionRecords: List<ISelectionListRecord>) {
        otherIndexPosition = selectionRecords.size
    }

    /**
     * Returns this so calls can be chained; the new year takes effect on the next getData call.
     */
    fun setModelYear(modelYear: String?): FilteredCarVersionDbDataSourceForSellABTest {
        this.modelYear = modelYear
        return this
    }

    /**
     * The value holds only until the next getData call recomputes it.
     */
    fun setOtherIndexPosition(otherIndexPosition: Int): FilteredCarVersionDbDataSourceForSellABTest {
        this.otherIndexPosition = otherIndexPosition
        return this
    }

}
