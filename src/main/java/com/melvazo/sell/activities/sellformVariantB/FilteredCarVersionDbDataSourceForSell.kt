/*
 * Builds the list of car versions offered when selling a car for one model and model year, grouped
 * by generation, with an extra other entry at the end. getData reads the model's generations for
 * the year and keeps those that have any spec rows. For each kept generation it then queries
 * versions filtered by year, fuel type and transmission type, and turns each row into a
 * SelectedGenerationInfo using that version's first spec row. While doing so it stores a running
 * total per generation in versionCounts, which getSectionIndices and getSectionTitles later turn
 * into section starts and year-range titles, so both must be called after getData. If no
 * generation is kept, every version of the model is listed instead.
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

import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

/**
 * The two init blocks copy the constructor arguments into the mutable properties; context and
 * modelInfo are used through the base class.
 */
open class FilteredCarVersionDbDataSourceForSell(
    context: Context?, modelInfo: SelectedFilterInfo?,
    modelYear: String?, fuelType: String?, transmissionType: String?
) : CarVersionDbDataSourceBase(context, modelInfo) {

    public var modelYear: String? = null
    /**
     * Set by callers; shouldAddAllVersions is the only reader here.
     */
    public var isSelectedYearTheFirst: Boolean = false
    public var isSelectedYearTheLast: Boolean = false

    /**
     * Overwritten by each getSelectionRecords call with that call's list size, so after getData it
     * holds the record count of the last generation processed, or of the full version list.
     * Example: generations with 3 and 2 filtered versions leave 2.
     */
    var otherIndexPosition: Int? = 0

    /**
     * Placeholder strings stored on records for a version with no spec row, and on the other
     * entry.
     */
    val NULL = "null"
    val ZERO = "0"

    init {
        this.modelYear = modelYear
    }

    var fuelType: String? = null
    var transmissionType: String? = null


    init {
        this.fuelType = fuelType
        this.transmissionType = transmissionType
    }

    var carGenerationsList: List<CarGenerations> = ArrayList()
    /**
     * Database handle obtained once at construction; every DAO call in this class goes through it.
     */
    var myInstance: MelvaZoDatabase =
        MelvaZoDatabase.getUIInstanceThread(context)

    override fun getData(): List<ISelectionListRecord> {
        val records: MutableList<ISelectionListRecord> = ArrayList()
        // Cleared so the totals describe only this call's generations, which the section methods
        // read afterwards.
        versionCounts.clear()

        try {
            // modelInfo.id must parse as an Int; a non-number throws NumberFormatException, which
            // the SQLException handler does not catch.
            val cursor: Cursor = myInstance.carModelGenerationsDAO()
                .getDataSell(modelInfo.id.toInt(), modelYear)
            carGenerationsList =
                getCarGenerationsFromCursor(cursor,modelInfo.id)
            cursor.close()

            // A spec query inside this step can throw SQLException past getCarVersionIds. The
            // catch below then drops all version records, though versionCounts may already hold
            // some totals.
            val higherGenerationsList=getCarVersionIds(carGenerationsList)
            records.addAll(higherGenerationsList)
        } catch (e: SQLException) {
            DebugHelper.print("CAR GENERATIONS: ", e)
        }
        // The other entry is always appended last, where the final index from versionCounts
        // points.
        val otherSection=getOtherSection()
        records.addAll(otherSection!!)
        return records
    }

    override fun getDataMatching(queryParam: String): List<ISelectionListRecord> {
        val records: MutableList<ISelectionListRecord> = ArrayList()

        // Requeries through getData, so versionCounts and carGenerationsList are rebuilt for the
        // unfiltered list and section positions refer to it, not to the matches returned here.
        val filteredVariantRecords: List<ISelectionListRecord> = getData()

        for (i in filteredVariantRecords.indices)
            // Both sides are lowercased with the default locale, so this is a case-insensitive
            // substring test, e.g. "abc" matches "ABC 1.0".
            if (filteredVariantRecords[i].getLabel().lowercase(Locale.getDefault())
                    .contains(queryParam.lowercase(
                            Locale.getDefault()))
            )
                records.add(filteredVariantRecords[i])
        return records
    }

    fun getAllVersions(): List<ISelectionListRecord> {
        try {
            val cursor: Cursor? = myInstance.carVersionsDAO()
                .getAllVersions(modelInfo.id.toInt())
            DebugHelper.printData("CarVersionDbDataSourceForSell: getAllVersions ")
            // Passes generation id 0, which each record stores and which each per-version spec
            // lookup also receives.
            return getSelectionRecords(cursor, 0).also { cursor?.close() }
        } catch (e: SQLException) {
            DebugHelper.print("ALL CAR VERSIONS: ", e)
        }
        return ArrayList()
    }
    fun getCarVersionIds(filteredGenerationArrayList: List<CarGenerations>): List<ISelectionListRecord> {
        var cursor: Cursor? = null
        val selectionRecords: MutableList<ISelectionListRecord> = ArrayList()
        if (filteredGenerationArrayList.isNotEmpty()) {

            for (i in filteredGenerationArrayList.indices) {
                try {
                    // modelYear must be non-null and numeric here; otherwise the !! or toInt
                    // throws outside the SQLException catch.
                    cursor = myInstance.carVersionsDAO()
                        .getFilteredCarversionIds(
                            filteredGenerationArrayList[i].id, modelYear!!.toInt(),
                            fuelType, transmissionType
                        )
                    DebugHelper.printData("CarVersionDbDataSourceForSell: getCarVersionIds  "+ filteredGenerationArrayList[i].id)
                } catch (e: SQLException) {
                    DebugHelper.print("CAR VERSIONS: ", e)
                    // Resetting to null stops the previous generation's already closed cursor from
                    // being read again below.
                    cursor = null
                }
                val selectionList=getSelectionRecords(cursor, filteredGenerationArrayList[i].id)
                cursor?.close()
                selectionRecords.addAll(selectionList)
                // versionCounts holds the running record total plus one after each generation. For
                // example, generations with 3 and 2 versions add 4 and 6. A generation with no
                // versions repeats the previous total.
                versionCounts.add((selectionRecords.size+1))
            }
        } else {
            // An empty generation list returns all versions of the model. This also resets
            // otherIndexPosition to the size of the full version list.
            selectionRecords.addAll(getAllVersions())
        }
        return selectionRecords
    }

    @SuppressLint("Range")
    public fun getSelectionRecords(
        cursor: Cursor?,
        gId: Int
    ): List<ISelectionListRecord> {

        val selectionList: MutableList<ISelectionListRecord> = ArrayList()

        // A null cursor, for example after the DAO call in getCarVersionIds threw SQLException,
        // produces an empty list.
        if (cursor != null && cursor.moveToFirst()) {

            do {
                // These values are reset for each version, so a version with no spec row falls
                // back to "null" and "0".
                var fuelType = NULL
                var transmissionType = NULL
                var capacity = ZERO

                // The id must be an integer string, since the spec lookup parses it with toInt.
                val cursorId: String = cursor.getString(cursor.getColumnIndex("id"))
                val versionName = cursor.getString(cursor.getColumnIndex("name"))
                val slug = cursor.getString(cursor.getColumnIndex("url_slug"))
                // One extra query per version; only its first row is used and it is closed after
                // the record is built.
                val versionSpec = this.getVersionSpecsFromCarVersionSpecsTable(cursorId, gId)

                if (versionSpec.moveToFirst()) {
                    capacity = versionSpec.getString(
                        versionSpec.getColumnIndex("capacity")
                    )
                    transmissionType = versionSpec.getString(
                        versionSpec.getColumnIndex("transmission_type")
                    )
                    fuelType = versionSpec.getString(
                        versionSpec.getColumnIndex("fuel_type")
                    )
                }
                val record = SelectedGenerationInfo()
                    .setCapacity(capacity)
                    .setFuelType(fuelType)
                    .setGenerationId(gId)
                    .setTransmissionType(transmissionType)
                    .setId(cursorId)
                    .setName(versionName)
                    .setSlug(slug)
                selectionList.add(record)
                versionSpec.close()
            } while (cursor.moveToNext())
        }
        // Runs even for an empty list, which sets otherIndexPosition to 0.
        setOtherIndexPositionWithAllVariants(selectionList)
        return selectionList
    }

    fun getVersionSpecsFromCarVersionSpecsTable(
        versionId: String,
        gId: Int
    ): Cursor {
        val c = myInstance.carVersionSpecificationsDAO()
            .getVersionSpecsFromCarVersion(versionId.toInt(), gId)
        DebugHelper.printData("CarVersionDbDataSourceForSell: getVersionSpecsFromCarVersionSpecsTable CarVersionDbDataSourceForSell ${gId}")
        return c
    }

    /**
     * Turns each running total back into a start index by subtracting one and skips repeats.
     * Example: totals 4 and 6 give 0, 3 and 5, the starts of the first generation, the second
     * generation and the other entry. A leading generation with no records gives 0 again, so it
     * gets no section. With no totals only 0 is returned.
     */
    override fun getSectionIndices(): List<Int?>? {
        val sectionIndices: MutableList<Int?> = ArrayList()
        sectionIndices.clear()
        sectionIndices.add(0)
        if (versionCounts.size>0) {
            for (i in versionCounts) {
                val nextSectionIndex=i.minus(1)
                if(!sectionIndices.contains(nextSectionIndex))
                    sectionIndices.add(nextSectionIndex)
            }
        }
        return sectionIndices
    }

    /**
     * versionCounts is cleared at the start of every getData call and then holds one total per
     * generation.
     */
    var versionCounts: MutableList<Int> = ArrayList()

    /**
     * Yields titles in the same order as getSectionIndices: a year-range title for each generation
     * whose total grew, then the localized other label. Example: totals 4 and 6 give two
     * generation titles plus other; totals 1 and 3 give only the second generation's title plus
     * other.
     */
    override fun getSectionTitles(): List<String?> {
        val titles: MutableList<String?> = ArrayList()
        for (i in carGenerationsList.indices)
            // Skips generations without a total, as when getCarVersionIds stopped early on an
            // exception.
            if (i < versionCounts.size) {
                // A stored count above the previous one means that generation added at least one
                // record. versionCounts holds one entry per generation, so titles match by position.
                if (versionCounts[i] > (if (i > 0) versionCounts[i - 1] else 1)) {
                    titles.add(getGenerationsTitle(carGenerationsList[i]))
                }
            }
        titles.add(
            context.getString(R.string.lbl_other)
        )
        return titles
    }

    /**
     * True when the selected year is flagged first or last, or when getData kept no generation for
     * the year.
     */
    fun shouldAddAllVersions(): Boolean {
        return isSelectedYearTheFirst || isSelectedYearTheLast ||
                carGenerationsList.isEmpty()
    }

    /**
     * @return String => Sample = 2002 - 2005, if closeYear is 0 then this year will be considered as hasn't ended yet.
     * That's why we set the current year as the closeYear
     */
    fun getGenerationsTitle(carGenerations: CarGenerations): String {
        return carGenerations.launchYear.toString() + " - " + getCloseYear(carGenerations)
    }

    fun getCloseYear(carGenerations: CarGenerations): String {
        return if (ifOnlyCloseYearZero(carGenerations))
            Calendar.getInstance()[Calendar.YEAR].toString()
        else
            carGenerations.closeYear.toString()
    }

    fun ifOnlyCloseYearZero(carGenerations: CarGenerations): Boolean {
        return carGenerations.closeYear == 0
    }

    @SuppressLint("Range")
    fun getCarGenerationsFromCursor(
        cursor: Cursor, modelId: String
    ): List<CarGenerations> {

        val carGenerationsList: MutableList<CarGenerations> = ArrayList()

        if (cursor.moveToFirst()) {
            do {
                val id = cursor.getInt(cursor.getColumnIndex("id"))
                val genName = cursor.getString(cursor.getColumnIndex("name"))
                val genSlug = cursor.getString(cursor.getColumnIndex("url_slug"))
                val launchYear = cursor.getInt(cursor.getColumnIndex("launch_year"))
                val closeYear = cursor.getInt(cursor.getColumnIndex("close_year"))
                // One spec query per generation; the list holds every spec row of the generation,
                // not only rows matching the year or filters.
                val carVersionSpecsList = getVersionSpecsList(id)

                val carGeneration =
                    CarGenerations(id, genName, genSlug,
                        launchYear, closeYear, modelId.toInt(), carVersionSpecsList)
                // Generations with no spec rows are dropped, so they get neither versions nor a
                // section.
                if (carGeneration.carVersionSpecsList.size > 0)
                    carGenerationsList.add(carGeneration)
            } while (cursor.moveToNext())
        }
        // Sets otherIndexPosition to the last kept generation's spec row count; getCarVersionIds
        // overwrites it later in getData.
        setOtherIndexPositionWIthGeneration(carGenerationsList)
        return carGenerationsList
    }

    fun getVersionSpecsList(gid: Int): List<CarVersionSpecs> {
        val carVersionSpecsList: MutableList<CarVersionSpecs> = ArrayList()
        val cursor: Cursor? = try {
            myInstance.carVersionSpecificationsDAO()
                .getVersionSpecsList(gid)
        } catch (e: SQLException) {
            DebugHelper.print("CAR VERSION SPECS: ", e)
            null
        }
        getCarVersionSpecsFromCursor(gid, carVersionSpecsList, cursor)
        cursor?.close()
        return carVersionSpecsList
    }

    @SuppressLint("Range")
    fun getCarVersionSpecsFromCursor(
        id: Int,
        carVersionSpecsList: MutableList<CarVersionSpecs>,
        cursor: Cursor?
    ) {
        // A null cursor, for example after the SQLException in getVersionSpecsList, produces an
        // empty list.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                val carVersionSpecsId = cursor.getInt(cursor.getColumnIndex("id"))
                val carVersionId = cursor.getInt(
                    cursor.getColumnIndex("car_version_id")
                )
                val startYear = cursor.getInt(cursor.getColumnIndex("start_year"))
                val endYear = cursor.getInt(cursor.getColumnIndex("end_year"))
                // Each spec is tagged with the generation id passed in, not with a column of the
                // row.
                carVersionSpecsList.add(
                    CarVersionSpecs(carVersionSpecsId, carVersionId, startYear, endYear, id)
                )
            } while (cursor.moveToNext())
        }
    }
    fun getOtherSection(): List<ISelectionListRecord>? {
        val otherList: MutableList<ISelectionListRecord?> = ArrayList()
        // Id, slug and name all hold the localized others string, with generation id 0 and the
        // placeholder specs, so the entry carries no version data.
        otherList.add(SelectedGenerationInfo()
            .setFuelType(NULL)
            .setTransmissionType(NULL)
            .setCapacity(ZERO)
            .setGenerationId(0)
            .setSlug(context.getString(R.string.others))
            .setName(context.getString(R.string.others))
            .setId(context.getString(R.string.others)
        ))
        return otherList as List<ISelectionListRecord>?
    }

    fun setOtherIndexPositionWIthGeneration(carGenerationsList:List<CarGenerations>){

        if(carGenerationsList.isNotEmpty())
            setOtherIndexPosition(getLastGenerationSize(carGenerationsList))

    }

    fun getLastGenerationSize(carGenerationsList: List<CarGenerations>):Int{
        // Needs a non-empty list, which setOtherIndexPositionWIthGeneration checks before calling.
        return carGenerationsList.get(carGenerationsList.size - 1).carVersionSpecsList.size
    }

    fun setOtherIndexPositionWithAllVariants(selectionList: List<ISelectionListRecord?>){
        setOtherIndexPosition(selectionList.size)
    }

    /**
     * Returns this so calls can be chained; it does not rerun getData.
     */
    fun setModelYear(modelYear: String?): FilteredCarVersionDbDataSourceForSell {
        this.modelYear = modelYear
        return this
    }


    fun setOtherIndexPosition(otherIndexPosition: Int): FilteredCarVersionDbDataSourceForSell {
        this.otherIndexPosition = otherIndexPosition
        return this
    }

}
