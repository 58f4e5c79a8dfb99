/*
 * A bottom-sheet picker that lists records from an IDataService, filters them by a debounced
 * search query and reports the outcome to an IOperationPerformedListener as an Intent. The invoker
 * must call setSelectionData before the view and dialog are built; with no service, onCreateDialog
 * falls back to the default dialog and updateUI dismisses the sheet. onCreateView inflates the
 * layout, binds views, loads the first data and then attaches listeners. Each edit of the query
 * posts a delayed message to a main-looper handler, which re-queries the service and rebuilds the
 * adapter. A row tap, the skip action or a cancel sends an Intent that carries REQUEST_CODE and
 * RESULT_CODE.
 */
package com.melvazo.activities.selection

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.melvazo.R
import com.melvazo.activities.savedcars.SavedCarsDataService
import com.melvazo.adapters.SelectionListAdapter
import com.melvazo.adapters.SelectionListVersionSpecsAdapter
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.dataholder.DataServiceHolder
import com.melvazo.dto.selection.SelectedFilterInfo
import com.melvazo.fragments.search.RoundedBottomSheetFragment
import com.melvazo.interfaces.IOperationPerformedListener
import com.melvazo.interfaces.selection.IDataService
import com.melvazo.interfaces.selection.ISelectionListRecord
import com.melvazo.modules.EmptyResultLayoutModule
import com.melvazo.utils.UserAuthentication

/**
 * The fragment is its own click, text-change and item-click listener, so setListeners registers
 * this instance rather than separate objects.
 */
