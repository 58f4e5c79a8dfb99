/*
 * Backs the accessory search listing screen. It holds a row of six quick-filter chips, a
 * sub-category bar, a saved-vehicle fitment flow and a paged result list in Compose state, and
 * most of it reads and writes the inherited filtersDTO through accessoryFilters. A chip tap or
 * sheet selection edits the filters, then the matching update*Module method rewrites that chip's
 * label and applied flag through the index kept in quickFilterExtractor, and refreshData resets
 * paging and calls performSearchRequest. Each response reaches onAccessorySearchSuccess, which
 * appends results and, on the first page only, prefills the filters and rebuilds chip labels and
 * fitment card texts. Adding a vehicle walks through year, make-model and version sheets, keeps
 * each pick in MAKE, MODEL, YEAR and the version fields, and then addRideToGarage saves it to the
 * account or to Session.
 */
package com.melvazo.composeComponents.searchListing.viewModel

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope

import com.melvazo.R
import com.melvazo.activities.accessory.AccessoryFilterActivity
import com.melvazo.analytics.CrashlyticsCustomKeyName
import com.melvazo.analytics.CustomExceptionDomain
import com.melvazo.analytics.FirebaseCrashlyticsLogger
import com.melvazo.analytics.trackAddRideInfoSubmittedEvent
import com.melvazo.analytics.trackAddRideStartedEvent
import com.melvazo.analytics.trackFilterAppliedEvent
import com.melvazo.application.MelvaZoApplication
import com.melvazo.async.AddCoolRideBackgroundTask
import com.melvazo.checkout.cart.CartServiceNew
import com.melvazo.composeActivities.searchListings.AccessorySearchActivity
import com.melvazo.composeComponents.searchListing.models.QuickFilterModel
import com.melvazo.core.Session
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.helpers.ValueVerificationHelper.isValueMissing
import com.melvazo.core.keys.GlobalKeys
import com.melvazo.core.utilities.DebugHelper.printData
import com.melvazo.core.utilities.DebugHelper.printException
import com.melvazo.db.PWDBHelper
import com.melvazo.db.MelvaZoDatabase
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dto.CoolRideAds
import com.melvazo.dto.CoolRideDTO
import com.melvazo.dto.NewSearchUsedAccessoryAds
import com.melvazo.dto.UsedAccessorySearchResult
import com.melvazo.dto.filters.AccessoryFilters
import com.melvazo.dto.filters.FilterBase
import com.melvazo.dto.post.PostCoolRide
import com.melvazo.dto.post.PicturePostDTO
import com.melvazo.dto.post.PostCoolRideDTO
import com.melvazo.dto.search.AccessoryAdInformationForSearch
import com.melvazo.dto.search.AdInformation
import com.melvazo.dto.selection.RangeSelection
import com.melvazo.dto.selection.SelectedFilterInfo
import com.melvazo.interfaces.selection.ISelectionListRecord
import com.melvazo.interfaces.selection.ISelectionRecord
import com.melvazo.repositories.SearchListingBaseRepo
import com.melvazo.services.selection.GenericDataService
import com.melvazo.services.selection.RangeDataService
import com.melvazo.services.selection.SaveCarsServiceSelection
import com.melvazo.services.selection.makemodelcombined.cars.IndexedCarMakeModelServiceForSell
import com.melvazo.services.selection.makemodelcombined.parts.IndexedAccessoryCategorySubCategoryCombinedServiceForSell
import com.melvazo.services.selection.version.CarVersionDataServiceForSell
import com.melvazo.utils.AdUnitIds
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.BuildURLConfig.getUrlForMyGarage
import com.melvazo.utils.Coroutines
import com.melvazo.utils.NetworkUtils
import com.melvazo.utils.NetworkUtils.isNetworkAvailable
import com.melvazo.utils.SearchActivitiesUtil
import com.melvazo.utils.UserAuthentication
import com.melvazo.utils.Util.convertNumToWordForLacOnly
import com.melvazo.viewModels.SearchListingBaseViewModel
import com.melvazo.viewModels.autostoreAdDetailViewModel.ToastEvent

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.apache.commons.lang3.StringUtils
import org.json.JSONArray
import org.json.JSONObject

/**
 * Hilt-injected view model. accessorySearchRepo serves the garage and brand requests made here,
 * while commonRepo goes to the base class, whose inherited repo runs the listing search in
 * performSearchRequest.
 */
