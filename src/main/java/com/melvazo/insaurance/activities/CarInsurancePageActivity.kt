/*
 * Shows a car-insurance partner page. On creation it reads a redirection URL from the launching
 * intent, asks the view model to load page data from a URL built from it, and renders the result.
 * The observer is registered before the request starts, so it sees the loading, error and success
 * states. The apply button records an analytics event and closes the screen.
 */
package com.melvazo.insaurance.activities

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer
import com.melvazo.R
import com.melvazo.activities.base.ActivityBaseWithTopBar as BaseActivity
import com.melvazo.analytics.trackEventProductSelected
import com.melvazo.core.analytics.Events
import com.melvazo.databinding.ActivityCarInsurancePageBinding
import com.melvazo.insaurance.dto.CarInsuranceResponse
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.ImageLoadingModule
import com.melvazo.utils.Resource
import com.melvazo.utils.UserAuthentication
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class CarInsurancePageActivity : Hilt_CarInsurancePageActivity() {

    private lateinit var binding: ActivityCarInsurancePageBinding
    private val viewModel: InsuranceViewModel by viewModels()
    private var redirectionUrl : String= ""

    /**
     * Content stays hidden until a success arrives, and stays hidden on error with only the dialog
     * dismissed. A success with null data shows the layout but leaves the summary and logo unset.
     */
    private val carInsuranceObserver = Observer<Resource<Any>> { response ->
        when (response) {
            is Resource.Error -> {
                binding.parentLayout.visibility = View.GONE
                hideprogressDialog()

            }

            is Resource.Loading -> {
                binding.parentLayout.visibility = View.GONE
                showProgressDialog()
            }

            is Resource.Success -> {
                binding.parentLayout.visibility = View.VISIBLE
                hideprogressDialog()
                response.data?.let {
                    // The cast throws a ClassCastException if a success carries any other payload
                    // type.
                    setupUI(it as CarInsuranceResponse)
                }
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCarInsurancePageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.constraintLayoutContainer.setBackgroundResource(R.drawable.car_insurance_banner)
        setupNonUI()

        binding.applyFinanceButton.setOnClickListener {
            trackEventProductSelected("car_insurance_partner_page", Events.OpenInsurancePage,UserAuthentication.getCity())
            finish()
        }
    }

    /**
     * Without a "redirection_url" extra, no bank name is set and no request is made, so the
     * observer never fires.
     */
    private fun setupNonUI(){
        viewModel.carInsuranceLiveData.observe(this, carInsuranceObserver)
        intent?.getStringExtra("redirection_url")?.let {
            redirectionUrl = it!!
            binding.bankNameText.text = intent?.getStringExtra("BANK_NAME")
            // The replace rewrites any "/.json" in the built URL, so ".../abc/.json" becomes
            // ".../abc.json".
            viewModel.getCarRegistrationPageData(BuildURLConfig.getCarInsuranceUrl(redirectionUrl!!).replace("/.json",".json"))
        }
    }

    private fun setupUI(responseDTO: CarInsuranceResponse){
        // Compact mode separates block elements with single line breaks instead of blank lines.
        val summaryText = HtmlCompat.fromHtml(
            responseDTO.insuranceCompany.summary,
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )
        binding.bankFeaturesText.text = summaryText
        val uri = responseDTO.insuranceCompany.logoPath
        ImageLoadingModule.loadImageWithUrlString(uri, binding.bankLogo)
    }
    override fun getScreenNameForAnalytics(): String {
        return "Car Insurance Page"
    }

    override fun resumeState() {
    }
}
