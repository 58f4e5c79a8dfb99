/*
 * Shows a list of DataCarRegistration items in a RecyclerView, with one inflated
 * WhyCarRegistrationLayoutBinding row for each item. onCreateViewHolder inflates a row without
 * attaching it to the parent. onBindViewHolder passes the item at that position to the holder's
 * bind, which sets the title and description text and hands the image path to ImageLoadingModule
 * for the row's image view. The item count is the size of dataList.
 */
package com.melvazo.activities.products.car

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.databinding.WhyCarRegistrationLayoutBinding
import com.melvazo.dto.carregistrationproduct.DataCarRegistration
import com.melvazo.utils.ImageLoadingModule

class WhyChooseMelvaZoAdapter(val dataList : List<DataCarRegistration>) : RecyclerView.Adapter<WhyChooseMelvaZoAdapter.TypeWhyCarRegistrationViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypeWhyCarRegistrationViewHolder {
        val binding =
            WhyCarRegistrationLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TypeWhyCarRegistrationViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: TypeWhyCarRegistrationViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    inner class TypeWhyCarRegistrationViewHolder(var binding: WhyCarRegistrationLayoutBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(item: DataCarRegistration){
            binding.registrationTitle.text = item.title
            binding.registrationDecription.text = item.description
            ImageLoadingModule.loadImageWithUrlString(item.image?.path.toString(), binding.registrationImage)
        }
    }
}
