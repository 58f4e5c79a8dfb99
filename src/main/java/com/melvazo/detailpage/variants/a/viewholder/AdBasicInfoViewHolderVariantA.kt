/*
 * Fills the basic-spec row of an ad detail page (model year, mileage, fuel and transmission) from
 * an AdResult. The constructor looks up all child views once through initUI. updateUI then picks a
 * filler by the ad's klass string and casts the ad to the matching record type. The views are
 * nullable fields, so each write is skipped when a view is absent from the layout.
 */
package com.melvazo.detailpage.variants.a.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.dto.AdResult
import com.melvazo.dto.UsedBikeSearchRecord
import com.melvazo.dto.UsedCarSearchRecord

class AdBasicInfoViewHolderVariantA(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var iv_tranmission_ad_detail: ImageView? = null
    var ll_icon_text: LinearLayout? = null
    var rl_petrol_icon_text: RelativeLayout? = null
    var tv_mileage_ad_detail: TextView? = null
    var tv_petrol_ad_detail: TextView? = null
    var tv_tranmission_ad_detail: TextView? = null
    var tv_year_ad_detail: TextView? = null

    init {
        initUI(itemView)
    }

    fun initUI(itemView: View) {
        iv_tranmission_ad_detail = itemView.findViewById(R.id.iv_tranmission_ad_detail)
        ll_icon_text = itemView.findViewById(R.id.ll_icon_text)
        rl_petrol_icon_text = itemView.findViewById(R.id.rl_petrol_icon_text)
        tv_mileage_ad_detail = itemView.findViewById(R.id.tv_mileage_ad_detail)
        tv_petrol_ad_detail = itemView.findViewById(R.id.tv_petrol_ad_detail)
        tv_tranmission_ad_detail = itemView.findViewById(R.id.tv_tranmission_ad_detail)
        tv_year_ad_detail = itemView.findViewById(R.id.tv_year_ad_detail)
    }

    /**
     * The klass string must match the runtime type: "UsedCar" casts to UsedCarSearchRecord and
     * "UsedBike" to UsedBikeSearchRecord, so a mismatch throws ClassCastException. Any other klass
     * value leaves the views as they are.
     */
    fun updateUI(adResult: AdResult) {
        when (adResult.klass) {
            "UsedCar" -> {
                setUIForCar(adResult as UsedCarSearchRecord)
            }
            "UsedBike" -> {
                setUIForBike(adResult as UsedBikeSearchRecord)
            }
            "Accessory" -> {
                // For accessories the whole icon-and-text row is hidden rather than filled.
                ll_icon_text?.visibility = android.view.View.GONE
            }
        }
    }

    fun setUIForCar(adResult: UsedCarSearchRecord) {
        tv_year_ad_detail?.text = adResult.modelYear
        tv_mileage_ad_detail?.text = adResult.mileage
        tv_petrol_ad_detail?.text = adResult.engineType
        tv_tranmission_ad_detail?.text = adResult.transmission
    }

    /**
     * Bikes hide the fuel block and put engineType into the transmission text view; no
     * transmission value is read for bikes.
     */
    fun setUIForBike(adResult: UsedBikeSearchRecord) {
        rl_petrol_icon_text?.visibility = android.view.View.GONE
        tv_year_ad_detail?.text = adResult.modelYear
        tv_mileage_ad_detail?.text = adResult.mileage
        tv_tranmission_ad_detail?.text = adResult.engineType
    }
}
