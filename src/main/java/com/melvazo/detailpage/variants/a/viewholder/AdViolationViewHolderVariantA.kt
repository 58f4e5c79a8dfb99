/*
 * Holds one text view and writes the given violation string into it each time updateUI is called.
 */
package com.melvazo.detailpage.variants.a.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R

class AdViolationViewHolderVariantA(violationView: View) :
    RecyclerView.ViewHolder(violationView) {

    var violationTextView: TextView = violationView.findViewById(R.id.tv_violation_text)

    fun updateUI(vioationText: String) {
        violationTextView.text = vioationText
    }
}
