/*
 * Shows a bottom sheet of options for one CoolRideDTO passed in at construction: the close icon
 * dismisses it, while the edit and delete buttons hand that same DTO to the
 * EditCoolRideClickOptions listener. onCreateView inflates the binding, and onViewCreated, which
 * the framework runs afterwards, wires the clicks.
 */
package com.melvazo.BottomSheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melvazo.databinding.LayoutCoolrideOptionsBottomsheetBinding
import com.melvazo.dto.CoolRideDTO
import com.melvazo.fragments.search.RoundedBottomSheetFragment

class CoolRideMoreOptionsBottomSheet(
    private var clickListener: EditCoolRideClickOptions,
    private var coolRideDTO: CoolRideDTO
) :
    RoundedBottomSheetFragment() {
    private lateinit var binding: LayoutCoolrideOptionsBottomsheetBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutCoolrideOptionsBottomsheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
    }

    /**
     * Needs binding to be inflated first, so calling it before onCreateView throws; edit and
     * delete do not dismiss the sheet, only the close icon does.
     */
    fun setListeners() {
        binding.icClose.setOnClickListener {
            dismiss()
        }
        binding.btnEdit.setOnClickListener {
            clickListener.onEditClick(coolRideDTO)
        }
        binding.btnDelete.setOnClickListener {
            clickListener.onDeleteClick(coolRideDTO)
        }
    }
}
