/*
 * Binds a marketing card layout that is not a RecyclerView holder. The constructor finds the
 * views, sets the button label, tints the button background and sets a fixed image. Callers then
 * fill in the title, three text lines and button action with updateUI, and toggle the card with
 * show. Unlike the feature card, only the button gets the click listener here, not the whole view.
 */
package com.melvazo.modules.search

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.melvazo.R
import com.melvazo.application.MelvaZoApplication

class SifmMarketingWidget(itemView : View) {
    lateinit var itemView : View
    lateinit var btn : MaterialButton
    lateinit var tv1 : TextView
    lateinit var tv2 : TextView
    lateinit var tv3 : TextView
    lateinit var title : TextView
    init {
        this.itemView = itemView
        btn = this.itemView.findViewById(R.id.learnMoreButtonMarketingWidget)
        btn.setText(R.string.sifm_promotion_widget_button_text)
        // The colour state list is resolved through the application-wide context rather than the
        // view's own context. As a state list, it lets the tint vary with the button's pressed or
        // disabled state.
        val buttonBackgroundColorList = ContextCompat.getColorStateList(MelvaZoApplication.getAppContext(), R.color.mainLight)
        btn.setBackgroundTintList(buttonBackgroundColorList)

        title = this.itemView.findViewById(R.id.marketing_widget_title)
        tv1 = this.itemView.findViewById<TextView>(R.id.textView1)
        tv2 = this.itemView.findViewById<TextView>(R.id.textView2)
        tv3 = this.itemView.findViewById<TextView>(R.id.textView3)
        this.itemView.findViewById<ImageView>(R.id.marketing_image).setImageResource(R.drawable.ic_sifm_linking_image)
    }

    /**
     * Every text argument is a string resource id passed to setText(Int). A plain number that is
     * not a valid resource id fails when it is looked up.
     */
    fun updateUI(titleResource : Int, text1 : Int, text2 : Int , text3 : Int,  onClickListener: View.OnClickListener ) {
        title.setText(titleResource)
        title.setText(titleResource)
        tv1.setText(text1)
        tv2.setText(text2)
        tv3.setText(text3)
        btn.setOnClickListener(onClickListener)
    }

    fun show(show : Boolean){
        if(show){
            itemView.visibility = View.VISIBLE
        }else{
            // GONE removes the card from layout so surrounding views close the gap.
            itemView.visibility = View.GONE
        }
    }
}
