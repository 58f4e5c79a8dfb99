/*
 * Shows a rounded bottom sheet with a title, an HTML-formatted body and one of two icons. It
 * closes from either the close icon or the button. The three constructor values are written to the
 * saved state and read back in onCreate. onCreateView finds the views and then fills them, so
 * after recreation it works from the restored values.
 */
package com.melvazo.sifmVariantA

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.melvazo.R
import com.melvazo.fragments.search.RoundedBottomSheetFragment

/**
 * Values arrive through the constructor, not arguments, and are kept in the saved instance state
 * so they are restored if the system recreates the fragment.
 */
class FinanceRequiredDocumentsBottomsheet(
    var headingText: String?,
    var textValue: String?,
    var isDocument: Boolean
) : RoundedBottomSheetFragment() {
    /**
     * The system uses this when it recreates the fragment. The fields stay null and false until
     * onCreate reads them back.
     */
    constructor() : this(null, null, false)

    lateinit var ivClose: ImageView
    lateinit var tvTitle: TextView
    lateinit var btnNext: Button
    private lateinit var layoutView: View
    lateinit var bottomSheetIcon: ImageView
    lateinit var textRequiredText: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            headingText = it.getString("headingText")
            textValue = it.getString("textValue")
            isDocument = it.getBoolean("isDocument")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("headingText", headingText)
        outState.putString("textValue", textValue)
        outState.putBoolean("isDocument", isDocument)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated without a parent, so the root's layout_ attributes are not applied. initUI must
        // run before setText, because setText writes to the lateinit views that initUI assigns.
        layoutView = inflater.inflate(R.layout.layout_finance_documents_bottomsheet, null)
        initUI()
        setText()
        return layoutView
    }

    fun setText() {

        // COMPACT mode parses the body as HTML. A null textValue becomes the text "null" through
        // toString().
        val formattedText =
            HtmlCompat.fromHtml(
                textValue.toString(),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
        textRequiredText.text = formattedText
        tvTitle.text = headingText

    }

    fun initUI() {
        ivClose = layoutView.findViewById(R.id.ic_close)
        tvTitle = layoutView.findViewById(R.id.bottomsheet_title)
        btnNext = layoutView.findViewById(R.id.btn_dismiss)
        bottomSheetIcon = layoutView.findViewById(R.id.ic_bottom_sheet_icon)
        textRequiredText = layoutView.findViewById(R.id.textview_required_document)
        // When isDocument is true the documents icon is shown; when false, the eligibility
        // drawable is shown.
        bottomSheetIcon.setImageResource(if (isDocument) R.drawable.ic_required_documents else R.drawable.eligibitly_cred)

        setListeners()
    }

    fun setListeners() {
        ivClose.setOnClickListener {
            dismiss()
        }
        btnNext.setOnClickListener {
            dismiss()
        }
    }

}
