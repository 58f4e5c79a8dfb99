/*
 * Shows a list of selectable records from a data service looked up by key, filters it through a
 * debounced search box, and reports a pick or a skip to the host activity as an Intent. The
 * arguments written by newInstance are read in onCreate, and onCreateView then binds the views,
 * renders the service's data and wires the listeners. Each edit to the search box posts a delayed
 * message to a main-looper Handler, and that message reruns the query and rebuilds the adapter.
 * Selecting, skipping, closing and tapping a chip all write the active fragment index into the
 * activity-scoped SellFormViewModel DTO.
 */
package com.melvazo.sell.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.activityViewModels

import com.google.android.material.progressindicator.LinearProgressIndicator
import com.melvazo.R
import com.melvazo.adapters.SelectionListAdapter
import com.melvazo.adapters.SelectionListVersionSpecsAdapter
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.dataholder.DataServiceHolder
import com.melvazo.fragments.BaseFragmentWithToolBar
import com.melvazo.helper.SoftKeyBoardHelper
import com.melvazo.interfaces.IOperationPerformedListener
import com.melvazo.interfaces.selection.IDataService
import com.melvazo.interfaces.selection.ISelectionListRecord
import com.melvazo.modules.EmptyResultLayoutModule
import com.melvazo.receiver.PWActions
import com.melvazo.sell.ChipsSellFormModule
import com.melvazo.sell.activities.CarSellActivityVariantA
import com.melvazo.viewModels.SellFormViewModel

@StabilityInferred(parameters = 0)
class SelectionListFragment : BaseFragmentWithToolBar(), View.OnClickListener, TextWatcher, AdapterView.OnItemClickListener {

    companion object {

        /**
         * fragmentNumber becomes currentlyActiveFragmentIndex, which drives the progress bar, the
         * chips and every write to the DTO. The argument key names are instance fields, so they
         * are reached through the new fragment.
         */
        fun newInstance(key: String, requestCode: Int, showingVersionSpecs: Boolean, screenTitle: String, fragmentNumber: Int): SelectionListFragment {
            val fragment = SelectionListFragment()
            DebugHelper.printData("Creating selection list fragment")
            val args = Bundle()
            args.putString(fragment.KEY, key)
            args.putInt(fragment.REQUEST_CODE, requestCode)
            args.putBoolean(fragment.SHOWING_VERSION_SPECS, showingVersionSpecs)
            args.putString(fragment.SCREEN_TITLE, screenTitle)
            args.putInt(fragment.FRAGMENT_NUMBER, fragmentNumber)
            fragment.setArguments(args)
            return fragment
        }
    }


    /**
     * Set once an item is clicked so that any pending or later search message is ignored. Nothing
     * in this class resets it.
     */
    private var avoidTriggerSearchCall: Boolean = false

    private var currentlyActiveFragmentIndex: Int? = null

    /**
     * Click debounce: if a click is accepted at 10000 ms, a click at 11200 ms is dropped because
     * 1200 is less than 1500.
     */
    private var mLastClickTime: Long = 0

    private val MIN_TIME_TO_ALLOW_CLICK_AGAIN = 1500

    val sellFormViewModel : SellFormViewModel by activityViewModels()

    private var key: String? = null

    private  var ivCancel: ImageView? = null


    private lateinit var screenTitle: String
    private var dataService: IDataService? = null

    private val KEY: String = "KEY"
    private val REQUEST_CODE: String = "REQUEST_CODE"
    private val SHOWING_VERSION_SPECS: String = "SHOWING_VERSION_SPECS"
    private val SCREEN_TITLE: String = "SCREEN_TITLE"
    private val FRAGMENT_NUMBER: String = "FRAGMENT_NUMBER"

    private val ALPHA_FOR_QUERY_TEXT = 0.55f
    private val TRIGGER_SERACH: Int = 1
    private val searchTriggerDelayInMs: Long = 500
    private var requestCode: Int? = null
    private var showingVersionSpecs: Boolean? = null

    private var selectionData: List<ISelectionListRecord>? = null

    private var selectionAdapter: BaseAdapter? = null


