/*
 * Shows a sell-it-for-me pitch for one ad and lets the user post a lead for it, open an upsell
 * screen, or skip to the car detail page. The ad comes in through the SELL_IT_FOR_ME_BUNDLE extra
 * as a slug and an ad id. When that id is 0, initUi fetches the ad by slug, and execute stores the
 * result in adResult and adId. Tapping the schedule button posts a SellItForMeLead, and its reply
 * comes back through onSuccess or onFailure, both filtered by the SELL_IT_FOR_ME_LEAD request
 * code. Skipping by back or by the toolbar home item builds detailPageIntent from urlSlug and
 * adResult, so what the detail page receives depends on whether the fetch has finished.
 */
package com.melvazo.activities.sell

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.google.android.material.button.MaterialButton
import com.melvazo.R
import com.melvazo.activities.base.ActivityBaseWithTopBar
import com.melvazo.analytics.trackEvent
import com.melvazo.bl.AdDetailRequestInteractor
import com.melvazo.businessbounderies.IOBoundry
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.analytics.Events
import com.melvazo.core.analytics.RemoteConfigHelper
import com.melvazo.core.analytics.ScreenNames
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey
import com.melvazo.core.keys.RCValues
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dto.CarAdListing
import com.melvazo.dto.DefaultResponse
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.ThankYouScreenBuilder
import com.melvazo.dto.UsedCarSearchRecord
import com.melvazo.libs.EnumToStringValueHashMap
import com.melvazo.listeners.PwRequestListener
import com.melvazo.methods.NavigationMediator
import com.melvazo.sell.dto.SellItForMeLead
import com.melvazo.sell.uimodules.SifmListHelper
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.NetworkUtils
import com.melvazo.utils.SearchActivitiesUtil

class SellItForMePostPitchingActivity : ActivityBaseWithTopBar(), View.OnClickListener, PwRequestListener, IOBoundry {
    /**
     * Read from the same bundle as urlSlug and adId. It is false when the starting intent had no
     * bundle or the bundle lacks the key. Only the learn-more navigation uses it.
     */
    val isNewAd: Boolean
        get() = bundle?.getBoolean("isNewAd") ?: false
    var adResult: UsedCarSearchRecord? = null
    /**
     * Stays 0 until the bundle supplies a nonzero id or the fetch by slug returns. A value of 0 is
     * what starts that fetch in initUi.
     */
    var adId = 0
    var urlSlug: String? = null
    var bundle: Bundle? = null
    /**
     * Starts empty but becomes null when the starting intent has no source extra. It is sent
     * unchanged as the Source parameter of every analytics event.
     */
    var source: String? = ""

    var tvTitleToolbar: TextView? = null

    lateinit var itemCalls: LinearLayout
    lateinit var itemInspections: LinearLayout
    lateinit var itemBuyers: LinearLayout

    lateinit var toolbar: Toolbar

    var btnInspectionSchedule: MaterialButton? = null
    var btnInspectionLearnMore: Button? = null
    var guidesContainer: View? = null

    /**
     * Receives the result of the ad fetch: obj[0] is the request code and obj[1] the ResponseDTO.
     * Only 129, the code given to AdDetailRequestInteractor in initUi, is handled. Any other code
     * leaves adResult unchanged.
     */
    override fun execute(vararg obj: Any?) {
        when (val responseCode = obj[0] as Int) {
            129 -> {
                val responseDTO = obj[1] as ResponseDTO
                hideprogressDialog()
                DebugHelper.printData("responseDTO.getRequestCode() : $responseCode")
                DebugHelper.printData("onSuccess requestDetailObject ")
                DebugHelper.printData("onSuccess requestDetailObject AD_DETAIL_CODE : 129")
                // Once set, detailPageIntent passes this record to the detail page, and its ad id
                // is the one the lead is posted with. Until the request returns, or when it fails,
                // adResult stays null and the detail page gets only the slug.
                adResult = (responseDTO.responseObject as CarAdListing?)?.adListing as UsedCarSearchRecord?
                adResult?.let { adId = it.adId }
            }
        }
    }

    /**
     * Only a failed lead post is handled: it hides the progress dialog, turns the schedule button
     * back on so the user can retry, and shows the error message. Failures with other request
     * codes are dropped, and so is any failure that arrives after the screen began finishing.
     */
    override fun onFailure(errorResponseDTO: ResponseDTO?) {
        if (isFinishing)
            return
        if (errorResponseDTO != null && errorResponseDTO.requestCode == NetworkRequestKey.SELL_IT_FOR_ME_LEAD) {
            hideprogressDialog()
            btnInspectionSchedule?.isEnabled = true
            NetworkUtils.onError(context, errorResponseDTO.message)
        }
    }

