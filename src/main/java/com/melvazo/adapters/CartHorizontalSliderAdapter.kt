/*
 * Shows cart ads in a horizontal slider that handles two kinds of taps. The view holder gets the
 * ad list and a separate add-to-cart listener when it is created, and fills itself by position in
 * updateUi. Taps on the item root go to this adapter. It turns the view into its child position
 * and passes that to the item-select listener.
 */
package com.melvazo.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.dto.AdResult
import com.melvazo.interfaces.OnItemSelectListener
import com.melvazo.viewholder.CartHorizontalSliderWidgetViewHolder

class CartHorizontalSliderAdapter(
    private val context: Context,
    private val adResults: List<AdResult>,
    private val onItemSelectListener: OnItemSelectListener,
    private val recyclerView: RecyclerView,
    private val addToCartClickListener: View.OnClickListener
    ) :
    RecyclerView.Adapter<CartHorizontalSliderWidgetViewHolder>(),
    View.OnClickListener {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartHorizontalSliderWidgetViewHolder {

        val conView = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_car_autostore_slider_item, null)

        // The add-to-cart listener is passed on to the view holder rather than set on the root
        // view here.
        val holder = CartHorizontalSliderWidgetViewHolder(context, conView, adResults, addToCartClickListener)

        holder.itemView.setOnClickListener(this)

        return holder
    }

    override fun onBindViewHolder(holder: CartHorizontalSliderWidgetViewHolder, position: Int) {
        holder.updateUi(position)
    }

    override fun getItemCount(): Int {
        return adResults.size
    }

    override fun onClick(view: View) {
        onItemSelectListener.onItemClicked(recyclerView.getChildPosition(view))
    }
}
