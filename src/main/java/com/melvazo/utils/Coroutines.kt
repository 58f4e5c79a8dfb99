package com.melvazo.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Starts work on the main thread or in the background. The variants taking a view model run in
 * its viewModelScope, so they are cancelled when the view model is cleared.
 */
object Coroutines {

    fun main(work: suspend () -> Unit): Job =
        CoroutineScope(Dispatchers.Main).launch { work() }

    fun default(work: suspend () -> Unit): Job =
        CoroutineScope(Dispatchers.IO).launch { work() }

    fun default(viewModel: ViewModel, work: suspend () -> Unit): Job =
        viewModel.viewModelScope.launch(Dispatchers.IO) { work() }

    fun default_(viewModel: ViewModel, work: suspend () -> Unit): Job =
        default(viewModel, work)
}
