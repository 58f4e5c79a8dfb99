/*
 * Shows a titled vertical list of insurance companies that starts with at most three rows and
 * switches between that slice and the full list when the show-more view is clicked. initUi binds
 * the lateinit views and the adapter and installs the click handler. initWithDTO stores the full
 * list in companiesList, sets the title and passes the list to initRecyclerViewWithData, which
 * shows the first three and resets the toggle. Loading and clicking share companiesList and
 * allShown, and each change replaces the adapter's list before calling notifyDataSetChanged.
 */
package com.melvazo.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.adapters.insurance.InsuranceComparisonWidgetAdapter
import com.melvazo.dto.productpages.InsuranceComparisonWidgetDTO
import com.melvazo.dto.productpages.InsuranceComparisonWidgetDTO.InsuranceCompany

@StabilityInferred(parameters = 0)
class InsuranceComparisonWidget : PWWidgetBase {
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?) : super(context)

    private lateinit var widgetTitle: TextView
    private lateinit var companiesRecyclerView: RecyclerView

    private lateinit var insuranceComparisonAdapter: InsuranceComparisonWidgetAdapter
    /**
     * True while the whole list is shown; it starts false and each load sets it back to false.
     */
    private var allShown = false

    //View More Btn
    private lateinit var showMorebtn: View
    private lateinit var showMoreText: TextView
    private lateinit var showMoreIcon: ImageView
    private var divider: View? = null
    /**
     * lateinit: the toggle ignores clicks until initWithDTO stores a list.
     */
    private lateinit var companiesList: List<InsuranceCompany>
    override fun getResourceId(): Int {
        return R.layout.layout_widget_insurance_comparison
    }

    override fun initUi() {
        widgetTitle = findViewById(R.id.tv_widget_title)
        companiesRecyclerView = findViewById(R.id.rv_companies)
        showMorebtn = findViewById(R.id.showMoreBtn)
        divider = findViewById(R.id.divider)
        showMoreIcon = findViewById(R.id.ic_showMore)
        showMoreText = findViewById(R.id.showMorelbl)

        // Make Companies List
        insuranceComparisonAdapter = InsuranceComparisonWidgetAdapter(context)
        insuranceComparisonAdapter.setCompaniesList(ArrayList())
        companiesRecyclerView.hasFixedSize()
        companiesRecyclerView.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )
        companiesRecyclerView.adapter = insuranceComparisonAdapter

        showMorebtn.setOnClickListener {
            // Reading companiesList before initWithDTO assigns it would throw, so clicks before
            // then do nothing.
            if (!::companiesList.isInitialized) return@setOnClickListener
            var newList: List<InsuranceCompany>? = null

            // Expanding with seven companies shows all seven and switches the label to show_less
            // and the icon to the up arrow.
            if (!allShown) {
                newList = companiesList
                showMoreText.text = resources.getString(R.string.show_less)
                showMoreIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_arrow_up_extra_tips))
                allShown = true
            } else {
                // Collapsing keeps at most three items, so a single company gives subList(0, 1).
                newList = companiesList.subList(0, minOf(3, companiesList.size))
                showMoreText.text = resources.getString(R.string.show_more)
                showMoreIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_down_arrow_svg))
                allShown = false
            }
            insuranceComparisonAdapter.setCompaniesList(newList)
            insuranceComparisonAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Only a non-null, non-empty list is accepted; anything else changes nothing. Exceptions are
     * swallowed, including lateinit access before initUi has run. companiesList is assigned before
     * the title, so the list is already stored if the title access is what throws.
     */
    fun initWithDTO(comparisonWidgetDTO: InsuranceComparisonWidgetDTO?) {
        try {
            if (comparisonWidgetDTO?.insuraceCompanyList != null && comparisonWidgetDTO.insuraceCompanyList!!.isNotEmpty()) {

                companiesList = comparisonWidgetDTO.insuraceCompanyList!!
                widgetTitle.text = comparisonWidgetDTO.insuranceComparisonWidgetHeading
                initRecyclerViewWithData(comparisonWidgetDTO.insuraceCompanyList!!)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The parameter shadows the field, so this changes only what the adapter shows, not the stored
     * list. For example, ten companies become subList(0, 3), and the toggle returns to show_more
     * even if the previous list was expanded.
     */
    fun initRecyclerViewWithData(companiesList: List<InsuranceCompany>) {
        var mCompaniesList: List<InsuranceCompany>? = null
        // Show at most three companies initially
        mCompaniesList = if (companiesList.size > 3) {
            companiesList.subList(0, 3)
        } else companiesList
        insuranceComparisonAdapter.setCompaniesList(mCompaniesList)
        insuranceComparisonAdapter.notifyDataSetChanged()
        allShown = false
        showMoreText.text = resources.getString(R.string.show_more)
        showMoreIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_down_arrow_svg))
    }
}
