/*
 * Shows the car finance entry screen: a two-tab form that swaps between a new-car and a used-car
 * finance fragment, plus product links, a partner logo grid, FAQs, a banner ad and server-driven
 * news, KIBOR, testimonial, bank comparison and benefits widgets. onCreate sets the layout, runs
 * initUI, then places the new-car fragment. initUI wires the tabs and the scroll view, then starts
 * two GET requests whose callbacks fill the partner grid and the page widgets; failures of either
 * are ignored. When a fragment reports a finished operation with request code 263,
 * onOperationsPerformedResult reads that fragment's response and either opens the matching listing
 * screen or shows the error.
 */
package com.melvazo.activities.carfinance

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melvazo.R
import com.melvazo.activities.base.ActivityBaseWithTopBar
import com.melvazo.builder.homescreen.browsemore.LogoGridViewWidgetBuilder
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dto.LogoGridItemDTO
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.carfinance.BankComparisonWidgetDTO
import com.melvazo.dto.carfinance.CarFinanceLead
import com.melvazo.dto.carfinance.CarFinanceResponseDTO
import com.melvazo.dto.carfinance.listing.FinancePartnerDTO
import com.melvazo.dto.productpages.BenefitWidgetDTO
import com.melvazo.dto.productpages.FinanceProductPageDTO
import com.melvazo.dto.productpages.KiborWidgetDTO
import com.melvazo.dto.productpages.NewsWidgetDTO
import com.melvazo.dto.productpages.Testimonials
import com.melvazo.factories.OurProductsFactory
import com.melvazo.fragments.base.PWFragmentBase
import com.melvazo.fragments.carfinance.NewCarFinanceFragment
import com.melvazo.fragments.carfinance.UsedCarFinanceFragment
import com.melvazo.helper.AdCreationHelper
import com.melvazo.helper.productpages.FaqCreationHelper
import com.melvazo.listeners.PwRequestListener
import com.melvazo.methods.NavigationMediator
import com.melvazo.modules.home.ourproducts.OurProductsWidgetBaseLine
import com.melvazo.modules.products.FaqAccordianWidgetModule
import com.melvazo.ui.LogoGridViewWidget
import com.melvazo.utils.AdUnitIds
import com.melvazo.utils.BuildURLConfig
import com.melvazo.widgets.BankComparisonWidget
import com.melvazo.widgets.BenefitsWidget
import com.melvazo.widgets.KiborWidget
import com.melvazo.widgets.NewsWidget
import com.melvazo.widgets.TestimonialWidget
import org.json.JSONArray

/**
 * Open activity that hosts the finance form fragments; most members are public so the fragments
 * and subclasses can drive tab and fragment switching.
 */
open class CarFinanceInitialCriteriaActivity : ActivityBaseWithTopBar() {

    /**
     * Assigned only when the partner request returns at least one partner; stays null otherwise.
     */
    private var logoGridviewContainer: View? = null
    /**
     * Readable from outside but only set by initTabs, so other code can check the selected tab
     * without replacing the TabLayout.
     */
    var tabs: TabLayout? = null
        private set
    /**
     * Both fragment references are replaced with a fresh instance on every tab switch, and the old
     * one is not cleared when the other tab is chosen, so the used-car reference can outlive its
     * visibility.
     */
    var newCarFinanceFragment: NewCarFinanceFragment? = null
    var usedCarFinanceFragment: UsedCarFinanceFragment? = null
    private var scrollView: NestedScrollView? = null
    /**
     * Holds the last parsed page response; it is only written by the page-data callback.
     */
    private var productPageDTO: FinanceProductPageDTO? = null
    private var newCarTab: TabLayout.Tab? = null
    private var usedCarTab: TabLayout.Tab? = null
    /**
     * Starts as an empty list and is overwritten by the Gson result, which may be null if the
     * response string parses to null.
     */
    private var financePartnerListDTO: List<FinancePartnerDTO>? = ArrayList<FinancePartnerDTO>()
    /**
     * The explicit showEmptyNewcarFragment call is what puts the first fragment on screen. The
     * first tab added to a TabLayout becomes selected automatically, so selectTab in initTabs only
     * reselects it and onTabSelected does not run during setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title is read from resources, so it can be set before the content view exists.
        setChildActivityTitle(titleForCarFinance)
        setContentView(R.layout.layout_carfinance_initial_criteria)
        initUI()
        showEmptyNewcarFragment()
    }

    /**
     * Builds a new used-car fragment with its fill flag set to false, so any earlier input in the
     * previous instance is discarded when it is replaced.
     */
    fun showEmptyUsedCarFragment() {
        usedCarFinanceFragment = UsedCarFinanceFragment().apply {
           arguments = Bundle().apply {
                putBoolean("FILL_DATA_FOR_PRICE", false)
            }
        }

        showFragment(usedCarFinanceFragment)
    }

