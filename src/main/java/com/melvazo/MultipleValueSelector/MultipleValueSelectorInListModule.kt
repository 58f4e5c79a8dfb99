/*
 * Shows a list of MultiSelectedDTO rows in a RecyclerView and keeps each row's checked flag in
 * step with a shared selectedInfos list, in single or multiple selection mode. Each constructor
 * stores its inputs, binds the label views from the builder's view, sets their text, finds the
 * recycler view and then calls renderUi, which checks rows whose label is already selected and
 * attaches the adapter. Taps reach the adapter's click listener, which flips the row flag, adds or
 * removes its SelectedFilterInfo, refreshes the adapter and reports the list to the listener.
 * updateData swaps in a new selected list and recomputes the flags.
 */
package com.melvazo.MultipleValueSelector

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melvazo.R
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.dto.selection.SelectedFilterInfo
import com.melvazo.enums.FilterSelectionMode
import com.melvazo.interfaces.IOperationPerformedListener
import com.melvazo.interfaces.selection.ISelectionRecord
import com.melvazo.modules.MultipleValueSelectorModuleBase
import com.melvazo.utils.MultiSelectedDTO

class MultipleValueSelectorInListModule : MultipleValueSelectorModuleBase {
    val context: Context
    val multipleValueSelectorInListBuilder: MultipleValueSelectorInListBuilder
    var recyclerView: RecyclerView? = null
    var layoutManager: RecyclerView.LayoutManager
    var itemDecoration: RecyclerView.ItemDecoration? = null
    var recyclerViewAdapter: MultipleValueSelectorListAdapter? = null
    lateinit var resources: List<MultiSelectedDTO>
    var mSelectionOperationPerfomedListener: IOperationPerformedListener? = null
    var resourcesList: List<MultiSelectedDTO>? = null
    lateinit var mode: FilterSelectionMode
    var selectionMode: FilterSelectionMode? = null
    var selectedInfos: MutableList<ISelectionRecord>? = null
    private var showCheckBox: Boolean = false
    var tvSelectionLabelNomral: TextView? = null
    var tvSelectionLabelExpanded: TextView? = null
    var endIconForHint: View? = null
    private var categoryLabelForEvent: String? = null
    private var actionLabelForEvent: String? = null
    private var overlayTickResourceID: Int = 0

    /**
     * Order matters: initUI must come before updateUI because updateUI dereferences the label
     * views with !!, and layoutManager must be set before renderUi attaches it to the recycler
     * view.
     */
    constructor(
        context: Context,
        multipleValueSelectorInListBuilder: MultipleValueSelectorInListBuilder,
        resources: List<MultiSelectedDTO>,
        mode: FilterSelectionMode,
        showCheckBox: Boolean,
        mBodyColorSelectionOperationPerfomedListener: IOperationPerformedListener,
        selectedInfos: MutableList<ISelectionRecord>,
        overlayTickResourceID: Int,
        categoryLabelForEvent: String,
        actionLabelForEvent: String,
        layoutManager: RecyclerView.LayoutManager
    ) : super(multipleValueSelectorInListBuilder) {
        this.context = context
        this.multipleValueSelectorInListBuilder = multipleValueSelectorInListBuilder
        // initUiComponents and updateUI read the builder through this inherited field, so it has
        // to be set before they run.
        this.multipleValueSelectBuilder = multipleValueSelectorInListBuilder

        this.setData(resources, mode, showCheckBox, mBodyColorSelectionOperationPerfomedListener, selectedInfos, overlayTickResourceID)

        this.setCategoryLabelForEvent(categoryLabelForEvent)
        this.setActionLabelForEvent(actionLabelForEvent)

        this.initNonUiComponents(resources, mode)
        val view: View = multipleValueSelectorInListBuilder.getView()
        this.initUI(view)

        this.updateUI()
        this.initUiComponents()
        this.layoutManager = layoutManager
        this.renderUi()
    }

    /**
     * Same steps as the other constructor, except the decorator is stored before renderUi so that
     * renderUi adds it to the recycler view.
     */
    constructor(
        context: Context,
        multipleValueSelectorInListBuilder: MultipleValueSelectorInListBuilder,
        resources: List<MultiSelectedDTO>,
        mode: FilterSelectionMode,
        showCheckBox: Boolean,
        mBodyColorSelectionOperationPerfomedListener: IOperationPerformedListener,
        selectedInfos: MutableList<ISelectionRecord>,
        overlayTickResourceID: Int,
        categoryLabelForEvent: String,
        actionLabelForEvent: String,
        layoutManager: RecyclerView.LayoutManager,
        decorator: RecyclerView.ItemDecoration
    ) : super(multipleValueSelectorInListBuilder) {
        this.context = context
        this.multipleValueSelectorInListBuilder = multipleValueSelectorInListBuilder
        this.multipleValueSelectBuilder = multipleValueSelectorInListBuilder

        this.setData(resources, mode, showCheckBox, mBodyColorSelectionOperationPerfomedListener, selectedInfos, overlayTickResourceID)

        this.setCategoryLabelForEvent(categoryLabelForEvent)
        this.setActionLabelForEvent(actionLabelForEvent)

        this.initNonUiComponents(resources, mode)
        val view: View = multipleValueSelectorInListBuilder.getView()
        this.initUI(view)

        this.updateUI()
        this.initUiComponents()
        this.layoutManager = layoutManager
        this.itemDecoration = decorator
        this.renderUi()
    }

