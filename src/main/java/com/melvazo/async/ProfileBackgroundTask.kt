/*
 * Fetches a UserProfile on a worker thread while the caller blocks, stores parts of it, then
 * closes the launching activity and runs a follow-up action saved in Session. execute shows an
 * optional progress dialog, marks PostSignInWork and waits on a latch for the request. On a
 * non-null UserProfile it updates a preference flag, the custom dimensions, the sign-in details
 * and the avatar URL. The context steps and the dialog dismissal sit after the try block, so they
 * run even when the fetch fails or throws. The follow-up is chosen by the string stored under the
 * PostLoginAction key.
 */
package com.melvazo.async

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.melvazo.application.MelvaZoApplication
import com.melvazo.core.Session
import com.melvazo.core.helpers.SharedPreferencesHelper
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.dataholder.CustomDimensionsHolder
import com.melvazo.dto.UserProfile
import com.melvazo.factories.NetworkRequestFactory
import com.melvazo.helper.PostLoginActionPerforHelper
import com.melvazo.listeners.observer.ChangeEvents
import com.melvazo.methods.NavigationMediator
import com.melvazo.methods.PostSignInWork
import com.melvazo.network.IRequest
import com.melvazo.ui.CustomProgressDialog
import com.melvazo.utils.Config

import java.util.concurrent.CountDownLatch

class ProfileBackgroundTask()
{
    private val TAG = "ProfileAsyncTask"
    val PERFORM_REQUESTED_OP_FOR_SAVE_AD = "performRequestedOp for save ad"
    /**
     * Created only when mShowProgress is true, so otherwise it stays null and the dismissal check
     * at the end skips it.
     */
    private var progressDialog: CustomProgressDialog? = null
    private var objPostSigninWork = PostSignInWork()
    private var mContext: Context? = null
    private var mShowProgress: Boolean = false

    constructor(context: Context, showProgress: Boolean) : this() {
        mContext = context
        mShowProgress = showProgress
    }

    /**
     * Blocks until the profile request finishes and always returns null; its results are applied
     * only through side effects.
     */
    fun execute(): String? {

        var response: UserProfile? = null
        try {

            if (mShowProgress) {
                progressDialog = CustomProgressDialog(mContext!!)
                progressDialog!!.show()
            }

            objPostSigninWork.setProfileIntermediateState()

            val url = Config.appendInURL(Config.getBaseURL() + "/users.json/?")

            val req: IRequest = NetworkRequestFactory.getRequestObject()

            // The request runs on a separate thread and this thread waits on the latch. The latch
            // is counted down even if the request throws.
            val latch = CountDownLatch(1)

            val runnable = Runnable {
                try {
                    // Any failure in the request or the cast is logged here and leaves response
                    // null, which skips the profile updates below.
                    response = req.performSynchronousGetRquest(UserProfile::class.java, url) as UserProfile
                } catch (ex: Exception) {
                    DebugHelper.printException(ex)
                } finally {
                    latch.countDown()
                }
            }

            val thread = Thread(runnable)
            thread.start()

            // Blocks the calling thread until the worker counts down, which makes execute
            // synchronous even though the request runs on another thread.
            latch.await()

            if (response != null) {

                setKeyForAppIdSendEvent()

                // response is a captured var, so Kotlin cannot smart-cast it after the null check;
                // that is why the !! and ?. forms are needed.
                CustomDimensionsHolder.setCustomDimensions(response!!)
                objPostSigninWork.setDetails(response?.getUser(), mContext)

                if (response?.getUser()?.getAvatar() != null) {
                    Session.put("user_profile_url", response?.getUser()?.getAvatar())
                }
            }

        } catch (ex: Exception) {
            DebugHelper.printData(TAG, "ProfileBackgroundTask exception occurred ")
            DebugHelper.printException(ex)
        }

        if (null != mContext)//null when created without a context
        {
            // The activity is finished before the follow-up runs; finish only schedules the close,
            // so mContext can still start the next screen.
            finishIFStartedByActivity()
            performPostLoginAction()
        }

        if (progressDialog != null && progressDialog!!.isShowing()) {
            progressDialog!!.dismiss()
        }
        return null
    }

    private fun setKeyForAppIdSendEvent() {
        val sharedPreferencesHelper =
            SharedPreferencesHelper(MelvaZoApplication.getAppContext(), "NOTIFICATION_SETTINGS_SHARED_PREFERENCE")

        sharedPreferencesHelper.setBoolean("ALREADY_SENT_APP_ID_TO_SERVER", true)
    }

    private fun finishIFStartedByActivity() {
        if (mContext is AppCompatActivity) {
            (mContext as AppCompatActivity).finish()
        }
    }

    private fun performPostLoginAction() {
        val key = Session.get("PostLoginAction")

        // This sentinel value means no follow-up was requested, so nothing runs.
        if (key == "blank_string_key") return
        performRequestedOp(key!!)
    }

    private fun performRequestedOp(action: String) {

        // Created for every action, including the branches that navigate through
        // NavigationMediator instead.
        val postLoginOpt = PostLoginActionPerforHelper(mContext)

        when (action) {

            "POST_LOGIN_WRITE_REVIEW" -> NavigationMediator.navigateToWriteReviewActivity(mContext!!)
            "POST_LOGIN_ADD_RIDE_ACTION" -> postLoginOpt.navigateToAddRideBasicInfoScreen()
            "POST_LOGIN_MY_ADS_ACTION" -> postLoginOpt.navigateToMyAds()
            "POST_LOGIN_HOME_SCREEN" -> NavigationMediator.navigateToHomeScreenActivity(mContext)
            "POST_LOGIN_MESSAGES_ACTION" -> postLoginOpt.navigateToMessages()
            "POST_LOGIN_CONVERSATION_ACTION" -> postLoginOpt.navigateToConversationThread()
            "POST_LOGIN_GARAGE_ACTION" -> postLoginOpt.navigateToMyGarage()
            "POST_LOGIN_SAVE_AD_ACTION_LISTING" -> {

                postLoginOpt.saveAd(ChangeEvents.POST_LOGIN_SAVE_AD_ACTION_LISTING)
                DebugHelper.printData(PERFORM_REQUESTED_OP_FOR_SAVE_AD)
            }
            "POST_LOGIN_SAVE_AD_ACTION_DETAIL" -> {

                postLoginOpt.saveAd(ChangeEvents.POST_LOGIN_SAVE_AD_ACTION_DEATIL)
                DebugHelper.printData(PERFORM_REQUESTED_OP_FOR_SAVE_AD)
            }
            "POST_LOGIN_DEALERS_DASHBOARD" -> NavigationMediator.navigateToDealersDashBoard(mContext)
            "POST_LOGIN_ALERTS_ACTION" -> postLoginOpt.navigateToAlert()
        }

        // Handled after the when, which does nothing for this value because no branch matches it.
        if (action == "POST_LOGIN_RATE_RIDE_ACTION")
            postLoginOpt.navigateToRideDetailThenRateRide()
    }
}