    /**
     * Same as the used-car version but with the new-car flag key; the fragment reference is
     * updated before the transaction so onOperationsPerformedResult sees the instance on screen.
     */
    fun showEmptyNewcarFragment() {
        newCarFinanceFragment = NewCarFinanceFragment().apply {
            arguments = Bundle().apply {
                putBoolean(
                    "FILL_DATA_FOR_NEW_CAR_FINANCE_FRAGMENT",
                    false
                )
            }
        }
        showFragment(newCarFinanceFragment)
    }

    val titleForCarFinance: String
        get() = getString(R.string.car_finance_title)

    /**
     * initTabs runs before scrollView is found, which is fine because the tab listener that
     * scrolls only fires on a later user selection.
     */
    fun initUI() {
        initTabs()
        scrollView = findViewById<NestedScrollView>(R.id.scrollview_carfinance_initial_screen)
        showProductsAndSellLink()
        initFinancePartnerGrid()
        initFinancePageFaqs()
        fetchFinancePageData()
        showBannerAds()
    }

    /**
     * Clearing the container first keeps repeated calls from stacking banners; a layout without
     * the container skips ads entirely.
     */
    fun showBannerAds() {
        val adUnitId = AdUnitIds.MELVAZO_MOBILEAPP_FINANCE_PRODUCT_PAGE_BANNER_320_50
        val layout = findViewById<LinearLayout?>(R.id.ll_ad_container)
        if (layout != null) {
            layout.removeAllViews()
            layout.addView(AdCreationHelper.getBanner(this, adUnitId))
        }
    }

    /**
     * fillGetRequestObject has to run before performGetRequest, which sends this.getRequestObject;
     * the callback is registered under GET_FINANCE_PAGE_DATA and the response is parsed as
     * FinanceProductPageDTO.
     */
    fun fetchFinancePageData() {

        fillGetRequestObject(NetworkRequestKey.GET_FINANCE_PAGE_DATA, BuildURLConfig.getCarFinancePageData(), object : PwRequestListener{
            override fun onSuccess(responseDTO: ResponseDTO) {
                try {
                    // A response object of another type throws here and the catch below swallows
                    // it, leaving every page widget untouched.
                    productPageDTO = (responseDTO.getResponseObject() as FinanceProductPageDTO)
                    if (productPageDTO != null) {
                        updateNewsWidget(productPageDTO!!.newsWidgetDTO)
                        updateKiborWidget(productPageDTO!!.kiborWidgetDTO)
                        // testimonials is passed only when present. Any exception here is caught,
                        // and it also skips the bank comparison and benefits updates that follow.
                        productPageDTO!!.testimonials?.let { updateTestimonialWidget(it) }
                        // Bank comparison and benefits run last, so they are the only updates lost
                        // when an earlier widget throws.
                        updateBankComparisonWidget(productPageDTO!!.bankComparisonWidgetDTO)
                        updateFinanceBenefitsWidget(productPageDTO!!.benefitWidgetDTO)
                    }
                } catch (ex: Exception) {

                }
            }

            override fun onFailure(errorResponseDTO: ResponseDTO) {
            }

        })

        this.iNetworkRequest.performGetRequest(FinanceProductPageDTO::class.java, this.getRequestObject)
    }

