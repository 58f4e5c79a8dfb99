/*
 * Shows workshop services as a checkable two-column grid inside a form module. setServices must
 * run before adapter is non-null; it wraps the caller's list in a ServicesAdapter. A tap flips
 * isChecked on the Services object in that same list, redraws the card and then calls back.
 * selected filters the list anew on each read, so it reflects every tap made so far.
 */
package com.melvazo.sifmVariantA

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.melvazo.R
import com.melvazo.dto.partnerWorkshop.partnerWorkshopCompleteResponse.Services

/**
 * Titled form field holding a two-column grid of service cards (rv_service) where any number of
 * cards can be checked; the checked services are read from adapter.selected.
 */
class MultiSelectionRecyclerModule(view: View) : FormModule(view) {

    private val recyclerView: RecyclerView = view.findViewById(R.id.rv_service)
    /**
     * Stays null until setServices runs, and only this class can replace it.
     */
    var adapter: ServicesAdapter? = null
        private set

    /**
     * Shows the services; onServiceClicked gets the tapped service (its isChecked already toggled)
     * and its position.
     */
    fun setServices(context: Context, services: ArrayList<Services>, onServiceClicked: (Services, Int) -> Unit) {
        // Each call builds a new adapter, but check marks live in the Services objects themselves,
        // so objects passed again keep their state.
        adapter = ServicesAdapter(services, onServiceClicked)
        recyclerView.layoutManager = GridLayoutManager(context, 2)
        recyclerView.adapter = adapter
    }

    class ServicesAdapter(
        private val services: ArrayList<Services>,
        private val onServiceClicked: (Services, Int) -> Unit
    ) : RecyclerView.Adapter<ServicesAdapter.ServiceViewHolder>() {

        // The checked services, in list order.
        val selected: List<Services>
            get() = services.filter { it.isChecked }

        class ServiceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val image: SimpleDraweeView = itemView.findViewById(R.id.service_image)
            val text: TextView = itemView.findViewById(R.id.service_text)
            val outline: View = itemView.findViewById(R.id.stroke_outline)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_workshop_service_layout_item, parent, false)
            return ServiceViewHolder(view)
        }

        override fun onBindViewHolder(holder: ServiceViewHolder, position: Int) {
            val service = services[position]
            holder.text.text = service.name
            if (service.icon != null) holder.image.setImageURI(Uri.parse(service.icon))
            // INVISIBLE keeps the outline's layout space, unlike GONE.
            holder.outline.visibility = if (service.isChecked) View.VISIBLE else View.INVISIBLE
            holder.itemView.setOnClickListener {
                // The position is read at tap time rather than captured from position, because the
                // item may have moved since this bind. NO_POSITION means the holder has no current
                // item, and the tap is ignored.
                val pos = holder.bindingAdapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                services[pos].isChecked = !services[pos].isChecked
                notifyItemChanged(pos)
                // The callback runs after the flip and the redraw request, so it sees the new
                // isChecked value.
                onServiceClicked(services[pos], pos)
            }
        }

        override fun getItemCount(): Int = services.size
    }
}
