/*
 * Emits a Loading resource with no data into the collector.
 */
package com.melvazo.viewModels

import com.melvazo.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Resource<*>>.emitInitChatLoading() {
    this.emit(Resource.Loading(null))
}
