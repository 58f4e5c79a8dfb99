/*
 * Shows a clickable card with a title, subtext, link text and an optional icon. initUi binds the
 * lateinit child views from the layout that getResourceId names. setData then fills those views,
 * and it must not run before initUi, since reading an unset lateinit field throws.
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

class AutoPartsWidget : PWWidgetBase {
    override fun getResourceId(): Int {
        return R.layout.layout_find_auto_parts
    }

    private lateinit var card:LCardView
    private lateinit var cardTitle:TextView
    private lateinit var cardSubtext:TextView
    private lateinit var cardLink:TextView
    private lateinit var cardIv:ImageView

    override fun initUi() {
        card = findViewById(R.id.card)
        cardTitle = findViewById(R.id.card_title)
        cardSubtext = findViewById(R.id.card_subtext)
        cardLink = findViewById(R.id.card_link)
        cardIv = findViewById(R.id.card_iv)
    }

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * Each call replaces all three texts and the click listener, so the caller must pass every
     * value each time.
     */
    fun setData(title:String, subtext:String, linkText:String, image: Drawable?, clickListener: View.OnClickListener){
        cardTitle.text = title
        cardSubtext.text = subtext
        cardLink.text = linkText
        // A null image hides the icon, and a later non-null image makes it visible again.
        if(image != null){
            cardIv.setImageDrawable(image)
            cardIv.visibility = View.VISIBLE
        }else{
            cardIv.visibility = View.GONE
        }
        // The listener goes on the whole card, not on the link text alone.
        card.setOnClickListener(clickListener)
    }
}
