/*
 * Shows the init-chat response message as a toast by setting the view model's toast event.
 */
package com.melvazo.viewModels

import com.melvazo.dto.user.InitChatResponseDTO
import com.melvazo.viewModels.autostoreAdDetailViewModel.ToastEvent

fun AdDetailBaseViewModel.showInitChatToast(initChatResponseDTO: InitChatResponseDTO) {
    _toastEvent.value = ToastEvent(initChatResponseDTO.message, 0)
}
