/*
 * Collects the results of a phone-count increment request. On success it sets the shared boolean
 * flag, and it tracks failed attempts in the view model's retry counter. The counter goes back to
 * zero on success or after the third error in a row.
 */
package com.melvazo.viewModels

import com.melvazo.utils.Resource

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

class PhoneIncrementCollector(
    private val viewModel: AdDetailBaseViewModel,
    private val success: Ref.BooleanRef,
) : FlowCollector<Resource<*>> {
    override suspend fun emit(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> {
            }

            is Resource.Success -> {
                // reset retry counter on success
                viewModel.phoneCountIncrementRetry = 0
                success.element = true

            }

            is Resource.Error -> {
                // Example: a counter of 2 becomes 3, reaches the limit and drops back to 0.
                viewModel.phoneCountIncrementRetry++
                // give up and start over after three failed attempts
                if (viewModel.phoneCountIncrementRetry >= 3) {
                    viewModel.phoneCountIncrementRetry = 0
                }
            }

        }
    }
}
