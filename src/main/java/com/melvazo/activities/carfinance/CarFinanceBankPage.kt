/*
 * Shows one car-finance bank's details. It reads a bank slug and name from the launching intent,
 * titles the screen with the name, then requests the bank page for that slug and fills the
 * features, name and logo views when the response arrives. onCreate fixes the call order: views
 * are bound first, and the extras are read before the title and the request use them. The fetched
 * BankPageDTO is kept in a field that the two buttons read to open a documents or eligibility
 * bottom sheet. Until the response arrives, taps on those buttons do nothing.
 */
package com.melvazo.activities.carfinance

import android.os.Build
import android.os.Bundle
import android.text.Spanned
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentActivity

import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.button.MaterialButton
import com.melvazo.R
import com.melvazo.activities.base.ActivityBaseWithTopBar
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.carfinance.BankPageDTO
import com.melvazo.listeners.PwRequestListener
import com.melvazo.sifmVariantA.FinanceRequiredDocumentsBottomsheet
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.ImageLoadingModule

@StabilityInferred(parameters = 0)
class CarFinanceBankPage : ActivityBaseWithTopBar() {


    lateinit var toolbar: Toolbar
    lateinit var constraintLayout: ConstraintLayout
    lateinit var bankFeatureTextVIew: TextView
    lateinit var bankName: TextView
    lateinit var bankImage: SimpleDraweeView
    lateinit var applyFinanceButton: LinearLayout
    lateinit var requriedDocumentsbtn: MaterialButton
    lateinit var eligibilitybtn: MaterialButton
    /**
     * Holds the bank slug from the intent; it is passed to BuildURLConfig to build the request
     * URL.
     */
    lateinit var urlString: String
    /**
     * Assigned only in onSuccess. After a failed request it stays uninitialized, which is why both
     * button listeners check isInitialized before reading it.
     */
    lateinit var bankTDO: BankPageDTO
    lateinit var _bankName : String




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_car_finance_bank_page)
        initUi()
        // Must run before setActivityTitle and initFinanceUrlSlugApiData, since both read lateinit
        // fields set here; calling them earlier throws UninitializedPropertyAccessException.
        extractExtras()
        setActivityTitle()
        initFinanceUrlSlugApiData()
    }

    fun setActivityTitle() {
        actionBarTitleView.text = getScreenTitle()
    }

    fun getScreenTitle(): String {
        return _bankName
    }

    override fun getScreenNameForAnalytics(): String {
        return ""
    }

    override fun resumeState() {}

    fun initUi() {
        constraintLayout = findViewById<View>(R.id.constraintLayoutContainer) as ConstraintLayout
        // The banner background is set only on API 24 and above; older devices keep whatever
        // background the layout defines.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            constraintLayout.setBackgroundResource(R.drawable.car_insurance_banner)
        }
        bankFeatureTextVIew = findViewById(R.id.bank_features_text)
        bankName = findViewById(R.id.bank_name_text)
        bankImage = findViewById(R.id.bank_logo)
        applyFinanceButton = findViewById(R.id.apply_finance_button)
        requriedDocumentsbtn = findViewById(R.id.btn_required_document)
        eligibilitybtn = findViewById(R.id.btn_eligibilty)
        // The apply button only closes this screen and returns to the previous one.
        applyFinanceButton.setOnClickListener { finish() }

        // The bank data arrives asynchronously; ignore taps until it has loaded
        requriedDocumentsbtn.setOnClickListener {
            if (::bankTDO.isInitialized) {
                initiateBottomSheetDocument("Required documents", bankTDO.documents)
            }
        }

        eligibilitybtn.setOnClickListener {
            if(::bankTDO.isInitialized)
            {
                initiateBottomSheetEligibity("Eligibility criteria", bankTDO.eligibility)
            }
        }
    }

    fun initiateBottomSheetEligibity(
        heading: String?,
        eligibility: String?
    ) {
        // Passes false as the third argument, whereas initiateBottomSheetDocument passes true;
        // otherwise the two methods are identical.
        val bottomsheet = FinanceRequiredDocumentsBottomsheet(
            heading,
            eligibility,
            false
        )
        bottomsheet.show(
            (context as FragmentActivity).supportFragmentManager,
            bottomsheet.tag
        )
    }

    fun initiateBottomSheetDocument(
        heading: String?,
        documents: String?
    ) {
        val bottomsheet = FinanceRequiredDocumentsBottomsheet(
            heading,
            documents,
            true
        )
        bottomsheet.show(
            (context as FragmentActivity).supportFragmentManager,
            bottomsheet.tag
        )
    }

    fun extractExtras() {
        // Calling toString on a nullable String turns a missing extra into the text "null", so
        // both lateinit fields are always assigned here.
        urlString = intent.getStringExtra("BANK_SLUG").toString()

        _bankName = intent.getStringExtra("BANK_NAME").toString()
    }


    fun initFinanceUrlSlugApiData() {
        // Registers the listener on the base class's request object; the performGetRequest call
        // below sends that object, so this step must come first.
        fillGetRequestObject(NetworkRequestKey.GET_FINANCING_PARTNERS, BuildURLConfig.getFinanceBankPageUrl(urlString), object : PwRequestListener {
            override fun onFailure(errorResponseDTO: ResponseDTO) {
                // A failure is only logged; the views stay empty and the buttons stay inert.
                Log.d("value",errorResponseDTO.toString())
            }

            override fun onSuccess(responseDTO: ResponseDTO) {
                bankTDO = responseDTO.responseObject as BankPageDTO
                setResponse(bankTDO)
            }

        })
        iNetworkRequest.performGetRequest(BankPageDTO::class.java, getRequestObject)
    }



    fun setResponse(responseDTO: BankPageDTO) {
        // The features field is HTML; compact mode parses it into styled text for the TextView.
        val s : Spanned = HtmlCompat.fromHtml(responseDTO.features.toString(),HtmlCompat.FROM_HTML_MODE_COMPACT)
        bankFeatureTextVIew.text = s
        bankName.text = responseDTO.name
        ImageLoadingModule.loadImageWithUrlString(responseDTO.logoPath, bankImage)
    }
}
