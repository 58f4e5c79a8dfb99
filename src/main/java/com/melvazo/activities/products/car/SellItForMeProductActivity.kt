/*
 * Shows a product page for a sell-it-for-me service: a header, benefits, numbered how-it-works
 * steps, FAQs, testimonials, an optional YouTube video and a horizontal list of ads. onCreate runs
 * initUi, which binds views, starts two GET requests with this activity as listener, builds the ad
 * list and the video player, and then showUi fills in the static content. Both responses come back
 * through onSuccess, which tells them apart by the response object's type. Ads are appended to
 * resultThinVersionDTOList, which the adapter shares, and testimonials go to the testimonial
 * widget. Back navigation and finish open the home screen instead when the launching intent sets
 * NAVIGATE_TO_HOME.
 */
package com.melvazo.activities.products.car

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.melvazo.R
import com.melvazo.activities.base.BaseActivityWithToolbar
import com.melvazo.adapters.CarBikeAdsHorizontalWidgetAdapter
import com.melvazo.analytics.trackEvent
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.analytics.Events
import com.melvazo.core.analytics.RemoteConfigHelper
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey
import com.melvazo.core.keys.RCValues
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.detailpage.variants.a.viewholder.SellWidgetViewHolderVariantA
import com.melvazo.dto.AdResult
import com.melvazo.dto.ProductPageDTO
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.UsedCarSearchRecord
import com.melvazo.dto.productpages.AdResultThinVersionDTO
import com.melvazo.dto.productpages.ProductBenefitDTO
import com.melvazo.dto.productpages.Testimonials
import com.melvazo.dto.search.SifmAdsDTO
import com.melvazo.factories.OurProductsFactory
import com.melvazo.helper.PinnedViewHelperModule
import com.melvazo.helper.productpages.FaqCreationHelper
import com.melvazo.interfaces.OnItemSelectListener
import com.melvazo.libs.EnumToStringValueHashMap
import com.melvazo.listeners.PwRequestListener
import com.melvazo.methods.NavigationMediator
import com.melvazo.modules.common.ContactPWHelpLineWidget
import com.melvazo.modules.home.ourproducts.OurProductsWidgetBaseLine
import com.melvazo.modules.products.FaqAccordianWidgetModule
import com.melvazo.modules.products.ProductBenefitsModule
import com.melvazo.modules.products.ProductPageHeaderModule
import com.melvazo.modules.products.RoundNumberingTextModule
import com.melvazo.ui.NotifyingScrollView
import com.melvazo.utils.BuildURLConfig
import com.melvazo.widgets.TestimonialWidget
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController

/**
 * Acts as the click listener for both call-to-action buttons, as the item listener handed to the
 * ad adapter, and as the listener for both network requests.
 */
