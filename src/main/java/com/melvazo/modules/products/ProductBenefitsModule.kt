/*
 * Fills a product-benefits section by binding the benefit DTO list to a CustomAdapterView through
 * ProductBenefitsAdapter and setting the section label.
 */
package com.melvazo.modules.products

import android.content.Context
import android.view.View
import android.widget.TextView

import com.melvazo.R
import com.melvazo.adapters.productpages.ProductBenefitsAdapter
import com.melvazo.dto.productpages.ProductBenefitDTO
import com.melvazo.ui.CustomAdapterView

class ProductBenefitsModule(var view: View) {
    fun updateUI(
        parentContext: Context,
        label: String,
        list: MutableList<ProductBenefitDTO>
    ) {
        // Each call looks the views up again and installs a new adapter, so repeated calls replace
        // the earlier list and label.
        val avProductBenefits = view.findViewById<CustomAdapterView>(R.id.avProductBenefits)
        avProductBenefits.setAdapter(ProductBenefitsAdapter(list,parentContext))
        view.findViewById<TextView>(R.id.tvProductBenefits).text = label

    }

}
