/*
 * Shows FAQ entries in a RecyclerView, each row an accordion whose heading is the question and
 * whose body text is the answer. A binding is inflated for each new holder, and onBindViewHolder
 * fills it from the item at that position. The list may be null in the constructor, but
 * getItemCount and onBindViewHolder dereference it with !!, so a null list throws as soon as
 * RecyclerView asks for the count.
 */
package com.melvazo.activities.products.car

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melvazo.databinding.FaqsLayoutBinding
import com.melvazo.dto.carregistrationproduct.Data
import com.melvazo.libs.easyaccordionarrow.easyaccordion.AccordionArrowExpansionCollapseListener
import com.melvazo.libs.easyaccordionarrow.easyaccordion.AccordionArrowView

class FaqAdapter(private val faqs: List<Data>?) :
    RecyclerView.Adapter<FaqAdapter.TypeFAQViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypeFAQViewHolder {
        val binding = FaqsLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TypeFAQViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TypeFAQViewHolder, position: Int) {
        val bind = faqs!![position]
        holder.bind(bind)
    }

    override fun getItemCount(): Int {
        return faqs!!.size
    }

    /**
     * The holder keeps its row binding, and recycled holders are filled again through bind.
     */
    inner class TypeFAQViewHolder(var binding: FaqsLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Data) {
            binding.apply {
                accordianItem.headingString = item.question
                faqAnswer.text = item.answer
                accordianItem.isAnimated = true;
                // Both callbacks are empty, so expanding or collapsing a row only animates the
                // accordion.
                accordianItem.onExpandCollapseListener =
                    object : AccordionArrowExpansionCollapseListener {
                        override fun onExpanded(view: AccordionArrowView?) {
                        }

                        override fun onCollapsed(view: AccordionArrowView?) {
                        }

                    }
            }

        }

    }

}