    fun setCategoryLabelForEvent(categoryLabelForEvent: String?) {
        this.categoryLabelForEvent = categoryLabelForEvent
    }

    fun setActionLabelForEvent(actionLabelForEvent: String?) {
        this.actionLabelForEvent = actionLabelForEvent
    }

    /**
     * resourcesList holds the same list as resources; renderUi, the click handlers and updateData
     * all work on resourcesList.
     */
    fun initNonUiComponents(resources: List<MultiSelectedDTO>, mode: FilterSelectionMode) {
        this.resourcesList = resources
        this.selectionMode = mode
    }

    fun initUiComponents() {
        val view: View = multipleValueSelectBuilder!!.getView()
        recyclerView = view.findViewById(R.id.recycler_view_multi_selection)
        recyclerView?.setVisibility(View.VISIBLE)
    }

    /**
     * Entries equal to this object are stripped from the selected list before the row flags are
     * recomputed.
     */
    fun getUnlistedObject(): SelectedFilterInfo {
        return SelectedFilterInfo("Unlisted", "Unlisted", "Unlisted")
    }

    /**
     * Rows are matched to selections by label, and a row's flag is overwritten whichever way it
     * falls. For example, with selections labelled [Red] and rows [Red, Blue], Red becomes checked
     * and Blue unchecked. Both lists go through !!, so a null resourcesList throws, and a null
     * selectedInfos throws as soon as there is at least one row.
     */
    fun prefillSelectedData(
        selectedInfos: MutableList<ISelectionRecord>?,
        resourcesList: List<MultiSelectedDTO>?
    ) {
        selectedInfos?.let {
            // minusAssign on a MutableList removes one element equal to the Unlisted object, as
            // decided by that type's equals.
            it -= getUnlistedObject()
        }
        for (resource in resourcesList!!) {
            resource.setIsChecked(alreadySelected(resource, selectedInfos!!))
        }
    }

    /**
     * A selection labelled Unlisted never counts as a match, even when a row carries that label.
     */
    private fun alreadySelected(
        resource: MultiSelectedDTO,
        selectedInfosList: MutableList<ISelectionRecord>
    ): Boolean {
        for (selectedInfos in selectedInfosList) {
            if (selectedInfos.getLabel() == resource.getSelectedResource().getLabel()) {
                if (selectedInfos.getLabel() != "Unlisted") return true
            }
        }
        return false
    }

    fun renderUi() {
        prefillSelectedData(selectedInfos, resourcesList)

        // If itemDecoration is null, no decoration is added.
        this.recyclerView?.layoutManager = layoutManager
        itemDecoration?.let {
            this.recyclerView?.addItemDecoration(it)
        }
        // The adapter holds resourcesList itself, so the flags set by the click handlers show up
        // after notifyDataSetChanged.
        recyclerViewAdapter = MultipleValueSelectorListAdapter(
            context, R.layout.layout_multiple_recycler_view_item, resourcesList!!, selectionMode!!,
            getOnClickListener(), overlayTickResourceID
        )
        recyclerView?.adapter = recyclerViewAdapter
    }

    private fun onMultipleModeSelected(v: View) {
        // The tapped item's position is kept as the tag of its color circle
        val selectionPosition = v.findViewById<View>(R.id.color_circle).tag as Int
        // Toggles the row, then adds or removes its SelectedFilterInfo. The listener always
        // receives the whole current selection, not just the tapped row.
        if (isChecked(selectionPosition)) {
            resourcesList!![selectionPosition].setIsChecked(false)
            removeFromSelectedInfoArray(resourcesList!![selectionPosition].getSelectedResource())
        } else {
            resourcesList!![selectionPosition].setIsChecked(true)
            addToSelectedInfoArray(resourcesList!![selectionPosition].getSelectedResource())
        }
        recyclerViewAdapter?.notifyDataSetChanged()
        mSelectionOperationPerfomedListener!!.actionPerformed(getSelectedInfo())
    }

    fun getCategoryLabelForEvent() : String? {
        return categoryLabelForEvent
    }

    fun getActionLabelForEvent() : String? {
        return actionLabelForEvent
    }

    private fun isChecked(selectionPosition: Int): Boolean {
        return resourcesList!![selectionPosition].isChecked()
    }

    /**
     * Nothing checks whether the entry is already in the list, and nothing happens when
     * selectedInfos is null.
     */
    fun addToSelectedInfoArray(infoObj: SelectedFilterInfo) {
        selectedInfos?.let {
            it.add(infoObj)
        }
    }

