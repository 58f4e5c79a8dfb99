/*
 * Provides a bottom sheet dialog fragment that opens fully expanded, skips the collapsed state and
 * uses the app's bottom sheet theme. It also sets pan mode for the keyboard.
 */
package com.melvazo.fragments.search

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvazo.R

open class RoundedBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * The JvmName accessors avoid a JVM signature clash with the inherited getDialog().
     */
    @get:JvmName("getDialog_2")
    @set:JvmName("setDialog_2")
    var dialog: BottomSheetDialog? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        this.dialog = dialog

        // The sheet can only be found once the dialog is shown. It is then expanded, skipCollapsed
        // makes hiding skip the collapsed state, and isHideable lets it be dragged away.
        this.dialog?.setOnShowListener { d ->
            val dialog =  d as BottomSheetDialog
            val sheet = dialog.findViewById<FrameLayout>(com.melvazo.R.id.design_bottom_sheet);
            if (sheet != null) {
                BottomSheetBehavior.from(sheet).state = STATE_EXPANDED
                BottomSheetBehavior.from(sheet).skipCollapsed = true
                BottomSheetBehavior.from(sheet).isHideable = true
            }
        }

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pan mode on the host activity's window shifts content so a focused field stays visible
        // above the keyboard.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

    }

    /**
     * onCreateDialog reads this style through theme.
     */
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

}
