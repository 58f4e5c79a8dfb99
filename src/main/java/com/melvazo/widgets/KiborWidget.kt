/*
 * Fills four text views that initUi looks up with a KIBOR heading, a description, and monthly and
 * yearly rates shown as percentages. iniWithDTO fills them and depends on initUi having run first.
 */
package com.melvazo.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import com.melvazo.R
import com.melvazo.dto.productpages.KiborWidgetDTO

@StabilityInferred(parameters = 0)
class KiborWidget : PWWidgetBase {
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?) : super(context)

    var tvWidgetTitle: TextView? = null
    var tvKiborDetail: TextView? = null
    var tvMonthlyValue: TextView? = null
    var tvYearlyValue: TextView? = null

    override fun getResourceId(): Int {
        return R.layout.layout_kibor
    }

    override fun initUi() {
        tvWidgetTitle = findViewById(R.id.tv_kibor_title)
        tvMonthlyValue = findViewById(R.id.tv_kibor_monthly_value)
        tvYearlyValue = findViewById(R.id.tv_kibor_yearly_value)
        tvKiborDetail = findViewById(R.id.tv_kibor_description)

    }

    /**
     * A null DTO changes nothing. Each rate is shown as its toString with a percent sign added, so
     * a monthly rate that prints as 7.5 appears as 7.5%. Any exception, such as a !! on a view
     * when initUi has not run, is discarded, and fields set before the failure keep their new
     * text.
     */
    fun iniWithDTO(kiborWidgetDTO: KiborWidgetDTO?) {
        if (kiborWidgetDTO != null) {
            try {
                tvWidgetTitle!!.text = kiborWidgetDTO.kiborWidgetHeading
                tvKiborDetail!!.text = kiborWidgetDTO.kiborWidgetDescription
                tvMonthlyValue!!.text = kiborWidgetDTO.kiborRates.monthlyRate.toString() + "%"
                tvYearlyValue!!.text = kiborWidgetDTO.kiborRates.yearlyRate.toString() + "%"
            } catch (e: Exception) {
            }
        }
    }

}
