/*
 * Shows a product page for certified cars, built mostly from string and drawable resources, plus
 * one horizontal list filled from a network call. onCreate runs initUi, which binds the buttons,
 * creates the page modules, starts the recently-certified request, sets up the FAQ, products and
 * sell widgets, and hides the ads widget. showUi then fills the header, benefits and how-it-works
 * modules and links the scroll view to the pinned footer. The response returns through onSuccess,
 * which rebuilds certifiedCarsList and shows the ads widget, and onItemClicked indexes into that
 * same list. Both buttons and the widget's view-all action open the certified used-car search,
 * each with its own tracking value.
 */
package com.melvazo.activities.products.car

import android.os.Bundle
import android.view.View
import android.view.View.OnClickListener
import android.widget.LinearLayout

import com.google.android.material.button.MaterialButton
import com.melvazo.R
import com.melvazo.activities.base.BaseActivityWithToolbar
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey
import com.melvazo.detailpage.variants.a.viewholder.SellWidgetViewHolderVariantA
import com.melvazo.dto.AdResult
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.UsedCarSearchRecord
import com.melvazo.dto.productpages.ProductBenefitDTO
import com.melvazo.dto.productpages.RecentCertifiedCarsListDTO
import com.melvazo.factories.OurProductsFactory
import com.melvazo.helper.PinnedViewHelperModule
import com.melvazo.helper.productpages.FaqCreationHelper
import com.melvazo.interfaces.OnItemSelectListener
import com.melvazo.listeners.PwRequestListener
import com.melvazo.methods.NavigationMediator
import com.melvazo.modules.home.ourproducts.OurProductsWidgetBaseLine
import com.melvazo.modules.products.CertifiedCarsTheHowModule
import com.melvazo.modules.products.FaqAccordianWidgetModule
import com.melvazo.modules.products.ProductBenefitsModule
import com.melvazo.modules.products.ProductPageHeaderModule
import com.melvazo.modules.search.HorizontalAdsWidget
import com.melvazo.ui.NotifyingScrollView
import com.melvazo.utils.BuildURLConfig

