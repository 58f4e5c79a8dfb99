/*
 * A base fragment for one step of a multi-step sell form. It inflates a shared layout once, then
 * wires up the progress bar, the step chips, the comment and price helpers, and the next button.
 * All steps share their data through the DTO held by the activity-scoped SellFormViewModel. The
 * helpers write into that DTO in persistData, which runs on a valid next, on close and on every
 * pause. Because mForm is created in onCreate, it exists before initUI, completePreValidationWork
 * or addValidate use it.
 */
package com.melvazo.sell.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button

import androidx.fragment.app.activityViewModels

import com.google.android.material.progressindicator.LinearProgressIndicator
import com.melvazo.R
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.fragments.BaseFragmentWithToolBar
import com.melvazo.interfaces.IAddValidateListener
import com.melvazo.interfaces.IOperationPerformedListener
import com.melvazo.modules.SelectorModuleBase
import com.melvazo.modules.ride.UserCommentsSelectionModule
import com.melvazo.sell.ChipsSellFormModule
import com.melvazo.sell.activities.CarSellActivityVariantA
import com.melvazo.sell.dto.SellFormBaseDTO
import com.melvazo.sell.uimodules.PriceSelectionHelper
import com.melvazo.validation.PWFormValidater
import com.melvazo.viewModels.SellFormViewModel
import com.evtenex.android.common.libs.validator.Validate

