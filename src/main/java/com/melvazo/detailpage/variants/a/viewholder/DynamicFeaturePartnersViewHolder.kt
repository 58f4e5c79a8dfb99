/*
 * Shows a DynamicProduct's partner entries in a nested vertical list through
 * DynamicPartnerAdapter. setRecyclerView must run first, because updateUI and setData both use the
 * lateinit adapter and would throw UninitializedPropertyAccessException before it. Row clicks
 * reach onItemCLick through the adapter.
 */
package com.melvazo.detailpage.variants.a.viewholder

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.detailpage.variants.a.adapters.DynamicPartnerAdapter
import com.melvazo.dto.dynamicproduct.DynamicProduct

class DynamicFeaturePartnersViewHolder(
    var itemView: View,
    var activity: Activity,
    var dynamicProductDTO: DynamicProduct,
    var onItemCLick:(String)-> String
):
    RecyclerView.ViewHolder(itemView) {
    lateinit var mAdapter: DynamicPartnerAdapter
    lateinit var recyclerView: RecyclerView
    fun setRecyclerView()
    {
        recyclerView = itemView.findViewById(R.id.rv_dynamic_feature)
        // A click with an empty url is dropped here and never reaches onItemCLick.
        mAdapter = DynamicPartnerAdapter(activity,dynamicProductDTO, onItemClick = { url: String -> if (url.isNotEmpty()) onItemCLick(url) })
        val manager = LinearLayoutManager(activity)
        recyclerView.layoutManager = manager
        recyclerView.adapter = mAdapter
    }

    fun updateUI()
    {
         mAdapter.notifyDataSetChanged()
    }

    /**
     * A null argument keeps the adapter's current product. A non-null one replaces it and redraws
     * the whole list.
     */
    fun setData(dynamicProductDTO: DynamicProduct?) {
        if (dynamicProductDTO!= null){
            mAdapter.dynamicProductDTO = dynamicProductDTO
            mAdapter.notifyDataSetChanged()
        }
    }


}
