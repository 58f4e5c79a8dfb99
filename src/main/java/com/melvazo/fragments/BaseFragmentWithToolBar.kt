/*
 * Sets up a toolbar for fragments from their inflated layout. A subclass assigns layoutView and
 * then calls initUI, which makes the toolbar the activity's action bar, writes getScreenTitle into
 * the title view and shows the close button. The hosting activity must be an AppCompatActivity.
 */
package com.melvazo.fragments

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.melvazo.R
import com.melvazo.fragments.base.PWFragmentBase

abstract class BaseFragmentWithToolBar : PWFragmentBase() {

    var layoutView: View? = null
    var toolbar: Toolbar? = null

    abstract fun getScreenTitle(): String

    open fun initUI() {
        initToolBar()
    }

    /**
     * Every view lookup goes through layoutView, so if it is still null the title and close button
     * are left untouched.
     */
    fun initToolBar() {
        toolbar = layoutView?.findViewById(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        layoutView?.findViewById<TextView>(R.id.tvTitleToolbar)?.text = getScreenTitle()
        setCloseBtn()
    }

    fun setCloseBtn() {

        val closeBtn = layoutView?.findViewById<ImageView>(R.id.close_btn)
        closeBtn?.visibility = View.VISIBLE
        closeBtn?.setOnClickListener(getCloseBtnClickListener())
    }

    open fun getCloseBtnClickListener(): View.OnClickListener? {
        return View.OnClickListener {
            activity?.finish()
        }
    }

    open fun updateToolbarText(title: String?) {
        layoutView?.findViewById<TextView>(R.id.tvTitleToolbar)?.setText(title)
    }
}