    /**
     * Recomputed in updateProgress as progressConst times the fragment index. For example, index 3
     * gives 36.
     */
    var progress: Int? = 0
    private var progressConst: Int? = 12


    var progressBar: LinearProgressIndicator? = null
    private var listView: ListView? = null
    private  var searchContainer: View? = null
    private  var queryText: EditText? = null
    private var tvSkip: TextView? = null
    private var operationPerformedListener: IOperationPerformedListener? = null

    private var emptyResultLayoutModule: EmptyResultLayoutModule? = null


    /**
     * The search runs only for TRIGGER_SERACH while clicks have not suppressed it and the search
     * bar is visible. When the service has no hint, the message is logged instead.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == TRIGGER_SERACH && !avoidTriggerSearchCall && !needToHideSearchBar()) {
                triggerSearch()
            } else {
                DebugHelper.printData("not calling triggerSearch : avoidTriggerSearchCall: ${avoidTriggerSearchCall},  msg.what == TRIGGER_SERACH${msg.what == TRIGGER_SERACH}")
            }

        }
    }

    /**
     * Removes characters at or below the space character from both ends and drops every double
     * quote, so an input of  "Golf"  becomes Golf.
     */
    fun getQueryText(): String {
        return getQueryEditText()?.text.toString().trim { it <= ' ' }.replace(Regex("\""), "")
    }

    fun setDataService() {
        this.dataService = DataServiceHolder.getDataService(key)
    }


    /**
     * Records this screen's index in the DTO before finishing the activity. It throws if the index
     * was never set.
     */
    override fun getCloseBtnClickListener(): View.OnClickListener {
        return View.OnClickListener {
            sellFormViewModel.getSellFormDTO.value?.setCurrentlyActiveFragment(currentlyActiveFragmentIndex!!)
            activity?.finish()
        }
    }

    override fun getScreenTitle(): String {
        return this.screenTitle
    }

    /**
     * Both arguments and SCREEN_TITLE must be present or this throws. A missing FRAGMENT_NUMBER
     * reads as 0.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        this.key = args?.getString(KEY)
        this.requestCode = args?.getInt(REQUEST_CODE)
        this.showingVersionSpecs = args?.getBoolean(SHOWING_VERSION_SPECS)
        this.screenTitle = args?.getString(SCREEN_TITLE)!!
        this.currentlyActiveFragmentIndex = args!!.getInt(FRAGMENT_NUMBER)
        setDataService()
    }

    override fun onResume() {
        super.onResume()
        DebugHelper.printData("On resume called ")

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement IOperationPerformedListener, otherwise this cast
        // throws.
        operationPerformedListener = (activity as IOperationPerformedListener)
    }

    override fun onDestroy() {

        DebugHelper.printData("OnDestroy of Selection List fragment ${currentlyActiveFragmentIndex}")
        DebugHelper.printData("OnDestroy of Selection List Sell form dto fragment index ${sellFormViewModel.getSellFormDTO.value?.getCurrentlyActiveFragment()}")
        operationPerformedListener = null
        // Drops a pending delayed search so it cannot run against a destroyed fragment.
        handler.removeMessages(TRIGGER_SERACH)
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Order matters here: views are bound before updateUI touches listView, tvSkip and
        // searchContainer. The TextWatcher is added after the initial text clears, so those clears
        // do not schedule a search.
        layoutView = inflater.inflate(R.layout.fragment_selection_list, container, false)
        initUI()
        initUIComponents()
        updateUI()
        setListeners()
        updateToolbarText(getScreenTitle())
        setCloseBtn()

        // onCreate already set the service. This retry covers a holder that had nothing registered
        // for the key at that point. updateUI above ran with a null service, so it runs again once
        // the service is set.
        if (this.dataService == null) {
            setDataService()
            updateUI()
        }

        setChips()
        return layoutView
    }

    /**
     * Builds chips only when the DTO already exists. If it is missing, no chips are shown.
     */
    fun setChips() {
        if (sellFormViewModel.getSellFormDTO.value !=null) {
            ChipsSellFormModule(layoutView!!,requireContext(), sellFormViewModel.getSellFormDTO.value!!,currentlyActiveFragmentIndex!!, getChipSelectionClickListener())
        }
    }


