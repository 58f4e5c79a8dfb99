/*
 * Lists saved searches and lets the switch on each row turn alerts on or off for that search. The
 * list comes from setSearchList, and setEditing redraws every row, passing the editing flag to
 * each view holder. When a switch is tapped, the listener finds the search from the position
 * stored in the switch's tag. It builds a PUT body from that search and sends it through the
 * network factory. The reply goes to the request listener under the edit-saved-searches request
 * code.
 */
package com.melvazo.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey
import com.melvazo.dto.AlertDTO
import com.melvazo.dto.GenericResponseDTO
import com.melvazo.dto.PwPutRequestObject
import com.melvazo.dto.SavedSearchDTO
import com.melvazo.factories.NetworkRequestFactory
import com.melvazo.listeners.PwRequestListener
import com.melvazo.utils.BuildURLConfig
import com.melvazo.viewholder.SavedSearchViewHolder
import org.json.JSONObject

class SavedSearchesAdapter(context: Context, requestListener: PwRequestListener, clickListener: View.OnClickListener) : RecyclerView.Adapter<SavedSearchViewHolder>() {

    private var searchesList: MutableList<SavedSearchDTO>? = null
    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    private val mContext: Context = context

    private var clickListener: View.OnClickListener = clickListener
    private var requestListener: PwRequestListener = requestListener

    private var isEditing = false

    fun getItem(pos: Int): SavedSearchDTO? {
        // This throws on the !! assertion if called before setSearchList has supplied a list.
        // Positions out of range return null.
        return if (pos >= 0 && pos < searchesList!!.size) {
            searchesList!![pos]
        } else null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SavedSearchViewHolder {
        val view = mInflater.inflate(R.layout.layout_saved_search_item, parent, false)
        // Each view holder gets its own listener instance, because the alertToggleListener getter
        // builds a new one on every read.
        return SavedSearchViewHolder(view, clickListener, alertToggleListener)
    }

    override fun onBindViewHolder(holder: SavedSearchViewHolder, position: Int) {
        holder.updateUI(searchesList!![position], mContext, position, isEditing)
    }

    override fun getItemCount(): Int {
        // With no list set yet, the view shows zero rows.
        return if (searchesList != null) {
            searchesList!!.size
        } else 0
    }

    fun setSearchList(searchesList: MutableList<SavedSearchDTO>?) {
        this.searchesList = searchesList
        notifyDataSetChanged()
    }

    // The switch tag holds the adapter position of its saved search
    val alertToggleListener: View.OnClickListener
        get() = View.OnClickListener { view ->
            val isChecked = (view as Switch).isChecked

            // A tag that is missing or is not a whole number makes toInt() throw
            // NumberFormatException.
            val pos = view.getTag().toString().toInt()
            val searchObject = getItem(pos)
            if (searchObject != null) {

                val request = PwPutRequestObject()
                request.requestCode = NetworkRequestKey.EDIT_SAVED_SEARCHES
                request.networkRequestListener = requestListener
                request.url = BuildURLConfig.editSavedSearchesUrl(searchObject.id.toString())

                val alertDTO = AlertDTO()
                alertDTO.id = searchObject.id
                // A missing alert duration falls back to 1.
                alertDTO.duration = searchObject.alertDuration ?: 1
                alertDTO.isAlert = isChecked
                alertDTO.filters = searchObject.filters

                val alertDTOObj = alertDTO.toJSONObject()
                // The id is replaced by its string form, so 42 is sent as "42". The final body has
                // the shape {"alert": {..., "id": "42"}}.
                alertDTOObj.remove("id")
                alertDTOObj.put("id", searchObject.id.toString())

                val alertObj = JSONObject()
                alertObj.put("alert", alertDTOObj)

                request.setObject(alertObj)
                NetworkRequestFactory.getRequestObject().performPutRequest(GenericResponseDTO::class.java, request)


            } else {
                // This runs when the tag's position falls outside the current list.
                Toast.makeText(mContext, "Failed to set alerts. Please try again later", Toast.LENGTH_SHORT).show()
            }
        }

    fun setEditing(isEditing: Boolean) {
        this.isEditing = isEditing
        notifyDataSetChanged()
    }
}