@HiltViewModel
class AccessorySearchViewModel @Inject constructor(
    application: Application,
    private val accessorySearchRepo: AccessorySearchRepo,
    commonRepo: SearchListingBaseRepo
) : SearchListingBaseViewModel(
    application,
    commonRepo
) {
    /**
     * MODEL, MAKE, YEAR, VERSIONID and VERSIONNAME carry the add-vehicle picks from one sheet to
     * the next. fireIntentForVersionSelection and addRideToGarage read them, so
     * onYearSelectionActions and onMakeModelSelectionActions must have run before them in the same
     * flow.
     */
    var MODEL: SelectedFilterInfo? = null
    var MAKE: SelectedFilterInfo? = null
    /**
     * Null means no version selection arrived, and the empty string means the version was unknown
     * or cleared; addRideToGarage treats both as "no version".
     */
    var VERSIONID: String? = null
    var VERSIONNAME: String? = null
    /**
     * Page number and page count from the last garage response. getCoolRideListOnScroll asks for
     * more only while pageCount is greater than pageNo.
     */
    private var pageCount = 0
    private var pageNo = 0
    /**
     * Chip models in display order. The list is null until initNonUI creates it, and
     * fetchFiltersList then fills it with six entries whose positions are recorded in
     * quickFilterExtractor.
     */
    var quickFiltersList: MutableList<QuickFilterModel>? = null

    // Maps each quick filter key to its index in quickFiltersList
    private var quickFilterExtractor: MutableMap<Any, Any> = mutableMapOf()

    /**
     * Reset to false after every garage response. While it is false and vehicles are cached, the
     * vehicle chip reopens the cached list instead of fetching again.
     */
    var savedVehicleAdded = false

    /**
     * Set only when a later result page cannot load offline; a first page shows the full-screen
     * internet error instead.
     */
    var failedDueToNoInternet = false

    private var mAddCoolRideRequestTask: AddCoolRideBackgroundTask? = null
    /**
     * Session key and JSON field names for vehicles kept on the device for logged-out users.
     * getVehiclesFromSession reads and addRideToGarage writes these same names, so the two must
     * stay in step.
     */
    private val SAVED_VEHICLES_KEY = "SAVED_VEHICLES"
    private val MODEL_ID_KEY = "MODEL_ID"
    private val MAKE_ID_KEY = "MAKE_ID"
    private val MODEL_NAME_KEY = "MODEL"
    private val MAKE_NAME_KEY = "MAKE"
    private val YEAR_KEY = "YEAR"
    private val TYPE_KEY = "TYPE"
    private val VERSION_ID_KEY = "VERSION_ID"
    private val VERSION_NAME_KEY = "VERSION"
    /**
     * Next garage page to request. It is set to 1 before a fresh fetch and raised by one after
     * each page that returned rides.
     */
    private var page = 1

    /**
     * Visibility of the price range sheet; the price chip's tap sets it, and onSettingPriceRange
     * is where a chosen range is applied.
     */
    private val _showRangeBottomSheet = mutableStateOf(false)

    /**
     * Number of selected filters. setFilterCount refreshes it after each reload request and after
     * each response.
     */
    private val _numberOfFiltersApplied = mutableIntStateOf(0)
    val numberOfFiltersApplied: State<Int> get() = _numberOfFiltersApplied

    /**
     * Model year picked in the year sheet, kept as the picked entry's name string and reused in
     * the version sheet and the saved ride.
     */
    var YEAR: String = ""

    /**
     * Category id from the latest response's filter breakdown, or "0" when the breakdown has none.
     */
    private var currentCategoryId: String = "0"

    /**
     * Sub-category chips for the current category, rebuilt from items on each response by
     * setSubCategoryBar.
     */
    private var _subCategoryList = mutableStateListOf<ISelectionListRecord>()

    /**
     * Saved vehicles as selection rows. setSavedVehicleList appends to it, and only the first page
     * of a garage response clears it beforehand.
     */
    private val mSavedVehicleList: MutableList<SelectedFilterInfo> =
        ArrayList()
    val vehicleList: List<SelectedFilterInfo?>
        get() = mSavedVehicleList

    /**
     * Sort keys in menu order. onAccessorySearchSuccess turns the active sort back into an index
     * in this array, so reordering it changes which menu item appears selected.
     */
    private val mAccessorySortItemsUrlParamKeys = arrayOf<CharSequence>(
        "bumped_at+desc",
        "bumped_at+asc",
        "top_sales",
        "price+desc",
        "price+asc"
    )

    /**
     * Cart badge count, taken from CartServiceNew when the view model is created.
     */
    var numberOfItemsInCart: MutableIntState = mutableIntStateOf(CartServiceNew.getCartCount())

    /**
     * Index of the selected sub-category chip; -1 means no chip is selected.
     */
    var currentPosition: MutableState<Int> = mutableStateOf(-1)

    /**
     * The JVM name differs from the Kotlin name. The method writes currentPosition, the
     * sub-category index, and not the search page counter currentPage.
     */
    @JvmName("selectCurrentPage")
    fun setCurrentPage(index: Int) {
        currentPosition.value = index
    }

    /**
     * The fitment card starts with the find-a-fit texts. onAccessorySearchSuccess swaps in fits or
     * does-not-fit wording once a vehicle is selected, and restores these texts otherwise.
     */
    val fitmentCardH1: MutableState<String> =
        mutableStateOf(appContext.getString(R.string.lbl_find_auto_service_card_title))
    val fitmentCardSubtext: MutableState<String> =
        mutableStateOf(appContext.getString(R.string.lbl_find_auto_service_card_subtext))
    val fitmentCardBody: MutableState<String> =
        mutableStateOf(appContext.getString(R.string.lbl_find_auto_service_card_linktext))

    /**
     * Base-class hook for a fresh filter object. Returning AccessoryFilters is what lets the cast
     * in accessoryFilters succeed for filters created this way.
     */
    override fun createAndGetFiltersObject(): FilterBase {
        return AccessoryFilters()
    }

    /**
     * Gives the base class the accessory sort keys, in the same order as
     * mAccessorySortItemsUrlParamKeys.
     */
    override fun getmSortItemsUrlParamKeys(): Array<CharSequence> {
        return mAccessorySortItemsUrlParamKeys
    }

    fun showRangeBottomSheet(){
        _showRangeBottomSheet.value = true
    }

    fun hideRangeBottomSheet(){
        _showRangeBottomSheet.value = false
    }

    val showRangeBottomSheet : State<Boolean> get() = _showRangeBottomSheet

    val subcategoryList: SnapshotStateList<ISelectionListRecord>
        get() = _subCategoryList

    /**
     * Order matters. The sub-category map is loaded first, then quickFiltersList is created, the
     * six chips are built and indexed, and only after that are the filter count and chip labels
     * read from filtersDTO.
     */
    override fun onCreate(context: Context) {
        super.onCreate(context)
        getSubCategoriesRecords()
        initNonUI()
        fetchFiltersList(context)
        setFilterCount()
        updateQuickFiltersUI()
    }

    /**
     * Reading subData is what fills items, the category-to-sub-category map used by
     * setSubCategoryBar; the local list copied here is not kept.
     */
    private fun getSubCategoriesRecords() {
        val subCategoriesList = ArrayList<ISelectionListRecord>()
        subCategoriesList.addAll(subData)
    }

    /**
     * Intent for the full filter screen that the base class opens.
     */
    override fun getFilterActivityIntent(context: Context): Intent {
        return Intent(context, AccessoryFilterActivity::class.java)
    }

    /**
     * Sub-category records grouped by the id of their make field. setSubCategoryBar looks them up
     * with the response's category id.
     */
    var items: LinkedHashMap<String, List<ISelectionListRecord>> = LinkedHashMap()
    /**
     * Each read queries the local database, wraps every row as AccessoryAdInformationForSearch and
     * appends it to items under its make id. Rows whose make ids are "5", "5" and "7" give
     * items["5"] two records and items["7"] one. A second read appends the same rows again to
     * existing lists.
     */
    private val subData: List<ISelectionListRecord>
        get() {
            // The DAO must return a cursor; a null cursor fails at the !! below.
            val db = MelvaZoDatabase.getUIInstanceThread(MelvaZoApplication.getAppContext())
            val cursor = db.pakboardCategoriesDAO().allAccessorySubCategories()
            val data = getSelectionRecords(cursor!!)
            cursor.close()
            for (i in data.indices) {
                val dto = data[i] as AccessoryAdInformationForSearch
                val makeName = dto.make.id
                // Existing entries are lists created in the else branch, so the cast to
                // MutableList holds for anything this getter stored.
                if (items[makeName] != null) {
                    (items[makeName]!! as MutableList<ISelectionListRecord>).add(data[i])
                } else {
                    val list: MutableList<ISelectionListRecord> =
                        ArrayList()
                    list.add(data[i])
                    items[makeName] = list
                }
            }
            printData(": Allaccessorysubcategoriesdatasourceforlabel")
            return data
        }

    /**
     * Walks the cursor from its first row and builds one record per row. An empty cursor gives an
     * empty list. Closing the cursor is left to the caller.
     */
    private fun getSelectionRecords(cursor: Cursor): List<ISelectionListRecord> {
        val accessorylist: MutableList<ISelectionListRecord> =
            ArrayList()
        if (cursor.moveToFirst()) {
            do {
                accessorylist.add(
                    AccessoryAdInformationForSearch(
                        cursor
                    )
                )
            } while (cursor.moveToNext())
        }
        return accessorylist
    }

    /**
     * Does nothing while filtersDTO is null. Otherwise it rebuilds every chip from the current
     * filters. The vehicle label takes its year from minYear, because selectVehicle stores the
     * same year as both the minimum and the maximum.
     */
    fun updateQuickFiltersUI() {
        if (filtersDTO != null) {
            setCategoryLabel()
            setBrandsLabel()
            updateSoldByPWModule()
            updatePriceRangeAccessoriesModule()
            updateDiscountedModule()
            val selectedMakeModel = accessoryFilters.selectedMakeModel
            val modelYear = accessoryFilters.minYear
            updateFitmentVehicleSelected(selectedMakeModel, modelYear)
        }
    }

    /**
     * The category label is used as it is. An empty label falls back to the generic category text
     * and clears the applied flag.
     */
    private fun setCategoryLabel() {
        val filterLabel = accessoryFilters.categoryFilterLabel
        val index = quickFilterExtractor[GlobalKeys.CATEGORY_CHANGE_QUICK_FILTER] as Int
        updateSelectionQuickFilterChips(
            filterLabel,
            index,
            appContext.getString(R.string.lbl_category_info),
        )
    }

    /**
     * Builds "A, B, " with a trailing separator, which updateSelectionQuickFilterChips removes.
     * With no brands the string stays empty and the chip returns to the Brand label.
     */
    private fun setBrandsLabel() {
        var brands = ""
        val index = quickFilterExtractor[GlobalKeys.BRAND_CHANGE_QUICK_FILTER] as Int
        if (accessoryFilters.autoPartsBrandsList != null && accessoryFilters.autoPartsBrandsList.size > 0) {
            for (i in accessoryFilters.autoPartsBrandsList.indices) {
                brands += accessoryFilters.autoPartsBrandsList[i].name + ", "
            }
        }
        updateSelectionQuickFilterChips(brands, index, appContext.getString(R.string.lbl_brand))
    }

    /**
     * A non-empty label marks the chip applied after dropping a trailing ", ". For "A, B, " the
     * second-to-last character is ',', so the label becomes "A, B". An empty label restores
     * filterName, when one is given, and clears the flag.
     */
    private fun updateSelectionQuickFilterChips(
        label: String,
        index: Int,
        filterName: String?,
    ) {
        var label = label
        if (label.length > 0) {
            if (label[label.length - 2] == ',') {
                label = label.substring(0, label.length - 2)
            }
            quickFiltersList!![index].label.value = label
            quickFiltersList!![index].isFilterApplied.value = true
        } else {
            if (filterName != null) {
                quickFiltersList!![index].label.value = filterName
            }
            quickFiltersList!![index].isFilterApplied.value = false
        }
    }

    /**
     * Any non-null vehicle is first tracked as a fitment filter event. The label prefers year,
     * make, model and version, then year, make and model. A null makeModelLabel resets the chip
     * even when a label was built, and makeModelLabel is the fallback when no label could be
     * built. Example: year "2018", make "MakeA", model "ModelB" and no version give "2018 MakeA
     * ModelB".
     */
    private fun updateFitmentVehicleSelected(selectedVehicle: AdInformation?, modelYear: String) {
        val index = quickFilterExtractor[GlobalKeys.VEHICLE_CHANGE_QUICK_FILTER] as Int
        if (selectedVehicle != null) {
            trackFilterAppliedEvent(
                appContext,
                filtersDTO!!,
                EventParamValues.AutoStore.toString(),
                EventParamValues.Fitment.toString()
            )
            var carLabel = ""
            if (selectedVehicle.version != null && selectedVehicle.version.label != null) {
                carLabel =
                    "${modelYear} ${selectedVehicle.make.label} ${selectedVehicle.model.label} ${selectedVehicle.version.label}"
            } else if (selectedVehicle.make != null && selectedVehicle.make.label != null && selectedVehicle.model != null && selectedVehicle.model.label != null) {
                carLabel = "${modelYear} ${selectedVehicle.make.label} ${selectedVehicle.model.label}"
            }
            if (accessoryFilters.makeModelLabel == null) {
                resetFilter(index, appContext.getString(R.string.vehicle))
            } else if (carLabel.isNotEmpty()) {
                updateQuickFilters(index, true, carLabel)
            } else {
                if (accessoryFilters.makeModelLabel != null && accessoryFilters.makeModelLabel.length > 0) {
                    updateQuickFilters(index, true, accessoryFilters.makeModelLabel)
                } else {
                    resetFilter(index, appContext.getString(R.string.vehicle))
                }
            }
        } else {
            resetFilter(index, appContext.getString(R.string.vehicle))
        }
    }

    /**
     * filtersDTO must not be null here, because the !! turns a null into an exception.
     */
    private fun setFilterCount() {
        _numberOfFiltersApplied.intValue = filtersDTO?.getSelectedFiltersCount()!!
    }

    /**
     * Clears and rebuilds the six chips in a fixed order: category 0, sold-by 1, discounted 2,
     * price 3, vehicle 4, brand 5. Each index is saved under its key's string form right after
     * that chip is added. Every tap and reset lambda ignores input while the shimmer shows, so
     * filters cannot change during a load. quickFiltersList must already exist, since each index
     * is read with !!.
     */
    private fun fetchFiltersList(context: Context) {
        if (quickFiltersList != null) {
            quickFiltersList!!.clear()
        }
        if (quickFiltersList != null) {

            val label = mutableStateOf(appContext.getString(R.string.lbl_category_info))
            // Tap opens the category sheet, and reset removes the category and its URL segments;
            // both lambdas keep the context passed in here.
            val callBack = {
                if (!showShimmer.value) {
                    getCategoryQuickFilterCallBack(context)
                }
            }
            val isFilterApplied = mutableStateOf(false)
            val resetcallBack = {
                if (!showShimmer.value) {
                    getCategoryResetCallBack(context)
                }
            }

            quickFiltersList!!.add(
                QuickFilterModel(
                    label,
                    callBack,
                    isFilterApplied,
                    resetcallBack
                )
            )
        }
        // Size minus one is the position of the chip just added, 0 for category.
        quickFilterExtractor[GlobalKeys.CATEGORY_CHANGE_QUICK_FILTER.toString()] =
            quickFiltersList!!.size - 1


        if (quickFiltersList != null) {
            // Sold-by chip: tap adds the buynow_1 entry and reset removes it.
            val label = mutableStateOf(appContext.getString(R.string.sold_by_melvazo))
            val callBack = {
                if (!showShimmer.value) {
                    getSoldByPWQuickFilterCallBack(context)
                }
            }
            val isFilterApplied = mutableStateOf(false)
            val resetcallBack = {
                if (!showShimmer.value) {
                    getSoldByPWResetCallBack(context)
                }
            }

            quickFiltersList!!.add(
                QuickFilterModel(
                    label,
                    callBack,
                    isFilterApplied,
                    resetcallBack
                )
            )
        }
        quickFilterExtractor[GlobalKeys.SOLD_BY_MELVAZO_QUICK_FILTER.toString()] =
            quickFiltersList!!.size - 1

        if (quickFiltersList != null) {
            // Discount chip: tap adds the sale_1 entry and reset removes it; it shares the buy-now
            // list with the sold-by chip.
            val label = mutableStateOf(appContext.getString(R.string.discounted_pill))
            val callBack = {
                if (!showShimmer.value) {
                    getDiscountedQuickFilterCallBack(context)
                }
            }
            val isFilterApplied = mutableStateOf(false)
            val resetcallBack = {
                if (!showShimmer.value) {
                    getDiscountedQuickFilterResetCallBack(context)
                }
            }

            quickFiltersList!!.add(
                QuickFilterModel(
                    label,
                    callBack,
                    isFilterApplied,
                    resetcallBack
                )
            )
        }
        quickFilterExtractor[GlobalKeys.DISCOUNTED_CHANGE_QUICK_FILTER.toString()] =
            quickFiltersList!!.size - 1

        if (quickFiltersList != null) {
            // Price chip: tap only opens the range sheet, and reset clears the range and its
            // bounds.
            val label = mutableStateOf(appContext.getString(R.string.lbl_price_text))
            val callBack = {
                if (!showShimmer.value) {
                    getPriceQuickFilterCallBack(context)
                }
            }
            val isFilterApplied = mutableStateOf(false)
            val resetcallBack = {
                if (!showShimmer.value) {
                    getPriceResetListener(context)
                }
            }

            quickFiltersList!!.add(
                QuickFilterModel(
                    label,
                    callBack,
                    isFilterApplied,
                    resetcallBack
                )
            )
        }
        quickFilterExtractor[GlobalKeys.PRICE_RANGE_CHANGE_QUICK_FILTER.toString()] =
            quickFiltersList!!.size - 1


        if (quickFiltersList != null) {
            // Vehicle chip: tap shows saved vehicles or starts fetching them, and reset clears the
            // fitment filters.
            val label = mutableStateOf(appContext.getString(R.string.vehicle))
            val callBack = {
                if (!showShimmer.value) {
                    getVehicleQuickFilterCallBack(context)
                }
            }
            val isFilterApplied = mutableStateOf(false)
            val resetcallBack = {
                if (!showShimmer.value) {
                    getVehicleResetListener(context)
                }
            }

            quickFiltersList!!.add(
                QuickFilterModel(
                    label,
                    callBack,
                    isFilterApplied,
                    resetcallBack
                )
            )
        }
        quickFilterExtractor[GlobalKeys.VEHICLE_CHANGE_QUICK_FILTER.toString()] =
            quickFiltersList!!.size - 1


        if (quickFiltersList != null) {
            // Brand chip: tap opens the brand sheet, or fetches brands first, and reset empties
            // the brand list.
            val label = mutableStateOf(appContext.getString(R.string.lbl_brand))
            val callBack = {
                if (!showShimmer.value) {
                    getBrandQuickFilterCallBack(context)
                }
            }
            val isFilterApplied = mutableStateOf(false)
            val resetcallBack = {
                if (!showShimmer.value) {
                    getBrandResetListener(context)
                }
            }

            quickFiltersList!!.add(
                QuickFilterModel(
                    label,
                    callBack,
                    isFilterApplied,
                    resetcallBack
                )
            )
        }


        // Brand is added last, so its index is 5.
        quickFilterExtractor[GlobalKeys.BRAND_CHANGE_QUICK_FILTER.toString()] =
            quickFiltersList!!.size - 1
    }

    /**
     * Empties the brand list, returns the chip to its default text and reloads with the filters'
     * own slug.
     */
    private fun getBrandResetListener(context: Context) {
        accessoryFilters.clearAutoPartsBrandsList()
        updateBrandModule()
        refreshData("", context)
    }


    /**
     * Opens the category/sub-category sheet with its search bar shown, with request code 218 set
     * beside the data service.
     */
    private fun getCategoryQuickFilterCallBack(context: Context) {
        selectionBottomSheetRequestCode = 218
        selectionBottomSheetDataService = IndexedAccessoryCategorySubCategoryCombinedServiceForSell(
                context
            )
        showSearchBarOnSelectionBottomSheet.value = true
        _showSelectionBottomSheet.value = true
    }


    /**
     * Drops search records whose make slug equals the slug between "ctg_" and "/" in urlSlug,
     * strips the category path segments, hides the sub-category bar, resets the chip and searches
     * with the trimmed URL. Example: "/ctg_oils/sctg_engine/" gives the slug "oils" and the URL
     * "/". Without "/ctg_" the URL and prettyUrl stay unchanged.
     */
    private fun getCategoryResetCallBack(context: Context) {
        accessoryFilters.category = null
        val adInfoList = accessoryFilters.adInformationForSearchList
        val newList = ArrayList<ISelectionRecord>()


        // StringUtils returns null when either marker is missing from urlSlug.
        val categorySlug =
            StringUtils.substringBetween(accessoryFilters.urlSlug, "ctg_", "/")
        for (i in adInfoList.indices) {
            if ((adInfoList[i] as AccessoryAdInformationForSearch).make.slug != categorySlug) {
                newList.add(adInfoList[i])
            }
        }
        accessoryFilters.adInformationForSearchList = newList

        var url = accessoryFilters.urlSlug
        if (url.contains("/ctg_")) {
            // The pattern removes only the "/ctg_..." segment and its "/sctg_..." sub-category,
            // and the result becomes the pretty URL for the search.
            url = url.replace(Regex("\\/ctg_[^\\/]*(\\/sctg_[^\\/]*)*"), "")
            accessoryFilters.prettyUrl = url
        }
        _showSubCategoryFiltersList.value = false
        updateCategoryModule("")
        refreshData(url, context)
    }

    /**
     * Acts only when the filters are not already buy-now. It appends buynow_1 to the shared
     * buy-now list, which can also hold the discount entry, then refreshes the chip and the
     * results.
     */
    private fun getSoldByPWQuickFilterCallBack(context: Context) {
        if (filtersDTO != null && !filtersDTO!!.isBuyNow(context)) {
            val soldByPWLabel = appContext.getString(R.string.sold_by_melvazo) ?: "Sold By MelvaZo"
            val buyNowFiltersList = accessoryFilters.buyNowFiltersList
            buyNowFiltersList.add(SelectedFilterInfo("buynow_1", soldByPWLabel, "buynow_1"))
            accessoryFilters.setBuyNowFilters(buyNowFiltersList)
            updateSoldByPWModule()
            refreshData("", context)
        }
    }

    /**
     * With exactly one buy-now entry the whole list is set to null. With more entries, every entry
     * except buynow_1 is kept, so a discount entry remains. The chip and the results are refreshed
     * in every case.
     */
    private fun getSoldByPWResetCallBack(context: Context) {
        if (accessoryFilters.buyNowFiltersList != null && accessoryFilters.buyNowFiltersList.isNotEmpty()) {
            if (accessoryFilters.buyNowFiltersList.size == 1) {
                filtersDTO?.setBuyNowFilters(null)
            } else {
                val buyNowFiltersList = ArrayList<SelectedFilterInfo>()
                for (i in accessoryFilters.buyNowFiltersList.indices) {
                    if (accessoryFilters.buyNowFiltersList[i].id != "buynow_1") {
                        buyNowFiltersList.add(accessoryFilters.buyNowFiltersList[i])
                    }
                }
                filtersDTO?.setBuyNowFilters(buyNowFiltersList)
            }
        }
        updateSoldByPWModule()
        refreshData("", context)
    }

    /**
     * The chip counts as applied only when buynow_1 is present. A list that holds only the
     * discount entry shows the sold-by label without the applied flag.
     */
    private fun updateSoldByPWModule() {
        val index = quickFilterExtractor[GlobalKeys.SOLD_BY_MELVAZO_QUICK_FILTER] as Int
        if (accessoryFilters.buyNowFiltersList != null &&
            accessoryFilters.buyNowFiltersList.isNotEmpty()) {
            var found = false
            if (accessoryFilters.buyNowFiltersList != null) {
                for (x in accessoryFilters.buyNowFiltersList.indices) {
                    if (accessoryFilters.buyNowFiltersList[x].id == "buynow_1") {
                        found = true
                        break
                    }
                }
            }
            val title: String = appContext.getString(R.string.sold_by_melvazo)
            updateQuickFilters(index, found, title)
        } else { //no data
            printData("Sold By MelvaZo data is null")
            val text: String = appContext.getString(R.string.sold_by_melvazo)
            resetFilter(index,text)
        }
    }

    /**
     * Adds sale_1 unless an equal entry is already in the list, which depends on
     * SelectedFilterInfo equality. A repeated tap therefore neither changes the filters nor
     * reloads.
     */
    fun getDiscountedQuickFilterCallBack(context: Context) {
        val discountLabel = appContext.getString(R.string.discounted_pill) ?: "Discount"
        val newInfo = SelectedFilterInfo("sale_1", discountLabel, "sale_1")
        if (!accessoryFilters.buyNowFiltersList.contains(newInfo)) {
            val buyNowFiltersList = accessoryFilters.buyNowFiltersList
            buyNowFiltersList.add(newInfo)
            accessoryFilters.setBuyNowFilters(buyNowFiltersList)
            updateDiscountedModule()
            refreshData("", context)
        }
    }

    /**
     * Same rule as the sold-by reset: a single entry nulls the list, and otherwise only sale_1 is
     * removed.
     */
    fun getDiscountedQuickFilterResetCallBack(context: Context) {
        if (accessoryFilters.buyNowFiltersList != null && accessoryFilters.buyNowFiltersList.isNotEmpty()) {
            if (accessoryFilters.buyNowFiltersList.size == 1) {
                filtersDTO?.setBuyNowFilters(null)
            } else {
                val buyNowFiltersList = ArrayList<SelectedFilterInfo>()
                for (i in accessoryFilters.buyNowFiltersList.indices) {
                    if (accessoryFilters.buyNowFiltersList[i].id != "sale_1") {
                        buyNowFiltersList.add(accessoryFilters.buyNowFiltersList[i])
                    }
                }
                filtersDTO?.setBuyNowFilters(buyNowFiltersList)
            }
        }
        updateDiscountedModule()
        refreshData("", context)
    }

    /**
     * Falls back to index 0 when the key has no Int index. The chip is applied only when sale_1 is
     * in the buy-now list.
     */
    private fun updateDiscountedModule() {
        val index = quickFilterExtractor[GlobalKeys.DISCOUNTED_CHANGE_QUICK_FILTER] as? Int ?: 0
        if (accessoryFilters.buyNowFiltersList != null && accessoryFilters.buyNowFiltersList.isNotEmpty()) {
            var found = false
            for (info in accessoryFilters.buyNowFiltersList) {
                if (info.id == "sale_1") {
                    found = true
                    break
                }
            }
            val title: String = appContext.getString(R.string.discounted_pill) ?: "Discounted"
            updateQuickFilters(index, found, title)
        } else {
            printData("Discounted data is null")
            val text: String =appContext.getString(R.string.discounted_pill) ?: "Discounted"
            resetFilter(index, text)
        }
    }

    fun getPriceQuickFilterCallBack(context: Context) {
        _showRangeBottomSheet.value = true
    }

    /**
     * Clears the price filter, resets the chip, and restores priceMinRange to 0 and priceMaxRange
     * to 200000 before reloading.
     */
    fun getPriceResetListener(context: Context) {
        filtersDTO!!.setPriceRange(null)
        updatePriceRangeAccessoriesModule()
        priceMaxRange = 200000L
        priceMinRange = 0L
        refreshData("", context)
    }

    /**
     * Both strings must parse as Long, or toLong throws before any state changes. The range is
     * stored low to high, so min 500 and max 100 store 100 to 500. Equal values above 200000
     * become 200000 up to that value, so 250000 and 250000 give 200000 to 250000. Other equal
     * values are stored as a single-point range.
     */
    fun onSettingPriceRange(min: String, max: String, context: Context) {
        if (min.toLong() > max.toLong()) {
            filtersDTO?.setPriceRange(RangeSelection(max, min))
            priceMaxRange = min.toLong()
            priceMinRange = max.toLong()
        } else if (min.toLong() < max.toLong()) {
            filtersDTO?.setPriceRange(RangeSelection(min, max))
            priceMaxRange = max.toLong()
            priceMinRange = min.toLong()
        } else if (max.toLong() > 200000L) {
            priceMaxRange = max.toLong()
            priceMinRange = 200000L
            filtersDTO?.setPriceRange(RangeSelection(priceMinRange.toString(), max))
        } else {
            filtersDTO?.setPriceRange(RangeSelection(min, max))
            priceMaxRange = max.toLong()
            priceMinRange = min.toLong()
        }
        updatePriceRangeAccessoriesModule()
        refreshData("", context)
    }

    /**
     * With no range the chip is reset. Otherwise a max at or above 200000, or one that cannot be
     * converted, reads "2 Lac+", and a min that converts to "0", or fails, reads "Any". The pair
     * "Any" and "2 Lac+" sets no real bound, so the chip is reset; any other pair goes through
     * setRangeChangeDataToQuickFilters.
     */
    private fun updatePriceRangeAccessoriesModule() {
        val index =
            quickFilterExtractor[GlobalKeys.PRICE_RANGE_CHANGE_QUICK_FILTER] as? Int ?: 0
        if (filtersDTO?.priceRange == null) {
            printData("Price data is null")
            val text: String =appContext.getString(R.string.lbl_price_text)
            resetFilter(index, text)
        } else {
            var max = ""
            var min = ""
            try {
                printData(
                    "Price max: ${filtersDTO?.priceMax}, min: ${filtersDTO?.priceMin}"
                )
                val priceMax = filtersDTO?.priceMax?.toDoubleOrNull() ?: 0.0
                max = if (priceMax >= 200000.0) {
                    "2 Lac+"
                } else {
                    convertNumToWordForLacOnly(appContext, filtersDTO!!.priceMax.toDouble())
                }
            } catch (e: Exception) {
                printException(e)
                max = "2 Lac+"
            }
            try {
                min = convertNumToWordForLacOnly(appContext, filtersDTO!!.priceMin.toDouble())
                if (min.equals("0", ignoreCase = true)) min = "Any"
            } catch (e: Exception) {
                min = "Any"
            }
            if (max.equals("2 Lac+", ignoreCase = true) && min.equals("Any", ignoreCase = true)) {
                val text: String = appContext.getString(R.string.lbl_price_text)
                resetFilter(index, text)
            } else {
                val isValidValue = shouldShowPriceChip()
                val text: String = appContext.getString(R.string.lbl_price_text)
                setRangeChangeDataToQuickFilters(index, isValidValue, min, max, text)
            }
        }
    }

    /**
     * Hides the chip only for the exact pair of max "30000000" and min "0"; any other pair shows
     * it.
     */
    private fun shouldShowPriceChip(): Boolean {
        if (filtersDTO!!.priceMax == "30000000" && filtersDTO!!.priceMin == "0") return false
        return true
    }

    /**
     * Shows "Rs. start - Rs. end" and marks the chip applied only when the value is valid and
     * index lies within the list; for start "Any" the label reads "Rs. Any - Rs. " followed by the
     * end text. Otherwise the chip gets name and no applied flag.
     */
    private fun setRangeChangeDataToQuickFilters(
        index: Int,
        isValidValue: Boolean,
        start: String,
        end: String,
        name: String,
    ) {
        if (isValidValue && quickFiltersList?.size ?: 0 > index) {
            quickFiltersList?.get(index)?.label?.value = "Rs. $start - Rs. $end"
            quickFiltersList?.get(index)?.isFilterApplied?.value = true
        } else {
            quickFiltersList?.get(index)?.label?.value = name
            quickFiltersList?.get(index)?.isFilterApplied?.value = false
        }
    }

    /**
     * Reopens the cached vehicle list when it has entries and savedVehicleAdded is false.
     * Otherwise it restarts from garage page 1.
     */
    fun getVehicleQuickFilterCallBack(context: Context) {
        if (!savedVehicleAdded && !mSavedVehicleList.isEmpty()) {
            showSavedVehicleSelectionList(context)
        } else {
            page = 1
            getSavedVehicleAutoParts(context)
        }
    }

    /**
     * Clears the saved vehicle, the make-model pick, the year range and prettyUrl, then resets the
     * chip and reloads.
     */
    fun getVehicleResetListener(context: Context) {
        accessoryFilters.clearSavedVehicleList()
        accessoryFilters.selectedMakeModel = null
        accessoryFilters.yearRange = null
        accessoryFilters.prettyUrl = null
        updateFitmentVehicleSelected(null, "")
        refreshData("", context)
    }

    /**
     * Shows the loader first. Logged-in users fetch from the account garage, which needs a
     * network; without one the loader hides and a long toast is posted on the main dispatcher.
     * Logged-out users read the vehicles kept in Session.
     */
    private fun getSavedVehicleAutoParts(context: Context) {
        _showLoader.value = true
        if (UserAuthentication.isUserLoggedIn()) {
            if (NetworkUtils.isNetworkAvailable()) {
                getCoolRidesList(context)
            } else {
                _showLoader.value = false
                viewModelScope.launch(Dispatchers.Main) {
                    _toastEvent.value =
                        ToastEvent(
                            appContext.getString(R.string.internet_connection_error),
                            Toast.LENGTH_LONG
                        )
                }
            }
        } else {
            getVehiclesFromSession(context)
        }
    }

    /**
     * Parses the Session JSON array into CoolRideDTOs, appends them to mSavedVehicleList and shows
     * the list when it has any entries. An empty string starts the add-vehicle flow instead. Any
     * failure, such as a missing key or a non-numeric id, wipes the stored vehicles. The outer
     * finally hides the loader on every path.
     */
    fun getVehiclesFromSession(context: Context) {
        try {
            try {
                val vehiclesString = Session.getString(SAVED_VEHICLES_KEY, "")
                // Characters up to the space are trimmed, so a string of only whitespace counts as
                // empty.
                if (vehiclesString.trim { it <= ' ' }.isNotEmpty()) {
                    val vehiclesJSONArray = JSONArray(vehiclesString)
                    val receivedVehiclesList: MutableList<CoolRideDTO?> =
                        ArrayList()
                    for (i in 0 until vehiclesJSONArray.length()) {
                        val coolRideDTO = CoolRideDTO()
                        coolRideDTO.setModelId(
                            vehiclesJSONArray.getJSONObject(i)
                                .getString(MODEL_ID_KEY).toInt()
                        )
                        coolRideDTO.setMakeId(
                            vehiclesJSONArray.getJSONObject(i)
                                .getString(MAKE_ID_KEY).toInt()
                        )
                        coolRideDTO.setModel(
                            vehiclesJSONArray.getJSONObject(i)
                                .getString(MODEL_NAME_KEY)
                        )
                        coolRideDTO.setMake(
                            vehiclesJSONArray.getJSONObject(i)
                                .getString(MAKE_NAME_KEY)
                        )
                        coolRideDTO.setModelYear(
                            vehiclesJSONArray.getJSONObject(i)
                                .getString(
                                    YEAR_KEY
                                ).toInt()
                        )
                        coolRideDTO.setRideType(
                            vehiclesJSONArray.getJSONObject(i)
                                .getString(TYPE_KEY)
                        )
                        // VERSION_ID is optional: an empty value leaves the DTO's version id
                        // unset.
                        if (vehiclesJSONArray.getJSONObject(i)
                                .getString(VERSION_ID_KEY).isNotEmpty()
                        ) {
                            coolRideDTO.setVersionId(
                                vehiclesJSONArray.getJSONObject(i)
                                    .getString(VERSION_ID_KEY)
                                    .toInt()
                            )
                        }
                        receivedVehiclesList.add(coolRideDTO)
                    }
                    // Appends to the cached list and does not replace it.
                    setSavedVehicleList(receivedVehiclesList)
                    if (mSavedVehicleList.size > 0) {
                        showSavedVehicleSelectionList(context)
                    }
                } else {
                    addSavedVehicleFLow(context)
                    _showLoader.value = false
                }
            } catch (e: Exception) {
                _showLoader.value = false
                // A stored value that cannot be parsed is wiped, so the next read starts the
                // add-vehicle flow.
                Session.put(SAVED_VEHICLES_KEY, "")
                e.printStackTrace()
            }
        } finally {
            _showLoader.value = false
        }
    }

    /**
     * The add-vehicle flow always begins with the year sheet.
     */
    private fun addSavedVehicleFLow(context: Context) {
        fireIntentForYearSelection(context)
    }

    /**
     * Year sheet from 1992 up to the current calendar year, with the search bar hidden and request
     * code 234. onYearSelectionActions handles a year result by moving on to the make-model sheet.
     */
    fun fireIntentForYearSelection(context: Context) {
        selectionBottomSheetDataService = RangeDataService(
                context, 1992,  //year range start
                Calendar.getInstance()[Calendar.YEAR],  //year range end
                appContext.getString(R.string.lbl_select_year), true
            )
        selectionBottomSheetRequestCode = 234
        showSearchBarOnSelectionBottomSheet.value = false //hiding the search bar
        _showSelectionBottomSheet.value = true
    }

    /**
     * Make-model sheet with search and request code 205. onMakeModelSelectionActions handles its
     * result and moves on to the version sheet.
     */
    private fun fireIntentForModelSelection(context: Context) {
        selectionBottomSheetDataService = IndexedCarMakeModelServiceForSell(
                context
            )
        selectionBottomSheetRequestCode = 205
        showSearchBarOnSelectionBottomSheet.value = true
        _showSelectionBottomSheet.value = true
    }

    /**
     * Needs MAKE and YEAR to be set already, since the version service is built from MAKE, the
     * chosen model and YEAR; code 207.
     */
    private fun fireIntentForVersionSelection(model: SelectedFilterInfo?, context: Context) {
        selectionBottomSheetDataService = CarVersionDataServiceForSell(
                context,
                MAKE,
                model,
                YEAR
            )
        selectionBottomSheetRequestCode = 207
        showSearchBarOnSelectionBottomSheet.value = true
        _showSelectionBottomSheet.value = true
    }

    /**
     * Saves the keyword's URL as an accessory recent search and rebuilds the recent lists; title
     * is not stored.
     */
    override fun navigateToListingWithKeyParam(url: String?, title: String?) {
        val filters = AccessoryFilters()
        filters.setPrettyUrl(url)
        recentSearchInsertExtractHandler.insertAccessoryRecentSearch(filters)
        recentSearchInsertExtractHandler.generateRecentSearchLists()
    }

    /**
     * Loads the next garage page only while the response said more pages exist.
     */
    fun getCoolRideListOnScroll(context: Context) {
        if (pageCount > pageNo) {
            getCoolRidesList(context)
        }
    }

    /**
     * Builds the garage URL for the current page, which must not be null, and hands the response
     * stream to CoolRidesCollector.
     */
    fun getCoolRidesList(context: Context) {
        Coroutines.default(this) {
            val url = getUrlForMyGarage(page)
            _showLoader.value = true
            accessorySearchRepo.getCoolRidesList(url!!)
                .collect(CoolRidesCollector(this@AccessorySearchViewModel, context))
        }
    }

    /**
     * Page 1 replaces the cached list with car rides only: rideType must contain "car" after
     * lowercasing, so "Car" is kept and "Bike" dropped. If none remain, the add-vehicle flow
     * starts; otherwise the list is shown. An empty first page with an error also starts the add
     * flow, and one without an error shows a failure dialog.
     */
    fun onSavedVehicleSuccess(data: CoolRideAds, context: Context) {
        pageNo = data.pageNum
        pageCount = data.pageCount
        if (pageNo == 1) {
            if (data.result.size != 0) {
                mSavedVehicleList.clear()
                val resultArrayList = ArrayList<Any?>()
                for (i in data.result.indices) {
                    val carDTO = data.result[i] as CoolRideDTO
                    if (carDTO.rideType.lowercase(Locale.getDefault()).contains("car")) {
                        resultArrayList.add(data.result[i])
                    }
                }
                setSavedVehicleList(resultArrayList)
                if (mSavedVehicleList.size == 0) {
                    addSavedVehicleFLow(context)
                } else {
                    showSavedVehicleSelectionList(context)
                }
                // page moves forward only after a non-empty page, so getCoolRideListOnScroll asks
                // for the next one.
                page = page + 1
            } else if (data.error != null) {
                addSavedVehicleFLow(context)
            } else {
                CustomDialogBox.showDialogWithoutTitle(
                    context,
                    "Failed to load Car List"
                )
            }
        } else {
            // Later pages append their car rides, and the list is reopened even when the page was
            // empty.
            if (data.result.size != 0) {
                val carList = ArrayList<Any?>()
                for (i in data.result.indices) {
                    val carDTO = data.result[i] as CoolRideDTO
                    if (carDTO.rideType.lowercase(Locale.getDefault()).contains("car")) {
                        carList.add(data.result[i])
                    }
                }
                setSavedVehicleList(carList)

                page = page + 1
            }
            showSavedVehicleSelectionList(context)
        }
        savedVehicleAdded = false
    }

    /**
     * context must be an AccessorySearchActivity, because it is cast both as the Activity and as a
     * further argument. The sheet uses request code 316, hides search, and has an add-another
     * button wired to the year sheet.
     */
    fun showSavedVehicleSelectionList(context: Context) {
        selectionBottomSheetDataService = SaveCarsServiceSelection(
                context as Activity,
                mSavedVehicleList,
                appContext.getString(R.string.lbl_select_saved_vehicle),
                appContext.getDrawable(R.drawable.saved_vehicle_icon)!!,
                onAddAnotherVehicleListener(context),
                (context as AccessorySearchActivity)
            )
        selectionBottomSheetRequestCode = 316
        showSearchBarOnSelectionBottomSheet.value = false
        _showSelectionBottomSheet.value = true
    }

    /**
     * Hides the vehicle sheet before the year sheet takes its place, and tracks the start of an
     * add-ride flow.
     */
    private fun onAddAnotherVehicleListener(context: Activity): View.OnClickListener {
        return View.OnClickListener { view: View? ->
            trackAddRideStartedEvent(
                appContext,
                EventParamValues.Fitment.toString()
            )
            _showSelectionBottomSheet.value = false
            addSavedVehicleFLow(context)
        }
    }

    /**
     * Tracking errors are swallowed, so a failed event does not stop the save. Logged-in users get
     * a private "Car" ride posted through AddCoolRideBackgroundTask. Logged-out users get a JSON
     * entry appended in Session, a new row in mSavedVehicleList and the vehicle applied at once
     * through selectVehicle; failures in that path are only logged. MAKE and MODEL must be set.
     */
    fun addRideToGarage(context: Context) {
        try {
            trackAddRideInfoSubmittedEvent(
                appContext,
                EventParamValues.Fitment.toString(),
                MAKE!!.name,
                MODEL!!.name,
                VERSIONNAME,
                "false"
            )
        } catch (e: Exception) {
        }
        if (UserAuthentication.isUserLoggedIn()) {
            val coolRideDTO = PostCoolRideDTO()
            val postCoolRide = PostCoolRide()
            postCoolRide.setIsPublic("false")
            postCoolRide.setModelYear(YEAR)
            postCoolRide.setCarManufacturerId(MAKE!!.id)
            postCoolRide.setCarModelId(MODEL!!.id)
            postCoolRide.setRideType("Car")
            postCoolRide.setCoolAboutRide("")
            postCoolRide.setEngineSize("")
            postCoolRide.setHorsePower("")
            postCoolRide.setKms060("")
            postCoolRide.setNickName("")
            postCoolRide.setSelling("No")
            postCoolRide.setTopSpeed("")
            // Both version fields null means no version result, and they become empty strings so
            // the checks below do not meet null.
            if (VERSIONID == null && VERSIONNAME == null) {
                VERSIONNAME = ""
                VERSIONID = ""
            }

            // The sentinel values "Unknown" and "null", in either field and in any case, clear
            // both fields. For example name "Unknown" with id "123" ends as two empty strings.
            if (VERSIONID != null && VERSIONNAME != null && !VERSIONNAME!!.isEmpty()
                && !VERSIONID!!.isEmpty() && (VERSIONNAME!!.equals("Unknown", ignoreCase = true) ||
                VERSIONNAME!!.equals(
                    "null",
                    ignoreCase = true
                ) || VERSIONID!!.equals("Unknown", ignoreCase = true) || VERSIONID!!.equals(
                    "null",
                    ignoreCase = true
                ))
            ) {
                VERSIONNAME = ""
                VERSIONID = ""
            }
            // The version id is sent only when both the name and the id are non-empty after that
            // cleanup.
            if (VERSIONNAME != null && !VERSIONNAME!!.isEmpty() && VERSIONID != null &&
                !VERSIONID!!.isEmpty()
            ) {
                postCoolRide.setVersionId(VERSIONID)
            }
            coolRideDTO.setUserId(UserAuthentication.getLoggedInUserId().toString())
            coolRideDTO.setRide(postCoolRide)
            val status = ArrayList<PicturePostDTO>()
            // context must be an AccessorySearchActivity, because the task receives it cast to
            // that type; no pictures are attached.
            mAddCoolRideRequestTask =
                AddCoolRideBackgroundTask(
                    context, coolRideDTO, status,
                    context as AccessorySearchActivity, 0
                )
            mAddCoolRideRequestTask!!.execute()
        } else {
            try {
                val coolRideDTO = JSONObject()
                coolRideDTO.put(MODEL_ID_KEY, MODEL!!.id)
                coolRideDTO.put(MODEL_NAME_KEY, MODEL!!.name)
                coolRideDTO.put(MAKE_ID_KEY, MAKE!!.id)
                coolRideDTO.put(MAKE_NAME_KEY, MAKE!!.name)
                coolRideDTO.put(YEAR_KEY, YEAR)
                if (VERSIONNAME == null && VERSIONID == null) {
                    VERSIONNAME = ""
                    VERSIONID = ""
                }
                if (!VERSIONNAME!!.isEmpty() && !VERSIONID!!.isEmpty()) {
                    if (VERSIONNAME!!.equals(
                            "Unknown",
                            ignoreCase = true
                        ) || VERSIONNAME!!.equals("null", ignoreCase = true) ||
                        VERSIONID!!.equals("Unknown", ignoreCase = true) || VERSIONID!!.equals(
                            "null",
                            ignoreCase = true
                        )
                    ) {
                        VERSIONNAME = ""
                        VERSIONID = ""
                    }
                }
                coolRideDTO.put(VERSION_ID_KEY, VERSIONID)
                coolRideDTO.put(VERSION_NAME_KEY, VERSIONNAME)
                coolRideDTO.put(TYPE_KEY, "Car")
                // Extends the stored array. A blank stored value starts a new one, so earlier
                // vehicles are kept.
                val vehiclesString = Session.getString(SAVED_VEHICLES_KEY, "")
                val vehiclesJSONArray: JSONArray
                if (vehiclesString.trim { it <= ' ' }.isEmpty()) {
                    vehiclesJSONArray = JSONArray()
                } else {
                    vehiclesJSONArray = JSONArray(vehiclesString)
                }
                vehiclesJSONArray.put(coolRideDTO)
                Session.put(SAVED_VEHICLES_KEY, vehiclesJSONArray.toString())
                val vehicle = SelectedFilterInfo()
                // The new id is one past the cached list size, for example 3 when two vehicles are
                // cached.
                vehicle.id = (mSavedVehicleList.size + 1).toString()
                vehicle.name =
                    "${YEAR} ${MAKE!!.name} ${MODEL!!.name} ${VERSIONNAME}"
                // An empty version gives a three-part slug and selectVehicle with no version. The
                // else branch appends VERSIONID as a fourth part and passes it on.
                if (VERSIONID != null && (VERSIONID === "")) {
                    vehicle.slug = MAKE!!.id + "," + MODEL!!.id + "," + YEAR
                    if (vehicle.slug.isNotEmpty()) {
                        val makeModelYearArray: Array<String>
                        makeModelYearArray = vehicle.slug.split(",".toRegex())
                            .dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                        selectVehicle(
                            makeModelYearArray[0],
                            makeModelYearArray[1],
                            makeModelYearArray[2],
                            "",
                            context
                        )
                    }
                } else {
                    vehicle.slug = MAKE!!.id + "," + MODEL!!.id + "," + YEAR + "," + VERSIONID
                    if (vehicle.slug.isNotEmpty()) {
                        val makeModelYearArray: Array<String>
                        makeModelYearArray = vehicle.slug.split(",".toRegex())
                            .dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                        selectVehicle(
                            makeModelYearArray[0],
                            makeModelYearArray[1],
                            makeModelYearArray[2],
                            makeModelYearArray[3],
                            context
                        )
                    }
                }
                addSavedVehicleList(vehicle)
            } catch (e: Exception) {
                printException(e)
            }
        }
    }

    /**
     * Replaces the filters' saved vehicle with the selection, then applies it by its slug.
     * "12,345,2018,6789" selects make 12, model 345, year 2018 and version 6789, while a
     * three-part slug passes an empty version. Nothing happens when the intent carries no
     * selection.
     */
    fun onSavedVehicleSelection(data: Intent, context: Context) {
        val savedVehicleInfo = SearchActivitiesUtil.extractSelectedFilterInfo(data) ?: return
        accessoryFilters.clearSavedVehicleList()
        accessoryFilters.savedVehicleList.add(savedVehicleInfo)
        if (savedVehicleInfo.slug.isNotEmpty()) {
            val makeModelYearArray: Array<String>
            makeModelYearArray = savedVehicleInfo.slug.split(",".toRegex())
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()
            selectVehicle(
                makeModelYearArray[0],
                makeModelYearArray[1],
                makeModelYearArray[2],
                if (makeModelYearArray.size > 3) makeModelYearArray[3] else "",
                context
            )
        }
    }

    /**
     * Both lists receive copies of vehicle, and the filters keep only this one saved vehicle;
     * vehicle must not be null.
     */
    fun addSavedVehicleList(vehicle: SelectedFilterInfo?) {
        mSavedVehicleList.add(SelectedFilterInfo(vehicle!!))
        accessoryFilters.savedVehicleList.clear()
        accessoryFilters.savedVehicleList.add(SelectedFilterInfo(vehicle!!))
    }

    /**
     * Looks up the make row, the model row and, unless versionId is "0" or empty, the version row
     * from the local car tables. It then sets a one-year range with the same year as min and max,
     * so minYear reads it back, updates the chip and reloads. A slug ending in ",0" therefore
     * selects no version.
     */
    fun selectVehicle(
        makeId: String?,
        modelId: String?,
        modelYear: String?,
        versionId: String, context: Context
    ) {
        val adInformation = AdInformation()
        val pwDbHelper = PWDBHelper(MelvaZoApplication.getAppContext())
        adInformation.make = pwDbHelper.getDbData(
            " car_makes ",
            "id", makeId
        )
        adInformation.model = pwDbHelper.getDbData(
            " car_models ",
            "id", modelId
        )
        if (versionId != "0" && !TextUtils.isEmpty(versionId)) {
            adInformation.version = pwDbHelper.getDbData(
                " car_versions ",
                "id", versionId
            )
        }
        accessoryFilters.selectedMakeModel = adInformation
        val year = RangeSelection()
        val selectedFilterInfo = SelectedFilterInfo()
        selectedFilterInfo.id = modelYear
        selectedFilterInfo.slug = modelYear
        selectedFilterInfo.name = modelYear
        year.minValue = selectedFilterInfo
        year.maxValue = selectedFilterInfo
        accessoryFilters.yearRange = year
        updateFitmentVehicleSelected(accessoryFilters.selectedMakeModel, accessoryFilters.minYear)
        refreshData("", context)
    }

    /**
     * Appends rather than replaces, and ids are positions within result, so each batch starts
     * again at "0". The name joins the year, make, model and version name, with an empty version
     * name when the lookup fails. The slug comes from makeModelVariantString.
     */
    fun setSavedVehicleList(result: List<Any?>) {
        for (i in result.indices) {
            val coolRideDTO = result[i] as CoolRideDTO
            mSavedVehicleList.add(
                SelectedFilterInfo(
                    i.toString(),
                    "${coolRideDTO.modelYear} ${coolRideDTO.make} ${coolRideDTO.model
                    } ${getVersionName(coolRideDTO.versionId)}",
                    makeModelVariantString(coolRideDTO)
                )
            )
        }
    }

    /**
     * Returns an empty string when the table lookup throws or finds no name.
     */
    private fun getVersionName(versionId: Int): String {
        var versionName = ""
        try {
            val pwDBHelper = PWDBHelper(appContext)
            val versionInfo = pwDBHelper.getDbData(
                " car_versions ",
                "id",
                versionId.toString()
            )
            versionName = versionInfo.name!!
        } catch (e: Exception) {
        }
        return versionName
    }

    /**
     * Comma-joined ids, for example "12,345,2018,0"; onSavedVehicleSelection and selectVehicle
     * split and read it back in this order.
     */
    private fun makeModelVariantString(coolRideDTO: CoolRideDTO): String {
        return coolRideDTO.makeId.toString() + "," + coolRideDTO.modelId + "," + coolRideDTO.modelYear + "," + coolRideDTO.versionId
    }

    /**
     * Request code 302 with search hidden. When mAutoPartsBrandsList is still null this call only
     * starts the brand fetch, and no sheet is opened here; with brands loaded it opens the brand
     * sheet.
     */
    fun getBrandQuickFilterCallBack(context: Context) {
        selectionBottomSheetRequestCode = 302
        showSearchBarOnSelectionBottomSheet.value = false
        val brandsList = mAutoPartsBrandsList
        if (brandsList == null) {
            getAutostoreBrandsList()
        } else {
            val brandSelectionDataService =
                GenericDataService(
                    context,
                    brandsList,
                    appContext.getString(R.string.lbl_select_brands)
                        ?: "Select Brand"
                )
            selectionBottomSheetDataService = brandSelectionDataService
            _showSelectionBottomSheet.value = true
        }
    }


    /**
     * Starts over with empty accessory filters, rebuilds all six chips, hides the sub-category bar
     * and reloads.
     */
    fun getResetQuickFilterCallBack(context: Context) {
        filtersDTO = AccessoryFilters()
        fetchFiltersList(context)
        _showSubCategoryFiltersList.value = false
        refreshData("", context)
    }
    /**
     * Takes the given filters as the whole filter state, rebuilds the chips with default labels,
     * hides the sub-category bar and reloads.
     */
    fun onKeywordSearch(filter:FilterBase,context: Context){
        filtersDTO = filter
        fetchFiltersList(context)
        _showSubCategoryFiltersList.value = false
        refreshData("",context)
    }

    /**
     * Runs on the main dispatcher because it mutates Compose state. It fills the bar with the
     * sub-categories stored in items under the response's category id, sorted by label, with an
     * "All" row first when the category has selection info. It marks one row selected and tracks
     * the filter event. On any exception the bar is emptied and hidden.
     */
    private fun setSubCategoryBar(accessorySearchData: NewSearchUsedAccessoryAds?) {
        viewModelScope.launch(Dispatchers.Main) {
            try {
                // "0" stands for no category in the response.
                currentCategoryId = accessorySearchData?.filterBreakDown?.category?.id ?: "0"
                currentPosition.value = -1
                _subCategoryList.clear()
                if (accessorySearchData?.filterBreakDown != null
                    && accessorySearchData.filterBreakDown.category != null
                    && accessorySearchData.filterBreakDown.category.id != null
                    && items[accessorySearchData.filterBreakDown.category.id] != null
                ) {
                    // Copies the stored list with toList, so sorting the bar leaves items in its
                    // stored order.
                    items[accessorySearchData.filterBreakDown.category.id]?.toList()?.let { subCategories ->
                        _subCategoryList.addAll(subCategories)
                        // Case-insensitive label order, so "brake" sorts before "Oil".
                        _subCategoryList.sortWith(Comparator { first, second ->
                            first.label.compareTo(second.label, ignoreCase = true)
                        })
                        val selectedFilterInfo =
                            accessorySearchData.filterBreakDown.category.selectedFilterInfo
                        // The "All" row reuses the category as make and takes model id "0" with
                        // the label "All".
                        if (selectedFilterInfo != null) {
                            // Leading "All" entry for the selected category
                            val allSubCategories = AccessoryAdInformationForSearch()
                            allSubCategories.make = selectedFilterInfo
                            allSubCategories.model = SelectedFilterInfo("0", "All", "")
                            _subCategoryList.add(0, allSubCategories)
                        }
                        // With no sub-category in the response, row 0 is selected, which is the
                        // "All" row when one was added. Otherwise the row whose model id matches
                        // is selected and the bar is shown. If nothing matches, currentPosition
                        // stays -1.
                        if (accessorySearchData.filterBreakDown.subcategory == null) {
                            currentPosition.value = 0
                            for (i in _subCategoryList.indices) {
                                (_subCategoryList[i] as? AccessoryAdInformationForSearch)?.isSelected = i == 0
                            }
                        } else {
                            for (i in _subCategoryList.indices) {
                                val subCategory = _subCategoryList[i] as? AccessoryAdInformationForSearch
                                if (accessorySearchData.filterBreakDown.subcategory.id == subCategory?.model?.id) {
                                    currentPosition.value = i
                                    subCategory?.isSelected = true
                                } else {
                                    subCategory?.isSelected = false
                                }
                            }
                            _showSubCategoryFiltersList.value = true
                        }
                    }
                }
                // Tracked on every call that gets this far, labelled with getAdTypeLabel;
                // filtersDTO must not be null.
                trackFilterAppliedEvent(
                    appContext,
                    filtersDTO!!,
                    getAdTypeLabel(),
                    EventParamValues.SuggestionPill.toString()
                )
            } catch (e: Exception) {
                // Resets the bar to an empty, hidden state so a bad breakdown never leaves stale
                // chips.
                printException(e)
                currentPosition.value = -1
                _subCategoryList.clear()
                _showSubCategoryFiltersList.value = false
            }
        }
    }


    /**
     * Brand choices for the brand sheet; null until the brand fetch has filled it.
     */
    var mAutoPartsBrandsList: MutableList<SelectedFilterInfo>? = null

    /**
     * Shows the loader and hands the brand response stream to AutostoreBrandsCollector; the URL
     * must not be null.
     */
    private fun getAutostoreBrandsList() {
        Coroutines.default(this) {
            val url = BuildURLConfig.getUrlToFetchBrandsForAutoParts()
            _showLoader.value = true
            accessorySearchRepo.getAutostoreBrandsList(url!!)
                .collect(AutostoreBrandsCollector(this@AccessorySearchViewModel))
        }
    }


    /**
     * Removing before adding keeps a single copy when SelectedFilterInfo equality matches, and
     * moves that brand to the end of the list.
     */
    fun onAutoPartsBrandsSelection(data: Intent?, context: Context) {
        val brandSelectionInfo = SearchActivitiesUtil.extractSelectedFilterInfo(data)
        if (brandSelectionInfo != null) {
            accessoryFilters.autoPartsBrandsList.remove(brandSelectionInfo)
            accessoryFilters.autoPartsBrandsList.add(brandSelectionInfo)
            updateBrandModule()
            refreshData("", context)
        }
    }

    /**
     * Joins the brand labels as "A, B", with null labels as empty text. An empty or null list
     * resets the chip to its Brand label.
     */
    private fun updateBrandModule() {
        val index = quickFilterExtractor[GlobalKeys.BRAND_CHANGE_QUICK_FILTER] as Int
        if (accessoryFilters.autoPartsBrandsList == null || accessoryFilters.autoPartsBrandsList.isEmpty()) {
            val text =appContext.getString(R.string.lbl_brand) ?: "Brand"
            resetFilter(index, text)
        } else {
            val brands = accessoryFilters.autoPartsBrandsList
            val labelStringBuilder = brands.joinToString(", ", transform = { it?.label ?: "" })
            updateQuickFilters(
                index,
                true,
                labelStringBuilder.trim()
            )
        }
    }

    /**
     * Holds only while filtersDTO is an AccessoryFilters; any other type makes this cast throw.
     */
    val accessoryFilters: AccessoryFilters
        get() = filtersDTO as AccessoryFilters

    /**
     * Stores the picked year's name in YEAR and continues to the make-model sheet.
     */
    fun onYearSelectionActions(data: Intent, context: Context) {
        val selectedYearInfo = SearchActivitiesUtil.extractSelectedFilterInfo(data)
        YEAR = selectedYearInfo.name
        fireIntentForModelSelection(context)
    }

    /**
     * Stores make and model for the save step, sets them as the fitment pick without a version,
     * and continues to the version sheet.
     */
    fun onMakeModelSelectionActions(data: Intent?, context: Context) {
        val carMakeModelInfo = SearchActivitiesUtil.extractAdInformationForSearch(data)
        MODEL = carMakeModelInfo.model
        MAKE = carMakeModelInfo.make
        val selectedCarListingInfo = AdInformation().apply {
            make = carMakeModelInfo.make
            model = carMakeModelInfo.model
        }
        accessoryFilters.selectedMakeModel = selectedCarListingInfo
        fireIntentForVersionSelection(carMakeModelInfo.model, context)
    }

    /**
     * Normalizes the version pick before saving. A non-empty id is stored with its name, the ids
     * "Unknown" or "null" clear both fields to empty, and no selection sets both to null.
     * addRideToGarage then runs in every case.
     */
    fun onVersionSelectionActions(data: Intent, context: Context) {
        val selectedVersionInfo = SearchActivitiesUtil.extractSelectedFilterInfo(data)

        if (selectedVersionInfo != null
            && selectedVersionInfo.id != null
            && selectedVersionInfo.id.isNotEmpty()
        ) {
            VERSIONID = selectedVersionInfo.id
            VERSIONNAME = selectedVersionInfo.name
        }
        if (selectedVersionInfo != null && selectedVersionInfo.id != null && !selectedVersionInfo.id.isEmpty() && selectedVersionInfo.id.equals(
                "Unknown",
                ignoreCase = true
            )
        ) {
            VERSIONID = ""
            VERSIONNAME = ""
        }
        if (selectedVersionInfo != null && selectedVersionInfo.id != null && !selectedVersionInfo.id.isEmpty() && selectedVersionInfo.id.equals(
                "null",
                ignoreCase = true
            )
        ) {
            VERSIONID = ""
            VERSIONNAME = ""
        }
        if (selectedVersionInfo == null) {
            VERSIONID = null
            VERSIONNAME = null
        }
        addRideToGarage(context)
    }

    /**
     * Rebuilds the search record list with the picked category first, followed by whatever remains
     * after clearSelectedAdInfoList. The category text is the make name plus a trailing space. A
     * null make name leaves it as "", so updateCategoryModule falls back to categoryLabel.
     * Exceptions are only printed.
     */
    fun setCategory(SelectedCategorySubCategoryInfo: AdInformation, context: Context) {
        try {
            val model = AccessoryAdInformationForSearch()
            model.make = SelectedCategorySubCategoryInfo.make
            model.model = SelectedCategorySubCategoryInfo.model
            accessoryFilters.clearSelectedAdInfoList()
            val listAdSearchInformation = accessoryFilters.adInformationForSearchList
            val adInfoList = ArrayList<ISelectionRecord?>()
            adInfoList.add(model)
            for (i in listAdSearchInformation.indices) {
                adInfoList.add(listAdSearchInformation[i])
            }
            accessoryFilters.adInformationForSearchList = adInfoList
            var queryCategory: String? = ""
            if (SelectedCategorySubCategoryInfo.make != null && SelectedCategorySubCategoryInfo.make.name != null) {
                queryCategory += SelectedCategorySubCategoryInfo.make.name + " "
            }
            accessoryFilters.category = queryCategory
            updateCategoryModule(queryCategory)
            refreshData("", context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null category resets the chip, a non-empty label is shown as given, and an empty label
     * shows the filters' categoryLabel.
     */
    private fun updateCategoryModule(categoryLabel: String?) {
        val index = quickFilterExtractor[GlobalKeys.CATEGORY_CHANGE_QUICK_FILTER] as Int
        if (accessoryFilters.category == null) {
            printData("Category data is null")
            val text = appContext.getString(R.string.lbl_category_info) ?: "Category"
            resetFilter(index, text)
        } else if (!TextUtils.isEmpty(categoryLabel)) {
            updateQuickFilters(index, true, categoryLabel!!)
        } else {
            val catLabel = accessoryFilters.categoryLabel
            updateQuickFilters(index, true, catLabel)
        }
    }

    /**
     * Unlike resetFilter, this needs quickFiltersList to be non-null. The applied flag is written
     * only when index is within the list.
     */
    private fun updateQuickFilters(index: Int, applied: Boolean, defaultLabel: String) {
        if (quickFiltersList!!.size > index) {
            quickFiltersList!![index].isFilterApplied.value = applied
        }
        quickFiltersList!![index].label.value = defaultLabel
    }

    /**
     * Does nothing when quickFiltersList is null.
     */
    private fun resetFilter(index: Int, defaultLabel: String) {
        quickFiltersList?.get(index)?.label?.value = defaultLabel
        quickFiltersList?.get(index)?.isFilterApplied?.value = false
    }

    /**
     * Removes one trailing "/" from the filters' slug and stores it in urlSlug, so "/ctg_oils/"
     * becomes "/ctg_oils". It then builds the page URL with the sort and search query, and adds
     * "&" plus the filters' params part when that is non-empty.
     */
    private fun getUrlToPerformSearchRequest(page: Int): String {
        var slug: String = ""
        slug = filtersDTO?.urlSlug?.removeSuffix("/") ?: ""
        urlSlug =slug
        var url = BuildURLConfig.appendSearchQueryParams(
            BuildURLConfig.getAdUrlAPI21(
                page,
                urlSlug,
                getSortBy()
            ), getSearchQuerySlug()
        )

        if (filtersDTO != null && !TextUtils.isEmpty(filtersDTO!!.getParamsPart())) {
            url += "&" + filtersDTO!!.getParamsPart()
        }
        return url!!
    }

    private fun initNonUI() {
        quickFiltersList = ArrayList()
    }

    /**
     * Starts a search from page 1. It clears results and related searches, and sets currentPage 0
     * and totalPages 1 so that the page check in performSearchRequest passes. The filter count is
     * refreshed, and without a network only the internet error is shown.
     */
    fun refreshData(newURLSlug: String?, context: Context) {
        var slug: String = ""
        _results.clear()
        _relatedSearches.clear()
        _showOtherError.value = false
        isDataAlreadyFilled = false
        scrollToFirstPosition.value = true
        currentPage = 0
        totalPages = 1
        // An empty newURLSlug means "use the filters' own slug", which is how most callers here
        // pass "".
        if (TextUtils.isEmpty(newURLSlug)) {
            slug = filtersDTO?.urlSlug ?: ""
        } else slug = newURLSlug ?: ""

        urlSlug = slug
        // The temporary slug is cleared on every reload, so it does not carry into the next
        // search.
        filtersDTO?.setTempURLSlug(null)
        setFilterCount()
        if (isNetworkAvailable()) {
            _showInternetError.value = false
            performSearchRequest(context)
        } else _showInternetError.value = true
    }

    /**
     * Loads the next page only while currentPage is below totalPages, raising currentPage before
     * the call. The first page shows the shimmer and later pages the footer loader. Offline, a
     * first page shows the internet error, while a later page sets failedDueToNoInternet and posts
     * a short toast.
     */
    override fun performSearchRequest(context: Context) {
        Coroutines.default(this) {
            if (isNetworkAvailable()) {
                if (currentPage < totalPages) {
                    currentPage = currentPage + 1
                    super.performSearchRequest(context)

                    if (!isDataAlreadyFilled) {
                        _showShimmer.value = true
                    } else {
                        footerLoader.value = true
                    }
                    val url = getUrlToPerformSearchRequest(currentPage)
                    repo.performSearchRequest(url)
                        .collect(SearchResultCollector(this@AccessorySearchViewModel, context, url))
                }
            } else {
                if (currentPage == 0) {
                    _showInternetError.value = true
                } else {
                    failedDueToNoInternet = true
                    viewModelScope.launch(Dispatchers.Main) {
                        _toastEvent.value =
                            ToastEvent(
                                appContext.getString(R.string.internet_connection_error),
                                Toast.LENGTH_SHORT
                            )
                    }
                }
            }
        }
    }

    val errorMessage: String
        get() {
            // Falls back to the generic error text when no non-blank message is stored.
            if (_errorMessage?.isNotBlank() == true) {
                return _errorMessage.toString()
            }
            return appContext.getString(R.string.something_went_wrong)
        }

    /**
     * Appends one page of results. On the first page only, it prefills the filters from the
     * breakdown and rebuilds the chips, the fitment card and the sort index. Paging is then
     * updated, and the sub-category bar is refreshed when the breakdown has a category. A null
     * response shows the generic error.
     */
    fun onAccessorySearchSuccess(response: NewSearchUsedAccessoryAds?, context: Context?) {
        if (response != null) {
            // A first result without a category is logged to Crashlytics with its URL slug as the
            // endpoint, and the whole page is dropped: the loaders hide and nothing is appended.
            if (response.results != null && response.results.isNotEmpty() && (response.results
                    .first() as UsedAccessorySearchResult).category == null
            ) {
                printData("Response is null in onAccessorySearchSuccess")
                val customKeys = HashMap<String, String>()
                customKeys[CrashlyticsCustomKeyName.END_POINT] =
                    (response.results.first() as UsedAccessorySearchResult).urlSlug
                FirebaseCrashlyticsLogger.getInstance().logException(
                    CustomExceptionDomain.VALUE_NULL,
                    "category is null in onAccessorySearchSuccess",
                    customKeys
                )
                _showOtherError.value = false
                _showShimmer.value = false
                footerLoader.value = false
                _results.addAll(ArrayList())
                return
            }
            if (response.results != null) {
                _results.addAll(response.results)
                //Initializing the states for the items.
                savedStates.addAll(response.results.map { it.isSaveAd })
            } else {
                printData("Results list is null in response")
            }
            if (response.searchRelatedResults != null) {
                _relatedSearches.addAll(response.searchRelatedResults)
            } else {
                printData("Related search results is null in response")
            }
            // isDataAlreadyFilled is reset only by refreshData, so this block runs once per fresh
            // search.
            if (!isDataAlreadyFilled) {
                isDataAlreadyFilled = true
                if (response.filterBreakDown != null && filtersDTO != null) {
                    // Prefill receives the URL of the page just loaded.
                    filtersDTO!!.prefillFilters(context, response.filterBreakDown, getUrlToPerformSearchRequest(currentPage))
                } else {
                    printData("Filter breakdown is null in response")
                }
                // The category chip takes the first search record's make name and shows the
                // sub-category bar; a null name leaves the chip as it was.
                if (accessoryFilters.adInformationForSearchList != null && accessoryFilters.adInformationForSearchList.isNotEmpty()) {
                    val index =
                        quickFilterExtractor[GlobalKeys.CATEGORY_CHANGE_QUICK_FILTER] as? Int ?: 0
                    var name: String? = null
                    try {
                        name = (accessoryFilters.adInformationForSearchList[0] as? AccessoryAdInformationForSearch)?.make?.name
                    } catch (e: Exception) {
                        printException(e)
                    }
                    if (name != null) {
                        updateQuickFilters(index, true, name)
                        _showSubCategoryFiltersList.value = true
                    }
                }
                // Sets the first brand's label, then updateBrandModule replaces it with all brand
                // labels joined.
                if (accessoryFilters.autoPartsBrandsList != null && accessoryFilters.autoPartsBrandsList.isNotEmpty()) {
                    val index =
                        quickFilterExtractor[GlobalKeys.BRAND_CHANGE_QUICK_FILTER] as? Int ?: 0
                    try {
                        val label = accessoryFilters.autoPartsBrandsList[0]?.label
                        if (label != null) {
                            updateQuickFilters(index, true, label)
                            updateBrandModule()
                        }
                    } catch (e: Exception) {
                        printException(e)
                    }
                }
                if (accessoryFilters.priceRange != null) {
                    updatePriceRangeAccessoriesModule()
                }
                // The vehicle label is built from minYear plus make, model and version when a year
                // exists, otherwise from makeModelLabel. An empty label leaves the fitment card on
                // its find-a-fit texts.
                if (accessoryFilters.selectedMakeModel != null) {
                    val index = quickFilterExtractor[GlobalKeys.VEHICLE_CHANGE_QUICK_FILTER] as? Int ?: 0
                    var carLabel: String? = ""
                    if (!isValueMissing(accessoryFilters.minYear)) {
                        if (accessoryFilters.selectedMakeModel?.version?.label != null) {
                            carLabel = "${accessoryFilters.minYear} ${accessoryFilters.selectedMakeModel.make?.label} ${accessoryFilters.selectedMakeModel.model?.label} ${accessoryFilters.selectedMakeModel.version.label}"
                        } else if (accessoryFilters.selectedMakeModel?.make?.label != null && accessoryFilters.selectedMakeModel.model?.label != null) {
                            carLabel = "${accessoryFilters.minYear} ${accessoryFilters.selectedMakeModel.make.label} ${accessoryFilters.selectedMakeModel.model.label}"
                        }
                    } else if (!TextUtils.isEmpty(accessoryFilters.makeModelLabel)) {

                        updateQuickFilters(index, true, accessoryFilters.makeModelLabel)
                        carLabel = accessoryFilters.makeModelLabel.toString()
                    } else {
                        resetFilter(index, appContext.getString(R.string.vehicle))
                    }
                    if (!TextUtils.isEmpty(carLabel)) {
                        updateQuickFilters(index, true, carLabel!!)
                        // No results for a selected vehicle switches the card to the does-not-fit
                        // texts; any results switch it to the fits texts, each ending with the
                        // vehicle label.
                        if (_results.isEmpty()) {
                            fitmentCardH1.value =appContext.getString(R.string.lbl_service_card_do_not_fit_title)

                            fitmentCardSubtext.value =(appContext.getString(R.string.lbl_auto_card_do_not_fit_subtext) + " " + carLabel)

                            fitmentCardBody.value =appContext.getString(R.string.lbl_auto_card_do_not_fit_linktext)
                        } else {
                            fitmentCardH1.value =appContext.getString(R.string.lbl_auto_fit_your_car_service_card_title)

                            fitmentCardSubtext.value =(appContext.getText(R.string.lbl_auto_fit_your_car_service_card_subtext)
                                .toString() + " " + carLabel)

                            fitmentCardBody.value =appContext.getString(R.string.lbl_auto_fit_your_service_card_linktext)
                        }
                    } else {
                        fitmentCardH1.value =appContext.getString(R.string.lbl_find_auto_service_card_title)

                        fitmentCardSubtext.value = appContext.getString(R.string.lbl_find_auto_service_card_subtext)

                        fitmentCardBody.value =appContext.getString(R.string.lbl_find_auto_service_card_linktext)
                    }
                } else {
                    fitmentCardH1.value =appContext.getString(R.string.lbl_find_auto_service_card_title)

                    fitmentCardSubtext.value =appContext.getString(R.string.lbl_find_auto_service_card_subtext)

                    fitmentCardBody.value =appContext.getString(R.string.lbl_find_auto_service_card_linktext)
                }
                if (accessoryFilters.isBuyNow(context)) {
                    val index = quickFilterExtractor[GlobalKeys.SOLD_BY_MELVAZO_QUICK_FILTER]
                    if (index !is Int) return
                    updateQuickFilters(index, true, appContext.getString(R.string.sold_by_melvazo))
                }
                updateDiscountedModule()
                // Maps the active sort key to its menu index; a key not in the array gives -1.
                if (!getSortBy().isBlank()) {
                    val intName = getmSortItemsUrlParamKeys().indexOf(getSortBy())
                    selectedSortParamIndex.value = intName
                }
            } else scrollToFirstPosition.value = false

            // Paging comes from the response, so the next performSearchRequest asks for page
            // pageNum + 1 until totalPages.
            totalPages = response.totalPages
            currentPage = response.pageNum
            setFilterCount()
            // Sub-category errors are only printed, so the loaders below are still hidden.
            try {
                if (response.filterBreakDown != null && response.filterBreakDown.category != null) {
                    setSubCategoryBar(response)
                }
            } catch (e: Exception) {
                printException(e)
            }
            _showShimmer.value = false
            _showLoader.value = false
            footerLoader.value = false
        } else {
            // A null response keeps existing results, shows the other-error state and hides the
            // loaders.
            printData("Response is null in onAccessorySearchSuccess")
            _errorMessage = appContext.getString(R.string.other_error)
            _showOtherError.value = true
            _showShimmer.value = false
            footerLoader.value = false
        }
    }

    /**
     * Drops the fitment vehicle and year range, then restarts the search screen with CLEAR_TOP,
     * passing the trimmed filters as extras.
     */
    fun onNoFitmentResult(context: Context) {
        accessoryFilters.clearSavedVehicleList()
        accessoryFilters.selectedMakeModel = null
        accessoryFilters.yearRange = null
        val intent = Intent(context, AccessorySearchActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("SHOWING_ALERTS_RESULTS", false)
        intent.putExtra("FILTERS_DTO", accessoryFilters)
        context.startActivity(intent)
    }

    /**
     * Banner ad unit for a list position; null when the map has no entry there.
     */
    fun getSearchListingLargeBannerAdUnitId(position: Int): String? {
        return AdUnitIds.HASH_MAP_USED_ACCESSORIES[position] as String?
    }

    /**
     * Ad type label passed with the filter tracking events sent from this view model.
     */
    override fun getAdTypeLabel(): String = "Accessory"
}
