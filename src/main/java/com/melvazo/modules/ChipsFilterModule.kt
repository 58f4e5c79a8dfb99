/*
 * Shows a list of QuickFilterModel entries as Material chips in a ChipGroup, one chip per entry,
 * with each chip's id set to its list position. Filters that are not applied get hidden chips
 * rather than being left out, so child i of the group always matches list entry i. updateChipsData
 * and resetChips rely on that match. setChips and setChipsAndUpdateData rebuild every chip, while
 * updateChips only relabels and shows or hides the existing ones. Tapping a chip's close icon
 * calls that filter's callback.
 */
package com.melvazo.modules

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.melvazo.QuickFilters.QuickFilterModel
import com.melvazo.R
import com.melvazo.builder.ChipsFilterModuleBuilder

open class ChipsFilterModule (chipsFilterModuleBuilder: ChipsFilterModuleBuilder){

    var chipsFilterModuleBuilder: ChipsFilterModuleBuilder? = null

    var context : Context? =null
    var dataSourceFilterInfoList: List<QuickFilterModel>? = null

    var chipGroup: ChipGroup? = null

    init {
        this.chipsFilterModuleBuilder = chipsFilterModuleBuilder

        // The builder's view must contain chips_group_filters, because setChips below dereferences
        // chipGroup with !!.
        chipGroup =    chipsFilterModuleBuilder.view?.findViewById(R.id.chips_group_filters)
        dataSourceFilterInfoList = chipsFilterModuleBuilder.dataSourceList
        context = chipsFilterModuleBuilder.context
        // setChips is open and runs during construction, so a subclass override executes before
        // that subclass's own properties are initialised.
        setChips()
    }


    open fun setChips(){
        chipGroup!!.removeAllViews()
        // A null or empty list leaves the group with no chips.
        if(dataSourceFilterInfoList != null && !dataSourceFilterInfoList!!.isEmpty()){
            var index = 0
            for(filterInfo in dataSourceFilterInfoList!!){
                chipGroup!!.addView(getChip(index,filterInfo,chipsFilterModuleBuilder))
                index++
            }
        }
    }

    open fun updateChipsData(){
        var index = 0
        for(filterInfo in dataSourceFilterInfoList!!){
            // Entries beyond the current child count are skipped, so a longer list never adds
            // chips. Call setChipsAndUpdateData to rebuild instead.
            if(chipGroup != null && chipGroup!!.getChildAt(index) != null){
                val chip = chipGroup!!.getChildAt(index) as Chip
                // Only this relabel path adds the "Registered in: " prefix, and only to position
                // 9. getChip sets the plain label.
                if(index == 9){
                    chip.setText("Registered in: ${filterInfo.label}")
                }else{
                    chip.setText(filterInfo.label)
                }
                if(!filterInfo.isFilterApplied){
                    chip.visibility = View.GONE
                }
                else{
                    chip.visibility = View.VISIBLE

                }
            }
            index++
        }
    }

    open fun getChip(index:Int,selectedFilterInfo: QuickFilterModel,chipsFilterModuleBuilder: ChipsFilterModuleBuilder?): View? {
        val view = LayoutInflater.from(chipsFilterModuleBuilder?.context)
            .inflate(R.layout.layout_filter_chip, null)
        val chip = view as Chip
        chip.text = selectedFilterInfo.label
        // Ids follow list order (0, 1, 2...), matching the child indexes used by the update
        // methods.
        chip.id = index
        chip.setOnCloseIconClickListener(getChipClickListener(selectedFilterInfo))
        if(!selectedFilterInfo.isFilterApplied){
            chip.visibility = View.GONE
        }
        return chip
    }

    fun getChipClickListener(selectedFilterInfo: QuickFilterModel):  View.OnClickListener?{
        return object : View.OnClickListener{
            override fun onClick(view: View?) {
                // The callback receives null rather than the clicked view. Any change to the chips
                // is left to that callback.
                selectedFilterInfo.callBack.actionPerformed(null)
            }

        }
    }



    open fun updateChips(dataSourceFilterInfoList: List<QuickFilterModel>){
        this.dataSourceFilterInfoList = dataSourceFilterInfoList
        updateChipsData()
    }

    fun setChipsAndUpdateData(dataSourceFilterInfoList: List<QuickFilterModel>){
        this.dataSourceFilterInfoList = dataSourceFilterInfoList
        setChips()
    }

    fun resetChips(){
        var index = 0
        for(filterInfo in dataSourceFilterInfoList!!){
            if(chipGroup != null && chipGroup!!.getChildAt(index) != null){
                val chip = chipGroup!!.getChildAt(index) as Chip
                // Also marks the model as not applied, so a later updateChipsData with the same
                // list keeps the chip hidden.
                dataSourceFilterInfoList?.get(index)?.isFilterApplied = false
                chip.visibility = View.GONE
            }
            index++
        }
    }



}
