/*
 * Shows the outcome of a voluntary contribution payment. It reads payment details from the
 * launching intent, asks the server for the payment's status, and switches the screen into a
 * received, pending or failed layout. Each of the three state methods sets up the views and sends
 * both Firebase and MoEngage purchase events, so tracking follows whatever state is shown. Leaving
 * the screen goes through navigation(), which picks a destination from the passed-in ad and the
 * source label. The click handlers and the finish() override share useOverrideFinish, so that
 * finish() runs navigation() only when no other exit path has already cleared it.
 */
package com.melvazo.contribution

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.moengage.core.Properties
import com.melvazo.R
import com.melvazo.activities.base.ActivityBaseWithTopBar
import com.melvazo.analytics.MoEngageTrackingHelper
import com.melvazo.analytics.trackEvent
import com.melvazo.analytics.trackVoluntaryContributionSubmitted
import com.melvazo.checkout.dto.PaymentStatusResponseDTO
import com.melvazo.composeActivities.searchListings.AccessorySearchActivity
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.analytics.Events
import com.melvazo.core.analytics.RemoteConfigHelper
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.keys.RCValues
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.core.utilities.StringUtils
import com.melvazo.databinding.ActivityPaymentStatusBinding
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dto.AdResult
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.UsedCarSearchRecord
import com.melvazo.dto.filters.AccessoryFilters
import com.melvazo.libs.EnumToStringValueHashMap
import com.melvazo.listeners.PwRequestListener
import com.melvazo.methods.NavigationMediator
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.LocaleManager
import com.melvazo.utils.UserAuthentication
import com.melvazo.utils.Util

@StabilityInferred(parameters = 0)
class PaymentStatusActivity: ActivityBaseWithTopBar(), PwRequestListener {

    /**
     * Assigned in onCreate before any other method touches a view.
     */
    lateinit var binding: ActivityPaymentStatusBinding
    var adResult: AdResult? = null
    var sourceLabel: String = ""
    var screens = ""
    var paymentId = ""
    var redirectScreen = ""
    /**
     * These are compared with the server's status field in showPaymentResponse and are also the
     * values passed to trackVoluntaryContributionSubmitted.
     */
    val RECEIVED_STATUS = "received"
    val PENDING_STATUS = "pending"
    val FAILED_STATUS = "failed"
    /**
     * Stays empty when the intent has no "package_price" extra, and is put straight into the
     * status message text.
     */
    var packagePrice = ""
    /**
     * While true, finish() first calls navigation(). Every exit path that does its own navigation
     * sets it to false beforehand.
     */
    var useOverrideFinish = true

