/*
 * Shows an image, a title and a vertical list of benefits through a generated view binding. initUi
 * inflates that binding into this view and attaches an adapter holding an empty list. initWithDTO
 * then fills the image, title and rows, so it needs initUi to have run first.
 */
package com.melvazo.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import com.melvazo.R
import com.melvazo.adapters.BenefitsAdapter
import com.melvazo.databinding.LayoutWidgetBenefitsBinding
import com.melvazo.dto.productpages.BenefitWidgetDTO

@StabilityInferred(parameters = 0)
class BenefitsWidget : PWWidgetBase {
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?) : super(context)

    private var benefitsAdapter: BenefitsAdapter? = null
    private lateinit var binding: LayoutWidgetBenefitsBinding

    override fun getResourceId(): Int {
        return R.layout.layout_widget_benefits
    }

    override fun initUi() {
        val inflater = LayoutInflater.from(context)
        binding = LayoutWidgetBenefitsBinding.inflate(inflater, this, true)

        // Make Benefit List
        benefitsAdapter = BenefitsAdapter(context)
        benefitsAdapter!!.setBenefitsList(ArrayList())
        binding.rvBenefits.hasFixedSize()
        binding.rvBenefits.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )

        binding.rvBenefits.adapter = benefitsAdapter
    }

    /**
     * The image is set whenever the DTO is non-null, even when its list is empty, while the title
     * and rows change only for a non-empty list. If binding is not yet set, the lateinit access
     * throws, and the exception is printed and otherwise ignored.
     */
    fun initWithDTO(benefitsWidgetDTO: BenefitWidgetDTO?) {
        try {
            if (benefitsWidgetDTO != null) {
                val drawableID = benefitsWidgetDTO.drawableID
                binding.ivBenefitImage.setImageResource(drawableID)

            }
            if (benefitsWidgetDTO?.benefitList != null && benefitsWidgetDTO.benefitList.isNotEmpty()) {
                binding.tvWidgetTitle.text = benefitsWidgetDTO.benefitHeading
                initRecyclerViewWithData(benefitsWidgetDTO.benefitList)

            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unlike the comparison widgets, this shows every benefit with no three-row limit, replacing
     * the adapter's list and redrawing all rows.
     */
    fun initRecyclerViewWithData(benefitsList: List<BenefitWidgetDTO.Benefit>) {
        benefitsAdapter?.setBenefitsList(benefitsList)
        benefitsAdapter?.notifyDataSetChanged()
    }

}
