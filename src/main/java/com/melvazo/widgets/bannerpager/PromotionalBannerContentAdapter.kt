/*
 * Pager adapter that builds one banner page for each entry in the builder's item list. Each page
 * loads its image URL into a SimpleDraweeView. Tapping the page passes the entry's redirect URL to
 * NavigationMediator. The page view itself is the key object: instantiateItem adds it to the
 * container, destroyItem removes it, and isViewFromObject compares by equality.
 */
package com.melvazo.widgets.bannerpager

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.viewpager.widget.PagerAdapter
import com.facebook.drawee.view.SimpleDraweeView
import com.melvazo.R
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.methods.NavigationMediator

@StabilityInferred(parameters = 0)
class PromotionalBannerContentAdapter(val context: Context, val promotionalBannerWidgetBuilder: PromotionalBannerWidgetBuilder) : PagerAdapter() {

    private var mLayoutInflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * Captured once at construction, so the builder's lateinit itemsList must already be set.
     * Later reassignment is not seen by the adapter.
     */
    private var items = promotionalBannerWidgetBuilder.itemsList

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun isViewFromObject(view: View, o: Any): Boolean {
        return view == o
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return getView(container, position)
    }

    /**
     * A page whose image URL is missing is still added, but it gets no image and no click
     * listener.
     */
    fun getView(viewGroup: ViewGroup, position: Int): View {
        val view: View = mLayoutInflater.inflate(R.layout.layout_promtional_banner_row, viewGroup, false)
        val bannerImage = items[position].bannerImageUrl
        if (!ValueVerificationHelper.isValueMissing(bannerImage)) {
            val imageUri: Uri = Uri.parse(bannerImage)
                val bannerImageView = view.findViewById<SimpleDraweeView>(R.id.banner_image)
                bannerImageView.setImageURI(imageUri)
                bannerImageView.setOnClickListener {
                    // Anything thrown while reading the item or navigating is caught and dropped,
                    // so a tap never raises out of the listener.
                    try {
                        val bannerClickUrl = items[position].bannerRedirectUrl
                        if (!TextUtils.isEmpty(bannerClickUrl)){
                            NavigationMediator.navigateToScreenSelectionActivity(
                                context,
                                bannerClickUrl,
                                false
                            )
                        }
                    } catch (e : Exception){

                    }

                }
        }

            // The container must hold the page because the view itself is returned as the key that
            // destroyItem later removes.
            viewGroup.addView(view)
            return view
    }
}