    fun getChipSelectionClickListener(): View.OnClickListener {
        return View.OnClickListener {
            // The tapped chip's view id is stored as the active fragment index. The host must be a
            // CarSellActivityVariantA, or the cast throws.
            sellFormViewModel.getSellFormDTO.value?.setCurrentlyActiveFragment(it.id)
            (activity as CarSellActivityVariantA).showAppropriateFragment()
        }
    }

    /**
     * Does nothing while there is no data service. Otherwise it replaces selectionData with the
     * matches and rebuilds the list.
     */
    fun triggerSearch() {
        val queryToSearch = getQueryText()
        dataService?.let {
            selectionData = it.getDataMatching(queryToSearch)
            renderData()
        }
    }


    fun updateProgress() {
        progress = progressConst!! * (currentlyActiveFragmentIndex!!)
        progressBar?.progress = progress!!.toInt()
        DebugHelper.printData("Increasing progress $progress")
        progressBar?.show()
    }

    fun initUIComponents() {
        progressBar = layoutView?.findViewById(R.id.upperProgressBar)
        progressBar?.progress = progress!!
        progressBar?.show()
        // Overwrites the value just set with 12 times the current fragment index.
        updateProgress()
        searchContainer = layoutView?.findViewById(R.id.rl_search_bar)
        tvSkip = layoutView?.findViewById(R.id.tv_skip_action)
        setQueryText(layoutView?.findViewById<EditText>(R.id.filterQuery))
        clearQueryText()
        this.ivCancel = layoutView?.findViewById(R.id.iv_cross_search_bar)
        listView = layoutView?.findViewById(R.id.userCityListView)
        // Needs layoutView and listView to be non-null, or this throws.
        emptyResultLayoutModule = EmptyResultLayoutModule(requireContext(), layoutView!!, listView!!)
    }

    fun setQueryText(queryText: EditText?) {
        this.queryText = queryText
    }
    
    fun clearQueryText() {
        queryText?.setText("")
    }


    /**
     * A present service without a search hint hides the bar. A null service returns false, so the
     * bar stays visible.
     */
    fun needToHideSearchBar(): Boolean {
        return this.dataService != null && this.dataService?.getSearchHint() == null

    }

    fun getQueryEditText(): EditText? {
        return this.queryText
    }

    fun printWhatIsNull() {
        if (getQueryEditText() == null) {
            DebugHelper.printData("QueryText view is  null")
        }
        if (dataService == null) {
            DebugHelper.printData("dataService is  null")
        }
        if (needToHideSearchBar()) {

            DebugHelper.printData("dataService.getSearchHint() is  null")
        }
    }

    fun initQueryEditText() {
        // Shows or hides the bar first. Missing pieces are only logged, and the method returns
        // normally.
        searchContainer!!.visibility = if (needToHideSearchBar()) View.GONE else View.VISIBLE
        if (getQueryEditText() == null || this.dataService == null || this.dataService?.getSearchHint() == null) {
            printWhatIsNull()
        }

    }

    fun searchTextIsEmpty(): Boolean {
        // Throws if the query EditText has not been bound.
        return getQueryEditText()!!.text.toString().isEmpty()
    }

    fun cancelSearch() {
        // An already-empty box is not set again, so no extra search gets scheduled through
        // afterTextChanged.
        if (!searchTextIsEmpty()) {
            getQueryEditText()!!.setText("")
        }
    }

    fun updateUI() {
        // A null service, or a service whose getData() is null, leaves the list untouched.
        // Otherwise it clears the query and shows the full, unfiltered data.
        dataService?.let { it ->
            if (it.getData() == null) {
                return
            }
            initQueryEditText()

            listView!!.onItemClickListener = this
            cancelSearch()
            selectionData = it.getData()
            if (it.showSkipButton()) {
                tvSkip!!.visibility = View.VISIBLE
            } else {
                tvSkip!!.visibility = View.GONE
            }
            renderData()
        }
    }


