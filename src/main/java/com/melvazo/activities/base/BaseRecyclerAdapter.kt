package com.melvazo.activities.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView adapter over a list of items whose rows are the data-binding layout [layout];
 * subclasses bind each row in onBindViewHolder and report clicks through [listener].
 */
abstract class BaseRecyclerAdapter<T, VB : ViewDataBinding> :
    RecyclerView.Adapter<BaseRecyclerAdapter.BaseViewHolder<VB>>() {

    private var itemList: MutableList<T> = mutableListOf()
    private var clickListener: ((VB, T, Int) -> Unit)? = null

    val items: MutableList<T>
        get() = itemList

    /** Row click callback: the row's binding, its item and its position. */
    val listener: ((VB, T, Int) -> Unit)?
        get() = clickListener

    abstract val layout: Int

    /** The list is kept as given (not copied) and the whole list is redrawn. */
    fun setItems(items: MutableList<T>) {
        itemList = items
        notifyDataSetChanged()
    }

    fun setListener(listener: (VB, T, Int) -> Unit) {
        clickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<VB> {
        val binding: VB = DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false)
        return BaseViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    class BaseViewHolder<VB : ViewDataBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)
}
