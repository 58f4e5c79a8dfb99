/*
 * Shows a landing page for one of three products, chosen by the PRODUCT_NAME intent extra: car
 * registration, partner workshop, or ownership transfer for any other or missing value. onCreate
 * reads the extra, sets the title and the bottom button, asks the view model to fetch the page,
 * and attaches the list adapter. The view model reports back through the DataStates callbacks, and
 * onSuccess rebuilds headerList as one DTO per section and hands it to the adapter. The sticky
 * button and the buttons inside the list both lead to the same per-product tracking and
 * request-form navigation.
 */
package com.melvazo.activities.car.newProductLandingPage

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.adapters.carregistration.ProductPageHeaderAdapter
import com.melvazo.analytics.trackEvent
import com.melvazo.core.analytics.Events
import com.melvazo.databinding.ActivityNewProductLandingPageBinding
import com.melvazo.dto.carregistrationproduct.ProductPageCarRegistrationDTO
import com.melvazo.libs.EnumToStringValueHashMap
import com.melvazo.methods.NavigationMediator
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.DataStates
import com.melvazo.utils.Resource
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmField

@AndroidEntryPoint(com.melvazo.activities.base.ActivityBaseWithTopBar::class)
class NewProductLandingPageActivity : Hilt_NewProductLandingPageActivity(),RecyclerButtonClickListener,DataStates{
    val viewModel:NewProductPagesViewModel by viewModels()
    private lateinit var binding:ActivityNewProductLandingPageBinding
    /**
     * A null value, or any value other than CarRegistration or PartnerWorkShop, selects the
     * ownership transfer branch in every dispatch below, because the nullable equals returns false
     * for null.
     */
    var productType:String? = null
    private lateinit var adapter:ProductPageHeaderAdapter
    /**
     * The adapter gets this same list instance when it is built and again on every update; the
     * update methods clear it and refill it in display order.
     */
    private val headerList= arrayListOf<ProductPageCarRegistrationDTO>()
    companion object{
        // Section kinds stored in each DTO's subType. Display order comes from the order in which
        // items are added to headerList, not from these numbers.
        @JvmField val TYPE_PRODUCT_HEADER=0
        @JvmField val TYPE_HOW_REGISTRATION_WORKS=1
        @JvmField val TYPE_HOW_IT_WORKS = 4
        @JvmField val TYPE_WHY_CHOSE_MELVAZO=2
        @JvmField val WHAT_INCLUDES = 5
        @JvmField val TYPE_FAQS=3
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=ActivityNewProductLandingPageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Set before the fetch so that the loading, success and error callbacks reach this
        // activity.
        viewModel.dataStates = this
        if (intent!=null){
            productType= intent.getStringExtra("PRODUCT_NAME")
            setUI()
            fetchDataFromApi()
            setProductButtonListener()
            setProductButtonText()
            // The update methods call adapter.updateList, so the lateinit adapter must be assigned
            // here before any success callback runs.
            setAdapter()
        }else{
            // Without an intent there is no product to show, so the screen closes.
            finish()
        }
    }

    /**
     * Makes the same three-way choice as the title, and is also passed as the source screen when a
     * request form is opened.
     */
    override fun getScreenNameForAnalytics(): String {
        return if (productType.equals("CarRegistration")){
            context.getString(R.string.car_registration)
        }else if (productType.equals("PartnerWorkShop")){
            context.getString(R.string.partner_workshop1)
        }else{
            context.getString(R.string.car_owner_ship)
        }
    }

    fun setUI(){
        setChildActivityTitle(
            if (productType.equals("CarRegistration")){
                context.getString(R.string.car_registration)
            }else if (productType.equals("PartnerWorkShop")){
                context.getString(R.string.partner_workshop1)
            }else{
                context.getString(R.string.car_owner_ship)
            }
        )
    }

    fun fetchDataFromApi(){
        if (productType.equals("CarRegistration")){
            val url=BuildURLConfig.getCarRegistrationPageData()
            viewModel.getCarRegistrationPageData(url)
        }else if (productType.equals("PartnerWorkShop")){
            val url=BuildURLConfig.getPartnerWorkshopPageURL()
            viewModel.getPartnerWorkShopPageData(url)
        }else{
            val url=BuildURLConfig.getOwnerShipPageData()
            viewModel.getCarOwnerShipPageData(url)
        }
    }

