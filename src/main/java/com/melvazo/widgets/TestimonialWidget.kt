/*
 * Shows a heading and a horizontal list of testimonials inside a PWWidgetBase. getResourceId names
 * the layout and initUi binds the heading and list views. initWithTestimonialDTO depends on those
 * views, so it must run after initUi. It either hides both views or fills the list and makes the
 * widget visible.
 */
package com.melvazo.widgets

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.adapters.TestimonialHorizontalWidgetAdapter
import com.melvazo.core.utilities.StringUtils
import com.melvazo.dto.productpages.Testimonials
import com.melvazo.dto.productpages.TestimonialsData

@StabilityInferred(parameters = 0)
class TestimonialWidget : PWWidgetBase {
    private var testimonialHeading: TextView? = null
    private var rvTestimonials: RecyclerView? = null
    private var testimonialListAdapter: TestimonialHorizontalWidgetAdapter? = null

    // TODO: Add Testimonial model here
    private val resultTestimonial = ArrayList<TestimonialsData>()

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    )

    /**
     * Layout handed to the base class; initUi expects the heading and list ids to exist in it.
     */
    override fun getResourceId(): Int {
        return R.layout.layout_testimonial_widget
    }

    override fun initUi() {
        testimonialHeading = findViewById(R.id.testimonial_heading)
        rvTestimonials = findViewById(R.id.testimonial_recycler)
    }

    /**
     * Each call creates a new layout manager and adapter over the same list. Casting context to
     * Activity throws if the widget was built with any other Context.
     */
    fun setLayoutManagerTestimonialAdapter() {
        rvTestimonials!!.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        testimonialListAdapter =
            TestimonialHorizontalWidgetAdapter(resultTestimonial, R.layout.layout_testimonials_image_item, R.layout.layout_testimonial_video_item,
                context as Activity
            )
        rvTestimonials!!.adapter = testimonialListAdapter
    }

    fun initWithTestimonialDTO(testimonialDTO: Testimonials?) {
        // Null or empty data hides only the heading and list; the widget's own visibility is left
        // as it was.
        if (testimonialDTO?.data == null || testimonialDTO.data.size <= 0) {
            testimonialHeading?.visibility = View.GONE
            rvTestimonials?.visibility = View.GONE
        } else {
            if (resultTestimonial != null) {
                testimonialHeading!!.text = StringUtils.toSentenceCase(testimonialDTO.h2)
                // Items are appended, not replaced: calling this with 3 items and then 2 leaves 5
                // in the list.
                resultTestimonial.addAll(testimonialDTO.data)
                setLayoutManagerTestimonialAdapter()
                visibility = View.VISIBLE
            }
        }
    }
}
