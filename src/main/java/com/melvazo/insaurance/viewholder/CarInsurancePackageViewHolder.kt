/*
 * Binds an InsurancePackageDTO to one list row. The constructor looks up each view once and wires
 * two clicks: a tap on the row forwards rowView to the listener, and a tap on the tracker area
 * toggles the package's tracker flag. updateUI has to run first, because the toggle does nothing
 * while no package is bound. The tracker choice is stored on the DTO rather than in the view, so
 * rebinding a recycled row shows it again.
 */
package com.melvazo.insaurance.viewholder

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.melvazo.R
import com.melvazo.core.utilities.StringArrayUtils
import com.melvazo.insaurance.dto.InsurancePackageDTO
import com.melvazo.utils.ImageLoadingModule

class CarInsurancePackageViewHolder(var rowView: View, val onPackageSelectionListener: View.OnClickListener) : RecyclerView.ViewHolder(rowView) {

	private lateinit var ivFeaturedLabel: ImageView
	private lateinit var ivPackageItemLogo: SimpleDraweeView
	private lateinit var tvCompanyName: TextView
	private lateinit var tvPackageRate: TextView
	private lateinit var tvTotal: TextView
	private lateinit var tvtrackerCost: TextView
	private lateinit var cbAddTrakcer: CheckBox
	private lateinit var addTracker : View
	/**
	 * Holds the package last passed to updateUI and stays null until then.
	 */
	private var mPackageDetailDTO: InsurancePackageDTO? = null

	init {
		ivFeaturedLabel = rowView.findViewById<ImageView>(R.id.imgview_featuredribbon_carfinance_listing_item)
		ivPackageItemLogo = rowView.findViewById<SimpleDraweeView>(R.id.ivPackageItemLogo)
		tvCompanyName = rowView.findViewById<TextView>(R.id.tv_insurance_company_name)
		tvPackageRate = rowView.findViewById<TextView>(R.id.tv_car_insurance_package_listing_item_rate)
		tvTotal = rowView.findViewById<TextView>(R.id.tv_total)
		tvtrackerCost = rowView.findViewById(R.id.tv_tracker_cost)
		cbAddTrakcer = rowView.findViewById<CheckBox>(R.id.cbAddTrakcer)
		addTracker = rowView.findViewById<View>(R.id.addTracker)
		// The click is taken on the addTracker container. The checkbox is then set from the DTO
		// flag instead of keeping its own state.
		addTracker.setOnClickListener {
			addTrakcerClicked()
		}
		rowView.setOnClickListener { applyInsurance() }
	}



	/**
	 * Passes the row view, not the package, so the listener has to identify the row from the tag
	 * that setTag stores.
	 */
	fun applyInsurance() {
		onPackageSelectionListener.onClick(rowView)
	}

	/**
	 * Expects a non-null package, because the checkbox step dereferences it with !!.
	 */
	fun updateUI(paramPackageDetailDTO: InsurancePackageDTO?) {
		mPackageDetailDTO = paramPackageDetailDTO
		ImageLoadingModule.loadImageWithUrlString(paramPackageDetailDTO?.logoPath, ivPackageItemLogo)

		tvCompanyName.setText(mPackageDetailDTO?.name)
		setInsuranceRateText(paramPackageDetailDTO)
		cbAddTrakcer.isChecked = paramPackageDetailDTO!!.trackerIsSelected
		// A tracker amount above zero, such as 3000, is formatted into the per-amount label. Zero,
		// a negative amount or null uses the label without a price.
		paramPackageDetailDTO?.trackerAmount?.let {
			if (it > 0) {
				val formattedNumber = StringArrayUtils.getFormattedNumber(it)
				this.tvtrackerCost.text = tvtrackerCost.context.getString(R.string.lbl_add_tracker_per_amun, formattedNumber)}
			else{
				this.tvtrackerCost.text = tvtrackerCost.context.getString(R.string.lbl_add_tracker_without_price)
			}
		}?: run {
			this.tvtrackerCost.text = tvtrackerCost.context.getString(R.string.lbl_add_tracker_without_price)
		}
		// The total is only set when finalAmount is non-zero; otherwise it is cleared.
		if (mPackageDetailDTO?.finalAmountValueExists()!!) {
			setTotalValueText()
		} else {
			tvTotal.text = ""
		}

		// The ribbon is shown only for featured packages.
		if (mPackageDetailDTO!!.isFeatured!!) {
			ivFeaturedLabel.visibility = View.VISIBLE
		} else {
			ivFeaturedLabel.visibility = View.GONE
		}
	}

	/**
	 * Reads the flag from the argument but the rate from mPackageDetailDTO; both callers pass that
	 * same object. A rate of "2.5" shows as "2.5%".
	 */
	fun setInsuranceRateText(paramPackageDetailDTO: InsurancePackageDTO?){
		if (paramPackageDetailDTO?.trackerIsSelected!!) {
			tvPackageRate.text = "${mPackageDetailDTO?.rateWithTracker}%"
		} else {
			tvPackageRate.text = "${mPackageDetailDTO?.rate}%"
		}
	}

	/**
	 * Stores the adapter position on rowView, which is the View handed to the selection listener.
	 */
	fun setTag(position: Int) {
		rowView.tag = position
	}

	/**
	 * Parses packageCost back to a Long before formatting it. With the tracker on and
	 * finalAmountWithTracker at 5200, the string "5200" becomes 5200 and is shown through
	 * insurance_final_amount.
	 */
	fun setTotalValueText() {
		val finalAmount = mPackageDetailDTO?.packageCost?.toLong()
		val formattedNumber = StringArrayUtils.getFormattedNumber(finalAmount!!)
		tvTotal.text = tvTotal.context.getString(R.string.insurance_final_amount, formattedNumber)
	}

	/**
	 * Flips the flag first and then syncs the checkbox, so the total and the rate that are redrawn
	 * next both use the new choice.
	 */
	fun addTrakcerClicked() {
		mPackageDetailDTO?.let {
			mPackageDetailDTO!!.trackerIsSelected = !mPackageDetailDTO!!.trackerIsSelected!!
			cbAddTrakcer.isChecked = mPackageDetailDTO!!.trackerIsSelected
			setTotalValueText()
			setInsuranceRateText(mPackageDetailDTO!!)
		}
	}
}
