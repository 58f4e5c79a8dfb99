/*
 * Shows the detail screen for an accessory ad in Compose, with the view model holding the screen
 * state. During onCreate, extractExtras copies intent values into fields and the view model before
 * setContent runs. The composition then seeds the ad from a serialized intent extra, or from the
 * url slug, and passes the activity's callbacks to AutoStoreDetail. Afterwards the activity
 * refreshes the cart count on each resume and reloads the ad after successful operation results.
 * When finishing, it sets a flag for new ads and triggers view model cleanup.
 */
package com.melvazo.composeActivities.autostoreAdDetail

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.compose.runtime.remember
import com.facebook.appevents.AppEventsLogger
import com.melvazo.checkout.cart.CartServiceNew
import com.melvazo.composeComponents.autostoreAdDetail.widgets.AutoStoreDetail
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.helpers.SharedPreferencesHelper
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.keys.ActivityRequestKeys
import com.melvazo.core.theme.AppTheme
import com.melvazo.databinding.CustomToastVariantBBinding
import com.melvazo.dto.AccessoryAdListing
import com.melvazo.dto.UsedAccessorySearchResult
import com.melvazo.factories.DetailObjectFactory
import com.melvazo.utils.Util
import com.melvazo.viewModels.autostoreAdDetailViewModel.AutoStoreAdDetailViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(com.melvazo.activities.base.ComposeBaseActivity::class)
class AutoStoreAdDetailActivity : Hilt_AutoStoreAdDetailActivity() {

    val accessoriesViewModel: AutoStoreAdDetailViewModel by viewModels()
    private var urlSlug: String? = null
    /**
     * Starts empty and is filled through setAdlisting, either with the ad from the intent or with
     * the factory object built for the url slug.
     */
    var autoStoreAdListing: AccessoryAdListing = AccessoryAdListing()
    private var fromDeeplink = false

