/*
 * Offers a choice between adding a car or a bike, then opens AddCoolRideActivity for the chosen
 * kind. Each option's button and label share one click listener, and both listeners lead into
 * navigateToAddVehicle, which closes the sheet before starting the activity.
 */
package com.melvazo.BottomSheets

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melvazo.activities.ride.AddCoolRideActivity
import com.melvazo.databinding.LayoutGarageOptionsBottomSheetBinding
import com.melvazo.fragments.search.RoundedBottomSheetFragment

class SelectGarageVehicleTypeBottomSheet() : RoundedBottomSheetFragment()  {
    private lateinit var _binding: LayoutGarageOptionsBottomSheetBinding

    override fun onCreateView(inflater : LayoutInflater, container : ViewGroup?, savedInstanceState : Bundle?) : View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = LayoutGarageOptionsBottomSheetBinding.inflate(inflater, container, false)
        initUI()
        return _binding.root
    }

    fun initUI() {
        val clickListenerAddCar = View.OnClickListener {
            navigateToAddVehicle("car")
        }
        val clickListenerAddBike = View.OnClickListener {
            navigateToAddVehicle("bike")
        }
        _binding.btnSellCar.setOnClickListener(clickListenerAddCar)
        _binding.lblSellCar.setOnClickListener(clickListenerAddCar)

        _binding.btnSellBike.setOnClickListener(clickListenerAddBike)
        _binding.lblSellBike.setOnClickListener(clickListenerAddBike)
    }
    /**
     * Any type other than "car", compared ignoring case, falls into the bike branch. So "CAR"
     * gives TYPE "Car", while anything else, such as "bike" or "van", gives TYPE "Bike".
     */
    fun navigateToAddVehicle(type : String) {
        dismiss()
        if (type.equals("car", ignoreCase = true)){
            val intent = Intent(activity, AddCoolRideActivity::class.java)
            intent.putExtra("TYPE", "Car")
            // With CLEAR_TOP, if an AddCoolRideActivity is already in the task, the activities
            // above it are cleared instead of a second copy being stacked on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }else{
            val intent = Intent(activity, AddCoolRideActivity::class.java)
            intent.putExtra("TYPE", "Bike")
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    }
}
