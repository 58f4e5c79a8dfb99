/*
 * Supplies car comparison cards to a RecyclerView through HotCarComparisonViewHolder. Each bind
 * also passes a shared image loader, one set of display options and the isVersion flag fixed at
 * construction. setComparisonList replaces the data and forces a full rebind; until then the count
 * is zero.
 */
package com.melvazo.adapters.carcomparison

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.melvazo.R
import com.melvazo.dto.carcomparison.CarComparisonMainComparison
import com.melvazo.utils.ImageUtils
import com.melvazo.viewholder.carcomparison.HotCarComparisonViewHolder

class NewCarComparisonAdapter(context: Context, private val isVersion: Boolean) : RecyclerView.Adapter<HotCarComparisonViewHolder>() {
    private var comparisonList: List<CarComparisonMainComparison>? = null
    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    private val mContext: Context
    /**
     * One loader instance and one options object are reused for every bind instead of being
     * created per row.
     */
    private var mImageLoader: ImageLoader = ImageLoader.getInstance()
    private var mImageOptions: DisplayImageOptions = ImageUtils.getDisplayImageOptionsObj()


    init {
        this.mContext = context
    }

    fun getItem(pos: Int): CarComparisonMainComparison {
        // Throws if called before setComparisonList or with an index outside the list.
        // RecyclerView only asks for positions below getItemCount.
        return comparisonList!![pos]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotCarComparisonViewHolder {
        val view = mInflater.inflate(R.layout.layout_feature_car_comparison_card, parent, false)
        return HotCarComparisonViewHolder(view)
    }

    override fun onBindViewHolder(holder: HotCarComparisonViewHolder, position: Int) {
        holder.updateUi(getItem(position),mImageLoader,mImageOptions,isVersion)
        // True only for the first card, at position 0.
        holder.showOrHideStartMargin(position==0)
    }

    override fun getItemCount(): Int {
        return comparisonList?.size ?: 0
    }

    fun setComparisonList(comparisonList: List<CarComparisonMainComparison>?) {
        this.comparisonList = comparisonList
        notifyDataSetChanged()
    }
}
