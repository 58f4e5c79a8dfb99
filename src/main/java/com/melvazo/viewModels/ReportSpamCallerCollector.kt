/*
 * Collects the results of a report-spam request, switching the view model's loader on and off and
 * parsing the JSON body into a DefaultResponse with the view model's Gson. On success it shows the
 * server message as a toast on the main thread, then hides the report bottom sheet. On error it
 * passes the resource and the parsed body to the error handler on the main thread.
 */
package com.melvazo.viewModels

import android.content.Context

import com.google.gson.JsonElement
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.dto.DefaultResponse
import com.melvazo.utils.Resource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class ReportSpamCallerCollector(
    private val viewModel: AdDetailBaseViewModel,
    private val context: Context
) : FlowCollector<Resource<*>> {
    override suspend fun emit(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> {
                viewModel.showLoader.value = true
            }

            is Resource.Success -> {
                viewModel.showLoader.value = false
                resource.data?.let { data ->
                    val response = viewModel.gson.fromJson(data as JsonElement, DefaultResponse::class.java)
                    // Show the server's error text when present, otherwise its success text
                    val message = if (!ValueVerificationHelper.isValueMissing(response.error)) {
                        response.error!!
                    } else response.success!!
                    withContext(Dispatchers.Main) {
                        showReportSpamToast(context, message)
                    }
                    // The sheet closes only when data is present, so a null body leaves it open.
                    viewModel.showReportSpamBottomSheet.value = false
                }
            }

            is Resource.Error -> {
                viewModel.showLoader.value = false
                // The nullable cast lets a missing error body reach Gson.
                val response =
                    viewModel.gson.fromJson(resource.data as JsonElement?, DefaultResponse::class.java)

                withContext(Dispatchers.Main) {
                    showReportSpamError(context, resource, response)
                }
            }

        }
    }
}
