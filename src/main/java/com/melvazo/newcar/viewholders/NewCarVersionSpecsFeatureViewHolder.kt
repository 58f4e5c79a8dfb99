/*
 * Binds one collapsible section row: a title, a toggle button, a report-incorrect label and a
 * nested vertical list of the section's subcategories. The adapter passes its click listeners to
 * the constructor, and each bind writes the position into the toggle and title tags, which the
 * toggle listener reads back as an Int. Each bind builds a new row adapter from the subcategories
 * but attaches it only when the section's isVisible is set. The single-car bind also shows the
 * report label when expanded and uses arrow icons, while the two comparison binds use plus and
 * minus icons.
 */
package com.melvazo.newcar.viewholders

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.adapters.NewCarVersionFeaturesAndSpecsRowAdapter
import com.melvazo.dto.NewCarVersionSpecificationsAndFeatures

class NewCarVersionSpecsFeatureViewHolder(
	itemView: View,
	toggleButtonClick: View.OnClickListener,
	inCorrectSpecsClick: View.OnClickListener
) : RecyclerView.ViewHolder(itemView) {
	val btnToggle: ImageButton
	val recyclerView: RecyclerView

	// Row adapter used when comparing two cars
	var newCarVersionFeaturesAdapterSpecsFeatures: NewCarVersionFeaturesAndSpecsRowAdapter? = null
	val tvTitle: TextView
	val tvReportIncorrect: TextView


	/**
	 * Views are looked up and listeners attached once per holder, so later binds only change tags,
	 * text, icons and visibility.
	 */
	init {
		recyclerView = itemView.findViewById(R.id.recyclerview_specs_feature)
		recyclerView.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
		btnToggle = itemView.findViewById(R.id.btn_toggle)
		btnToggle.setOnClickListener(toggleButtonClick)
		tvTitle = itemView.findViewById(R.id.tvTitle)
		// Title and toggle share one listener, so tapping either expands or collapses the section,
		// and both need the position tag.
		tvTitle.setOnClickListener(toggleButtonClick)
		tvReportIncorrect = itemView.findViewById(R.id.incorrect_spec_feature)
		tvReportIncorrect.setOnClickListener(inCorrectSpecsClick)
	}

	fun updateUI(
		newCarVersionSpecificationsAndFeatures: NewCarVersionSpecificationsAndFeatures,
		position: Int
	) {
		// A new row adapter is built on every bind, but it is attached only in the expanded branch
		// below.
		val newCarVersionFeaturesAdapterSpecsFeatures = NewCarVersionFeaturesAndSpecsRowAdapter(newCarVersionSpecificationsAndFeatures.subcategories)
		// Tags must be reset on every bind because a recycled holder may previously have shown
		// another position.
		btnToggle.tag = position
		tvTitle.tag = position
		tvTitle.text = newCarVersionSpecificationsAndFeatures.text
		if (newCarVersionSpecificationsAndFeatures.isVisible) {
			recyclerView.visibility = View.VISIBLE
			recyclerView.adapter = newCarVersionFeaturesAdapterSpecsFeatures
			btnToggle.setImageResource(R.drawable.ic_arrow_up_extra_tips)
			// The report label appears only in this single-car bind; the comparison binds never
			// change its visibility.
			tvReportIncorrect.visibility = View.VISIBLE

		} else {
			tvReportIncorrect.visibility = View.GONE
			recyclerView.visibility = View.GONE
			btnToggle.setImageResource(R.drawable.ic_arrow_down_extra_tips)
		}
	}

	/**
	 * The row adapter gets both cars' subcategories, while the title text comes from the first car
	 * only.
	 */
	fun updateUIForSecond(
		featuresandSpecsFirstCar: NewCarVersionSpecificationsAndFeatures,
		position: Int,
		featuresandSpecsSecondCar: NewCarVersionSpecificationsAndFeatures,
	) {
		this.newCarVersionFeaturesAdapterSpecsFeatures = NewCarVersionFeaturesAndSpecsRowAdapter(
			featuresandSpecsFirstCar.subcategories,
			featuresandSpecsSecondCar.subcategories
		)

		btnToggle.tag = position
		tvTitle.tag = position
		tvTitle.text = featuresandSpecsFirstCar.text
		// The expanded state is read from the first car's section, which is the only list the
		// adapter's toggle listener edits.
		if (featuresandSpecsFirstCar.isVisible) {
			recyclerView.visibility = View.VISIBLE
			recyclerView.adapter = newCarVersionFeaturesAdapterSpecsFeatures
			btnToggle.setImageResource(R.drawable.minus_more)

		} else {
			recyclerView.visibility = View.GONE
			btnToggle.setImageResource(R.drawable.ic_plus_svg)
		}
	}

	/**
	 * Differs from updateUIForSecond only in the extra true passed as the row adapter's third
	 * argument.
	 */
	fun updateHideCommonValue(
		featuresandSpecsFirstCar: NewCarVersionSpecificationsAndFeatures,
		position: Int,
		featuresandSpecsSecondCar: NewCarVersionSpecificationsAndFeatures,
	) {
		this.newCarVersionFeaturesAdapterSpecsFeatures = NewCarVersionFeaturesAndSpecsRowAdapter(
			featuresandSpecsFirstCar.subcategories,
			featuresandSpecsSecondCar.subcategories,
			true
		)

		btnToggle.tag = position
		tvTitle.tag = position
		tvTitle.text = featuresandSpecsFirstCar.text
		if (featuresandSpecsFirstCar.isVisible) {
			recyclerView.visibility = View.VISIBLE
			recyclerView.adapter = newCarVersionFeaturesAdapterSpecsFeatures
			btnToggle.setImageResource(R.drawable.minus_more)

		} else {
			recyclerView.visibility = View.GONE
			btnToggle.setImageResource(R.drawable.ic_plus_svg)
		}
	}


}
