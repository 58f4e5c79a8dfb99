/*
 * Shows the existing ads that arrive with a lead. The user can pick one ad or none, then either
 * attaches the chosen ad to the lead and goes on to payment, or opens the sell flow to post
 * another car. onCreate reads the extras, builds a header and a RecyclerView inside the progress
 * layout, and then wires the adapter. selectedAdIndex is shared by the adapter callback, the
 * button label and the click handler, and -1 means nothing is chosen. As its own request listener,
 * the activity replaces the list from a response and rebuilds the content area.
 */
package com.melvazo.activities.products.car

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.melvazo.R
import com.melvazo.activities.base.ActivityBaseWithTopBar
import com.melvazo.activities.other.PaymentMethodSelectionScreen
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.ScreenNames
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dto.CheckoutCardItem
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.carMela.CarMelaAdPostResponse
import com.melvazo.dto.carMela.CarMelaLead
import com.melvazo.dto.carMela.CarMelaLeadResponseDTO
import com.melvazo.dto.homescreen.api.HomeScreenResponse
import com.melvazo.dto.inspection.ProductDTO
import com.melvazo.dto.productpages.AdResultThinVersionDTO
import com.melvazo.listeners.PwRequestListener
import com.melvazo.sell.activities.CarSellActivity
import com.melvazo.sifmVariantA.ProgressHeaderWidget
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.UserAuthentication

class CarMelaAdsListActivity : ActivityBaseWithTopBar(), PwRequestListener {

    private lateinit var progressHeaderWidget: ProgressHeaderWidget
    private lateinit var contentContainer: LinearLayout
    private lateinit var continueButton: MaterialButton
    private lateinit var adsRecyclerView: RecyclerView
    private lateinit var adsAdapter: CarMelaAdsAdapter

    /**
     * Forwarded as the Source extra to the payment screen and to the product page on close; it is
     * empty when the intent lacks it.
     */
    private var sourceLabel: String = ""
    private var adsList: List<AdResultThinVersionDTO> = emptyList()

    /**
     * Replaced in extractExtras by the "lead_id" extra, which Bundle.getInt gives as 0 when that
     * extra is absent; it goes into the PUT URL, the request body and the payment screen's SID.
     */
    var carMelaLeadId = -1
    /**
     * Either -1 or a position in adsList; it decides both the button label and what the continue
     * click does.
     */
    var selectedAdIndex: Int = -1
    var productDTO: ProductDTO? = null

    /**
     * Passed to the header widget and also forwarded to the payment screen as the ScreensLists
     * extra.
     */
    private val screens = arrayOf("Basic info", "Ad Detail","Checkout")
    private val currentScreenNum = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and reads only the intent, so adsList is filled before initUI
        // checks it for emptiness.
        extractExtras()

        super.onCreate(savedInstanceState)
        setContentView(R.layout.progress_flow_base_layout)

