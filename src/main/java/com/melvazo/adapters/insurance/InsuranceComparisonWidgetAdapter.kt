/*
 * Shows insurance companies as RecyclerView rows, each with an underlined name, a rate, a tracker
 * figure, a featured badge and a logo loaded through Glide. The list comes from outside through
 * setCompaniesList and is read by getItem, getItemCount and onBindViewHolder. Until it is set, the
 * count is zero. Only rows whose company has a non-empty url open a car insurance page through
 * NavigationMediator.
 */
package com.melvazo.adapters.insurance

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.melvazo.R
import com.melvazo.dto.productpages.InsuranceComparisonWidgetDTO
import com.melvazo.methods.NavigationMediator
import com.melvazo.utils.DetailActivitiesUtils

class InsuranceComparisonWidgetAdapter(context: Context) :
    RecyclerView.Adapter<InsuranceComparisonWidgetAdapter.ComparisonViewHolder>() {
    private val mInflater: LayoutInflater
    private val mContext: Context
    /**
     * Null until setCompaniesList is called. getItemCount treats null as empty, but getItem and
     * onBindViewHolder assert non-null, so they rely on the list having been set.
     */
    private var companiesList: List<InsuranceComparisonWidgetDTO.InsuranceCompany>? = null
    fun getItem(pos: Int): InsuranceComparisonWidgetDTO.InsuranceCompany {
        return companiesList!![pos]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComparisonViewHolder {
        val view =
            mInflater.inflate(R.layout.row_insurance_comparison_widget, parent, false)
        return ComparisonViewHolder(view)
    }

    override fun onBindViewHolder(holder: ComparisonViewHolder, position: Int) {
        val company = companiesList!![position]
        holder.companyName.text = company.name
        // The underline flag is or-ed into the existing flags, so other paint settings are kept,
        // and repeating it on each bind leaves the bit set.
        holder.companyName.paintFlags = holder.companyName.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // Holders are recycled, so the else branch clears any listener left from an earlier row;
        // without it a company with no url would open another company's page.
        if (!TextUtils.isEmpty(company.url)) holder.companyContainer.setOnClickListener {
            NavigationMediator.getCarInsurancePageActivity(
                mContext, company.slug, company.name
            )
        } else holder.companyContainer.setOnClickListener(null)
        // A missing rate shows as "0", with no percent sign or asterisk.
        if (company.rate == null) {
            holder.rate.text = "0"
        } else {
            // Rates up to 100 get a percent sign and larger ones are shown bare: 12.5 becomes
            // "12.5%" and 250.0 becomes "250.0".
            if (company.rate!! <= 100.0f) holder.rate.text = company.rate
                .toString() + "%" else holder.rate.text = company.rate.toString()

            // The asterisk goes after any percent sign, so a varying 12.5 shows "12.5%*". A null
            // rateVaries counts as false.
            if (company.rateVaries == true) holder.rate.text = """${holder.rate.text}*"""
        }

        if (company.tracker_rate == null) {
            holder.trackerRate.text = "0"
        } else {
            // toInt drops the fraction before formatting, so 1234.9 is passed on as 1234.
            holder.trackerRate.text =
                DetailActivitiesUtils.convertToFormattedNumber(
                    company.tracker_rate!!.toInt()
                )
        }


        if (company.featured == true) {
            holder.featured.visibility = View.VISIBLE
        } else {
            holder.featured.visibility = View.GONE
        }

        // Called on every bind, so each reused ImageView is given this row's logo.
        Glide.with(mContext).load(company.logo).into(holder.companyLogo)
    }

    fun setCompaniesList(companiesList: List<InsuranceComparisonWidgetDTO.InsuranceCompany>?) {
        this.companiesList = companiesList
    }

    override fun getItemCount(): Int {
        return companiesList?.size ?: 0
    }

    inner class ComparisonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val companyName: TextView
        val rate: TextView
        val trackerRate: TextView
        val featured: ImageView
        val companyLogo: ImageView
        val companyContainer: View

        init {
            companyName = itemView.findViewById(R.id.companyName)
            rate = itemView.findViewById(R.id.rate)
            trackerRate = itemView.findViewById(R.id.trackerRate)
            featured = itemView.findViewById(R.id.featured)
            companyLogo = itemView.findViewById(R.id.logoImage)
            companyContainer = itemView.findViewById(R.id.companyContainer)
        }
    }

    /**
     * Runs after the property declarations and fills the two vals with the inflater and context
     * that onCreateViewHolder and onBindViewHolder use.
     */
    init {
        mInflater = LayoutInflater.from(context)
        mContext = context
    }
}