    fun setProductButtonListener(){
        binding.btnNewProductPageBottomSticky.setOnClickListener {
            if (productType.equals("CarRegistration")){
                onBtnCarRegistrationClicked()
            }else if (productType.equals("PartnerWorkShop")){
                onBtnCarPartnerWorkshopClicked()
            }else{
                onBtnOwnerShipTransferClicked()
            }
        }
    }

    fun setProductButtonText(){
        if (productType.equals("CarRegistration")){
            binding.btnNewProductPageBottomSticky.text=activity.getString(R.string.get_my_car_register)
        }else if (productType.equals("PartnerWorkShop")){
            binding.btnNewProductPageBottomSticky.text=context.getString(R.string.book_an_appointment_now)
        }else{
            binding.btnNewProductPageBottomSticky.text=activity.getString(R.string.owner_ship_transfer_button)
        }
    }

    fun setAdapter(){
        adapter= ProductPageHeaderAdapter(headerList,this,this,productType)
        binding.rvNewProducts.adapter=adapter
        // The sticky button is hidden while the header item is on screen
        binding.rvNewProducts.addOnScrollListener(object:RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // findViewByPosition returns null once item 0 has left the laid-out range, and
                // that is when the sticky button layout is shown.
                val view=recyclerView.layoutManager?.findViewByPosition(0)
                if (view!=null){
                    binding.btnNewProductPageBtnLayout.visibility= View.GONE
                }else{
                    binding.btnNewProductPageBtnLayout.visibility= View.VISIBLE
                }
            }
        })
    }

    /**
     * Builds four sections: an empty header, how it works, why, and FAQs. The ownership reasons go
     * into whyCarRegistration, the same field the why items of the other products fill.
     */
    fun updateOwnerShipTransferData(productPageDTO: ProductPageCarRegistrationDTO){
        val titlePage=ProductPageCarRegistrationDTO().apply {
            subType=TYPE_PRODUCT_HEADER
        }
        val howCarRegistrationWorks=ProductPageCarRegistrationDTO().apply {
            subType= TYPE_HOW_REGISTRATION_WORKS
            howItWorks= productPageDTO.howItWorks
        }
        val whyMelvazo=ProductPageCarRegistrationDTO().apply {
            subType=TYPE_WHY_CHOSE_MELVAZO
            whyCarRegistration= productPageDTO.whyOnwerShipTransfer
        }
        headerList.clear()
        headerList.add(titlePage)
        headerList.add(howCarRegistrationWorks)
        headerList.add(whyMelvazo)
        val faqs=ProductPageCarRegistrationDTO().apply {
            subType= TYPE_FAQS
            this.faqs=productPageDTO.faqs
        }
        headerList.add(faqs)
        adapter.updateList(headerList)
    }
    /**
     * Accepts null. The four sections are still added, each with null content.
     */
    fun updateCarRegistrationData(productPageDTO: ProductPageCarRegistrationDTO?){
        val titlePage=ProductPageCarRegistrationDTO().apply {
            subType=TYPE_PRODUCT_HEADER
        }
        val howCarRegistrationWorks=ProductPageCarRegistrationDTO().apply {
            subType= TYPE_HOW_REGISTRATION_WORKS
            howItWorks= productPageDTO?.howItWorks
        }
        val whyMelvazo=ProductPageCarRegistrationDTO().apply {
            subType=TYPE_WHY_CHOSE_MELVAZO
            whyCarRegistration= productPageDTO?.whyCarRegistration
        }
        val faqs=ProductPageCarRegistrationDTO().apply {
            subType= TYPE_FAQS
            this.faqs=productPageDTO?.faqs
        }
        headerList.clear()
        headerList.add(titlePage)
        headerList.add(howCarRegistrationWorks)
        headerList.add(whyMelvazo)
        headerList.add(faqs)
        adapter.updateList(headerList)
    }
    /**
     * Only this product fills the header with h1 to h3 and adds the what-is-included and
     * how-it-works sections. That gives five items: header, what is included, how it works, why,
     * and FAQs.
     */
    fun updatePartnerWorkShopData(productPageDTO: ProductPageCarRegistrationDTO){
        val titlePage=ProductPageCarRegistrationDTO().apply {
            subType=TYPE_PRODUCT_HEADER
            this.h1=productPageDTO.h1
            this.h2=productPageDTO.h2
            // h3 may be absent from the response, like the other headings; Gson then leaves it
            // null despite its type, and the setter would throw on it.
            this.h3=productPageDTO.h3 ?: ArrayList()
        }
        val whatsIncludedPartnerShop=ProductPageCarRegistrationDTO().apply {
            subType= WHAT_INCLUDES
            whatIncludedPartnerShop=productPageDTO.whatIncludedPartnerShop
        }
        val howPartnerShopworks=ProductPageCarRegistrationDTO().apply {
            subType=TYPE_HOW_IT_WORKS
            howPartnerWorkShop=productPageDTO.howPartnerWorkShop
        }
        val whyMelvazo=ProductPageCarRegistrationDTO().apply {
            subType=TYPE_WHY_CHOSE_MELVAZO
            whyCarRegistration= productPageDTO.whyChoosePartnerWorkShop
        }
        headerList.clear()
        headerList.add(titlePage)
        headerList.add(whatsIncludedPartnerShop)
        headerList.add(howPartnerShopworks)
        headerList.add(whyMelvazo)
        val faqs=ProductPageCarRegistrationDTO().apply {
            subType= TYPE_FAQS
            this.faqs=productPageDTO.faqs
        }
        headerList.add(faqs)
        adapter.updateList(headerList)
    }

    /**
     * Buttons inside the list end here, so they start the same flow as the sticky button.
     */
    override fun recyclerButtonClicked() {
        if (productType.equals("CarRegistration")){
            onBtnCarRegistrationClicked()
        }else if (productType.equals("PartnerWorkShop")){
            onBtnCarPartnerWorkshopClicked()
        }else{
            onBtnOwnerShipTransferClicked()
        }
    }

    /**
     * Each onBtn method logs a request-started event with an empty property map, then opens the
     * matching request form tagged with this screen's analytics name.
     */
    fun onBtnCarRegistrationClicked(){
        trackEvent(Events.CarRegistrationRequestStarted, EnumToStringValueHashMap())
        NavigationMediator.navigateToCarRegistrationRequestForm(context, getScreenNameForAnalytics())
    }
    fun onBtnOwnerShipTransferClicked(){
        trackEvent(Events.OwnershipTransferRequestStarted, EnumToStringValueHashMap())
        NavigationMediator.navigateToOwnershipTransferRequestForm(context, getScreenNameForAnalytics())
    }

    fun onBtnCarPartnerWorkshopClicked(){
        trackEvent(Events.PartnerWorkshopRequestStarted, EnumToStringValueHashMap())
        NavigationMediator.navigateToPartnerWorkShopRequestForm(context, getScreenNameForAnalytics())
    }

    override fun onBackNavigationPerformed() {
        // The NAVIGATE_TO_HOME extra, false when missing, makes back open the home screen through
        // the navigation mediator instead of the default back handling.
        if (intent!=null && intent.extras!=null && intent.getBooleanExtra("NAVIGATE_TO_HOME",false)){
            NavigationMediator.navigateToAppropriateHomeScreenActivityWithClear(context)
        }else {
            super.onBackNavigationPerformed()
        }
    }

    override fun handleBackPressedOfOptionsItem() {
        // Toolbar back follows the same home-or-default rule as system back.
        onBackNavigationPerformed()
    }

    override fun resumeState() {}

    /**
     * Only hides the progress dialog. headerList keeps what it held, which is empty if no load has
     * succeeded.
     */
    override fun onError(message: String?) {
        hideprogressDialog()
    }

    override fun onLoading() {
        showProgressDialog(false)
    }

    override fun <T> onSuccess(obj: Resource<T>) {
        hideprogressDialog()
        val data=obj.data
        // A success with null data only hides the progress dialog. The casts expect the resource
        // to hold a ProductPageCarRegistrationDTO; any other type throws ClassCastException.
        if (data!=null){
            if (productType.equals("CarRegistration")){
                updateCarRegistrationData(data as ProductPageCarRegistrationDTO)
            }else if (productType.equals("PartnerWorkShop")){
                updatePartnerWorkShopData(data as ProductPageCarRegistrationDTO)
            }else{
                updateOwnerShipTransferData(data as ProductPageCarRegistrationDTO)
            }
        }
    }
}
