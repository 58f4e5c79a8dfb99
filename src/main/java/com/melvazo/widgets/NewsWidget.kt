/*
 * Shows a titled list of news items with an optional "view all" link. The base constructor
 * inflates the layout and calls initUi, which looks up the views and hides the link. initWithDTO
 * then fills the title, builds a fresh adapter and shows at most three items, but only when the
 * DTO has a non-empty list. Clicking "view all" opens the blog detail screen with a link made from
 * the base URL and the DTO's path.
 */
package com.melvazo.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.adapters.NewsAdapter
import com.melvazo.dto.blogs.BlogPostDataDTO
import com.melvazo.dto.productpages.NewsWidgetDTO
import com.melvazo.methods.NavigationMediator
import com.melvazo.utils.Config

class NewsWidget : PWWidgetBase {

    /**
     * These view fields are assigned in initUi, which runs inside the superclass constructor.
     */
    private var newsRecyclerView: RecyclerView? = null
    private var newsAdapter: NewsAdapter? = null

    private var widgetTitle: TextView? = null
    private var viewAll: TextView? = null


    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?) : super(context)

    override fun getResourceId(): Int {
        return R.layout.layout_widget_view_news
    }

    override fun initUi() {
        widgetTitle = findViewById(R.id.tv_widget_title)
        newsRecyclerView = findViewById(R.id.rv_news)
        viewAll = findViewById(R.id.tvViewAll)
        // The link stays hidden unless a DTO with viewMore is passed to initWithDTO.
        viewAll?.visibility = View.GONE
    }

    fun initWithDTO(newsWidgetDTO: NewsWidgetDTO?, isVersion: Boolean, fromNewCarScreen: Boolean) {
        // Any exception thrown while filling the widget is swallowed, so the widget keeps whatever
        // was set before the failure.
        try {

            // If the DTO is null, or its list is null or empty, nothing changes: the title keeps
            // its layout default and the list gets no adapter.
            if (null != newsWidgetDTO && null != newsWidgetDTO.newsList && newsWidgetDTO.newsList.isNotEmpty()) {
                widgetTitle!!.text = newsWidgetDTO.newsWidgetHeading


                if (null != newsWidgetDTO.viewMore) {
                    viewAll!!.visibility = View.VISIBLE
                    viewAll!!.setOnClickListener(seeAllNewsClickListener(newsWidgetDTO.viewMore.url))
                }
                // Each call builds a new adapter, so calling this again replaces the list shown
                // earlier.
                newsAdapter = NewsAdapter(context, isVersion ,fromNewCarScreen)


                newsAdapter!!.setNewsList(ArrayList())

                newsRecyclerView!!.setHasFixedSize(true)
                newsRecyclerView!!.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                newsRecyclerView!!.adapter = newsAdapter
                val newsList = newsWidgetDTO.newsList
                initRecyclerViewWithData(newsList)
            }


        } catch (e: Exception) {
            //ignored
        }
    }

    fun initRecyclerViewWithData(newsList: List<NewsWidgetDTO.News>) {
        // Shows at most three items: with 5 news items, indices 0 to 2 are shown; with 2, both are
        // shown. This needs newsAdapter, which is only set by initWithDTO.
        newsAdapter!!.setNewsList(if (newsList.size > 3) newsList.subList(0, 3) else newsList)
        newsAdapter!!.notifyDataSetChanged()
    }

    fun seeAllNewsClickListener(redirectUrl: String ?): View.OnClickListener {
        return View.OnClickListener {
            val blogPostDataDTO = BlogPostDataDTO()
            // The link is built when the link is clicked, by joining the base URL and the redirect
            // path as plain strings.
            blogPostDataDTO.link = Config.getBaseURL() + redirectUrl
            NavigationMediator.navigateToBlogDetailScreen(context, blogPostDataDTO, false)
        }
    }
}
