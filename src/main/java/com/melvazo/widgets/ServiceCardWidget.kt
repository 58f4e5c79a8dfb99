/*
 * A clickable card showing a title, subtext, link text and an optional image. The views are bound
 * in initUi, which runs inside the base constructor, so the lateinit fields are set before any
 * caller can reach setData. setData fills the card and attaches the click listener. If it runs out
 * of memory while doing so, the whole card is hidden instead.
 */
package com.melvazo.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.melvazo.R
import www.linwg.org.lib.LCardView

class ServiceCardWidget : PWWidgetBase {

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?) : super(context)

    override fun getResourceId(): Int {
        return R.layout.layout_service_cards_widget
    }


    /**
     * Assigned in initUi; reading any of these before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var card: LCardView;
    lateinit var cardTitle: TextView
    lateinit var cardSubtext: TextView
    lateinit var cardLink: TextView
    lateinit var cardIv: ImageView

    override fun initUi() {
        card = findViewById(R.id.card)
        cardTitle = findViewById(R.id.card_title)
        cardSubtext = findViewById(R.id.card_subtext)
        cardLink = findViewById(R.id.card_link)
        cardIv = findViewById(R.id.card_iv)
    }

    fun setData(
        title: String,
        subtext: String,
        linkText: String,
        image: Drawable?,
        clickListener: OnClickListener
    ) {
        try {
            cardTitle.text = title
            cardSubtext.text = subtext
            cardLink.text = linkText
            // A null image collapses the image view with GONE, so it takes no space.
            if (image != null) {
                cardIv.setImageDrawable(image)
                cardIv.visibility = View.VISIBLE
            } else {
                cardIv.visibility = View.GONE
            }

            // The listener is attached to the whole card, not just the link text.
            card.setOnClickListener(clickListener)
        } catch (e: OutOfMemoryError) {
            // If memory runs out, the card is hidden, but any text already set stays in place.
            card.visibility = View.GONE;
        }

    }
}
