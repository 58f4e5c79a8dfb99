/*
 * Abstract FrameLayout base for the widgets. Every constructor runs the same setup: inflate the
 * subclass's layout into this view, call the subclass's initUi, then attach a new Retrofit request
 * manager. Because this happens inside the superclass constructor, subclass overrides run before
 * the subclass's own property initializers and init blocks. Helpers build GET and PUT request
 * objects and manage a progress dialog.
 */
package com.melvazo.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.melvazo.dto.PwGetRequestObject
import com.melvazo.dto.PwPutRequestObject
import com.melvazo.listeners.PwRequestListener
import com.melvazo.network.IRequest
import com.melvazo.network.RetrofitNetworkRequestManager
import com.melvazo.ui.CustomProgressDialog

abstract class PWWidgetBase : FrameLayout {
    private var iNetworkRequest: IRequest? = null
    var getRequestObject : PwGetRequestObject? = null
        private set
    /**
     * Replaced by a new object on every fillPostRequestObject call.
     */
    var postRequestObject : PwPutRequestObject? = null

    private var progressDialog: CustomProgressDialog? = null


    /**
     * Each constructor requires a non-null context; the !! throws a NullPointerException
     * otherwise.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context!!, attrs, defStyle) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        init()
    }

    constructor(context: Context?) : super(context!!) {
        init()
    }

    abstract fun getResourceId(): Int

    abstract fun initUi()

    private fun init() {
        // The layout is inflated before initUi, so the findViewById calls in initUi can find their
        // views.
        View.inflate(context, getResourceId(), this)
        initUi()
        initPWFragmentNonUICompnts()
    }
    /**
     * Returns this so calls can be chained.
     */
    fun setGetRequestObject(getRequestObject: PwGetRequestObject?) : PWWidgetBase {
        this.getRequestObject = getRequestObject
        return this
    }

    fun setiNetworkRequest(iNetworkRequest: IRequest?) : PWWidgetBase {
        this.iNetworkRequest = iNetworkRequest
        return this
    }

    fun getiNetworkRequest(): IRequest? {
        return iNetworkRequest
    }

    fun initPWFragmentNonUICompnts() {
        // Each widget gets its own request manager; setiNetworkRequest can replace it later.
        val iNetworkRequest: IRequest = RetrofitNetworkRequestManager()
        iNetworkRequest.let { this.setiNetworkRequest(it) }
    }

    /**
     * Each call creates a new GET request object, replacing the previous one. The cache age
     * defaults to 0 hours.
     */
    fun fillGetRequestObject(requestCode: Int, url: String?, listener: PwRequestListener?, noOfHoursToCache: Int = 0) {
        setGetRequestObject(PwGetRequestObject())
        getRequestObject!!
            .setNetworkRequestListener(listener)
            .setRequestCode(requestCode).setUrl(url).setMaxAgeCacheInHours(noOfHoursToCache)
    }

    fun showProgressDialog(cancelable:Boolean) {
        // Any current dialog is dismissed and cleared before the show step.
        hideprogressDialog()
        progressDialog?.setCancellable(cancelable)
        progressDialog?.show()
    }

    private fun setProgressDialog(progressDialog: CustomProgressDialog?) {
        this.progressDialog = progressDialog
    }


    /**
     * Dismisses the dialog and drops the reference; with no dialog this does nothing.
     */
    fun hideprogressDialog() {
        if (progressDialog != null) {
            progressDialog?.dismiss()
            progressDialog = null
        }
    }

    fun fillPostRequestObject(requestCode: Int, url: String?, listener: PwRequestListener?, `object`: Any?) {
        postRequestObject = PwPutRequestObject()
        postRequestObject!!.setRequestCode(requestCode)
        postRequestObject!!.setNetworkRequestListener(listener)
        postRequestObject!!.setUrl(url)
        postRequestObject!!.setObject(`object`)
    }


}