    fun getAdapter(context: Context?, data: List<ISelectionListRecord>?, dataService: IDataService?): BaseAdapter {
        // A missing SHOWING_VERSION_SPECS in a present bundle reads as false, which selects
        // SelectionListAdapter.
        return if (!(showingVersionSpecs!!)) {
            SelectionListAdapter(context, data, dataService)
        } else {
            SelectionListVersionSpecsAdapter(context, data, dataService)
        }
    }

    fun showNoResultIfNecessary() {
        // Shows the no-results message when the current adapter has zero rows, for example when a
        // query matches nothing.
        emptyResultLayoutModule!!.parentShowMessageIfNoResult(selectionAdapter!!.count == 0, R.string.no_results_text_against_query, 0)
    }


    fun renderData() {
        // Skips rendering while the fragment has no context. Otherwise each call creates a new
        // adapter over selectionData.
        if (this.context != null) {
            selectionAdapter = getAdapter(this.context, selectionData, dataService)
            listView!!.adapter = selectionAdapter
            showNoResultIfNecessary()
        }
    }

    fun setListeners() {
        tvSkip!!.setOnClickListener(this)
        listView!!.onItemClickListener = this
        ivCancel!!.setOnClickListener(this)
        getQueryEditText()?.addTextChangedListener(this)

    }

    override fun onClick(p0: View?) {
        if(p0?.id != null) {
            when (p0.id) {
                R.id.iv_cross_search_bar -> {
                    cancelSearch()
                }
                R.id.tv_skip_action -> {
                    // Skip sends the request code and RESULT_OK without a SELECTED_ITEM extra. The
                    // active index is stored first, as in onItemClick.
                    val intent = Intent(PWActions.PostDataActions.NAVIGATE_SELECTION_FRAGMENT)
                    intent.putExtra("REQUEST_CODE", requestCode)
                    intent.putExtra("RESULT_CODE", Activity.RESULT_OK)
                    setFragmentNumber(currentlyActiveFragmentIndex)
                    this.operationPerformedListener?.actionPerformed(intent)
                }
            }
        }
    }


    override fun afterTextChanged(p0: Editable?) {
        if (searchTextIsEmpty()) {
            ivCancel!!.visibility = View.GONE
            getQueryEditText()!!.alpha = ALPHA_FOR_QUERY_TEXT
        } else {
            ivCancel!!.visibility = View.VISIBLE
            getQueryEditText()!!.alpha = 1f
        }
        // Removing the message before re-sending leaves only the latest edit pending. Edits at 0,
        // 200 and 400 ms produce one search, at 900 ms.
        handler.removeMessages(TRIGGER_SERACH)
        handler.sendEmptyMessageDelayed(TRIGGER_SERACH, searchTriggerDelayInMs)
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        if (SystemClock.elapsedRealtime() - mLastClickTime < MIN_TIME_TO_ALLOW_CLICK_AGAIN) {
            return
        }

        mLastClickTime = SystemClock.elapsedRealtime()

        SoftKeyBoardHelper(context).hideKeyboard(activity?.currentFocus)

        // Stops any debounced search from replacing the list after the choice, and clears the
        // message already pending.
        avoidTriggerSearchCall = true
        handler.removeMessages(TRIGGER_SERACH)

        // The position is resolved through the adapter now on screen, so after a search it indexes
        // the filtered results.
        val selectedData: ISelectionListRecord = selectionAdapter!!.getItem(position) as ISelectionListRecord

        val intent = Intent()

        intent.putExtra("SELECTED_ITEM", selectedData)
        intent.putExtra("REQUEST_CODE", requestCode)
        intent.putExtra("RESULT_CODE", Activity.RESULT_OK)
        setFragmentNumber(currentlyActiveFragmentIndex)
        this.operationPerformedListener?.actionPerformed(intent)

    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    fun setFragmentNumber(fragmentNumber: Int?){
        // Throws if the given index is null. If the DTO is absent, nothing is written.
        sellFormViewModel.getSellFormDTO.value?.setCurrentlyActiveFragment(fragmentNumber!!)
    }
}