        initUI()
        // Must follow initUI, because the adapter is attached to the RecyclerView that initUI
        // creates.
        setupRecyclerView()
        supportActionBar?.title = getString(R.string.existing_ad_found)
    }

    /**
     * Also called from onSuccess after the container is cleared, which rebuilds the header, the
     * button listener and a new RecyclerView each time.
     */
    fun initUI() {
        // Setup progress header using widget
        progressHeaderWidget = findViewById(R.id.progress_header_widget)

        progressHeaderWidget.setData(
            screens = screens,
            infoVisible = false,
            infoClickListener = null,
            currentScreenNum = currentScreenNum,
            screenTitle = getString(R.string.existing_ad_found)
        )

        contentContainer = findViewById(R.id.content_container)
        continueButton = findViewById(R.id.btn_background)
        setupContinueButton()

        // Re-use the header layout
        val headerView = layoutInflater.inflate(R.layout.layout_car_mela_ads_header, contentContainer, false)
        contentContainer.addView(headerView)

        // Add RecyclerView for the ads list
        adsRecyclerView = RecyclerView(this)
        adsRecyclerView.layoutManager = LinearLayoutManager(this)
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )

        adsRecyclerView.layoutParams = params

        contentContainer.addView(adsRecyclerView)

        // Handle empty state if no ads are passed
        if (adsList.isEmpty()) {
            // showEmptyState clears the container, so the RecyclerView just added leaves the
            // layout, although the field still refers to it.
            showEmptyState()
        }
        
        updateButtonState()
    }


    fun setupContinueButton() {
        continueButton.setOnClickListener {
            // With a selection, the chosen ad is attached to the lead. Without one, only a
            // logged-in user is sent to CarSellActivity; otherwise the click does nothing.
            if (selectedAdIndex != -1) {
                // Proceed with existing ad
                putAdOnCarMela(selectedAdIndex)

            } else {
                // Agree to sell new car
                if (UserAuthentication.isUserLoggedIn()) {
                    val intent = Intent(context, CarSellActivity::class.java).apply {
                        putExtra("lead_id", carMelaLeadId)
                        putExtra("product_DTO", productDTO)
                        putExtra("IS_FROM_CAR_MELA", true)
                    }
                    context.startActivity(intent)
                }
            }
        }
    }

    fun updateButtonState() {
        DebugHelper.printData("updateButtonState called, selectedAdIndex: $selectedAdIndex")
        if (selectedAdIndex != -1) {
            continueButton.text = getString(R.string.lbl_continue)
        } else {
            continueButton.text = getString(R.string.i_want_to_sell_another_car)
        }
    }

    fun showEmptyState() {
        contentContainer.removeAllViews()
        val headerView = layoutInflater.inflate(R.layout.layout_car_mela_ads_header, contentContainer, false)
        contentContainer.addView(headerView)

        val emptyStateView = layoutInflater.inflate(R.layout.layout_car_mela_empty_state, contentContainer, false)
        contentContainer.addView(emptyStateView)
    }

    fun setupRecyclerView() {
        // The callback toggles the selection. With index 2 selected, clicking index 2 gives -1 and
        // clicking index 0 gives 0. indexOf uses equals, so equal ads resolve to the first match.
        adsAdapter = CarMelaAdsAdapter(adsList, selectedAdIndex) { ad ->
            // Find index of clicked ad
            val clickedIndex = adsList.indexOf(ad)
            
            // Toggle selection
            selectedAdIndex = if (selectedAdIndex == clickedIndex) -1 else clickedIndex
            
            // Update adapter state for checkbox UI
            adsAdapter.updateSelectedAd(selectedAdIndex)
            
            updateButtonState()
        }
        adsRecyclerView.adapter = adsAdapter
    }

    fun extractExtras() {
        sourceLabel = intent.getStringExtra(EventParamKeys.Source.toString()) ?: ""
        // The safe cast turns a missing extra or one of another type into an empty ads list.
        val leadDto = intent.getSerializableExtra("car_mela_lead") as? CarMelaLeadResponseDTO
        adsList = leadDto?.ads ?: emptyList()
        // extras!! throws if the intent carries no extras, while a missing product leaves
        // productDTO null.
        productDTO = intent.extras!!.getSerializable("product_DTO") as ProductDTO?
        carMelaLeadId = intent.extras!!.getInt("lead_id")
    }

    fun putAdOnCarMela(index: Int) {
        // An index outside the list sends no request.
        if (index in adsList.indices) {
            val selectedAdId = adsList[index].adListingId
            val carMelaLead = CarMelaLead().apply {
                carMelaLead.id = carMelaLeadId
                carMelaLead.ad_id = selectedAdId
            }

            val url = BuildURLConfig.getPutCarMelaAdUrl(carMelaLeadId)

            // Fills putRequestObject, which the performPutRequest call below sends, so this step
            // must come first.
            fillPutRequestObject(
                328,
                url,
                object : PwRequestListener {
                    override fun onSuccess(responseDTO: ResponseDTO?) {
                        // Opens the payment screen, whose productDTO!! reads throw if no product
                        // was passed in the extras.
                        val intent = Intent(activity, PaymentMethodSelectionScreen::class.java).apply {
                            putExtra("SCREEN_NUMBER", 2)
                            putExtra("PRODUCT_ID", productDTO!!.id)
                            putExtra("PRODUCT_NAME", productDTO!!.type)
                            putExtra("SID", carMelaLeadId.toString())
                            putExtra(EventParamKeys.Source.toString(), sourceLabel)
                            putExtra(EventParamKeys.ScreensLists.toString(), screens)
                            putExtra("IS_FROM_CAR_MELA", true)
                            // PRODUCT_PRICE is added only when the product has a price.
                            productDTO?.price?.let {
                                putExtra("PRODUCT_PRICE", productDTO!!.price.toString())
                            }
                            putExtra("DETAILS", "car_mela")


                                val checkoutList = ArrayList<CheckoutCardItem>()

                                // Two checkout cards are built: the selected ad's title (empty
                                // when null) and the service charge taken from the product price.
                                checkoutList.add(
                                    CheckoutCardItem(
                                        getString(R.string.car_information),
                                        adsList[index].title ?: "",
                                        false
                                    )
                                )

                                checkoutList.add(
                                    CheckoutCardItem(
                                        getString(R.string.lbl_service_charges),
                                        "PKR " + productDTO?.price,
                                        false
                                    )
                                )
                                putExtra("CHECKOUT_DATA", checkoutList)
                                putExtra("IS_FROM_CAR_MELA", true)

                        }

                        // This activity stays on the back stack under the payment screen.
                        context.startActivity(intent)
                    }

                    override fun onFailure(errorResponseDTO: ResponseDTO) {
                        val errorMsg = errorResponseDTO.message
                        // Shows the server's error message in a dialog, and the selection stays as
                        // it was.
                        CustomDialogBox.showDialogWithoutTitle(context, errorMsg)
                    }
                },
                carMelaLead
            )

            iNetworkRequest.performPutRequest(
                CarMelaAdPostResponse::class.java,
                putRequestObject
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_close) {
            // CLEAR_TOP lets an existing product page instance come to the front, and this screen
            // is finished.
            val intent = Intent(context, CarMelaProductPageActivity::class.java).apply {
                putExtra(EventParamKeys.Source.toString(), sourceLabel)
                putExtra("NAVIGATE_TO_HOME", true)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            startActivity(intent)
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_sifm_flow, menu)
        return true
    }

    override fun resumeState() {
        // Not needed
    }

    override fun getScreenNameForAnalytics(): String {
        return ScreenNames.CarMelaAdsList.toString()
    }

    /**
     * Casts the response object to HomeScreenResponse, takes its topSellingAccessories as the new
     * adsList and clears the selection.
     */
    override fun onSuccess(responseDTO: ResponseDTO?) {
        hideprogressDialog()
        if (responseDTO != null && responseDTO.responseObject != null) {
            val responseObject = responseDTO.responseObject
            val homeScreenResponse = responseObject as HomeScreenResponse
            val updatedAds = homeScreenResponse.topSellingAccessories ?: emptyList()
            adsList = updatedAds
            selectedAdIndex = -1
            
            if (updatedAds.isEmpty()) {
                showEmptyState()
            } else {
                // Clearing first keeps initUI from adding a second header, and the rebuild ends
                // with a fresh adapter whose selection is -1.
                contentContainer.removeAllViews()
                initUI()
                setupRecyclerView()
            }
        }
    }

    /**
     * The failure is only logged, so the current list and selection stay on screen.
     */
    override fun onFailure(errorResponseDTO: ResponseDTO?) {
        hideprogressDialog()
        DebugHelper.printData("Failed to fetch Car Mela ads: ${errorResponseDTO?.message}")
    }

    override fun shouldAddNativeActionBar(): Boolean {
        return true
    }
}
