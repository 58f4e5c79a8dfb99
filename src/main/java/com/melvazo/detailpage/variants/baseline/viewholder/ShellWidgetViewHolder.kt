/*
 * Binds one detail-page list row to a vehicle search record: it shows a vehicle title, a
 * recommended oil name and that oil's logo, and makes the whole row open the record's oil target
 * page in a web view. All binding runs once in init, so the row shows the record passed to the
 * constructor and has no method to rebind it later.
 */
package com.melvazo.detailpage.variants.baseline.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.melvazo.R
import com.melvazo.dto.UsedVehicleSearchRecord
import com.melvazo.helper.ValueVerificationHelper
import com.melvazo.methods.NavigationMediator
import com.melvazo.utils.DebugHelper
import com.melvazo.utils.ImageLoadingModule
import com.melvazo.utils.SearchActivitiesUtil

class ShellWidgetViewHolder(view: View, usedVehicleSearchRecord: UsedVehicleSearchRecord) : RecyclerView.ViewHolder(view) {

    private var vehicleTitle: TextView = view.findViewById<View>(R.id.vehicle_title) as TextView
    private var shellProductTitle: TextView = view.findViewById<View>(R.id.shell_product_title) as TextView
    private var shellProductLogo: SimpleDraweeView = view.findViewById<View>(R.id.shell_product_logo) as SimpleDraweeView

    init {
        // Logs a label, the logo value and a JSON dump of the whole record before any view is
        // filled.
        DebugHelper.printData("Car search record data")
        DebugHelper.printData(usedVehicleSearchRecord.oilLogo)
        DebugHelper.printObjectAsJson(usedVehicleSearchRecord)

        // Local copies let the fallback below replace all three shown values together while the
        // record stays unchanged.
        var vehicleTitleText = usedVehicleSearchRecord.oilWidgetName
        var productTitleText = usedVehicleSearchRecord.recommendedOil
        var logoText = usedVehicleSearchRecord.oilLogo

        // Car ads without a recommended oil fall back to a default product
        if (ValueVerificationHelper.isValueMissing(productTitleText) && SearchActivitiesUtil.isCarAd(usedVehicleSearchRecord)) {
            // The fallback runs only when the recommended oil is missing and the record is a car
            // ad. Otherwise the record's own values are shown, even if some of them are empty.
            vehicleTitleText = "This car"
            productTitleText = "Shell Helix"
            logoText = "https://www.carsite.example/assets/recommended_oils/shell-helix-hx6-10w-40-dc3740d2a126569a714a1cf043468d9b.png"
        }

        vehicleTitle.text = vehicleTitleText
        shellProductTitle.text = productTitleText
        ImageLoadingModule.loadImageWithUrlString(logoText, shellProductLogo)

        // Opens the lubricant page in a web view
        view.setOnClickListener {
            // The target URL is read from the record when the row is clicked and is never replaced
            // by the fallback values.
            NavigationMediator.navigateToWebViewActivity(
                view.context,
                usedVehicleSearchRecord.oilWidgetTargetUrl,
                view.context.getString(R.string.lubricant_title),
                false
            )
        }
    }
}
