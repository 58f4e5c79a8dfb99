/*
 * Shows a support-the-team screen that asks for a contribution amount and hands off to a payment
 * method screen. On create it reads a redirection URL, source and ad result from the launching
 * intent and registers both observers. It then requests post-sale contribution data through the
 * view model, or finishes at once if no URL was given. When that data arrives, the observer stores
 * it and fills the stat slots and the amount chips. Picking a chip or typing revalidates the
 * amount, and a valid tap requests payment options, whose success opens the next screen with the
 * amount and loaded data.
 */
package com.melvazo.contribution

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.melvazo.R
import com.melvazo.activities.base.ActivityBaseWithTopBar as BaseActivity
import com.melvazo.analytics.trackVoluntaryContributionPitched
import com.melvazo.checkout.dto.PaymentMethodResponseDTO
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.RemoteConfigHelper
import com.melvazo.core.keys.RCValues
import com.melvazo.core.utilities.StringUtils
import com.melvazo.databinding.ActivityTipTheTeamBinding
import com.melvazo.databinding.LayoutTipTheTeamBinding
import com.melvazo.dto.AdResult
import com.melvazo.dto.SelectableChipDTO
import com.melvazo.dto.TipTheTeam
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.Resource
import com.melvazo.utils.Util
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class TipTheTeamActivity : Hilt_TipTheTeamActivity() {

    private val viewModel: TipTheTeamViewModel by viewModels()
    lateinit var binding: ActivityTipTheTeamBinding
    lateinit var formBinding: LayoutTipTheTeamBinding
    override fun getScreenNameForAnalytics(): String {
        return "TipTheTeamActivity"
    }

    var redirectionUrl: String? = null
    var source: String? = null
    private lateinit var adapter: ChipAdapter
    private val chipsList = arrayListOf<SelectableChipDTO>()
    private var adResult: AdResult? = null
    /**
     * Set only by postSaleContributionObserver on a successful, non-null response, so any read
     * before that would throw; the click handler checks isInitialized for this reason.
     */
    private lateinit var tipTheTeam: TipTheTeam

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTipTheTeamBinding.inflate(layoutInflater)
        setContentView(binding.root)
        trackVoluntaryContributionPitched()
        setChildActivityTitle(getString(R.string.support_melvazo))
        redirectionUrl = intent?.extras?.getString("redirection_url")
        source = intent?.extras?.getString(EventParamKeys.Source.toString())
        // Null when the extra is absent; the value is not used here beyond being forwarded to the
        // payment method screen.
        adResult = intent?.extras?.getSerializable("AD_DETAIL") as AdResult?
        initUI()
        // Observers are attached before the request below so the first Loading state already shows
        // the progress dialog.
        setObservers()
        if (redirectionUrl != null) {
            val url = BuildURLConfig.getPostSaleContributionURL(redirectionUrl)
            viewModel.getPostSaleContribution(url)
        } else {
            // Without a redirection URL there is nothing to load, so the screen closes with
            // observers attached but no request made.
            finish()
        }
    }

    private fun initUI() {
        formBinding = LayoutTipTheTeamBinding.inflate(LayoutInflater.from(this))
        binding.contentContainer.addView(formBinding.root)
        // Selecting a chip marks it in the adapter and writes its value into the amount field,
        // which fires the text watcher and so revalidates; a position of -1 is ignored.
        adapter = ChipAdapter(context, chipsList) { position, _ ->
            if (position != -1) {
                adapter.updateListByPosition(position)
                formBinding.soldPriceInput.etSoldAtPrice.setText(chipsList[position].value.toString())
            }
        }
        formBinding.recyclerView.adapter =  adapter
        formBinding.soldPriceInput.etSoldAtPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) {
                    formBinding.soldPriceInput.tvPriceInLakh.visibility = View.GONE
                } else {
                    formBinding.soldPriceInput.tvPriceInLakh.visibility = View.VISIBLE
                    // An empty field hides the words label; otherwise the label shows the typed
                    // amount converted to words by Util.convertNumToWord.
                    formBinding.soldPriceInput.tvPriceInLakh.text = Util.convertNumToWord(context, s.toString().toDouble())
                }
                // Validation runs on every edit, so the continue button's visibility always
                // follows the current field text.
                moveForward()
            }
        })

        binding.btnBackground.setOnClickListener {
            // The payment options request is made only for a valid amount and only after
            // contribution data has loaded; otherwise a tap just refreshes the error state.
            if (moveForward()) {
                if (::tipTheTeam.isInitialized) {
                    val productUrl = BuildURLConfig.getProductListVoluntaryContributionURL(tipTheTeam.product?.id.toString())
                    viewModel.getProductList(productUrl)
                }
            }
        }
    }

    private fun updateUI(tipTheTeam: TipTheTeam) {
        // Cleared first so a repeated success response rebuilds the chips instead of appending
        // duplicates.
        chipsList.clear()
        formBinding.tvServiceCharges.setText(RemoteConfigHelper.getString(RCValues.tip_the_team_text.toString()))
        binding.progressHeaderWidget.setData(getString(R.string.tip_the_team))
        formBinding.soldPriceInput.tvSoldAtPrice.text = resources.getString(R.string.tip_thank_you)
        formBinding.soldPriceInput.tvSoldAtPrice.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_sell_car_heart,0,0,0)
        // The first three stats fill the reach, calls and days slots in that order
        tipTheTeam.adStats.forEachIndexed { index, adStat ->
            when(index) {
                0 -> {
                    formBinding.reach.text = adStat.label
                    formBinding.reachValue.text = adStat.value
                    // Each logo is disk-cached by Glide and falls back to a grey local icon if it
                    // fails to load; stats past the third are ignored, and missing ones leave
                    // their slot untouched.
                    Glide.with(context).load(adStat.logo).diskCacheStrategy(DiskCacheStrategy.ALL).error(
                        AppCompatResources.getDrawable(context, R.drawable.ic_search_grey)).into(formBinding.reachImg)
                }
                1 -> {
                    formBinding.calls.text = adStat.label
                    formBinding.callsValue.text = adStat.value
                    Glide.with(context).load(adStat.logo).diskCacheStrategy(DiskCacheStrategy.ALL).error(
                        AppCompatResources.getDrawable(context, R.drawable.ic_phone_grey)).into(formBinding.callsImg)
                }
                2 -> {
                    formBinding.calendar.text = adStat.label
                    formBinding.daysValue.text = adStat.value
                    Glide.with(context).load(adStat.logo).diskCacheStrategy(DiskCacheStrategy.ALL).error(
                        AppCompatResources.getDrawable(context, R.drawable.ic_calendar_grey)).into(formBinding.calendarImg)
                }
            }
        }
        // The first pill value is preselected and also written into the amount field; for pills
        // 100, 200, 500 the field shows "100" with only the 100 chip selected, and setting the
        // text triggers validation.
        tipTheTeam.pillValues.forEachIndexed { index, value ->
            if (index == 0) {
                formBinding.soldPriceInput.etSoldAtPrice.setText(value.toString())
                chipsList.add(SelectableChipDTO(value,true))
            } else {
                chipsList.add(SelectableChipDTO(value,false))
            }
        }
        adapter.updateList(chipsList)
    }

    private fun moveForward(): Boolean {
        var isDataValid = true
        val priceValue = formBinding.soldPriceInput.etSoldAtPrice.text.toString()
        // The amount is invalid when empty, rejected by StringUtils.isValidNumber, or zero; for
        // example "0" shows the error, red outline and hides continue. Short-circuiting means
        // toLong is reached only after the number check passes.
        if (priceValue.isEmpty() || !StringUtils.isValidNumber(priceValue) || priceValue.toLong() == 0L) {
            formBinding.soldPriceInput.tvValidationError.visibility = View.VISIBLE
            formBinding.soldPriceInput.etSoldAtPrice.setBackgroundResource(R.drawable.rounded_text_red_outline)
            formBinding.soldPriceInput.tvValidationError.text = getString(R.string.tip_the_team_amount_error)
            binding.btnContinue.visibility = View.GONE
            isDataValid = false
        } else {
            formBinding.soldPriceInput.tvValidationError.visibility = View.GONE
            formBinding.soldPriceInput.etSoldAtPrice.setBackgroundResource(R.drawable.rounded_text_grey_outline)
            binding.btnContinue.visibility = View.VISIBLE
        }
        return isDataValid
    }

    private fun setObservers() {
        viewModel.getPostSaleContributionLiveData().observe(this, postSaleContributionObserver)
        viewModel.getProductListLiveData().observe(this, productListObserver)
    }

    override fun resumeState() {
    }

    /**
     * Handles the payment options request that the button starts; errors only hide the progress
     * dialog, without any message.
     */
    private val productListObserver = Observer { response: Resource<*> ->
        when (response) {
            is Resource.Error -> {
                hideprogressDialog()
            }
            is Resource.Loading -> {
                showProgressDialog()
            }
            is Resource.Success<*> -> {
                hideprogressDialog()
                // A null payload hides the dialog and does nothing else, so the user stays on this
                // screen.
                val data = response.data as PaymentMethodResponseDTO?

                data?.let {
                    val intent = Intent(context, ContributionSelectPaymentMethodScreen::class.java)
                    intent.putExtra(EventParamKeys.Source.toString(), source)
                    intent.putExtra(EventParamKeys.ScreensLists.toString(), "Checkout")
                    intent.putExtra("PRODUCT_ID", tipTheTeam.product?.id)
                    // The price is read from the field when the response arrives, not when the
                    // button was tapped, so edits made while loading are what get sent.
                    intent.putExtra("PRICE", formBinding.soldPriceInput.etSoldAtPrice.text.toString())
                    intent.putExtra("PRODUCT_NAME", tipTheTeam.product?.name)
                    intent.putExtra("PAYMENT_OPTIONS", data)
                    intent.putExtra("AD_DETAIL", adResult)
                    // The whole loaded contribution data is passed along as well as the separate
                    // product id and name extras.
                    intent.putExtra("TIP_THE_TEAM", tipTheTeam)
                    intent.putExtra("FROM_AD_DETAIL", false)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Handles the initial contribution data request; on error the form stays unfilled and the
     * amount field stays empty.
     */
    private val postSaleContributionObserver = Observer { response: Resource<*> ->
        when (response) {
            is Resource.Loading -> {
                showProgressDialog()
            }
            is Resource.Error -> {
                hideprogressDialog()
            }
            is Resource.Success<*> -> {
                hideprogressDialog()
                val data = response.data as TipTheTeam?

                data?.let {
                    tipTheTeam = it
                    // Stored before updateUI so the button and the payment observer can use it
                    // once the form is filled.
                    updateUI(it)
                }
            }
        }
    }

}
