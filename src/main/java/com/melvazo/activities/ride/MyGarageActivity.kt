/*
 * Shows the signed-in user's garage as a paged list of rides. From it the user can add, edit and
 * delete rides, and browse or delete each ride's service logs. Each request is built with
 * fillGetRequestObject or fillPostRequestObject, sent through iNetworkRequest with this activity
 * as callback, and routed in onSuccess by request code. Ride pages are appended to the inherited
 * mCoolRideList, while page and totalPages drive the scroll-triggered paging. Broadcast events,
 * the row listener and the bottom-sheet callbacks all feed back into getAllRidesAgain or the
 * service-log flow.
 */
package com.melvazo.activities.ride

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.BaseAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.BottomSheets.CoolRideMoreOptionsBottomSheet
import com.melvazo.BottomSheets.EditCoolRideClickOptions
import com.melvazo.BottomSheets.SelectGarageVehicleTypeBottomSheet
import com.melvazo.BottomSheets.ServiceListBottomSheet
import com.melvazo.R
import com.melvazo.adapters.GarageRidesAdapter
import com.melvazo.adapters.MyCoolRideAdapter
import com.melvazo.analytics.trackAddRideStartedEvent
import com.melvazo.analytics.trackRideDeleteEvent
import com.melvazo.analytics.trackViewGarageEvent
import com.melvazo.analytics.trackViewServiceEvent
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.databinding.LayoutMyGarageActivityBinding
import com.melvazo.dto.CoolRideAds
import com.melvazo.dto.CoolRideDTO
import com.melvazo.dto.DefaultResponse
import com.melvazo.dto.ReplyToAdResponseWithError
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.RideLog
import com.melvazo.dto.ServiceLogDTO
import com.melvazo.dto.post.PostServiceLogIds
import com.melvazo.interfaces.bottomsheets.ServiceLogBottomSheetInterface
import com.melvazo.listeners.observer.ChangeEvents
import com.melvazo.listeners.observer.EventsListeners
import com.melvazo.listeners.observer.ListenerCategory
import com.melvazo.methods.NavigationMediator
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.GAScreenConstants
import com.melvazo.utils.NetworkUtils
import com.melvazo.utils.UserAuthentication
import com.melvazo.utils.showCustomToast
import com.melvazo.viewholder.MyGarageItemClickListener

/**
 * Implements the callbacks used by the garage row items, the service-log sheet and the ride
 * options sheet, so all of their actions land in this activity.
 */
