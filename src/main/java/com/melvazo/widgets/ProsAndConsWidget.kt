/*
 * Shows a heading and two text lists, pros and cons, each in its own vertical RecyclerView with
 * its own adapter instance. initUi looks up the views and attaches both adapters with empty lists.
 * initWithDTO then sets the three headings and hands each non-empty list to
 * initRecyclerViewWithData. There, a boolean picks the target adapter and is passed through, so it
 * matches the flag given at setup. initUi must run first, because every field is lateinit.
 */
package com.melvazo.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.adapters.newcar.ProsAndConsWidgetAdapter
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.dto.newcar.ProsAndConsDTO

class ProsAndConsWidget : PWWidgetBase {
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?) : super(context)

    lateinit var widgetTitle: TextView
    lateinit var prosTitle: TextView
    lateinit var consTitle: TextView
    lateinit var prosRecyclerView: RecyclerView
    lateinit var prosWidgetAdapter: ProsAndConsWidgetAdapter
    lateinit var consRecyclerView: RecyclerView
    lateinit var consWidgetAdapter: ProsAndConsWidgetAdapter
    override fun initUi() {
        widgetTitle = findViewById(R.id.prosAndConsTitle)
        prosRecyclerView = findViewById(R.id.prosRV)
        consRecyclerView = findViewById(R.id.consRV)
        prosTitle = findViewById(R.id.prosTitle)
        consTitle = findViewById(R.id.consTitle)

        //Pros Recycler view
        prosWidgetAdapter = ProsAndConsWidgetAdapter(context)
        // The pros adapter starts empty with flag true and the cons adapter with false, the same
        // flags used when data arrives.
        prosWidgetAdapter.setDescriptionList(ArrayList(), true)
        prosRecyclerView.hasFixedSize()
        prosRecyclerView.layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.VERTICAL, false
        )
        prosRecyclerView.adapter = prosWidgetAdapter

        //Cons Recycler view
        consWidgetAdapter = ProsAndConsWidgetAdapter(context)
        consWidgetAdapter.setDescriptionList(ArrayList(), false)
        consRecyclerView.hasFixedSize()
        consRecyclerView.layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.VERTICAL, false
        )
        consRecyclerView.adapter = consWidgetAdapter
    }

    fun initWithDTO(prosAndConsDTO: ProsAndConsDTO?) {
        try {
            if (prosAndConsDTO != null) {
                widgetTitle.text = prosAndConsDTO.heading
                prosTitle.text = prosAndConsDTO.prosHeading
                consTitle.text = prosAndConsDTO.consHeading
                // A null or empty list is skipped and only logged, so that adapter keeps whatever
                // list it had before, which is the empty one from initUi on first use.
                if (prosAndConsDTO.prosData != null && prosAndConsDTO.prosData!!.size > 0) {
                    initRecyclerViewWithData(prosAndConsDTO.prosData!!, true)
                } else {
                    DebugHelper.printData("Pros list is empty")
                }
                if (prosAndConsDTO.consData != null && prosAndConsDTO.consData!!.size > 0) {
                    initRecyclerViewWithData(prosAndConsDTO.consData!!, false)
                } else {
                    DebugHelper.printData("Cons list is empty")
                }
            } else {
                // A null DTO leaves all headings and lists untouched.
                DebugHelper.printData("Pros And Cons DTO is null")
            }
        } catch (e: Exception) {
            // Any exception, including one from a lateinit field read before initUi, is printed
            // and not rethrown.
            DebugHelper.printException(e)
        }
    }

    /**
     * Pass true to fill the pros list and false for cons; the other adapter is left unchanged.
     */
    fun initRecyclerViewWithData(descriptionList: List<String>, isPro: Boolean) {
        if (isPro) {
            prosWidgetAdapter.setDescriptionList(descriptionList, true)
        } else {
            consWidgetAdapter.setDescriptionList(descriptionList, false)
        }
    }

    /**
     * The layout that holds the title, the two headings and the two RecyclerViews looked up in
     * initUi.
     */
    override fun getResourceId(): Int {
        return R.layout.layout_new_car_pros_and_cons_widget
    }
}
