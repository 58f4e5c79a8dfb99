/*
 * Builds a full-height login bottom sheet. On construction it inflates the sign-in layout and
 * passes it, with the subclass's click listener and the event label, to LoginBottomSheetUI. It
 * registers itself as dismiss listener and then calls initUI. Subclasses supply the listener, view
 * lookups and finishActivity, and every dismissal ends in finishActivity.
 */
package com.melvazo.dialogs.login

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.melvazo.R
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.modules.login.LoginBottomSheetUI
import com.rey.material.app.BottomSheetDialog

abstract class LoginDialogBase(contextObject: Context, val eventlabel: String) : BottomSheetDialog(contextObject), DialogInterface.OnDismissListener {

    /**
     * When true, the subclasses' click handlers keep the sheet open after a tap, and their back
     * handling dismisses it explicitly.
     */
    var isMandatoryToLogin: Boolean = false
    var finishActivityOnDismissal: Boolean = false
    var loginBottomSheetUI: LoginBottomSheetUI
    init {
        val layoutView =
                LayoutInflater.from(contextObject)
                        .inflate(R.layout.layout_signin_bottom_sheet,null)

        setContentView(layoutView)
        // getOnClickListener is called here, during base construction, before the subclass body
        // has initialised its own fields.
        loginBottomSheetUI = LoginBottomSheetUI(layoutView,getOnClickListener(),eventlabel)
        heightParam(ViewGroup.LayoutParams.MATCH_PARENT)
        setOnDismissListener(this)

        //Inheriting class will implement this
        initUI()
    }

    /**
     * Setting this also blocks back-key cancelling and outside-touch dismissal, so the sheet
     * closes only through explicit dismiss calls.
     */
    fun setLoginMandatory(){
        isMandatoryToLogin = true
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    fun setFinishActivityOnDismissal(){
        finishActivityOnDismissal = true
    }

    override fun onDismiss(dialog: DialogInterface?) {
        finishActivity()
    }

    abstract fun initUI()


    abstract fun getOnClickListener(): View.OnClickListener


    abstract fun finishActivity()

    override fun show() {
        super.show()
        DebugHelper.printData("show button on login dialog")
    }

}