    override fun onSuccess(responseDTO: ResponseDTO?) {
        if (isFinishing)
            return

        if (responseDTO != null && responseDTO.requestCode == NetworkRequestKey.SELL_IT_FOR_ME_LEAD) {
            hideprogressDialog()
            val defaultResponse = responseDTO.responseObject as DefaultResponse
            // A successful lead goes on to the thank-you page, with the server's success text as
            // the second builder argument. Otherwise the server's error text is shown in a dialog
            // and the user stays on this screen.
            if (defaultResponse.isRequestSuccessfull) {
                val builder = ThankYouScreenBuilder(
                    R.string.sifm_thankyou_screen_confirmation_msg,
                    defaultResponse.success,
                    R.drawable.ic_sifm_thankyou_screen_point_1,
                    R.string.sifm_thankyou_screen_step_1_title,
                    R.string.sifm_thankyou_screen_step_1_description,
                    R.drawable.ic_sifm_thankyou_screen_point_2,
                    R.string.sifm_thankyou_screen_step_2_title,
                    R.string.sifm_thankyou_screen_step_2_description,
                    R.drawable.ic_sifm_thankyou_screen_point_3,
                    R.string.sifm_thankyou_screen_step_3_title,
                    R.string.sifm_thankyou_screen_step_3_description
                )
                NavigationMediator.navigateToNewThankYouPageActivity(
                    activity as ActivityBaseWithTopBar, builder,
                    "Thankyou/SellItForMeRequest", false
                )
            } else
                CustomDialogBox.showDialogWithoutTitle(
                    context,
                    if (defaultResponse.isRequestSuccessfull)
                        defaultResponse.success
                    else
                        defaultResponse.error
                )

            // A rejected lead is recorded as a skip. The completion event was already recorded in
            // onClick when the request was sent, so a rejected lead records both events.
            if (!defaultResponse.isRequestSuccessfull) {
                trackFirebaseEvent(Events.SellItForMeSkip.toString())
                trackGoogleEvent()
            }
        }
    }

    override fun finish() {
        DebugHelper.printData("finish called")
        super.finish()
    }

    /**
     * Opens the car detail page and closes this screen when request 292 returns RESULT_OK.
     */
    override fun onOperationsPerformedResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onOperationsPerformedResult(requestCode, resultCode, data)
        DebugHelper.printData("SellItForMePostPitchingActivity.onActivityResult()")
        if (requestCode == 292) {
            if (resultCode == Activity.RESULT_OK) {
                DebugHelper.printData("SellItForMePostPitchingActivity.onActivityResult() starting detail page intent")
                startActivity(detailPageIntent)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sell_it_for_me)

        initUi()
        updateUi()
    }

