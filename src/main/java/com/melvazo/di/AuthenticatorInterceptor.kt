/*
 * Lets each request through OkHttp and then inspects responses with status 400 to 600. For 401,
 * 403 and 440 it logs the user out, then tries to read an error message from the body, logs it to
 * Crashlytics and shows it as a long toast. When the body does not parse, only a fallback message
 * is logged, and the response is always handed back unchanged.
 */
package com.melvazo.di

import android.widget.Toast
import com.google.gson.Gson
import com.melvazo.analytics.CrashlyticsCustomKeyName
import com.melvazo.analytics.CustomExceptionDomain
import com.melvazo.analytics.FirebaseCrashlyticsLogger
import com.melvazo.application.MelvaZoApplication
import com.melvazo.application.Session
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.utils.Coroutines
import com.melvazo.utils.ErrorUtils
import okhttp3.Interceptor
import okhttp3.Response
import org.springframework.http.HttpStatus

class AuthenticatorInterceptor(val application: MelvaZoApplication) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // Codes below 400 or from 601 up pass straight through; for example 200 or 302 return
        // here, while 404 or 600 go on to the error handling.
        if(response.code<400 || response.code>=601)
        return response

        // error handling
        if(response.code==401 || response.code==440 || response.code==403 ){
            // Logout runs before the body is read, so it happens even when parsing fails.
            Session.logoutCurrentUser()
        }

        // In the fallback, HttpStatus.valueOf throws for codes it does not know, such as 440, so
        // runCatching substitutes text like "HTTP 440".
        try
        {
            // peekBody reads a copy of the body without consuming it, so the caller can still read
            // the error body; malformed JSON or a mismatched shape throws into the catch below.
            val errorHandling = Gson().fromJson(response.peekBody(Long.MAX_VALUE).string(),ErrorHandling::class.java)

            // log it to firebase
            FirebaseCrashlyticsLogger.getInstance().logExceptionWithString(
                CustomExceptionDomain.BACK_END_ERROR_CODE.value + response.code,errorHandling.error,
                logEventHashMap(
                    response.code,
                    response.request.url.toString()
                ))

            // toast it
            Coroutines.main {
                CustomDialogBox.showToast(
                    application,
                    errorHandling.error,
                    Toast.LENGTH_LONG
                )
            }
        }
        catch (e: Exception){

            // server may have returned random http error(handle it) like e.g http 404:not found
            FirebaseCrashlyticsLogger.getInstance().logExceptionWithString(
                CustomExceptionDomain.BACK_END_ERROR_CODE.value + response.code,
                e.message.toString()
                        + "\n" + runCatching { ErrorUtils.getErrorStringAgainstHTTPStatusCode(HttpStatus.valueOf(response.code)) }.getOrElse { "HTTP ${response.code}" },logEventHashMap(
            response.code,
            response.request.url.toString()
            ))



        }

        return response
    }

    fun logEventHashMap(code : Int, url : String) : HashMap<String,String>{
        return HashMap<String,String>().apply {
            this[CrashlyticsCustomKeyName.STATUS_CODE] = "$code"
            this[CrashlyticsCustomKeyName.END_POINT] = url
            // The method key is always logged as an empty string.
            this[CrashlyticsCustomKeyName.END_POINT_METHOD] = ""
        }
    }

}