    /**
     * Called only with a non-null testimonials object; there is no visibility change here, unlike
     * the other widget updates.
     */
    fun updateTestimonialWidget(testimonials: Testimonials) {
        findViewById<TestimonialWidget>(R.id.testimonial_widget).initWithTestimonialDTO(
            testimonials
        )
    }

    /**
     * The widget is shown only when the benefit list is non-null, and an empty list still shows
     * it. The background drawable is written onto the DTO itself before the widget reads it.
     */
    fun updateFinanceBenefitsWidget(benefitWidgetDTO: BenefitWidgetDTO?) {
        if (benefitWidgetDTO != null && benefitWidgetDTO.benefitList != null) {
            val widget = findViewById<BenefitsWidget>(R.id.widget_finance_benefits)
            widget.visibility = View.VISIBLE
            benefitWidgetDTO.drawableID = R.drawable.finance_benefit_background
            widget.initWithDTO(benefitWidgetDTO)
        }
    }

    /**
     * Needs at least one bank; with a null or empty list the widget is left as the layout defines
     * it.
     */
    fun updateBankComparisonWidget(bankComparisonWidgetDTO: BankComparisonWidgetDTO?) {
        if (bankComparisonWidgetDTO != null && bankComparisonWidgetDTO.banksList != null && bankComparisonWidgetDTO.banksList.size > 0) {
            val widget = findViewById<BankComparisonWidget>(R.id.widget_bank_comparison)
            widget.visibility = View.VISIBLE
            widget.initWithDTO(bankComparisonWidgetDTO)
        }
    }

    /**
     * Only the rate list's presence is checked, not its size, so an empty rate list still makes
     * the widget visible.
     */
    fun updateKiborWidget(kiborWidgetDTO: KiborWidgetDTO?) {
        if (kiborWidgetDTO != null && kiborWidgetDTO.kiborRates != null) {
            val widget = findViewById<KiborWidget>(R.id.widget_kibor)
            widget.visibility = View.VISIBLE
            widget.iniWithDTO(kiborWidgetDTO)
        }
    }

    /**
     * FAQs come from a local helper, not the network, so they appear even when both requests fail.
     */
    fun initFinancePageFaqs() {
        FaqAccordianWidgetModule(layoutView).setFAQs(FaqCreationHelper.getFinancePageData())
    }

    /**
     * Runs before fetchFinancePageData in initUI; each request fills and sends getRequestObject
     * right away, so the two calls must stay paired in this order.
     */
    fun initFinancePartnerGrid() {
        fillGetRequestObject(NetworkRequestKey.GET_FINANCING_PARTNERS, BuildURLConfig.getCarFinancePartnerList(), object : PwRequestListener{
            override fun onSuccess(responseDTO: ResponseDTO) {
                // The progress dialog is hidden only on success; onFailure leaves it as it is.
                hideprogressDialog()
                try {
                    val listType = object : TypeToken<List<FinancePartnerDTO?>?>() {
                    }.type
                    // The response object is turned back into a string and parsed with Gson. For
                    // example, a JSON array with three partner objects gives a list of three,
                    // while [] gives size 0 and no grid is built.
                    financePartnerListDTO = Gson().fromJson(
                        responseDTO.getResponseObject().toString(), listType
                    )
                    if (financePartnerListDTO != null && financePartnerListDTO!!.size > 0) {
                        logoGridviewContainer = findViewById<View>(R.id.logo_gridview_container)

                        val builder = LogoGridViewWidgetBuilder()
                        builder.containerView = logoGridviewContainer as View
                        builder.title = "Our Finance Partners"
                        builder.itemsList = financePartnerListDTO as List<LogoGridItemDTO>
                        builder.showFeatured = true
                        // Taps on partner logos do nothing.
                        builder.onClickListener = View.OnClickListener { }
                        LogoGridViewWidget(builder)
                    }
                } catch (ex: Exception) {
                }
            }

            override fun onFailure(errorResponseDTO: ResponseDTO) {
            }

        })
        this.iNetworkRequest.performGetRequest(JSONArray::class.java, this.getRequestObject)
    }

