/*
 * Pages a list of safety tips in a ViewPager, with one inflated page per SafetyTipsModel. Each
 * page's view is itself the key object returned from instantiateItem. That is why isViewFromObject
 * compares the view with the object by equality, and why destroyItem casts the object back to View
 * before removing it.
 */
package com.melvazo.fragments.safetytip

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter

import com.melvazo.R

class SafetyPagerAdapter(var activity: Activity?, var itemList: ArrayList<SafetyTipsModel>) : PagerAdapter() {
    private var layoutInflater: LayoutInflater? = null

    override fun instantiateItem(container: ViewGroup, position: Int): View {

        layoutInflater=LayoutInflater.from(activity);
        // The page is inflated with attachToRoot false and added to the container by hand below,
        // because the adapter must add each page to the container itself.
        val v: View = layoutInflater!!.inflate(R.layout.item_safety_viewpager_layout,container,false)
        val safetyText = v.findViewById<TextView>(R.id.safety_text)
        val safetyTextHeader = v.findViewById<TextView>(R.id.safety_text_header)
        val safetyImage = v.findViewById<ImageView>(R.id.safety_image)
        safetyText.text = itemList[position].safetyText
        safetyTextHeader.text = itemList[position].safetyTextHeader
        safetyImage.setImageResource(itemList[position].safetyImage)

        container.addView(v)
        return v
    }

    override fun getCount(): Int {
        return itemList.size!!
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view== obj
    }

}