abstract class SellFormDetailBaseFragment : BaseFragmentWithToolBar(),
    IAddValidateListener {
    var progressBar: LinearProgressIndicator? = null
    var mForm: PWFormValidater? = null
    var nextBtn: Button? = null
    var userCommentsSelectionModule: UserCommentsSelectionModule? = null
    var priceSelectionHelper: PriceSelectionHelper? = null
    var progress: Int? = 0
    val sellFormDTOViewModel: SellFormViewModel by activityViewModels()
    private var progressConst: Int? = 12
    /**
     * With the defaults, updateProgress computes 12 * 6 = 72. Subclasses can change the index to
     * place their step.
     */
    var currentlyActiveFragmentIndex: Int? = 6
    abstract fun getCategoryType(): String?
    abstract fun getMinPriceValue(): Double
    abstract fun completePreValidationWork()

    fun hideKeyboardIfVisible() {
        // Does nothing when nothing in the activity holds focus, or when there is no activity.
        val currentFocus = activity?.currentFocus ?: return
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(currentFocus.windowToken, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initNonUI()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Setup runs only while layoutView is null. A later onCreateView returns the cached view
        // without rebuilding the helpers or listeners.
        if (layoutView == null) {
            layoutView = inflater.inflate(R.layout.fragment_car_details, container, false)
            initUI()
            // This runs after initUI, so the helpers, nextBtn and the step index are already set
            // when subclasses do their pre-validation work.
            completePreValidationWork()
            updateToolbarText(getScreenTitle())
            setChips()

        }
        return layoutView
    }

    private fun setChips() {
        // The module instance is not kept. Its constructor receives the view, the DTO, the active
        // index and the chip click listener. The DTO must already be in the view model, because
        // the non-null cast throws otherwise.
        ChipsSellFormModule(
            view = layoutView!!,
            context = requireContext(),
            sellFormBaseDTO = sellFormDTOViewModel.getSellFormDTO.value as SellFormBaseDTO,
            currentlyActiveFragmentIndex!!,
            clickListener = getChipSelectionClickListener()
        )
    }

    private fun getChipSelectionClickListener()= object: View.OnClickListener{
        override fun onClick(v: View?) {
            (sellFormDTOViewModel.getSellFormDTO.value as SellFormBaseDTO?)?.setCurrentlyActiveFragment(v?.id!!)
            (activity as CarSellActivityVariantA?)!!.showAppropriateFragment()
         }
    }


    override fun getScreenTitle(): String {
        return getString(R.string.car_details)
    }

    override fun initUI() {
        super.initUI()
        progressBar = layoutView?.findViewById(R.id.upperProgressBar)
        // This applies the stored progress first. updateProgress then recomputes it from the step
        // index.
        progressBar?.progress = progress!!
        progressBar?.show()
        updateProgress()
        // This records this step's index in the shared DTO, so chips and close both see the
        // current step.
        setFragmentNumber(currentlyActiveFragmentIndex!!)
        userCommentsSelectionModule = UserCommentsSelectionModule(
            context, sellFormDTOViewModel.getSellFormDTO.value as SellFormBaseDTO?,
            layoutView
        )

        priceSelectionHelper = PriceSelectionHelper(
            context, sellFormDTOViewModel.getSellFormDTO
                .value as SellFormBaseDTO?, layoutView, getCategoryType(), getMinPriceValue()
        )


        nextBtn = layoutView?.findViewById(R.id.next_btn)
        nextBtn?.setOnClickListener(nextButtonClickListener)
    }

    private fun setFragmentNumber(findex: Int) {
        val sellFormDTO = sellFormDTOViewModel.getSellFormDTO
            .value as SellFormBaseDTO?
        sellFormDTO?.setCurrentlyActiveFragment(findex)
    }

    val nextButtonClickListener: View.OnClickListener
        get() = object : View.OnClickListener {
            override fun onClick(view: View) {
                validateAndProceedToNextStep()
            }
        }

    private fun validateAndProceedToNextStep() {
        if (allFieldsAreValid()) {
            // On success, data is persisted before performNextOperations, so the next step reads
            // an up-to-date DTO.
            onValidationSuccessOperations()
        } else {
            onValidationFailOperations()
        }
    }

    open fun onValidationSuccessOperations() {
        persistData()
        performNextOperations()
    }

    abstract fun performNextOperations()

    open fun onValidationFailOperations() {
        DebugHelper.printData("onValidationFailOperations")
        CustomDialogBox.showToast(getmContext(), getString(R.string.fill_all_error), 2)
        // showInputTextErrors runs after the toast, so the invalid fields are marked in addition
        // to the general message.
        mForm!!.showInputTextErrors()
    }

    fun navigateToPicturesFragment() {
        val mPhotosFragment = AddPicturesFragment()
        parentFragmentManager.beginTransaction().addToBackStack(null)
            .add(R.id.fragment_container_view, mPhotosFragment).commit()
    }

    override fun getCloseBtnClickListener(): View.OnClickListener? {
        return object : View.OnClickListener {
            override fun onClick(view: View) {
                (sellFormDTOViewModel.getSellFormDTO.value as SellFormBaseDTO?)?.let {
                    // Close records this step as active, then saves price and comments, then
                    // finishes the whole activity.
                    it.setCurrentlyActiveFragment(currentlyActiveFragmentIndex!!)
                }
                persistData()
                activity?.finish()
            }
        }
    }

    abstract fun isBodyColorEmptyAndSetInvalids(): Boolean
    open fun allFieldsAreValid(): Boolean {
        // The && short-circuits. When the form validators fail, isBodyColorEmptyAndSetInvalids is
        // not called, so body color is not marked invalid in that pass.
        return (mForm!!.validateAndSetAllInvalids()
                && !isBodyColorEmptyAndSetInvalids())
    }

    open fun updateUILabels() {
        userCommentsSelectionModule!!.loadUserComments()
    }

    override fun onOperationsPerformedResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onOperationsPerformedResult(requestCode, resultCode, data)
    }

    open fun persistData() {
        // Both helpers must exist, so this needs initUI to have run first. Price is written before
        // comments.
        priceSelectionHelper!!.persistData()
        DebugHelper.printData(
            "persistData for price" +
                    (sellFormDTOViewModel.getSellFormDTO.value as SellFormBaseDTO?)?.price
        )
        userCommentsSelectionModule!!.persistData()
    }

    override fun addValidate(validateObj: Validate?) {
        // Duplicates are skipped here. The positional overload below adds without checking.
        if (!mForm!!.validatesList.contains(validateObj)) {
            mForm!!.addValidates(validateObj)
        }
    }

    open fun addValidate(validateObj: Validate?, position: Int) {
        mForm!!.addValidates(validateObj, position)
    }


    fun initNonUI() {
        initValidationForm()
        // This resets the static date-selected flag on SelectorModuleBase each time a step
        // fragment is created.
        SelectorModuleBase.someDateSelected(false)
    }


    override fun onDestroy() {
        DebugHelper.printData("On destroy of SellFragment called")
        super.onDestroy()
    }

    override fun onPause() {
        DebugHelper.printData("On pause of SellFragment called")
        // Saving on every pause keeps the entered price and comments in the DTO when the user
        // leaves the screen.
        persistData()
        super.onPause()
    }

    open fun initValidationForm() {
        mForm = PWFormValidater()
    }

    // Progress advances by progressConst for every step of the sell form
    fun updateProgress() {
        // For example, step 3 gives 12 * 3 = 36. The value is stored even before the bar is found,
        // and initUI applies it once the view exists.
        progress = progressConst!! * currentlyActiveFragmentIndex!!
        if (progressBar != null) {
            progressBar!!.progress = progress!!
        }
        DebugHelper.printData("Increasing progress $progress")
        progressBar?.show()
    }

    abstract fun getFormValueChangeOperationPerformedListener(): IOperationPerformedListener

}