    /**
     * Opens the detail page and records a skip before the base class handles the back navigation
     * itself.
     */
    override fun onBackNavigationPerformed() {
        skipAndOpenDetailPage()
        super.onBackNavigationPerformed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The toolbar's up arrow acts like back: it opens the detail page, records a skip and
        // closes this screen.
        if (id == android.R.id.home) {
            skipAndOpenDetailPage()
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Does not finish this screen itself. Each caller pairs it with finish or with the base
     * class's back handling.
     */
    fun skipAndOpenDetailPage() {
        startActivity(detailPageIntent)
        trackFirebaseEvent(Events.SellItForMeSkip.toString())
        trackGoogleEvent()
    }

    /**
     * Built fresh on every read, so it reflects adResult at that moment. The slug is always added.
     * The full record, the from-object flag and LOAD_DATA_FROM_WEB are added only once the fetch
     * has returned an ad. IS_NEW_AD is always true here, whatever isNewAd holds.
     */
    val detailPageIntent: Intent
        get() {
            val detailPageIntent = NavigationMediator.getDetailActivityIntent(context, urlSlug)
            detailPageIntent.putExtra("url_slug", urlSlug)
            if (adResult != null) {
                detailPageIntent.putExtra("detail_page_single_object", adResult)
                detailPageIntent.putExtra(
                    "LOAD_DATA_FROM_WEB",
                    SearchActivitiesUtil.showingPWCertifiedAd(adResult)
                )
                detailPageIntent.putExtra("detail_page_from_object", true)
            }
            detailPageIntent.putExtra(
                EventParamKeys.Source.toString(),
                ScreenNames.SellItForMe.toString()
            )
            detailPageIntent.putExtra("IS_NEW_AD", true)
            return detailPageIntent
        }

    fun initUi() {
        tvTitleToolbar = findViewById(R.id.tvTitleToolbar)
        toolbar = findViewById(R.id.toolbar)
        btnInspectionSchedule = findViewById(R.id.btnInspectionSchedule)
        btnInspectionLearnMore = findViewById(R.id.btnInspectionLearnMore)
        itemCalls = findViewById(R.id.itemCalls)
        itemInspections = findViewById(R.id.itemInspections)
        itemBuyers = findViewById(R.id.itemBuyers)

        if (tvTitleToolbar != null) {
            tvTitleToolbar!!.text = getString(R.string.sell_it_for_me)
        }
        setSupportActionBar(toolbar)

        // Created with this activity and 129, the request code that execute matches on. It only
        // runs when the bundle below gives no ad id.
        val adDetailTask = AdDetailRequestInteractor(this, 129)

        bundle = intent.getBundleExtra("SELL_IT_FOR_ME_BUNDLE")
        source = intent.getStringExtra(EventParamKeys.Source.toString())
        guidesContainer = findViewById(R.id.sifm_guides_container)
        if (bundle != null) {
            urlSlug = bundle!!.getString("urlSlug")
            adId = bundle!!.getInt("adId")
            // A nonzero id from the bundle is used as it is, and adResult then stays null. A
            // missing or 0 id starts the fetch by slug, which later fills both adId and adResult.
            if (adId == 0) {
                adDetailTask.execute(urlSlug!!, CarAdListing::class.java)
            }
        }

        if (btnInspectionSchedule != null) {
            btnInspectionSchedule!!.setOnClickListener(this)
        }

        if (btnInspectionLearnMore != null) {
            btnInspectionLearnMore!!.setOnClickListener(this)
        }

        // initGuides reads guidesContainer, so this call must stay after that field's lookup
        // above.
        initGuides()
    }

    fun initGuides() {
        val guide1 = findViewById<View>(R.id.guide1)
        val guide2 = findViewById<View>(R.id.guide2)

        DebugHelper.printData("This is RC value for are guides enabled : " + RemoteConfigHelper.getBoolean(RCValues.areGuidesEnabled.toString()))

        // A remote config flag decides whether the two guide rows show. The first row joins the
        // pre string, the initial payment label from remote config and the post string with no
        // spaces added. The second row starts with the commission value from remote config.
        if (RemoteConfigHelper.getBoolean(RCValues.areGuidesEnabled.toString())) {
            guidesContainer!!.visibility = View.VISIBLE
            val guideText1 = guide1.findViewById<TextView>(R.id.guide_text)
            val guideText2 = guide2.findViewById<TextView>(R.id.guide_text)

            DebugHelper.printData("This is RC value for are guides 1 : " + RemoteConfigHelper.getString(RCValues.guide1ValueSIFM.toString()))

            guideText1.text =
                    getString(R.string.pre_point_1_sifm) + RemoteConfigHelper.getString(RCValues.sellItForMeInitialPaymentLabel.toString()) + getString(R.string.post_point_1_sifm)
            guideText2.text =
                    RemoteConfigHelper.getString(RCValues.sellItForMeCommissionPercentge.toString()) + getString(R.string.point_2_sifm)
        } else
            guidesContainer!!.visibility = View.GONE

    }

    /**
     * Fills the three benefit rows, each with a label and an icon. It must run after initUi,
     * because the row views are lateinit fields assigned there.
     */
    fun updateUi() {
        SifmListHelper(itemCalls).updateUI(getString(R.string.sifm_calls), R.drawable.ic_car_rating)
        SifmListHelper(itemInspections).updateUI(getString(R.string.sifm_inspections), R.drawable.ic_car_speaker)
        SifmListHelper(itemBuyers).updateUI(getString(R.string.sifm_buyers), R.drawable.ic_car_like)
    }

    override fun onClick(v: View?) {
        if (v == null)
            return
        when (v.id) {
            R.id.btnInspectionSchedule -> {
                // The button is disabled so a second tap can't post a duplicate lead while the
                // request runs. A failed request turns it back on in onFailure.
                showProgressDialog(false)
                if (btnInspectionSchedule != null) {
                    btnInspectionSchedule!!.isEnabled = false
                }
                val postObject = SellItForMeLead()
                postObject.adId = adId
                // Prepares the request with the lead key, the lead URL, this activity as listener
                // and the lead body. Nothing is sent until the next call.
                fillPostRequestObject(NetworkRequestKey.SELL_IT_FOR_ME_LEAD, BuildURLConfig.getSellIfForMeLeadUrl(), this, postObject)
                // The lead is posted with whatever adId is set at this moment, which is 0 when the
                // bundle gave none and the ad fetched by slug has not arrived.
                iNetworkRequest.performPostRequest(DefaultResponse::class.java, postRequestObject)
                // The completion event is recorded as soon as the request is sent, before its
                // outcome is known.
                trackFirebaseEvent(Events.SellItForMeComplete.toString())
                trackGoogleEvent()
            }
            R.id.btnInspectionLearnMore -> {
                // Passes the slug and isNewAd to the upsell screen and closes this one, without
                // opening the detail page.
                NavigationMediator.navigateToUpsellScreen(activity as ActivityBaseWithTopBar, urlSlug, isNewAd, false, false, EventParamValues.Sell.toString())
                trackFirebaseEvent(Events.SellItForMeToUpsell.toString())
                trackGoogleEvent()
                finish()
            }
        }
    }

    override fun shouldAddNativeActionBar(): Boolean {
        return false
    }

    override fun getScreenNameForAnalytics(): String {
        return ""
    }

    override fun resumeState() {

    }

    /**
     * Every event carries the Car category and the source from the starting intent, which may be
     * null.
     */
    fun trackFirebaseEvent(event: String) {
        val paramsMap = EnumToStringValueHashMap()
        paramsMap[EventParamKeys.Category] = EventParamValues.Car
        paramsMap[EventParamKeys.Source] = source
        trackEvent(event, paramsMap)
    }

    fun trackGoogleEvent() {

    }
}
