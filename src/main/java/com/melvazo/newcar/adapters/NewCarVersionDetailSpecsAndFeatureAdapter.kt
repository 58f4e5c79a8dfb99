/*
 * Feeds a RecyclerView of collapsible spec and feature sections, either for one car version or
 * side by side for two cars in a comparison. The number of sections comes from the first list, and
 * onBindViewHolder picks one of three holder bind methods depending on whether a second list
 * exists and on hideCommonValues. Taps on a section's toggle or title carry the position in the
 * view tag. The click listener flips that section's isVisible, closes the others, rebinds
 * everything and reports the position to whichever activity was supplied. The report-incorrect tap
 * reaches only the single-car activity, using the title from the first secondary constructor.
 */
package com.melvazo.newcar.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.activities.car.comparison.CarComparisonDetailActivity
import com.melvazo.activities.car.newcar.NewCarVersionDetailActivity
import com.melvazo.dto.NewCarVersionSpecificationsAndFeatures
import com.melvazo.newcar.viewholders.NewCarVersionSpecsFeatureViewHolder

/**
 * The primary constructor leaves both lists empty, so getItemCount is zero unless a secondary
 * constructor supplies data.
 */
class NewCarVersionDetailSpecsAndFeatureAdapter() : RecyclerView.Adapter<NewCarVersionSpecsFeatureViewHolder>() {

	/**
	 * Holds only the most recently created holder, because each onCreateViewHolder call overwrites
	 * it.
	 */
	var newCarVersionSpecsFeatureViewHolder: NewCarVersionSpecsFeatureViewHolder? = null
	private var listOfItemForFirstCar: List<NewCarVersionSpecificationsAndFeatures> = ArrayList()
	private var listOfItemForSecondCar: List<NewCarVersionSpecificationsAndFeatures> = ArrayList()
	/**
	 * Nullable; only an explicit true selects the hide-common binding, so null behaves like false.
	 */
	var hideCommonValues: Boolean? = false
	var newCarVersionDetailActivity: NewCarVersionDetailActivity? = null
	var reportTitle: String? = null

	var carComparisonDetailActivity: CarComparisonDetailActivity? = null


	/**
	 * Single-car mode: the second list stays empty, which routes binding to updateUI, and the
	 * title lets inCorrectSpecsClick fire.
	 */
	constructor(
		listOfItemForFirstCar: List<NewCarVersionSpecificationsAndFeatures>,
		newCarVersionDetailActivity: NewCarVersionDetailActivity,
		reportTitle: String
	) : this() {
		this.listOfItemForFirstCar = listOfItemForFirstCar
		this.newCarVersionDetailActivity = newCarVersionDetailActivity
		this.reportTitle = reportTitle
	}


	/**
	 * Comparison mode without filtering; hideCommonValues keeps its default false and reportTitle
	 * stays null, so report taps do nothing.
	 */
	constructor(
		listOfItemForFirstCar: List<NewCarVersionSpecificationsAndFeatures>,
		listOfItemForSecondCar: List<NewCarVersionSpecificationsAndFeatures>,
		carComparisonDetailActivity: CarComparisonDetailActivity
	) : this() {
		this.listOfItemForFirstCar = listOfItemForFirstCar
		this.listOfItemForSecondCar = listOfItemForSecondCar
		this.carComparisonDetailActivity = carComparisonDetailActivity
	}

	constructor(
		listOfItemForFirstCar: List<NewCarVersionSpecificationsAndFeatures>,
		listOfItemForSecondCar: List<NewCarVersionSpecificationsAndFeatures>,
		carComparisonDetailActivity: CarComparisonDetailActivity,
		hideCommonValues: Boolean
	) : this() {
		this.listOfItemForFirstCar = listOfItemForFirstCar
		this.listOfItemForSecondCar = listOfItemForSecondCar
		this.carComparisonDetailActivity = carComparisonDetailActivity
		this.hideCommonValues = hideCommonValues
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewCarVersionSpecsFeatureViewHolder {
		val inflater = LayoutInflater.from(parent.context)
		val view = inflater.inflate(
			R.layout.layout_new_car_version_detail_features_and_specs,
			parent, false
		)
		// Both listeners are read through getters, so each holder gets new listener objects that
		// still act on this adapter's lists and activities.
		newCarVersionSpecsFeatureViewHolder =
			NewCarVersionSpecsFeatureViewHolder(view, this.onClickListener, this.inCorrectSpecsClick)
		return newCarVersionSpecsFeatureViewHolder!!
	}


	// Toggles the tapped section and collapses all others
	val onClickListener: View.OnClickListener
		get() = View.OnClickListener { v ->
			val pos = v.tag as Int
			// Leaves at most one section open. Example: with three closed sections and pos=1, the
			// loop yields false, true, false; tapping 1 again yields all false.
			var i = 0
			for (data in listOfItemForFirstCar) {
				if (i == pos)
					data.isVisible = !data.isVisible
				else
					data.isVisible = false
				i++
			}
			// A full rebind is needed because every section's isVisible may have changed, not only
			// the tapped one.
			notifyDataSetChanged()
			// The single-car activity takes precedence; the comparison activity is told only when
			// no single-car activity was set.
			newCarVersionDetailActivity?.let {
				it.itemClicked(pos)
			} ?: run {
				carComparisonDetailActivity?.let {
					it.itemClicked(pos)
				}
			}

		}


	val inCorrectSpecsClick: View.OnClickListener
		get() = View.OnClickListener { v ->
			reportTitle?.let { title ->
				newCarVersionDetailActivity?.let {
					it.clickedOnReportIncorrectSpecs(title)
				}
			}
		}


	/**
	 * The second list is indexed by the same position, so in comparison mode it must be at least
	 * as long as the first.
	 */
	override fun onBindViewHolder(holder: NewCarVersionSpecsFeatureViewHolder, position: Int) {
		if (!listOfItemForSecondCar.isEmpty()) {
			if (hideCommonValues == true) {
				holder.updateHideCommonValue(
					listOfItemForFirstCar[position],
					position,
					listOfItemForSecondCar[position]

				)

			} else {
				holder.updateUIForSecond(
					listOfItemForFirstCar[position],
					position,
					listOfItemForSecondCar[position]

				)
			}
		} else {
			holder.updateUI(
				listOfItemForFirstCar[position],
				position
			)
		}
	}

	/**
	 * Only the first car's list sets the section count.
	 */
	override fun getItemCount(): Int {
		return listOfItemForFirstCar.size
	}


}
