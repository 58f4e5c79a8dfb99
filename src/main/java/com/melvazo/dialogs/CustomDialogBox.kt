package com.melvazo.dialogs

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.view.View
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar

/**
 * The app's shared helper for plain alert dialogs, progress dialogs, toasts and snack bars.
 * Alert dialogs it shows are remembered until dismissed, so they can be closed together
 * (dismissAlertDialogs) or checked for (alreadyShowingDialog).
 */
object CustomDialogBox {

    private val alertDialogs = mutableListOf<Dialog>()

    private fun track(dialog: AlertDialog): AlertDialog {
        alertDialogs.add(dialog)
        dialog.setOnDismissListener { alertDialogs.remove(dialog) }
        return dialog
    }

    private fun isUsable(context: Context?): Boolean {
        if (context == null) return false
        val activity = findActivity(context)
        return activity == null || !(activity.isFinishing || activity.isDestroyed)
    }

    private fun findActivity(context: Context?): Activity? {
        var c = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }

    private fun show(builder: AlertDialog.Builder): AlertDialog {
        val dialog = track(builder.create())
        dialog.show()
        return dialog
    }

    /** A message with an OK button that just closes the dialog. */
    @JvmStatic
    fun showDialogWithoutTitle(context: Context?, message: String?) {
        if (!isUsable(context)) return
        show(AlertDialog.Builder(context).setMessage(message).setPositiveButton(android.R.string.ok, null))
    }

    /** A message with an OK button that runs [listener]. */
    @JvmStatic
    fun showDialogWithoutTitle(context: Context?, listener: DialogInterface.OnClickListener?, message: String?) {
        showDialogWithoutTitle(context, listener, message, true)
    }

