/*
 * Shows a non-cancelable, non-draggable bottom sheet that lists the constructor's items in a
 * vertical RecyclerView through MultiSelectBottomSheetAdapter. The hosting activity receives the
 * selection through MultiSelectBottomSheetParameters. onCreateView inflates the binding, and
 * onViewCreated then wires the listeners and adapter (initNonUI) and applies showSearch
 * (updateUI). Each setter writes to the binding, so it can only be called once onCreateView has
 * run. Before that, only the flags should be assigned.
 */
package com.melvazo.BottomSheets

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.melvazo.adapters.MultiSelectBottomSheetAdapter
import com.melvazo.databinding.LayoutMultiSelectBottomsheetBinding
import com.melvazo.dto.MultiSelectBottomSheetObject
import com.melvazo.fragments.search.RoundedBottomSheetFragment
import com.melvazo.interfaces.bottomsheets.MultiSelectBottomSheetParameters

import java.util.ArrayList

class MultiSelectBottomSheet(
    context: Context,
    dataList: List<MultiSelectBottomSheetObject>
) : RoundedBottomSheetFragment() {

    /**
     * Taken from the constructor and used both to inflate the binding and to build the layout
     * manager and adapter.
     */
    private var mContext : Context
    lateinit var binding: LayoutMultiSelectBottomsheetBinding
    var dataAdapter : MultiSelectBottomSheetAdapter? = null

    /**
     * Assign before the view exists: updateUI reapplies showSearch, but showCTA takes effect only
     * when shouldShowCTAButton is called.
     */
    var showSearch : Boolean = false
    var showCTA : Boolean = true

    var data: List<MultiSelectBottomSheetObject> = ArrayList<MultiSelectBottomSheetObject>()

    init {
        mContext = context
        data = dataList
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflates with mContext instead of the given inflater and does not attach to the
        // container.
        binding = LayoutMultiSelectBottomsheetBinding.inflate(LayoutInflater.from(mContext))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With cancel and drag both off, only icDismiss or the host can close the sheet.
        this.isCancelable = false
        // The sheet's parent container is the view that carries the BottomSheetBehavior.
        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(view.parent as View)
        behavior.isDraggable = false
        initNonUI()
        updateUI()
    }

    fun initNonUI()
    {
        binding.icDismiss.setOnClickListener {
            this.dismiss()
        }

        binding.btnDone.setOnClickListener {
            // The host activity must implement MultiSelectBottomSheetParameters or this cast
            // throws. Done does not dismiss the sheet; the host decides that.
            var callingActivity = activity as MultiSelectBottomSheetParameters
            callingActivity.setSelection(dataAdapter?.getSelectedData()!!)
        }

        binding.rvItems.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        dataAdapter = MultiSelectBottomSheetAdapter(mContext)
        // Passes a new mutable copy, so the adapter's list is separate from data.
        dataAdapter?.setData(data.toMutableList())
        binding.rvItems.adapter = dataAdapter
        binding.rvItems.adapter!!.notifyDataSetChanged()

    }

    fun updateUI()
    {
        shouldShowSearch(showSearch)
    }

    fun setSearchHint(hint : String)
    {
        binding.etSearch.hint = hint
    }

    /**
     * Stores the flag as well, so a later updateUI keeps the same visibility.
     */
    fun shouldShowSearch(shouldShowSearch : Boolean)
    {
        showSearch = shouldShowSearch
        if(showSearch)
        {
            binding.etSearch.visibility = View.VISIBLE
        }
        else{
            binding.etSearch.visibility = View.GONE
        }
    }

    fun shouldShowCTAButton(showCTAButton : Boolean)
    {
        showCTA = showCTAButton
        if(showCTA)
        {
            binding.ctaContainer.visibility = View.VISIBLE
        }
        else{
            binding.ctaContainer.visibility = View.GONE
        }
    }
}
