/*
 * Supplies product benefit rows through a BaseAdapter. It inflates item_product_benefits only when
 * no view is offered for reuse, then lets ProductBenfitsViewHolder fill the row from the matching
 * ProductBenefitDTO.
 */
package com.melvazo.adapters.productpages

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.melvazo.R
import com.melvazo.dto.productpages.ProductBenefitDTO
import com.melvazo.viewholder.productpages.ProductBenfitsViewHolder

class ProductBenefitsAdapter(list: List<ProductBenefitDTO>, var context: Context) : BaseAdapter() {
    /**
     * Declared as a var so the list can be replaced. getCount and getView read it afresh on each
     * call.
     */
    var benefitItemsList: List<ProductBenefitDTO> = list
    override fun getView(postion: Int, view: View?, viewGroup: ViewGroup?): View {
        var view = view
        val holder: ProductBenfitsViewHolder
        if (view == null) {
            view = LayoutInflater.from(context)
                .inflate(R.layout.item_product_benefits, viewGroup, false)
            holder = ProductBenfitsViewHolder(view)
        } else {
            // A reused view is expected to carry its holder in its tag, which saves looking up
            // child views again.
            holder = view.tag as ProductBenfitsViewHolder
        }
        holder.updateUi(benefitItemsList[postion])
        return view!!
    }

    override fun getItem(position: Int): Any {
        return benefitItemsList[position]
    }

    override fun getCount(): Int {
        return benefitItemsList.size
    }

    override fun getItemId(position: Int): Long {
        return 0
    }
}