    fun initTabs() {

            // usedCarTab is created first but newCarTab is added first, so new cars sit at
            // position 0 and used cars at position 1.
            tabs = findViewById<View?>(R.id.tabs) as TabLayout?
            usedCarTab =
            getNewTab(R.string.used_cars_label_car_finance, 2, tabs)
        newCarTab = getNewTab(R.string.new_cars_label_car_finance, 1, tabs)
        if (tabs != null) {
            tabs!!.addTab(newCarTab!!)
        }
        if (tabs != null) {
            tabs!!.addTab(usedCarTab!!)
        }
        if (tabs != null) {
            tabs!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // tab tags: 1 = new cars, 2 = used cars
                    val position = tab.getPosition() + 1
                    if (position == 1) {
                        showEmptyNewcarFragment()
                    }
                    if (position == 2) {
                        showEmptyUsedCarFragment()
                    }
                    // Scrolls back to the top so the freshly replaced form is in view.
                    scrollView!!.smoothScrollTo(0, 0)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            })
        }
        if (tabs != null) {
            tabs!!.selectTab(newCarTab)
        }
    }

    /**
     * Dereferences tabs without a check, so a layout without R.id.tabs throws here, before the
     * later null checks in initTabs are reached.
     */
    fun getNewTab(
        labelResId: Int,
        offerCategoryType: Int,
        tabs: TabLayout?
    ): TabLayout.Tab {
        val tab = tabs!!.newTab()
            tab.setText(getString(labelResId))
            // The tag stores the category number (1 new, 2 used), which this file never reads
            // back.
            tab.tag = offerCategoryType

        return tab
    }

    fun showProductsAndSellLink() {

           // The product widget's container must exist in the layout; a missing view throws here.
           val view = findViewById<View?>(R.id.ll_our_products_widget)!!
            val builders = OurProductsFactory().getCarFinanceCalculatorProducts()
            OurProductsWidgetBaseLine(
                view,
                builders,
                R.string.our_products,
                EventParamValues.PriceCalculatorFormPage.toString()
            ).initUI()

    }

    override fun getScreenNameForAnalytics(): String {
        return "CarFinance"
    }

    /**
     * Requires initUI to have run, since scrollView is dereferenced with !!.
     */
    override fun resumeState() {
        scrollView!!.fullScroll(View.FOCUS_UP)
    }

    /**
     * Replaces whatever fragment is in the criteria container; a null fragment throws before the
     * transaction is committed.
     */
    fun showFragment(baseFragment: PWFragmentBase?) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.rl_criteria_selection_content_car_finance_initial_criteria, baseFragment!!)
        transaction.commit()
    }

    fun updateNewsWidget(newsWidgetDTO: NewsWidgetDTO?) {
        // Shown only for a non-empty news list; both flags passed to initWithDTO are false.
        if (newsWidgetDTO != null && newsWidgetDTO.newsList != null && newsWidgetDTO.newsList.size > 0) {
            val widget = findViewById<NewsWidget>(R.id.widget_news)
            widget.visibility = View.VISIBLE
            widget.initWithDTO(newsWidgetDTO, false, false)
        }
    }

    /**
     * Every finish call, including the back flow, goes through finishAndLaunchHome instead of the
     * plain activity finish.
     */
    override fun finish() {
        finishAndLaunchHome()
    }

    /**
     * Only RESULT_OK with request code 263 is handled. The new-car fragment is checked first
     * unless the used-car tab is selected. Each branch navigates
     * when the success value is present, shows the error as a long toast otherwise, and does
     * nothing if both are missing.
     */
    public override fun onOperationsPerformedResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The base handling always runs first, whatever the request and result codes are.
        super.onOperationsPerformedResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == 263) {
                // Position 1 is the used-car tab, so any other selection, or a null tabs giving
                // null != 1, checks the new-car fragment. If that fragment has no response yet,
                // control falls through to the used-car check below.
                if (tabs?.selectedTabPosition != 1 && newCarFinanceFragment != null && newCarFinanceFragment!!.carFinanceResponseDTO != null) {
                    if (!ValueVerificationHelper.isValueMissing(
                            newCarFinanceFragment!!.carFinanceResponseDTO.success
                        )
                    ) {
                        navigateToNewCarFinanceListing(
                            newCarFinanceFragment!!.carFinanceResponseDTO,
                            newCarFinanceFragment!!.carFinanceLead
                        )
                        return
                    } else if (newCarFinanceFragment!!.carFinanceResponseDTO != null && !ValueVerificationHelper.isValueMissing(
                            newCarFinanceFragment!!.carFinanceResponseDTO.error
                        )
                    ) {
                        CustomDialogBox.showToast(
                            getContext(),
                            newCarFinanceFragment!!.carFinanceResponseDTO.error,
                            Toast.LENGTH_LONG
                        )
                        return
                    }
                    // Reached when the new-car response has neither a success nor an error value;
                    // the used-car branch is then skipped.
                    return
                }
                // With the used tab selected (position 1), this is the only branch checked.
                if (usedCarFinanceFragment != null && usedCarFinanceFragment!!.carFinanceResponseDTO != null) {
                    if (!ValueVerificationHelper.isValueMissing(
                            usedCarFinanceFragment!!.carFinanceResponseDTO.success
                        )
                    ) {
                        navigateToUsedCarFinanceListing(
                            usedCarFinanceFragment!!.carFinanceResponseDTO,
                            usedCarFinanceFragment!!.carFinanceLead
                        )
                        return
                    } else if (usedCarFinanceFragment!!.carFinanceResponseDTO != null && !ValueVerificationHelper.isValueMissing(
                            usedCarFinanceFragment!!.carFinanceResponseDTO.error
                        )
                    ) {
                        CustomDialogBox.showToast(
                            getContext(),
                            usedCarFinanceFragment!!.carFinanceResponseDTO.error,
                            Toast.LENGTH_LONG
                        )
                        return
                    }
                    return
                }
                return
            }
            return
        }
    }


    /**
     * Only the response and lead come from the arguments; the calculator entity and base DTO are
     * read from the current newCarFinanceFragment, which must be non-null.
     */
    fun navigateToNewCarFinanceListing(
        carFinanceResponseDTO: CarFinanceResponseDTO,
        carFinanceLead: CarFinanceLead
    ) {
        NavigationMediator.navigateToNewCarFinanceListing(
            getActivity(),
            newCarFinanceFragment!!.carFinanceCalculatorEntity,
            newCarFinanceFragment!!.carFinanceBaseDTO,
            carFinanceResponseDTO,
            carFinanceLead
        )
    }

    /**
     * Mirrors the new-car navigation but also passes the linked car record's ad id and title,
     * using empty strings when no record is linked. For example, an ad id of 12345 is passed as
     * the string "12345".
     */
    fun navigateToUsedCarFinanceListing(
        carFinanceResponseDTO: CarFinanceResponseDTO,
        carFinanceLead: CarFinanceLead
    ) {
        NavigationMediator.navigateToUsedCarFinanceListing(
            getActivity(),
            usedCarFinanceFragment!!.carFinanceCalculatorEntity,
            usedCarFinanceFragment!!.carFinanceBaseDTO,
            (if (usedCarFinanceFragment!!.carRecordIfComingFromLinking != null) "" + usedCarFinanceFragment!!.carRecordIfComingFromLinking.getAdId() else ""),
            if (usedCarFinanceFragment!!.carRecordIfComingFromLinking != null) usedCarFinanceFragment!!.carRecordIfComingFromLinking.getTitle() else "",
            carFinanceResponseDTO,
            carFinanceLead
        )
    }

    companion object
}