    /**
     * extractExtras must run before getPaymentStatus, because the request URL needs paymentId.
     * initUI runs before the request so the buttons are wired whichever state appears.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentStatusBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setChildActivityTitle(getString(R.string.thank_you_heading))

        // Up and home are turned off, so the screen can be left only through the close menu item
        // or the buttons.
        if (supportActionBar != null){
            supportActionBar!!.setDisplayHomeAsUpEnabled(false)
            supportActionBar!!.setHomeButtonEnabled(false)
        }

        extractExtras()
        initUI()
        getPaymentStatus()
    }

    fun extractExtras(){
        // Calling toString() on a nullable String turns a missing extra into the text "null", not
        // an empty string.
        sourceLabel = intent?.extras?.getString(EventParamKeys.Source.toString()).toString()
        paymentId = intent?.extras?.getString("paymentId").toString()
        redirectScreen = intent?.extras?.getString("redirection_screen").toString()

        // The key and a non-null value are both checked before the cast. The cast still throws if
        // the extra is some other Serializable type.
        if (intent.extras?.containsKey("AD_DETAIL") == true &&
            intent.getSerializableExtra("AD_DETAIL") != null ){
            adResult = intent.getSerializableExtra("AD_DETAIL") as AdResult
        }

        if (intent.extras?.containsKey("package_price") == true){
            packagePrice = intent.extras?.getString("package_price").toString()
        }
    }

    fun initUI(){
        // Opens accessory search with CLEAR_TOP and a home flag. The flag is cleared first so the
        // finish() below does not also run navigation().
        binding.lblAutostoreRedirect.setOnClickListener {
            useOverrideFinish = false
            val intent = Intent(context, AccessorySearchActivity::class.java)
            intent.putExtra("FILTERS_DTO", AccessoryFilters("/accessories-spare-parts/search/-/"))
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("NAVIGATE_TO_HOME", true)
            startActivity(intent)
            finish()
        }

        // Shows the pending layout straight away, without asking the server again.
        binding.btnAlreadyPaid.setOnClickListener {
            pendingState()
        }

        // Cleared first so that, if this back navigation ends in finish(), the override does not
        // also run navigation().
        binding.btnChooseAnotherPaymentMethod.setOnClickListener {
            useOverrideFinish = false
            onBackNavigationPerformed()
        }
    }

    /**
     * This menu supplies the action_close item handled in onOptionsItemSelected.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val menuInflater: MenuInflater = menuInflater
        menuInflater.inflate(R.menu.menu_sifm_flow, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The flag is cleared because navigation() itself calls finish(). Otherwise the override
        // would call navigation() a second time and launch a second destination.
        if (item.itemId == R.id.action_close){
            useOverrideFinish = false
            navigation()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    fun setHeaderText(title: String) {
        binding.lblScreenTitle.text = title
    }

    override fun resumeState() {

    }

    override fun getScreenNameForAnalytics(): String {
        return "PaymentStatusActivity"
    }

    fun getPaymentStatus(){
        // Request code 179 tags this request so that onSuccess can route the reply. A missing
        // paymentId skips the network entirely and shows the pending layout.
        if (!ValueVerificationHelper.isValueMissing(paymentId)) {
            showProgressDialog(false)
            fillGetRequestObject(
                179,
                BuildURLConfig.getPaymentStatusUrl(paymentId.toString()),
                this
            )
            getiNetworkRequest().performGetRequest(
                PaymentStatusResponseDTO::class.java,
                getGetRequestObject()
            )
        } else {
            pendingState()
        }
    }

    override fun onSuccess(responseDTO: ResponseDTO?) {
        // Replies that arrive after the screen has started finishing are dropped, so the views of
        // a closing screen are not updated.
        if (this.isFinishing) return
        hideprogressDialog()
        if (responseDTO != null) {
            // Only request code 179 is handled. Any other code is ignored, and the progress dialog
            // has already been hidden.
            when (responseDTO.requestCode) {
                179 -> {
                    showPaymentResponse(responseDTO)
                }
            }
        }
    }

    fun showPaymentResponse(responseDTO: ResponseDTO){
        // A null response object or an unknown status falls to the else branch. For example,
        // "pending" calls pendingState, while a status such as "refunded" only shows the server's
        // message in a dialog.
        val apiResponse = (responseDTO.responseObject as PaymentStatusResponseDTO?)

        when (apiResponse?.status) {
            RECEIVED_STATUS -> {
                receivedState()
            }
            PENDING_STATUS -> {
                pendingState()
            }
            FAILED_STATUS -> {
                failureState()
            }
            else -> {
                CustomDialogBox.showDialogWithoutTitle(context, responseDTO.message)
            }
        }
    }

    /**
     * Plays the confetti animation once and hides the status card and account detail. With
     * packagePrice "500", the English bold segment is "<b> Rs. 500.</b> ". The non-English branch
     * passes the amount segment first, with its tags in the opposite order.
     */
    fun pendingState(){
        trackVoluntaryContributionSubmitted(PENDING_STATUS)
        binding.animationView.visibility = View.VISIBLE
        binding.animationView.setAnimation("confetti.json")
        binding.animationView.loop(false)
        binding.animationView.playAnimation()
        binding.paymentStatusCard.visibility = View.GONE
        binding.accountDetail.visibility = View.GONE
        setHeaderText(getString(R.string.confirmation_pending))
        if (LocaleManager.isCurrentLanguageEnglish()){
            Util.boldTextView(
                binding.paymentStatusMessage, getString(R.string.you_are_rockstar_txt1),
                "<b> Rs. $packagePrice.</b> ", getString(R.string.confirmation_pending_txt)
            )
        } else {
            Util.boldTextView(
                binding.paymentStatusMessage,
                "</b>روپے $packagePrice <b>",
                getString(R.string.you_are_rockstar_txt1),
                getString(R.string.confirmation_pending_txt)
            )
        }
        // Pending is reported to both trackers as a failed purchase, not a successful one.
        trackFirebasePurchaseEvent(false)
        trackMoEngagePurchaseEvent(false)
    }

    /**
     * Hides the animation and shows the card. The account detail text comes from remote config, so
     * its wording can change without a new release.
     */
    fun failureState(){
        trackVoluntaryContributionSubmitted(FAILED_STATUS)
        binding.animationView.visibility = View.GONE
        binding.paymentStatusCard.visibility = View.VISIBLE
        binding.accountDetail.visibility = View.VISIBLE
        setHeaderText(getString(R.string.try_again))
        binding.paymentStatusMessage.text = getString(R.string.contribution_try_again)
        binding.accountDetail.text = RemoteConfigHelper.getString(RCValues.thanks_for_supporting.toString())
        trackFirebasePurchaseEvent(false)
        trackMoEngagePurchaseEvent(false)
    }

