/*
 * Collects the inputs for a recent-reviews widget: context, view, title, review landing-page data
 * and two click listeners. Each setter stores its argument and returns the same builder, so calls
 * chain in any order. Nothing checks that a value was set, so every getter may return null. The
 * properties have private setters, so values change only through these fluent methods.
 */
package com.melvazo.builder

import android.view.View
import android.widget.AdapterView
import com.melvazo.dto.carreviews.CarReviewGetObjectLandingPage

class CarRecentReviewWidgetBuilder {

    var context: android.content.Context? = null
        private set
    var title: String? = null
        private set
    var view: View? = null
        private set
    /**
     * Neither listener has a public property; each is read through the explicit getter below.
     */
    private var onItemClickListener: AdapterView.OnItemClickListener? = null
    private var onClickListener: View.OnClickListener? = null

    fun setTitle(title: String): CarRecentReviewWidgetBuilder {
        this@CarRecentReviewWidgetBuilder.title = title
        return this@CarRecentReviewWidgetBuilder
    }


    fun getOnItemClickListener(): AdapterView.OnItemClickListener? {
        return onItemClickListener
    }

    fun setOnItemClickListener(onItemClickListener: AdapterView.OnItemClickListener?): CarRecentReviewWidgetBuilder {
        this.onItemClickListener = onItemClickListener
        return this
    }

    /**
     * Reads the same field that setOnClickListenerViewAll writes, but under a view-all name.
     */
    fun getOnClickListenerViewAll(): View.OnClickListener? {
        return onClickListener
    }

    fun setOnClickListenerViewAll(onClickListener: View.OnClickListener?): CarRecentReviewWidgetBuilder {
        this.onClickListener = onClickListener
        return this
    }

    fun setContext(context: android.content.Context): CarRecentReviewWidgetBuilder {
        this@CarRecentReviewWidgetBuilder.context = context
        return this@CarRecentReviewWidgetBuilder
    }

    fun setView(view: View): CarRecentReviewWidgetBuilder {
        this@CarRecentReviewWidgetBuilder.view = view
        return this@CarRecentReviewWidgetBuilder
    }


    var carReviewGetObjectLandingPage:CarReviewGetObjectLandingPage? = null
        private set

    /**
     * Unlike setTitle, this setter accepts null, which clears a value set earlier.
     */
    fun setCarReviewGetObjectLandingPage(carReviewGetObjectLandingPage: CarReviewGetObjectLandingPage?): CarRecentReviewWidgetBuilder {
        this.carReviewGetObjectLandingPage = carReviewGetObjectLandingPage
        return this
    }


}
