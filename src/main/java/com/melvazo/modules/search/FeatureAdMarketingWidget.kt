/*
 * A RecyclerView row holder for a marketing card. Its constructor looks up the button, title,
 * three text lines and image in the row layout, and fills them with fixed default strings and a
 * default picture. Callers then set the title, button label and click action with updateUI, swap
 * the picture with updateImage, and hide or show the whole row with show.
 */
package com.melvazo.modules.search

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R

class FeatureAdMarketingWidget(var itemView: View) : RecyclerView.ViewHolder(itemView) {
    lateinit var btn : Button
    lateinit var title : TextView
    lateinit var imgMarketing: ImageView
    init {
        btn = itemView.findViewById(R.id.learnMoreButtonMarketingWidget)
        btn.setText(R.string.learn_more)
        title = itemView.findViewById(R.id.marketing_widget_title)

        val tv1 = itemView.findViewById<TextView>(R.id.textView1)
        val tv2 = itemView.findViewById<TextView>(R.id.textView2)
        val tv3 = itemView.findViewById<TextView>(R.id.textView3)
        imgMarketing = itemView.findViewById(R.id.marketing_image)
        imgMarketing.setImageResource(R.drawable.ic_feature_this_ad_linking_image)

        tv1.setText(R.string.ad_live_upto_56_days)
        tv2.setText(R.string.quicker_sale)
        tv3.setText(R.string.more_response)
    }

    /**
     * Both parameters are string resource ids. The same listener goes on the button and on the row
     * view, so a tap anywhere on the card runs the same action.
     */
    fun updateUI(titleResource : Int, buttonResource : Int, onClickListener : View.OnClickListener ) {

        title.setText(titleResource)
        btn.setText(buttonResource)
        btn.setOnClickListener(onClickListener)
        itemView.setOnClickListener(onClickListener)
    }

    fun show(show : Boolean){
        if(show){
            itemView.visibility = View.VISIBLE
        }else{
            // GONE rather than INVISIBLE, so a hidden row takes no space in the list.
            itemView.visibility = View.GONE
        }
    }

    fun updateImage(imageResource: Int){
        imgMarketing.setImageResource(imageResource)
    }
}
