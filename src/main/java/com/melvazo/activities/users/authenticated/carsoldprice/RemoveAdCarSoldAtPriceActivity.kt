/*
 * Asks for the price a car actually sold at when its ad is removed, and returns that price to the
 * caller as the activity result. Each time resumeState runs, it shows the keyboard, wires the
 * listeners, builds price chips once and fills the texts from remote config. A chip is made by
 * rounding the ad price and taking away each configured offset; tapping one writes that price in
 * rupees into the input field. On submit, the typed price is checked against a band around the ad
 * price, unless the price is unknown. If it passes, RESULT_OK is set with ad_price and
 * USED_CAR_ID, and the activity finishes.
 */
package com.melvazo.activities.users.authenticated.carsoldprice

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import com.google.android.material.chip.Chip
import com.melvazo.R
import com.melvazo.activities.base.BaseBindActivity
import com.melvazo.analytics.getAdInformationForTracking
import com.melvazo.analytics.trackEvent
import com.melvazo.core.analytics.Events
import com.melvazo.core.analytics.RemoteConfigHelper
import com.melvazo.core.keys.RCValues
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.core.utilities.StringUtils
import com.melvazo.databinding.ActivityRemoveAdCarSoldAtPriceBinding
import com.melvazo.dto.AdCloseReason
import com.melvazo.dto.AdResult
import com.melvazo.dto.MentionAdCloseReason
import com.melvazo.helper.SoftKeyBoardHelper
import com.melvazo.utils.Util
import org.json.JSONException
import org.json.JSONObject
import kotlin.math.roundToInt

