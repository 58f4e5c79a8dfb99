/*
 * Shows a titled vertical list of banks that starts with at most three rows and switches between
 * that slice and the full list when the show-more view is clicked. initUi looks up the views,
 * attaches an adapter holding an empty list and installs the click handler. initWithDTO then
 * stores the full list, sets the title and calls initRecyclerViewWithData, which shows the short
 * slice and resets the toggle. Loading and clicking share banksList and allShown, and each change
 * replaces the adapter's list before calling notifyDataSetChanged.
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
import com.melvazo.adapters.BankComparisonWidgetAdapter
import com.melvazo.dto.carfinance.BankComparisonWidgetDTO

@StabilityInferred(parameters = 0)
class BankComparisonWidget : PWWidgetBase {
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?) : super(context)

    private var widgetTitle: TextView? = null
    private var banksRecyclerView: RecyclerView? = null

    /**
     * Holds the full list from the last accepted DTO, while the adapter may hold only its first
     * three items; it stays null until initWithDTO accepts a non-empty list.
     */
    private var banksList: List<BankComparisonWidgetDTO.Banks>? = null
    private var bankComparisonAdapter: BankComparisonWidgetAdapter? = null
    /**
     * Set to false in initUi, so the click handler's !! depends on initUi having run first.
     */
    private var allShown: Boolean? = null

    //View More Btn
    private var showMorebtn: View? = null
    private var showMoreText: TextView? = null
    private var showMoreIcon: ImageView? = null
    private var divider: View? = null

    override fun getResourceId(): Int {
        return R.layout.layout_widget_bank_comparison
    }

    override fun initUi() {
        widgetTitle = findViewById(R.id.tv_widget_title)
        banksRecyclerView = findViewById(R.id.rv_banks)
        showMorebtn = findViewById(R.id.showMoreBtn)
        divider = findViewById(R.id.divider)
        showMoreText = findViewById(R.id.showMoreText)
        showMoreIcon = findViewById(R.id.showMoreIcon)
        allShown = false

        // Make Banks List
        bankComparisonAdapter = BankComparisonWidgetAdapter(context)
        bankComparisonAdapter?.setBankList(ArrayList())
        banksRecyclerView?.hasFixedSize()
        banksRecyclerView?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        banksRecyclerView?.adapter = bankComparisonAdapter

        // Clicks before initWithDTO has stored a list are ignored.
        showMorebtn?.setOnClickListener {
            if (banksList == null) return@setOnClickListener
            // Toggle between the full list and the first three banks
            var newList: List<BankComparisonWidgetDTO.Banks>? = null
            // For example, with five banks, expanding moves the adapter from three rows to all
            // five.
            if (!allShown!!) {
                newList = banksList
                showMoreText?.text = resources.getString(R.string.show_less)
                showMoreIcon?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_arrow_up_extra_tips))
                allShown = true
            } else {
                // minOf keeps the slice in range when there are fewer than three banks, so two
                // banks give subList(0, 2).
                newList = banksList!!.subList(0, minOf(3, banksList!!.size))
                showMoreText?.text = resources.getString(R.string.show_more)
                showMoreIcon?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_down_arrow_svg))
                allShown = false
            }
            bankComparisonAdapter!!.setBankList(newList)
            bankComparisonAdapter!!.notifyDataSetChanged()
        }

    }

    /**
     * A null, missing or empty list leaves the title, the stored list and the rows unchanged. Any
     * exception is caught and discarded, such as the one from the !! on widgetTitle when initUi
     * has not run.
     */
    fun initWithDTO(banksWidgetDTO: BankComparisonWidgetDTO?) {
        try {
            if (banksWidgetDTO?.banksList != null && banksWidgetDTO?.banksList!!.size > 0) {
                banksList = banksWidgetDTO.banksList
                widgetTitle!!.text = banksWidgetDTO.heading
                initRecyclerViewWithData(banksWidgetDTO.banksList!!)

            }

        } catch (e: Exception) {
        }
    }

    /**
     * Does not store its argument, so the click handler still expands to banksList. Each load
     * resets the toggle to the collapsed label and icon, even if the previous list was expanded.
     */
    fun initRecyclerViewWithData(banksList: List<BankComparisonWidgetDTO.Banks>) {
        var mBanksList: List<BankComparisonWidgetDTO.Banks>? = null
        // Show at most three banks initially
        if (banksList.size > 3) {
            mBanksList = banksList.subList(0, 3)
        } else {
            mBanksList = banksList
        }

        allShown = false
        showMoreText?.text = resources.getString(R.string.show_more)
        showMoreIcon?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_down_arrow_svg))
        bankComparisonAdapter!!.setBankList(mBanksList)
        bankComparisonAdapter!!.notifyDataSetChanged()
    }

}