open class SelectionListBottomSheet :
    RoundedBottomSheetFragment(),
    View.OnClickListener,
    TextWatcher,
    AdapterView.OnItemClickListener {
    private var emptyResultLayoutModule: EmptyResultLayoutModule? = null
    var layoutView: View? = null
    private var tvTitleView: TextView? = null
    private var searchContainer: View? = null
    private var tvSkip: TextView? = null
    private var queryText: EditText? = null
    private var ivCancel: ImageView? = null
    private var listView: ListView? = null
    /**
     * Assigned by both setSelectionData overloads; dismissDialog, onItemClick and onCancel read
     * it, so one overload must be called before any of them runs.
     */
    private lateinit var operationPerformedListener: IOperationPerformedListener
    /**
     * Only the six-argument overload assigns this, which is why onClick checks isInitialized
     * before calling it.
     */
    private lateinit var cancelPerformedListener: IOperationPerformedListener
    private var selectionData: List<ISelectionListRecord>? = null
    private var selectionAdapter: BaseAdapter? = null
    private var dataService: IDataService? = null

    // default value...should be set by invoker
    private var requestCode: Int? = -1
    /**
     * Read by getAdapter to choose the adapter class.
     */
    private var showingVersionSpecs = false
    /**
     * Used only in onDestroy, where DataServiceHolder is given null under this key.
     */
    private var key: String? = null
    /**
     * Set once a row is tapped; from then on the handler ignores pending search messages, so the
     * list is not rebuilt while the result is being delivered.
     */
    private var avoidTriggerSearchCall = false

    /**
     * Opacity of the query field while it is empty; afterTextChanged restores 1f once there is
     * text.
     */
    private val ALPHA_FOR_QUERY_TEXT = 0.55f

    /**
     * The Message.what value that marks a debounced search request on the handler.
     */
    private val TRIGGER_SERACH = 1

    private var savedVehicleView: View? = null
    private var addAnotherRideLayout: RelativeLayout? = null
    private var addAnotherRideButton: MaterialButton? = null
    /**
     * Lets the first scroll callback that reaches the end of a non-empty list pass without
     * requesting a page.
     */
    private var firstTimeOpened: Boolean = false
    /**
     * The lastItem value at the last page request, so repeated callbacks at the same end position
     * do not request the same page again.
     */
    private var preLast:Int? = -1

    /**
     * Each edit restarts this window, so a search runs only after typing pauses for 500 ms.
     */
    private val searchTriggerDelayInMs: Long = 500

    /**
     * Trims leading and trailing characters up to space and removes every double quote; for
     * example `  "golf"  ` becomes `golf`.
     */
    fun getQueryText(): String {
        val query = getQueryEditText()?.text.toString()
        return query.trim { it <= ' ' }.replace("\"".toRegex(), "")
    }

    /**
     * This overload leaves cancelPerformedListener unset, so the skip action then only dismisses
     * and reports a cancellation.
     */
    fun setSelectionData(
        key: String,
        requestCode: Int,
        dataService: IDataService,
        operationPerformedListener: IOperationPerformedListener,
        showingVersionSpecs: Boolean
    ) {
        this.key = key
        this.requestCode = requestCode
        this.dataService = dataService
        this.operationPerformedListener = operationPerformedListener
        this.showingVersionSpecs = showingVersionSpecs
    }

    fun setSelectionData(
        key: String,
        requestCode: Int,
        dataService: IDataService,
        operationPerformedListener: IOperationPerformedListener,
        showingVersionSpecs: Boolean,
        cancelPerformedListener: IOperationPerformedListener
    ) {
        this.key = key
        this.requestCode = requestCode
        this.dataService = dataService
        this.operationPerformedListener = operationPerformedListener
        this.showingVersionSpecs = showingVersionSpecs
        this.cancelPerformedListener = cancelPerformedListener
    }

    fun getQueryEditText(): EditText? {
        return queryText
    }

    /**
     * Replaces selectionData with the service's matches for the current query and redraws; does
     * nothing when no service is set.
     */
    fun triggerSearch() {
        val query = getQueryText()
        if (dataService != null) {
            selectionData = dataService!!.getDataMatching(query)
            renderData()
        }
    }

    /**
     * Builds a new adapter on every call rather than updating the old one. With no context the
     * fragment is not attached, so the sheet is dismissed instead.
     */
    fun renderData() {
        if (context != null) {
            selectionAdapter =
                getAdapter(context, selectionData, dataService)
            listView!!.adapter = selectionAdapter
            showNoResultIfNecessary()
        } else {
            dismiss()
        }
    }

    /**
     * The no-results message is driven by the adapter's count, so it reflects the data that
     * renderData just bound.
     */
    fun showNoResultIfNecessary() {
        emptyResultLayoutModule!!.parentShowMessageIfNoResult(
            selectionAdapter!!.count == 0,
            R.string.no_results_text_against_query, 0
        )
    }

    /**
     * SelectionListVersionSpecsAdapter is used when showingVersionSpecs is true, otherwise
     * SelectionListAdapter. Both receive the same data and service.
     */
    fun getAdapter(
        context: Context?,
        selectionData: List<ISelectionListRecord>?,
        dataService: IDataService?
    ): BaseAdapter {
        return if (!showingVersionSpecs) {
            SelectionListAdapter(
                context,
                selectionData,
                dataService
            )
        } else {
            SelectionListVersionSpecsAdapter(context, selectionData, dataService)
        }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreate(savedInstanceState)
        layoutView = layoutInflater.inflate(R.layout.layout_selections_list, null)

        // Views must be bound before updateUI reads them. Listeners are attached last, so the text
        // reset done during setup does not schedule a search.
        initUIComponents()
        updateUI()
        setListeners()
        return layoutView
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onCreateDialog(bundle: Bundle?): Dialog {
        // Without a service there is nothing to ask about back handling, so the default dialog is
        // used.
        if (dataService == null) return super.onCreateDialog(bundle)

        val shouldAllowBackPress = dataService!!.shouldAllowBack()
        // When the service forbids back, the key listener returns true for KEYCODE_BACK. That
        // consumes the event, so the back key cannot cancel the sheet.
        if (!shouldAllowBackPress!!) {
            val dialog = BottomSheetDialog(requireContext(), getTheme())
            /* Set listener to intercept back press */
            dialog.setOnKeyListener { di, i, event ->
                i == KeyEvent.KEYCODE_BACK
            }
            dialog.setOnCancelListener {
                // Intentionally left blank
            }
            dialog.setOnDismissListener {
                // Intentionally left blank
            }
            // Once shown, the sheet opens fully expanded, skips the collapsed state and cannot be
            // hidden, so it also cannot be dragged away.
            dialog.setOnShowListener {
                val contentHolder =
                    (it as BottomSheetDialog).findViewById<FrameLayout?>(R.id.design_bottom_sheet)
                contentHolder?.let {
                    BottomSheetBehavior.from<View>(contentHolder)
                        .setState(BottomSheetBehavior.STATE_EXPANDED)
                    BottomSheetBehavior.from(contentHolder).skipCollapsed = true
                    BottomSheetBehavior.from(contentHolder).isHideable = false
                }
            }
            return dialog
        } else return super.onCreateDialog(bundle)
    }

    fun setListeners() {
        tvSkip!!.setOnClickListener(this)
        listView!!.onItemClickListener = this
        ivCancel!!.setOnClickListener(this)
        val queryEditText = getQueryEditText()
        if (queryEditText != null) {
            queryEditText.addTextChangedListener(this)
        }
    }

    fun initQueryEditText() {
        // The search bar is hidden when the service's hint is null or empty.
        searchContainer!!.visibility = if (needToHideSearchBar()) View.GONE else View.VISIBLE
        showTitle()
        showTitleDrawable()
        shouldShowBottomButton()
        // This check only logs which piece is missing; setup continues either way.
        if (getQueryEditText() == null || dataService == null || dataService!!.getSearchHint() == null) {
            printWhatIsNull()
        }
    }
    fun shouldShowBottomButton() {
        // For saved cars, the add-another-ride button hands its clicks to the service's own
        // listener.
        if(dataService is SavedCarsDataService){
            addAnotherRideLayout?.visibility = View.VISIBLE
            addAnotherRideButton?.setOnClickListener((dataService as SavedCarsDataService).onClickListener)
        }
    }

    fun showTitleDrawable() {
        if(dataService is SavedCarsDataService){
            savedVehicleView?.visibility=View.VISIBLE
            tvSkip?.setText("Skip")
        }
    }

    fun showTitle() {
        tvTitleView!!.text = dataService!!.getScreenTitle()
    }

    fun printWhatIsNull() {
        if (getQueryEditText() == null) DebugHelper.printData("QueryText view is  null")
        if (dataService == null) DebugHelper.printData("dataService is  null")
        // The message mentions only a null hint, but this condition is also true for an empty
        // hint.
        if (needToHideSearchBar()) DebugHelper.printData("dataService.getSearchHint() is  null")
    }

    fun needToHideSearchBar(): Boolean {
        // Returns false when there is no service, so the search bar stays visible in that case.
        return dataService != null && (dataService!!.getSearchHint() == null || dataService!!.getSearchHint()!!.isEmpty())
    }

    fun setQueryText(queryText: EditText?) {
        this.queryText = queryText
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Clearing the text fires afterTextChanged, which hides the cross and schedules a
            // search for the empty query.
            R.id.iv_cross_search_bar -> {
                cancelSearch()
                return
            }
            R.id.tv_skip_action -> {
                // The cancel listener is notified first, and only when the six-argument overload
                // set it and a service exists. dismissDialog then reports the cancellation to the
                // main listener.
                if(::cancelPerformedListener.isInitialized && dataService != null)
                    cancelPerformedListener.actionPerformed(null)
                dismissDialog()
            }
        }
    }

    /**
     * Reports a cancellation with OPERATION_CANCELLED but without BACK_PRESSED, which
     * distinguishes it from onCancel.
     */
    fun dismissDialog() {
        dismiss()
        val intent = Intent()
        intent.putExtra("REQUEST_CODE", requestCode)
        intent.putExtra("RESULT_CODE", Activity.RESULT_CANCELED)
        intent.putExtra("OPERATION_CANCELLED", true)
        operationPerformedListener.actionPerformed(intent)
    }

    fun cancelSearch() {
        if (!searchTextIsEmpty()) {
            getQueryEditText()!!.setText("")
        }
    }

    fun searchTextIsEmpty(): Boolean {
        // Uses !!, so the query field must already be bound.
        return getQueryEditText()!!.text.toString().isEmpty()
    }

    fun initUIComponents() {
        searchContainer = layoutView?.findViewById(R.id.rl_search_bar);

        tvTitleView = layoutView?.findViewById(R.id.tv_titleText_actionbar_menu);
        savedVehicleView = layoutView?.findViewById(R.id.saved_vehicle_layout);
        addAnotherRideButton = layoutView?.findViewById(R.id.btn_add_another_ride);
        addAnotherRideLayout = layoutView?.findViewById(R.id.btn_add_another_layout);
        tvSkip = layoutView?.findViewById(R.id.tv_skip_action)
        setQueryText( layoutView?.findViewById(R.id.filterQuery))
        // Runs before setListeners, so this reset triggers no watcher or search.
        clearQueryText()
        ivCancel = layoutView?.findViewById(R.id.iv_cross_search_bar);
        listView = layoutView?.findViewById(R.id.userCityListView)
        emptyResultLayoutModule = EmptyResultLayoutModule(context, layoutView, listView)

        // Page loading on scroll is set up only for saved cars with a logged-in user.
        if(dataService is SavedCarsDataService && UserAuthentication.isUserLoggedIn()){
            listView!!.setOnScrollListener(object : AbsListView.OnScrollListener {
                override fun onScroll(
                    absListView: AbsListView,
                    firstVisibleItem: Int,
                    visibleItemCount: Int,
                    totalItemCount: Int
                ) {
                    if (absListView.id == R.id.userCityListView) {
                        // lastItem equals totalItemCount when the last row is on screen; for
                        // example firstVisibleItem 10, visibleItemCount 5 and totalItemCount 15
                        // give 15 == 15.
                        val lastItem = firstVisibleItem + visibleItemCount
                        if (lastItem == totalItemCount) {
                            // The first end-of-list callback on a non-empty list only sets
                            // firstTimeOpened. A later one with a lastItem different from preLast
                            // requests the next page and records lastItem.
                            if (preLast != lastItem && firstTimeOpened) { //to avoid multiple calls for last item
                                Log.d("Last", "Last")
                                preLast = lastItem
                                (dataService as SavedCarsDataService).getNewPageData()
                            } else if (totalItemCount > 0)
                                firstTimeOpened = true
                        }
                    }
                }

                override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {}
            })
        }
    }
    /**
     * Passes the new list to the current adapter instead of rebuilding it as renderData does. The
     * cast assumes a SelectionListAdapter is bound.
     */
    fun notifyDataSetChanged(savedVehicleList: List<SelectedFilterInfo>) {
        (selectionAdapter as SelectionListAdapter).updateList(savedVehicleList)
    }
    fun updateUI() {
        // With no service or no data there is nothing to list, so the sheet closes at once.
        if(dataService==null || dataService!!.getData() == null){
            dismiss()
            return
        }
        initQueryEditText()
        // Re-enables row clicks, because onItemClick clears this listener.
        listView!!.onItemClickListener = this
        cancelSearch()
        // The full data set is shown first; searches later replace it with getDataMatching
        // results.
        selectionData = dataService!!.getData()
        val shouldShow = dataService!!.showSkipButton()
        if (shouldShow) {
            tvSkip!!.visibility = View.VISIBLE
        } else {
            tvSkip!!.visibility = View.GONE
        }
        renderData()
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        //it is important to set it here to avoid wrong update in list
        avoidTriggerSearchCall = true
        // Row clicks and any pending search are stopped before the result is reported, so a second
        // tap or a late search cannot change the list or send a second result.
        listView!!.onItemClickListener = null
        handler.removeMessages(TRIGGER_SERACH)
        val returnData = selectionAdapter!!.getItem(position) as ISelectionListRecord
        val intent = Intent()
        intent.putExtra("SELECTED_ITEM", returnData)
        intent.putExtra("REQUEST_CODE", requestCode)
        intent.putExtra("RESULT_CODE", Activity.RESULT_OK)
        operationPerformedListener.actionPerformed(intent)
        dismiss()
    }

    /**
     * Runs when the dialog is cancelled by back press or an outside tap. It adds BACK_PRESSED to
     * the same extras that dismissDialog sends.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        val intent = Intent()
        intent.putExtra("REQUEST_CODE", requestCode)
        intent.putExtra("RESULT_CODE", Activity.RESULT_CANCELED)
        intent.putExtra("BACK_PRESSED", true)
        intent.putExtra("OPERATION_CANCELLED", true)
        operationPerformedListener.actionPerformed(intent)
    }

    fun clearQueryText() {
        if (queryText != null) queryText!!.setText("")
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    /**
     * Updates the cross and opacity at once, then replaces any queued search with a new one due
     * after searchTriggerDelayInMs. This debounces the service queries.
     */
    override fun afterTextChanged(s: Editable?) {
        if (searchTextIsEmpty()) {
            ivCancel!!.visibility = View.GONE
            getQueryEditText()!!.alpha = ALPHA_FOR_QUERY_TEXT
        } else {
            ivCancel!!.visibility = View.VISIBLE
            getQueryEditText()!!.alpha = 1f
        }
        handler.removeMessages(TRIGGER_SERACH)
        handler.sendEmptyMessageDelayed(TRIGGER_SERACH, searchTriggerDelayInMs)
    }

    /**
     * Bound to the main looper, so triggerSearch touches views on the UI thread.
     */
    private val handler: Handler= object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (!avoidTriggerSearchCall && msg.what == TRIGGER_SERACH) {
                triggerSearch()
            } else {
                DebugHelper.printData(
                    "not calling triggerSearch : avoidTriggerSearchCall: " + avoidTriggerSearchCall
                            + ",  msg.what == TRIGGER_SERACH" + (msg.what == TRIGGER_SERACH)
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any queued search so it cannot run against a destroyed view.
        handler.removeMessages(TRIGGER_SERACH)
        DataServiceHolder.setDataService(key, null)
    }
}