class RemoveAdCarSoldAtPriceActivity :
    BaseBindActivity<ActivityRemoveAdCarSoldAtPriceBinding>() {
    override val layoutId: Int = R.layout.activity_remove_ad_car_sold_at_price
    override fun getScreenNameForAnalytics(): String = localClassName
    /**
     * Offsets subtracted from the rounded ad price, one per chip; once set, the chips are never
     * built again.
     */
    lateinit var priceList: MutableList<Int>
    var carAd: AdResult? = null
    lateinit var adCloseReason: MentionAdCloseReason

    companion object {
        /**
         * Percentages passed to Util.calculateXPercentage as the lower and upper bounds a
         * submitted price must fall within.
         */
        const val MAX_PERCENTAGE = 120
        const val MIN_PERCENTAGE = 70
    }


    override fun resumeState() {
        showKeyboard()
        registerListeners()
        fetchValueFromRemoteConfig()
        setupLayoutTextFromRemoteConfig()
        adCloseReason = MentionAdCloseReason()
        adCloseReason.setAdCloseReason(AdCloseReason())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        actionBarTitleView?.text = ""
        binding.etSoldAtPrice.requestFocus()
    }


    fun fetchValueFromRemoteConfig() {
        // Read on every call, even when the chips already exist; this is the step the ad price is
        // rounded to.
        val soldPriceRoundOffValue: Double =
            RemoteConfigHelper.getString(RCValues.sold_price_round_off_value.toString()).toDouble();
        if (!::priceList.isInitialized) {
            // Expects a bracketed comma list, e.g. "[0,20000]" gives offsets 0 and 20000.
            priceList =
                RemoteConfigHelper.getString(RCValues.sold_price_pills.toString())
                    .removeSurrounding("[", "]")
                    .split(",")
                    .map { it.toInt() }.toMutableList()

            initPriceChips(priceList, soldPriceRoundOffValue)
        }
    }


    fun initPriceChips(priceList: MutableList<Int>, soldPriceRoundOffValue: Double) {
        try {
            // Any failure in this block hides the chip row instead, such as a missing or
            // non-numeric ad_price extra or a bad config value.
            this.carAd = intent?.getSerializableExtra("AD_ID") as AdResult?
            if (!carAd?.price.equals("Call for Price", ignoreCase = true)) {
                val carPrice: Double =
                    intent.getStringExtra("ad_price")!!.toDouble()
                val carAdProperties = getAdInformationForTracking(carAd)
                trackEvent(Events.SoldPricePitched.toString(), carAdProperties)
                // Example: price 512345 with step 10000 gives 51.2345, which rounds to 51, so
                // 510000; an offset of 20000 then gives a chip for 490000.
                val roundedCarPrice =
                    ((carPrice / soldPriceRoundOffValue).roundToInt() * soldPriceRoundOffValue)
                for ((index, price) in priceList.withIndex()) {
                    val suggestedPrice = roundedCarPrice - price
                    binding.tabPriceChip.addView(addNewChip("Rs. ${StringUtils.priceToLakhs(suggestedPrice)} lac", index))
                }
                // Uses isPressed rather than the checked state, so the chip under the finger when
                // the state changes supplies its tag.
                binding.tabPriceChip.setOnCheckedStateChangeListener { _, _ ->
                    binding.tabPriceChip.children.toList().forEach {
                        // The tag starts with "Rs. ", which is dropped before parsing
                        if (it.isPressed) {
                            setChipPriceToInputField(it.tag.toString().drop(4))
                        }
                    }
                }

            } else {
                binding.priceChipContainer.visibility = View.GONE
            }
        } catch (exc: Exception) {
            DebugHelper.printException(exc)
            binding.priceChipContainer.visibility = View.GONE
        }
    }

    fun registerListeners() {
        // Created once and reused for every submit click.
        val returnIntent = Intent()
        binding.btnSubmit.setOnClickListener {
            val inputText = binding.etSoldAtPrice.text.toString()
            // Defaults to "-1" when the extra is absent; "Call for Price" is also mapped to -1.0
            // below.
            val intentCarPrice = intent.extras!!.getString("ad_price", "-1")!!
            val carPrice: Double = if (!intentCarPrice.equals("Call for Price", ignoreCase = true)) {
                intentCarPrice.toDouble()
            } else {
                -1.0
            }
            // An empty price, or one beyond Int range, is turned away here.
            if (inputText.toIntOrNull() == null) {
                showToast("Please enter the correct sold price")

            } else if (carPrice.toInt() == -1) {
                // Input beyond Int range has already been turned away above.
                returnIntent.putExtra("ad_price", inputText.toInt())
                returnIntent.putExtra("USED_CAR_ID", carAd?.adId)
                setResult(Activity.RESULT_OK, returnIntent)
                val carAdProperties = getAdInformationForTracking(carAd)
                trackEvent(Events.SoldPriceSubmitted, carAdProperties)
                finish()
            } else {
                // Example: if calculateXPercentage returns that share of the price, an ad price of
                // 500000 accepts 350000 through 600000 inclusive.
                if (inputText.toLong() >= Util.calculateXPercentage(
                        carPrice,
                        MIN_PERCENTAGE
                    ) && inputText.toLong() <= Util.calculateXPercentage(
                        carPrice,
                        MAX_PERCENTAGE
                    )
                ) {
                    returnIntent.putExtra("ad_price", inputText.toInt())
                    returnIntent.putExtra("USED_CAR_ID", carAd?.adId)
                    setResult(Activity.RESULT_OK, returnIntent)
                    val carAdProperties = getAdInformationForTracking(carAd)
                    trackEvent(Events.SoldPriceSubmitted, carAdProperties)
                    finish()
                } else {
                    showToast("Please enter the correct sold price")
                }
            }
        }
        binding.etSoldAtPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {}

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {}

            override fun afterTextChanged(p0: Editable?) {
                // Six or more digits, that is 100000 and up, shows the lakh label; the label text
                // is updated either way.
                if (p0.toString().length > 5) {
                    binding.tvPriceInLakh.visibility = View.VISIBLE
                } else {
                    binding.tvPriceInLakh.visibility = View.GONE
                }
                binding.tvPriceInLakh.text = StringUtils.getFormattedPriceInLacs(p0.toString())
            }
        })
        // Tapping the background drops focus from the price field and hides the keyboard.
        binding.mainContainer.setOnClickListener {
            if (binding.etSoldAtPrice.hasFocus()) {
                binding.etSoldAtPrice.clearFocus()
            }
            hideKeyboard()
        }
    }

    /**
     * The tag repeats the title so the check listener can parse the price back out of it; the id
     * is the chip's list index.
     */
    fun addNewChip(titleText: String, indexId: Int): Chip {
        val newChip = Chip(context)
        newChip.id = indexId
        newChip.tag = titleText
        newChip.text = titleText
        newChip.chipBackgroundColor = ResourcesCompat.getColorStateList(
            newChip.resources,
            R.color.blue_chips_background_color,
            theme
        )
        newChip.setTextColor(
            ResourcesCompat.getColorStateList(
                newChip.resources,
                R.color.blue_chips_text_color,
                theme
            )
        )
        // TextView.setHeight takes pixels, not dp.
        newChip.setHeight(32)
        newChip.textSize = 14F
        newChip.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
        newChip.setChipStrokeColorResource(R.color.blue_chips_stroke_color)
        newChip.chipStrokeWidth = 2F
        newChip.isClickable = true
        newChip.isCheckable = true
        newChip.isFocusable = true
        newChip.chipIconSize = 0F
        // The checked icon is hidden, so only the colour state lists show selection.
        newChip.isCheckedIconVisible = false
        return newChip
    }

    fun setChipPriceToInputField(incomeAmount: String) {
        // Treats the parsed value as lakhs and converts it to rupees, e.g. "4.9" gives 490000; a
        // null from getActualPrice throws here.
        val price = StringUtils.getActualPrice(incomeAmount)!!
        val roundOffPrice = (price.toDouble() * 100000).roundToInt()
        binding.etSoldAtPrice.setText("$roundOffPrice")
    }

    fun setupLayoutTextFromRemoteConfig() {
        try {
            val text = RemoteConfigHelper.getString(RCValues.sold_price.toString())
            val jsonObject = JSONObject(text)
            // Each key that is missing falls back to its string resource; JSON that fails to parse
            // falls back for all four below.
            val title = jsonObject.optString("heading", getString(R.string.sold_price_heading))
            val description = jsonObject.optString("text", getString(R.string.sold_price_text))
            val note = jsonObject.optString("note", getString(R.string.sold_price_note))
            val ctaText = jsonObject.optString("cta_text", getString(R.string.happy_to_share))

            binding.tvTitle.text = title
            binding.tvDescription.text = description
            binding.tvNote.text = note
            binding.btnSubmit.text = ctaText
        } catch (e: JSONException) {
            binding.tvTitle.text = getString(R.string.sold_price_heading)
            binding.tvDescription.text = getString(R.string.sold_price_text)
            binding.tvNote.text = getString(R.string.sold_price_note)
            binding.btnSubmit.text = getString(R.string.happy_to_share)
        }
    }

    fun hideKeyboard() {
        // A new helper is built on every call; it holds no state across calls here.
        SoftKeyBoardHelper(this).hideKeyboard(binding.etSoldAtPrice)
    }

    fun showKeyboard() {
        SoftKeyBoardHelper(this).showKeyboard(binding.etSoldAtPrice)
    }
}
