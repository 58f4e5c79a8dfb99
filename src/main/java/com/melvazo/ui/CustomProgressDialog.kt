/*
 * Shows a modal progress dialog: a themed dialog holding an inflated layout with a title text and
 * a Lottie spinner. The constructor inflates the layout once, then picks the day or night
 * animation from the current UI mode. The `show` overloads set the title and open the same dialog
 * each time. `setCancellable`, `setMessage` and `dismiss` act on that same dialog instance, so one
 * object can be shown and hidden many times.
 */
package com.melvazo.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.view.WindowInsets
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.airbnb.lottie.LottieAnimationView
import com.melvazo.R

class CustomProgressDialog {

    private var mContext: Context
    private var dialog: CustomDialog
    private var cpCardView: CardView
    private var cpTitle: TextView
    private var cpLottieView: LottieAnimationView
    /**
     * Mirrors the value last passed to `dialog.setCancelable`; no code in the class reads it back.
     */
    private var cancellable: Boolean = true


    constructor(context: Context) {
        cancellable = true
        // The context must be an Activity: the cast throws ClassCastException for an application
        // or service context.
        val activity = context as Activity
        val inflater = activity.layoutInflater
        val dialogView = inflater.inflate(R.layout.progress_dialog_view, null)

        cpTitle = dialogView.findViewById(R.id.cp_title)
        cpCardView = dialogView.findViewById(R.id.cp_cardview)
        cpLottieView = dialogView.findViewById(R.id.cp_pbar)

        cancellable = true

        mContext = context
        dialog = CustomDialog(context)
        dialog.setContentView(dialogView)
        dialog.setCancelable(true)


        val nightModeFlags: Int = activity.resources.configuration.uiMode

        // Only the night bits of `uiMode` count: `UI_MODE_NIGHT_YES` picks the night file, and
        // every other value, undefined included, gets the day file.
        val animationPath: String = when (nightModeFlags and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> "progress_spinner_night.json"
            Configuration.UI_MODE_NIGHT_NO -> "progress_spinner.json"
            Configuration.UI_MODE_NIGHT_UNDEFINED -> "progress_spinner.json"
            else -> "progress_spinner.json" //fallback
        }

        cpLottieView.setAnimation(animationPath)
    }

    /**
     *
     * @param title - Start with Upper case
     */
    fun show(title: String = "") {
        // A call with no arguments resolves to the parameterless `show()`, so this overload runs
        // only with an explicit title; an empty title leaves the text blank. The cancellable
        // setting from earlier calls is kept.
        cpTitle.text = title

        dialog.show()
    }

    /**
     *
     * @param title  - Start with Upper case
     */
    fun show(title : String = "", cancellable:Boolean) {
        cpTitle.text = title
        this.cancellable = cancellable
        // The new setting stays on the dialog for later `show` calls and is not reset on dismiss.
        dialog.setCancelable(cancellable)
        dialog.show()
    }

    fun show() {
        // Used when no title is given, so the dialog never opens with a blank title.
        cpTitle.text =  mContext.getString(R.string.lbl_loading_with_dots)
        dialog.show()
    }

    fun setCancellable(cancellable: Boolean) {
        this.cancellable = cancellable
        dialog.setCancelable(this.cancellable)
    }



    fun dismiss() {
        // The guard makes repeated or early `dismiss` calls do nothing.
        if(dialog.isShowing) {
            dialog.dismiss()
        }
    }

    fun isShowing(): Boolean {
        return dialog.isShowing
    }

    fun setMessage(message : String) {
        // Changes only the text; it can update a dialog that is already visible without showing it
        // again.
        cpTitle.text = message
    }

    /**
     * Opens with `CustomDialogTheme` applied to every instance.
     */
    class CustomDialog(context: Context) : Dialog(context, R.style.CustomDialogTheme) {

        init {
            // Consume the system window insets on the decor view.
            window?.decorView?.setOnApplyWindowInsetsListener { v: View?, insets: WindowInsets? ->
                return@setOnApplyWindowInsetsListener insets!!.consumeSystemWindowInsets()
            }
        }
    }
}
