/*
 * Fills a latest-news slider from a list of blog posts. initUI binds the given view, hands the
 * posts to a BlogNewsWidgetRecyclerAdapter, and sends item taps to the blog detail screen and the
 * view-all text to the blog listing screen.
 */
package com.melvazo.modules.home

import android.content.Context
import android.view.View

import com.melvazo.R
import com.melvazo.databinding.LayoutSliderContainerListviewBinding
import com.melvazo.dto.blogs.BlogPostDataDTO
import com.melvazo.methods.NavigationMediator
import com.melvazo.modules.home.adapter.BlogNewsWidgetRecyclerAdapter

class BlogNewsWidget(val context: Context, val latestNewsWidgetView: View, val blogList: List<BlogPostDataDTO>) {

    val adapter by lazy { BlogNewsWidgetRecyclerAdapter() }
    private lateinit var binding: LayoutSliderContainerListviewBinding
    fun initUI() {
        binding = LayoutSliderContainerListviewBinding.bind(latestNewsWidgetView)
        // Only a non-empty list shows the widget; otherwise the whole view is set GONE, so no
        // empty header or view-all link is left on screen.
        if(blogList.isNotEmpty()){
            binding.lvItems.apply {

                this@BlogNewsWidget.adapter.setItems(blogList as MutableList<BlogPostDataDTO>)
                this@BlogNewsWidget.adapter.setListener { _, item, _ ->
                    NavigationMediator.navigateToBlogDetailScreen(this@BlogNewsWidget.context, item, false)
                }
                this.adapter = this@BlogNewsWidget.adapter
            }
            binding.tvViewAll.setOnClickListener {
                NavigationMediator.navigateToBlogListingScreen(context)
            }
            binding.tvTitle.text = context.getString(R.string.lbl_latest_news)
            latestNewsWidgetView.visibility= View.VISIBLE
        }else{
            latestNewsWidgetView.visibility = View.GONE
        }
    }

}
