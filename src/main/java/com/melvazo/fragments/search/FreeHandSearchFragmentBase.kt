/*
 * Base for free-text search fragments that report to a SearchScreenCallBack. When the view is
 * created, the subclass's selection list is pushed to the callback as the initial suggestions.
 * Subclasses also handle a typed query and a picked suggestion, and supply an event category.
 */
package com.melvazo.fragments.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.melvazo.dto.search.AdInformation
import com.melvazo.fragments.base.PWFragmentBase
import com.melvazo.interfaces.SearchScreenCallBack
import com.melvazo.interfaces.selection.ISelectionListRecord

abstract class FreeHandSearchFragmentBase : PWFragmentBase() {

    abstract fun getISelectionList() : List<ISelectionListRecord>
    abstract fun onSearchFieldDoneOPerations(query: String)
    abstract fun onSuggestionsSelectedOptions(adInformation: AdInformation)
    abstract fun getEventCategory(): String
    private var callBack: SearchScreenCallBack? = null

    /**
     * On first use this falls back to the parent fragment, which must then implement
     * SearchScreenCallBack. A callback given through setCallBack before that point is used instead
     * and is never replaced.
     */
    fun getCallBack(): SearchScreenCallBack? {
        if (callBack == null){
           callBack = parentFragment as SearchScreenCallBack
        }

        return callBack
    }

    fun setCallBack(callBack: SearchScreenCallBack) {
        this.callBack = callBack
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        setSuggestionData()
        return view
    }

    // set the suggestion records to shown on search screen on launch in a callback by passing records to defined type of records.
    fun setSuggestionData() {
        getCallBack()?.setSelectionResults(getISelectionList())
    }

    fun fireEventForFreeHandSearch() {

    }

    fun fireEventForSelectedSugesstion() {

    }

}