class SellItForMeProductActivity : BaseActivityWithToolbar(), View.OnClickListener, OnItemSelectListener,
    PwRequestListener {
    /**
     * These lateinit views and modules are assigned in initUi or initProductPageHeaderModule, so
     * reading them before initUi runs throws UninitializedPropertyAccessException.
     */
    lateinit var youtubePlayerView: YouTubePlayerView
    /**
     * Read from remote config in initUi and used later inside the player's onReady callback.
     */
    lateinit var videoId: String
    lateinit var notifyScrollViewCertification: NotifyingScrollView
    lateinit var pinnedFooterViewCertification: LinearLayout
    lateinit var productPageHeaderModule: ProductPageHeaderModule
    lateinit var btnViewCertifiedCarsPinned: MaterialButton
    lateinit var productBenefitsModule: ProductBenefitsModule
    lateinit var btnViewCertifiedCars: MaterialButton

    /**
     * Stays null until setLayoutManagerANdAdapterToRvManagedByPw runs, which is why onSuccess uses
     * a safe call on it.
     */
    var managedByMelvazoListAdapter: CarBikeAdsHorizontalWidgetAdapter? = null
    var rvManagedByMelvazo: RecyclerView? = null
    var tvManagedByMelvazoSectionTitle: TextView? = null
    var viewAll: View? = null
    /**
     * This same list instance is passed to the adapter, so appending to it and then notifying is
     * enough to show new rows. onItemClicked also reads it by adapter position. Nothing in this
     * class ever clears it.
     */
    var resultThinVersionDTOList = arrayListOf<AdResult>()

    override fun getContentViewResId(): Int {
        return R.layout.layout_sell_it_for_me_product
    }

    override fun getScreenNameForAnalytics(): String {
        return "Products/SellItForMe"
    }

    override fun getScreenTitle(): String {
        return getString(R.string.sell_it_for_me_title)
    }

    override fun resumeState() {

    }
    /**
     * The testimonials value is passed through as is, even when it is null.
     */
    fun updateTestimonialWidget(testimonials: Testimonials?) {
        findViewById<TestimonialWidget>(R.id.testimonial_widget).initWithTestimonialDTO(testimonials)
    }

    /**
     * fillGetRequestObject fills getRequestObject, so it must run before performGetRequest. The
     * response is parsed as SifmAdsDTO and delivered to this activity's onSuccess or onFailure.
     */
    fun callApiForSIFM(){
        fillGetRequestObject(
            NetworkRequestKey.SELL_IT_FOR_ME_ADS,
            BuildURLConfig.getSellItForMeAdsUrl(),
            this
        )
        getiNetworkRequest().performGetRequest(
            SifmAdsDTO::class.java,
            getRequestObject
        )
    }


    /**
     * The returned listener calls trackEventForViewAll and then opens the used-car search with the
     * managed-ads URL and the view-all source label.
     */
    fun getManagedByPWAdsViewAllClickListener(): View.OnClickListener {
        return View.OnClickListener {
            trackEventForViewAll()
            NavigationMediator.navigateToUsedCars(
                context,
                BuildURLConfig.getManagedByMelvaZoAdsSearchUrl(),
                EventParamValues.SearchListingManagedByMelvaZoWidgetViewAll.toString()
            )
        }
    }

    fun trackEventForViewAll() {

    }

    /**
     * Both buttons behave the same way. The remote config flag picks the beta request screen when
     * true and the regular one otherwise. Clicks from any other view id are ignored.
     */
    override fun onClick(v: View?) {
        when(v?.id){

            R.id.btnViewCertifiedCarsPinned -> {
                if (RemoteConfigHelper.getBoolean(RCValues.sellITForMe.toString())){
                    NavigationMediator.navigateToSellItForMeRequestIntentBeta(context, getSourceLabel())
                } else {
                    NavigationMediator.navigateToSellItForMeRequestIntent(context, getSourceLabel())
                }
            }

            R.id.btnViewCertifiedCars->{
                if (RemoteConfigHelper.getBoolean(RCValues.sellITForMe.toString())){
                    NavigationMediator.navigateToSellItForMeRequestIntentBeta(context, getSourceLabel())
                } else {
                    NavigationMediator.navigateToSellItForMeRequestIntent(context, getSourceLabel())
                }
            }
        }
    }

    /**
     * Comes from the launching intent's extras and is null when that extra is absent.
     */
    fun getSourceLabel(): String? {
        return intent.getStringExtra(EventParamKeys.Source.toString())
    }

    /**
     * initUi must run first because showUi uses the lateinit fields it assigns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initUi()
        showUi()
    }

    /**
     * Builds four fixed entries from string and drawable resources, and turns off the large image
     * on every entry before returning the list.
     */
    fun getListForProductBenefitsModule(): MutableList<ProductBenefitDTO> {
        val benefitList = arrayListOf<ProductBenefitDTO>()
        benefitList.add(
            ProductBenefitDTO(
                getString(R.string.sell_it_for_me_benefits_first_heading),
                getString(R.string.sell_it_for_me_benefits_first_desc),
                R.drawable.ic_sifm_benefit_dedicated_rep
            )
        )
        benefitList.add(
            ProductBenefitDTO(
                getString(R.string.sell_it_for_me_benefits_second_heading),
                getString(R.string.sell_it_for_me_benefits_second_desc),
                R.drawable.ic_sifm_benefit_zero_hassle
            )
        )
        benefitList.add(
            ProductBenefitDTO(
                getString(R.string.sell_it_for_me_benefits_third_heading),
                getString(R.string.sell_it_for_me_benefits_third_desc),
                R.drawable.ic_sifm_benefit_best_price
            )
        )
        benefitList.add(
            ProductBenefitDTO(
                getString(R.string.sell_it_for_me_benefits_fourth_heading),
                getString(R.string.sell_it_for_me_benefits_fourth_desc),
                R.drawable.ic_sifm_secure_transaction
            )
        )
        for (dto in benefitList) dto.showLargeImage = false
        return benefitList
    }

    /**
     * Builds five fixed step texts, in order, for the numbered how-it-works section.
     */
    fun getListForProductTheHowModule(): MutableList<String> {
        val theHowItWorksList = arrayListOf<String>()
        theHowItWorksList.add(getString(R.string.sell_it_for_how_it_works_1))
        theHowItWorksList.add(getString(R.string.sell_it_for_how_it_works_2))
        theHowItWorksList.add(getString(R.string.sell_it_for_how_it_works_3))
        theHowItWorksList.add(getString(R.string.sell_it_for_how_it_works_4))
        theHowItWorksList.add(getString(R.string.sell_it_for_how_it_works_5))

        return theHowItWorksList
    }

    /**
     * Created in initUi and filled in showUi.
     */
    lateinit var theHowModule: RoundNumberingTextModule

    /**
     * Uses only local resources, so it does not wait for either network response.
     */
    fun showUi() {
        val title = getString(R.string.sell_it_for_me_title)
        val desc = getString(R.string.sell_it_for_me_description)
        btnViewCertifiedCars.text = getString(R.string.sell_it_for_me_button_text)
        productPageHeaderModule.updateUI(R.drawable.ic_sell_it_for_me_product_header, title, desc)
        val startHeading = getString(R.string.lbl_sell_it_for_me_benefits)
        val list = getListForProductBenefitsModule()
        productBenefitsModule.updateUI(this, startHeading, list)
        // The helper gets both the inline button and the pinned footer, and its listener is
        // attached to the page's scroll view.
        val helper = PinnedViewHelperModule(btnViewCertifiedCars, pinnedFooterViewCertification)
        notifyScrollViewCertification.setOnScrollChangedListener(helper.onScrollChangeListenerForBottomPin)
        btnViewCertifiedCars.text = getString(R.string.sell_it_for_me_button_text)
        btnViewCertifiedCarsPinned.text = getString(R.string.sell_it_for_me_button_text)
        theHowModule.updateUI(context, getListForProductTheHowModule())

    }

    /**
     * Sets up views, requests and widgets. The module fields and theHowModule are assigned here,
     * which showUi depends on.
     */
    fun initUi() {
        btnViewCertifiedCars = findViewById(R.id.btnViewCertifiedCars)
        pinnedFooterViewCertification = findViewById(R.id.pinnedFooterViewCertification)
        notifyScrollViewCertification = findViewById(R.id.notifyScrollViewCertification)
        btnViewCertifiedCarsPinned = findViewById(R.id.btnViewCertifiedCarsPinned)
        youtubePlayerView = findViewById(R.id.youtubePlayerView)


        // Both requests start here, before the adapter exists. Their responses arrive
        // asynchronously through onSuccess.
        callApiForSIFM()
        callApiForTestimonials()
        initProductPageHeaderModule()
        rvManagedByMelvazo = findViewById(R.id.rvItems)
        // This must run before any SifmAdsDTO response is handled. Until then
        // managedByMelvazoListAdapter is null, and the notify in onSuccess is skipped.
        setLayoutManagerANdAdapterToRvManagedByPw()
        tvManagedByMelvazoSectionTitle = findViewById(R.id.tvTitle)
        tvManagedByMelvazoSectionTitle?.text =
            getString(R.string.lbl_managed_by_melvazo_ads)
        viewAll = findViewById(R.id.tvViewAll)
        viewAll?.setOnClickListener(getManagedByPWAdsViewAllClickListener())
        // Fills the FAQ accordion from fixed page data.
        FaqAccordianWidgetModule(layoutView).setFAQs(FaqCreationHelper.getSellItForMePageData())
        btnViewCertifiedCars.setOnClickListener(this)
        btnViewCertifiedCarsPinned.setOnClickListener(this)
        theHowModule = RoundNumberingTextModule(layoutView)

         // The player is shown only when this remote config value is not missing. Otherwise it is
         // hidden and never initialized.
         videoId = RemoteConfigHelper.getString(RCValues.sellItForMeVideoID.toString())

        if (!ValueVerificationHelper.isValueMissing(videoId)) {
            youtubePlayerView.isVisible = true
            // Registering the player view as a lifecycle observer lets it follow the activity's
            // lifecycle.
            lifecycle.addObserver(youtubePlayerView)
            youtubePlayerView.initialize(object : AbstractYouTubePlayerListener() {
                override fun onReady(youTubePlayer: YouTubePlayer) {
                    // Swaps in a custom player UI that hides the fullscreen and YouTube buttons
                    // and shows a fixed title.
                    val playerUiController = DefaultPlayerUiController(youtubePlayerView, youTubePlayer)
                    youtubePlayerView.setCustomPlayerUi(playerUiController.rootView)
                    playerUiController.showFullscreenButton(false)
                    playerUiController.showVideoTitle(true)
                    playerUiController.setVideoTitle("MelvaZo Sell It for me")
                    playerUiController.showYouTubeButton(false)
                    // cueVideo loads the video at 0 seconds without starting playback, so nothing
                    // plays until the user taps play.
                    youTubePlayer?.cueVideo(videoId, 0f)
                }

                override fun onStateChange(
                    youTubePlayer: YouTubePlayer,
                    state: PlayerConstants.PlayerState
                ) {
                    super.onStateChange(youTubePlayer, state)
                    // Fires on every move into PLAYING, so resuming after a pause logs another
                    // PlayVideo event. Nothing is tracked while the activity is finishing.
                    if (state == PlayerConstants.PlayerState.PLAYING) {
                        if (!isFinishing){
                            DebugHelper.printData("tracking video play event")

                            trackEvent(Events.PlayVideo, getParamsForPlayVideo())
                        }
                    }
                }
            })
        } else {
            youtubePlayerView.isGone = true
        }

        // Each of these widgets is built on layoutView and is given a source label for analytics.
        ContactPWHelpLineWidget(layoutView, true, EventParamValues.ContactMelvaZoSupportSellItForMeProduct.toString())
        val productsLayout: View = layoutView.findViewById(R.id.ll_our_products_widget)
        val productsList = OurProductsFactory().getSellItForMeProducts()
        OurProductsWidgetBaseLine(
            productsLayout,
            productsList,
            R.string.our_products,
            EventParamValues.SellItForMeProductPage.toString()
        ).initUI()

        SellWidgetViewHolderVariantA(
            context,
            layoutView,
            "Car",
            "From - SellItForMeProductScreen",
            EventParamValues.SellItForMeProductPage.toString()
        )
    }

    /**
     * Same request pattern as callApiForSIFM. This response is parsed as ProductPageDTO and
     * carries the testimonials.
     */
    fun callApiForTestimonials(){
        fillGetRequestObject(
            NetworkRequestKey.SELL_IT_FOR_ME_TESTIMONIALS,
            BuildURLConfig.getSellItForProduct(),
            this
        )
        getiNetworkRequest().performGetRequest(
            ProductPageDTO::class.java,
            getRequestObject
        )
    }

    /**
     * Sets up a horizontal, non-reversed list. The adapter gets the shared results list and this
     * activity as its item listener.
     */
    fun setLayoutManagerANdAdapterToRvManagedByPw() {
        rvManagedByMelvazo?.layoutManager = LinearLayoutManager(
            context,
            RecyclerView.HORIZONTAL,
            false
        )
        managedByMelvazoListAdapter = CarBikeAdsHorizontalWidgetAdapter(
            resultThinVersionDTOList,
            this,
            rvManagedByMelvazo,
            R.layout.layout_similar_ads_item
        )
        rvManagedByMelvazo?.adapter = managedByMelvazoListAdapter

    }

    /**
     * The Source value may be null when the launching intent did not supply it.
     */
    fun getParamsForPlayVideo(): EnumToStringValueHashMap {
        return EnumToStringValueHashMap().apply {
            put(EventParamKeys.Source, intent.getStringExtra(EventParamKeys.Source.toString()))
            put(EventParamKeys.ScreenName, getScreenNameForAnalytics())
        }
    }

    fun initProductPageHeaderModule() {
        productPageHeaderModule = ProductPageHeaderModule(layoutView)
        productBenefitsModule = ProductBenefitsModule(layoutView)
    }

    /**
     * The position indexes resultThinVersionDTOList, and that item's urlSlug opens the detail
     * screen.
     */
    override fun onItemClicked(position: Int) {
        startActivity(
            NavigationMediator.getDetailActivityIntentWithUrlSlug(
                context,
                resultThinVersionDTOList[position].urlSlug,
                EventParamValues.SellItForMeProductPage.toString()
            )
        )
    }


    /**
     * Failures are only logged. For the ads request the list stays empty, and for the testimonials
     * request the widget is left as it is.
     */
    override fun onFailure(errorResponseDTO: ResponseDTO?) {
        DebugHelper.printData(" SellItForMeProductActivity onFailure ${errorResponseDTO?.message}")
    }

    /**
     * responseDTO!! throws if the response is null. Of the two requests made here, anything that
     * is not a SifmAdsDTO is taken to be the testimonials response, and the cast throws on any
     * other type.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onSuccess(responseDTO: ResponseDTO?) {
        when(val responseObject = responseDTO!!.responseObject){
            is SifmAdsDTO -> {
                getThinVersion(responseObject.sellItForMeCars)
                managedByMelvazoListAdapter?.notifyDataSetChanged()
            }
            else -> {
                val testimonials = (responseObject as ProductPageDTO).testimonials
                updateTestimonialWidget(testimonials)
            }
        }


    }

    /**
     * Null or empty input returns with no change. Otherwise each result is wrapped in a
     * UsedCarSearchRecord and appended, so 3 results on an empty list give 3 rows, and a repeated
     * response adds 3 more.
     */
    fun getThinVersion(sifmAdResults: List<AdResultThinVersionDTO>?) {
        if (sifmAdResults == null || sifmAdResults.isEmpty()) return
        for (data in sifmAdResults) resultThinVersionDTOList.add(UsedCarSearchRecord(data))
    }

    override fun onBackNavigationPerformed() {
        // Without extras the flag counts as false, so default back navigation applies.
        if (intent != null && intent.extras != null && intent.getBooleanExtra(
                "NAVIGATE_TO_HOME",
                false
            )
        ) {
            NavigationMediator.navigateToHomeScreenActivity(context)
        } else {
            super.onBackNavigationPerformed()
        }
    }

    /**
     * When NAVIGATE_TO_HOME is set, the home screen is opened and super.finish is not called.
     * Without the flag, the activity finishes as usual.
     */
    override fun finish() {
        if (intent != null && intent.extras != null && intent.getBooleanExtra(
                "NAVIGATE_TO_HOME",
                false
            )
        ) {
            NavigationMediator.navigateToHomeScreenActivity(context)
        } else {
            super.finish()
        }
    }

}
