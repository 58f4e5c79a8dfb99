/*
 * Wraps a Spinner and its icon, title and error views, all looked up in an already inflated view
 * passed in by the caller. The caller must call setLayout before setEntries, because the adapter's
 * row layout comes from that stored id. setOnClickListener turns the Spinner's selection events
 * into calls on an item-click listener. setDisableState switches the background and turns touch
 * input on or off together.
 */
package com.melvazo.widgets

import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import com.melvazo.R

class NewSpinnerModule(context: Context, view: View) : SpinnerModule(context, view) {
    private val layoutView: View = view
    private val icField: ImageView = view.findViewById(R.id.iv_input_module) // input field icon
    private val editText: Spinner = view.findViewById(R.id.et_content)
    private val errorLabel: TextView = view.findViewById(R.id.tv_validation_error)
    private val moduleTitle: TextView = view.findViewById(R.id.tv_input_module_title)
    /**
     * Row layout resource for the closed Spinner. It is null until setLayout is called.
     */
    private var layout: Int? = null
    private val icValidation: ImageView =
        view.findViewById(R.id.iv_validate_status) // input validation icon

    init{
        editText.setBackgroundResource(R.drawable.bg_round_edit_text_disable)
        // The Spinner shares the id et_content with the text fields, so it is kept out of the screen's saved
        // state: made again (a turn), it would be handed a text field's state.
        editText.isSaveFromParentEnabled = false
    }

    fun setEntries(entries: List<String>) {
        // The !! below throws a NullPointerException if setLayout was never called.
        val layout = layout
        val adapter: ArrayAdapter<String> =
            ArrayAdapter<String>(layoutView.context, layout!!, entries)
        // Dropdown rows always use this fixed layout, separate from the row layout taken from
        // setLayout.
        adapter.setDropDownViewResource(R.layout.layout_pw_simple_spinner_dropdown_item)
        editText.adapter = adapter
    }

    fun getSpinner(): Spinner {
        return editText
    }

    fun setDisableState(state: Boolean, withGreyColor: Boolean = false) {
        // The grey disabled background is used only when withGreyColor is true and state is false.
        // Every other case, including enabling, gets the outline. For example, (false, false)
        // leaves the Spinner disabled but outlined.
        if (withGreyColor && !state) {
            editText.setBackgroundResource(R.drawable.bg_round_edit_text_disable)
        } else {
            editText.setBackgroundResource(R.drawable.rounded_text_grey_outline)
        }

        editText.isEnabled = state
        editText.isClickable = state
    }

    fun setOnClickListener(listener: AdapterView.OnItemClickListener) {
        // A Spinner does not accept an item-click listener, so selection is bridged to one
        // instead. Setting this replaces any earlier selection listener.
        editText.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                listener.onItemClick(parent, view, position, id)
            }

            // An emptied selection is ignored, so the listener only hears about real positions.
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    fun setLayout(layout: Int) {
        this.layout = layout
    }
}