    /**
     * Unlike pendingState, this only makes the animation view visible; it does not set or start an
     * animation here. It is the only state that reports a successful purchase.
     */
    fun receivedState(){
        trackVoluntaryContributionSubmitted(RECEIVED_STATUS)
        binding.animationView.visibility = View.VISIBLE
        binding.accountDetail.visibility = View.GONE
        binding.paymentStatusCard.visibility = View.GONE
        setHeaderText(getString(R.string.you_are_a_start))
        if (LocaleManager.isCurrentLanguageEnglish()){
            Util.boldTextView(
                binding.paymentStatusMessage, getString(R.string.you_are_rockstar_txt1),
                "<b> Rs. $packagePrice.</b> ", getString(R.string.you_are_rockstar_txt2))
        } else {
            Util.boldTextView(
                binding.paymentStatusMessage,
                "</b>روپے $packagePrice <b>",
                getString(R.string.you_are_rockstar_txt1),
                getString(R.string.you_are_rockstar_txt2))
        }
        trackFirebasePurchaseEvent(true)
        trackMoEngagePurchaseEvent(true)
    }

    /**
     * Any network failure is shown to the user as a failed payment.
     */
    override fun onFailure(errorResponseDTO: ResponseDTO?) {
        hideprogressDialog()
        failureState()
    }

    /**
     * Chooses one of three destinations. If an ad is present, a source of "AdDetail" (case
     * ignored, so "addetail" also matches) reopens that ad's detail; any other source goes to the
     * removed-ads screen. With no ad, it goes to My Ads. Every branch ends in finish().
     */
    fun navigation(){
        if (adResult!= null) {
            if (sourceLabel.equals("AdDetail",true)) {
                // The cast throws if adResult is not a UsedCarSearchRecord.
                val intent = NavigationMediator.getDetailActivityWithAdObject(context, adResult as UsedCarSearchRecord, sourceLabel)
                intent.putExtra("NAVIGATE_TO_HOME", true)
                intent.putExtra("NAVIGATE_TO_MY_ADS", true)
                // CLEAR_TASK together with the new-task setup drops the existing stack, so back
                // from the detail screen does not return here.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            } else {
                startActivity(NavigationMediator.getRemovedMyAdsFromContributionActivityIntent(context))
                finish()
            }
        } else{
            // This branch also calls finish(), so this screen does not stay in the back stack.
            NavigationMediator.navigateToMyAdsActivity(context)
            finish()
        }
    }

    /**
     * Any exception while building or sending the event is caught and logged, so tracking cannot
     * crash the status screen.
     */
    fun trackFirebasePurchaseEvent(success: Boolean){
        try {
            val map = EnumToStringValueHashMap()
            map.put(EventParamKeys.ItemCategory1, EventParamValues.UsedCar)
            map.put(EventParamKeys.Product, StringUtils.formatForFirebaseEvents("voluntary_contribution"))
            map.put(EventParamKeys.Method, "none")
            map.put(EventParamKeys.City, UserAuthentication.getCity())
            if (success) {
                trackEvent(Events.Purchase, map)
            } else {
                trackEvent(Events.PurchaseFailed, map)
            }
        } catch (ex: Exception) {
            DebugHelper.printException(ex)
        }
    }

    fun trackMoEngagePurchaseEvent(success: Boolean){
        try {
            val props = Properties()
            props.addAttribute(EventParamKeys.ItemCategory1.toString(), EventParamValues.UsedCar)
            // The MoEngage event also carries the source of action, which the Firebase event above
            // leaves out.
            props.addAttribute(EventParamKeys.SourceOfAction.toString(), StringUtils.formatForFirebaseEvents(sourceLabel))
            props.addAttribute(EventParamKeys.Product.toString(), StringUtils.formatForFirebaseEvents("voluntary_contribution"))
            props.addAttribute(EventParamKeys.Method.toString(), "none")
            props.addAttribute(EventParamKeys.City.toString(), UserAuthentication.getCity())
            if (success) {
                MoEngageTrackingHelper.trackEvent(context, Events.Purchase.toString(), props)
            } else {
                MoEngageTrackingHelper.trackEvent(context, Events.PurchaseFailed.toString(), props)
            }
        } catch (ex: Exception) {
            DebugHelper.printException(ex)
        }
    }

    /**
     * The flag is reset before navigation(), because navigation() calls finish() again. The reset
     * makes that nested call skip this branch instead of recursing without end.
     */
    override fun finish() {
        if (useOverrideFinish) {
            useOverrideFinish = false
            navigation()
        }
        super.finish()
    }
}