    /** A message with an OK button that runs [listener]; [cancelable] false keeps it open on back/outside taps. */
    @JvmStatic
    fun showDialogWithoutTitle(
        context: Context?,
        listener: DialogInterface.OnClickListener?,
        message: String?,
        cancelable: Boolean
    ) {
        if (!isUsable(context)) return
        show(
            AlertDialog.Builder(context).setMessage(message).setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, listener)
        )
    }

    /** A message with one button labelled [positiveText] that runs [listener]. */
    @JvmStatic
    fun showDialogWithoutTitle(
        context: Context?,
        message: String?,
        positiveText: String?,
        listener: DialogInterface.OnClickListener?
    ) {
        if (!isUsable(context)) return
        show(AlertDialog.Builder(context).setMessage(message).setPositiveButton(positiveText, listener))
    }

    /** A message with a [positiveText] button that runs [listener] and a [negativeText] button that closes it. */
    @JvmStatic
    fun showDialogWithoutTitle(
        context: Context?,
        message: String?,
        positiveText: String?,
        negativeText: String?,
        listener: DialogInterface.OnClickListener?
    ) {
        if (!isUsable(context)) return
        show(
            AlertDialog.Builder(context).setMessage(message)
                .setPositiveButton(positiveText, listener)
                .setNegativeButton(negativeText, null)
        )
    }

    /** The plain message dialog, built but not shown. */
    @JvmStatic
    fun getDialogWithoutTitle(context: Context?, message: String?): Dialog {
        return track(AlertDialog.Builder(context).setMessage(message).setPositiveButton(android.R.string.ok, null).create())
    }

    /** A message under [title] with an OK button. */
    @JvmStatic
    fun showDialogBoxWithTitle(context: Context?, message: String?, title: String?) {
        if (!isUsable(context)) return
        show(AlertDialog.Builder(context).setTitle(title).setMessage(message).setPositiveButton(android.R.string.ok, null))
    }

    /** A yes/no question; Yes runs [positiveListener], No closes the dialog. */
    @JvmStatic
    fun showDialogBoxWithTitle(context: Context?, message: String?, positiveListener: DialogInterface.OnClickListener?) {
        if (!isUsable(context)) return
        show(
            AlertDialog.Builder(context).setMessage(message)
                .setPositiveButton(android.R.string.yes, positiveListener)
                .setNegativeButton(android.R.string.no, null)
        )
    }

    /** A message with OK and Cancel buttons running the given listeners (null just closes). */
    @JvmStatic
    fun showDialogBoxWithoutTitle(
        context: Context?,
        message: String?,
        positiveListener: DialogInterface.OnClickListener?,
        negativeListener: DialogInterface.OnClickListener?
    ) {
        if (!isUsable(context)) return
        show(
            AlertDialog.Builder(context).setMessage(message)
                .setPositiveButton(android.R.string.ok, positiveListener)
                .setNegativeButton(android.R.string.cancel, negativeListener)
        )
    }

    /** Tells the user that [permissionName] was denied; the settings button runs [listener]. */
    @JvmStatic
    fun showPermissionDeniedDialog(context: Context?, permissionName: String?, listener: DialogInterface.OnClickListener?) {
        if (!isUsable(context)) return
        show(
            AlertDialog.Builder(context)
                .setMessage("$permissionName permission is required. Please allow it in the app settings.")
                .setPositiveButton("Settings", listener)
                .setNegativeButton(android.R.string.cancel, null)
        )
    }

    @JvmStatic
    fun getDatePickerDialog(
        context: Context?,
        listener: DatePickerDialog.OnDateSetListener?,
        year: Int,
        month: Int,
        day: Int
    ): DatePickerDialog {
        return DatePickerDialog(context!!, listener, year, month, day)
    }

    @JvmStatic
    fun showProgressDialog(context: Context?): ProgressDialog {
        return showProgressDialog(context, null, true)
    }

    @JvmStatic
    fun showProgressDialog(context: Context?, message: String?): ProgressDialog {
        return showProgressDialog(context, message, true)
    }

    @JvmStatic
    fun showProgressDialog(context: Context?, message: String?, cancelable: Boolean): ProgressDialog {
        val dialog = ProgressDialog(context)
        dialog.setMessage(message ?: "Please wait...")
        dialog.isIndeterminate = true
        dialog.setCancelable(cancelable)
        if (isUsable(context)) dialog.show()
        return dialog
    }

    @JvmStatic
    fun showToast(context: Context?, message: String?, duration: Int) {
        if (context == null || message.isNullOrEmpty()) return
        Toast.makeText(context, message, duration).show()
    }

    @JvmStatic
    fun showToast(message: String?, context: Context?) {
        showToast(context, message, Toast.LENGTH_SHORT)
    }

    /** A short snack bar over the activity's content; a toast where there is no activity. */
    @JvmStatic
    fun showSuccessSnackBar(context: Context?, message: String?) {
        if (message.isNullOrEmpty()) return
        val root = findActivity(context)?.findViewById<View>(android.R.id.content)
        if (root == null) {
            showToast(context, message, Toast.LENGTH_SHORT)
            return
        }
        Snackbar.make(root, message, Snackbar.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showSavedAdStatusSnackBar(view: View, message: String?) {
        Snackbar.make(view, message ?: "", Snackbar.LENGTH_SHORT).show()
    }

    /** A snack bar with an action button labelled [actionText] that runs [actionListener]. */
    @JvmStatic
    fun showSavedAdStatusSnackBar(view: View, message: String?, actionText: String?, actionListener: View.OnClickListener?) {
        Snackbar.make(view, message ?: "", Snackbar.LENGTH_LONG).setAction(actionText, actionListener).show()
    }

    /** Closes every alert dialog this helper has shown and that is still open. */
    @JvmStatic
    fun dismissAlertDialogs() {
        for (dialog in alertDialogs.toList()) {
            if (dialog.isShowing) dialog.dismiss()
        }
        alertDialogs.clear()
    }

    @JvmStatic
    fun alreadyShowingDialog(): Boolean {
        return alertDialogs.any { it.isShowing }
    }
}
