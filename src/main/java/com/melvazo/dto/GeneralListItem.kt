/*
 * Wraps a title, subtitle and index as a selection-list row that is never a section header, and
 * can carry a filter that callers attach and read back.
 */
package com.melvazo.dto

import com.melvazo.dto.filters.FilterBase
import com.melvazo.interfaces.selection.ISelectionListRecord

class GeneralListItem(val title: String?, val subTitle : String?, val itemIndex: Int?) : ISelectionListRecord {
    private var tag: String? = null
    private var label: String? = null
    private var subtitle : String? = null

    /**
     * Null until setFilter is called.
     */
    private var filterData: FilterBase? = null
    private var index : Int? = null

    /**
     * Seeds tag and label from the title and copies subtitle and index into fields the setters can
     * change later.
     */
    init {
        this.tag = title
        this.label = title
        this.subtitle = subTitle
        this.index = itemIndex
    }

    /**
     * Always false, and setIsSectionHeader ignores its argument, so this row stays a plain item.
     */
    override fun isSectionHeader(): Boolean {
        return false
    }

    override fun setIsSectionHeader(isSectionHeader: Boolean) {}

    override fun getSectionHeaderText(): String {
        return ""
    }

    override fun setSectionHeaderText(sectionHeaderText: String?) {}

    override fun getLabel(): String? {
        return title
    }

    override fun getTag(): String? {
        return tag
    }

    fun getSubtitle() : String? {
        return subtitle
    }

    fun setSubtitle(data : String) {
        subtitle = data
    }

    fun setLabel(data: String) {
        label = data
    }

    fun setIndex(index: Int) {
        this.index = index
    }

    fun getIndex() : Int? {
        return index
    }

    fun setFilter(filter : FilterBase)
    {
        this.filterData = filter
    }

    fun getFilter () : FilterBase? {
        return filterData
    }
}
