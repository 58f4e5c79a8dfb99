/*
 * Provides the contact-info step of a multi-step sell form. When its view is created it fills the
 * progress bar, records its step index in the sell-form DTO held by the activity-scoped
 * SellFormViewModel, and passes that DTO to ContactInfoSelectionHelperForSell. The helper then
 * prefills the fields from UserAuthentication. The post button saves the helper's data into the
 * DTO and then reports to the host activity through IOperationPerformedListener, sending request
 * code 295 and RESULT_OK.
 */
package com.melvazo.sell.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.activityViewModels
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.melvazo.R
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.fragments.BaseFragmentWithToolBar
import com.melvazo.interfaces.IOperationPerformedListener
import com.melvazo.sell.uimodules.ContactInfoSelectionHelperForSell
import com.melvazo.utils.UserAuthentication
import com.melvazo.viewModels.SellFormViewModel

open class ContactInfoSellFormFragment : BaseFragmentWithToolBar() {
    private var postAdActionPerformListener: IOperationPerformedListener? = null
    private var postAdBtn: Button? = null
    var progressBar: LinearProgressIndicator? = null
    private var progress: Int? = 0
    private var contactInfoSelectionHelper: ContactInfoSelectionHelperForSell? = null
    val sellFormDTOViewModel: SellFormViewModel by activityViewModels<SellFormViewModel>()
    // Index of this step within the sell form
    private var currentlyActiveFragmentIndex: Int? = 8


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        layoutView = inflater.inflate(
            R.layout.fragment_contact_info_sell_form,
            container, false
        )
        // initUI must run before updateUI, because updateUI dereferences the helper with !!, which
        // throws if the helper is null.
        initUI()
        updateUI()
        updateToolbarText(getScreenTitle())

        return layoutView
    }

    override fun getCloseBtnClickListener(): View.OnClickListener? {
        return View.OnClickListener { v: View? ->
            sellFormDTOViewModel.getSellFormDTO.value?.currentlyActiveFragment =
                currentlyActiveFragmentIndex!!
            activity?.finish()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement IOperationPerformedListener, otherwise this cast throws
        // ClassCastException when the fragment attaches.
        postAdActionPerformListener = getActivity() as IOperationPerformedListener
    }

    fun updateProgress() {
        // Progress is always set to 100, so the bar on this step shows full.
        progress = 100
        progressBar?.progress = progress!!
        DebugHelper.printData("Increasing progress $progress")
        progressBar?.show()
    }

    override fun initUI() {
        super.initUI()
        progressBar = layoutView?.findViewById(R.id.upperProgressBar)
        progressBar?.setProgress(progress!!)
        progressBar?.show()
        // The progress of 0 set just above is replaced at once by 100 here.
        updateProgress()
        setFragmentNumber(currentlyActiveFragmentIndex!!)
        // The helper gets whatever DTO value exists at this moment, which may be null.
        contactInfoSelectionHelper = ContactInfoSelectionHelperForSell(
            context,
            layoutView,
            sellFormDTOViewModel.getSellFormDTO.value
        )
        postAdBtn = layoutView?.findViewById(R.id.postAd)
        postAdBtn?.setOnClickListener(navigateToNextStep())
    }

    fun setFragmentNumber(number: Int) {
        sellFormDTOViewModel.getSellFormDTO.value?.currentlyActiveFragment =
            number
    }

    override fun getScreenTitle(): String {
        return getString(R.string.contact_info)
    }

    fun navigateToNextStep(): View.OnClickListener? {
        return View.OnClickListener { v: View? ->
            contactInfoSelectionHelper!!.persistData()
            val intent = Intent()
            // 295: request code for moving from contact info to the next page
            intent.putExtra("REQUEST_CODE", 295)
            intent.putExtra("RESULT_CODE", Activity.RESULT_OK)
            postAdActionPerformListener?.actionPerformed(intent)
        }
    }

    open fun updateUI() {
        // Subclasses can override the three getters to prefill from sources other than
        // UserAuthentication.
        contactInfoSelectionHelper!!.tryToPrefillUserInfo(getDisplayName(), getEmail(), getPhoneNum())
    }

    open fun getPhoneNum(): String? {
        return UserAuthentication.getUserMobileNumber()
    }

    fun persistData() {
        contactInfoSelectionHelper!!.persistData()
    }

    open fun getDisplayName(): String? {
        return UserAuthentication.getLoggedInUserDisplayName()
    }

    open fun getEmail(): String? {
        return UserAuthentication.getLoggedInUserEmail()
    }
}