    /**
     * Removes only the first element that is equal to infoObj.
     */
    fun removeFromSelectedInfoArray(infoObj: SelectedFilterInfo) {
        selectedInfos?.let {
            it.remove(infoObj)
        }
    }

    /**
     * Tapping the checked row clears it, and the builder's listener receives null before the
     * module listener receives the now shorter list. For example, with [Red] selected, tapping
     * Blue removes Red at index 0, unchecks every row, then checks Blue and leaves [Blue].
     */
    private fun onSingleModeSelected(v: View) {
        DebugHelper.printData("Single item selected")
        val selectionPosition = v.findViewById<View>(R.id.color_circle).tag as Int
        val isChecked: Boolean = isChecked(selectionPosition)
        if (isChecked) {
            resourcesList!![selectionPosition].setIsChecked(false)
            removeFromSelectedInfoArray(resourcesList!![selectionPosition].getSelectedResource())
            multipleValueSelectorInListBuilder.operationPerformedListener?.actionPerformed(null);
        } else {
            // Only one value may be selected: drop the previous selection first
            if (selectedInfos?.isNotEmpty()!!) {
                selectedInfos?.removeAt(0)
                resetResourseListCheckedStatus()
            }
            resourcesList!![selectionPosition].setIsChecked(true)
            addToSelectedInfoArray(resourcesList!![selectionPosition].getSelectedResource())
        }
        recyclerViewAdapter?.notifyDataSetChanged()
        mSelectionOperationPerfomedListener!!.actionPerformed(getSelectedInfo())
    }

    /**
     * Runs before the new row is checked, so the tapped row ends up as the only checked one.
     */
    private fun resetResourseListCheckedStatus() {
        for ((i, resource) in resourcesList!!.withIndex()) {
            if (resource.isChecked())
                resourcesList?.get(i)?.setIsChecked(false)
        }
    }

    /**
     * Each record is cast to SelectedFilterInfo, so a record of any other type throws
     * ClassCastException.
     */
    private fun getSelectedInfo(): List<SelectedFilterInfo> {
        return selectedInfos!!.map { data -> data as SelectedFilterInfo }
    }

    private fun getOnClickListener(): View.OnClickListener {
        // The mode is read when the tap happens, so a later change to selectionMode changes how
        // taps are handled. A null mode, or any mode other than SINGLE and MULTIPLE, ignores the
        // tap.
        return View.OnClickListener { view ->
            when (selectionMode) {
                FilterSelectionMode.SINGLE -> {
                    this.onSingleModeSelected(view!!)
                }

                FilterSelectionMode.MULTIPLE -> {
                    this.onMultipleModeSelected(view!!)
                }

                else -> {}
            }
        }
    }

    /**
     * Both labels show the same string resource, whose id comes from the builder's getLabel. The
     * context is taken from the expanded label view.
     */
    fun updateUI() {
        val context: Context = tvSelectionLabelExpanded!!.context
        tvSelectionLabelNomral!!.setText(context.getString(multipleValueSelectBuilder!!.getLabel()))
        tvSelectionLabelExpanded!!.setText(
            context.getString(
                multipleValueSelectBuilder!!.getLabel()
            )
        )
    }

    fun initUI(layoutView: View) {
        // The base class setup runs first, then the two label views and the hint icon are looked
        // up in the given layout.
        super.initUI()
        this.tvSelectionLabelNomral = layoutView.findViewById(R.id.tv_selection_label_nomral)
        this.tvSelectionLabelExpanded = layoutView.findViewById(R.id.tv_selection_label_expanded)
        this.endIconForHint = layoutView.findViewById(R.id.endIconForHintView)
    }

    /**
     * Fills the lateinit fields resources and mode. The selected list is kept by reference, so the
     * click handlers change the caller's list directly.
     */
    fun setData(
        resources: List<MultiSelectedDTO>,
        mode: FilterSelectionMode,
        showCheckBox: Boolean,
        mBodyColorSelectionOperationPerfomedListener: IOperationPerformedListener,
        selectedInfos: MutableList<ISelectionRecord>,
        overlayTickResourceID: Int
    ) {
        this.overlayTickResourceID = overlayTickResourceID
        this.resources = resources
        this.mode = mode
        this.selectedInfos = selectedInfos
        this.mSelectionOperationPerfomedListener = mBodyColorSelectionOperationPerfomedListener
        this.showCheckBox = showCheckBox
    }

    /**
     * Later taps edit this new list. Rows whose label is not in the new list are unchecked,
     * because prefillSelectedData sets every row's flag.
     */
    fun updateData(bodyColorList: MutableList<ISelectionRecord>) {
        this.selectedInfos = bodyColorList
        prefillSelectedData(selectedInfos, resourcesList)
        recyclerViewAdapter?.notifyDataSetChanged()
    }
}