    /**
     * Only RESULT_OK results do anything: the change event is broadcast first, and the ad is then
     * reloaded for the two listed request codes.
     */
    override fun onOperationsPerformedResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onOperationsPerformedResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            accessoriesViewModel.broadcastObjectChangedEvent()
            // Both request codes reload the ad from its url slug
            when (requestCode) {
                256 -> requestDetailObjectAgainstURlSlug(urlSlug)
                ActivityRequestKeys.MOBILE_NUMBER_VERIFICATION -> requestDetailObjectAgainstURlSlug(urlSlug)
            }
        }
    }

    /**
     * A null slug is ignored and nothing loads; this method makes no other check on the slug.
     */
    fun requestDetailObjectAgainstURlSlug(urlSlug: String?) {
        if (urlSlug != null) accessoriesViewModel.loadAutoStoreAdDetail(urlSlug)
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContent, because the composition reads urlSlug, fromDeeplink and
        // source, and the view model needs its preferences helper and logger.
        extractExtras()
        setContent {
            accessoriesViewModel.apply {
                // Runs on every recomposition of this block, so the view model always points at
                // the current activity instance.
                this.activity = this@AutoStoreAdDetailActivity
            }
            // Remembered for the composition, so the extras are read and the ad loaded once per
            // creation, not on every recomposition. The ad passed in the intent takes priority
            // over the url slug; reviews are fetched by its id right away.
            remember {
            getDetailObjectFromExtras()?.let {
                autoStoreAdListing.setAdlisting(it)
                accessoriesViewModel.updateAccessoriesScreenWidgets(autoStoreAdListing)
                accessoriesViewModel.fetchProductReviews(autoStoreAdListing.adListing!!.adListingId.toString())
            }

            if (autoStoreAdListing.adListing != null) {
                // A partial ad, or one owned by the logged-in user, is fetched again in full by
                // its own slug; any other passed ad is shown as it is. The loader is hidden in
                // both cases.
                if (autoStoreAdListing.adListing!=null && (autoStoreAdListing.adListing!!.isPartialData || autoStoreAdListing.adListing!!.isLoggedInUserAd)) {
                    accessoriesViewModel.loadAutoStoreAdDetail(autoStoreAdListing.adListing!!.urlSlug)
                }
                accessoriesViewModel.showLoader.value = false
            } else if (!ValueVerificationHelper.isValueMissing(urlSlug)) {
                autoStoreAdListing.setAdlisting(
                    DetailObjectFactory.getAdDetailObject(urlSlug) as UsedAccessorySearchResult)
                accessoriesViewModel.loadAutoStoreAdDetail(urlSlug)
                accessoriesViewModel.showLoader.value = false
            }
            }
            AppTheme(darkTheme = darkTheme.value) {
                AutoStoreDetail(
                    accessoriesViewModel = accessoriesViewModel,
                    onShareClick = { accessoriesViewModel.sharedAdDetail() },
                    onBackPressed = { finish() },
                    onSaveAdsClick = {
                        accessoriesViewModel.likeButtonListener(
                            source,
                            showLoginDialog = {
                                showLoginDialog(true, false, "")
                            }
                        )
                    },
                    fromDeeplink = fromDeeplink,
                    source = source,
                    showToast = { showCustomToast() },
                    updateCartCount = { updateCartCount() },
                    urlSlug = urlSlug,
                    darkMode = darkTheme.value,
                    showLoginDialog = { showNonFilerDialog, updateLikeStatus, uSlug ->
                        showLoginDialog(showNonFilerDialog, updateLikeStatus, uSlug)
                    }
                )
            }
        }
    }

    /**
     * If the view model marks the ad as new, the flag is set through Util before the activity
     * actually closes.
     */
    override fun finish() {
        if (accessoriesViewModel.isNewAd) Util.setFlagToUpdateMyAdsScreen(true)
        super.finish()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so cart changes made on other screens appear when the user returns
        // here.
        updateCartCount()
    }

    override fun extractExtras() {
        super.extractExtras()
        urlSlug = intent.getStringExtra("url_slug")
        fromDeeplink = intent.getBooleanExtra("FROM_DEEPLINK", false)
        source = intent.getStringExtra(EventParamKeys.Source.toString())
        intent.extras?.let {
            // Checking the key first leaves sourceListIndex unchanged when the intent has no
            // position. If the key is present but holds no int, -1 is stored.
            if (it.containsKey("selected_ad_position")) {
                accessoriesViewModel.sourceListIndex =
                    intent.getIntExtra("selected_ad_position", -1)
            }
        }
        this.fromDeeplink = intent.getBooleanExtra("FROM_DEEPLINK", false)
        accessoriesViewModel.isNewAd = intent.getBooleanExtra("IS_NEW_AD", false)
        // Sets up the preferences helper here, during extra extraction, so it exists before any
        // composition uses the view model.
        initNonUI()
        accessoriesViewModel.appEventsLogger= AppEventsLogger.newLogger(baseContext)

    }

    /**
     * Returns null when the extra is absent or holds another type, which makes onCreate fall back
     * to the url slug.
     */
    fun getDetailObjectFromExtras(): UsedAccessorySearchResult? {
        return if (intent.hasExtra("ad_detail_object")) {
            val serializable = intent.getSerializableExtra("ad_detail_object")
            if (serializable is UsedAccessorySearchResult) serializable else null
        } else {
            null
        }
    }


    override fun onDestroy() {
        // Limited to finishing, so a configuration-change recreation does not trigger the view
        // model's destroy handling.
        if (isFinishing) {
            accessoriesViewModel.onActivityDestroyed()
        }
        super.onDestroy()
    }

    fun showCustomToast() {
        // The toast layout is inflated fresh on each call and attached as the toast's custom view.
        val binding = CustomToastVariantBBinding.inflate(layoutInflater)
        val toastView: View = binding.toastLayoutRoot
        val toast = Toast(this).apply {
            duration = Toast.LENGTH_LONG
            view = toastView
        }
        toast.show()
    }

    fun updateCartCount() {
        // Writes into the view model's itemCount, which the composed screen reads to show the cart
        // badge.
        accessoriesViewModel.itemCount.value = CartServiceNew.getCartCount()
    }

    fun initNonUI() {
        accessoriesViewModel.sharedPreferencesHelper =
            SharedPreferencesHelper(
                this,
                "GENERAL_SHARED_PREFERENCE"
            )
    }

}
