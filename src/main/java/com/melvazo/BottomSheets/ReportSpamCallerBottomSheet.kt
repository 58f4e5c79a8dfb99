/*
 * Hosts a Compose spam-report form in a bottom sheet fragment, with a phone number field and a
 * free-text reason field. The XML layout provides a ComposeView, whose content builds the sheet
 * state and both field view models and then renders ReportSpamBottomSheet inside AppTheme. On
 * submit, the two field texts are packed into a SpamReportDTO nested in a ReportSpamDTO. That
 * report is handed to the host activity, which must implement ReportSpamCallerParams or the cast
 * throws.
 */
package com.melvazo.BottomSheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import com.melvazo.R
import com.melvazo.composeComponents.bottomsheets.ReportSpamBottomSheet
import com.melvazo.core.components.formFields.TextFieldViewModel
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.validation.MobileNumberValidator
import com.melvazo.dto.ReportSpamDTO
import com.melvazo.dto.SpamReportDTO
import com.melvazo.fragments.search.RoundedBottomSheetFragment
import com.melvazo.interfaces.bottomsheets.ReportSpamCallerParams

class ReportSpamCallerBottomSheet : RoundedBottomSheetFragment() {
    private var bottomSheetView: ComposeView? = null
    private lateinit var layoutView: View

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated without a parent, so no container applies the layout params of the XML root.
        layoutView = inflater.inflate(R.layout.layout_report_spam_caller_bottomsheet, null)

        initUI()

        return layoutView
    }

    private fun initUI() {

        // The Compose content is attached only if the layout contains a ComposeView with this id;
        // otherwise the safe call skips setContent.
        bottomSheetView = layoutView.findViewById(R.id.report_layout)

        bottomSheetView?.setContent {

            // Opens fully expanded and, with skipPartiallyExpanded, has no half-height state to
            // settle into.
            val state = SheetState(
                skipPartiallyExpanded = true,
                density = LocalDensity.current,
                initialValue = SheetValue.Expanded
            )
            val numberVM = TextFieldViewModel(
                R.drawable.ic_phone_rounded, stringResource(R.string.spam_caller_phone),
                stringResource(R.string.easypaisa_jazzcash_number_hint),
                stringResource(R.string.lbl_phone_validation_message)
            )
            // The phone input is checked by MobileNumberValidator, kept to a single line and given
            // a numeric keyboard.
            numberVM.addValidator(MobileNumberValidator(stringResource(R.string.lbl_phone_validation_message)))
            numberVM.maxLines = 1
            numberVM.keyBoardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number)

            // The reason field gets no validator and an empty validation message, so any text,
            // including none, is accepted.
            val reasonVM = TextFieldViewModel(
                R.drawable.ic_garage_whats_cool, stringResource(R.string.reason_for_reporting),
                stringResource(R.string.describe_the_issue), ""
            )

            // Uses the dark theme only when the app-wide default night mode is exactly
            // MODE_NIGHT_YES; any other mode, including following the system, gives the light
            // theme.
            AppTheme(darkTheme = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {

                // onSubmit reads both field texts at the moment of submission and does not dismiss
                // the fragment itself; closing happens through onCloseAction.
                ReportSpamBottomSheet(
                    sheetState = state,
                    onCloseAction = { dismiss() },
                    phoneNumberVM = numberVM,
                    reasonVM = reasonVM,
                    onSubmit = {
                        val report = ReportSpamDTO()
                        val innerReport = SpamReportDTO()
                        innerReport.reportedPhone = numberVM.text
                        innerReport.comments = reasonVM.text
                        report.report = innerReport
                        (activity as ReportSpamCallerParams).submitSpamReport(report)
                    }
                )
            }
        }
    }
}
