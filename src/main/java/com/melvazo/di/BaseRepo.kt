/*
 * Wraps a suspending Retrofit call and returns a Resource instead of throwing: connectivity is
 * checked first, then the response is sorted into success or error.
 */
package com.melvazo.di

import com.melvazo.utils.NetworkUtils
import com.melvazo.utils.Resource
import retrofit2.Response
import kotlin.coroutines.cancellation.CancellationException

abstract class BaseRepo {
    suspend fun <T>  safeApiCall(apiCall: suspend ()-> Response<T>): Resource<T> {
        try{
            val response = if(NetworkUtils.isNetworkAvailable()){
                apiCall()
            }else{
                return Resource.Error("No Internet Available")
            }

            return if(response.isSuccessful){
                // A successful status with a null body, such as 204, still ends as an error
                // carrying the HTTP message.
                response.body()?.let {
                    Resource.Success(it)
                } ?: Resource.Error(response.message(),response.body())
            }else{
                Resource.Error(response.message(),response.body())
            }

        }catch (e: Exception){
            // Rethrowing keeps coroutine cancellation working instead of turning it into an error
            // result.
            if (e is CancellationException) throw e
            return Resource.Error(e.message?:e.toString())
        }
    }
}