class MyGarageActivity : CoolRideListActivity(), MyGarageItemClickListener,
    ServiceLogBottomSheetInterface, EditCoolRideClickOptions {
    /**
     * Backs rvRides; it is null until initComponents runs, hence the safe calls elsewhere.
     */
    var ridesAdapter: GarageRidesAdapter? = null
    var coolRideMoreOptionsBottomSheet : CoolRideMoreOptionsBottomSheet? = null
    var serviceListBottomSheet: ServiceListBottomSheet? = null
    /**
     * Set by a COOL_RIDE_ADDED broadcast and consumed by the next list response, which then opens
     * options for the first ride if it is a car.
     */
    var selectFirstVehicle = false
    /**
     * Logs gathered across pages for the ride in selectedRideSlug. When it is empty, the next
     * service-log response is treated as a first page and opens a new sheet.
     */
    var serviceLogs: ArrayList<RideLog> = ArrayList()
    var selectedRideSlug: String = ""
    var serviceLogResponse: ServiceLogDTO? = null
    /**
     * Set only when onCreate finds no logged-in user. It is never cleared here, so from then on
     * every onResume reloads the list.
     */
    var refreshScreen = false
    lateinit var binding: LayoutMyGarageActivityBinding
    var selectGarageVehicleTypeBottomSheet: SelectGarageVehicleTypeBottomSheet? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so the inherited setup already sees this screen as not
        // searching.
        isSearchingRides = false
        super.onCreate(savedInstanceState)
        binding = LayoutMyGarageActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setActivityTitle(getString(R.string.lbl_my_garage))
        initComponents()
        setMyGarageListeners()
        trackViewGarageEvent(context)
        // The list cannot load without a session, so the login dialog is shown and refreshScreen
        // makes the next onResume fetch the rides.
        if (!UserAuthentication.isUserLoggedIn()) {
            refreshScreen = true
            showLoginDialog(true, true, "FROM_MY_GARAGE")
        }
    }

    override fun onDestroy() {
        // Pairs with the LOAD_SCREEN registration in setMyGarageListeners.
        EventsListeners.getInstance().unRegisterListener(this, ListenerCategory.LOAD_SCREEN)
        super.onDestroy()

    }

    override fun onPause() {
        super.onPause()
        // Closes every open sheet when the screen leaves the foreground, so none is left over a
        // stale state.
        serviceListBottomSheet?.dismiss()
        coolRideMoreOptionsBottomSheet?.dismiss()
        selectGarageVehicleTypeBottomSheet?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        selectGarageVehicleTypeBottomSheet?.dismiss()
        coolRideMoreOptionsBottomSheet?.dismiss()


        if (refreshScreen) {
            getAllRidesAgain()
        }
    }

    /**
     * Clears the list and adapter before refetching, because onSuccess appends pages; without
     * this, rows would be duplicated. resetCounts runs before the request so that the request uses
     * whatever page value it leaves.
     */
    fun getAllRidesAgain() {
        mCoolRideList.clear()
        ridesAdapter?.clearRides()
        resetCounts()
        performRequest(page)
    }


    fun initComponents() {
        ridesAdapter = GarageRidesAdapter(context, this)
        binding.rvRides.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rvRides.adapter = ridesAdapter
        // Loads the next page once the last row is visible, data is incomplete and page is below
        // totalPages. For example, with totalPages 3 and page 1, reaching the bottom sets page to
        // 2 and requests it.
        binding.rvRides.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = (binding.rvRides.layoutManager as LinearLayoutManager?)!!
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                if ((lastVisibleItemPosition == layoutManager.itemCount - 1) && !totalDataIsReceived()) {
                    if (page < this@MyGarageActivity.totalPages) {
                        page += 1
                        performRequest(page)
                    }
                }
            }
        })
    }

    /**
     * Uses request code 132, which onSuccess matches in its 132 branch to read a
     * ReplyToAdResponseWithError.
     */
    fun performDeleteRideRequest(coolRideDTO: CoolRideDTO) {
        fillGetRequestObject(
            132,
            BuildURLConfig.getDeleteRideUrl(coolRideDTO.rideId.toString()),
            this
        )
        iNetworkRequest!!.performGetRequest(
            ReplyToAdResponseWithError::class.java,
            getRequestObject
        )
    }

    fun setMyGarageListeners() {
        // Both the button and the add-ride view run the same login-checked flow.
        binding.btnAddRide.setOnClickListener { addRideClicked() }
        binding.addRide.setOnClickListener { addRideClicked() }
        EventsListeners.getInstance().registerListeners(this, ListenerCategory.LOAD_SCREEN)
    }

    /**
     * Supplies the base class with an adapter over mCoolRideList. The visible RecyclerView uses
     * ridesAdapter instead.
     */
    override fun getAdapter(): BaseAdapter {
        return MyCoolRideAdapter(context, mCoolRideList)
    }

    override fun finish() {
        // When the launching intent asked for it, the home screen is opened before this activity
        // closes.
        if (intent.getBooleanExtra("NAVIGATE_TO_HOME", false)) {
            NavigationMediator.navigateToHomeScreenActivity(context);
        }
        super.finish()
    }

    override fun addRideClicked() {
        if (UserAuthentication.isUserLoggedIn()) {
            trackAddRideStartedEvent(context, "garage")
            navigateToAddRideBasicInfoActivity()

        } else {
            // Without a session, the user is sent to sign-in and this screen is closed rather than
            // left behind.
            navigateToSignInScreen()
            finish()
        }
    }

    override fun navigateToAddRideBasicInfoActivity() {
        // Instead of opening an activity directly, this shows a sheet where the vehicle type is
        // chosen first.
        selectGarageVehicleTypeBottomSheet = SelectGarageVehicleTypeBottomSheet()
        selectGarageVehicleTypeBottomSheet?.show(supportFragmentManager, "")
    }

    override fun getScreenNameForAnalytics(): String {
        // Sets both the base and the temporary analytics flow to "MyRides" and returns that value.
        GAScreenConstants.setBaseFlow("MyRides")
        GAScreenConstants.setTempFlow(GAScreenConstants.getBaseFlow())
        return GAScreenConstants.getBaseFlow()
    }

    override fun showFooterView() {
        // A failure to show the progress dialog is only logged, so paging continues.
        // hideFooterView has no such guard.
        try {
            getProgressDialog().show()
        } catch (e: Exception) {
            DebugHelper.printException(e)
        }
    }

    override fun hideFooterView() {
        getProgressDialog().dismiss()
    }

    /**
     * Checks in order: not logged in shows the sign-up message, no network shows a toast, all data
     * received just hides the footer, and otherwise the page is requested with isLoading set.
     */
    override fun performRequest(page: Int) {
        if (UserAuthentication.isUserLoggedIn()) {
            val isNetworkAvailable = NetworkUtils.isNetworkAvailable()
            if (isNetworkAvailable) {
                if (!totalDataIsReceived()) {
                    isLoading = true
                    showFooterView()
                    fillGetRequestObject(
                        NetworkRequestKey.COOL_RIDES_GET_LIST_REQUEST,
                        BuildURLConfig.getUrlForMyGarage(page),
                        this
                    )
                    iNetworkRequest!!.performGetRequest(
                        CoolRideAds::class.java,
                        getRequestObject
                    )
                } else {
                    hideFooterView()
                }
            } else {
                val errorMsg = context.getString(R.string.internet_connection_error)
                performRequestFailureActions(errorMsg)
            }
        } else {
            hideFooterView()
            showMessageIfUserNotLoggedIn(true)
        }
    }

    override fun performRequestFailureActions(errorMsg: String) {
        showToast(errorMsg, true)
    }

    fun showMessageIfUserNotLoggedIn(shouldShow: Boolean) {
        // Reuses the no-result module to show the garage sign-up prompt and icon.
        mNoResultFoundModule.parentShowMessageIfNoResult(
            shouldShow,
            R.string.my_garage_sign_up_text,
            R.drawable.ic_my_garage
        )
    }


    override fun onFailure(errorDto: ResponseDTO) {
        // Every failed request from this screen ends here, so the progress dialog is hidden and
        // the server message is shown as an error toast.
        hideprogressDialog()
        showToast(errorDto.message, true)
    }

    override fun onSuccess(responseDTO: ResponseDTO) {
        hideprogressDialog()
        // A response without an object only hides the dialog; no branch runs.
        if (responseDTO.responseObject != null) {
            when (responseDTO.requestCode) {
                NetworkRequestKey.COOL_RIDES_GET_LIST_REQUEST -> {
                    val coolRideAds: CoolRideAds = responseDTO.responseObject as CoolRideAds
                    // A resultCount of 0 swaps the list for the empty-state view.
                    showNoResults(coolRideAds.resultCount == 0)
                    setResultsCount(coolRideAds.pageNum, coolRideAds.pageCount)
                    // The scroll listener compares page against this to decide whether more pages
                    // exist.
                    totalPages = coolRideAds.pageCount
                    mCoolRideList.addAll(coolRideAds.result)
                    // The adapter is given the whole accumulated list, not just the new page.
                    ridesAdapter?.setCoolRides(mCoolRideList)


                    if (selectFirstVehicle) {
                        selectFirstVehicle = false
                        // Only the first row is checked, and only a case-insensitive "Car" opens
                        // onAddAnotherClick.
                        val firstRide = ridesAdapter?.getItem(0)
                        if (firstRide != null) {
                            if (firstRide.rideType.equals("Car", ignoreCase = true)) {
                                onAddAnotherClick(ridesAdapter!!.getItem(0)!!)
                            }
                        }
                    }

                }

                NetworkRequestKey.REMOVE_SERVICE_LOG_REQUEST_CODE -> {
                    val serviceLogResponse = responseDTO.responseObject as DefaultResponse
                    // An empty error means success; the server text is used, or "Log deleted" if
                    // it is null.
                    if (serviceLogResponse.error.isNullOrEmpty()) {
                        showToast(
                            serviceLogResponse.success?:"Log deleted",
                            false
                        )

                    } else {
                        showToast(serviceLogResponse.error, true)
                    }


                }

                NetworkRequestKey.SERVICE_LOG_GET_REQUEST -> {
                    val serviceLogResponse = responseDTO.responseObject as ServiceLogDTO
                    this.serviceLogResponse = serviceLogResponse
                    if (serviceLogResponse.error.isNullOrEmpty()) {
                        // An empty serviceLogs means a first page, so a new sheet is built. Later
                        // pages go to the existing sheet and are appended. If a first page has no
                        // logs, the list stays empty and the next response is again treated as a
                        // first page.
                        if (serviceLogs.isEmpty()) {
                            if (!serviceLogResponse.rideLogs.isNullOrEmpty()) {
                                serviceLogs =
                                    serviceLogResponse.rideLogs as ArrayList<RideLog>
                            } // add our initial list
                            serviceListBottomSheet = ServiceListBottomSheet(
                                serviceLogResponse,
                                this, selectedRideSlug
                            )
                            serviceListBottomSheet?.show(supportFragmentManager, "")
                        } else {
                            // Now add remaining service logs
                            // call interface defined in service bottom sheet fragment
                            if (serviceListBottomSheet != null) {
                                serviceListBottomSheet?.updateLogs(serviceLogResponse)
                            }
                            if (!serviceLogResponse.rideLogs.isNullOrEmpty()) {
                                serviceLogs.addAll(serviceLogResponse.rideLogs as ArrayList<RideLog>)
                            }
                        }
                    } else {
                        showToast(serviceLogResponse.error, true)
                    }


                }

                132 -> {
                    val replyToAdResponseWithError = responseDTO.responseObject as ReplyToAdResponseWithError
                    // Only the first error is shown, and the return skips the reload so the list
                    // stays as it was.
                    if (replyToAdResponseWithError.error != null && replyToAdResponseWithError.error.size > 0)
                    {
                        showToast(replyToAdResponseWithError.error[0],true)
                        return
                    }

                        showToast(
                            replyToAdResponseWithError.success?:"Ride deleted successfully",
                            false
                        )
                        // Reloads from scratch so the deleted ride drops out of the list.
                        getAllRidesAgain()

                }
            }

        }
    }

    /**
     * The error flag picks the failure background; otherwise the green one is used.
     */
    fun showToast(errorMessage: String, error: Boolean) {
        if (error)
            showCustomToast(
                context,
                errorMessage,
                R.drawable.bg_round_round_failure,
                layoutInflater,
                false
            ) else
            showCustomToast(
                context,
                errorMessage,
                R.drawable.bg_green_toast,layoutInflater, false
            )
    }


    /**
     * Exactly one of the empty-state view and the main content is visible at a time.
     */
    fun showNoResults(showNoResults: Boolean) {
        if (showNoResults) {
            binding.noResult.visibility = View.VISIBLE
            binding.mainContent.visibility = View.GONE
        } else {
            binding.noResult.visibility = View.GONE
            binding.mainContent.visibility = View.VISIBLE
        }
    }

    override fun onViewServiceClick(coolRide: CoolRideDTO) {
        trackViewServiceEvent(coolRide.make, coolRide.model, coolRide.versionId.toString())
        // Clearing the logs makes the coming response open a fresh sheet for this ride, starting
        // at page 1.
        serviceLogs.clear()
        selectedRideSlug = coolRide.getUrlSlug()
        getServiceLogs(selectedRideSlug, 1)
    }

    override fun onAddAnotherClick(coolRideDTO: CoolRideDTO) {
        // Only an exact "Car" opens GarageOptionsActivity; every other type opens
        // AddServiceLogActivity. The ride is passed as SERIALIZED_OBJECT either way.
        if (coolRideDTO.rideType == "Car") {
            val intent = Intent(this, GarageOptionsActivity::class.java)
            intent.putExtra("SERIALIZED_OBJECT", coolRideDTO)
            startActivity(intent)
        } else {
            val intent = Intent(context, AddServiceLogActivity::class.java)
            intent.putExtra("SERIALIZED_OBJECT", coolRideDTO)
            startActivity(intent)
        }

    }

    override fun onOptionsClick(coolRideDTO: CoolRideDTO) {
        coolRideMoreOptionsBottomSheet = CoolRideMoreOptionsBottomSheet(this, coolRideDTO)
        coolRideMoreOptionsBottomSheet?.show(supportFragmentManager, "")
    }

    fun getServiceLogs(urlSlug: String, page: Int) {
        // The dialog shown here is hidden by hideprogressDialog in onSuccess or onFailure.
        showProgressDialog()
        fillGetRequestObject(
            NetworkRequestKey.SERVICE_LOG_GET_REQUEST, BuildURLConfig.getServiceLogUrl(
                urlSlug, page
            ), this
        )
        iNetworkRequest!!.performGetRequest(ServiceLogDTO::class.java, getRequestObject)
    }

    /**
     * Called by the sheet for later pages. Because serviceLogs is then non-empty, onSuccess
     * appends the logs to the open sheet.
     */
    override fun loadRemainingLogs(urlSlug: String, page: Int) {
        getServiceLogs(urlSlug, page)
    }

    override fun deleteServiceLog(logID: Int) {
        // The sheet is closed and the logs are cleared, so reopening service logs starts again
        // from page 1. The single id is sent as a string.
        serviceListBottomSheet?.dismiss()
        val postServiceLogIds = PostServiceLogIds()
        postServiceLogIds.ids = logID.toString()
        serviceLogs.clear()
        fillPostRequestObject(
            NetworkRequestKey.REMOVE_SERVICE_LOG_REQUEST_CODE,
            BuildURLConfig.getURLToDeleteServiceLog(),
            this,
            postServiceLogIds
        )
        iNetworkRequest!!.performPostRequest(
            DefaultResponse::class.java,
            postRequestObject
        )
        showProgressDialog()
    }

    override fun onReceivebroadCastEvent(tabType: ListenerCategory, event: ChangeEvents, data: Bundle?) {
        // Only these two categories are handled here; any other category is passed to the
        // superclass. Other events in these categories are ignored.
        if (tabType == ListenerCategory.LOAD_SCREEN || tabType == ListenerCategory.COOL_RIDE_OBJECT_UPDATED) {
            if (event == ChangeEvents.COOL_RIDE_ADDED
                || event == ChangeEvents.SERVICE_LOG_UPDATED
                || event == ChangeEvents.COOL_RIDE_SHOWN_OFF
                || event == ChangeEvents.COOL_RIDE_DELETED) {
                if (event == ChangeEvents.COOL_RIDE_ADDED) {
                    // Marks that the next list response should open the newly added ride if it is
                    // a car.
                    selectFirstVehicle = true
                }
                getAllRidesAgain()
                data?.let {
                    // A MESSAGE entry takes precedence over DETAILS; at most one toast is shown.
                    if (data.containsKey("MESSAGE")) {
                        showToast(data.getString("MESSAGE")!!, false)
                    }else if (data.containsKey("DETAILS")) {
                        showToast(data.getString("DETAILS")!!, false)
                    }
                }

            }
        } else {
            super.onReceivebroadCastEvent(tabType, event, data)
        }
    }

    override fun onEditClick(coolRideDTO: CoolRideDTO) {
        coolRideMoreOptionsBottomSheet?.dismiss()  // Dismiss the bottom sheet
        val intent = Intent(activity, AddCoolRideActivity::class.java)
        // Any case of "car" is sent as TYPE "Car"; every other type becomes "Bike". IS_EDIT tells
        // the target screen to edit the ride passed along.
        if (coolRideDTO.rideType.equals("car", ignoreCase = true)) {
            intent.putExtra("TYPE", "Car")
        } else {
            intent.putExtra("TYPE", "Bike")
        }
        intent.putExtra("IS_EDIT", true)
        intent.putExtra("SERIALIZED_OBJECT", coolRideDTO)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    override fun onDeleteClick(coolRideDTO: CoolRideDTO) {
        // A ride whose getPublic is true is tracked as "private"; false or null is tracked as
        // "show_off".
        val ridePrivacyText = if (coolRideDTO.getPublic() == true) {
            "private"
        } else {
            "show_off"
        }
        trackRideDeleteEvent(coolRideDTO.make,coolRideDTO.model,coolRideDTO.versionId.toString(),ridePrivacyText)
        // The result comes back in the 132 branch of onSuccess, which reloads the list on success.
        performDeleteRideRequest(coolRideDTO)
        coolRideMoreOptionsBottomSheet?.dismiss()
    }

}
