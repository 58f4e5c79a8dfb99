/*
 * Shows the free-hand search screen for new cars. The base class drives the search field through
 * getISelectionList and the suggestion and done callbacks, while this fragment fills a list of
 * popular models below it. onCreateView inflates the layout, then calls initUi, renderUI and
 * sendScreenName in that order, because renderUI writes to views that initUi looks up. A tap on a
 * popular row either opens that model's detail screen or, when passbackPopularItemSelection is
 * set, hands the chosen ad to the host's IOBoundry instead.
 */
package com.melvazo.fragments.search

import android.content.Context
import android.database.SQLException
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import com.melvazo.adapters.search.PopularModelsForSearchScreenAdapter
import com.melvazo.analytics.GTracker
import com.melvazo.businessbounderies.IOBoundry
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.dto.search.AdInformation
import com.melvazo.interfaces.SearchScreenCallBack
import com.melvazo.interfaces.selection.ISelectionListRecord
import com.melvazo.methods.NavigationMediator
import com.melvazo.services.selection.makemodelcombined.cars.IndexedActiveCarMakeModelService
import com.melvazo.services.selection.makemodelcombined.cars.IndexedCarMakeModelServiceForSell
import com.melvazo.ui.CustomAdapterView

class NewCarFreeHandSearchFragment(var passbackPopularItemSelection :Boolean=false) : FreeHandSearchFragmentBase() {


    lateinit var layoutView: View
        private set
    private var tvPopularModels: TextView? = null
    private var lvPopularModels: CustomAdapterView? = null
    /**
     * Set only in onAttach, and only when the host implements IOBoundry. Passback mode needs such
     * a host, because this lateinit field is read on every popular tap in that mode.
     */
    private lateinit var ioBoundry: IOBoundry

    override fun getEventCategory(): String {
        return "NewCars"
    }
    /**
     * Built fresh on each read from the sell-side make/model index. When the service's data is
     * null, the result is an empty list rather than null.
     */
    val selectionListRecords: List<ISelectionListRecord>
        get() {
            val tempList= ArrayList<ISelectionListRecord>()
            IndexedCarMakeModelServiceForSell(activity).data?. let {
                tempList.addAll(it)
            }
            return tempList
        }

    val popularModelsText: String

        get() {
             return getString(com.melvazo.R.string.popular_new_cars)
     }


    /**
     * Any exception from the service is logged and turns into an empty list, so the popular list
     * just renders with no rows. The click listener reads this property again, so the tapped
     * position is resolved against a fresh query, and a tap past its end is ignored.
     */
    val respectiveModels: List<*>
        get() {
            try {

               return IndexedActiveCarMakeModelService(activity,true).popularMakeModels
            }
            catch (e: Exception){
                DebugHelper.printException(e)
            }
            return ArrayList<Any>()
        }

    fun getRespectiveEventActionForPopular(): String {
        return "PopularNewCar - FromInitialSearch"
    }

    override fun getISelectionList(): List<ISelectionListRecord> {
        return selectionListRecords
    }


    override fun onSuggestionsSelectedOptions(adInfo: AdInformation) {
        // For example, a make slug "abc" and a model slug "xyz" give "/new-cars/abc/xyz".
        val path="/new-cars/${adInfo.make.slug}/${adInfo.model.slug}"
        NavigationMediator.navigateToModelDetailScreen(activity, path,EventParamValues.SearchResult.toString())
    }

    override fun onSearchFieldDoneOPerations(query: String) {
        // Typed text alone never starts a search here; pressing done only asks the user to pick a
        // suggestion.
        Toast.makeText(context, "Please select a car to proceed", Toast.LENGTH_LONG).show()
    }

    fun initUi() {
        // Hides the advanced-search link and the recent-searches block, so only the search field
        // and the popular list remain on this screen.
        layoutView.findViewById<View>(com.melvazo.R.id.tv_advance_search_linking).visibility = View.GONE

        layoutView.findViewById<View>(com.melvazo.R.id.ll_recent_searches_container).visibility = View.GONE


         // These two lookups must run before renderUI, whose setters dereference both views with
         // !!.
         tvPopularModels = layoutView.findViewById(com.melvazo.R.id.tv_popular_models)

         lvPopularModels = layoutView.findViewById(com.melvazo.R.id.lv_popular_models)


    }


    fun sendScreenName() {
        GTracker.trackView(getScreenName(),requireActivity().intent);
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater,container,savedInstanceState)
        layoutView = inflater.inflate(
            com.melvazo.R.layout.layout_new_search_fragment,
            null
        )




        initUi()
        renderUI()
        sendScreenName()




        return  layoutView

    }

    fun getScreenName(): String = "NewCar/FreeHandSearch";

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Each host interface is optional. A host that implements neither gives no callback and
        // leaves ioBoundry unset.
        if(context is SearchScreenCallBack){
            setCallBack(context)
        }
        if(context is IOBoundry){
            ioBoundry=context;

        }
    }

    fun renderUI() {


        setPopularModelsText(popularModelsText)

        setPopularModelData()
    }

    fun setPopularModelsText(text: String) {
        tvPopularModels!!.text = text
    }

    /**
     * Row labels are added in the same order as respectiveModels, so a row's position also indexes
     * the matching record when the click listener reads the list again. Only SQLException is
     * caught here. The getter already turns its own failures into an empty list, which gives an
     * empty adapter.
     */
    fun setPopularModelData() {

        try {
                val modelList: ArrayList<String> = ArrayList<String>()
                val respectiveModels: List<ISelectionListRecord>
                // Unchecked cast: elements are used here only as ISelectionListRecord, and in the
                // click listener as AdInformation.
                respectiveModels = this.respectiveModels as List<ISelectionListRecord>
                for (modelRecord in respectiveModels) {
                    modelList.add(modelRecord.getLabel())
                }
                val modelsAdapter =
                        PopularModelsForSearchScreenAdapter(
                            requireActivity(),
                            modelList,
                            popularClickListener
                        )
                lvPopularModels!!.adapter = modelsAdapter
            }catch (exception: SQLException){
            DebugHelper.printException(exception)
        }
    }

    /**
     * Each read builds a new listener. The tapped position comes from the Int tag on the row's
     * tv_recent_search_title view.
     */
    val popularClickListener: View.OnClickListener
        get() = View.OnClickListener{v: View ->
            val position = v.findViewById<View>(com.melvazo.R.id.tv_recent_search_title).tag as Int
            val carObj: AdInformation = (respectiveModels.getOrNull(position) ?: return@OnClickListener) as AdInformation
                if(!passbackPopularItemSelection)
                onSuggestionsSelectedOptions(carObj)
                else{
                    // Passes the chosen record to the host with the code 88 instead of navigating.
                    ioBoundry.execute(88,carObj);
                }
            }


}
