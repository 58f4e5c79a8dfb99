/*
 * Shows saved vehicles as rows titled by year, make, model and version. A tap turns the vehicle's
 * ids into full records before handing them to the owning activity. Version names for titles, and
 * the make, model and version records for a selection, are read from the local database through
 * PWDBHelper. setVehiclesList stores the list without notifying the view.
 */
package com.melvazo.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.activities.accessory.SavedVehiclesActivity
import com.melvazo.db.PWDBHelper
import com.melvazo.dto.CoolRideDTO
import com.melvazo.dto.search.AdInformation

class SavedVehicleAdapter(var context: Context, savedVehiclesActivity: SavedVehiclesActivity) : RecyclerView.Adapter<SavedVehicleAdapter.VehicleViewHolder>() {
    private var vehicleList: List<CoolRideDTO>? = null
    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    var savedVehiclesActivity: SavedVehiclesActivity = savedVehiclesActivity
    private var databaseHelper: PWDBHelper? = PWDBHelper(context)

    fun getItem(pos: Int): CoolRideDTO {
        // This throws when no list has been set or the position is out of range.
        return vehicleList!![pos]
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VehicleViewHolder {
        val view = mInflater.inflate(R.layout.layout_row_saved_vehicles, parent, false)
        return VehicleViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VehicleViewHolder, position: Int) {
        val vehicle = getItem(position)
        // A versionId of 0 means no version, so no lookup is made. A missing database row also
        // gives an empty name.
        val versionName: String = if (vehicle.versionId != 0) {
            val version = databaseHelper!!.getDbData(" car_versions ", "id", vehicle.versionId.toString())
            if (version != null) version.name else ""
        } else ""

        // For example, 2018, Make, Model and no version gives "2018 Make Model " with a trailing
        // space.
        holder.vehicleTitle.text = "${vehicle.modelYear} ${vehicle.make} ${vehicle.model} $versionName"
        holder.itemView.setOnClickListener {
            // The ids are passed as strings, so a versionId of 0 arrives as "0" and selectVehicle
            // skips the version lookup.
            selectVehicle(vehicle.makeId.toString(), vehicle.modelId.toString(), vehicle.modelYear.toString(), vehicle.versionId.toString())
        }
    }

    fun selectVehicle(makeID: String, modelID: String, modelYear: String, versionID: String) {

        val selectedVehicle = AdInformation()
        // A new helper is created for each selection instead of reusing the one held in
        // databaseHelper.
        val pwdbHelper = PWDBHelper(context)
        val make = pwdbHelper.getDbData(" car_makes ", "id", makeID)
        val model = pwdbHelper.getDbData(" car_models ", "id", modelID)

        selectedVehicle.make = make
        selectedVehicle.model = model
        // A version is added only for a real version id; otherwise selectedVehicle.version keeps
        // its default.
        if (!(versionID == "0" || TextUtils.isEmpty(versionID))) {
            val version = pwdbHelper.getDbData(" car_versions ", "id", versionID)
            selectedVehicle.version = version
        }
        // The activity receives the resolved records together with the model year as text.
        savedVehiclesActivity.onItemClick(selectedVehicle, modelYear)
    }

    override fun getItemCount(): Int {
        return vehicleList?.size ?: 0
    }

    fun setVehiclesList(vehicleList: List<CoolRideDTO>?) {
        this.vehicleList = vehicleList
    }

    inner class VehicleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val vehicleTitle: TextView = itemView.findViewById(R.id.lbl_vehicle_name)
    }

    /**
     * Declares a callback that receives the resolved vehicle and its model year as text.
     */
    interface OnItemClickListener {
        fun onItemClick(selectedVehicle: AdInformation, modelYear: String)
    }

}