class CertificationProductPageActivity : BaseActivityWithToolbar(),
    PwRequestListener, OnItemSelectListener, OnClickListener {

    /**
     * getListForProductBenefitsModule appends to this list and never clears it, so each call adds
     * three more entries.
     */
    val listForProductBenefits = ArrayList<ProductBenefitDTO>()
    /**
     * getListForProductTheHowModule appends four entries to this list on each call and never
     * clears it.
     */
    val listForProductTheHow = ArrayList<String>()

    /**
     * Assigned only in showRecentlyCertifiedCars, so reading it before a successful response
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var certifiedCarsList: ArrayList<AdResult>
    private lateinit var productPageHeaderModule: ProductPageHeaderModule
    private lateinit var productBenefitsModule: ProductBenefitsModule
    private lateinit var certifiedCarsTheHowModule: CertifiedCarsTheHowModule
    private lateinit var certifiedAdsWidget: HorizontalAdsWidget
    /**
     * Assigned only as a side effect of getScreenTitle.
     */
    private lateinit var certificationPageTitle: String
    private lateinit var btnViewCertifiedCars: MaterialButton
    private lateinit var btnViewCertifiedCarsPinned: MaterialButton
    private lateinit var pinnedFooterViewCertification: LinearLayout
    private lateinit var notifyScrollViewCertification: NotifyingScrollView

    override fun getScreenNameForAnalytics(): String {
        return "Products/PWCertification"
    }

    override fun resumeState() {}

    override fun getScreenTitle(): String {
        // Stores the title in the field and also returns it.
        certificationPageTitle =
            context.getString(R.string.melvazo_certified_cars_title)
        return certificationPageTitle
    }

    override fun getContentViewResId(): Int {
        return R.layout.activity_certification_product_page
    }

    /**
     * The position indexes certifiedCarsList, the same list passed to renderAds. The cast holds
     * because showRecentlyCertifiedCars adds only UsedCarSearchRecord instances, so position 2
     * opens the third car's slug.
     */
    override fun onItemClicked(position: Int) {
        startActivity(
            NavigationMediator.getDetailActivityIntentWithUrlSlug(
                context,
                (certifiedCarsList[position] as UsedCarSearchRecord).getUrlSlug(),
                EventParamValues.CertifiedCarsProductPage.toString()
            )
        )
    }

    /**
     * A null view gives a null id, which matches no branch, so nothing happens. The two buttons
     * open the same search URL and differ only in the event value, which records whether the top
     * button or the sticky bottom button was tapped.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnViewCertifiedCars -> {
                NavigationMediator.navigateToUsedCars(
                    context,
                    BuildURLConfig.getCertifiedCarsSearchUrl(),
                    EventParamValues.CertifiedCarsProductPageViewCertifiedCarsBtnTop.toString()
                )
            }
            R.id.btnViewCertifiedCarsPinned -> {
                NavigationMediator.navigateToUsedCars(
                    context,
                    BuildURLConfig.getCertifiedCarsSearchUrl(),
                    EventParamValues.CertifiedCarsProductPageViewCertifiedCarsBtnBottomSticky.toString()
                )
            }
        }
    }

    /**
     * The dialog is hidden before the response is checked, so it also closes for a null response
     * or an unmatched request code.
     */
    override fun onSuccess(responseDTO: ResponseDTO?) {
        hideprogressDialog()
        responseDTO?.let {
            // Only the recently-certified request is handled; any other request code is ignored.
            when (it.getRequestCode()) {
                NetworkRequestKey.FETCH_RECENTLY_CERTIIFIED_CARS -> {
                    showRecentlyCertifiedCars(it)
                }
            }
        }
    }

    /**
     * On failure the ads widget keeps the GONE visibility set in initUi, so the section stays
     * hidden.
     */
    override fun onFailure(errorResponseDTO: ResponseDTO?) {
        hideprogressDialog()
    }

    private fun showRecentlyCertifiedCars(responseDTO: ResponseDTO) {
        // A null payload returns early and leaves the ads widget hidden. Otherwise the cast
        // expects the RecentCertifiedCarsListDTO type that fetchCertifiedCars requested.
        if (responseDTO.getResponseObject() == null) return
        (responseDTO.getResponseObject() as RecentCertifiedCarsListDTO)
            .let { recentDto ->
                certifiedCarsList = ArrayList()
                // The !! throws if recentCertifiedCars is null. Each raw entry is wrapped and
                // flagged as certified, so three entries give a three-item list in the same order.
                recentDto.recentCertifiedCars!!.forEach {
                    val car = UsedCarSearchRecord(it)
                    car.setIsCertifiedAd(true)
                    certifiedCarsList.add(car)
                }

                // Passing this as the listener routes item taps to onItemClicked.
                certifiedAdsWidget
                    .renderAds(certifiedCarsList, this)
                // The widget becomes visible only after its list has been rendered.
                certifiedAdsWidget.layoutView.visibility = View.VISIBLE
            }
    }

    /**
     * initUi must run before showUi because showUi uses the lateinit views and modules that initUi
     * assigns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initUi()
        showUi()
    }

    /**
     * Returns the shared field itself rather than a new list, so a second call would hand the
     * module six benefits.
     */
    private fun getListForProductBenefitsModule(): MutableList<ProductBenefitDTO> {

        val benefitTitle1 = getString(R.string.certification_benefits_first_heading)
        val benefitDesc1 = getString(R.string.certification_benefits_first_desc)
        listForProductBenefits.add(
            ProductBenefitDTO(
                benefitTitle1,
                benefitDesc1,
                R.drawable.benefits_quality_cars
            )
        )

        val benefitTitle2 = getString(R.string.certification_benefits_second_heading)
        val benefitDesc2 = getString(R.string.certification_benefits_second_desc)
        listForProductBenefits.add(
            ProductBenefitDTO(
                benefitTitle2,
                benefitDesc2,
                R.drawable.benefits_inspected
            )
        )

        val benefitTitle3 = getString(R.string.certification_benefits_third_heading)
        val benefitDesc3 = getString(R.string.certification_benefits_third_desc)
        listForProductBenefits.add(
            ProductBenefitDTO(
                benefitTitle3,
                benefitDesc3,
                R.drawable.benefits_warranty
            )
        )

        return listForProductBenefits
    }

    /**
     * Like the benefits builder, this appends to the shared field and returns it, so repeated
     * calls give duplicate steps.
     */
    private fun getListForProductTheHowModule(): MutableList<String> {

        val theHowModuleListHeading1 = getString(R.string.certification_the_how_first_item)
        listForProductTheHow.add(theHowModuleListHeading1)

        val theHowModuleListHeading2 = getString(R.string.certification_the_how_second_item)
        listForProductTheHow.add(theHowModuleListHeading2)

        val theHowModuleListHeading3 = getString(R.string.certification_the_how_third_item)
        listForProductTheHow.add(theHowModuleListHeading3)

        val theHowModuleListHeading4 = getString(R.string.certification_the_how_fourth_item)
        listForProductTheHow.add(theHowModuleListHeading4)

        return listForProductTheHow
    }

    private fun showUi() {

        // The title is read from the resource again, not from certificationPageTitle.
        val screenTitle =
            context.getString(R.string.melvazo_certified_cars_title)
        val screenDescription = getString(R.string.melvazo_certified_cars_description)
        findViewById<MaterialButton>(R.id.btnViewCertifiedCars).text =
            getString(R.string.melvazo_certified_cars_button_text)

        productPageHeaderModule.updateUI(
            R.drawable.ic_certified_product_header,
            screenTitle,
            screenDescription
        )

        val benefitsModuleHeading = getString(R.string.lbl_certification_page_benefits)
        productBenefitsModule.updateUI(
            this,
            benefitsModuleHeading,
            getListForProductBenefitsModule()
        )

        val theHowModuleHeading = getString(R.string.certification_the_how_subheading)
        certifiedCarsTheHowModule.updateUI(
            this,
            theHowModuleHeading,
            getListForProductTheHowModule()
        )

        // The helper receives the top button and the pinned footer. It is kept alive only through
        // the listener registered on the scroll view, which forwards every scroll change to it.
        PinnedViewHelperModule(
            btnViewCertifiedCars, pinnedFooterViewCertification
        )
            .also {
                notifyScrollViewCertification.setOnScrollChangedListener(
                    it.onScrollChangeListenerForBottomPin
                )
            }
        btnViewCertifiedCars.text = getString(R.string.melvazo_certified_cars_button_text)
        btnViewCertifiedCarsPinned.text =
            getString(R.string.melvazo_certified_cars_button_text)
    }

    /**
     * The request object is filled with the key, URL and this listener before performGetRequest
     * reads it through getGetRequestObject. The key comes back as the request code that onSuccess
     * switches on.
     */
    private fun fetchCertifiedCars() {
        fillGetRequestObject(
            NetworkRequestKey.FETCH_RECENTLY_CERTIIFIED_CARS,
            BuildURLConfig.getRecentCertifiedCarsUrl(),
            this
        )
        getiNetworkRequest().performGetRequest(
            RecentCertifiedCarsListDTO::class.java,
            getGetRequestObject()
        )
    }

    /**
     * The views must be bound before setOnClickListener and PinnedViewHelperModule use them. The
     * ads widget is created after the request starts and is hidden at the end until a response
     * arrives.
     */
    private fun initUi() {
        btnViewCertifiedCars = findViewById(R.id.btnViewCertifiedCars)
        pinnedFooterViewCertification = findViewById(R.id.pinnedFooterViewCertification)
        notifyScrollViewCertification = findViewById(R.id.notifyScrollViewCertification)
        btnViewCertifiedCarsPinned = findViewById(R.id.btnViewCertifiedCarsPinned)
        initProductPageHeaderModule()
        fetchCertifiedCars()
        val faqData = FaqCreationHelper.getCertificationPageData()
        FaqAccordianWidgetModule(layoutView).setFAQs(faqData)

        btnViewCertifiedCars.setOnClickListener(this)
        btnViewCertifiedCarsPinned.setOnClickListener(this)

        // The !! throws if the layout has no view with this id.
        val productsWidget = layoutView.findViewById<View>(R.id.ll_our_products_widget)!!
        val products = OurProductsFactory().getCertifiedProducts()

        OurProductsWidgetBaseLine(
            productsWidget,
            products,
            R.string.our_products,
            EventParamValues.CertifiedCarsProductPage.toString()
        ).initUI()

        // The instance is not stored, so all of its effect happens inside the constructor.
        SellWidgetViewHolderVariantA(
            context, layoutView,
            "Car", "From - CertifiedCarsProductPage",
            EventParamValues.CertifiedCarsProductPage.toString()
        )

        // The widget is bound to the certified ads layout and given the view-all listener and
        // section heading. Its items come later, from showRecentlyCertifiedCars.
        certifiedAdsWidget = HorizontalAdsWidget(
            layoutView.findViewById(
                R.id.melvazo_certified_ads_layout
            ),
            getCertifiedCarsViewAllClickListener(),
            getString(R.string.lbl_certification_page_cars)
        )

        certifiedAdsWidget.layoutView.visibility = View.GONE
    }

    /**
     * The lambda ignores which view was clicked and always sends the view-all event value.
     */
    private fun getCertifiedCarsViewAllClickListener(): OnClickListener {
        return OnClickListener {
            NavigationMediator.navigateToUsedCars(
                context,
                BuildURLConfig.getCertifiedCarsSearchUrl(),
                EventParamValues.CertifiedCarsProductPageViewAll.toString()
            )
        }
    }


    /**
     * Creates the three modules over the inflated layoutView. showUi calls updateUI on each, so
     * this must run first.
     */
    private fun initProductPageHeaderModule() {

        productPageHeaderModule = ProductPageHeaderModule(layoutView)
        productBenefitsModule = ProductBenefitsModule(layoutView)
        certifiedCarsTheHowModule = CertifiedCarsTheHowModule(layoutView)
    }

}
