package com.melvazo.sifmVariantA

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.databinding.BulletPointItemBinding

/**
 * One bullet row (bullet_point_item: icon + text) per string, e.g. the next steps or the terms
 * and conditions of a payment status response. A null list shows no rows.
 */
class BulletPointAdapter(private val points: List<String>?) :
    RecyclerView.Adapter<BulletPointAdapter.BulletPointViewHolder>() {

    class BulletPointViewHolder(val binding: BulletPointItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BulletPointViewHolder {
        val binding = BulletPointItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BulletPointViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BulletPointViewHolder, position: Int) {
        holder.binding.lblTeamWillContact.text = points?.get(position)
    }

    override fun getItemCount(): Int = points?.size ?: 0
}
